/*
 * Chained setters that gather a marker's position, title, drag and anchor.
 */
package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' marker options: what GoogleMap.addMarker places. */
public class MarkerOptions {
    LatLng position;
    String title;
    boolean draggable;
    float anchorU = 0.5f;
    float anchorV = 1f;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }
}
