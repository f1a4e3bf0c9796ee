/*
 * Runs the form that creates a new car listing or edits an existing one, chosen by the Action
 * intent extra, and uploads it as one multipart request. On start it fetches makes and cities, and
 * in edit mode also the car's models, then fills the form from the CardetailRESULT passed in.
 * Picker dialogs write the chosen values into fields and text views. Photos, crops and videos come
 * back through onActivityResult and are kept as File fields, with ten other-image slots held in
 * otherImagesList and shown by OtherImageAdapter. On Done, checkValidation gates addCar, which
 * turns fields, text views and files into form parts and closes the screen when the server answers
 * CODE 200.
 */
package com.obrorio.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.adapters.AgeAndSavingsAdapter;
import com.obrorio.adapters.CityAdapter;
import com.obrorio.adapters.FeaturesAdapter;
import com.obrorio.adapters.MakeAdapter;
import com.obrorio.adapters.ModelAdapter;
import com.obrorio.adapters.OtherImageAdapter;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.imagecropper.Crop;
import com.obrorio.interfaces.OnFeaturesSelectedListener;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.FeaturesBean;
import com.obrorio.models.brand.BrandResBean;
import com.obrorio.models.brand.MakemodelyearlistRESULT;
import com.obrorio.models.city.CityResBean;
import com.obrorio.models.city.CitylistRESULT;
import com.obrorio.models.model.ModelResBean;
import com.obrorio.models.used_car_detail.CardetailRESULT;
import com.obrorio.models.used_car_detail.OtherImage;
import com.obrorio.models.used_car_detail.Video;
import com.obrorio.models.year.DeletedCar;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.AppUtils;
import com.obrorio.utils.MarshMallowPermission;
import com.obrorio.utils.Toaster;
import com.tangxiaolv.telegramgallery.GalleryActivity;
import com.tangxiaolv.telegramgallery.GalleryConfig;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements OnFeaturesSelectedListener so FeaturesAdapter can report each tick in the features
 * dialog through OnFeatureSet.
 */
public class AddCarActivity extends AppCompatActivity implements OnFeaturesSelectedListener {

    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.tv_done)
    CustomTextView tvDone;
    @BindView(R.id.rl_add_car_tab)
    RelativeLayout rlAddCarTab;
    @BindView(R.id.tv_make)
    CustomTextView tvMake;
    @BindView(R.id.tv_model)
    CustomTextView tvModel;
    @BindView(R.id.tv_city)
    CustomTextView tvCity;
    @BindView(R.id.tv_year)
    CustomTextView tvYear;
    @BindView(R.id.tv_fuel_type)
    CustomTextView tvFuelType;
    @BindView(R.id.tv_transmission)
    CustomTextView tvTransmission;
    @BindView(R.id.tv_body_type)
    CustomTextView tvBodyType;
    @BindView(R.id.tv_drive_setup)
    CustomTextView tvDriveSetup;
    @BindView(R.id.tv_duty_type)
    CustomTextView tvDutyType;
    @BindView(R.id.tv_interior_type)
    CustomTextView tvInteriorType;
    @BindView(R.id.tv_car_features)
    CustomTextView tvCarFeatures;
    @BindView(R.id.tv_car_overseas)
    CustomTextView tvCarOverseas;
    @BindView(R.id.activity_add_car)
    RelativeLayout activityAddCar;
    @BindView(R.id.ll_insurance_content)
    LinearLayout llInsuranceContent;
    @BindView(R.id.activity_car_insurance)
    NestedScrollView activityCarInsurance;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.et_car_name)
    CustomEditText etCarName;
    @BindView(R.id.et_price)
    CustomEditText etPrice;
    @BindView(R.id.et_engine)
    CustomEditText etEngine;
    @BindView(R.id.et_car_speed)
    CustomEditText etCarSpeed;
    @BindView(R.id.et_car_sheets)
    CustomEditText etCarSheets;
    @BindView(R.id.et_car_colors)
    CustomEditText etCarColors;
    @BindView(R.id.et_car_mileage)
    CustomEditText etCarMileage;
    @BindView(R.id.et_car_kms_driven)
    CustomEditText etCarKmsDriven;
    @BindView(R.id.rl_video_play)
    RelativeLayout rlVideoPlay;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.rl_video2_play)
    RelativeLayout rlVideo2Play;
    @BindView(R.id.iv_play2)
    ImageView ivPlay2;
    @BindView(R.id.iv_overview_img)
    ImageView ivOverviewImg;
    @BindView(R.id.iv_img1)
    ImageView ivImg1;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;
    @BindView(R.id.iv_img3)
    ImageView ivImg3;
    @BindView(R.id.iv_img4)
    ImageView ivImg4;
    @BindView(R.id.iv_img5)
    ImageView ivImg5;
    @BindView(R.id.iv_img6)
    ImageView ivImg6;
    @BindView(R.id.iv_img7)
    ImageView ivImg7;
    @BindView(R.id.iv_img8)
    ImageView ivImg8;
    @BindView(R.id.iv_img9)
    ImageView ivImg9;
    @BindView(R.id.iv_img10)
    ImageView ivImg10;
    @BindView(R.id.fl_loader)
    RelativeLayout flLoader;
    @BindView(R.id.tv_choose_color)
    CustomTextView tvChooseColor;
    @BindView(R.id.iv_video1)
    ImageView ivVideo1;
    @BindView(R.id.iv_video2)
    ImageView ivVideo2;
    @BindView(R.id.tv_color_name)
    CustomTextView tvColorName;
    @BindView(R.id.rl_choose_color)
    RelativeLayout rlChooseColor;
    @BindView(R.id.rvOtherImages)
    RecyclerView rvOtherImages;
    @BindView(R.id.tv_lbl_car_name)
    CustomTextView tvLblCarName;
    @BindView(R.id.tv_lbl_year)
    CustomTextView tvLblYear;
    @BindView(R.id.tv_lbl_fuel_type)
    CustomTextView tvLblFuelType;
    @BindView(R.id.tv_lbl_transmission)
    CustomTextView tvLblTransmission;
    @BindView(R.id.tv_lbl_body_type)
    CustomTextView tvLblBodyType;
    @BindView(R.id.tv_lbl_drive_setup)
    CustomTextView tvLblDriveSetup;
    @BindView(R.id.tv_lbl_duty_type)
    CustomTextView tvLblDutyType;
    @BindView(R.id.tv_lbl_interior_type)
    CustomTextView tvLblInteriorType;
    @BindView(R.id.tv_lbl_car_features)
    CustomTextView tvLblCarFeatures;
    @BindView(R.id.tv_lbl_city)
    CustomTextView tvLblCity;
    @BindView(R.id.tv_lbl_overseas_car)
    CustomTextView tvLblOverseasCar;
    @BindView(R.id.tv_lbl_engine)
    CustomTextView tvLblEngine;
    @BindView(R.id.tv_lbl_car_colors)
    CustomTextView tvLblCarColors;
    @BindView(R.id.tv_lbl_car_sheets)
    CustomTextView tvLblCarSheets;
    @BindView(R.id.tv_lbl_make)
    CustomTextView tvLblMake;
    @BindView(R.id.tv_lbl_model)
    CustomTextView tvLblModel;
    @BindView(R.id.tv_lbl_price)
    CustomTextView tvLblPrice;
    @BindView(R.id.tv_lbl_car_speed)
    CustomTextView tvLblCarSpeed;
    @BindView(R.id.tv_lbl_carKmsDriven)
    CustomTextView tvLblCarKmsDriven;
    @BindView(R.id.tv_lbl_car_mileage)
    CustomTextView tvLblCarMileage;
    @BindView(R.id.tv_lbl_choose_car_colors)
    CustomTextView tvLblChooseCarColors;
    @BindView(R.id.tv_lbl_overview)
    CustomTextView tvLblOverview;

    /**
     * Request codes for startActivityForResult and permission requests. onActivityResult and
     * onRequestPermissionsResult switch on them, so each must stay distinct from the others and
     * from Crop.REQUEST_CROP.
     */
    private static final int PICK_FROM_CAMERA = 1;
    private static final int PICK_FROM_FILE = 3;
    private static final int PERMISSION_REQUEST_CODE = 5;
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 6;
    private static final int PICK_VIDEO_FILE = 4;
    private static final int REQ_COLOR_PICKER = 7;
    /**
     * Request code for the multi-photo gallery, whose result carries the picked file paths in the
     * PHOTOS extra.
     */
    private final int MULTIPLE_IMAGE = 12;

    /**
     * Created anew each time the features dialog opens; OnFeatureSet redraws it after each toggle.
     */
    private FeaturesAdapter featuresAdapter;

    /**
     * File URI the camera writes the overview photo to; the PICK_FROM_CAMERA result reads it back
     * to start the 4:2 crop.
     */
    private Uri mImageCaptureUri;

    /**
     * Filled by hitServiceGetBrandOrModelName and null until a response arrives, which is why the
     * make and model taps check for null and empty first.
     */
    private List<MakemodelyearlistRESULT> brandList;
    private List<com.obrorio.models.model.MakemodelyearlistRESULT> modelList;
    private List<com.obrorio.models.year.MakemodelyearlistRESULT> yearList;
    /**
     * featuresList holds every entry of R.array.car_features with status 1 or 0;
     * selectedFeaturesList holds the ticked ones in tick order and is what Done joins into text.
     */
    private List<FeaturesBean> featuresList;
    private List<FeaturesBean> selectedFeaturesList;
    /**
     * Form keys such as carImageId3, each paired with the media id of a server image the user
     * removed; addCar sends each pair as a text part in edit mode.
     */
    private List<DeletedCar> deletedList;
    /**
     * otherImagesList is the ten image slots, where an entry with isSelected true is a filled
     * slot. otherOriginalList keeps the server's images in their loaded order so a media id can be
     * mapped back to its loaded position.
     */
    private List<OtherImage> otherImagesList;
    private List<OtherImage> otherOriginalList;

    /**
     * Built over otherImagesList; the slots are changed in place and then notified, so the adapter
     * has to be built on the same list object this field holds.
     */
    private OtherImageAdapter otherImageAdapter;

    /**
     * Destination of the current crop, handed to handleCrop when Crop.REQUEST_CROP returns.
     */
    private Uri outputUri;

    /**
     * An empty string means nothing chosen yet, and checkValidation rejects an empty makeId or
     * modelId. makeName and modelName are joined into the suggested car name.
     */
    private String makeId = "", makeName = "";
    private String modelId = "", modelName = "";
    private String yearId = "";
    /**
     * cityCode is the id posted as carLocation. colorCode is a hex string without the leading '#',
     * which is prepended before every Color.parseColor call.
     */
    private String cityCode = "", colorCode = "", cityName = "";

    /**
     * Set by showDiaolgWithList. addCar posts fuelType, transmission and overSeasCar from these
     * fields, but body type, drive setup, duty type and interior type from their text views, so
     * the text set in onCreate or setData is what gets posted for those four.
     */
    private String fuelType = "", transmission = "";
    private String bodyType = "";
    private String driveSetup = "";
    private String dutyType = "";
    /**
     * Holds the code that is posted, 1 for YES and 0 for NO, or the stored value in edit mode.
     */
    private String overSeasCar = "";
    private String carFeatures = "";
    private String interiorType = "";
    /**
     * Slot index for a pending camera shot of an other image; the PICK_FROM_CAMERA result writes
     * into this slot.
     */
    private int selectedPosition;

    /**
     * A non-null File here is a picked file that addCar will upload; imgNFile belongs to slot N-1
     * of otherImagesList.
     */
    private File overViewFile, video1File, video2File;
    private File img1File, img2File, img3File, img4File, img5File;
    private File img6File, img7File, img8File, img9File, img10File;

    /**
     * brandDialog is reused by the make, model and year pickers and popUpDialog by the features
     * and city pickers, so each field holds only the latest dialog, which its own click listeners
     * dismiss.
     */
    private Dialog brandDialog, popUpDialog, yearDialog;

    /**
     * Tell the result handlers where a pending image or video belongs: once selectImage runs,
     * imgType is carOverviewImage or otherImage, and videoType is video1 or video2.
     */
    private String imgType = "";
    private String videoType = "";

    /**
     * Projection for getFileId; only the MediaStore id is needed to fetch a video thumbnail.
     */
    private String[] mediaColumns = {MediaStore.Video.Media._ID};
    /**
     * The car being edited, from the DetailData extra. It stays null in add mode, so code that
     * reads it has to be reached only in edit mode.
     */
    private CardetailRESULT detailResBean;

    private String action = "";
    /**
     * Starts empty and is replaced by the list from the city service; the city tap reorders it in
     * place.
     */
    private ArrayList<CitylistRESULT> cityList = new ArrayList<>();
    private ImageLoader imageLoader;
    private int totalCount = 0;
    private int remainingCount = 10;

    /**
     * Sets up lists and views, then branches on the Action extra: EDIT loads the passed car into
     * the form, and any other value prepares an empty add form with defaults.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        // Every @BindView field is null until this call, so it must come before any view is
        // touched.
        ButterKnife.bind(this);
        // The lists exist before setData or any network callback can write to them.
        featuresList = new ArrayList<>();
        selectedFeaturesList = new ArrayList<>();
        deletedList = new ArrayList<>();
        otherImagesList = new ArrayList<>();
        otherOriginalList = new ArrayList<>();
        imageLoader = ImageLoader.getInstance();
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);

        initLayoutManager();
        // getStringExtra returns null when the extra is absent, and the equalsIgnoreCase call
        // below then throws, so callers must pass Action. This method tests for EDIT while addCar
        // and the video taps test for ADD, so only those two values behave the same everywhere.
        action = getIntent().getStringExtra("Action");

        if (featuresAdapter != null) {
            featuresAdapter.setOnFeaturesSelectedListener(AddCarActivity.this);
        }

        // Asked up front; the photo and video paths check again and ask again before reading
        // storage.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            MarshMallowPermission.storageRequestPermission(this, PERMISSION_REQUEST_CODE);
        }

        // Both calls are asynchronous, so until they answer, the make and city taps find empty
        // lists. Without a network the screen closes, but finish only schedules that and the rest
        // of onCreate still runs.
        if (NetworkStatus.isConnected(this)) {
            hitServiceGetBrandOrModelName("Makes", "", "");
            hitServiceFetchStateAndCityList();
        } else {
            Toaster.makeToast(this, getString(R.string.network_connection_error));
            finish();
        }

        if (action.equalsIgnoreCase("EDIT")) {
            tvHeader.setText(getString(R.string.edit));
            detailResBean = (CardetailRESULT) getIntent().getSerializableExtra("DetailData");
            if (NetworkStatus.isConnected(this)) {
                // Loads the models of the car's current make so the model picker works without
                // choosing the make again.
                hitServiceGetBrandOrModelName("Models", detailResBean.getCarMakeId(), "");
            } else {
                Toaster.makeToast(this, getString(R.string.network_connection_error));
                finish();
            }
            // Runs once the models request is queued, not once it answers; setData does not read
            // modelList.
            setData();
        } else {
            tvHeader.setText(getString(R.string.add));
            // Add mode starts with white as the color and with fixed text for duty type and drive
            // setup, and those text views are what addCar posts.
            tvChooseColor.setBackgroundColor(Color.parseColor("#ffffff"));
            colorCode = "ffffff";
            tvDutyType.setText("Duty Paid");
            tvDriveSetup.setText("Right Hand Drive");
            // Ten empty slots, one for each carImageN part the upload can carry.
            for (int i = 0; i < 10; i++) {
                otherImagesList.add(new OtherImage("", "", "", false));
            }
            otherImageAdapter = new OtherImageAdapter(this, otherImagesList);
            rvOtherImages.setAdapter(otherImageAdapter);
        }
    }

    /**
     * Shows the slots as one horizontal row, with nested scrolling off so the row does not pass
     * its scrolling on to an enclosing scrolling parent.
     */
    private void initLayoutManager() {
        rvOtherImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvOtherImages.setNestedScrollingEnabled(false);
    }

    /**
     * Copies the car being edited into the form's fields and text views and builds the image slots
     * from its server images. The ids and picker values that addCar reads are seeded as well, so
     * saving with no changes posts the car's stored values.
     */
    private void setData() {
        // cityCode is taken from getId() and is what addCar posts as carLocation.
        cityCode = detailResBean.getId();
        makeId = detailResBean.getCarMakeId();
        modelId = detailResBean.getCarModelId();
        fuelType = detailResBean.getFuelType();
        transmission = detailResBean.getTransmission();
        bodyType = detailResBean.getBodyType();
        colorCode = detailResBean.getColorHexCode();
        // An absent or empty stored color falls back to white, so right after setData colorCode is
        // never empty when it reaches parseColor or the upload.
        if (detailResBean.getColorHexCode() != null && !detailResBean.getColorHexCode().equalsIgnoreCase("")) {
            tvChooseColor.setBackgroundColor(Color.parseColor("#" + detailResBean.getColorHexCode()));
        } else {
            colorCode = "ffffff";
            tvChooseColor.setBackgroundColor(Color.parseColor("#" + colorCode));
        }
        tvColorName.setText(detailResBean.getCarColors());
        tvMake.setText(detailResBean.getMakeName());
        tvModel.setText(detailResBean.getModelName());
        etCarName.setText(detailResBean.getCarName());
        etCarName.setSingleLine();
        etCarName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        tvYear.setText(detailResBean.getCarYear());
        etPrice.setText(detailResBean.getCarPrice());
        tvFuelType.setText(fuelType);
        tvTransmission.setText(transmission);
        etEngine.setText(detailResBean.getEngine());
        tvBodyType.setText(bodyType);
        tvDriveSetup.setText(detailResBean.getDriveSetup());
        tvDutyType.setText(detailResBean.getDutyType());
        tvInteriorType.setText(detailResBean.getInteriorType());
        tvCity.setText(detailResBean.getCityName());
        etCarSpeed.setText(detailResBean.getCarSpeed());
        etCarMileage.setText(detailResBean.getCarMileage());
        etCarKmsDriven.setText(detailResBean.getCarKmsDriven());
        // A stored seat count of 0 or empty leaves the field blank.
        if (detailResBean.getCarSheets() != null && !detailResBean.getCarSheets().equals("") && !detailResBean.getCarSheets().equals("0"))
            etCarSheets.setText(detailResBean.getCarSheets());

        etCarSheets.setSingleLine();
        etCarSheets.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        etCarColors.setText(detailResBean.getCarColors());
        tvCarFeatures.setText(detailResBean.getCarFeatures());
        overSeasCar = detailResBean.getOverseasCars();
        // Maps the stored code to the picker's labels: 1 to YES, 0 to NO, and any other value to
        // blank text, while overSeasCar keeps the stored value.
        if (detailResBean.getOverseasCars().equalsIgnoreCase("1")) {
            tvCarOverseas.setText("YES");
        } else if (detailResBean.getOverseasCars().equalsIgnoreCase("0")) {
            tvCarOverseas.setText("NO");
        } else {
            tvCarOverseas.setText("");
        }
        etEngine.setText(detailResBean.getEngine());
        etPrice.setText(detailResBean.getCarPrice());
        // The overview is shown from its URL; overViewFile stays null until a new one is picked,
        // and checkValidation accepts the server value in its place.
        if (detailResBean.getCarOverviewImage() != null && !detailResBean.getCarOverviewImage().equalsIgnoreCase("")) {
            imageLoader.displayImage(detailResBean.getCarOverviewImage(), ivOverviewImg);
        }
        // Index 0 fills the first video thumbnail and every later index the second. getMediaUrl of
        // these same entries decides in onClick whether a video slot offers Play.
        if (detailResBean.getVideos() != null) {
            for (int i = 0; i < detailResBean.getVideos().size(); i++) {
                if (detailResBean.getVideos().get(i) != null &&
                        !detailResBean.getVideos().get(i).getVideoThumb().equalsIgnoreCase("")) {
                    if (i == 0) {
                        imageLoader.displayImage(detailResBean.getVideos().get(i).getVideoThumb(), ivVideo1);
                    } else {
                        imageLoader.displayImage(detailResBean.getVideos().get(i).getVideoThumb(), ivVideo2);
                    }
                }
            }
        }

        // otherImagesList becomes the very list held by detailResBean, so padding and later slot
        // edits also change detailResBean.getOtherImages(), which addCar reads by index.
        otherImagesList = detailResBean.getOtherImages();
        if (otherImagesList != null && otherImagesList.size() > 0) {
            for (OtherImage image : otherImagesList) {
                // Server images count as filled slots. otherOriginalList keeps each one's name and
                // media id in loaded order, and getPositionFromMediaId relies on that order to
                // choose the carImageIdN key when one is removed.
                image.setSelected(true);
                otherOriginalList.add(new OtherImage(image.getMediaName(), image.getMediaId(), "", true));
            }
            // Pad with empty slots up to 10 images
            if (otherImagesList.size() < 10) {
                for (int i = otherImagesList.size(); i < 10; i++) {
                    otherImagesList.add(new OtherImage("", "", "", false));
                }
            }
            otherImageAdapter = new OtherImageAdapter(this, otherImagesList);
            rvOtherImages.setAdapter(otherImageAdapter);
        } else {
            // A car with no image list gets one, which detailResBean shares as it shares a loaded one.
            if (otherImagesList == null) {
                otherImagesList = new ArrayList<>();
                detailResBean.setOtherImages(otherImagesList);
            }
            for (int i = 0; i < 10; i++) {
                otherImagesList.add(new OtherImage("", "", "", false));
            }
            otherImageAdapter = new OtherImageAdapter(this, otherImagesList);
            rvOtherImages.setAdapter(otherImageAdapter);
        }
    }

    /**
     * Builds a borderless, dimmed dialog listing the given years; tapping a row only closes it and
     * records nothing. The adapter is attached only when the list has entries.
     */
    private void showYearPickerDialog(List<String> yearList) {

        yearDialog = new Dialog(this);
        yearDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        yearDialog.setContentView(R.layout.layout_number_picker);
        WindowManager.LayoutParams lp = yearDialog.getWindow().getAttributes();
        yearDialog.getWindow().setAttributes(lp);
        yearDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        yearDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ListView lvMonth = (ListView) yearDialog.findViewById(R.id.lv_age_saving);
        AgeAndSavingsAdapter monthAdapter = new AgeAndSavingsAdapter(this, yearList);

        if (yearList != null && yearList.size() > 0) {
            lvMonth.setAdapter(monthAdapter);
        }

        lvMonth.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                yearDialog.dismiss();
            }
        });

        yearDialog.show();
    }

    /**
     * Shows featuresList with its tick states. Each tap goes to OnFeatureSet, which keeps
     * selectedFeaturesList in step, and Done turns that list into the text of tvCarFeatures.
     */
    private void showDialogMultipleFeaturesSelector() {

        popUpDialog = new Dialog(this);
        popUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popUpDialog.setContentView(R.layout.dialog_features_picker);
        WindowManager.LayoutParams lp = popUpDialog.getWindow().getAttributes();
        popUpDialog.getWindow().setAttributes(lp);
        popUpDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ListView lvFeatures = (ListView) popUpDialog.findViewById(R.id.lv_features);
        TextView tvCancel = (TextView) popUpDialog.findViewById(R.id.tv_cancel);
        TextView tvDone = (TextView) popUpDialog.findViewById(R.id.tv_done);

        // Not cancelable, so Done or Cancel is the only way out. Cancel leaves the text view
        // unchanged, and the next opening starts again from it.
        popUpDialog.setCancelable(false);

        featuresAdapter = new FeaturesAdapter(this, featuresList);
        featuresAdapter.setOnFeaturesSelectedListener(this);
        lvFeatures.setAdapter(featuresAdapter);

        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the names in selectedFeaturesList order with commas and no spaces: seeded
                // ticks come first in array order, then new ticks in the order tapped. Ticking A
                // and then B gives "A,B"; with nothing ticked the text becomes empty.
                String features = "";
                for (FeaturesBean featuresBean : selectedFeaturesList) {
                    if (features.equals("")) {
                        features = featuresBean.getFeatureName();
                    } else {
                        features = features + "," + featuresBean.getFeatureName();
                    }
                }
                tvCarFeatures.setText(features);
                popUpDialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpDialog.dismiss();
            }
        });

        popUpDialog.show();
    }

    /**
     * One handler for every bound tap, dispatched on the view id.
     */
    @OnClick({R.id.rl_menu, R.id.iv_menu, R.id.tv_make, R.id.tv_done, R.id.tv_model,
            R.id.tv_city, R.id.tv_year, R.id.tv_fuel_type, R.id.tv_transmission,
            R.id.tv_body_type, R.id.tv_drive_setup, R.id.tv_duty_type,
            R.id.tv_interior_type, R.id.rl_choose_color, R.id.tv_car_features,
            R.id.tv_car_overseas, R.id.iv_overview_img, R.id.iv_img1,
            R.id.iv_img2, R.id.iv_img3, R.id.iv_img4, R.id.iv_img5,
            R.id.iv_img6, R.id.iv_img7, R.id.iv_img8, R.id.iv_img9,
            R.id.iv_img10, R.id.iv_video1, R.id.iv_video2})

    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_menu:
            case R.id.iv_menu:
                finish();
                break;
            case R.id.tv_done:
                // Validation runs first and shows its own message; the network check only guards
                // the upload.
                if (checkValidation()) {
                    if (NetworkStatus.isConnected(this)) {
                        addCar();
                    } else {
                        Toaster.makeToast(this, getString(R.string.network_connection_error));
                    }
                }
                break;
            case R.id.tv_make:
                // Does nothing until the makes response has filled brandList.
                if (brandList != null && brandList.size() > 0) {
                    showDialogBrandSelector();
                }
                break;

            case R.id.tv_model:
                // modelList is empty between choosing a make and the models answer, so a tap in
                // that window does nothing.
                if (modelList != null && modelList.size() > 0) {
                    showDialogModelSelector();
                }
                break;

            case R.id.tv_year:
                List<String> yearList = new ArrayList<>();
                int startYear = 2000;
                // Years run from the current calendar year down to 2000, newest first; with
                // current year Y the list holds Y - 1999 entries.
                int endYear = Calendar.getInstance().get(Calendar.YEAR);

                for (int i = endYear; i >= startYear; i--) {
                    yearList.add(i + "");
                }
                showDialogYearSelector(yearList);
                break;

            case R.id.tv_fuel_type:
                // Labels shown by showDiaolgWithList; the chosen label itself is stored and
                // posted.
                String[] fuelType = {"Petrol", "Diesel", "CNG", "Biofuels", "LPG Autogas"};
                showDiaolgWithList("Fuel Type", fuelType, view);
                break;

            case R.id.tv_transmission:
                String[] transmission = {"Manual", "Automatic"};
                showDiaolgWithList("Transmission", transmission, view);
                break;

            case R.id.tv_body_type:
                String[] bodyType = {"Hatchback",
                        "Sedan", "SUV", "Convertible",
                        "Van", "Wagon", "Coupe/Compact",
                        "Pick-up", "Lorry", "Station Wagon"};
                showDiaolgWithList("Body Type", bodyType, view);
                break;

            case R.id.tv_drive_setup:
                String[] driveSetup = {"Left Hand Drive",
                        "Right Hand Drive", "Auto Drive"};
                showDiaolgWithList("Drive Setup", driveSetup, view);
                break;

            case R.id.tv_duty_type:
                String[] dutyType = {"Duty Paid", "Duty Free"};
                showDiaolgWithList("Duty Type", dutyType, view);
                break;

            case R.id.tv_interior_type:
                String[] interiorType = {"Leather", "Half Leather Half Cloth",
                        "Cloth", "Other"};
                showDiaolgWithList("Interior Type", interiorType, view);
                break;

            case R.id.tv_city:
                // The list fills asynchronously. An empty or missing list triggers a new request,
                // and the user taps again once it answers.
                if (cityList != null && cityList.size() > 0) {

                    List<CitylistRESULT> lis = new ArrayList<>();

                    // Put Nairobi and Mombasa at the top, followed by the remaining cities
                    if (cityList.size() > 2) {
                        for (int i = 0; i < cityList.size(); i++) {
                            if (cityList.get(i).getCityName().equals("Nairobi")) {
                                lis.add(cityList.get(i));
                                break;
                            }
                        }
                        for (int i = 0; i < cityList.size(); i++) {
                            if (cityList.get(i).getCityName().equals("Mombasa")) {
                                lis.add(cityList.get(i));
                                break;
                            }
                        }
                        for (int i = 0; i < cityList.size(); i++) {
                            if (!(cityList.get(i).getCityName().equals("Mombasa")
                                    || cityList.get(i).getCityName().equals("Nairobi"))) {
                                lis.add(cityList.get(i));
                            }
                        }
                        // The new order replaces cityList's contents in place, so later openings
                        // start from it and keep it unchanged. Only the first Nairobi and the
                        // first Mombasa go to the front, and any further entries with those names
                        // are left out. Example: X, Mombasa, Nairobi, Y becomes Nairobi, Mombasa,
                        // X, Y. Lists of two or fewer cities keep their order.
                        cityList.clear();
                        cityList.addAll(lis);
                    }
                    showDialogCitySelector();
                } else {
                    Toaster.makeToast(this, getString(R.string.fetching_city));
                    hitServiceFetchStateAndCityList();
                }
                break;

            case R.id.tv_car_features:
                // The full list is rebuilt from the resource on every opening, with each id equal
                // to the array index as text; OnFeatureSet matches ticks by those ids.
                String[] carFeatures = getResources().getStringArray(R.array.car_features);

                String[] featuresSelected = null;

                // Both lists are cleared first so ticks from a cancelled opening do not carry
                // over.
                featuresList.clear();
                selectedFeaturesList.clear();

                // Ticks are seeded from the form's comma-separated features, which are the car's
                // stored ones until Done changes them, and a name must match an array entry
                // exactly. A stored "A, B" splits into "A" and " B", so only "A" would be ticked.
                if (!tvCarFeatures.getText().toString().equals("")) {
                    featuresSelected = tvCarFeatures.getText().toString().split(",");
                }

                if (featuresSelected != null && featuresSelected.length > 0) {

                    for (int i = 0; i < carFeatures.length; i++) {
                        FeaturesBean bean = new FeaturesBean();

                        boolean isSelected = false;

                        bean.setFeatureName(carFeatures[i]);
                        for (int j = 0; j < featuresSelected.length; j++) {
                            if (carFeatures[i].equals(featuresSelected[j])) {
                                FeaturesBean mbean = new FeaturesBean();
                                mbean.setFeatureName(carFeatures[i]);
                                mbean.setId(i + "");
                                mbean.setStatus("1");
                                boolean alreadyThere = false;
                                // A name the form holds twice is added once.
                                for (int k = 0; k < selectedFeaturesList.size(); k++) {
                                    if (featuresSelected[j].equals(selectedFeaturesList.get(k).getFeatureName())) {
                                        alreadyThere = true;
                                        break;
                                    }
                                }
                                if (!alreadyThere)
                                    selectedFeaturesList.add(mbean);
                                isSelected = true;
                                break;
                            }
                        }
                        if (isSelected) {
                            bean.setStatus("1");
                        } else {
                            bean.setStatus("0");
                        }
                        bean.setId(i + "");
                        featuresList.add(bean);
                    }
                } else {
                    // With no text yet, every feature starts unticked.
                    for (int i = 0; i < carFeatures.length; i++) {
                        FeaturesBean bean = new FeaturesBean();
                        bean.setFeatureName(carFeatures[i]);
                        bean.setStatus("0");
                        bean.setId(i + "");
                        featuresList.add(bean);
                    }
                }
                showDialogMultipleFeaturesSelector();
                break;

            case R.id.tv_car_overseas:
                String[] overSeasCar = {"YES", "NO"};
                showDiaolgWithList("Overseas Car", overSeasCar, view);
                break;

            case R.id.rl_choose_color:
                // The current code and the etCarColors text go to the picker. The returned name
                // lands in tvColorName, which addCar posts as carColors.
                Intent intent = new Intent(this, ColorPickerActivity.class);
                intent.putExtra("COLOR_CODE", colorCode);
                intent.putExtra("COLOR_NAME", etCarColors.getText().toString().trim());
                startActivityForResult(intent, REQ_COLOR_PICKER);
                break;

            case R.id.iv_overview_img: {
                // selectImage sets imgType itself from its first argument, so after the call
                // imgType is carOverviewImage here and otherImage for the numbered slots.
                imgType = "carOverviewImage";
                selectImage(false, 1);
                break;
            }
            case R.id.iv_img1: {
                // The slot index passed is the one a camera shot will fill; gallery picks fill the
                // next free slots instead.
                imgType = "carImage1";
                selectImage(true, 0);
                break;
            }
            case R.id.iv_img2: {
                imgType = "carImage2";
                selectImage(true, 1);
                break;
            }
            case R.id.iv_img3: {
                imgType = "carImage3";
                selectImage(true, 2);
                break;
            }
            case R.id.iv_img4: {
                imgType = "carImage4";
                selectImage(true, 3);
                break;
            }
            case R.id.iv_img5: {
                imgType = "carImage5";
                selectImage(true, 4);
                break;
            }
            case R.id.iv_img6: {
                imgType = "carImage6";
                selectImage(true, 5);
                break;
            }
            case R.id.iv_img7: {
                imgType = "carImage7";
                selectImage(true, 6);
                break;
            }
            case R.id.iv_img8: {
                imgType = "carImage8";
                selectImage(true, 7);
                break;
            }
            case R.id.iv_img9: {
                imgType = "carImage9";
                selectImage(true, 8);
                break;
            }
            case R.id.iv_img10: {
                imgType = "carImage10";
                selectImage(true, 9);
                break;
            }
            case R.id.iv_video1: {
                // In add mode the picker opens at once. In edit mode a slot that has a server URL
                // offers Play or Update, and an empty one checks storage access before picking.
                videoType = "video1";
                if (action.equalsIgnoreCase("ADD")) {
                    picVideoFromGallery();
                } else {
                    if (detailResBean.getVideos().size() > 0 &&
                            detailResBean.getVideos().get(0).getMediaUrl() != null &&
                            !detailResBean.getVideos().get(0).getMediaUrl().equalsIgnoreCase("")) {
                        actionOnVideo();
                    } else {
                        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            MarshMallowPermission.storageRequestPermission(this, PERMISSION_REQUEST_CODE);
                        } else {
                            picVideoFromGallery();
                        }
                    }
                }

                break;
            }

            case R.id.iv_video2: {
                // Same flow as the first video, using server entry 1 and the second thumbnail.
                videoType = "video2";
                if (action.equalsIgnoreCase("ADD")) {
                    picVideoFromGallery();
                } else {
                    if (detailResBean.getVideos().size() > 1 &&
                            detailResBean.getVideos().get(1).getMediaUrl() != null &&
                            !detailResBean.getVideos().get(1).getMediaUrl().equalsIgnoreCase("")) {
                        actionOnVideo();
                    } else {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            MarshMallowPermission.storageRequestPermission(this, PERMISSION_REQUEST_CODE);
                        } else {
                            picVideoFromGallery();
                        }
                    }
                }

                break;
            }
        }
    }

    /**
     * Asks for the photo source and routes it: the camera needs storage and then camera
     * permission, and the gallery needs storage. A missing permission only triggers the request;
     * only a granted camera request goes on to the camera by itself in onRequestPermissionsResult,
     * and otherwise the user taps again.
     */
    public void selectImage(boolean isOther, int position) {
        // Stored for the camera result, which writes into this slot.
        selectedPosition = position;
        if (isOther) {
            imgType = "otherImage";
        } else {
            imgType = "carOverviewImage";
        }
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    if (ContextCompat.checkSelfPermission(AddCarActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        MarshMallowPermission.storageRequestPermission(AddCarActivity.this, PERMISSION_REQUEST_CODE);
                    } else {
                        if (ContextCompat.checkSelfPermission(AddCarActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            MarshMallowPermission.requestCameraPermission(AddCarActivity.this, PERMISSION_CAMERA_REQUEST_CODE);
                        } else {
                            picImageFromCamera();
                        }
                    }
                } else if (options[item].equals("Choose from Gallery")) {
                    if (ContextCompat.checkSelfPermission(AddCarActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        MarshMallowPermission.storageRequestPermission(AddCarActivity.this, PERMISSION_REQUEST_CODE);
                    } else {
                        // Other images use the multi-select gallery, limited to the number of free
                        // slots, e.g. 3 filled slots allow 7 picks. With every slot filled, the
                        // user is asked first and a one-photo pick opens on Proceed.
                        if (isOther) {
                            int count = getRemainingCount();
                            if (count > 0) {
                                openCustomImageGallery(count);
                            } else {
                                showAlert(AddCarActivity.this,
                                        "You have exceeded limit! Are you sure you want to override previously selected images");
                            }
                        } else {
                            // The overview uses the system picker and is then cropped to 4:2.
                            picImageFromGallery();
                        }
                    }
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Counts slots whose isSelected is false; with the ten-slot list that is 10 minus the filled
     * slots.
     */
    private int getRemainingCount() {

        int count = 0;

        for (int i = 0; i < otherImagesList.size(); i++) {
            if (!otherImagesList.get(i).isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Uses the framework AlertDialog rather than the support one. Cancel closes it, and Proceed
     * opens the gallery with a limit of one photo.
     */
    private void showAlert(Context context, String message) {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);

        builder.setMessage(message)
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton(context.getString(R.string.proceed), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        openCustomImageGallery(1);
                        dialog.cancel();
                    }
                });
        android.app.AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Offered only in edit mode when the server holds a URL for that slot. "Play" passes the
     * URL of the server's video to the player, and "Update" picks a replacement.
     */
    private void actionOnVideo() {
        // The entry read for Play is chosen by videoType: video1 reads index 0, any other value
        // index 1. Update still checks storage access first.
        final CharSequence[] options = {"Play", "Update", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Play")) {
                    if (videoType.equalsIgnoreCase("video1")) {
                        startActivity(new Intent(AddCarActivity.this, VideoPlayerActivity.class).
                                putExtra("videoUrl", detailResBean.getVideos().get(0).getMediaUrl()));
                    } else {
                        startActivity(new Intent(AddCarActivity.this, VideoPlayerActivity.class).
                                putExtra("videoUrl", detailResBean.getVideos().get(1).getMediaUrl()));
                    }
                } else if (options[item].equals("Update")) {
                    if (ContextCompat.checkSelfPermission(AddCarActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        MarshMallowPermission.storageRequestPermission(AddCarActivity.this, PERMISSION_REQUEST_CODE);
                    } else {
                        picVideoFromGallery();
                    }
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Opens the gallery library for up to count photos with an empty mime-type filter; the chosen
     * paths return under MULTIPLE_IMAGE.
     */
    private void openCustomImageGallery(int count) {

        GalleryConfig config = new GalleryConfig.Build()
                .limitPickPhoto(count)
                .singlePhoto(false)
                .hintOfPick("Can't select more than " + count + " images")
                .filterMimeTypes(new String[]{})
                .build();

        GalleryActivity.openActivity(this, MULTIPLE_IMAGE, config);
    }

    /**
     * Lets the user choose an app through a chooser; the picked content URI returns under
     * PICK_FROM_FILE.
     */
    private void picImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.image_action)), PICK_FROM_FILE);
    }

    /**
     * For the overview, the camera writes a full image to a new file from AppUtils.getFilePath,
     * kept in mImageCaptureUri for the crop. For other images no output is given, so the camera
     * returns only a small bitmap in the data extra, which onActivityResult saves to MediaStore.
     */
    private void picImageFromCamera() {
        if (imgType.equalsIgnoreCase("carOverviewImage")) {
            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            mImageCaptureUri = Uri.fromFile(new File(AppUtils.getFilePath()));

            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);

            // With no camera app, startActivityForResult throws ActivityNotFoundException, which
            // is only printed here.
            try {
                intentCamera.putExtra("return-data", true);
                startActivityForResult(intentCamera, PICK_FROM_CAMERA);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, PICK_FROM_CAMERA);
        }
    }

    /**
     * The result returns under PICK_VIDEO_FILE with a content URI whose file path is then looked
     * up.
     */
    private void picVideoFromGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, PICK_VIDEO_FILE);
    }

    /**
     * Both crops write to a fresh file from AppUtils.getFilePath and keep its URI in outputUri for
     * handleCrop. beginCrop forces a square and beginRectangleCrop a 4:2 ratio, twice as wide as
     * tall.
     */
    private void beginCrop(Uri source) {
        outputUri = Uri.fromFile(new File(AppUtils.getFilePath()));
        new Crop(source).output(outputUri).asSquare().start(this);
    }

    private void beginRectangleCrop(Uri source) {
        outputUri = Uri.fromFile(new File(AppUtils.getFilePath()));
        new Crop(source).output(outputUri).withAspect(4, 2).start(this);
    }

    /**
     * Loads the cropped file through AppUtils.decodeFile with the arguments 750 and 350, shows it
     * in the view that imgType names, and records the file for upload. It then writes the decoded
     * bitmap back over the same path as PNG, so the upload carries that bitmap rather than the
     * cropper's bytes.
     */
    private void handleCrop(Uri data) {
        if (data != null) {
            try {
                Bitmap bm = null;
                Uri uri = data;
                String croppedPath = uri.getPath();
                if (imgType.equalsIgnoreCase("carOverviewImage")) {
                    bm = AppUtils.decodeFile(croppedPath, 750, 350);
                } else {
                    bm = AppUtils.decodeFile(croppedPath, 750, 350);
                }
                if (imgType.equalsIgnoreCase("carOverviewImage")) {
                    overViewFile = new File(croppedPath);
                    ivOverviewImg.setImageBitmap(bm);
                } else if (imgType.equalsIgnoreCase("carImage1")) {
                    img1File = new File(croppedPath);
                    ivImg1.setImageBitmap(bm);
                } else if (imgType.equalsIgnoreCase("carImage2")) {
                    img2File = new File(croppedPath);
                    ivImg2.setImageBitmap(bm);
                } else if (imgType.equalsIgnoreCase("carImage3")) {
                    ivImg3.setImageBitmap(bm);
                    img3File = new File(croppedPath);
                } else if (imgType.equalsIgnoreCase("carImage4")) {
                    img4File = new File(croppedPath);
                    ivImg4.setImageBitmap(bm);
                } else if (imgType.equalsIgnoreCase("carImage5")) {
                    img5File = new File(croppedPath);
                    ivImg5.setImageBitmap(bm);
                } else if (imgType.equalsIgnoreCase("carImage6")) {
                    img6File = new File(croppedPath);
                    ivImg6.setImageBitmap(bm);
                } else if (imgType.equalsIgnoreCase("carImage7")) {
                    img7File = new File(croppedPath);
                    ivImg7.setImageBitmap(bm);
                } else if (imgType.equalsIgnoreCase("carImage8")) {
                    img8File = new File(croppedPath);
                    ivImg8.setImageBitmap(bm);
                } else if (imgType.equalsIgnoreCase("carImage9")) {
                    img9File = new File(croppedPath);
                    ivImg9.setImageBitmap(bm);
                } else if (imgType.equalsIgnoreCase("carImage10")) {
                    img10File = new File(croppedPath);
                    ivImg10.setImageBitmap(bm);
                }

                // PNG is lossless, so the quality value of 100 has no effect. Write errors are
                // only logged, and the File field set above stays in place.
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(croppedPath);
                    BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
                    bm.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    bos.flush();
                    bos.close();

                } catch (FileNotFoundException e) {
                    Log.w("TAG", "Error saving image file: " + e.getMessage());
                } catch (IOException e) {
                    Log.w("TAG", "Error saving image file: " + e.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only a granted camera request resumes an action. A storage grant just checks storage once
     * more, and a denial of either does nothing, so the user repeats the tap.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        MarshMallowPermission.storageRequestPermission(this, PERMISSION_REQUEST_CODE);
                    }
                }
                break;

            // The camera needs storage as well; if that is still missing it is asked for, and the
            // camera starts on a later tap.
            case PERMISSION_CAMERA_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        MarshMallowPermission.storageRequestPermission(this, PERMISSION_REQUEST_CODE);
                    } else {
                        picImageFromCamera();
                    }
                }
                break;
        }
    }

    /**
     * Routes each returned result by request code. imgType, videoType and selectedPosition, set
     * before the launch, tell it where the result belongs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case PICK_FROM_CAMERA:
                if (resultCode == RESULT_OK) {
                    // The overview goes to the 4:2 crop, reading the file the camera wrote.
                    if (imgType.equalsIgnoreCase("carOverviewImage")) {
                        beginRectangleCrop(mImageCaptureUri);
                    } else {
                        try {
                            // The small bitmap is saved to MediaStore to get a real file path,
                            // which becomes the tapped slot's file and replaces whatever it held.
                            // A null data intent or a failed save throws and is only printed.
                            Bitmap photo = (Bitmap) data.getExtras().get("data");
                            Uri imageUri = getImageUri(this, photo);
                            String imageRealPath = getRealPathFromURI(imageUri);
                            otherImagesList.get(selectedPosition).setMediaFIle(imageRealPath);
                            otherImagesList.get(selectedPosition).setSelected(true);
                            otherImageAdapter.notifyDataSetChanged();
                            createSelectedImageFile(imageRealPath, selectedPosition);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                break;

            case PICK_FROM_FILE:
                if (resultCode == RESULT_OK) {
                    if (imgType.equalsIgnoreCase("carOverviewImage")) {
                        // The overview is cropped 4:2 and other images square; the crop result
                        // comes back under Crop.REQUEST_CROP.
                        beginRectangleCrop(data.getData());
                    } else {
                        beginCrop(data.getData());
                    }
                }
                break;

            case PICK_VIDEO_FILE:
                if (resultCode == RESULT_OK && null != data) {
                    Uri selectedVideo = data.getData();
                    // The file path comes from the DATA column of the picked row, and the
                    // thumbnail from the same URI's MediaStore id.
                    String[] filePathColumn = {MediaStore.Video.Media.DATA};

                    Cursor cursor = getContentResolver().query(selectedVideo, filePathColumn,
                            null, null, null);
                    assert cursor != null;
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String mediaPath = cursor.getString(columnIndex);
                    try {
                        // Any videoType other than video1 fills the second slot.
                        if (videoType.equalsIgnoreCase("video1")) {
                            ivVideo1.setImageBitmap(getThumbnailPathForLocalFile(this, selectedVideo));
                            video1File = new File(mediaPath);
                        } else {
                            ivVideo2.setImageBitmap(getThumbnailPathForLocalFile(this, selectedVideo));
                            video2File = new File(mediaPath);
                        }

                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    cursor.close();

                } else {
                    // Shown on a cancel or an empty result.
                    Toast.makeText(this, "You haven't picked Image/Video", Toast.LENGTH_LONG).show();
                }
                break;

            // Result of the image cropper
            case Crop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    // outputUri, not the returned intent, names the cropped file.
                    handleCrop(outputUri);
                }
                break;

            case REQ_COLOR_PICKER:
                // An intent without an extra leaves the current value. COLOR_CODE must be hex
                // digits without '#' that Color.parseColor accepts, or the call throws.
                if (data != null) {
                    if (data.hasExtra("COLOR_CODE")) {
                        colorCode = data.getStringExtra("COLOR_CODE");
                        tvChooseColor.setBackgroundColor(Color.parseColor("#" + colorCode));
                    }

                    if (data.hasExtra("COLOR_NAME")) {
                        tvColorName.setText(data.getStringExtra("COLOR_NAME"));
                    }
                }
                break;

            case MULTIPLE_IMAGE:
                if (data != null) {
                    // PHOTOS carries file paths, and each lands in the lowest unfilled slot, e.g.
                    // with slots 0 and 2 filled, two picks go to 1 and 3. Photos beyond the free
                    // slots are dropped.
                    List<String> photos = (List<String>) data.getSerializableExtra("PHOTOS");
                    if (photos != null && photos.size() > 0) {
                        // Put each picked photo into the next free slot
                        for (int i = 0; i < photos.size(); i++) {
                            for (int j = 0; j < otherImagesList.size(); j++) {
                                if (otherImagesList.get(j).isSelected()) {
                                    continue;
                                } else {
                                    otherImagesList.get(j).setMediaFIle(photos.get(i));
                                    otherImagesList.get(j).setSelected(true);
                                    otherImageAdapter.notifyDataSetChanged();
                                    createSelectedImageFile(photos.get(i), j);
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Maps slot indexes 0 to 9 onto img1File to img10File, the fields addCar turns into carImage1
     * to carImage10; any other index is ignored.
     */
    private void createSelectedImageFile(String filePath, int clickPosition) {
        switch (clickPosition) {
            case 0: {
                img1File = new File(filePath);
                Log.e("FILE_PATH_0", "" + filePath);
                break;
            }
            case 1: {
                img2File = new File(filePath);
                Log.e("FILE_PATH_1", "" + filePath);
                break;
            }
            case 2: {
                img3File = new File(filePath);
                Log.e("FILE_PATH_2", "" + filePath);
                break;
            }
            case 3: {
                img4File = new File(filePath);
                Log.e("FILE_PATH_3", "" + filePath);
                break;
            }
            case 4: {
                img5File = new File(filePath);
                Log.e("FILE_PATH_4", "" + filePath);
                break;
            }
            case 5: {
                img6File = new File(filePath);
                Log.e("FILE_PATH_5", "" + filePath);
                break;
            }
            case 6: {
                img7File = new File(filePath);
                Log.e("FILE_PATH_6", "" + filePath);
                break;
            }
            case 7: {
                img8File = new File(filePath);
                Log.e("FILE_PATH_7", "" + filePath);
                break;
            }
            case 8: {
                img9File = new File(filePath);
                Log.e("FILE_PATH_9", "" + filePath);
                break;
            }
            case 9: {
                img10File = new File(filePath);
                Log.e("FILE_PATH_10", "" + filePath);
                break;
            }
        }
    }

    /**
     * Saves the bitmap as a new MediaStore image titled Title and returns its content URI; the
     * caller's catch handles a failure anywhere in this chain.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Reads the DATA column, the file path on disk, from the URI's first row.
     */
    public String getRealPathFromURI(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        return cursor.getString(idx);
    }

    /**
     * Checks in a fixed order and toasts only the first missing item: make, model, mileage,
     * engine, price, then overview image. The overview passes when a file was picked or, in edit
     * mode, when the server's overview value is non-null. E.g. a filled add form without an
     * overview photo stops at empty_overview_img.
     */
    private boolean checkValidation() {
        if (makeId.equalsIgnoreCase("")) {
            Toaster.makeToast(this, getString(R.string.empty_make));
        } else if (modelId.equalsIgnoreCase("")) {
            Toaster.makeToast(this, getString(R.string.empty_model));
        } else if (etCarMileage.getText().toString().trim().equalsIgnoreCase("")) {
            Toaster.makeToast(this, getString(R.string.empty_car_mileage));
        } else if (etEngine.getText().toString().trim().equalsIgnoreCase("")) {
            Toaster.makeToast(this, getString(R.string.empty_car_engine));
        } else if (etPrice.getText().toString().trim().equalsIgnoreCase("")) {
            Toaster.makeToast(this, getString(R.string.empty_car_price));
        } else if ((detailResBean == null || detailResBean.getCarOverviewImage() == null) && overViewFile == null) {
            Toaster.makeToast(this, getString(R.string.empty_overview_img));
        } else {
            return true;
        }
        return false;
    }

    /**
     * Looks up the video's MediaStore id and returns its MICRO_KIND thumbnail.
     */
    public Bitmap getThumbnailPathForLocalFile(Activity context, Uri fileUri) {

        long fileId = getFileId(context, fileUri);

        return MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(),
                fileId, MediaStore.Video.Thumbnails.MICRO_KIND,
                null);
    }

    /**
     * Returns the _ID of the first row, or 0 when the query has no rows.
     */
    public long getFileId(Activity context, Uri fileUri) {
        Cursor cursor = context.managedQuery(fileUri, mediaColumns, null, null, null);
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
            return cursor.getInt(columnIndex);
        }
        return 0;
    }

    /**
     * Shared by the single-choice pickers; the tapped view's id chooses which field and text view
     * receive the label.
     */
    private void showDiaolgWithList(String title, final String[] items, final View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (view.getId()) {
                    case R.id.tv_fuel_type:
                        fuelType = items[which];
                        tvFuelType.setText(items[which]);
                        break;
                    case R.id.tv_transmission:
                        transmission = items[which];
                        tvTransmission.setText(items[which]);
                        break;
                    case R.id.tv_body_type:
                        bodyType = items[which];
                        tvBodyType.setText(items[which]);
                        break;
                    case R.id.tv_drive_setup:
                        driveSetup = items[which];
                        tvDriveSetup.setText(items[which]);
                        break;
                    case R.id.tv_duty_type:
                        dutyType = items[which];
                        tvDutyType.setText(items[which]);
                        break;
                    case R.id.tv_interior_type:
                        interiorType = items[which];
                        tvInteriorType.setText(items[which]);
                        break;
                    case R.id.tv_car_overseas:
                        // Stored as the code addCar posts: YES in any case becomes 1 and anything
                        // else 0, while the text shows the label.
                        if (items[which].equalsIgnoreCase("yes"))
                            overSeasCar = "1";
                        else
                            overSeasCar = "0";

                        tvCarOverseas.setText(items[which]);
                        break;
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Picking a make clears the model choice and the car name and requests that make's models.
     * modelList is emptied at once, so the model picker stays closed until the answer arrives.
     */
    private void showDialogBrandSelector() {
        brandDialog = new Dialog(this);
        brandDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        brandDialog.setContentView(R.layout.dialog_brand_picker);
        WindowManager.LayoutParams lp = brandDialog.getWindow().getAttributes();
        brandDialog.getWindow().setAttributes(lp);
        brandDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        brandDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ListView listBrands = (ListView) brandDialog.findViewById(R.id.lv_listview);
        TextView tvTitle = (TextView) brandDialog.findViewById(R.id.tv_title);
        tvTitle.setText("Select Make");

        MakeAdapter makeAdapter = new MakeAdapter(this, brandList);
        listBrands.setAdapter(makeAdapter);

        listBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvMake.setText(brandList.get(position).getMakeName());
                makeId = brandList.get(position).getMakeId();
                makeName = brandList.get(position).getMakeName();
                modelId = "";
                etCarName.setText("");
                tvModel.setText("");

                if (modelList != null) {
                    modelList.clear();
                }
                hitServiceGetBrandOrModelName("Models",
                        brandList.get(position).getMakeId(), "");
                brandDialog.dismiss();
            }
        });
        brandDialog.show();
    }

    /**
     * Finds where a media id sat among the loaded server images. -1 means a null or empty id or
     * one not among them, as for slots filled on the device.
     */
    private int getPositionFromMediaId(String mediaId) {

        int position = -1;

        if (mediaId != null && !mediaId.equals("")) {

            for (int i = 0; i < otherOriginalList.size(); i++) {
                if (otherOriginalList.get(i).getMediaId().equals(mediaId)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * Empties a slot. A server image also records carImageIdN, N being its loaded position plus
     * one, so the upload asks the server to remove it; e.g. the third loaded image records
     * carImageId3 however far the slots have shifted since.
     */
    public void clearImage(String mediaId, int clickPosition) {

        int position = getPositionFromMediaId(mediaId);

        if (position != -1) {
            switch (position) {
                case 0: {
                    deletedList.add(new DeletedCar("carImageId1", mediaId + ""));
                    break;
                }
                case 1: {
                    deletedList.add(new DeletedCar("carImageId2", mediaId + ""));
                    break;
                }
                case 2: {
                    deletedList.add(new DeletedCar("carImageId3", mediaId + ""));
                    break;
                }
                case 3: {
                    deletedList.add(new DeletedCar("carImageId4", mediaId + ""));
                    break;
                }
                case 4: {
                    deletedList.add(new DeletedCar("carImageId5", mediaId + ""));
                    break;
                }
                case 5: {
                    deletedList.add(new DeletedCar("carImageId6", mediaId + ""));
                    break;
                }
                case 6: {
                    deletedList.add(new DeletedCar("carImageId7", mediaId + ""));
                    break;
                }
                case 7: {
                    deletedList.add(new DeletedCar("carImageId8", mediaId + ""));
                    break;
                }
                case 8: {
                    deletedList.add(new DeletedCar("carImageId9", mediaId + ""));
                    break;
                }
                case 9: {
                    deletedList.add(new DeletedCar("carImageId10", mediaId + ""));
                    break;
                }
            }
        }

        // Removing the slot and appending an empty one keeps the list at ten entries and shifts
        // later images left. With five filled slots, clearing slot 2 moves slots 3 and 4 into 2
        // and 3 and leaves slots 4 to 9 empty. The picked files move with their slots, so each
        // imgNFile again holds the file of slot N-1.
        otherImagesList.remove(clickPosition);
        otherImagesList.add(new OtherImage("", "", "", false));
        img1File = img2File = img3File = img4File = img5File = null;
        img6File = img7File = img8File = img9File = img10File = null;
        for (int i = 0; i < otherImagesList.size(); i++) {
            String file = otherImagesList.get(i).getMediaFIle();
            if (file != null && !file.equals("")) {
                createSelectedImageFile(file, i);
            }
        }

        if (otherImageAdapter != null) {
            otherImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * City picker with a search box: typing filters the adapter and clears its highlight, a tap
     * records cityCode and cityName, and Done copies cityName into tvCity.
     */
    private void showDialogCitySelector() {

        popUpDialog = new Dialog(this);
        popUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popUpDialog.setContentView(R.layout.dialog_city_picker);
        WindowManager.LayoutParams lp = popUpDialog.getWindow().getAttributes();
        popUpDialog.getWindow().setAttributes(lp);
        popUpDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        popUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ListView lvCity = (ListView) popUpDialog.findViewById(R.id.lv_country);
        TextView tvCancel = (TextView) popUpDialog.findViewById(R.id.tv_cancel);
        TextView tvDone = (TextView) popUpDialog.findViewById(R.id.tv_done);
        final EditText etSearch = (EditText) popUpDialog.findViewById(R.id.et_search_city);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        etSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED);

        final CustomTextView tvDialogTitle = (CustomTextView) popUpDialog.findViewById(R.id.tv_select_city);
        tvDialogTitle.setText(getString(R.string.select_city));
        final CityAdapter cityAdapter = new CityAdapter(this, cityList);
        lvCity.setAdapter(cityAdapter);

        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a tap in this opening, Done writes whatever cityName held before.
                tvCity.setText(cityName);
                popUpDialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpDialog.dismiss();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The highlight is cleared because positions change once the list is filtered.
                cityAdapter.setSelectedIndex(-1);
                cityAdapter.notifyDataSetChanged();
                cityAdapter.getFilter().filter(s + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                cityAdapter.setSelectedIndex(position);
                cityAdapter.notifyDataSetChanged();
                CitylistRESULT s;

                // When the adapter reports a non-empty list, the tapped position is read from it;
                // otherwise from cityList.
                List<CitylistRESULT> filteredCities = cityAdapter.getCityName();

                if (filteredCities != null && filteredCities.size() > 0) {
                    s = filteredCities.get(position);
                } else {
                    s = cityList.get(position);
                }
                cityCode = s.getId();
                cityName = s.getCityName();
                AppUtils.hideKeyBoard(AddCarActivity.this);
            }
        });

        popUpDialog.show();
    }

    /**
     * Shares brandDialog and its layout with the make picker. Picking a model sets the suggested
     * car name to make and model joined by " - ", so make M and model X give "M - X".
     */
    private void showDialogModelSelector() {
        brandDialog = new Dialog(this);
        brandDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        brandDialog.setContentView(R.layout.dialog_brand_picker);
        WindowManager.LayoutParams lp = brandDialog.getWindow().getAttributes();
        brandDialog.getWindow().setAttributes(lp);
        brandDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        brandDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ListView listBrands = (ListView) brandDialog.findViewById(R.id.lv_listview);
        TextView tvTitle = (TextView) brandDialog.findViewById(R.id.tv_title);
        tvTitle.setText("Select Models");

        ModelAdapter modelAdapter = new ModelAdapter(this, modelList);
        listBrands.setAdapter(modelAdapter);

        listBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvModel.setText(modelList.get(position).getModelName());
                modelId = modelList.get(position).getModelId();
                modelName = modelList.get(position).getModelName();
                etCarName.setText(makeName + " - " + modelName);
                brandDialog.dismiss();
            }
        });
        brandDialog.show();
    }

    /**
     * Same layout as the make picker; the chosen year lives only as tvYear's text, which addCar
     * posts as carYear.
     */
    private void showDialogYearSelector(List<String> yearList) {
        brandDialog = new Dialog(this);
        brandDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        brandDialog.setContentView(R.layout.dialog_brand_picker);
        WindowManager.LayoutParams lp = brandDialog.getWindow().getAttributes();
        brandDialog.getWindow().setAttributes(lp);
        brandDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        brandDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ListView listBrands = (ListView) brandDialog.findViewById(R.id.lv_listview);
        TextView tvTitle = (TextView) brandDialog.findViewById(R.id.tv_title);
        tvTitle.setText("Select Year");

        AgeAndSavingsAdapter yearAdapter = new AgeAndSavingsAdapter(this, yearList);
        listBrands.setAdapter(yearAdapter);

        listBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvYear.setText(yearList.get(position));
                brandDialog.dismiss();
            }
        });
        brandDialog.show();
    }

    /**
     * Fetches makes, the models of makeId, or model years according to type, with the stored
     * access token as the Access-Token header. makes and Models are matched ignoring case; any
     * other type sends the year request, whose answer is read but not stored.
     */
    private void hitServiceGetBrandOrModelName(final String type, String makeId, String modelId) {
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class,
                "Access-Token", SharedPreference.getString(this, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        Call<ResponseBody> call;
        if (type.equalsIgnoreCase("makes")) {
            call = retrofitApiInterface.hitServiceFetchBrandName(SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID), type);
        } else if (type.equalsIgnoreCase("Models")) {
            call = retrofitApiInterface.hitServiceFetchModelName(SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID), type, makeId);
        } else {
            call = retrofitApiInterface.hitServiceFetchModelYear(SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID), type, makeId, modelId);
        }

        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    // response.body() is null for an unsuccessful HTTP status. That, and any parse
                    // error, falls through to onFailure, which shows the generic network error.
                    String str = response.body().string();
                    Log.e("BRAND_MODEL_YEAR_RES", str);

                    // Nothing is applied once the screen is closing.
                    if (!isFinishing()) {
                        if (type.equalsIgnoreCase("makes")) {
                            BrandResBean resBean = new Gson().fromJson(str, BrandResBean.class);
                            // CODE 200 replaces the whole list; any other code shows the server's
                            // MESSAGE.
                            if (resBean.getCODE() == 200) {
                                brandList = resBean.getMakemodelyearlistRESULT();
                            } else {
                                Toaster.makeToast(AddCarActivity.this, "" + resBean.getMESSAGE());
                            }
                        } else if (type.equalsIgnoreCase("Models")) {
                            ModelResBean resBean = new Gson().fromJson(str, ModelResBean.class);
                            if (resBean.getCODE() == 200) {
                                modelList = resBean.getMakemodelyearlistRESULT();
                            } else {
                                Toaster.makeToast(AddCarActivity.this, "" + resBean.getMESSAGE());
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    onFailure(call, e);
                } catch (Exception e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isFinishing()) {
                    Log.e("BRAND_MODEL_YEAR_RES", "" + t);
                    Toaster.makeToast(AddCarActivity.this, getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Posts userId and action carcity to fetch the car cities. Other codes are dropped without a
     * message, and errors end in the generic network toast.
     */
    private void hitServiceFetchStateAndCityList() {
        final RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class,
                "Access-Token", SharedPreference.getString(this, SharedPreference.PREF_KEY.ACCESS_TOKEN));

        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID));
        postData.put("action", "carcity");

        Call<ResponseBody> call = retrofitApiInterface.hitServiceFetchStateAndCityList(postData);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String str = response.body().string();
                    if (!isFinishing()) {
                        CityResBean cityResBean = new Gson().fromJson(str, CityResBean.class);
                        // A CODE 200 answer replaces cityList with the returned list, cast to
                        // ArrayList, the type Gson builds for a List field.
                        if (cityResBean != null && cityResBean.getCODE() == 200) {
                            cityList.clear();
                            cityList = (ArrayList<CitylistRESULT>) cityResBean.getCitylistRESULT();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    onFailure(call, e);
                } catch (Exception e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isFinishing()) {
                    Toaster.makeToast(AddCarActivity.this, getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Builds and sends the add or edit request. Text values go as text/plain parts under the
     * server's field names, each non-null File becomes a file part, and in edit mode extra id
     * parts say which stored media are replaced or removed. The loader covers the form until an
     * answer arrives.
     */
    private void addCar() {

        flLoader.setVisibility(View.VISIBLE);

        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("userId", RequestBody.create(MediaType.parse("text/plain"),
                SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID)));

        // Only ADD sends addcar; any other action is sent as an edit and needs detailResBean for
        // carId.
        if (action.equalsIgnoreCase("ADD")) {
            map.put("action", RequestBody.create(MediaType.parse("text/plain"), "addcar"));
        } else {
            map.put("action", RequestBody.create(MediaType.parse("text/plain"), "editcar"));
            map.put("carId", RequestBody.create(MediaType.parse("text/plain"), detailResBean.getCarId()));
        }
        map.put("carMakeId", RequestBody.create(MediaType.parse("text/plain"), makeId));
        map.put("colorHexCode", RequestBody.create(MediaType.parse("text/plain"), colorCode));

        map.put("carModelId", RequestBody.create(MediaType.parse("text/plain"), modelId));
        map.put("carName", RequestBody.create(MediaType.parse("text/plain"), etCarName.getText().toString().trim()));
        map.put("carYear", RequestBody.create(MediaType.parse("text/plain"), tvYear.getText().toString().trim()));
        map.put("carPrice", RequestBody.create(MediaType.parse("text/plain"), etPrice.getText().toString().trim()));
        map.put("fuelType", RequestBody.create(MediaType.parse("text/plain"), fuelType));
        map.put("transmission", RequestBody.create(MediaType.parse("text/plain"), transmission));
        map.put("engine", RequestBody.create(MediaType.parse("text/plain"), etEngine.getText().toString().trim()));
        map.put("bodyType", RequestBody.create(MediaType.parse("text/plain"), tvBodyType.getText().toString().trim()));
        map.put("driveSetup", RequestBody.create(MediaType.parse("text/plain"), tvDriveSetup.getText().toString().trim()));
        map.put("dutyType", RequestBody.create(MediaType.parse("text/plain"), tvDutyType.getText().toString().trim()));
        map.put("interiorType", RequestBody.create(MediaType.parse("text/plain"), tvInteriorType.getText().toString().trim()));
        map.put("carLocation", RequestBody.create(MediaType.parse("text/plain"), cityCode));
        map.put("carSpeed", RequestBody.create(MediaType.parse("text/plain"), etCarSpeed.getText().toString().trim()));
        map.put("carSheets", RequestBody.create(MediaType.parse("text/plain"), etCarSheets.getText().toString().trim()));
        map.put("carColors", RequestBody.create(MediaType.parse("text/plain"), tvColorName.getText().toString().trim()));
        map.put("carMileage", RequestBody.create(MediaType.parse("text/plain"), etCarMileage.getText().toString().trim()));
        map.put("carKmsDriven", RequestBody.create(MediaType.parse("text/plain"), etCarKmsDriven.getText().toString().trim()));
        map.put("carFeatures", RequestBody.create(MediaType.parse("text/plain"), tvCarFeatures.getText().toString().trim()));
        map.put("overseasCars", RequestBody.create(MediaType.parse("text/plain"), overSeasCar));

        MultipartBody.Part overViewfilePart = null;
        MultipartBody.Part img1Part = null;
        MultipartBody.Part img2Part = null;
        MultipartBody.Part img3Part = null;
        MultipartBody.Part img4Part = null;
        MultipartBody.Part img5Part = null;
        MultipartBody.Part img6Part = null;
        MultipartBody.Part img7Part = null;
        MultipartBody.Part img8Part = null;
        MultipartBody.Part img9Part = null;
        MultipartBody.Part img10Part = null;
        MultipartBody.Part video1Part = null;
        MultipartBody.Part video2Part = null;

        if (overViewFile != null) {
            overViewfilePart = MultipartBody.Part.createFormData("carOverviewImage",
                    overViewFile.getName(),
                    RequestBody.create(MediaType.parse("image/*"), overViewFile));
        }

        // For slot N with a new file, carImageIdN names the server image at index N-1 of
        // detailResBean's list, which is the slot list itself, so it reflects any shifts from
        // clearImage. The id is sent only when that entry has a non-empty media name, as server
        // entries do and empty slots do not.
        if (action.equalsIgnoreCase("EDIT")) {
            int imgSize = detailResBean.getOtherImages().size();

            if (imgSize >= 1 && img1File != null) {
                if (detailResBean.getOtherImages().get(0).getMediaName() != null &&
                        !detailResBean.getOtherImages().get(0).getMediaName().equals("")) {
                    map.put("carImageId1", RequestBody.create(MediaType.parse("text/plain"),
                            detailResBean.getOtherImages().get(0).getMediaId()));
                }
            }

            if (imgSize >= 2 && img2File != null) {
                if (detailResBean.getOtherImages().get(1).getMediaName() != null &&
                        !detailResBean.getOtherImages().get(1).getMediaName().equals("")) {
                    map.put("carImageId2", RequestBody.create(MediaType.parse("text/plain"),
                            detailResBean.getOtherImages().get(1).getMediaId()));
                }
            }

            if (imgSize >= 3 && img3File != null) {
                if (detailResBean.getOtherImages().get(2).getMediaName() != null &&
                        !detailResBean.getOtherImages().get(2).getMediaName().equals("")) {
                    map.put("carImageId3", RequestBody.create(MediaType.parse("text/plain"),
                            detailResBean.getOtherImages().get(2).getMediaId()));
                }
            }

            if (imgSize >= 4 && img4File != null) {
                if (detailResBean.getOtherImages().get(3).getMediaName() != null &&
                        !detailResBean.getOtherImages().get(3).getMediaName().equals("")) {
                    map.put("carImageId4", RequestBody.create(MediaType.parse("text/plain"),
                            detailResBean.getOtherImages().get(3).getMediaId()));
                }
            }

            if (imgSize >= 5 && img5File != null) {
                if (detailResBean.getOtherImages().get(4).getMediaName() != null &&
                        !detailResBean.getOtherImages().get(4).getMediaName().equals("")) {
                    map.put("carImageId5", RequestBody.create(MediaType.parse("text/plain"),
                            detailResBean.getOtherImages().get(4).getMediaId()));
                }
            }

            if (imgSize >= 6 && img6File != null) {
                if (detailResBean.getOtherImages().get(5).getMediaName() != null &&
                        !detailResBean.getOtherImages().get(5).getMediaName().equals("")) {
                    map.put("carImageId6", RequestBody.create(MediaType.parse("text/plain"),
                            detailResBean.getOtherImages().get(5).getMediaId()));
                }
            }

            if (imgSize >= 7 && img7File != null) {
                if (detailResBean.getOtherImages().get(6).getMediaName() != null &&
                        !detailResBean.getOtherImages().get(6).getMediaName().equals("")) {
                    map.put("carImageId7", RequestBody.create(MediaType.parse("text/plain"),
                            detailResBean.getOtherImages().get(6).getMediaId()));
                }
            }

            if (imgSize >= 8 && img8File != null) {
                if (detailResBean.getOtherImages().get(7).getMediaName() != null &&
                        !detailResBean.getOtherImages().get(7).getMediaName().equals("")) {
                    map.put("carImageId8", RequestBody.create(MediaType.parse("text/plain"),
                            detailResBean.getOtherImages().get(7).getMediaId()));
                }
            }

            if (imgSize >= 9 && img9File != null) {
                if (detailResBean.getOtherImages().get(8).getMediaName() != null &&
                        !detailResBean.getOtherImages().get(8).getMediaName().equals("")) {
                    map.put("carImageId9", RequestBody.create(MediaType.parse("text/plain"),
                            detailResBean.getOtherImages().get(8).getMediaId()));
                }
            }

            if (imgSize >= 10 && img10File != null) {
                if (detailResBean.getOtherImages().get(9).getMediaName() != null &&
                        !detailResBean.getOtherImages().get(9).getMediaName().equals("")) {
                    map.put("carImageId10", RequestBody.create(MediaType.parse("text/plain"),
                            detailResBean.getOtherImages().get(9).getMediaId()));
                }
            }

            // A new video replaces a server video only where that entry has a URL, and its media
            // id goes as carVideoIdN.
            if (detailResBean.getVideos().size() >= 1 && video1File != null) {
                if (detailResBean.getVideos().get(0).getMediaUrl() != null &&
                        !detailResBean.getVideos().get(0).getMediaUrl().equalsIgnoreCase("")) {
                    map.put("carVideoId1", RequestBody.create(MediaType.parse("text/plain"),
                            detailResBean.getVideos().get(0).getMediaId()));
                }
            }

            if (detailResBean.getVideos().size() >= 2 && video2File != null) {

                if (detailResBean.getVideos().get(1).getMediaUrl() != null &&
                        !detailResBean.getVideos().get(1).getMediaUrl().equalsIgnoreCase("")) {
                    map.put("carVideoId2", RequestBody.create(MediaType.parse("text/plain"),
                            detailResBean.getVideos().get(1).getMediaId()));
                }
            }

            // Removal keys are written last, so one equal to a replacement key set above takes its
            // place in the map.
            for (DeletedCar deletedCar : deletedList) {
                map.put(deletedCar.getImagePosition() + "",
                        RequestBody.create(MediaType.parse("text/plain"), deletedCar.getImageId()));
            }
        }

        // Each slot with a file is uploaded under carImageN; a slot without one passes null for
        // its part.
        if (img1File != null) {
            img1Part = MultipartBody.Part.createFormData("carImage1",
                    img1File.getName(),
                    RequestBody.create(MediaType.parse("image/*"), img1File));
        }

        if (img2File != null) {
            img2Part = MultipartBody.Part.createFormData("carImage2",
                    img2File.getName(),
                    RequestBody.create(MediaType.parse("image/*"), img2File));
        }

        if (img3File != null) {
            img3Part = MultipartBody.Part.createFormData("carImage3",
                    img3File.getName(),
                    RequestBody.create(MediaType.parse("image/*"), img3File));
        }

        if (img4File != null) {
            img4Part = MultipartBody.Part.createFormData("carImage4",
                    img4File.getName(),
                    RequestBody.create(MediaType.parse("image/*"), img4File));
        }

        if (img5File != null) {
            img5Part = MultipartBody.Part.createFormData("carImage5",
                    img5File.getName(),
                    RequestBody.create(MediaType.parse("image/*"), img5File));
        }

        if (img6File != null) {
            img6Part = MultipartBody.Part.createFormData("carImage6",
                    img6File.getName(),
                    RequestBody.create(MediaType.parse("image/*"), img6File));
        }

        if (img7File != null) {
            img7Part = MultipartBody.Part.createFormData("carImage7",
                    img7File.getName(),
                    RequestBody.create(MediaType.parse("image/*"), img7File));
        }

        if (img8File != null) {
            img8Part = MultipartBody.Part.createFormData("carImage8",
                    img8File.getName(),
                    RequestBody.create(MediaType.parse("image/*"), img8File));
        }

        if (img9File != null) {
            img9Part = MultipartBody.Part.createFormData("carImage9",
                    img9File.getName(),
                    RequestBody.create(MediaType.parse("image/*"), img9File));
        }

        if (img10File != null) {
            img10Part = MultipartBody.Part.createFormData("carImage10",
                    img10File.getName(),
                    RequestBody.create(MediaType.parse("image/*"), img10File));
        }

        if (video1File != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), video1File);
            video1Part = MultipartBody.Part.createFormData("carVideo1", video1File.getName(), requestBody);
        }

        if (video2File != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("*/*"), video2File);
            video2Part = MultipartBody.Part.createFormData("carVideo2", video2File.getName(), requestBody);
        }

        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(
                RetrofitApiInterface.class, "Access-Token",
                SharedPreference.getString(this, SharedPreference.PREF_KEY.ACCESS_TOKEN));

        Call<ResponseBody> call = retrofitApiInterface.hitServiceAddEditCar(overViewfilePart,
                img1Part, img2Part, img3Part, img4Part, img5Part, img6Part, img7Part, img8Part,
                img9Part, img10Part, video1Part, video2Part, map);

        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The loader is hidden as soon as any answer arrives, before the body is parsed.
                flLoader.setVisibility(View.GONE);
                try {

                    if (response != null) {
                        try {

                            String str = response.body().string();

                            JSONObject jsonOb = new JSONObject(str);
                            int code = jsonOb.getInt("CODE");

                            // On success in edit mode, the stored CAR_COUNT preference drops by
                            // one but not below zero; then the screen closes.
                            if (code == 200) {
                                if (action.equalsIgnoreCase("EDIT")) {
                                    int carCount = SharedPreference.getInt(AddCarActivity.this, SharedPreference.PREF_KEY.CAR_COUNT);
                                    if (carCount > 0) {
                                        carCount = carCount - 1;
                                        SharedPreference.putInt(AddCarActivity.this, SharedPreference.PREF_KEY.CAR_COUNT, carCount);
                                    }
                                }
                                Toaster.makeToast(AddCarActivity.this, "Car posting submitted for approval.");
                                AddCarActivity.this.finish();
                            } else {
                                // A non-200 answer shows the server's MESSAGE and keeps the form
                                // open for another try.
                                Toaster.makeToast(AddCarActivity.this, jsonOb.getString("MESSAGE"));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            onFailure(call, e);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            onFailure(call, e);
                        }
                    }

                } catch (Exception e) {
                    onFailure(call, e);
                }
            }

            // Reached on transport errors and on read or parse errors from onResponse. Here the
            // loader is set INVISIBLE, not GONE as on a response.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isFinishing()) {
                    flLoader.setVisibility(View.INVISIBLE);
                    Toaster.makeToast(AddCarActivity.this, getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Toggles the feature at position in the list the caller passes, which shadows the field.
     * Ticking adds that bean to selectedFeaturesList unless one with the same id is there, and
     * unticking removes the first bean with that id. A null or empty list does nothing.
     */
    @Override
    public void OnFeatureSet(List<FeaturesBean> featuresList, int position) {

        if (featuresList != null && featuresList.size() > 0) {

            if (featuresList.get(position).getStatus().equalsIgnoreCase("0")) {
                featuresList.get(position).setStatus("1");

                boolean isAdded = false;

                for (int i = 0; i < selectedFeaturesList.size(); i++) {
                    if (featuresList.get(position).getId().equalsIgnoreCase(
                            selectedFeaturesList.get(i).getId())) {
                        isAdded = true;
                        break;
                    }
                }
                if (!isAdded) {
                    selectedFeaturesList.add(featuresList.get(position));
                }

            } else {
                featuresList.get(position).setStatus("0");

                boolean isAdded = false;
                int foundPosition = 0;

                for (int i = 0; i < selectedFeaturesList.size(); i++) {
                    if (featuresList.get(position).getId().equalsIgnoreCase(
                            selectedFeaturesList.get(i).getId())) {
                        isAdded = true;
                        foundPosition = i;
                        break;
                    }
                }
                if (isAdded) {
                    selectedFeaturesList.remove(foundPosition);
                }
            }

            for (int i = 0; i < selectedFeaturesList.size(); i++) {
                Log.e("SELECTED_FEATURES", selectedFeaturesList.get(i).getFeatureName());
            }
            // Redraws the dialog's list so the tick change shows; featuresAdapter is the one built
            // when the dialog opened.
            featuresAdapter.notifyDataSetChanged();
        }
    }
}
