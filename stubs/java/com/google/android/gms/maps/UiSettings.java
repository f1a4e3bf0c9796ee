package com.google.android.gms.maps;

/** Stand-in for Google Maps' UI settings: keeps the map-toolbar switch (the placeholder has none). */
public final class UiSettings {
    private boolean mapToolbarEnabled = true;

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
