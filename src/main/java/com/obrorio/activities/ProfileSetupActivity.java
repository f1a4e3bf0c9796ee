/*
 * Holds what a new user enters in four fields, which the fragments fill through setProfileImage
 * and setProfileData, and turns them into one multipart request in hitProfileSetupService. The
 * fields start empty and store null input as empty, so text() and the photo check can compare with
 * "" without a null check. onActivityResult passes the crop result on to the photo fragment. On
 * success the server's answer is written into SharedPreference, and finish() decides where the
 * user goes next.
 */
package com.obrorio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obrorio.R;
import com.obrorio.fragments.ProfileImageFragment;
import com.obrorio.fragments.ProfileInfoFragment;
import com.obrorio.imagecropper.Crop;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.profile.ProfileResBean;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.Toaster;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * First-time profile setup in two steps: ProfileImageFragment (photo), then ProfileInfoFragment
 * (date of birth), which saves through setProfileData and hitProfileSetupService. A value left
 * empty keeps the one stored for the user. HomeActivity opens it after a sign-up; when it closes,
 * saved or backed out of, an account whose phone is not yet verified goes on to verify it.
 */
public class ProfileSetupActivity extends AppCompatActivity {
    /**
     * Empty means "not entered": text() then sends the stored preference value, and an empty path
     * sends no photo.
     */
    private String profilePicPath = "", firstName = "", lastName = "", dob = "";
    /**
     * Overlay shown while the request runs; hidden again on any answer or failure unless the
     * activity is finishing.
     */
    private View flLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_setup);
        flLoader = findViewById(R.id.fl_loader);
        ((TextView) findViewById(R.id.tv_header)).setText(getString(R.string.edit_profile));
        ImageView ivMenu = (ImageView) findViewById(R.id.iv_menu);
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // On recreation the fragment manager restores the current step itself; adding again would
        // stack a second photo step over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_frag_container, new ProfileImageFragment()).commit();
        }
    }

    @Override
    public void finish() {
        // Runs on every way out, back included, so no route skips phone verification while
        // OTP_VERIFIED is not "1".
        if (!SharedPreference.getString(this, SharedPreference.PREF_KEY.OTP_VERIFIED).equals("1")) {
            startActivity(new Intent(this, PhoneVerificationActivity.class).putExtra("from", "signup"));
        }
        super.finish();
    }

    public void setProfileImage(String path) {
        profilePicPath = path == null ? "" : path;
    }

    public void openProfileInfo() {
        // On the back stack, so back from the date step returns to the photo step rather than
        // closing setup.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_frag_container, new ProfileInfoFragment())
                .addToBackStack(null).commit();
    }

    public void setProfileData(String firstName, String lastName, String dob) {
        this.firstName = firstName == null ? "" : firstName;
        this.lastName = lastName == null ? "" : lastName;
        this.dob = dob == null ? "" : dob;
    }

    /**
     * The crop of ProfileImageFragment is started with this activity, so its result arrives here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Crop.REQUEST_CROP) {
            // Only a ProfileImageFragment among the added fragments gets the crop result; other
            // request codes get only the default handling.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ProfileImageFragment) fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Builds a text/plain form part; an empty value falls back to the value stored under the given
     * key, so dob "" sends the stored DOB while a typed dob is sent as typed.
     */
    private RequestBody text(String value, SharedPreference.PREF_KEY stored) {
        return RequestBody.create(MediaType.parse("text/plain"), value.equals("") ? SharedPreference.getString(this, stored) : value);
    }

    public void hitProfileSetupService() {
        if (!NetworkStatus.isConnected(this)) {
            Toaster.makeToast(this, getString(R.string.network_connection_error));
            return;
        }
        flLoader.setVisibility(View.VISIBLE);
        RetrofitApiInterface service = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(this, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        HashMap<String, RequestBody> params = new HashMap<>();
        // Passing "" forces the fallback, so userId always comes from the stored USER_ID.
        params.put("userId", text("", SharedPreference.PREF_KEY.USER_ID));
        params.put("firstName", text(firstName, SharedPreference.PREF_KEY.FIRST_NAME));
        params.put("lastName", text(lastName, SharedPreference.PREF_KEY.LAST_NAME));
        params.put("dob", text(dob, SharedPreference.PREF_KEY.DOB));
        Call<ResponseBody> call;
        if (!profilePicPath.equals("")) {
            File file = new File(profilePicPath);
            call = service.hitServiceProfileSetup(MultipartBody.Part.createFormData("profilePic", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file)), params);
        } else {
            call = service.hitServiceProfileSetup(params);
        }
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A reply after the user has left does nothing, so no toast or preference write
                // lands on a closing screen.
                if (isFinishing()) return;
                flLoader.setVisibility(View.INVISIBLE);
                // Retrofit gives a null body for a non-2xx answer; that is reported as a network
                // error.
                if (response.body() == null) {
                    Toaster.makeToast(ProfileSetupActivity.this, getString(R.string.network_error));
                    return;
                }
                try {
                    ProfileResBean resBean = new Gson().fromJson(response.body().string(), ProfileResBean.class);
                    // The server's message shows whatever the code; only CODE 200 stores the
                    // result and closes setup, so on any other code the user stays to retry.
                    Toaster.makeToast(ProfileSetupActivity.this, "" + resBean.getMESSAGE());
                    if (resBean.getCODE() == 200) {
                        // Stores the server's values rather than the entered ones, so
                        // HomeActivity, which reads FULL_NAME and PROFILE_PIC on resume, shows
                        // what was saved.
                        SharedPreference.putString(ProfileSetupActivity.this, SharedPreference.PREF_KEY.PROFILE_PIC, resBean.getUpdateprofileRESULT().getProfilePic());
                        SharedPreference.putString(ProfileSetupActivity.this, SharedPreference.PREF_KEY.DOB, resBean.getUpdateprofileRESULT().getDob());
                        SharedPreference.putString(ProfileSetupActivity.this, SharedPreference.PREF_KEY.FULL_NAME, resBean.getUpdateprofileRESULT().getFullName());
                        SharedPreference.putString(ProfileSetupActivity.this, SharedPreference.PREF_KEY.FIRST_NAME, resBean.getUpdateprofileRESULT().getFirstName());
                        SharedPreference.putString(ProfileSetupActivity.this, SharedPreference.PREF_KEY.LAST_NAME, resBean.getUpdateprofileRESULT().getLastName());
                        // Goes through the overridden finish(), so an unverified phone still leads
                        // on to verification.
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isFinishing()) {
                    flLoader.setVisibility(View.INVISIBLE);
                    Toaster.makeToast(ProfileSetupActivity.this, getString(R.string.network_error));
                }
            }
        });
    }
}
