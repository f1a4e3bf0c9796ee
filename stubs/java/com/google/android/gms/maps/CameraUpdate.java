package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for a Google Maps camera move: a new target, and a new zoom unless it is NaN. */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
