/*
 * Shows a scrolling list of cars from a search, with a box that narrows the rows by name prefix,
 * paging near the end, favourite toggles and a reload when filters are applied. The list passed in
 * the arguments is held in carsList, and the adapter shows it through cList (what is drawn) and
 * searchList (what the box searches). When the filter screen returns with request code 10, the
 * filter strings are cleared, rebuilt from Constant and the database, and posted, and the reply
 * replaces the list. Scrolling near the end appends a null row that shows a loader until the next
 * page arrives or the request fails.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obrorio.R;
import com.obrorio.activities.NewCarDetailActivity;
import com.obrorio.activities.UsedCarDetailActivity;
import com.obrorio.constants.Constant;
import com.obrorio.database.SqliteDatabaseManager;
import com.obrorio.interfaces.OnLoadMoreListener;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.BaseResBean;
import com.obrorio.models.brand.MakemodelyearlistRESULT;
import com.obrorio.models.search_car.SearchCarResBean;
import com.obrorio.models.search_car.SearchcarRESULT;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.AppUtils;
import com.obrorio.utils.Toaster;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.obrorio.constants.Constant.FILTER_APPLIED;
import static com.obrorio.constants.Constant.FILTER_BY_CAR_LOCATION;
import static com.obrorio.constants.Constant.FILTER_BY_EXCLUDE_OVERSEAS;
import static com.obrorio.constants.Constant.FILTER_BY_MAX_VALUE;
import static com.obrorio.constants.Constant.FILTER_BY_MAX_YEAR;
import static com.obrorio.constants.Constant.FILTER_BY_MIN_VALUE;
import static com.obrorio.constants.Constant.FILTER_BY_MIN_YEAR;
import static com.obrorio.constants.Constant.SEARCH_MAKE_ID;
import static com.obrorio.constants.Constant.SEARCH_MAX_PRICE;
import static com.obrorio.constants.Constant.SEARCH_MAX_YEAR;
import static com.obrorio.constants.Constant.SEARCH_MIN_PRICE;
import static com.obrorio.constants.Constant.SEARCH_MIN_YEAR;
import static com.obrorio.constants.Constant.SEARCH_MODEL_ID;
import static com.obrorio.constants.Constant.SORT_BY;
import static com.obrorio.constants.Constant.SORT_BY_VALUE;

/**
 * <p>
 * This class is the cars list fragment , It will lists of all cars ,result varies
 * on different filtering options.
 */
public class CarsListingFragment extends Fragment {
    /**
     * These four views are filled by ButterKnife.bind in onCreateView and are null before it runs.
     */
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.et_search_car)
    EditText etSearchCar;
    @BindView(R.id.rv_cars_listing)
    RecyclerView rvCarsListing;
    @BindView(R.id.fl_loader)
    RelativeLayout flLoader;
    /**
     * Master list of cars: rows, the null load-more placeholder and detail-screen results all
     * index into it. A filter search replaces it as a whole, and each new page grows it.
     */
    private List<SearchcarRESULT> carsList;
    private Activity activity;
    private CarListAdapter carsListAdapter;
    private View view;
    private String carType;
    /**
     * These comma-separated filter values are built by manipulateAndSetDataFromConstants by
     * appending, not assigning, so resetPreviousSelection must empty them before each rebuild.
     */
    private String makeIds = "";
    private String fuelType = "";
    /**
     * Page cursor sent as count with the next load-more request. It comes from the arguments, then
     * from each page reply, and at -1 no further page is requested.
     */
    private int nextCount;
    private String interiorType = "";
    private String transmission = "";
    private String driveSetup = "";
    private String noOfSeats = "";
    private String dutyType = "";
    private String bodyType = "";
    /**
     * Request body of the filter search, rebuilt by prepareDataForService on every call.
     */
    private HashMap<String, String> postData;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        carsList = new ArrayList<>();
        // The fragment must be created with a bundle holding searchData, carType and nextCount,
        // because getArguments() is read without a null check.
        carsList = (List<SearchcarRESULT>) getArguments().getSerializable("searchData");
        carType = getArguments().getString("carType");
        nextCount = getArguments().getInt("nextCount");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragments_cars_listing, container, false);
        activity = getActivity();
        // Views are bound before setLayoutManger, which configures rvCarsListing and etSearchCar.
        // The layout manager is set before setAdapter because the adapter's constructor casts
        // rvCarsListing.getLayoutManager() to LinearLayoutManager to watch scrolling.
        ButterKnife.bind(this, view);
        setLayoutManger();
        setAdapter();
        etSearchCar.setText("");
        return view;
    }

    /**
     * This method will check if any filter has been applied
     * and if yes it will call the web service to get a new
     * result on the basis of the applied filters
     */
    public void refreshDataOnFilterApply() {
        // FILTER_APPLIED is shared state in Constant; when it is false the current list stays as
        // it is. Clearing comes first because the rebuild appends to the filter strings.
        if (FILTER_APPLIED) {
            resetPreviousSelection();
            hitServiceSearchCar();
        }
    }

    /**
     * Turns the selection flags into comma-separated strings for the request. Makes come from
     * database rows whose isSelected is "1", and each other group comes from Constant flags equal
     * to "1", each adding a fixed label. Every non-empty value loses its trailing comma: with
     * petrol and diesel set, fuelType goes "Petrol," then "Petrol,Diesel," and ends as
     * "Petrol,Diesel". No selection leaves an empty string.
     */
    private void manipulateAndSetDataFromConstants() {
        SqliteDatabaseManager sqliteDatabaseManager = new SqliteDatabaseManager(activity);
        List<MakemodelyearlistRESULT> makeModelList = sqliteDatabaseManager.fetchBrandsFromDatabase();
        if (makeModelList != null && makeModelList.size() > 0) {
            for (int i = 0; i < makeModelList.size(); i++) {
                // Each row needs a non-null isSelected value, or equalsIgnoreCase throws.
                if (makeModelList.get(i).getIsSelected().equalsIgnoreCase("1")) {
                    makeIds += makeModelList.get(i).getMakeId() + ",";
                }
            }
        }
        if (makeIds.length() > 0) {
            makeIds = makeIds.substring(0, makeIds.length() - 1);
        }
        if (Constant.FUEL_TYPE_PETROL.equalsIgnoreCase("1")) {
            fuelType += "Petrol,";
        }
        if (Constant.FUEL_TYPE_DIESEL.equalsIgnoreCase("1")) {
            fuelType += "Diesel,";
        }
        if (Constant.FUEL_TYPE_CNG.equalsIgnoreCase("1")) {
            fuelType += "CNG,";
        }
        if (Constant.FUEL_TYPE_BIO_FUELS.equalsIgnoreCase("1")) {
            fuelType += "Biofuels,";
        }
        if (Constant.FUEL_TYPE_LPG_GAS.equalsIgnoreCase("1")) {
            fuelType += "LPG Autogas,";
        }
        if (fuelType.length() > 0) {
            fuelType = fuelType.substring(0, fuelType.length() - 1);
        }
        if (Constant.BODY_TYPE_HATCHBACK.equalsIgnoreCase("1")) {
            bodyType += "Hatchback,";
        }
        if (Constant.BODY_TYPE_SEDAN.equalsIgnoreCase("1")) {
            bodyType += "Sedan,";
        }
        if (Constant.BODY_TYPE_SUV.equalsIgnoreCase("1")) {
            bodyType += "Suv,";
        }
        if (Constant.BODY_TYPE_CONVERTIBLE.equalsIgnoreCase("1")) {
            bodyType += "Convertible,";
        }
        if (Constant.BODY_TYPE_VAN.equalsIgnoreCase("1")) {
            bodyType += "Van,";
        }
        if (Constant.BODY_TYPE_WAGON.equalsIgnoreCase("1")) {
            bodyType += "Wagon,";
        }
        if (Constant.BODY_TYPE_COUPE_COMPACT.equalsIgnoreCase("1")) {
            bodyType += "Coupe/Compact,";
        }
        if (Constant.BODY_TYPE_PICKUP.equalsIgnoreCase("1")) {
            bodyType += "Pick-up,";
        }
        if (Constant.BODY_TYPE_LORRY.equalsIgnoreCase("1")) {
            bodyType += "Lorry,";
        }
        if (Constant.BODY_TYPE_STATION_WAGON.equalsIgnoreCase("1")) {
            bodyType += "Station Wagon,";
        }
        if (bodyType.length() > 0) {
            bodyType = bodyType.substring(0, bodyType.length() - 1);
        }

        if (Constant.TRANSMISSION_MANUAL.equalsIgnoreCase("1")) {
            transmission += "Manual,";
        }
        if (Constant.TRANSMISSION_AUTO.equalsIgnoreCase("1")) {
            transmission += "Automatic,";
        }
        // The length limit differs from group to group, but every label is longer than its group's
        // limit, so any non-empty value here still has its trailing comma cut.
        if (transmission.length() > 2) {
            transmission = transmission.substring(0, transmission.length() - 1);
        }
        if (Constant.DUTY_PAID.equalsIgnoreCase("1")) {
            dutyType += "Duty Paid,";
        }
        if (Constant.DUTY_FREE.equalsIgnoreCase("1")) {
            dutyType += "Duty Free,";
        }
        if (dutyType.length() > 2) {
            dutyType = dutyType.substring(0, dutyType.length() - 1);
        }
        if (Constant.INTERIOR_LEATHER.equalsIgnoreCase("1")) {
            interiorType += "Leather,";
        }
        if (Constant.INTERIOR_CLOTH.equalsIgnoreCase("1")) {
            interiorType += "Cloth,";
        }
        if (Constant.INTERIOR_CLOTH_LEATHER.equalsIgnoreCase("1")) {
            interiorType += "Half Leather Half Cloth,";
        }
        if (Constant.INTERIOR_OTHER.equalsIgnoreCase("1")) {
            interiorType += "Other,";
        }
        if (interiorType.length() > 2) {
            interiorType = interiorType.substring(0, interiorType.length() - 1);
        }
        if (Constant.DRIVE_LEFT.equalsIgnoreCase("1")) {
            driveSetup += "Left Hand Drive,";
        }
        if (Constant.DRIVE_RIGHT.equalsIgnoreCase("1")) {
            driveSetup += "Right Hand Drive,";
        }
        if (Constant.DRIVE_AUTO.equalsIgnoreCase("1")) {
            driveSetup += "Auto Drive,";
        }
        if (driveSetup.length() > 2) {
            driveSetup = driveSetup.substring(0, driveSetup.length() - 1);
        }
        if (Constant.NO_OF_SEATS_2.equalsIgnoreCase("1")) {
            noOfSeats += "2,";
        }
        if (Constant.NO_OF_SEATS_4.equalsIgnoreCase("1")) {
            noOfSeats += "4,";
        }
        if (Constant.NO_OF_SEATS_6.equalsIgnoreCase("1")) {
            noOfSeats += "6,";
        }
        if (Constant.NO_OF_SEATS_8.equalsIgnoreCase("1")) {
            noOfSeats += "8,";
        }
        // A single seat value such as "2," has length 2, passes the test and becomes "2".
        if (noOfSeats.length() > 1) {
            noOfSeats = noOfSeats.substring(0, noOfSeats.length() - 1);
        }
    }

    /**
     * This method will validate and prepare data to send into web service
     */
    private void prepareDataForService() {
        // A new map is made on each call, so keys from an earlier request do not carry over.
        // Groups with no selection are still sent as empty strings.
        postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(activity, SharedPreference.PREF_KEY.USER_ID));
        postData.put("carType", carType);
        postData.put("action", "filter");
        postData.put("carMakeId", makeIds);
        postData.put("carMinPrice", FILTER_BY_MIN_VALUE);
        postData.put("carMaxPrice", FILTER_BY_MAX_VALUE);
        postData.put("carMinYear", FILTER_BY_MIN_YEAR);
        postData.put("carMaxYear", FILTER_BY_MAX_YEAR);
        postData.put("fuelType", fuelType);
        postData.put("transmission", transmission);
        postData.put("driveSetup", driveSetup);
        postData.put("dutyType", dutyType);
        postData.put("interiorType", interiorType);
        postData.put("carLocation", FILTER_BY_CAR_LOCATION);
        postData.put("bodyType", bodyType);
        // carSheets is sent only when at least one seat count was chosen.
        if (!noOfSeats.equals("")) {
            postData.put("carSheets", noOfSeats);
        }
        // SORT_BY holds the request key itself, and when it is empty no sort entry is added.
        if (!SORT_BY.equalsIgnoreCase("")) {
            postData.put(SORT_BY, SORT_BY_VALUE);
        }
        postData.put("overseasCars", FILTER_BY_EXCLUDE_OVERSEAS);

        Log.e("V_userId", SharedPreference.getString(activity, SharedPreference.PREF_KEY.USER_ID));
        Log.e("V_carType", carType);
        Log.e("V_action", "filter");
        Log.e("V_carMakeId", makeIds);
        Log.e("V_carMinPrice", FILTER_BY_MIN_VALUE);
        Log.e("V_carMaxPrice", FILTER_BY_MAX_VALUE);
        Log.e("V_carMinYear", FILTER_BY_MIN_YEAR);
        Log.e("V_carMaxYear", FILTER_BY_MAX_YEAR);
        Log.e("V_fuelType", fuelType);
        Log.e("V_transmission", transmission);
        Log.e("V_driveSetup", driveSetup);
        Log.e("V_dutyType", dutyType);
        Log.e("V_interiorType", interiorType);
        Log.e("V_carLocation", FILTER_BY_CAR_LOCATION);
        Log.e("V_bodyType", bodyType);
        Log.e("V_carSheets", noOfSeats);

        if (!SORT_BY.equalsIgnoreCase("")) {
            Log.e(SORT_BY, SORT_BY_VALUE);
        }

        Log.e("V_overseasCars", FILTER_BY_EXCLUDE_OVERSEAS);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Empties the eight filter strings so that the next manipulateAndSetDataFromConstants starts
     * fresh instead of appending to the previous values.
     */
    private void resetPreviousSelection() {
        makeIds = "";
        fuelType = "";
        interiorType = "";
        transmission = "";
        driveSetup = "";
        noOfSeats = "";
        dutyType = "";
        bodyType = "";

    }

    /**
     * This method will call a search car api and fetched data would get display
     * into cars listing on the basis of filter selection
     */
    private void hitServiceSearchCar() {
        // The loader stays visible until a reply or failure reaches a path that hides it. For a
        // code other than 200 or 402 it is hidden and the list is left unchanged.
        flLoader.setVisibility(View.VISIBLE);
        // Each call builds a service that sends the stored access token as the Access-Token
        // header.
        RetrofitApiInterface apiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(activity, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        // The filter strings must be built before the map that carries them. Swapped, the request
        // would carry the strings just emptied by resetPreviousSelection.
        manipulateAndSetDataFromConstants();
        prepareDataForService();
        Call<ResponseBody> call = apiInterface.hitServiceSearchCar(postData);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The body is read before the lifecycle checks. A null body throws and ends in
                    // the generic catch below.
                    String responseText = response.body().string();
                    Log.e("FILTER_CAR_RESPONSE", responseText);
                    // Views and getString are used only while the activity is running and the
                    // fragment is attached; otherwise the reply is dropped and the loader is left
                    // as it is.
                    if (!activity.isFinishing()) {
                        if (isAdded()) {
                            flLoader.setVisibility(View.GONE);
                            SearchCarResBean searchCarResBean = new Gson().fromJson(responseText, SearchCarResBean.class);
                            if (searchCarResBean.getCODE() == 200) {
                                if (searchCarResBean.getSearchcarRESULT() != null && searchCarResBean.getSearchcarRESULT().size() > 0) {
                                    // clear() empties the old list object still held by the
                                    // current adapter. carsList is then pointed at the new result,
                                    // and setResponseData points the adapter at it.
                                    carsList.clear();
                                    carsList = searchCarResBean.getSearchcarRESULT();
                                    setResponseData();
                                } else {
                                    // A 200 reply with no rows keeps the current list and only
                                    // shows a message.
                                    Toaster.makeToast(activity, getString(R.string.no_result_found));
                                }

                            } else if (searchCarResBean.getCODE() == 402) {
                                // Code 402 empties carsList in place and refreshes the rows before
                                // the no-result message.
                                carsList.clear();
                                carsListAdapter.notifyDataSetChanged();
                                Toaster.makeToast(activity, getString(R.string.no_result_found));
                            }
                        }
                    }

                } catch (IOException e) {
                    // If reading the body fails, the loader is hidden and a network error is
                    // shown, but only while the fragment is still attached.
                    e.printStackTrace();
                    if (isAdded()) {
                        flLoader.setVisibility(View.GONE);
                        Toaster.makeToast(activity, getString(R.string.network_error));
                    }
                } catch (Exception e) {
                    // Any other failure, such as malformed JSON or a null body, ends the same way.
                    if (isAdded()) {
                        flLoader.setVisibility(View.GONE);
                        Toaster.makeToast(activity, getString(R.string.network_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure hides the loader and shows a network error, under the same
                // lifecycle checks as a reply.
                if (!activity.isFinishing()) {
                    if (isAdded()) {
                        flLoader.setVisibility(View.GONE);
                        Log.e("FILTER_CAR_RESPONSE", "" + t);
                        Toaster.makeToast(activity, getString(R.string.network_error));
                    }
                }
            }
        });

    }

    /**
     * This method points the current adapter at the current cars list
     * and refreshes the listing
     */
    private void setResponseData() {

        // Both lists now point at the new carsList, which drops any filtered view the search box
        // produced. setLoaded lets paging start again.
        carsListAdapter.cList = carsList;
        carsListAdapter.searchList = carsList;
        carsListAdapter.setLoaded();
        carsListAdapter.notifyDataSetChanged();
    }


    /**
     * This method used to set a layout manager to recycler view
     */
    private void setLayoutManger() {

        LinearLayoutManager carListLayoutManager = new LinearLayoutManager(activity);
        carListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarsListing.setLayoutManager(carListLayoutManager);
        // The box is single-line with a Done action. The listener below only hides the keyboard
        // and returns false, so the editor's default handling still runs.
        etSearchCar.setSingleLine();
        etSearchCar.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etSearchCar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The mask strips the flag bits so that only the action value is compared. Done
                // and Next both hide the keyboard.
                switch (actionId & EditorInfo.IME_MASK_ACTION) {

                    case EditorInfo.IME_ACTION_DONE:
                        AppUtils.hideKeyBoard(activity);
                        break;
                    case EditorInfo.IME_ACTION_NEXT:
                        AppUtils.hideKeyBoard(activity);
                        break;
                }
                return false;
            }
        });
        etSearchCar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs only when there are cars, and each keystroke passes the whole
                // current text to the adapter's filter.
                if (carsList != null && carsList.size() > 0) {
                    if (carsListAdapter != null) {
                        carsListAdapter.getFilter().filter("" + s);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 11 comes back from the detail screens opened by a row click and carries an index
        // into carsList plus the new favourite flag. Code 10 reruns the filter search when
        // FILTER_APPLIED is set.
        if (requestCode == 11) {
            Log.e("like", "OAR of CLF");
            if (data.getStringExtra("position") != null && !data.getStringExtra("position").equalsIgnoreCase("")) {
                if (data.getStringExtra("favStatus") != null && !data.getStringExtra("favStatus").equalsIgnoreCase("")) {
                    // position must be a valid index into carsList, so "3" updates the fourth car.
                    // parseInt throws on a value that is not a number.
                    carsList.get(Integer.parseInt(data.getStringExtra("position"))).setIsFavourite(data.getStringExtra("favStatus"));
                    carsListAdapter.notifyDataSetChanged();
                }

            }
        } else if (requestCode == 10) {
            refreshDataOnFilterApply();

        }
    }

    /**
     * This method would call if user will make favourite/unfavourite a car
     *
     * @param favouriteStatus value either 1 or 2.
     *                        value 1 will indicates favourite operation
     *                        value 2 will indicates unfavourite operation
     * @param car             the car, whose flag is put back if the server does not confirm
     */
    private void hitServiceLikeDisLike(final String favouriteStatus, final SearchcarRESULT car) {
        // The request carries the user, the car id and the status. Any reply other than code 200,
        // any read or parse failure and any network failure puts the flag back through
        // revertFavourite.
        RetrofitApiInterface apiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(activity, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(activity, SharedPreference.PREF_KEY.USER_ID));
        postData.put("carId", car.getCarId());
        postData.put("favouriteStatus", favouriteStatus);
        Call<ResponseBody> call = apiInterface.hitServiceMakeFavoriteUnfavourite(postData);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String responseText = response.body().string();
                    Log.e("WISH_LIST_RESPONSE", responseText);
                    // Only code 200 keeps the flag that the row click already set.
                    if (new Gson().fromJson(responseText, BaseResBean.class).getCODE() != 200) {
                        revertFavourite(favouriteStatus, car);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    revertFavourite(favouriteStatus, car);
                } catch (Exception e) {
                    revertFavourite(favouriteStatus, car);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("WISH_LIST_RESPONSE", "" + t.getLocalizedMessage());
                revertFavourite(favouriteStatus, car);
            }
        });

    }

    /**
     * Puts back the favourite flag that a like or unlike changed, when the server did not take it.
     */
    private void revertFavourite(String favouriteStatus, SearchcarRESULT car) {
        // Status "1" means a like was attempted, so the flag goes back to "0"; any other status,
        // such as "2" for an unlike, restores "1".
        car.setIsFavourite(favouriteStatus.equals("1") ? "0" : "1");
        carsListAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the page named by pageCount using the SEARCH_ constants rather than the filter
     * strings, and adds the year range only for carType "1". onLoadMore has already appended a
     * null placeholder row before this call.
     */
    private void hitServiceLoadMoreSearchData(final String pageCount) {
        RetrofitApiInterface apiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(activity, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(activity, SharedPreference.PREF_KEY.USER_ID));
        postData.put("carType", carType);
        postData.put("action", "filter");
        postData.put("count", pageCount);
        postData.put("carMakeId", SEARCH_MAKE_ID);
        postData.put("carModelId", SEARCH_MODEL_ID);
        postData.put("carMinPrice", SEARCH_MIN_PRICE);
        postData.put("carMaxPrice", SEARCH_MAX_PRICE);
        if (carType.equals("1")) {
            postData.put("carMinYear", SEARCH_MIN_YEAR);
            postData.put("carMaxYear", SEARCH_MAX_YEAR);

        }
        Call<ResponseBody> call = apiInterface.hitServiceSearchCar(postData);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String responseText = response.body().string();
                    Log.e("SEARCH_CAR_RESPONSE", responseText);
                    if (!activity.isFinishing()) {
                        if (isAdded()) {
                            SearchCarResBean bean = new Gson().fromJson(responseText, SearchCarResBean.class);
                            if (bean.getCODE() == 200) {
                                // nextCount is taken from every 200 reply, so a reply of -1 stops
                                // onLoadMore from asking again.
                                nextCount = bean.getNextCount();
                                if (bean.getSearchcarRESULT() != null && bean.getSearchcarRESULT().size() > 0) {
                                    // The last entry is the placeholder, and it is removed before
                                    // the new cars are appended. Example: 20 cars plus the
                                    // placeholder make 21 entries, which drop to 20, then grow to
                                    // 40 with a page of 20.
                                    carsList.remove(carsList.size() - 1);
                                    carsListAdapter.notifyItemRemoved(carsList.size());
                                    carsList.addAll(bean.getSearchcarRESULT());

                                } else {
                                    // A 200 reply without rows only drops the placeholder;
                                    // nextCount has already been updated.
                                    removeLoadMorePlaceholder();
                                }
                                carsListAdapter.notifyDataSetChanged();
                                // Clearing isLoading lets the scroll listener request the next
                                // page.
                                carsListAdapter.setLoaded();

                            } else {
                                removeLoadMorePlaceholder();
                                // The server's message is shown for every page except the first.
                                if (!pageCount.equals("1")) {
                                    Toaster.makeToast(activity, "" + bean.getMESSAGE());
                                }
                            }
                        }

                    }


                } catch (IOException e) {
                    e.printStackTrace();
                    if (isAdded()) {
                        // On a read or parse failure the placeholder is dropped, so no loader row
                        // is left at the end.
                        removeLoadMorePlaceholder();
                    }
                } catch (Exception e) {
                    if (isAdded()) {
                        removeLoadMorePlaceholder();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!activity.isFinishing()) {
                    if (isAdded()) {
                        // A network failure also drops the placeholder before showing the error.
                        removeLoadMorePlaceholder();
                        Log.e("SEARCH_CAR_RESPONSE", "" + t);
                        Toaster.makeToast(activity, getString(R.string.network_error));
                    }
                }
            }
        });
    }

    /**
     * Removes the trailing null placeholder, if any, and lets the next page be requested.
     */
    private void removeLoadMorePlaceholder() {
        // The null check keeps a real car from being removed when no placeholder is present, and
        // the size check covers an empty list.
        if (carsList.size() > 0 && carsList.get(carsList.size() - 1) == null) {
            carsList.remove(carsList.size() - 1);
        }
        carsListAdapter.notifyDataSetChanged();
        carsListAdapter.setLoaded();
    }

    /**
     * Sets the cars list adapter and its load more listener
     */
    private void setAdapter() {
        // The adapter starts on the same list object as carsList, so changes made to carsList in
        // place appear after a notify.
        carsListAdapter = new CarListAdapter(carsList);

        rvCarsListing.setAdapter(carsListAdapter);

        carsListAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Log.e("LOAD MORE", "Loading new data...");
                // At -1 nothing is added or requested, but the scroll listener still sets
                // isLoading afterwards, so the listener is not called again until setLoaded runs.
                if (nextCount != -1) {
                    // The null entry makes getItemViewType return the loading type, so a loader
                    // row shows at the end while the page is fetched.
                    carsList.add(null);
                    carsListAdapter.notifyDataSetChanged();
                    hitServiceLoadMoreSearchData("" + nextCount);
                }
            }
        });
    }

    /**
     * Row holder for the null load-more placeholder; it only keeps the loading indicator view.
     */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public AVLoadingIndicatorView progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = (AVLoadingIndicatorView) itemView.findViewById(R.id.loader);
        }
    }

    /**
     * This adapter also take care of load more feature and
     * pagination concept
     */
    class CarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        /**
         * isLoading is set after each load-more call and cleared by setLoaded, so the listener
         * fires at most once between two setLoaded calls.
         */
        private boolean isLoading;
        /**
         * A page is requested when the last visible row is within this many rows of the end.
         */
        private int visibleThreshold = 2;
        private int lastVisibleItem, totalItemCount;
        private OnLoadMoreListener mOnLoadMoreListener;
        /**
         * cList is what the rows show and may be a filtered list. searchList is the full list that
         * the filter searches, and FilteredArrList holds the latest filter output.
         */
        private List<SearchcarRESULT> cList;
        private List<SearchcarRESULT> searchList;
        private List<SearchcarRESULT> FilteredArrList;

        public CarListAdapter(List<SearchcarRESULT> cList) {
            this.searchList = cList;
            this.cList = cList;
            // The recycler view must already have a LinearLayoutManager, or this cast fails.
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvCarsListing.getLayoutManager();
            rvCarsListing.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Example: with 10 items and the last visible index at 8, 10 <= 8 + 2 holds,
                    // so the listener fires; at index 7 it does not. isLoading is set only when a
                    // listener exists.
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener.onLoadMore();
                            isLoading = true;
                        }
                    }

                }
            });
        }

        @Override
        public Filter getFilter() {
            // A new Filter is made on each call. Android's Filter runs performFiltering on a
            // worker thread and publishResults on the main thread.
            return new Filter() {
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // The filtered or full list replaces cList, and from here on row positions
                    // index this list rather than carsList.
                    cList = (ArrayList<SearchcarRESULT>) results.values;
                    notifyDataSetChanged();
                }

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();
                    FilteredArrList = new ArrayList<>();

                    // searchList is normally the list given to the constructor or to
                    // setResponseData; a copy of cList is taken only when it is null.
                    if (searchList == null) {
                        searchList = new ArrayList<>(cList); // saves the original data
                    }

                /*
                 *
                 *  If constraint(CharSequence that is received) is null or empty returns the original values
                 *  else does the Filtering and returns FilteredArrList(Filtered)
                 *
                 **/
                    if (constraint == null || constraint.length() == 0) {
                        results.count = searchList.size();
                        results.values = searchList;
                    } else {
                        // Matching is a case-insensitive prefix test on the car name: "toy"
                        // matches "Toyota Corolla" but not "Land Toyota". Null placeholder rows
                        // are skipped, and every car needs a non-null name.
                        constraint = constraint.toString().toLowerCase();
                        for (int i = 0; i < searchList.size(); i++) {
                            SearchcarRESULT data = searchList.get(i);
                            if (data != null && data.getCarName().toLowerCase().startsWith(constraint.toString())) {
                                FilteredArrList.add(data);
                            }
                        }
                        // set the Filtered result to return
                        results.count = FilteredArrList.size();
                        results.values = FilteredArrList;
                    }
                    return results;
                }
            };
        }

        /**
         * The fragment's listener adds the placeholder and starts the page request.
         */
        public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
            this.mOnLoadMoreListener = mOnLoadMoreListener;
        }

        @Override
        public int getItemViewType(int position) {
            // A null entry is the load-more placeholder.
            return cList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            // Type 0 inflates a car row and type 1 the loader row; getItemViewType produces no
            // other type.
            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(activity).inflate(R.layout.row_cars_list, parent, false);
                viewHolder = new CarViewHolder(view);
            } else if (viewType == VIEW_TYPE_LOADING) {
                View view = LayoutInflater.from(activity).inflate(R.layout.layout_load_more, parent, false);
                viewHolder = new LoadingViewHolder(view);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof CarViewHolder) {
                CarViewHolder carViewHolder = (CarViewHolder) holder;
                // Every value shown is read from cList, the list that may be filtered.
                carViewHolder.tvCarName.setText(cList.get(position).getCarName());
                Glide.with(activity).load(cList.get(position).getCarOverviewImage()).asBitmap().into(carViewHolder.ivCarImage);
                // Only "1" shows the selected heart; null, "0" or any other value shows the plain
                // one.
                if (cList.get(position).getIsFavourite() != null && cList.get(position).getIsFavourite().equalsIgnoreCase("1")) {
                    carViewHolder.ivFavourite.setImageResource(R.drawable.ic_likes_grey_select);
                } else {
                    carViewHolder.ivFavourite.setImageResource(R.drawable.ic_likes_grey);
                }

                if (cList.get(position).getCarSpeed() != null && !cList.get(position).getCarSpeed().equalsIgnoreCase("")) {
                    // A non-empty speed gets " mph" appended, as in "120 mph"; a null or empty
                    // speed shows N/A.
                    carViewHolder.tvSpeed.setText(cList.get(position).getCarSpeed() + " mph");
                } else {
                    carViewHolder.tvSpeed.setText("N/A");
                }

                carViewHolder.tvPrice.setText("Kshs " + cList.get(position).getCarPrice());
                carViewHolder.tvEngine.setText(cList.get(position).getEngine());
                carViewHolder.tvMileage.setText(cList.get(position).getCarMileage() + " Kmpl");

                // The tap toggles the flag locally: "0" becomes "1" and sends status 1, while
                // anything else, null included, becomes "0" and sends status 2. position is the
                // value captured when the row was bound.
                carViewHolder.rlFav.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkStatus.isConnected(activity)) {
                            String favStatus;
                            if (cList.get(position).getIsFavourite() != null && cList.get(position).getIsFavourite().equalsIgnoreCase("0")) {
                                cList.get(position).setIsFavourite("1");
                                favStatus = "1";
                            } else {
                                cList.get(position).setIsFavourite("0");
                                favStatus = "2";
                            }
                            // The icon is updated before the request is sent. A failed request
                            // rolls it back.
                            notifyDataSetChanged();
                            hitServiceLikeDisLike(favStatus, cList.get(position));
                        } else {
                            Toaster.makeToast(activity, activity.getString(R.string.network_connection_error));
                        }

                    }
                });
                // Same toggle as rlFav, for taps that land on the heart icon itself.
                carViewHolder.ivFavourite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkStatus.isConnected(activity)) {
                            String favStatus;
                            if (cList.get(position).getIsFavourite() != null && cList.get(position).getIsFavourite().equalsIgnoreCase("0")) {
                                cList.get(position).setIsFavourite("1");
                                favStatus = "1";
                            } else {
                                cList.get(position).setIsFavourite("0");
                                favStatus = "2";
                            }
                            notifyDataSetChanged();
                            hitServiceLikeDisLike(favStatus, cList.get(position));
                        } else {
                            Toaster.makeToast(activity, activity.getString(R.string.network_connection_error));
                        }

                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            // A null cList counts as no rows.
            return cList == null ? 0 : cList.size();
        }

        public void setLoaded() {
            isLoading = false;
        }


    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor through the view binding.
     */
    class CarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_car_image)
        ImageView ivCarImage;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_engine)
        TextView tvEngine;
        @BindView(R.id.tv_speed)
        TextView tvSpeed;
        @BindView(R.id.tv_mileage)
        TextView tvMileage;
        @BindView(R.id.rl_imgloader)
        RelativeLayout rlImgLoader;
        @BindView(R.id.rl_fav)
        RelativeLayout rlFav;
        @BindView(R.id.iv_favourite)
        ImageView ivFavourite;

        CarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION guards against taps during layout changes, and a null carType
                    // opens nothing.
                    if (carType != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // While the search box filters the rows, the row's position is one in
                        // the filtered list: it is turned into the car's index in carsList, which
                        // the detail screen's result (request code 11) also indexes.
                        int position = carsList.indexOf(carsListAdapter.cList.get(getAdapterPosition()));
                        if (carsList.size() != getAdapterPosition()) {
                            // The tap is ignored when its adapter position equals the size of
                            // carsList. carType "2" opens the new-car detail screen and "1" the
                            // used-car one, and any other value opens nothing. Both screens start
                            // with request code 11 and the carsList index as a string.
                            if (carType.equalsIgnoreCase("2")) {
                                startActivityForResult(new Intent(activity, NewCarDetailActivity.class).putExtra("position", "" + position).putExtra("carId", carsList.get(position).getCarId()).putExtra("carName", carsList.get(position).getCarName()), 11);
                            } else if (carType.equalsIgnoreCase("1")) {
                                startActivityForResult(new Intent(activity, UsedCarDetailActivity.class).putExtra("position", "" + position).putExtra("carId", carsList.get(position).getCarId()).putExtra("from", "CAR_LISTING").putExtra("carName", carsList.get(position).getCarName()), 11);
                            }
                        }
                    }
                }
            });

        }
    }
}
