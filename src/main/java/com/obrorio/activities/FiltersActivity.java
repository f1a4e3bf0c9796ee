/*
 * Builds a car search filter and sort order, kept in static fields of Constant that outlive this
 * screen, and restores every control from those fields each time it opens. On creation it binds
 * the views, reads Constant, and starts two Retrofit requests: a city list for the location picker
 * and the filter options that decide which sections appear. The filter response carries brand ids
 * and names plus a list of exactly nine option strings, read by fixed index, which fill the chip
 * grids and the price and year bounds. Sort, year, price, transmission, duty and overseas choices
 * are written to Constant as soon as they are made, while locations wait in two working lists
 * until Apply copies them. Going back without an applied filter, and tapping Reset, both wipe
 * Constant and rebuild the whole layout, and selected brands are also kept in a local SQLite
 * store.
 */
package com.obrorio.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obrorio.R;
import com.obrorio.adapters.BodyTypeAdapter;
import com.obrorio.adapters.BrandsAdapter;
import com.obrorio.adapters.DriveSetupAdapter;
import com.obrorio.adapters.FuelTypeAdapter;
import com.obrorio.adapters.InteriorAdapter;
import com.obrorio.adapters.MinMaxPriceAdapter;
import com.obrorio.adapters.SeatsAdapter;
import com.obrorio.adapters.SelectCityAdapter;
import com.obrorio.constants.Constant;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.database.SqliteDatabaseManager;
import com.obrorio.interfaces.OnSetDataListener;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.BodyTypeBean;
import com.obrorio.models.InteriorBean;
import com.obrorio.models.ListBean;
import com.obrorio.models.MinMaxPriceBean;
import com.obrorio.models.SeatsBean;
import com.obrorio.models.brand.MakemodelyearlistRESULT;
import com.obrorio.models.city.CityResBean;
import com.obrorio.models.city.CitylistRESULT;
import com.obrorio.models.filter.BrandFilter;
import com.obrorio.models.filter.CommonlistRESULT;
import com.obrorio.models.filter.FilterResBean;
import com.obrorio.models.filter.OtherFilter;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.rangebar.RangeSeekBar;
import com.obrorio.rangebar.RangeYearSeekBar;
import com.obrorio.utils.Toaster;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class FiltersActivity extends AppCompatActivity implements OnSetDataListener
{
    @BindView(R.id.rl_loader)
    RelativeLayout rlLoader;

    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;

    @BindView(R.id.tv_header)
    CustomTextView tvHeader;

    @BindView(R.id.iv_search)
    ImageView ivSearch;

    @BindView(R.id.iv_menu)
    ImageView ivMenu;

    @BindView(R.id.tv_three)
    TextView tvThree;

    @BindView(R.id.rl_three)
    RelativeLayout rlThree;

    @BindView(R.id.right_menu)
    LinearLayout rightMenu;

    @BindView(R.id.parent_layout)
    ViewGroup parentLayout;

    @BindView(R.id.rv_brands)
    RecyclerView rvBrands;

    @BindView(R.id.rv_body_type)
    RecyclerView rvBodyType;

    @BindView(R.id.tv_price)
    CustomTextView tvPrice;

    @BindView(R.id.tv_mileage)
    CustomTextView tvMileage;

    @BindView(R.id.tv_latest)
    CustomTextView tvLatest;

    @BindView(R.id.tv_popularity)
    CustomTextView tvPopularity;

    @BindView(R.id.range_bar_price_range)
    RangeSeekBar rangeBarPriceRange;

    @BindView(R.id.range_bar_year_range)
    RangeYearSeekBar rangeBarYearRange;

    @BindView(R.id.tv_transmission_manual)
    CustomTextView tvTransmissionManual;

    @BindView(R.id.tv_transmission_automatic)
    CustomTextView tvTransmissionAutomatic;

    @BindView(R.id.tv_duty_free)
    CustomTextView tvDutyFree;

    @BindView(R.id.iv_check_exclude_overseas)
    ImageView ivCheckExcludeOverseas;

    @BindView(R.id.tv_duty_paid)
    CustomTextView tvDutyPaid;

    @BindView(R.id.tv_apply)
    CustomTextView tvApply;

    @BindView(R.id.iv_price_up_down)
    ImageView ivPriceUpDown;

    @BindView(R.id.iv_latest_up_down)
    ImageView ivLatestUpDown;

    @BindView(R.id.iv_mileage_up_down)
    ImageView ivMileageUpDown;

    @BindView(R.id.iv_popular_up_down)
    ImageView ivPopularUpDown;

    @BindView(R.id.rl_max)
    RelativeLayout rlMax;

    @BindView(R.id.rl_min)
    RelativeLayout rlMin;

    @BindView(R.id.et_min)
    CustomEditText etMin;

    @BindView(R.id.et_max)
    CustomEditText etMax;

    @BindView(R.id.rl_latest)
    RelativeLayout rlLatest;

    @BindView(R.id.rl_mileage)
    RelativeLayout rlMileage;

    @BindView(R.id.rl_popularity)
    RelativeLayout rlPopularity;

    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;

    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;

    @BindView(R.id.ll_price)
    LinearLayout llPrice;

    @BindView(R.id.ll_transmission)
    LinearLayout llTransmission;

    @BindView(R.id.ll_duty_type)
    LinearLayout llDutyType;

    @BindView(R.id.ll_rb_year)
    LinearLayout llRbYear;

    @BindView(R.id.ll_labelyear)
    LinearLayout llLabelyear;

    @BindView(R.id.ll_min_max)
    LinearLayout llMinMax;

    @BindView(R.id.ll_minmax)
    LinearLayout llMinmax;

    @BindView(R.id.ll_brands)
    LinearLayout llBrands;

    @BindView(R.id.ll_body_type)
    LinearLayout llBodyType;

    @BindView(R.id.ll_fuel_type)
    LinearLayout llFuelType;

    @BindView(R.id.ll_drive_setup)
    LinearLayout llDriveSetup;

    @BindView(R.id.ll_interior)
    LinearLayout llInterior;

    @BindView(R.id.ll_no_of_seats)
    LinearLayout llNoOfSeats;

    @BindView(R.id.rl_one)
    RelativeLayout rlOne;

    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;

    @BindView(R.id.tv_view_all_brands)
    CustomTextView tvViewAllBrands;

    @BindView(R.id.tv_view_all_body_types)
    CustomTextView tvViewAllBodyTypes;

    @BindView(R.id.tv_view_all_fuel_types)
    CustomTextView tvViewAllFuelTypes;

    @BindView(R.id.iv_one)
    ImageView ivOne;

    @BindView(R.id.iv_two)
    ImageView ivTwo;

    @BindView(R.id.rv_fuel_type)
    RecyclerView rvFuelType;

    @BindView(R.id.rv_drive_setup)
    RecyclerView rvDriveSetup;

    @BindView(R.id.rv_seats)
    RecyclerView rvSeats;

    @BindView(R.id.rv_interior)
    RecyclerView rvInterior;

    @BindView(R.id.et_location)
    CustomEditText etLocation;

    @BindView(R.id.iv_location_arrow)
    ImageView ivLocationArrow;

    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;

    @BindView(R.id.v_trans)
    View vTrans;

    @BindView(R.id.v_duty)
    View vDuty;

    /**
     * Adapter for the brand grid, replaced whenever the grid switches between its three-item
     * preview and the full list.
     */
    private BrandsAdapter brandAdapter;
    private List<MakemodelyearlistRESULT> brandsList;
    /**
     * Choices for the maximum price dialog; rebuilt on every open, stepping up from the current
     * minimum.
     */
    private List<MinMaxPriceBean> maxList;
    /**
     * Choices for the minimum price dialog; built once on the first open and then kept, so the row
     * marked "1" stays marked across opens.
     */
    private List<MinMaxPriceBean> minList;

    /**
     * Option entries from the filter response, read by position: 0 body type, 1 fuel, 2
     * transmission, 3 drive setup, 4 seats, 5 duty, 6 interior, 7 price "min,max", 8 year
     * "min,max".
     */
    private List<OtherFilter> otherFilter;
    private BodyTypeAdapter bodyTypeAdapter;
    /**
     * Every body type parsed from the response, in server order; shown in full when the user
     * expands the section.
     */
    private ArrayList<BodyTypeBean> bodyTypeList;
    /**
     * First three entries of bodyTypeList, shared as the same objects, used as the collapsed
     * preview when there are more than three.
     */
    private ArrayList<BodyTypeBean> tempBodyTypeList;
    private FuelTypeAdapter fuelTypeAdapter;
    /**
     * Every fuel type parsed from the response; tempFuelTypeList below holds the same objects for
     * the first three.
     */
    private ArrayList<ListBean> fuelTypeList;
    /**
     * Three-item preview of fuelTypeList, filled only when more than three fuel types exist.
     */
    private ArrayList<ListBean> tempFuelTypeList;
    private DriveSetupAdapter driveSetupAdapter;
    private ArrayList<ListBean> driveSetupList;
    private SeatsAdapter seatsAdapter;
    /**
     * Seat-count chips with a "0"/"1" status taken from the Constant.NO_OF_SEATS_* flags.
     */
    private List<SeatsBean> seatsList;
    private InteriorAdapter interiorAdapter;
    /**
     * Interior chips with a "0"/"1" status taken from the Constant.INTERIOR_* flags.
     */
    private List<InteriorBean> interiorList;

    /**
     * cityList is the server's city list whose status flags drive the picker dialog; doneCityList
     * is the selection committed by Done (or restored from Constant) and is what Apply turns into
     * Constant.FILTER_BY_CAR_LOCATION.
     */
    private List<CitylistRESULT> cityList, doneCityList;
    /**
     * List view inside the location dialog; its adapter is replaced on every keystroke in the
     * search field.
     */
    private ListView lvCity;
    private CityResBean cityResBean;

    private int BRANDS_TYPE = 1, BODY_TYPE = 2, FUEL_TYPE = 3, DRIVE_SETUP_TYPE = 4;
    /**
     * Whether each grid currently shows its full list (true) or its three-item preview (false);
     * each "view all" tap flips one of these.
     */
    private Boolean isBrandsFullOpen = false, isBodyFullOPen = false, isFuelFullOpen = false, isDriveFullOpen = false;
    /**
     * mPriceDialog is the min/max price picker and popUpDialog the multi-city picker; each open
     * creates a new Dialog.
     */
    private Dialog mPriceDialog, popUpDialog;
    private BrandFilter brandFilter;
    /**
     * Brand rows read back from the SQLite store, compared by make id against makesList.
     */
    private List<MakemodelyearlistRESULT> brandList;
    /**
     * Brand rows built from the response's comma-separated ids and names, each starting unselected
     * ("0").
     */
    List<MakemodelyearlistRESULT> makesList;
    /**
     * Copies of the first three makesList rows, used as the collapsed brand preview.
     */
    List<MakemodelyearlistRESULT> tempMakesList;
    private FilterResBean filterResBean;
    /**
     * Raw comma-separated option strings as received, one per section, split before use.
     */
    private String makeNamesInCommas, makeIdsInCommas, bodyTypesInCommas, fuelTypesInCommas, driveSetupInCommas, noOfSeatsInCommas, interiorTypeInCommas, minMaxPriceInCommas, minMaxYearInCommas;
    /**
     * minimumPrice/maximumPrice and minimumYear/maximumYear hold the server bounds as text;
     * minYear/maxYear track the year bar as the user drags it.
     */
    private String maximumPrice, minimumPrice, maximumYear, minimumYear, transTypesInCommas, dutyTypeInCommas, transMission, dutyType, interiorType, minYear, maxYear;
    /**
     * Mirrors Constant.FILTER_BY_EXCLUDE_OVERSEAS equal to "1"; the checkbox tap flips it and
     * writes the flag back.
     */
    private boolean isImported = false;
    /**
     * Intent extra; the value "2" hides the popularity sort and the year bar.
     */
    private String filterType;
    /**
     * Body of a successful filter response, holding brandFilter and otherFilter.
     */
    private CommonlistRESULT filList;
    private SelectCityAdapter selectCityAdapter;
    /**
     * Working city selection while the picker is open: setData adds and removes entries, Done
     * copies it into doneCityList, and Cancel overwrites it from doneCityList.
     */
    private List<CitylistRESULT> selectedCityList;
    /**
     * Last direction applied per sort key, "ASC" or "DESC"; empty means the key is not the current
     * sort, so the next tap on it starts at "ASC".
     */
    private String pricePressedOnce = "", mileagePressedOnce = "", latestPressedOnce = "", popularityPressedOnce = "";
    /**
     * Drive setup chips; each SeatsBean carries the drive label in its seats field plus a "0"/"1"
     * status from Constant.DRIVE_*.
     */
    private List<SeatsBean> driveList;
    /**
     * minPrice/maxPrice are the chosen bounds that Apply stores; sMinPrice/sMaxPrice are the
     * server bounds, zero until the filter response arrives, so the price lists built before then
     * are empty.
     */
    private int minPrice = 0, maxPrice = 22000000, sMinPrice = 0, sMaxPrice = 0;
    /**
     * True until the maximum price dialog is opened with a list already built; while true the
     * preselected row comes from Constant, afterwards from the previous list.
     */
    private boolean isFirst = true;

    /**
     * The order matters: ButterKnife needs the inflated layout, initValues touches the bound
     * views, and setLayoutManagers must run before setAdapters so the grids can lay out the empty
     * lists that the filter response later replaces.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filters);
        ButterKnife.bind(this);
        initValues();
        setLayoutManagers();
        setAdapters();
    }

    /**
     * Creates the working lists, starts both network requests, restores every control from
     * Constant, and leaves the screen with result 10 when offline. resetFilter calls it again
     * after re-inflating, so it has to cope with being run on a fresh layout.
     */
    private void initValues()
    {
        selectedCityList = new ArrayList<>();
        doneCityList = new ArrayList<>();
        brandFilter = new BrandFilter();
        makesList = new ArrayList<>();
        seatsList = new ArrayList<>();
        interiorList = new ArrayList<>();
        minList = new ArrayList<>();
        maxList = new ArrayList<>();
        tempBodyTypeList = new ArrayList<>();
        tempMakesList = new ArrayList<>();
        otherFilter = new ArrayList<OtherFilter>();
        driveList = new ArrayList<>();
        filList = new CommonlistRESULT();
        // Registers this activity as the OnSetDataListener of SelectCityAdapter; setData below is
        // the handler that keeps selectedCityList in step with taps in the city dialog.
        SelectCityAdapter.registerListner(FiltersActivity.this);
        // First fetch is silent (no loader); if it fails, tapping the location field fetches again
        // with the loader shown.
        if (NetworkStatus.isConnected(FiltersActivity.this))
        {
            hitServiceFetchLocationsList(true);
        }
        else
        {
            Toaster.makeToast(FiltersActivity.this, getString(R.string.network_connection_error));
        }
        // Read after the city request is enqueued; Retrofit delivers callbacks on the main thread,
        // so responses only land once this method has returned.
        filterType = getIntent().getStringExtra("filterType");
        if (filterType != null && filterType.equalsIgnoreCase("2"))
        {
            rlPopularity.setVisibility(View.INVISIBLE);
            llRbYear.setVisibility(View.GONE);
        }
        // These lists are created after both requests are enqueued; the callbacks run later on the
        // main thread and therefore find them in place.
        brandsList = new ArrayList<>();
        bodyTypeList = new ArrayList<>();
        fuelTypeList = new ArrayList<>();
        tempFuelTypeList = new ArrayList<>();
        driveSetupList = new ArrayList<>();
        cityList = new ArrayList<>();
        rvBrands.setNestedScrollingEnabled(false);
        rvBodyType.setNestedScrollingEnabled(false);
        rvFuelType.setNestedScrollingEnabled(false);
        ivMenu.setImageResource(R.drawable.ic_car_cross);
        tvHeader.setText(R.string.filters);
        tvThree.setText(R.string.reset);
        tvThree.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.GONE);
        rlThree.setVisibility(View.VISIBLE);
        // Default year span is 2000 to the current calendar year until the server's year bounds
        // replace it in setDataOnMinMaxYear.
        maxYear = "" + Calendar.getInstance().get(Calendar.YEAR);
        minYear = "2000";
        // Each drag writes the years straight into Constant, so they survive without Apply unless
        // back or Reset wipes the filter; the bar passes its values as Number and they are stored
        // as decimal text.
        rangeBarYearRange.setOnRangeSeekBarChangeListener(new RangeYearSeekBar.OnRangeSeekBarChangeListener()
        {
            @Override
            public void onRangeSeekBarValuesChanged(RangeYearSeekBar bar, Number minValue, Number maxValue)
            {
                FiltersActivity.this.minYear = "" + minValue;
                FiltersActivity.this.maxYear = "" + maxValue;
                Constant.FILTER_BY_MIN_YEAR = "" + minValue;
                Constant.FILTER_BY_MAX_YEAR = "" + maxValue;
            }
        });
        // Restores the saved sort: the matching label is highlighted and its arrow shown. Any
        // direction other than "ASC" is treated as "DESC" and written back to Constant, and the
        // pressed-once marker is set so the next tap reverses it, e.g. a saved "ASC" price sort
        // turns to "DESC" on the first tap.
        if (!Constant.SORT_BY.equalsIgnoreCase(""))
        {
            switch (Constant.SORT_BY)
            {
                case "price":
                    tvPrice.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    ivPriceUpDown.setVisibility(View.VISIBLE);
                    if (Constant.SORT_BY_VALUE.equalsIgnoreCase("ASC"))
                    {
                        pricePressedOnce = "ASC";
                        Log.e("BY_VALUE", "" + Constant.SORT_BY_VALUE);
                        ivPriceUpDown.setImageResource(R.drawable.ic_car_uparrow);
                    }
                    else
                    {
                        pricePressedOnce = "DESC";
                        Constant.SORT_BY_VALUE = "DESC";
                        Log.e("BY_VALUE", "" + Constant.SORT_BY_VALUE);
                        ivPriceUpDown.setImageResource(R.drawable.ic_car_downarrow);
                    }
                    break;

                case "mileage":
                    tvMileage.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    ivMileageUpDown.setVisibility(View.VISIBLE);
                    if (Constant.SORT_BY_VALUE.equalsIgnoreCase("ASC"))
                    {
                        mileagePressedOnce = "ASC";
                        Log.e("BY_VALUE", "" + Constant.SORT_BY_VALUE);
                        ivMileageUpDown.setImageResource(R.drawable.ic_car_uparrow);
                    }
                    else
                    {
                        mileagePressedOnce = "DESC";
                        Constant.SORT_BY_VALUE = "DESC";
                        Log.e("BY_VALUE", "" + Constant.SORT_BY_VALUE);
                        ivMileageUpDown.setImageResource(R.drawable.ic_car_downarrow);
                    }
                    break;

                case "date":
                    tvLatest.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    ivLatestUpDown.setVisibility(View.VISIBLE);
                    if (Constant.SORT_BY_VALUE.equalsIgnoreCase("ASC"))
                    {
                        latestPressedOnce = "ASC";
                        Log.e("BY_VALUE", "" + Constant.SORT_BY_VALUE);
                        ivLatestUpDown.setImageResource(R.drawable.ic_car_uparrow);
                    }
                    else
                    {
                        latestPressedOnce = "DESC";
                        Constant.SORT_BY_VALUE = "DESC";
                        Log.e("BY_VALUE", "" + Constant.SORT_BY_VALUE);
                        ivLatestUpDown.setImageResource(R.drawable.ic_car_downarrow);
                    }
                    break;

                case "topSeller":
                    tvPopularity.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    ivPopularUpDown.setVisibility(View.VISIBLE);
                    if (Constant.SORT_BY_VALUE.equalsIgnoreCase("ASC"))
                    {
                        popularityPressedOnce = "ASC";
                        Log.e("BY_VALUE", "" + Constant.SORT_BY_VALUE);
                        ivPopularUpDown.setImageResource(R.drawable.ic_car_uparrow);
                    }
                    else
                    {
                        popularityPressedOnce = "DESC";
                        Constant.SORT_BY_VALUE = "DESC";
                        Log.e("BY_VALUE", "" + Constant.SORT_BY_VALUE);
                        ivPopularUpDown.setImageResource(R.drawable.ic_car_downarrow);
                    }
                    break;
            }
        }
        // The year range set here is a default; setDataOnMinMaxYear may narrow it to the server's
        // years once the response arrives.
        rangeBarYearRange.setRangeValues(2000, Calendar.getInstance()
                .get(Calendar.YEAR));
        // Constant holds these as decimal text ("0" and "22000000" after a reset), and parseInt
        // throws if it holds anything else.
        maxPrice = Integer.parseInt(Constant.FILTER_BY_MAX_VALUE);
        minPrice = Integer.parseInt(Constant.FILTER_BY_MIN_VALUE);
        // Groups digits by the device locale, e.g. 22000000 shows as "22,000,000" in an English
        // locale.
        etMin.setText(String.format(Locale.getDefault(), "%,d", minPrice));
        etMax.setText(String.format(Locale.getDefault(), "%,d", maxPrice));
        // "0" is the reset value and means no saved year, so the bar's own end is selected
        // instead.
        if (Constant.FILTER_BY_MIN_YEAR.equalsIgnoreCase("0"))
        {
            rangeBarYearRange.setSelectedMinValue(2000);
        }
        else
        {
            rangeBarYearRange.setSelectedMinValue(Integer.parseInt(Constant.FILTER_BY_MIN_YEAR));
        }
        if (Constant.FILTER_BY_MAX_YEAR.equalsIgnoreCase("0"))
        {
            rangeBarYearRange.setSelectedMaxValue(Calendar.getInstance()
                    .get(Calendar.YEAR));
        }
        else
        {
            rangeBarYearRange.setSelectedMaxValue(Integer.parseInt(Constant.FILTER_BY_MAX_YEAR));
        }
        // Chip style rule used throughout: a flag of "1" shows white text on the theme background,
        // any other value black text on the plain outline.
        if (Constant.TRANSMISSION_MANUAL.equalsIgnoreCase("1"))
        {
            tvTransmissionManual.setTextColor(ContextCompat.getColor(this, R.color.colorhWite));
            tvTransmissionManual.setBackgroundResource(R.drawable.shape_ractangle_curve_corners_theme);
        }
        else
        {
            tvTransmissionManual.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
            tvTransmissionManual.setBackgroundResource(R.drawable.shape_rectangle_curve_corners);
        }
        if (Constant.TRANSMISSION_AUTO.equalsIgnoreCase("1"))
        {
            tvTransmissionAutomatic.setTextColor(ContextCompat.getColor(this, R.color.colorhWite));
            tvTransmissionAutomatic.setBackgroundResource(R.drawable.shape_ractangle_curve_corners_theme);
        }
        else
        {
            tvTransmissionAutomatic.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
            tvTransmissionAutomatic.setBackgroundResource(R.drawable.shape_rectangle_curve_corners);
        }
        // Duty chips follow the same "1" means selected rule as the transmission chips.
        if (Constant.DUTY_FREE.equalsIgnoreCase("1"))
        {
            tvDutyFree.setTextColor(ContextCompat.getColor(this, R.color.colorhWite));
            tvDutyFree.setBackgroundResource(R.drawable.shape_ractangle_curve_corners_theme);
        }
        else
        {
            tvDutyFree.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
            tvDutyFree.setBackgroundResource(R.drawable.shape_rectangle_curve_corners);
        }
        if (Constant.DUTY_PAID.equalsIgnoreCase("1"))
        {
            tvDutyPaid.setTextColor(ContextCompat.getColor(this, R.color.colorhWite));
            tvDutyPaid.setBackgroundResource(R.drawable.shape_ractangle_curve_corners_theme);
        }
        else
        {
            tvDutyPaid.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
            tvDutyPaid.setBackgroundResource(R.drawable.shape_rectangle_curve_corners);
        }
        // A saved name is shown as is; the location block below replaces it with a shortened label
        // when there are saved ids.
        if (!Constant.CAR_LOCATION_NAME.equalsIgnoreCase(""))
        {
            etLocation.setText(Constant.CAR_LOCATION_NAME);
        }
        // An empty flag leaves the checkbox icon as the layout draws it; only "1" and other
        // non-empty values pick an icon.
        isImported = Constant.FILTER_BY_EXCLUDE_OVERSEAS.equalsIgnoreCase("1");
        if (!Constant.FILTER_BY_EXCLUDE_OVERSEAS.equalsIgnoreCase(""))
        {
            if (Constant.FILTER_BY_EXCLUDE_OVERSEAS.equalsIgnoreCase("1"))
            {
                ivCheckExcludeOverseas.setImageResource(R.drawable.ic_car_checked_deactive);
            }
            else
            {
                ivCheckExcludeOverseas.setImageResource(R.drawable.ic_car_checked_active);
            }
        }
        // The saved locations become both the working and the committed selection, so Apply keeps
        // them. The id and name lists are indexed together, so they need the same number of
        // entries.
        if (!Constant.FILTER_BY_CAR_LOCATION.equalsIgnoreCase(""))
        {
            String[] locationIdList = Constant.FILTER_BY_CAR_LOCATION.split(",");
            String[] locationNameList = Constant.CAR_LOCATION_NAME.split(",");
            CitylistRESULT bean;
            for (int i = 0; i < locationIdList.length; i++)
            {
                bean = new CitylistRESULT();
                bean.setStatus("1");
                bean.setId(locationIdList[i]);
                bean.setCityName(locationNameList[i]);
                selectedCityList.add(bean);
                doneCityList.add(bean);
            }
            // Label rule for saved locations: three or more names give "first +N Others", e.g.
            // "A,B,C" shows "A +2 Others"; two give "A,B"; one gives the name alone.
            if ((locationIdList.length >= 3
                    && locationNameList.length >= 3))
            {
                etLocation.setText(locationNameList[0]
                        + " +" + (locationNameList.length - 1) + " Others");
            }
            else if (locationIdList.length == 2)
            {
                etLocation.setText(locationNameList[0] + "," + locationNameList[1]);
            }
            else
            {
                etLocation.setText(locationNameList[0]);
            }
        }
        // Without a network the screen is left at once with result 10.
        if (NetworkStatus.isConnected(this))
        {
            hitServiceFetchFilters();
        }
        else
        {
            setResult(10);
            finish();
        }
    }

    /**
     * Posts userId and action "carfilters" with the stored access token in the "Access-Token"
     * header. A code of 200 with a non-null list fills the views; any other outcome shows a
     * message and goes back, which also wipes Constant unless a filter was applied.
     */
    private void hitServiceFetchFilters()
    {
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token",
                SharedPreference.getString(FiltersActivity.this,
                        SharedPreference.PREF_KEY.ACCESS_TOKEN));
        // Form fields for the request body; both values come from shared preferences.
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(FiltersActivity.this, SharedPreference.PREF_KEY.USER_ID));
        postData.put("action", "carfilters");
        Call<okhttp3.ResponseBody> call = retrofitApiInterface.hitServiceFetchFilters(postData);
        call.enqueue(new retrofit2.Callback<okhttp3.ResponseBody>()
        {
            @Override
            public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response)
            {
                try
                {
                    // A null body makes this throw. That and any parse error fall into the generic
                    // catch below, which hides the loader and shows a message.
                    String str = response.body()
                            .string();
                    Log.e("FILTER_RESPONSE", str);
                    // The callback can arrive after the user has left; views are only touched
                    // while the activity is not finishing.
                    if (!isFinishing())
                    {
                        // The loader is hidden before parsing, so it is gone even when the
                        // response turns out empty.
                        rlLoader.setVisibility(View.GONE);
                        filterResBean = new Gson().fromJson(str, FilterResBean.class);
                        if (filterResBean != null)
                        {
                            // Any code other than 200 is treated like an empty filter set and
                            // leaves the screen.
                            if (filterResBean.getCODE() == 200)
                            {
                                filList = filterResBean.getCommonlistRESULT();
                                if (filList != null)
                                {
                                    brandFilter = filList.getBrandFilter();
                                    otherFilter = filList.getOtherFilter();
                                    setFilterResponseOnViews();
                                }
                                else
                                {
                                    Toaster.makeToast(FiltersActivity.this, "No filters available");
                                    onBackPressed();
                                }
                            }
                            else
                            {
                                Toaster.makeToast(FiltersActivity.this, "No filters available");
                                onBackPressed();
                            }
                        }
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                catch (Exception e)
                {
                    if (!isFinishing())
                    {
                        rlLoader.setVisibility(View.GONE);
                        Toaster.makeToast(FiltersActivity.this, "No filters available");
                    }
                }
            }

            // Transport failure leaves the screen through onBackPressed, with the same reset rule
            // as a manual back.
            @Override
            public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t)
            {
                Log.e("FILTER_RESPONSE", "" + t.getLocalizedMessage());
                if (!isFinishing())
                {
                    rlLoader.setVisibility(View.GONE);
                    Toaster.makeToast(FiltersActivity.this, getString(R.string.network_error));
                    onBackPressed();
                }
            }
        });
    }

    /**
     * Brands come from their own field, so they are filled whatever otherFilter holds. Every other
     * setter reads a fixed index from 0 to 8, so those sections are filled only when exactly nine
     * entries arrive; otherwise they keep the empty adapters bound in setAdapters.
     */
    private void setFilterResponseOnViews()
    {
        setDataOnBrands();
        // Guarding the size stops the fixed-index reads below from going out of bounds.
        if (otherFilter != null
                && otherFilter.size() == 9)
        {
            setDataOnBodyType();
            setDataOnFuelType();
            setDataOnTransmissionType();
            setDataOnDriveSetup();
            setDataOnNoOfSeats();
            setDataOnDutyType();
            setDataOnInteriorType();
            setDataOnMinMaxPrice();
            setDataOnMinMaxYear();
        }
    }

    /**
     * Splits the make ids and names in parallel into unselected rows, e.g. ids "3,7" with names
     * "A,B" give two rows; the names need at least as many entries as the ids. Then it reconciles
     * those rows with the SQLite brand store before showing them.
     */
    private void setDataOnBrands()
    {
        if (brandFilter != null
                && !brandFilter.equals(""))
        {
            makeIdsInCommas = brandFilter.getMakeId();
            // A missing or empty id list hides the whole brand section.
            if (makeIdsInCommas != null
                    && !makeIdsInCommas.equals(""))
            {
                makeNamesInCommas = brandFilter.getMakeName();
                if (makeIdsInCommas.contains(","))
                {
                    // Names are read by the same index as ids, so the two lists must line up one
                    // to one.
                    String[] ids = makeIdsInCommas.split(",");
                    String[] names = makeNamesInCommas.split(",");
                    for (int i = 0; i < ids.length; i++)
                    {
                        MakemodelyearlistRESULT nmm = new MakemodelyearlistRESULT();
                        nmm.setIsSelected("0");
                        nmm.setMakeId("" + ids[i]);
                        nmm.setMakeName(names[i]);
                        makesList.add(nmm);
                    }
                }
                else
                {
                    MakemodelyearlistRESULT nmm = new MakemodelyearlistRESULT();
                    nmm.setIsSelected("0");
                    nmm.setMakeId(makeIdsInCommas);
                    nmm.setMakeName(makeNamesInCommas);
                    makesList.add(nmm);
                }
                // An empty SQLite store means a first run: the store is seeded from the response.
                // Otherwise, when a filter was applied, stored selections are carried onto the
                // fresh rows.
                if (makesList != null
                        && makesList.size() > 0)
                {
                    SqliteDatabaseManager m = new SqliteDatabaseManager(FiltersActivity.this);
                    brandList = m.fetchBrandsFromDatabase();
                    if (brandList != null
                            && brandList.size() > 0)
                    {
                        // Fresh rows all start at "0", so the inequality holds exactly when the
                        // stored row for the same make id is not "0"; such a row becomes "1" both
                        // here and in the store.
                        if (Constant.FILTER_APPLIED)
                        {
                            for (int i = 0; i < makesList.size(); i++)
                            {
                                for (int j = 0; j < brandList.size(); j++)
                                {
                                    if (makesList.get(i).getMakeId().equals(brandList.get(j).getMakeId()))
                                    {
                                        if (!makesList.get(i).getIsSelected().equals(brandList.get(j).getIsSelected()))
                                        {
                                            makesList.get(i).setIsSelected("1");
                                            m.updateSelectedBrandStatus(makesList.get(i).getMakeId(), "1");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        //LOCAL STORAGE EMPTY ,FRESH NEW
                        Log.e("DB_NULL", "NO data found");
                        // Old rows are removed before saving, so the store holds only the makes
                        // from this response.
                        m.removeOldBrands();
                        m.saveBrandsIntoDatabase(makesList);
                        setBrandDataAdapter();
                    }
                    // Runs after either branch, so on a first run the adapter is set twice;
                    // setBrandDataAdapter clears its preview list to cope with that.
                    setBrandDataAdapter();
                }
            }
            else
            {
                llBrands.setVisibility(View.GONE);
            }
        }
        else
        {
            llBrands.setVisibility(View.GONE);
        }
    }

    /**
     * Three or fewer brands are shown directly with "view all" hidden; more brands show a
     * three-row preview built from copies, so toggling a preview row changes those copies and not
     * the makesList rows.
     */
    private void setBrandDataAdapter()
    {
        if (makesList.size() <= 3)
        {
            brandAdapter = new BrandsAdapter(this, makesList);
            rvBrands.setAdapter(brandAdapter);
            tvViewAllBrands.setVisibility(View.INVISIBLE);
        }
        else
        {
            // Cleared first because this method can run twice in one pass; without it the preview
            // would grow to six rows.
            tempMakesList.clear();
            for (int i = 0; i < 3; i++)
            {
                MakemodelyearlistRESULT bl = new MakemodelyearlistRESULT();
                bl.setIsSelected(makesList.get(i).getIsSelected());
                bl.setMakeId(makesList.get(i).getMakeId());
                bl.setMakeName(makesList.get(i).getMakeName());
                bl.setMakeNiceName(makesList.get(i).getMakeNiceName());
                tempMakesList.add(bl);
            }
            brandAdapter = new BrandsAdapter(this, tempMakesList);
            rvBrands.setAdapter(brandAdapter);
            tvViewAllBrands.setVisibility(View.VISIBLE);
            tvViewAllBrands.setText(R.string.view_all);
        }
    }

    /**
     * Index 0 holds body types; unknown names are dropped by setDataInBodyTypeList, so the list
     * can end up shorter than the number of tokens.
     */
    private void setDataOnBodyType()
    {
        bodyTypesInCommas = otherFilter.get(0)
                .getFilterOption();
        if (bodyTypesInCommas != null
                && !bodyTypesInCommas.equals(""))
        {
            // Splitting a string without commas would also give one token; both branches add each
            // name once.
            if (bodyTypesInCommas.contains(","))
            {
                String[] bodyType = bodyTypesInCommas.split(",");
                for (int i = 0; i < bodyType.length; i++)
                {
                    setDataInBodyTypeList(bodyType[i]);
                }
            }
            else
            {
                setDataInBodyTypeList(bodyTypesInCommas);
            }
            if (bodyTypeList != null
                    && bodyTypeList.size() > 0)
            {
                // Example: "Sedan,SUV,Van,Lorry" gives four entries, so the first three are shown
                // and "view all" becomes visible to reveal Lorry.
                if (bodyTypeList.size() <= 3)
                {
                    bodyTypeAdapter = new BodyTypeAdapter(this, bodyTypeList);
                    rvBodyType.setAdapter(bodyTypeAdapter);
                    tvViewAllBodyTypes.setVisibility(View.INVISIBLE);
                }
                else
                {
                    for (int i = 0; i < 3; i++)
                    {
                        tempBodyTypeList.add(bodyTypeList.get(i));
                    }
                    bodyTypeAdapter = new BodyTypeAdapter(this, tempBodyTypeList);
                    rvBodyType.setAdapter(bodyTypeAdapter);
                    tvViewAllBodyTypes.setVisibility(View.VISIBLE);
                    tvViewAllBodyTypes.setText(getString(R.string.view_all));
                }
            }
        }
        else
        {
            // An empty or missing option string hides the whole body type section.
            llBodyType.setVisibility(View.GONE);
        }
    }

    /**
     * Index 1 holds fuel types and follows the same preview rule as body types: up to three shown
     * directly, otherwise the first three with "view all".
     */
    private void setDataOnFuelType()
    {
        fuelTypesInCommas = otherFilter.get(1)
                .getFilterOption();
        if (fuelTypesInCommas != null
                && !fuelTypesInCommas.equals(""))
        {
            if (fuelTypesInCommas.contains(","))
            {
                String[] fuelType = fuelTypesInCommas.split(",");
                for (int i = 0; i < fuelType.length; i++)
                {
                    setDataInFuelTypeList(fuelType[i]);
                }
            }
            else
            {
                setDataInFuelTypeList(fuelTypesInCommas);
            }
            if (fuelTypeList != null
                    && fuelTypeList.size() > 0)
            {
                if (fuelTypeList.size() <= 3)
                {
                    fuelTypeAdapter = new FuelTypeAdapter(this, fuelTypeList);
                    rvFuelType.setAdapter(fuelTypeAdapter);
                    tvViewAllFuelTypes.setVisibility(View.INVISIBLE);
                }
                else
                {
                    for (int i = 0; i < 3; i++)
                    {
                        tempFuelTypeList.add(fuelTypeList.get(i));
                    }
                    fuelTypeAdapter = new FuelTypeAdapter(this, tempFuelTypeList);
                    rvFuelType.setAdapter(fuelTypeAdapter);
                    tvViewAllFuelTypes.setVisibility(View.VISIBLE);
                }
            }
        }
        else
        {
            llFuelType.setVisibility(View.GONE);
        }
    }

    /**
     * Index 2 holds transmissions. Only a single option changes the layout: "Automatic" hides the
     * manual chip and the separator, and any other single value hides the automatic chip. With two
     * or more options both chips stay as initValues styled them.
     */
    private void setDataOnTransmissionType()
    {
        transTypesInCommas = otherFilter.get(2)
                .getFilterOption();
        if (transTypesInCommas != null
                && !transTypesInCommas.equals(""))
        {
            // Restyling here repeats initValues for the one visible chip, using "0" as the
            // unselected test.
            if (!transTypesInCommas.contains(","))
            {
                if (transTypesInCommas.equalsIgnoreCase("Automatic"))
                {
                    tvTransmissionManual.setVisibility(View.GONE);
                    vTrans.setVisibility(View.INVISIBLE);
                    if (Constant.TRANSMISSION_AUTO.equals("0"))
                    {
                        tvTransmissionAutomatic.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                        tvTransmissionAutomatic.setBackgroundResource(R.drawable.shape_rectangle_curve_corners);
                    }
                    else
                    {
                        tvTransmissionAutomatic.setTextColor(ContextCompat.getColor(this, R.color.colorhWite));
                        tvTransmissionAutomatic.setBackgroundResource(R.drawable.shape_ractangle_curve_corners_theme);
                    }
                }
                else
                {
                    if (Constant.TRANSMISSION_MANUAL.equals("0"))
                    {
                        tvTransmissionManual.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                        tvTransmissionManual.setBackgroundResource(R.drawable.shape_rectangle_curve_corners);
                    }
                    else
                    {
                        tvTransmissionManual.setTextColor(ContextCompat.getColor(this, R.color.colorhWite));
                        tvTransmissionManual.setBackgroundResource(R.drawable.shape_ractangle_curve_corners_theme);
                    }
                    tvTransmissionAutomatic.setVisibility(View.INVISIBLE);
                }
            }
        }
        else
        {
            llTransmission.setVisibility(View.GONE);
        }
    }

    /**
     * Turns one drive label into a SeatsBean whose seats field holds the label. The three known
     * labels, matched case-insensitively, take their status from Constant.DRIVE_LEFT, DRIVE_RIGHT
     * or DRIVE_AUTO being "1"; any other label is added unselected.
     */
    private void setStatusDriveSetup(String name)
    {
        SeatsBean sb = new SeatsBean();
        if (name.equalsIgnoreCase("Left Hand Drive"))
        {
            if (Constant.DRIVE_LEFT.equals("1"))
            {
                sb.setNoOfSeats(name);
                sb.setStatus("1");
                driveList.add(sb);
            }
            else
            {
                sb.setNoOfSeats(name);
                sb.setStatus("0");
                driveList.add(sb);
            }
        }
        else if (name.equalsIgnoreCase("Right Hand Drive"))
        {
            if (Constant.DRIVE_RIGHT.equals("1"))
            {
                sb.setNoOfSeats(name);
                sb.setStatus("1");
                driveList.add(sb);
            }
            else
            {
                sb.setNoOfSeats(name);
                sb.setStatus("0");
                driveList.add(sb);
            }
        }
        else if (name.equalsIgnoreCase("Auto Drive"))
        {
            if (Constant.DRIVE_AUTO.equals("1"))
            {
                sb.setNoOfSeats(name);
                sb.setStatus("1");
                driveList.add(sb);
            }
            else
            {
                sb.setNoOfSeats(name);
                sb.setStatus("0");
                driveList.add(sb);
            }
        }
        else
        {
            sb.setNoOfSeats(name);
            sb.setStatus("0");
            driveList.add(sb);
        }
    }

    /**
     * Index 3 holds drive setups; the adapter for this grid is set only here, after every label
     * has been added to driveList.
     */
    private void setDataOnDriveSetup()
    {
        driveSetupInCommas = otherFilter.get(3)
                .getFilterOption();
        if (driveSetupInCommas != null
                && !driveSetupInCommas.equals(""))
        {
            if (driveSetupInCommas.contains(","))
            {
                String[] driveSetup = driveSetupInCommas.split(",");
                for (String steup : driveSetup)
                {
                    setStatusDriveSetup(steup);
                }
            }
            else
            {
                setStatusDriveSetup(driveSetupInCommas);
            }
            // driveList is only appended to, so a second call without resetting would list each
            // label twice; resetFilter re-creates it through initValues.
            driveSetupAdapter = new DriveSetupAdapter(this, driveList);
            rvDriveSetup.setAdapter(driveSetupAdapter);
        }
        else
        {
            llDriveSetup.setVisibility(View.GONE);
        }
    }

    /**
     * Index 5 holds duty types, with the same single-option rule as transmission: "Duty Free"
     * alone hides the paid chip and the separator, any other single value hides the free chip.
     */
    private void setDataOnDutyType()
    {
        dutyTypeInCommas = otherFilter.get(5)
                .getFilterOption();
        if (dutyTypeInCommas != null
                && !dutyTypeInCommas.equals(""))
        {
            // Two or more duty options leave both chips as initValues styled them.
            if (!dutyTypeInCommas.contains(","))
            {
                if (dutyTypeInCommas.equalsIgnoreCase("Duty Free"))
                {
                    tvDutyPaid.setVisibility(View.GONE);
                    vDuty.setVisibility(View.INVISIBLE);
                    if (Constant.DUTY_FREE.equals("0"))
                    {
                        tvDutyFree.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                        tvDutyFree.setBackgroundResource(R.drawable.shape_rectangle_curve_corners);
                    }
                    else
                    {
                        tvDutyFree.setTextColor(ContextCompat.getColor(this, R.color.colorhWite));
                        tvDutyFree.setBackgroundResource(R.drawable.shape_ractangle_curve_corners_theme);
                    }
                }
                else
                {
                    if (Constant.DUTY_PAID.equals("0"))
                    {
                        tvDutyPaid.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                        tvDutyPaid.setBackgroundResource(R.drawable.shape_rectangle_curve_corners);
                    }
                    else
                    {
                        tvDutyPaid.setTextColor(ContextCompat.getColor(this, R.color.colorhWite));
                        tvDutyPaid.setBackgroundResource(R.drawable.shape_ractangle_curve_corners_theme);
                    }
                    tvDutyFree.setVisibility(View.INVISIBLE);
                }
            }
        }
        else
        {
            llDutyType.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one seat chip. The switch is an exact, case-sensitive match on "2", "4", "6" or "8";
     * a flag of "0" gives status "0", any other flag "1". Other counts are added without a status
     * being set here.
     */
    private void setSeatsStatus(String noOfSeats)
    {
        SeatsBean sb = new SeatsBean();
        sb.setNoOfSeats(noOfSeats);
        // A Java string switch throws on null; tokens from split are never null.
        switch (noOfSeats)
        {
            case "2":
                if (Constant.NO_OF_SEATS_2.equals("0"))
                {
                    sb.setStatus("0");
                }
                else
                {
                    sb.setStatus("1");
                }
                break;
            case "4":
                if (Constant.NO_OF_SEATS_4.equals("0"))
                {
                    sb.setStatus("0");
                }
                else
                {
                    sb.setStatus("1");
                }
                break;
            case "6":
                if (Constant.NO_OF_SEATS_6.equals("0"))
                {
                    sb.setStatus("0");
                }
                else
                {
                    sb.setStatus("1");
                }
                break;
            case "8":
                if (Constant.NO_OF_SEATS_8.equals("0"))
                {
                    sb.setStatus("0");
                }
                else
                {
                    sb.setStatus("1");
                }
                break;
        }
        seatsList.add(sb);
    }

    /**
     * Index 4 holds seat counts. The section is hidden before any check, so the list is still
     * built and bound but the section is not shown.
     */
    private void setDataOnNoOfSeats()
    {
        llNoOfSeats.setVisibility(View.GONE);
        noOfSeatsInCommas = otherFilter.get(4)
                .getFilterOption();
        if (noOfSeatsInCommas != null
                && !noOfSeatsInCommas.equals(""))
        {
            if (noOfSeatsInCommas.contains(","))
            {
                String[] noOfSeats = noOfSeatsInCommas.split(",");
                for (String noOfSeat : noOfSeats)
                {
                    setSeatsStatus(noOfSeat);
                }
            }
            else
            {
                setSeatsStatus(noOfSeatsInCommas);
            }
            seatsAdapter = new SeatsAdapter(this, seatsList);
            rvSeats.setAdapter(seatsAdapter);
        }
        else
        {
            llNoOfSeats.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one interior chip from an exact, case-sensitive label match, e.g. "Leather" reads
     * Constant.INTERIOR_LEATHER; unmatched labels are added without a status being set here.
     */
    private void setInteriorStatus(String interiorType)
    {
        InteriorBean ib = new InteriorBean();
        ib.setInteriorType(interiorType);
        switch (interiorType)
        {
            case "Leather":
                if (Constant.INTERIOR_LEATHER.equals("0"))
                {
                    ib.setStatus("0");
                }
                else
                {
                    ib.setStatus("1");
                }
                break;
            case "Cloth":
                if (Constant.INTERIOR_CLOTH.equals("0"))
                {
                    ib.setStatus("0");
                }
                else
                {
                    ib.setStatus("1");
                }
                break;
            case "Half Leather Half Cloth":
                if (Constant.INTERIOR_CLOTH_LEATHER.equals("0"))
                {
                    ib.setStatus("0");
                }
                else
                {
                    ib.setStatus("1");
                }
                break;
            case "Other":
                if (Constant.INTERIOR_OTHER.equals("0"))
                {
                    ib.setStatus("0");
                }
                else
                {
                    ib.setStatus("1");
                }
                break;
        }
        interiorList.add(ib);
    }

    /**
     * Index 6 holds interior types; each token goes through setInteriorStatus before the adapter
     * is bound.
     */
    private void setDataOnInteriorType()
    {
        interiorTypeInCommas = otherFilter.get(6)
                .getFilterOption();
        if (interiorTypeInCommas != null
                && !interiorTypeInCommas.equals(""))
        {
            if (interiorTypeInCommas.contains(","))
            {
                String[] interior = interiorTypeInCommas.split(",");
                for (String interiorType : interior)
                {
                    setInteriorStatus(interiorType);
                }
            }
            else
            {
                setInteriorStatus(interiorTypeInCommas);
            }
            interiorAdapter = new InteriorAdapter(this, interiorList);
            rvInterior.setAdapter(interiorAdapter);
        }
        else
        {
            llInterior.setVisibility(View.GONE);
        }
    }

    /**
     * Index 7 holds "min,max". The server bounds always go into sMinPrice and sMaxPrice, and a
     * saved Constant bound replaces the server one unless it is still at its reset value. Example:
     * server "500000,9000000", saved min "1000000", saved max "22000000" gives minPrice 1000000
     * and maxPrice 9000000.
     */
    private void setDataOnMinMaxPrice()
    {
        minMaxPriceInCommas = otherFilter.get(7)
                .getFilterOption();
        if (minMaxPriceInCommas != null
                && !minMaxPriceInCommas.equals(""))
        {
            // A value without a comma leaves the price fields as initValues set them and the
            // server bounds at zero.
            if (minMaxPriceInCommas.contains(","))
            {
                String[] prices = minMaxPriceInCommas.split(",");
                minimumPrice = prices[0];
                maximumPrice = prices[1];
                minPrice = Integer.parseInt(prices[0]);
                maxPrice = Integer.parseInt(prices[1]);
                sMaxPrice = Integer.parseInt(prices[1]);
                sMinPrice = Integer.parseInt(prices[0]);
                // "0" and "22000000" are the reset values from resetFilter, so they mean nothing
                // was saved for that end.
                if (Constant.FILTER_BY_MIN_VALUE.equals("0") && Constant.FILTER_BY_MAX_VALUE.equals("22000000"))
                {
                    etMin.setText(String.format(Locale.getDefault(), "%,d", minPrice));
                    etMax.setText(String.format(Locale.getDefault(), "%,d", maxPrice));
                }
                else if (Constant.FILTER_BY_MIN_VALUE.equals("0"))
                {
                    maxPrice = Integer.parseInt(Constant.FILTER_BY_MAX_VALUE);
                    etMin.setText(String.format(Locale.getDefault(), "%,d", minPrice));
                    etMax.setText(String.format(Locale.getDefault(), "%,d", maxPrice));
                }
                else if (Constant.FILTER_BY_MAX_VALUE.equals("22000000"))
                {
                    minPrice = Integer.parseInt(Constant.FILTER_BY_MIN_VALUE);
                    etMin.setText(String.format(Locale.getDefault(), "%,d", minPrice));
                    etMax.setText(String.format(Locale.getDefault(), "%,d", maxPrice));
                }
                else
                {
                    minPrice = Integer.parseInt(Constant.FILTER_BY_MIN_VALUE);
                    maxPrice = Integer.parseInt(Constant.FILTER_BY_MAX_VALUE);
                    etMin.setText(String.format(Locale.getDefault(), "%,d", minPrice));
                    etMax.setText(String.format(Locale.getDefault(), "%,d", maxPrice));
                }
            }
        }
        else
        {
            llPrice.setVisibility(View.GONE);
        }
    }

    private void setDataOnMinMaxYear()
    {
        // Entry 8, "min,max". The bar always spans the server years, and a saved year is selected
        // again within that range.
        minMaxYearInCommas = otherFilter.get(8)
                .getFilterOption();
        if (minMaxYearInCommas != null
                && !minMaxYearInCommas.equals(""))
        {
            if (minMaxYearInCommas.contains(","))
            {
                String[] year = minMaxYearInCommas.split(",");
                minimumYear = year[0];
                maximumYear = year[1];
                if (Constant.FILTER_BY_MIN_YEAR.equals("0") && Constant.FILTER_BY_MAX_YEAR.equals("0"))
                {
                    rangeBarYearRange.setRangeValues(Integer.parseInt(minimumYear),
                            Integer.parseInt(maximumYear));
                }
                else if (Constant.FILTER_BY_MIN_YEAR.equals("0"))
                {
                    rangeBarYearRange.setRangeValues(Integer.parseInt(minimumYear),
                            Integer.parseInt(maximumYear));
                    rangeBarYearRange.setSelectedMaxValue(Integer.parseInt(Constant.FILTER_BY_MAX_YEAR));
                }
                else if (Constant.FILTER_BY_MAX_YEAR.equals("0"))
                {
                    rangeBarYearRange.setRangeValues(Integer.parseInt(minimumYear),
                            Integer.parseInt(maximumYear));
                    rangeBarYearRange.setSelectedMinValue(Integer.parseInt(Constant.FILTER_BY_MIN_YEAR));
                }
                else
                {
                    rangeBarYearRange.setRangeValues(Integer.parseInt(minimumYear),
                            Integer.parseInt(maximumYear));
                    rangeBarYearRange.setSelectedMinValue(Integer.parseInt(Constant.FILTER_BY_MIN_YEAR));
                    rangeBarYearRange.setSelectedMaxValue(Integer.parseInt(Constant.FILTER_BY_MAX_YEAR));
                }
            }
        }
        else
        {
            // An empty year option hides the year bar, and the Constant years stay as they were.
            llRbYear.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a fuel label to its normal and selected icons plus a "0"/"1" status from the matching
     * Constant flag. Labels must match exactly, case included; anything else adds no entry.
     */
    private void setDataInFuelTypeList(String fuelTypes)
    {
        switch (fuelTypes)
        {
            case "Petrol":
                if (Constant.FUEL_TYPE_PETROL.equals("0"))
                {
                    fuelTypeList.add(new ListBean(R.drawable.ic_car_petrol, R.drawable.ic_car_petrol_select, "Petrol", "0"));
                }
                else
                {
                    fuelTypeList.add(new ListBean(R.drawable.ic_car_petrol, R.drawable.ic_car_petrol_select, "Petrol", "1"));
                }
                break;

            case "Diesel":
                if (Constant.FUEL_TYPE_DIESEL.equals("0"))
                {
                    fuelTypeList.add(new ListBean(R.drawable.ic_car_diesel, R.drawable.ic_car_diesel_select, "Diesel", "0"));
                }
                else
                {
                    fuelTypeList.add(new ListBean(R.drawable.ic_car_diesel, R.drawable.ic_car_diesel_select, "Diesel", "1"));
                }
                break;

            case "CNG":
                if (Constant.FUEL_TYPE_CNG.equals("0"))
                {
                    fuelTypeList.add(new ListBean(R.drawable.ic_car_cng, R.drawable.ic_car_cng_select, "CNG", "0"));
                }
                else
                {
                    fuelTypeList.add(new ListBean(R.drawable.ic_car_cng, R.drawable.ic_car_cng_select, "CNG", "1"));
                }
                break;

            case "Biofuels":
                if (Constant.FUEL_TYPE_BIO_FUELS.equals("0"))
                {
                    fuelTypeList.add(new ListBean(R.drawable.ic_car_biofuels, R.drawable.ic_car_biofuels_select, "Biofuels", "0"));
                }
                else
                {
                    fuelTypeList.add(new ListBean(R.drawable.ic_car_biofuels, R.drawable.ic_car_biofuels_select, "Biofuels", "1"));
                }
                break;

            case "LPG Autogas":
                if (Constant.FUEL_TYPE_LPG_GAS.equals("0"))
                {
                    fuelTypeList.add(new ListBean(R.drawable.ic_car_lpg, R.drawable.ic_car_lpg_select, "LPG Autogas", "0"));
                }
                else
                {
                    fuelTypeList.add(new ListBean(R.drawable.ic_car_lpg, R.drawable.ic_car_lpg_select, "LPG Autogas", "1"));
                }
                break;

        }
    }

    /**
     * Maps a body type label to its icon pair and status; unselected rows store the Constant
     * value, which is "0" in that branch. "Station Wagon" reuses the wagon icons, and unknown
     * labels add nothing.
     */
    private void setDataInBodyTypeList(String key)
    {
        switch (key)
        {
            case "Hatchback":
                if (Constant.BODY_TYPE_HATCHBACK.equals("0"))
                {
                    bodyTypeList.add(new BodyTypeBean(R.drawable.ic_car_hatchback, R.drawable.ic_car_hatchback_select, "Hatchback", Constant.BODY_TYPE_HATCHBACK));
                }
                else
                {
                    bodyTypeList.add(new BodyTypeBean(R.drawable.ic_car_hatchback, R.drawable.ic_car_hatchback_select, "Hatchback", "1"));
                }
                break;

            case "Sedan":
                if (Constant.BODY_TYPE_SEDAN.equals("0"))
                {
                    bodyTypeList.add(new BodyTypeBean(R.drawable.ic_car_sedan, R.drawable.ic_car_sedan_select, "Sedan", Constant.BODY_TYPE_SEDAN));
                }
                else
                {
                    bodyTypeList.add(new BodyTypeBean(R.drawable.ic_car_sedan, R.drawable.ic_car_sedan_select, "Sedan", "1"));
                }
                break;

            case "SUV":
                if (Constant.BODY_TYPE_SUV.equals("0"))
                {
                    bodyTypeList.add(new BodyTypeBean(R.drawable.ic_car_suv, R.drawable.ic_car_suv_select, "SUV", Constant.BODY_TYPE_SUV));
                }
                else
                {
                    bodyTypeList.add(new BodyTypeBean(R.drawable.ic_car_suv, R.drawable.ic_car_suv_select, "SUV", "1"));
                }
                break;

            case "Convertible":
                if (Constant.BODY_TYPE_CONVERTIBLE.equals("0"))
                {
                    bodyTypeList.add(new BodyTypeBean(R.drawable.ic_car_convertible, R.drawable.ic_car_convertible_select, "Convertible", Constant.BODY_TYPE_CONVERTIBLE));
                }
                else
                {
                    bodyTypeList.add(new BodyTypeBean(R.drawable.ic_car_convertible, R.drawable.ic_car_convertible_select, "Convertible", "1"));
                }
                break;

            case "Van":
                if (Constant.BODY_TYPE_VAN.equals("0"))
                {
                    bodyTypeList.add(new BodyTypeBean(R.drawable.ic_car_van, R.drawable.ic_car_van_select, "Van", Constant.BODY_TYPE_VAN));
                }
                else
                {
                    bodyTypeList.add(new BodyTypeBean(R.drawable.ic_car_van, R.drawable.ic_car_van_select, "Van", "1"));
                }
                break;

            case "Wagon":
                if (Constant.BODY_TYPE_WAGON.equals("0"))
                {
                    bodyTypeList.add(new BodyTypeBean(R.drawable.ic_car_wagon, R.drawable.ic_car_wagon_select, "Wagon", Constant.BODY_TYPE_WAGON));
                }
                else
                {
                    bodyTypeList.add(new BodyTypeBean(R.drawable.ic_car_wagon, R.drawable.ic_car_wagon_select, "Wagon", "1"));
                }
                break;

            case "Coupe/Compact":
                if (Constant.BODY_TYPE_COUPE_COMPACT.equals("0"))
                {
                    bodyTypeList.add(new BodyTypeBean(R.drawable.ic_car_compact, R.drawable.ic_car_compact_select, "Coupe/Compact", Constant.BODY_TYPE_COUPE_COMPACT));
                }
                else
                {
                    bodyTypeList.add(new BodyTypeBean(R.drawable.ic_car_compact, R.drawable.ic_car_compact_select, "Coupe/Compact", "1"));
                }
                break;

            case "Pick-up":
                if (Constant.BODY_TYPE_PICKUP.equals("0"))
                {
                    bodyTypeList.add(new BodyTypeBean(R.drawable.ic_car_pickup, R.drawable.ic_car_pickup_select, "Pick-up", Constant.BODY_TYPE_PICKUP));
                }
                else
                {
                    bodyTypeList.add(new BodyTypeBean(R.drawable.ic_car_pickup, R.drawable.ic_car_pickup_select, "Pick-up", "1"));
                }
                break;

            case "Lorry":
                if (Constant.BODY_TYPE_LORRY.equals("0"))
                {
                    bodyTypeList.add(new BodyTypeBean(R.drawable.ic_car_lorry, R.drawable.ic_car_lorry_select, "Lorry", Constant.BODY_TYPE_LORRY));
                }
                else
                {
                    bodyTypeList.add(new BodyTypeBean(R.drawable.ic_car_lorry, R.drawable.ic_car_lorry_select, "Lorry", "1"));
                }
                break;

            case "Station Wagon":
                if (Constant.BODY_TYPE_STATION_WAGON.equals("0"))
                {
                    bodyTypeList.add(new BodyTypeBean(R.drawable.ic_car_wagon, R.drawable.ic_car_wagon_select, "Station Wagon", Constant.BODY_TYPE_STATION_WAGON));
                }
                else
                {
                    bodyTypeList.add(new BodyTypeBean(R.drawable.ic_car_wagon, R.drawable.ic_car_wagon_select, "Station Wagon", "1"));
                }
                break;
        }
    }

    /**
     * Posts action "carcity" with the same token header and userId as the filter request. On
     * success it replaces cityList with the server list and sets every status to "0"; errors other
     * than reading the body are passed to onFailure, which shows a message.
     */
    private void hitServiceFetchLocationsList(boolean firstTime)
    {
        // The first fetch from initValues runs without a loader; a fetch triggered by tapping the
        // location field shows it.
        if (!firstTime)
        {
            rlLoader.setVisibility(View.VISIBLE);
        }
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token",
                SharedPreference.getString(FiltersActivity.this,
                        SharedPreference.PREF_KEY.ACCESS_TOKEN));
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(FiltersActivity.this, SharedPreference.PREF_KEY.USER_ID));
        postData.put("action", "carcity");
        Call<okhttp3.ResponseBody> call = retrofitApiInterface.hitServiceFetchStateAndCityList(postData);
        call.enqueue(new retrofit2.Callback<okhttp3.ResponseBody>()
        {
            @Override
            public void onResponse(Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response)
            {
                try
                {
                    String str = response.body()
                            .string();
                    Log.e("LOCATION_RESPONSE", str);
                    if (!isFinishing())
                    {
                        rlLoader.setVisibility(View.GONE);
                        cityResBean = new Gson().fromJson(str, CityResBean.class);
                        if (cityResBean != null
                                && cityResBean.getCODE() == 200)
                        {
                            // The old list is emptied before the field is pointed at the new one.
                            if (cityList != null) cityList.clear();
                            cityList = cityResBean.getCitylistRESULT();
                            if (cityList != null
                                    && cityList.size() > 0)
                            {
                                for (int i = 0; i < cityList.size(); i++)
                                {
                                    cityList.get(i)
                                            .setStatus("0");
                                }
                            }
                        }
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                catch (Exception e)
                {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t)
            {
                Log.e("LOCATION_RESPONSE", "" + t.getLocalizedMessage());
                if (!isFinishing())
                {
                    rlLoader.setVisibility(View.GONE);
                    Toaster.makeToast(FiltersActivity.this, getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Opens the multi-city picker over cityList, whose statuses the et_location handler has just
     * set from the committed selection. The dialog cannot be cancelled, so it closes only through
     * Done or Cancel.
     */
    private void showDialogMultipleLocationSelector()
    {
        popUpDialog = new Dialog(this);
        popUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popUpDialog.setContentView(R.layout.dialog_city_picker);
        WindowManager.LayoutParams lp = popUpDialog.getWindow()
                .getAttributes();
        popUpDialog.getWindow()
                .setAttributes(lp);
        popUpDialog.getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popUpDialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lvCity = popUpDialog.findViewById(R.id.lv_country);
        TextView tvCancel = popUpDialog.findViewById(R.id.tv_cancel);
        TextView tvDone = popUpDialog.findViewById(R.id.tv_done);
        final EditText etSearch = popUpDialog.findViewById(R.id.et_search_city);
        // Blocking back and outside taps keeps selectedCityList and doneCityList in step, because
        // only Done and Cancel reconcile them.
        popUpDialog.setCancelable(false);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED);
        TextView tvDialogTitle = popUpDialog.findViewById(R.id.tv_select_city);
        tvDialogTitle.setText(getString(R.string.select_location));
        // Keeps a reference in selectCityAdapter because setData calls notifyDataSetChanged on
        // whichever adapter is current.
        selectCityAdapter = new SelectCityAdapter(this, cityList);
        lvCity.setAdapter(selectCityAdapter);
        tvDone.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Done copies the working selection into doneCityList as new objects and labels
                // the field. An empty selection clears doneCityList but leaves the field text and
                // DONE_APPLIED as they were.
                String names = "";
                doneCityList.clear();
                CitylistRESULT myNewObject;
                for (CitylistRESULT citylistRESULT : selectedCityList)
                {
                    myNewObject = new CitylistRESULT();
                    myNewObject.setCityName(citylistRESULT.getCityName());
                    myNewObject.setId(citylistRESULT.getId());
                    myNewObject.setStatus(citylistRESULT.getStatus());
                    doneCityList.add(myNewObject);
                }
                Log.e("DONE_SIZE_ON_DONE:", "" + doneCityList.size());
                Log.e("SLECT_SIZE_ON_DONE:", "" + selectedCityList.size());
                if (doneCityList != null
                        && doneCityList.size() > 0)
                {
                    // Same label rule as initValues, e.g. four cities show "first +3 Others".
                    if (doneCityList.size() >= 3)
                    {
                        names = doneCityList.get(0)
                                .getCityName() + " +" + (doneCityList.size() - 1) + " Others";
                    }
                    else if (doneCityList.size() == 2)
                    {
                        names = doneCityList.get(0)
                                .getCityName() + "," + doneCityList.get(1)
                                .getCityName();
                    }
                    else
                    {
                        names = doneCityList.get(0)
                                .getCityName();
                    }
                    Constant.DONE_APPLIED = true;
                }
                if (!names.equalsIgnoreCase(""))
                {
                    etLocation.setText(names);
                }
                popUpDialog.dismiss();
            }
        });
        // Cancel rebuilds the working selection from the committed one; cityList statuses are not
        // rolled back here but are recomputed from doneCityList the next time the field is tapped.
        tvCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CitylistRESULT myNewObject;
                selectedCityList.clear();
                for (CitylistRESULT citylistRESULT : doneCityList)
                {
                    myNewObject = new CitylistRESULT();
                    myNewObject.setCityName(citylistRESULT.getCityName());
                    myNewObject.setId(citylistRESULT.getId());
                    myNewObject.setStatus(citylistRESULT.getStatus());
                    selectedCityList.add(myNewObject);
                }
                Log.e("DONE_SIZE_ON_CNCL:", "" + doneCityList.size());
                Log.e("SLECT_SIZE_ON_CNCL:", "" + selectedCityList.size());
                popUpDialog.dismiss();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            // Case-insensitive substring match on city names; an empty query matches every city,
            // since any string contains "". The filtered list holds the same objects as cityList,
            // so statuses carry over when the query changes.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                String text;
                String newText = (s + "").toLowerCase();
                List<CitylistRESULT> filteredList = new ArrayList<>();
                for (CitylistRESULT bean : cityList)
                {
                    text = bean.getCityName()
                            .toLowerCase();
                    if (text.contains(newText))
                    {
                        filteredList.add(bean);
                    }
                }
                selectCityAdapter = new SelectCityAdapter(FiltersActivity.this, filteredList);
                lvCity.setAdapter(selectCityAdapter);
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
        // A row tap only hides the keyboard; toggling the selection goes through the adapter to
        // setData.
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
            }
        });
        popUpDialog.show();
    }

    /**
     * Brand, body type and fuel grids use three columns; seats, interior and drive setup use two.
     */
    private void setLayoutManagers()
    {
        rvBrands.setLayoutManager(new GridLayoutManager(this, 3));
        rvBodyType.setLayoutManager(new GridLayoutManager(this, 3));
        rvFuelType.setLayoutManager(new GridLayoutManager(this, 3));
        rvSeats.setLayoutManager(new GridLayoutManager(this, 2));
        rvInterior.setLayoutManager(new GridLayoutManager(this, 2));
        rvDriveSetup.setLayoutManager(new GridLayoutManager(this, 2));
    }

    /**
     * Binds adapters over the lists as they are now, which are empty on creation; the filter
     * response later rebinds them. The drive setup grid is bound only in setDataOnDriveSetup.
     */
    private void setAdapters()
    {
        brandAdapter = new BrandsAdapter(this, makesList);
        rvBrands.setAdapter(brandAdapter);
        bodyTypeAdapter = new BodyTypeAdapter(this, bodyTypeList);
        rvBodyType.setAdapter(bodyTypeAdapter);
        fuelTypeAdapter = new FuelTypeAdapter(this, fuelTypeList);
        rvFuelType.setAdapter(fuelTypeAdapter);
        seatsAdapter = new SeatsAdapter(this, seatsList);
        rvSeats.setAdapter(seatsAdapter);
        interiorAdapter = new InteriorAdapter(this, interiorList);
        rvInterior.setAdapter(interiorAdapter);
    }

    /**
     * Result 10 is set on every back. When no Apply has happened since the last reset, every
     * Constant choice is wiped; after an Apply, changes made on this visit stay in Constant,
     * because most controls write there as soon as they are tapped.
     */
    @Override
    public void onBackPressed()
    {
        setResult(10);
        // resetFilter re-inflates the layout and restarts the requests just before
        // super.onBackPressed finishes the screen; callbacks that arrive afterwards are skipped by
        // their isFinishing checks.
        if (!Constant.FILTER_APPLIED)
        {
            resetFilter();
        }
        super.onBackPressed();
    }

    /**
     * Makes one sort key current: all four labels go black with arrows hidden, then key 1 (price),
     * 2 (mileage), 3 (date) or 4 (topSeller) is highlighted and stored in Constant.SORT_BY. The
     * other keys' directions are cleared so that returning to one starts again at "ASC".
     */
    private void setSelectedSorter(int id)
    {
        tvPrice.setTextColor(ContextCompat.getColor(FiltersActivity.this, R.color.colorBlack));
        tvMileage.setTextColor(ContextCompat.getColor(FiltersActivity.this, R.color.colorBlack));
        tvLatest.setTextColor(ContextCompat.getColor(FiltersActivity.this, R.color.colorBlack));
        tvPopularity.setTextColor(ContextCompat.getColor(FiltersActivity.this, R.color.colorBlack));
        ivPriceUpDown.setVisibility(View.INVISIBLE);
        ivMileageUpDown.setVisibility(View.INVISIBLE);
        ivLatestUpDown.setVisibility(View.INVISIBLE);
        ivPopularUpDown.setVisibility(View.INVISIBLE);
        switch (id)
        {
            case 1:
                Constant.SORT_BY = "price";
                Log.e("BY", "" + Constant.SORT_BY);
                tvPrice.setTextColor(ContextCompat.getColor(FiltersActivity.this, R.color.colorPrimary));
                ivPriceUpDown.setVisibility(View.VISIBLE);
                mileagePressedOnce = "";
                popularityPressedOnce = "";
                latestPressedOnce = "";
                break;
            case 2:
                Constant.SORT_BY = "mileage";
                Log.e("BY", "" + Constant.SORT_BY);
                tvMileage.setTextColor(ContextCompat.getColor(FiltersActivity.this, R.color.colorPrimary));
                ivMileageUpDown.setVisibility(View.VISIBLE);
                pricePressedOnce = "";
                popularityPressedOnce = "";
                latestPressedOnce = "";
                break;
            case 3:
                Constant.SORT_BY = "date";
                Log.e("BY", "" + Constant.SORT_BY);
                tvLatest.setTextColor(ContextCompat.getColor(FiltersActivity.this, R.color.colorPrimary));
                ivLatestUpDown.setVisibility(View.VISIBLE);
                pricePressedOnce = "";
                popularityPressedOnce = "";
                mileagePressedOnce = "";
                break;
            case 4:
                Constant.SORT_BY = "topSeller";
                Log.e("BY", "" + Constant.SORT_BY);
                tvPopularity.setTextColor(ContextCompat.getColor(FiltersActivity.this, R.color.colorPrimary));
                ivPopularUpDown.setVisibility(View.VISIBLE);
                pricePressedOnce = "";
                latestPressedOnce = "";
                mileagePressedOnce = "";
                break;
        }
    }

    /**
     * Shows a single-choice price list; type 0 sets the minimum and type 1 the maximum. Each pick
     * writes its Constant bound immediately and closes the dialog.
     */
    private void showDialogMinMaxPriceSelector(final int type, String title, final List<MinMaxPriceBean> minMaxPriceList)
    {
        mPriceDialog = new Dialog(FiltersActivity.this);
        mPriceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPriceDialog.setContentView(R.layout.dialog_brand_picker);
        WindowManager.LayoutParams lp = mPriceDialog.getWindow().getAttributes();
        mPriceDialog.getWindow().setAttributes(lp);
        mPriceDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mPriceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ListView listBrands = mPriceDialog.findViewById(R.id.lv_listview);
        TextView tvDialogTitle = mPriceDialog.findViewById(R.id.tv_title);
        tvDialogTitle.setText(title);
        final MinMaxPriceAdapter priceAdapter = new MinMaxPriceAdapter(FiltersActivity.this, minMaxPriceList);
        listBrands.setAdapter(priceAdapter);
        listBrands.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Every row is cleared first, so the tapped row always ends up as the only "1".
                for (MinMaxPriceBean bean : minMaxPriceList)
                {
                    bean.setStatus("0");
                }
                if (minMaxPriceList.get(position)
                        .getStatus()
                        .equals("0"))
                {
                    minMaxPriceList.get(position).setStatus("1");
                }
                else
                {
                    minMaxPriceList.get(position).setStatus("0");
                }
                priceAdapter.notifyDataSetChanged();
                // Choosing a minimum above the current maximum resets the maximum to the server
                // bound, e.g. max 2,000,000 then min 3,000,000 moves max to sMaxPrice.
                if (type == 0)
                {
                    etMin.setText(minMaxPriceList.get(position)
                            .getShowingPrice());
                    FiltersActivity.this.minPrice = minMaxPriceList.get(position)
                            .getActualPrice();
                    Constant.FILTER_BY_MIN_VALUE = ("" + FiltersActivity.this.minPrice);
                    // Only the maximum is corrected when bounds cross; choosing a maximum below
                    // the minimum is not checked here.
                    if (FiltersActivity.this.maxPrice < FiltersActivity.this.minPrice)
                    {
                        FiltersActivity.this.maxPrice = sMaxPrice;
                        etMax.setText(String.format(Locale.getDefault(), "%,d", sMaxPrice));
                        Constant.FILTER_BY_MAX_VALUE = ("" + FiltersActivity.this.maxPrice);
                    }
                }
                else if (type == 1)
                {
                    etMax.setText(minMaxPriceList.get(position)
                            .getShowingPrice());
                    FiltersActivity.this.maxPrice = minMaxPriceList.get(position)
                            .getActualPrice();
                    Constant.FILTER_BY_MAX_VALUE = ("" + FiltersActivity.this.maxPrice);
                }
                mPriceDialog.dismiss();
            }
        });
        mPriceDialog.show();
    }

    /**
     * ButterKnife routes every listed view here; the switch picks the handler by view id.
     */
    @OnClick({R.id.rl_latest, R.id.rl_mileage, R.id.rl_popularity, R.id.rl_price, R.id.iv_check_exclude_overseas, R.id.tv_latest, R.id.tv_popularity,
            R.id.tv_transmission_automatic, R.id.tv_transmission_manual, R.id.tv_duty_free, R.id.tv_duty_paid, R.id.tv_view_all_fuel_types, R.id.tv_view_all_body_types,
            R.id.tv_view_all_brands, R.id.tv_apply, R.id.et_min, R.id.et_max, R.id.rl_max, R.id.rl_min, R.id.et_location, R.id.rl_location, R.id.rl_menu, R.id.iv_menu, R.id.tv_three})
    public void onClick(final View view)
    {
        switch (view.getId())
        {
            case R.id.rl_menu:
            case R.id.iv_menu:
                onBackPressed();
                break;
            // Price direction cycles on repeated taps: the first tap gives "ASC", then "DESC",
            // then "ASC" again. setSelectedSorter has already cleared the other keys' markers.
            case R.id.rl_price:
                setSelectedSorter(1);
                if (pricePressedOnce.equalsIgnoreCase("") || pricePressedOnce.equalsIgnoreCase("DESC"))
                {
                    pricePressedOnce = "ASC";
                    Constant.SORT_BY_VALUE = "ASC";
                    Log.e("BY_VALUE", "" + Constant.SORT_BY_VALUE);
                    ivPriceUpDown.setImageResource(R.drawable.ic_car_uparrow);
                }
                else
                {
                    pricePressedOnce = "DESC";
                    Constant.SORT_BY_VALUE = "DESC";
                    Log.e("BY_VALUE", "" + Constant.SORT_BY_VALUE);
                    ivPriceUpDown.setImageResource(R.drawable.ic_car_downarrow);
                }
                break;

            // Mileage, latest and popularity follow the same toggle as price, each with its own
            // pressed-once marker.
            case R.id.rl_mileage:
                setSelectedSorter(2);
                if (mileagePressedOnce.equalsIgnoreCase("") || mileagePressedOnce.equalsIgnoreCase("DESC"))
                {
                    mileagePressedOnce = "ASC";
                    Constant.SORT_BY_VALUE = "ASC";
                    Log.e("BY_VALUE", "" + Constant.SORT_BY_VALUE);
                    ivMileageUpDown.setImageResource(R.drawable.ic_car_uparrow);
                }
                else
                {
                    mileagePressedOnce = "DESC";
                    Constant.SORT_BY_VALUE = "DESC";
                    Log.e("BY_VALUE", "" + Constant.SORT_BY_VALUE);
                    ivMileageUpDown.setImageResource(R.drawable.ic_car_downarrow);
                }
                break;

            case R.id.rl_latest:
            case R.id.tv_latest:
                setSelectedSorter(3);
                if (latestPressedOnce.equalsIgnoreCase("") || latestPressedOnce.equalsIgnoreCase("DESC"))
                {
                    latestPressedOnce = "ASC";
                    Constant.SORT_BY_VALUE = "ASC";
                    Log.e("BY_VALUE", "" + Constant.SORT_BY_VALUE);
                    ivLatestUpDown.setImageResource(R.drawable.ic_car_uparrow);
                }
                else
                {
                    latestPressedOnce = "DESC";
                    Constant.SORT_BY_VALUE = "DESC";
                    Log.e("BY_VALUE", "" + Constant.SORT_BY_VALUE);
                    ivLatestUpDown.setImageResource(R.drawable.ic_car_downarrow);
                }
                break;

            case R.id.rl_popularity:
            case R.id.tv_popularity:
                setSelectedSorter(4);
                if (popularityPressedOnce.equalsIgnoreCase("") || popularityPressedOnce.equalsIgnoreCase("DESC"))
                {
                    popularityPressedOnce = "ASC";
                    Constant.SORT_BY_VALUE = "ASC";
                    Log.e("BY_VALUE", "" + Constant.SORT_BY_VALUE);
                    ivPopularUpDown.setImageResource(R.drawable.ic_car_uparrow);
                }
                else
                {
                    popularityPressedOnce = "DESC";
                    Constant.SORT_BY_VALUE = "DESC";
                    Log.e("BY_VALUE", "" + Constant.SORT_BY_VALUE);
                    ivPopularUpDown.setImageResource(R.drawable.ic_car_downarrow);
                }
                break;

            // The minimum list is built once, in steps of 500,000 from sMinPrice up to but not
            // including sMaxPrice; e.g. bounds 0 and 2,000,000 give 0, 500,000, 1,000,000 and
            // 1,500,000. A saved non-zero minimum that falls exactly on a step starts marked.
            case R.id.rl_min:
            case R.id.et_min:
                if (minList.size() == 0)
                {
                    int preVSelected = Integer.parseInt(Constant.FILTER_BY_MIN_VALUE);
                    // With sMinPrice and sMaxPrice still zero before the filter response, the loop
                    // adds nothing and the dialog opens empty.
                    for (int i = sMinPrice; i < sMaxPrice; i += 500000)
                    {
                        MinMaxPriceBean bean = new MinMaxPriceBean();
                        if (preVSelected != 0 && preVSelected == i)
                        {
                            bean.setStatus("1");
                        }
                        else
                        {
                            bean.setStatus("0");
                        }
                        bean.setActualPrice(i);
                        bean.setShowingPrice(String.format(Locale.getDefault(), "%,d", i));
                        minList.add(bean);
                    }
                }
                showDialogMinMaxPriceSelector(0, "Select minimum price", minList);
                break;
            // The maximum list is rebuilt on every tap, starting 500,000 above the current minimum
            // and including sMaxPrice; e.g. min 1,000,000 with sMax 3,000,000 gives 1.5M, 2M, 2.5M
            // and 3M.
            case R.id.rl_max:
            case R.id.et_max:
                if (minPrice >= 0)
                {
                    int previouslySelected = -1;
                    if (maxList.size() > 0)
                    {
                        isFirst = false;
                        for (int i = 0; i < maxList.size(); i++)
                        {
                            if (maxList.get(i)
                                    .getStatus()
                                    .equals("1"))
                            {
                                previouslySelected = maxList.get(i)
                                        .getActualPrice();
                            }
                        }
                    }
                    // The marked value is read out before clearing, so a choice that is still in
                    // range stays marked after the rebuild.
                    maxList.clear();

                    if (maxList.size() == 0)
                    {
                        int preVSelected = Integer.parseInt(Constant.FILTER_BY_MAX_VALUE);
                        // Steps are fixed at 500,000, so a saved or previous maximum is marked
                        // only if it lands exactly on a step from the new start.
                        for (int i = minPrice + 500000; i <= sMaxPrice; i += 500000)
                        {
                            MinMaxPriceBean bean = new MinMaxPriceBean();
                            // On the first open the mark comes from Constant, skipping the reset
                            // value 22000000; later opens reuse the previous list's mark.
                            if (isFirst)
                            {
                                if (preVSelected != 22000000 && preVSelected == i)
                                {
                                    bean.setStatus("1");
                                }
                                else
                                {
                                    bean.setStatus("0");
                                }
                            }
                            else
                            {
                                if (previouslySelected != -1 && i == previouslySelected)
                                {
                                    bean.setStatus("1");
                                }
                                else
                                {
                                    bean.setStatus("0");
                                }
                            }
                            bean.setActualPrice(i);
                            bean.setShowingPrice(String.format(Locale.getDefault(), "%,d", i));
                            maxList.add(bean);
                        }
                    }
                    showDialogMinMaxPriceSelector(1, "Select maximum price", maxList);
                }
                else
                {
                    Toaster.makeToast(FiltersActivity.this, "please select minimum price");
                }
                break;

            // Switches the brand grid between the three-row preview and the full list by swapping
            // adapters; collapsing also scrolls to the last preview row.
            case R.id.tv_view_all_brands:
                if (isBrandsFullOpen)
                {
                    brandAdapter = new BrandsAdapter(this, tempMakesList);
                    tvViewAllBrands.setText(R.string.view_all);
                    isBrandsFullOpen = false;
                    // tempMakesList is only filled when there are more than three brands, which is
                    // the only case where "view all" is visible.
                    rvBrands.smoothScrollToPosition(tempMakesList.size() - 1);
                }
                else
                {
                    brandAdapter = new BrandsAdapter(this, makesList);
                    tvViewAllBrands.setText(R.string.show_less);
                    isBrandsFullOpen = true;
                }
                rvBrands.setAdapter(brandAdapter);
                break;
            // Body type and fuel toggles swap between the full list and the first-three preview in
            // the same way as brands.
            case R.id.tv_view_all_body_types:
                if (isBodyFullOPen)
                {
                    bodyTypeAdapter = new BodyTypeAdapter(this, tempBodyTypeList);
                    isBodyFullOPen = false;
                    tvViewAllBodyTypes.setText(R.string.view_all);
                }
                else
                {
                    bodyTypeAdapter = new BodyTypeAdapter(this, bodyTypeList);
                    isBodyFullOPen = true;
                    tvViewAllBodyTypes.setText(R.string.show_less);
                }
                rvBodyType.setAdapter(bodyTypeAdapter);
                break;
            case R.id.tv_view_all_fuel_types:
                if (isFuelFullOpen)
                {
                    isFuelFullOpen = false;
                    tvViewAllFuelTypes.setText(R.string.view_all);
                    fuelTypeAdapter = new FuelTypeAdapter(this, tempFuelTypeList);
                }
                else
                {
                    isFuelFullOpen = true;
                    tvViewAllFuelTypes.setText(R.string.show_less);
                    fuelTypeAdapter = new FuelTypeAdapter(this, fuelTypeList);
                }
                rvFuelType.setAdapter(fuelTypeAdapter);
                break;
            // A flag of "0" becomes "1"; any other value counts as selected and becomes "0". The
            // change goes straight into Constant, without waiting for Apply.
            case R.id.tv_transmission_manual:
                if (Constant.TRANSMISSION_MANUAL.equalsIgnoreCase("0"))
                {
                    Constant.TRANSMISSION_MANUAL = "1";
                    tvTransmissionManual.setTextColor(ContextCompat.getColor(FiltersActivity.this, R.color.colorhWite));
                    tvTransmissionManual.setBackgroundResource(R.drawable.shape_ractangle_curve_corners_theme);
                }
                else
                {
                    Constant.TRANSMISSION_MANUAL = "0";
                    tvTransmissionManual.setTextColor(ContextCompat.getColor(FiltersActivity.this, R.color.colorBlack));
                    tvTransmissionManual.setBackgroundResource(R.drawable.shape_rectangle_curve_corners);
                }
                break;
            case R.id.tv_transmission_automatic:
                if (Constant.TRANSMISSION_AUTO.equalsIgnoreCase("0"))
                {
                    Constant.TRANSMISSION_AUTO = "1";
                    tvTransmissionAutomatic.setTextColor(ContextCompat.getColor(FiltersActivity.this, R.color.colorhWite));
                    tvTransmissionAutomatic.setBackgroundResource(R.drawable.shape_ractangle_curve_corners_theme);
                }
                else
                {
                    Constant.TRANSMISSION_AUTO = "0";
                    tvTransmissionAutomatic.setTextColor(ContextCompat.getColor(FiltersActivity.this, R.color.colorBlack));
                    tvTransmissionAutomatic.setBackgroundResource(R.drawable.shape_rectangle_curve_corners);
                }
                break;
            // Duty chips toggle their Constant flags directly, with the same "0" versus
            // anything-else rule as transmission.
            case R.id.tv_duty_paid:
                if (Constant.DUTY_PAID.equalsIgnoreCase("0"))
                {
                    Constant.DUTY_PAID = "1";
                    tvDutyPaid.setTextColor(ContextCompat.getColor(FiltersActivity.this, R.color.colorhWite));
                    tvDutyPaid.setBackgroundResource(R.drawable.shape_ractangle_curve_corners_theme);
                }
                else
                {
                    Constant.DUTY_PAID = "0";
                    tvDutyPaid.setTextColor(ContextCompat.getColor(FiltersActivity.this, R.color.colorBlack));
                    tvDutyPaid.setBackgroundResource(R.drawable.shape_rectangle_curve_corners);
                }
                break;
            case R.id.tv_duty_free:
                if (Constant.DUTY_FREE.equalsIgnoreCase("0"))
                {
                    Constant.DUTY_FREE = "1";
                    tvDutyFree.setTextColor(ContextCompat.getColor(FiltersActivity.this, R.color.colorhWite));
                    tvDutyFree.setBackgroundResource(R.drawable.shape_ractangle_curve_corners_theme);
                }
                else
                {
                    Constant.DUTY_FREE = "0";
                    tvDutyFree.setTextColor(ContextCompat.getColor(FiltersActivity.this, R.color.colorBlack));
                    tvDutyFree.setBackgroundResource(R.drawable.shape_rectangle_curve_corners);
                }
                break;
            case R.id.rl_location:
                // The row beside the field picks one city by state on the locations screen.
                startActivityForResult(new Intent(this, LocationsActivity.class), 3);
                break;
            // Before opening the picker, every city is unmarked and the committed cities are
            // marked again, so the dialog matches doneCityList and not whatever a cancelled
            // session left behind.
            case R.id.et_location:
                if (cityList != null
                        && cityList.size() > 0)
                {
                    for (CitylistRESULT result : cityList)
                    {
                        result.setStatus("0");
                    }
                    // Marks each committed id once; the inner break stops at the first city whose
                    // id matches case-insensitively.
                    if (doneCityList != null
                            && doneCityList.size() > 0)
                    {
                        for (int i = 0; i < doneCityList.size(); i++)
                        {
                            for (int j = 0; j < cityList.size(); j++)
                            {
                                if (doneCityList.get(i)
                                        .getId()
                                        .equalsIgnoreCase(cityList.get(j)
                                                .getId()))
                                {
                                    cityList.get(j)
                                            .setStatus("1");
                                    break;
                                }
                            }
                        }
                    }
                    else
                    {
                        // With nothing committed, saved ids from Constant are marked only after
                        // Done has been used and only when the saved string holds more than one
                        // id.
                        if (Constant.DONE_APPLIED)
                        {
                            String selectedCities = Constant.FILTER_BY_CAR_LOCATION;
                            if (!selectedCities.equalsIgnoreCase("")
                                    && selectedCities.contains(","))
                            {
                                String[] locationIdList = selectedCities.split(",");
                                for (int i = 0; i < locationIdList.length; i++)
                                {
                                    for (int j = 0; j < cityList.size(); j++)
                                    {
                                        if (locationIdList[i].equalsIgnoreCase(cityList.get(j)
                                                .getId()))
                                        {
                                            cityList.get(j)
                                                    .setStatus("1");
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        else
                        {
                            for (int j = 0; j < cityList.size(); j++)
                            {
                                cityList.get(j)
                                        .setStatus("0");
                            }
                        }
                    }
                    showDialogMultipleLocationSelector();
                }
                else
                {
                    // No city list yet: a new fetch is started with the loader, and the user has
                    // to tap again once it arrives.
                    if (NetworkStatus.isConnected(FiltersActivity.this))
                    {
                        Toaster.makeToast(FiltersActivity.this, "Fetching location,please wait...");
                        hitServiceFetchLocationsList(false);
                    }
                    else
                    {
                        Toaster.makeToast(FiltersActivity.this, getString(R.string.network_connection_error));
                    }
                }
                break;
            case R.id.iv_check_exclude_overseas:
                // isImported is set from Constant on every open, so the first tap flips the saved
                // value.
                if (isImported)
                {
                    isImported = false;
                    Constant.FILTER_BY_EXCLUDE_OVERSEAS = "0";
                    ivCheckExcludeOverseas.setImageResource(R.drawable.ic_car_checked_active);
                }
                else
                {
                    isImported = true;
                    Constant.FILTER_BY_EXCLUDE_OVERSEAS = "1";
                    ivCheckExcludeOverseas.setImageResource(R.drawable.ic_car_checked_deactive);
                }
                break;
            // Commits the filter: FILTER_APPLIED set to true makes a later back keep Constant, the
            // committed cities become the location fields, and the chosen price bounds are stored.
            // finish is called directly, so the reset in onBackPressed does not run.
            case R.id.tv_apply:
                Constant.FILTER_APPLIED = true;
                String cityCodes = "";
                String cityNames = "";
                // Every entry is prefixed with ",", e.g. ids 4 and 9 build ",4,9"; the leading
                // comma is removed below.
                for (int i = 0; i < doneCityList.size(); i++)
                {
                    cityCodes = cityCodes + "," + doneCityList.get(i)
                            .getId();
                    cityNames = cityNames + "," + doneCityList.get(i)
                            .getCityName();
                }
                // An empty selection leaves both strings empty, which clears any saved location.
                if (cityCodes.length() > 1)
                {
                    cityCodes = cityCodes.substring(1);
                    cityNames = cityNames.substring(1);
                }
                Constant.FILTER_BY_CAR_LOCATION = cityCodes;
                Constant.CAR_LOCATION_NAME = cityNames;

                // Written again here because the fields may still hold values restored from
                // Constant or set from the server bounds without the dialog being used.
                Constant.FILTER_BY_MIN_VALUE = "" + minPrice;
                Constant.FILTER_BY_MAX_VALUE = "" + maxPrice;
                Log.e("CityCodes", "" + Constant.FILTER_BY_CAR_LOCATION);
                Log.e("CityNames", "" + Constant.CAR_LOCATION_NAME);
                // Result 10 is the same code that back and the offline exit use.
                setResult(10);
                finish();
                break;
            // Reset wipes Constant and rebuilds the screen but stays on it.
            case R.id.tv_three:
                resetFilter();
                break;
        }
    }

    /**
     * Puts every Constant filter field back to its default ("0", "" or "22000000" for the maximum
     * price), clears the local sort and view-all state, and deselects every brand in SQLite. It
     * then rebuilds the screen from scratch, which refetches the cities and the filter options.
     */
    private void resetFilter()
    {
        Constant.SORT_BY = "";
        Constant.DONE_APPLIED = false;
        Constant.FILTER_APPLIED = false;

        Constant.SORT_BY_VALUE = "";

        Constant.FILTER_BY_MIN_VALUE = "0";
        Constant.FILTER_BY_MAX_VALUE = "22000000";
        Constant.FILTER_BY_MIN_YEAR = "0";
        Constant.FILTER_BY_MAX_YEAR = "0";
        Constant.TRANSMISSION_MANUAL = "0";
        Constant.TRANSMISSION_AUTO = "0";
        Constant.DRIVE_LEFT = "0";
        Constant.DRIVE_RIGHT = "0";
        Constant.DRIVE_AUTO = "0";
        Constant.NO_OF_SEATS_2 = "0";
        Constant.NO_OF_SEATS_4 = "0";
        Constant.NO_OF_SEATS_6 = "0";
        Constant.NO_OF_SEATS_8 = "0";
        Constant.DUTY_PAID = "0";
        Constant.DUTY_FREE = "0";
        Constant.INTERIOR_LEATHER = "0";
        Constant.INTERIOR_CLOTH = "0";
        Constant.INTERIOR_OTHER = "0";
        Constant.INTERIOR_CLOTH_LEATHER = "0";
        Constant.FILTER_BY_CAR_LOCATION = "";
        Constant.CAR_LOCATION_NAME = "";
        Constant.FILTER_BY_EXCLUDE_OVERSEAS = "";
        Constant.FILTER_BY_BODY_TYPE = "";
        Constant.FILTER_BY_FUEL_TYPE = "";
        Constant.FILTER_BY_BRAND_NAME = "";
        Constant.FUEL_TYPE_PETROL = "0";
        Constant.FUEL_TYPE_DIESEL = "0";
        Constant.FUEL_TYPE_CNG = "0";
        Constant.FUEL_TYPE_BIO_FUELS = "0";
        Constant.FUEL_TYPE_LPG_GAS = "0";
        Constant.BODY_TYPE_HATCHBACK = "0";
        Constant.BODY_TYPE_SEDAN = "0";
        Constant.BODY_TYPE_SUV = "0";
        Constant.BODY_TYPE_CONVERTIBLE = "0";
        Constant.BODY_TYPE_VAN = "0";
        Constant.BODY_TYPE_WAGON = "0";
        Constant.BODY_TYPE_COUPE_COMPACT = "0";
        Constant.BODY_TYPE_LORRY = "0";
        Constant.BODY_TYPE_STATION_WAGON = "0";
        Constant.BODY_TYPE_PICKUP = "0";
        pricePressedOnce = "";
        mileagePressedOnce = "";
        latestPressedOnce = "";
        popularityPressedOnce = "";
        BRANDS_TYPE = 1;
        BODY_TYPE = 2;
        FUEL_TYPE = 3;
        DRIVE_SETUP_TYPE = 4;
        isBrandsFullOpen = false;
        isBodyFullOPen = false;
        isFuelFullOpen = false;
        isDriveFullOpen = false;
        isImported = false;
        // Brand selections live in SQLite as well as on screen, so they are cleared there too;
        // otherwise setDataOnBrands would carry them back after an Apply.
        SqliteDatabaseManager m = new SqliteDatabaseManager(FiltersActivity.this);
        m.deselectAllBrands();
        // A new layout gives new views, so ButterKnife must bind again before initValues, or the
        // fields would still point at the discarded views. With no network, initValues then
        // finishes the screen.
        setContentView(R.layout.activity_filters);
        ButterKnife.bind(this);
        initValues();
        setLayoutManagers();
        setAdapters();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            // Request code 3 refreshes the location field from Constant, and the city picked there
            // (none after back) becomes the selection that Apply sends.
            case 3:
                Log.e("CITY_CODE", "" + Constant.FILTER_BY_CAR_LOCATION);
                Log.e("CITY_NAME", "" + Constant.CAR_LOCATION_NAME);
                etLocation.setText(Constant.CAR_LOCATION_NAME);
                // Both lists end up holding the same single bean, unlike Done and Cancel, which
                // copy; an empty location after returning leaves both lists empty.
                doneCityList.clear();
                selectedCityList.clear();
                if (!Constant.FILTER_BY_CAR_LOCATION.equals(""))
                {
                    CitylistRESULT bean = new CitylistRESULT();
                    bean.setId(Constant.FILTER_BY_CAR_LOCATION);
                    bean.setCityName(Constant.CAR_LOCATION_NAME);
                    bean.setStatus("1");
                    doneCityList.add(bean);
                    selectedCityList.add(bean);
                }
                break;
        }
    }

    /**
     * Handles a tap on a city row: a "0" row becomes "1" and is added to selectedCityList unless
     * its id is already there (compared case-insensitively); a "1" row becomes "0" and the first
     * entry with the same id is removed. Example: tapping city "7" twice adds it, then removes it.
     */
    @Override
    public void setData(List<CitylistRESULT> cityList, int position)
    {
        if (cityList != null
                && cityList.size() > 0)
        {
            if (cityList.get(position)
                    .getStatus()
                    .equalsIgnoreCase("0"))
            {
                cityList.get(position)
                        .setStatus("1");
                int i;
                boolean isAdded = false;
                // The id check keeps duplicates out when the same city is tapped again after a
                // search rebuilt the list.
                for (i = 0; i < selectedCityList.size(); i++)
                {
                    if (cityList.get(position)
                            .getId()
                            .equalsIgnoreCase(selectedCityList.get(i)
                                    .getId()))
                    {
                        isAdded = true;
                        break;
                    }
                }
                if (!isAdded)
                {
                    selectedCityList.add(cityList.get(position));
                }
            }
            else
            {
                cityList.get(position)
                        .setStatus("0");
                int i;
                boolean isAdded = false;
                int foundPosition = 0;
                // foundPosition is only used when a match was found, so the default 0 is never
                // removed by mistake.
                for (i = 0; i < selectedCityList.size(); i++)
                {
                    if (cityList.get(position)
                            .getId()
                            .equalsIgnoreCase(selectedCityList.get(i)
                                    .getId()))
                    {
                        isAdded = true;
                        foundPosition = i;
                        break;
                    }
                }
                if (isAdded)
                {
                    selectedCityList.remove(foundPosition);
                }
            }
            for (int i = 0; i < selectedCityList.size(); i++)
            {
                Log.e("SELECTED_LOC", selectedCityList.get(i)
                        .getId());
            }
            // Refreshes whichever adapter the dialog currently shows, the full list or a search
            // result.
            selectCityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Errors reported through the listener are ignored on this screen.
     */
    @Override
    public void onError(String msg)
    {

    }
}
