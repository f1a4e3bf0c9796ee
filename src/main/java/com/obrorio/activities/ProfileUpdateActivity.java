/*
 * Lets the signed-in user edit a profile whose fields are pre-filled from SharedPreference, choose
 * a gender, pick a showroom location on another screen, and attach a profile photo or an ID
 * document image. An image comes from the camera or the gallery and is cropped square. The flow
 * runs from the click handler through the permission check, the picker dialog, the result in
 * onActivityResult, beginCrop or beginCrop2, and finally handleCrop. handleCrop stores the cropped
 * file path in profilePicUrl or idDocUrl, according to the shared isProfile flag. Done, from the
 * toolbar or the keyboard action on nationality, validates the form and sends a multipart Retrofit
 * request whose overload depends on which file paths are set. On success the returned profile is
 * written back to preferences, and the activity either finishes or opens phone verification.
 */
package com.obrorio.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.imagecropper.Crop;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.profile.ProfileResBean;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.AppUtils;
import com.obrorio.utils.Toaster;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileUpdateActivity extends AppCompatActivity {
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.iv_profile_pic)
    CircleImageView ivProfilePic;
    @BindView(R.id.iv_pic_img)
    ImageView ivPicImg;
    @BindView(R.id.rl_pic_img)
    RelativeLayout rlPicImg;
    @BindView(R.id.rl_profile_pic)
    RelativeLayout rlProfilePic;
    @BindView(R.id.etFirstName)
    CustomEditText etFirstName;
    @BindView(R.id.iv_firstName)
    ImageView ivFirstName;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.etLastName)
    CustomEditText etLastName;
    @BindView(R.id.iv_lname)
    ImageView ivLname;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    /**
     * Hidden in onCreate and never read, so the phone number is typed and shown in etPhoneNumber
     * alone.
     */
    @BindView(R.id.etIsdCode)
    CustomEditText etIsdCode;
    @BindView(R.id.etPhoneNumber)
    CustomEditText etPhoneNumber;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.etEmail)
    CustomEditText etEmail;
    @BindView(R.id.iv_email)
    ImageView ivEmail;
    @BindView(R.id.rl_male)
    RelativeLayout rlMale;
    @BindView(R.id.rl_female)
    RelativeLayout rlFemale;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.ll_center)
    LinearLayout llCenter;
    /**
     * Reused as the toolbar Done button; its click submits the form through validateProfileData
     * and hitProfileUpdateService.
     */
    @BindView(R.id.tv_three)
    CustomTextView tvThree;
    @BindView(R.id.etAddress)
    CustomEditText etAddress;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    /**
     * Clicking this field opens PickShowRoomLocActivity; the chosen address comes back under
     * request code 21 and is only displayed here.
     */
    @BindView(R.id.et_show_room_loc)
    CustomEditText etShowRoomLoc;
    @BindView(R.id.iv_show_room_loc)
    ImageView ivShowRoomLoc;
    @BindView(R.id.right_menu)
    LinearLayout rightMenu;
    @BindView(R.id.et_nationality)
    CustomEditText etNationality;
    @BindView(R.id.iv_nationality)
    ImageView ivNationality;
    @BindView(R.id.et_passport)
    CustomEditText etPassport;
    @BindView(R.id.iv_passport)
    ImageView ivPassport;
    @BindView(R.id.etDOB)
    CustomEditText etDOB;
    @BindView(R.id.iv_dob)
    ImageView ivDob;
    @BindView(R.id.et_website)
    CustomEditText etWebsite;
    @BindView(R.id.iv_website)
    ImageView ivWebsite;
    @BindView(R.id.rl_id_proof)
    RelativeLayout rlIdProof;
    /**
     * Shows the local path of the cropped ID document, and is cleared by iv_remove_id_doc.
     */
    @BindView(R.id.tv_id_doc_path)
    TextView tvIdDocPath;
    @BindView(R.id.iv_remove_id_doc)
    ImageView ivRemoveIdDoc;
    @BindView(R.id.activity_update_profile)
    RelativeLayout activityUpdateProfile;
    @BindView(R.id.iv_male)
    ImageView ivMale;
    @BindView(R.id.iv_female)
    ImageView ivFemale;
    @BindView(R.id.tv_upload_id)
    TextView tvUploadId;
    @BindView(R.id.iv_gender)
    ImageView ivGender;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Overlay shown while the update request runs and hidden again in every callback branch that
     * runs while the activity is not finishing.
     */
    @BindView(R.id.fl_loader)
    RelativeLayout flLoader;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_company_name)
    ImageView ivCompanyName;
    @BindView(R.id.et_company_name)
    CustomEditText etCompanyName;


    /**
     * Request codes share one switch in onActivityResult with Crop.REQUEST_CROP and 21, so all of
     * them must stay distinct or that switch will not compile.
     */
    private static final int PICK_FROM_CAMERA = 1;
    private static final int PERMISSION_REQUEST_CODE = 4;
    private static final int PICK_FROM_FILE = 3;
    private static final int PICK_DOC_FROM_CAMERA = 12;
    private static final int PICK_DOC_FROM_FILE = 32;


    /**
     * mYear, mMonth and mDay seed the date picker, with the month zero-based as DatePicker
     * expects; bYear, bMonth and bDay hold today's date, used to cap the picker.
     */
    private int mYear, mMonth, mDay, bYear, bMonth, bDay;
    /**
     * After onCreate this holds "Male", "Female" or "", and it is sent unchanged as the gender
     * part.
     */
    private String sex;
    private DisplayImageOptions options;
    /**
     * The capture URIs are where the camera writes the photo, because the camera result carries no
     * URI of its own. The output URIs are where the cropper writes, and they are read back when
     * the crop result arrives.
     */
    private Uri mImageCaptureUri, mImageCaptureUriDoc, outputUri, outputUriDoc;
    private String selectedDate;
    /**
     * An empty or null path means no new file was chosen; hitProfileUpdateService uses this to
     * pick which endpoint overload to call.
     */
    private String profilePicUrl = "";
    private String idDocUrl = "";
    /**
     * Sent as the showroomAddress part from this field, not from the text of etShowRoomLoc, so
     * only onCreate and the picker result change what is submitted.
     */
    private String showroomAddress = "";
    /**
     * Set by the click that starts an image flow and read when the crop result arrives, to decide
     * whether the crop belongs to the profile photo or to the ID document.
     */
    private boolean isProfile = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);
        ButterKnife.bind(this);

        // Display options with the profile placeholder, used when the stored picture URL is empty
        // or fails to load.
        options = AppUtils.displayImageOptions(R.drawable.ic_profile_placeholder);
        tvHeader.setText(getResources().getString(R.string.edit_profile));
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        ivSearch.setVisibility(View.GONE);
        tvThree.setText(getString(R.string.done));
        tvThree.setVisibility(View.VISIBLE);
        rlThree.setVisibility(View.VISIBLE);
        tvUploadId.setPaintFlags(tvUploadId.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Raw stored gender; it is normalised further down, after the fields are filled.
        sex = SharedPreference.getString(this, SharedPreference.PREF_KEY.GENDER);

        etFirstName.setText(SharedPreference.getString(this, SharedPreference.PREF_KEY.FIRST_NAME));
        etLastName.setText(SharedPreference.getString(this, SharedPreference.PREF_KEY.LAST_NAME));
        String phoneNumber = SharedPreference.getString(this, SharedPreference.PREF_KEY.PHONE_NUMBER);
        etIsdCode.setVisibility(View.GONE);
        // A stored number longer than 12 characters is shown without its first four characters, so
        // a 13-character value shows its last 9. A value of 12 characters or fewer is shown whole.
        if (phoneNumber != null && !phoneNumber.equalsIgnoreCase("")) {
            if (phoneNumber.length() > 12) {
                etPhoneNumber.setText(phoneNumber.substring(4));
            } else {
                etPhoneNumber.setText(phoneNumber);
            }
        } else {
            // A null or empty stored number goes into the field unchanged.
            etPhoneNumber.setText(phoneNumber);
        }
        etEmail.setText(SharedPreference.getString(this, SharedPreference.PREF_KEY.EMAIL));
        ImageLoader.getInstance().displayImage(SharedPreference.getString(this, SharedPreference.PREF_KEY.PROFILE_PIC), ivProfilePic, options);
        etAddress.setText(SharedPreference.getString(this, SharedPreference.PREF_KEY.ADDRESS));
        // Kept in showroomAddress as well as shown in the field, because the request reads the
        // field.
        showroomAddress = SharedPreference.getString(this, SharedPreference.PREF_KEY.RES_PROOF);
        etShowRoomLoc.setText(showroomAddress);
        etNationality.setText(SharedPreference.getString(this, SharedPreference.PREF_KEY.NATIONALITY));
        etPassport.setText(SharedPreference.getString(this, SharedPreference.PREF_KEY.PASSPORT_ID));
        etDOB.setText(SharedPreference.getString(this, SharedPreference.PREF_KEY.DOB));
        etWebsite.setText(SharedPreference.getString(this, SharedPreference.PREF_KEY.WEBSITE_ADDRESS));
        etCompanyName.setText(SharedPreference.getString(this, SharedPreference.PREF_KEY.COMP_NAME));

        etCompanyName.setSingleLine();
        etCompanyName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // The length filter caps the field at 30 characters. The second filter passes a deletion
        // (empty source) or a chunk made only of ASCII letters and spaces, and otherwise returns
        // "" so the whole inserted chunk is dropped. For example, pasting "Ann2" inserts nothing.
        // The same pair of filters is repeated below for the first name, last name and
        // nationality.
        etCompanyName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
                return (src.equals("") || src.toString().matches("[a-zA-Z ]+")) ? src : "";
            }
        }});
        etFirstName.setSingleLine();
        etFirstName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        etFirstName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
                return (src.equals("") || src.toString().matches("[a-zA-Z ]+")) ? src : "";
            }
        }});
        etLastName.setSingleLine();
        etLastName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        etLastName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
                return (src.equals("") || src.toString().matches("[a-zA-Z ]+")) ? src : "";
            }
        }});
        etNationality.setSingleLine();
        // Nationality is the field that carries the DONE action, and the listener below turns that
        // action into a submit.
        etNationality.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etNationality.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
                return (src.equals("") || src.toString().matches("[a-zA-Z ]+")) ? src : "";
            }
        }});

        etNationality.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The action id is masked with IME_MASK_ACTION to strip flag bits before the
                // switch. DONE runs the same validate, network check and submit path as the
                // toolbar button. Returning false leaves the default handling of the action, such
                // as closing the keyboard, in place.
                switch (actionId & EditorInfo.IME_MASK_ACTION) {
                    case EditorInfo.IME_ACTION_DONE:
                        if (validateProfileData()) {
                            if (NetworkStatus.isConnected(ProfileUpdateActivity.this))
                                hitProfileUpdateService();
                            else
                                Toaster.makeToast(ProfileUpdateActivity.this, getString(R.string.network_connection_error));
                        }
                        break;
                    case EditorInfo.IME_ACTION_NEXT:
                        break;
                }
                return false;
            }
        });

        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence chars, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Only a stored value equal to "male", ignoring case, selects Male. Any other non-null
        // value, including an empty string, is normalised to "Female" and highlights that tile.
        if (sex != null) {
            if (sex.equalsIgnoreCase("male")) {
                sex = "Male";
                rlMale.setBackgroundResource(R.drawable.bg_solid_btn);
                ivMale.setImageResource(R.drawable.ic_profile_male_select);
            } else {
                sex = "Female";
                rlFemale.setBackgroundResource(R.drawable.bg_solid_btn);
                ivFemale.setImageResource(R.drawable.ic_profile_female_select);
            }
        } else {
            // With no stored gender neither tile is highlighted, and an empty gender part is sent
            // unless the user taps one.
            sex = "";
        }
    }

    /**
     * A gender of 2 selects Female and any other value selects Male. Both tiles are repainted each
     * time, so exactly one shows as selected afterwards.
     */
    private void changeSex(int gender) {
        if (gender == 2) {
            sex = "Female";
            rlMale.setBackgroundResource(R.drawable.bg_gray_solid_btn);
            ivMale.setImageResource(R.drawable.ic_profile_male_deselect);
            rlFemale.setBackgroundResource(R.drawable.bg_solid_btn);
            ivFemale.setImageResource(R.drawable.ic_profile_female_select);
        } else {
            sex = "Male";
            rlMale.setBackgroundResource(R.drawable.bg_solid_btn);
            ivMale.setImageResource(R.drawable.ic_profile_male_select);
            rlFemale.setBackgroundResource(R.drawable.bg_gray_solid_btn);
            ivFemale.setImageResource(R.drawable.ic_profile_female_deselect);
        }
    }

    public void hitProfileUpdateService() {
        // The loader is shown before the request and hidden again in the callbacks.
        flLoader.setVisibility(View.VISIBLE);
        // Builds the API service with the stored access token sent as the Access-Token header on
        // every call.
        RetrofitApiInterface service = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(this, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        File file;
        // A File is built even when no path is set, so both parts below can be constructed. Only
        // the parts whose paths are non-empty are passed to the call.
        if (profilePicUrl != null && !profilePicUrl.equals(""))
            file = new File(profilePicUrl);
        else
            file = new File("");

        File idDocFile;
        if (idDocUrl != null && !idDocUrl.equals("")) {
            idDocFile = new File(idDocUrl);
        } else {
            idDocFile = new File("");
        }
        MultipartBody.Part filePart1 =
                MultipartBody.Part.createFormData("profilePic", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        MultipartBody.Part filePart2 =
                MultipartBody.Part.createFormData("idProof", idDocFile.getName(), RequestBody.create(MediaType.parse("image/*"), idDocFile));

        // Plain-text form fields keyed by server field name; each text value is trimmed before
        // sending.
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("userId", RequestBody.create(MediaType.parse("text/plain"), SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID)));
        params.put("firstName", RequestBody.create(MediaType.parse("text/plain"), etFirstName.getText().toString().trim()));
        params.put("lastName", RequestBody.create(MediaType.parse("text/plain"), etLastName.getText().toString().trim()));
        params.put("nationality", RequestBody.create(MediaType.parse("text/plain"), etNationality.getText().toString().trim()));
        params.put("passport", RequestBody.create(MediaType.parse("text/plain"), etPassport.getText().toString().trim()));
        params.put("dob", RequestBody.create(MediaType.parse("text/plain"), etDOB.getText().toString().trim()));
        // The mobile number is sent with exactly one leading zero added when it lacks one. For
        // example, "501234567" goes as "0501234567", while "0501234567" is sent unchanged.
        if (etPhoneNumber.getText().toString().trim().startsWith("0"))
            params.put("mobileNo", RequestBody.create(MediaType.parse("text/plain"), "" + etPhoneNumber.getText().toString().trim()));
        else
            params.put("mobileNo", RequestBody.create(MediaType.parse("text/plain"), "0" + etPhoneNumber.getText().toString().trim()));

        params.put("address", RequestBody.create(MediaType.parse("text/plain"), etAddress.getText().toString().trim()));
        params.put("gender", RequestBody.create(MediaType.parse("text/plain"), sex));
        params.put("websiteAddress", RequestBody.create(MediaType.parse("text/plain"), etWebsite.getText().toString().trim()));
        params.put("companyName", RequestBody.create(MediaType.parse("text/plain"), etCompanyName.getText().toString().trim()));
        params.put("showroomAddress", RequestBody.create(MediaType.parse("text/plain"), showroomAddress));

        Call<ResponseBody> call;
        // There are four cases: both files set uses the three-argument overload; only the profile
        // photo or only the ID document uses the two-argument overload with that part; no file
        // uses hitServiceProfileSetup with the text fields only.
        if (profilePicUrl != null && !profilePicUrl.equals("") && idDocUrl != null && !idDocUrl.equals("")) {
            call = service.hitServiceProfileUpdate(filePart1, filePart2, params);
        } else if (profilePicUrl != null && !profilePicUrl.equals("") && (idDocUrl == null || idDocUrl.equals(""))) {
            call = service.hitServiceProfileUpdate(filePart1, params);
        } else if (idDocUrl != null && !idDocUrl.equals("") && (profilePicUrl == null || profilePicUrl.equals(""))) {
            call = service.hitServiceProfileUpdate(filePart2, params);
        } else {
            call = service.hitServiceProfileSetup(params);
        }

        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit leaves body() null for non-2xx responses, so those end here with
                    // the network error toast and no parsing.
                    if (response.body() == null) {
                        if (!isFinishing()) {
                            flLoader.setVisibility(View.INVISIBLE);
                            Toaster.makeToast(ProfileUpdateActivity.this, getString(R.string.network_error));
                        }
                        return;
                    }
                    // The body stream can be read only once; an IOException here is handled by the
                    // catch below.
                    String responseBody = response.body().string();
                    Log.e("UPDATE_PROFILE_RES", responseBody);
                    // UI and preference work is skipped if the activity is already finishing when
                    // the response arrives.
                    if (!isFinishing()) {
                        ProfileResBean resBean = new Gson().fromJson(responseBody, ProfileResBean.class);
                        flLoader.setVisibility(View.INVISIBLE);
                        // Only CODE 200 copies the returned profile into preferences and leaves
                        // the screen. Any other code just hides the loader and keeps the form
                        // open.
                        if (resBean != null && resBean.getCODE() == 200) {
                            Toaster.makeToast(ProfileUpdateActivity.this, "" + resBean.getMESSAGE());
                            SharedPreference.putString(ProfileUpdateActivity.this, SharedPreference.PREF_KEY.PROFILE_PIC, resBean.getUpdateprofileRESULT().getProfilePic());
                            SharedPreference.putString(ProfileUpdateActivity.this, SharedPreference.PREF_KEY.DOB, resBean.getUpdateprofileRESULT().getDob());
                            SharedPreference.putString(ProfileUpdateActivity.this, SharedPreference.PREF_KEY.GENDER, resBean.getUpdateprofileRESULT().getGender());
                            SharedPreference.putString(ProfileUpdateActivity.this, SharedPreference.PREF_KEY.FULL_NAME, resBean.getUpdateprofileRESULT().getFullName());
                            SharedPreference.putString(ProfileUpdateActivity.this, SharedPreference.PREF_KEY.FIRST_NAME, resBean.getUpdateprofileRESULT().getFirstName());
                            SharedPreference.putString(ProfileUpdateActivity.this, SharedPreference.PREF_KEY.LAST_NAME, resBean.getUpdateprofileRESULT().getLastName());
                            SharedPreference.putString(ProfileUpdateActivity.this, SharedPreference.PREF_KEY.NATIONALITY, resBean.getUpdateprofileRESULT().getNationality());
                            SharedPreference.putString(ProfileUpdateActivity.this, SharedPreference.PREF_KEY.PHONE_NUMBER, resBean.getUpdateprofileRESULT().getMobileNo());
                            SharedPreference.putString(ProfileUpdateActivity.this, SharedPreference.PREF_KEY.ADDRESS, resBean.getUpdateprofileRESULT().getAddress());
                            SharedPreference.putString(ProfileUpdateActivity.this, SharedPreference.PREF_KEY.COMP_NAME, resBean.getUpdateprofileRESULT().getCompanyName());
                            SharedPreference.putString(ProfileUpdateActivity.this, SharedPreference.PREF_KEY.ID_PROOF, resBean.getUpdateprofileRESULT().getIdProof());
                            SharedPreference.putString(ProfileUpdateActivity.this, SharedPreference.PREF_KEY.RES_PROOF, resBean.getUpdateprofileRESULT().getShowroomAddress());
                            SharedPreference.putString(ProfileUpdateActivity.this, SharedPreference.PREF_KEY.WEBSITE_ADDRESS, resBean.getUpdateprofileRESULT().getWebsiteAddress());
                            SharedPreference.putString(ProfileUpdateActivity.this, SharedPreference.PREF_KEY.OTP_VERIFIED, resBean.getUpdateprofileRESULT().getOtpVerified());
                            SharedPreference.putString(ProfileUpdateActivity.this, SharedPreference.PREF_KEY.PASSPORT_ID, resBean.getUpdateprofileRESULT().getPassport());

                            // OTP_VERIFIED is read back right after being stored. "0" sends the
                            // user to PhoneVerificationActivity with from=Profile before
                            // finishing; any other value just finishes.
                            if (SharedPreference.getString(ProfileUpdateActivity.this, SharedPreference.PREF_KEY.OTP_VERIFIED).equalsIgnoreCase("0")) {
                                startActivity(new Intent(ProfileUpdateActivity.this, PhoneVerificationActivity.class).putExtra("from", "Profile"));
                                finish();
                            } else {
                                finish();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException is passed to onFailure so that hiding the loader and the
                    // error toast live in one place.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isFinishing()) {
                    flLoader.setVisibility(View.INVISIBLE);
                    Toaster.makeToast(ProfileUpdateActivity.this, getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Opens a date picker seeded from the stored DOB, which must be "yyyy-MM-dd". The month is
     * reduced by one because DatePicker months run from 0 to 11, so "1990-07-15" seeds 1990, 6,
     * 15. With no stored DOB the picker starts at today.
     */
    private void resetUserBirthday() {
        Calendar mcurrentDate = Calendar.getInstance();
        if (SharedPreference.getString(this, SharedPreference.PREF_KEY.DOB).equalsIgnoreCase("")) {
            mYear = mcurrentDate.get(Calendar.YEAR);
            mMonth = mcurrentDate.get(Calendar.MONTH);
            mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        } else {
            String[] DOB = SharedPreference.getString(this, SharedPreference.PREF_KEY.DOB).split("-");
            mYear = Integer.parseInt(DOB[0]);
            mMonth = Integer.parseInt(DOB[1]) - 1;
            mDay = Integer.parseInt(DOB[2]);
        }
        // The chosen date is written both to etDOB and straight to the DOB preference. A pick is
        // therefore kept even if the form is never submitted, and the next opening starts from it.
        DatePickerDialog mDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                String selMonth = appendZeroInMonth(selectedmonth);
                String selDate = appendZeroInDate(selectedday);

                if (!SharedPreference.getString(ProfileUpdateActivity.this, SharedPreference.PREF_KEY.DOB).equalsIgnoreCase("")) {
                    String[] dob = SharedPreference.getString(ProfileUpdateActivity.this, SharedPreference.PREF_KEY.DOB).split("-");
                    int yaer = Integer.parseInt(dob[0]);
                    int mMonth = Integer.parseInt(dob[1]);
                    int mDay = Integer.parseInt(dob[2]);
                    etDOB.setText(yaer + "-" + mMonth + "-" + mDay);
                } else {
                    etDOB.setText("");
                }

                // This write replaces the text set just above, so the field always ends up as the
                // zero-padded selection. For example, year 1990, month index 6 and day 5 give
                // "1990-07-05".
                etDOB.setText(selectedyear + "-" + selMonth + "-" + selDate);
                SharedPreference.putString(ProfileUpdateActivity.this, SharedPreference.PREF_KEY.DOB, selectedyear + "-" + selMonth + "-" + selDate);
            }
        }, mYear, mMonth, mDay);

        // Birth date cannot be later than the end of today
        Calendar calendar = Calendar.getInstance();
        bYear = calendar.get(Calendar.YEAR);
        bMonth = calendar.get(Calendar.MONTH);
        bDay = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(bYear, bMonth, bDay, 23, 59, 59);

        mDatePicker.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        mDatePicker.show();
    }

    /**
     * Converts DatePicker's zero-based month to 1–12 and pads it to two digits, so 0 gives "01"
     * and 11 gives "12".
     */
    private String appendZeroInMonth(int selectedValue) {
        int month = selectedValue + 1;
        return (month < 10 ? ("0" + month) : ("" + month));
    }

    /**
     * Days are already one-based, so they are only padded: 5 gives "05" and 15 gives "15".
     */
    private String appendZeroInDate(int selectedValue) {
        return (selectedValue < 10 ? ("0" + selectedValue) : ("" + selectedValue));
    }

    /**
     * A fresh URI from AppUtils is stored in the field that matches the request code.
     * onActivityResult then crops that URI, because with EXTRA_OUTPUT the camera writes to it
     * instead of returning the image in the result intent.
     */
    private void clickPictureFromCamera(int CamRequestCode) {
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (CamRequestCode == PICK_FROM_CAMERA) {
            mImageCaptureUri = AppUtils.getPhotoUri();
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
        } else {
            mImageCaptureUriDoc = AppUtils.getPhotoUri();
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUriDoc);
        }
        try {
            intentCamera.putExtra("return-data", true);
            startActivityForResult(intentCamera, CamRequestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every case that returns skips the keyboard hiding at the end. Only tv_three and the root
     * layout break out of the switch and reach it.
     */
    @OnClick({R.id.rl_profile_pic, R.id.rl_male, R.id.rl_female, R.id.et_show_room_loc,
            R.id.tv_three, R.id.iv_remove_id_doc, R.id.rl_id_proof, R.id.activity_update_profile,
            R.id.iv_male, R.id.iv_female, R.id.rl_pic_img, R.id.iv_pic_img, R.id.rl_menu, R.id.iv_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_menu:
            case R.id.iv_menu:
                finish();
                return;

            case R.id.tv_three:
                if (validateProfileData()) {
                    if (NetworkStatus.isConnected(ProfileUpdateActivity.this))
                        hitProfileUpdateService();
                    else
                        Toaster.makeToast(ProfileUpdateActivity.this, getString(R.string.network_connection_error));
                }
                break;

            case R.id.activity_update_profile:
                break;
            case R.id.rl_profile_pic:
            case R.id.rl_pic_img:
            case R.id.iv_pic_img:
                // isProfile must be set before the permissions or dialog flow, since the crop
                // result is routed by it much later.
                isProfile = true;
                // Only the missing permissions among camera and storage are requested, all under
                // code 64. When both are already granted, the picker dialog opens directly with
                // the profile request codes.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                },
                                64);
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                                64);
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                64);
                    } else {
                        showDialogToPickImageFromCameraOrGallery(PICK_FROM_CAMERA, PICK_FROM_FILE);
                    }
                }
                return;

            case R.id.rl_male:
            case R.id.iv_male:
                changeSex(1);
                return;

            case R.id.rl_female:
            case R.id.iv_female:
                changeSex(2);
                return;

            case R.id.et_show_room_loc:
                // Request code 21 is matched in onActivityResult, which reads the "address" extra.
                startActivityForResult(new Intent(this, PickShowRoomLocActivity.class).putExtra("from", "profile"), 21);
                return;

            case R.id.rl_id_proof:
                // Same flow as the profile photo, but with isProfile false, permission code 65 and
                // the document request codes.
                isProfile = false;
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                },
                                65);
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                                65);
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                65);
                    } else {
                        showDialogToPickImageFromCameraOrGallery(PICK_DOC_FROM_CAMERA, PICK_DOC_FROM_FILE);
                    }
                }
                return;

            case R.id.iv_remove_id_doc:
                // Clearing idDocUrl means the next request leaves out the idProof part.
                tvIdDocPath.setText("");
                idDocUrl = "";
                return;

            default:
                return;
        }
        AppUtils.hideKeyBoard(this);
    }

    @OnClick(R.id.etDOB)
    public void onClick() {
        resetUserBirthday();
    }

    /**
     * Checks run in order, and only the first failure is toasted. The phone number must have at
     * least 9 characters after trimming, so 8 fails and 9 passes. The other fields are not
     * checked.
     */
    private boolean validateProfileData() {
        boolean valid = false;
        if (etFirstName.getText().toString().trim().length() == 0) {
            Toaster.makeToast(this, getString(R.string.fname_should_not_be_empty));
        } else if (etLastName.getText().toString().trim().length() == 0) {
            Toaster.makeToast(this, getString(R.string.lname_should_not_be_empty));
        } else if (etPhoneNumber.getText().toString().trim().length() == 0) {
            Toaster.makeToast(this, getString(R.string.phone_should_not_be_empty));
        } else if (etPhoneNumber.getText().toString().trim().length() < 9) {
            Toaster.makeToast(this, getString(R.string.phone_invalid));
        } else {
            valid = true;
        }
        return valid;
    }

    private void beginCrop(Uri source) {
        // Each crop gets a new output URI, and the square cropper reports back under
        // Crop.REQUEST_CROP.
        outputUri = AppUtils.getPhotoUri();
        new Crop(source).output(outputUri).asSquare().start(this);
    }

    private void beginCrop2(Uri source) {
        // The document crop writes to its own URI field, so a document crop does not replace the
        // profile crop target.
        outputUriDoc = AppUtils.getPhotoUri();
        new Crop(source).output(outputUriDoc).asSquare().start(this);
    }

    /**
     * The cropped file's URI path is kept as a local file path for upload. A profile crop is also
     * previewed at size 200, and a document crop shows its path. A null URI changes nothing.
     */
    private void handleCrop(Uri uri) {
        if (uri != null) {
            try {
                if (isProfile) {
                    profilePicUrl = uri.getPath();
                    if (profilePicUrl != null) {
                        AppUtils.setImageWithExactOrientation(profilePicUrl, ivProfilePic, 200);
                    } else {
                        Toaster.makeToast(this, getString(R.string.failed_to_load_image));
                        ivProfilePic.setImageResource(R.drawable.ic_placeholder);
                    }

                } else {
                    idDocUrl = uri.getPath();
                    tvIdDocPath.setText(idDocUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles the grant result for the permissions that were requested; when a result is
        // denied, nothing further happens.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // profile picture
            case 64:
                // One result means only the missing permission was asked for, so both permissions
                // are checked again before opening the profile picker dialog.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                            showDialogToPickImageFromCameraOrGallery(PICK_FROM_CAMERA, PICK_FROM_FILE);
                    }
                } else if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    showDialogToPickImageFromCameraOrGallery(PICK_FROM_CAMERA, PICK_FROM_FILE);
                }
                break;

            // ID document
            case 65:
                // Same checks as code 64, but opening the picker with the document request codes.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                            showDialogToPickImageFromCameraOrGallery(PICK_DOC_FROM_CAMERA, PICK_DOC_FROM_FILE);
                    }
                } else if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    showDialogToPickImageFromCameraOrGallery(PICK_DOC_FROM_CAMERA, PICK_DOC_FROM_FILE);
                }
                break;

            // Codes 66 and 67 open the gallery directly once a single permission is granted, for
            // the profile photo and for the document respectively.
            case 66:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.image_action)), PICK_FROM_FILE);
                }
                break;

            case 67:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.image_action)), PICK_DOC_FROM_FILE);
                }
                break;
        }
    }

    private void showDialogToPickImageFromCameraOrGallery(final int CamRequestCode, final int GallRequestCode) {
        // The tapped item is matched by its label text, so these strings and the comparisons below
        // must stay identical.
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    clickPictureFromCamera(CamRequestCode);
                    dialog.dismiss();
                } else if (options[item].equals("Choose from Gallery")) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // The gallery result comes back under the request code passed in, so the
                    // caller decides whether the pick feeds the profile or the document crop.
                    startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.image_action)), GallRequestCode);
                    dialog.dismiss();
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results crop the URI stored before launch, and gallery results crop
        // data.getData(). A result other than RESULT_OK starts no crop.
        switch (requestCode) {
            case PICK_FROM_CAMERA:
                if (resultCode == RESULT_OK)
                    beginCrop(mImageCaptureUri);
                break;
            case PICK_FROM_FILE:
                if (resultCode == RESULT_OK)
                    beginCrop(data.getData());
                break;
            // crop result
            case Crop.REQUEST_CROP:
                // Any crop result other than RESULT_CANCELED is handled. isProfile picks which
                // output URI is read, and so which field is set.
                if (resultCode != RESULT_CANCELED) {
                    if (isProfile)
                        handleCrop(outputUri);
                    else
                        handleCrop(outputUriDoc);
                }
                break;
            case PICK_DOC_FROM_CAMERA:
                if (resultCode == RESULT_OK)
                    beginCrop2(mImageCaptureUriDoc);
                break;
            case PICK_DOC_FROM_FILE:
                if (resultCode == RESULT_OK)
                    beginCrop2(data.getData());
                break;

            // showroom location picker
            case 21:
                // A null data intent, such as when the picker closes without a result, leaves the
                // current showroom address as it is.
                if (data != null) {
                    showroomAddress = data.getStringExtra("address");
                    etShowRoomLoc.setText(showroomAddress);
                    Log.e("Show_Room_Address", data.getStringExtra("address"));
                }
                break;
        }
    }
}
