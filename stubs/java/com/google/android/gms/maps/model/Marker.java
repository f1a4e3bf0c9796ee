package com.google.android.gms.maps.model;

/** Stand-in for a marker placed on the stand-in GoogleMap: its position and title. */
public class Marker {
    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
