package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for Google Maps' SupportMapFragment (the served maps need a Google key and AndroidX
 * hosts). Its view is a plain grey placeholder that lists the camera and the markers; a tap on it
 * goes to the map's click listener. getMapAsync hands the map over on the main thread.
 */
public class SupportMapFragment extends Fragment {

    private TextView placeholder;
    private final GoogleMap map = new GoogleMap(new Runnable() {
        @Override
        public void run() {
            if (placeholder != null) {
                placeholder.setText(map.describe());
            }
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        placeholder = new TextView(inflater.getContext());
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setText(map.describe());
        placeholder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float density = v.getResources().getDisplayMetrics().density;
                    map.tap((event.getX() - v.getWidth() / 2f) / density,
                            (event.getY() - v.getHeight() / 2f) / density);
                }
                return true;
            }
        });
        return placeholder;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        placeholder = null;
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
