/*
 * Lets the user pick a location on a Google map, either by choosing a place from an autocomplete
 * list or by tapping the map, and returns the chosen address to the caller when the screen closes.
 * onCreate binds views, requests the map asynchronously and asks for fine-location permission.
 * onMapReady stores the map, centres it on the position held in Constant.LAT/LONG and installs the
 * tap handler. Both selection paths update the shared address field and drop a marker.
 * onBackPressed, reached by back, the menu icon or the done button, returns that address with
 * result code 21.
 */
package com.obrorio.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obrorio.R;
import com.obrorio.adapters.PlacesAutoCompleteAdapter;
import com.obrorio.constants.Constant;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.services.LocationUpdateService;
import com.obrorio.utils.AppUtils;
import com.obrorio.utils.Toaster;

/**
 * Extends FragmentActivity so the SupportMapFragment in the layout can be found through
 * getSupportFragmentManager, and implements OnMapReadyCallback to receive the map.
 */
public class PickShowRoomLocActivity extends FragmentActivity implements OnMapReadyCallback {
    @BindView(R.id.actv_search_on_map)
    AutoCompleteTextView actvSearchOnMap;

    @BindView(R.id.iv_clear)
    ImageView ivClear;

    @BindView(R.id.iv_search)
    ImageView ivSearch;

    @BindView(R.id.search_maooo)
    RelativeLayout searchMaooo;

    @BindView(R.id.iv_menu)
    ImageView ivMenu;

    @BindView(R.id.rl_wain_map)
    RelativeLayout rlWainMap;

    @BindView(R.id.tv_header)
    CustomTextView tvHeader;

    @BindView(R.id.iv_one)
    ImageView ivOne;

    @BindView(R.id.rl_one)
    RelativeLayout rlOne;

    @BindView(R.id.iv_two)
    ImageView ivTwo;

    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;

    @BindView(R.id.tv_three)
    CustomTextView tvThree;

    @BindView(R.id.rl_three)
    RelativeLayout rlThree;

    @BindView(R.id.right_menu)
    LinearLayout rightMenu;

    @BindView(R.id.activity_pick_show_room_loc)
    RelativeLayout activityPickShowRoomLoc;

    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.rl_map_search)
    RelativeLayout rlMapSearch;

    /**
     * googleMap is set only in onMapReady. changeUserLocationOnNewLocationSelection does
     * nothing until the map has arrived.
     */
    private SupportMapFragment supportMapFragment;
    private GoogleMap googleMap;
    private Marker myMarker;
    /**
     * Text of the current selection: written by the dropdown, a map tap and onMapReady, and read
     * by onBackPressed and as the marker title. It is null until onMapReady sets it to empty.
     */
    private String address;
    private PlacesAutoCompleteAdapter autoCompleteAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_show_room_loc);
        ButterKnife.bind(this);
        // The third header slot becomes a visible Done button; its click closes the screen through
        // onBackPressed.
        rlThree.setVisibility(View.VISIBLE);
        tvThree.setVisibility(View.VISIBLE);
        tvThree.setText(getString(R.string.done));

        // The header title depends on the caller's from extra. profile shows the show-room title,
        // insurance or no extra shows the locations title, and any other value leaves the layout's
        // text unchanged.
        if (getIntent().hasExtra("from")) {
            if (getIntent().getStringExtra("from").equalsIgnoreCase("profile")){
             tvHeader.setText(getString(R.string.show_room_loc));
            }
            else if(getIntent().getStringExtra("from").equalsIgnoreCase("insurance")){
                tvHeader.setText(getString(R.string.locations));
            }
        } else {
            tvHeader.setText(getString(R.string.locations));
        }


        // The menu icon becomes a back arrow, matching onClick, which sends both menu views to
        // onBackPressed.
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        ivSearch.setVisibility(View.GONE);

        supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // getMapAsync does not block; the map is delivered to onMapReady in a later callback.
        supportMapFragment.getMapAsync(this);

        autoCompleteAdapter = new PlacesAutoCompleteAdapter(this, R.layout.autocomplete_list_item);

        actvSearchOnMap.setAdapter(autoCompleteAdapter);

        actvSearchOnMap.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    ivClear.setImageResource(R.drawable.ic_search_white_24dp);
                } else {
                    ivClear.setImageResource(R.drawable.ic_close_black_24dp);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        actvSearchOnMap
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // The address is read from the tapped row's autocompleteText view rather
                        // than from the adapter, then trimmed and geocoded. A failed lookup (null)
                        // keeps the previous address and only shows a toast.
                        TextView tvSelectedCity = (TextView) view
                                .findViewById(R.id.autocompleteText);
                        String selectedAddress = tvSelectedCity.getText().toString().trim();
                        LatLng latLng = AppUtils
                                .getLatLongFromAddress(selectedAddress, PickShowRoomLocActivity.this);
                        if (latLng != null) {
                            address = selectedAddress;

                            changeUserLocationOnNewLocationSelection(latLng);

                        } else {
                            Toaster.makeToast(PickShowRoomLocActivity.this,
                                    "Invalid City Name!!!.Please select a city from dropdown");
                        }

                    }

                });


        // If fine location is not yet granted, the request uses code 61, and
        // onRequestPermissionsResult acts only on that same code. When permission is already
        // granted no request is made, so that handler, and the service start inside it, do not run
        // from here.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    61);
        }
    }

    /**
     * change user location on new location selection
     *
     * @param latLng
     */
    public void changeUserLocationOnNewLocationSelection(LatLng latLng) {
        if (googleMap == null) {
            return;
        }
        // The my-location layer and the map toolbar are switched off before centring.
        googleMap.setMyLocationEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        // moveCamera centres on the point at once, then animateCamera zooms to level 14 around the
        // same point, so the view ends centred there at zoom 14.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        googleMap.animateCamera(CameraUpdateFactory
                .newLatLngZoom(latLng,
                        14.0f));
        // The marker is added on top of whatever is already on the map, because this path does not
        // call clear() first as a map tap does. Anchor (0.5, 0.5) puts the centre of the marker
        // icon on the point.
        myMarker = googleMap
                .addMarker(new MarkerOptions().position(latLng)
                        .title(address).draggable(false).anchor(0.5f, 0.5f));

    }

    /**
     * set a map click listener that moves the marker to the tapped location
     */
    private void setOnMapClickListener() {
        // Must run after googleMap is set, which is why it is called only from onMapReady.
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // clear() removes every marker first, so after a tap only the new one remains.
                // setText(address, false) shows the reverse-geocoded address without filtering, so
                // the dropdown does not open for it.
                googleMap.clear();
                address = "";
                address = AppUtils.getAddressFromLatLong(latLng.latitude, latLng.longitude, PickShowRoomLocActivity.this);
                actvSearchOnMap.setText(address, false);
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.0f));
                myMarker = googleMap.addMarker(new MarkerOptions().position(latLng)
                        .title(address).draggable(false).anchor(0.5f, 0.5f));

            }
        });

    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {

        switch (requestCode) {
            case 61: {
                // An empty grantResults means the request was interrupted, so it is treated like a
                // denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The service is started only after a grant. The position used below is
                    // whatever Constant.LAT and Constant.LONG hold at this moment, and both must
                    // be non-null.
                    startService(new Intent(this, LocationUpdateService.class));
                    /*
                    * get current location from UpdateService
                    * */
                    LatLng latlng = null;
                    // Any exception here, for example from googleMap still being null when this
                    // runs before onMapReady, is caught and ignored, so the camera move and marker
                    // are skipped.
                    try {
                        if (Constant.LAT != null && Constant.LONG != null)
                            latlng = new LatLng(Constant.LAT, Constant.LONG);
                        if (latlng != null) {
                            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latlng));
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 14.0f));
                            myMarker = googleMap.addMarker(new MarkerOptions().position(latlng)
                                    .title("Your current location").draggable(false).anchor(0.5f, 0.5f));
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        // Called for every request code, including 61.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Setting address to empty here means onBackPressed no longer sends "null" once the map is
        // ready; it stays empty unless a position was known or a selection is made.
        if (googleMap != null) {
            this.googleMap = googleMap;
            address = "";
            // With a stored position, the map starts centred on it at zoom 14, with a marker
            // titled by its reverse-geocoded address; otherwise the map keeps its default view and
            // has no marker.
            if (Constant.LAT != null && Constant.LONG != null) {
                address = AppUtils.getAddressFromLatLong(Constant.LAT, Constant.LONG, this);
                LatLng latlng = new LatLng(Constant.LAT, Constant.LONG);
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(latlng));
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 14.0f));
                myMarker = googleMap.addMarker(new MarkerOptions().position(latlng)
                        .title(address).draggable(false).anchor(0.5f, 0.5f));
            }
            setOnMapClickListener();


        }
    }


    @Override
    public void onBackPressed() {
        // An empty search box returns "", and a map tap puts its address in the box. Otherwise
        // "" + address gives "null" when address is null. Both cases use code 21, so callers must
        // check the extra.
        if (!actvSearchOnMap.getText().toString().equalsIgnoreCase("")) {
            setResult(21, new Intent().putExtra("address", "" + address));
        } else {
            setResult(21, new Intent().putExtra("address", ""));
        }
        // The keyboard is hidden before the activity finishes.
        AppUtils.hideKeyBoard(this);
        super.onBackPressed();
    }

    @OnClick({R.id.rl_menu, R.id.iv_menu, R.id.iv_clear, R.id.rl_map_search, R.id.rl_three, R.id.tv_three})
    public void onClick(View view) {
        // Both menu views and both done views lead to onBackPressed, so every exit returns result
        // code 21 with the address extra.
        switch (view.getId()) {
            case R.id.rl_menu:
            case R.id.iv_menu:
                onBackPressed();
                break;
            case R.id.iv_clear:
            case R.id.rl_map_search:
                // Text made only of spaces trims to empty and is left in place. For example, "  "
                // is not cleared, so the icon stays the close icon.
                if (!actvSearchOnMap.getText().toString().trim().equals("")) {
                    actvSearchOnMap.setText("");
                }
                break;
            case R.id.tv_three:
            case R.id.rl_three:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
