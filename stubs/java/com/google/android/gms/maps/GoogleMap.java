package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps' map (no map service or tiles here). It keeps the camera (target and
 * zoom) and the markers as the app sets them, moves at once when asked to animate, and passes
 * taps on SupportMapFragment's placeholder to the app's OnMapClickListener as the point under
 * the tap, in the Web Mercator projection of 256-dp tiles that Google's maps use.
 */
public class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2f;
    private boolean myLocationEnabled;
    private OnMapClickListener onMapClickListener;
    private final Runnable onChange;

    GoogleMap(Runnable onChange) {
        this.onChange = onChange;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        onChange.run();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        onChange.run();
        return marker;
    }

    public void clear() {
        markers.clear();
        onChange.run();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /** A tap dx, dy dp away from the centre of the map's view. */
    void tap(float dxDp, float dyDp) {
        if (onMapClickListener == null) {
            return;
        }
        double world = 256 * Math.pow(2, zoom);
        double x = (target.longitude + 180) / 360 + dxDp / world;
        double sinLat = Math.sin(Math.toRadians(target.latitude));
        double y = 0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI) + dyDp / world;
        double lng = x * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        onMapClickListener.onMapClick(new LatLng(lat, lng));
    }

    /** What the placeholder shows: the camera and the markers' titles. */
    String describe() {
        StringBuilder text = new StringBuilder(String.format(java.util.Locale.US,
                "Map placeholder\ncentre %.5f, %.5f  zoom %.1f", target.latitude, target.longitude, zoom));
        for (Marker marker : markers) {
            text.append("\nmarker: ").append(marker.getTitle());
        }
        return text.toString();
    }
}
