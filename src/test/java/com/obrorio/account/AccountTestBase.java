package com.obrorio.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.obrorio.AppTestBase;
import com.obrorio.R;
import com.obrorio.activities.LoginSignUpActivity;
import com.obrorio.fragments.LoginFragment;
import com.obrorio.fragments.SignUpFragment;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.networks.RetrofitRestApi;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps of the account screens as a user takes them: type, tap, read the toast. */
public abstract class AccountTestBase extends AppTestBase {

    /** The screen that the launcher opens for a signed-out user. */
    static LoginSignUpActivity signInScreen() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), LoginSignUpActivity.class));
    }

    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the screen that the host started for a result and hands the result back, as Android would. */
    static void answerStartedForResult(Activity host) {
        Activity started = launchStartedForResult(host);
        handResultBack(host, started);
        forget(host, started.getIntent());
    }

    /** Answers what the host started for a result (a picker outside the app) with this result. */
    static void answer(Activity host, int resultCode, Intent data) {
        Intent asked = shadowOf(host).getNextStartedActivityForResult().intent;
        // forgotten before the answer, which may start the next screen (a crop) on top of it
        forget(host, asked);
        shadowOf(host).receiveResult(asked, resultCode, data);
    }

    /** The started list keeps what was started for a result too. */
    private static void forget(Activity host, Intent answered) {
        Intent same = shadowOf(host).peekNextStartedActivity();
        if (same != null && same.filterEquals(answered)) shadowOf(host).getNextStartedActivity();
    }

    /** Picks a photo from the gallery in the dialog the host shows, and lets the crop screen crop it. */
    static void pickPhotoFromGallery(Activity host) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        photoFromGallery(host);
    }

    static void photoFromGallery(Activity host) throws Exception {
        File photo = new File(host.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        answer(host, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        answerStartedForResult(host);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    /** Fills the sign-in page and taps Sign in. */
    static void signIn(LoginSignUpActivity screen, String email, String password) {
        View login = page(screen, LoginFragment.class);
        type(login, R.id.etEmail, email);
        type(login, R.id.et_password, password);
        tap(login, R.id.tv_sign_in);
    }

    /** Types the code into the OTP screen's four boxes and taps Submit. */
    static void enterCode(View screen, String code) {
        int[] boxes = {R.id.et_otp1, R.id.et_otp2, R.id.et_otp3, R.id.et_otp4};
        for (int i = 0; i < 4; i++) type(screen, boxes[i], code.substring(i, i + 1));
        tap(screen, R.id.tv_submit);
    }

    /** Fills the sign-up page and taps Sign up. */
    static void signUp(LoginSignUpActivity screen, String first, String last, String email, String phone, String password) {
        View form = page(screen, SignUpFragment.class);
        type(form, R.id.etFirstName, first);
        type(form, R.id.etLastName, last);
        type(form, R.id.etEmail, email);
        type(form, R.id.etPhoneNumber, phone);
        type(form, R.id.etPassword, password);
        tap(form, R.id.tvSignUp);
    }

    /**
     * A user of that social login whose phone is verified and whose profile holds that gender and address, made on
     * the server as the app makes one.
     */
    void verifiedSocialUser(String type, String id, String name, String email, String phone, String gender, String address) throws Exception {
        RetrofitApiInterface api = RetrofitRestApi.createService(RetrofitApiInterface.class, "Api-Key", "YOUR_API_KEY");
        HashMap<String, String> form = new HashMap<>();
        form.put("socialId", id);
        form.put("registerType", type);
        form.put("firstName", name);
        form.put("email", email);
        form.put("mobileNo", phone);
        form.put("password", "");
        JSONObject user = new JSONObject(api.hitServiceSocialLogin(form).execute().body().string()).getJSONObject("RESULT");
        String userId = user.getString("userId");
        HashMap<String, String> otp = new HashMap<>();
        otp.put("userId", userId);
        api.hitServiceSendOTP(otp).execute();
        otp.put("otp", server.lastOtp(phone));
        api.hitServiceSendOTP(otp).execute();
        HashMap<String, RequestBody> profile = new HashMap<>();
        profile.put("userId", RequestBody.create(MediaType.parse("text/plain"), userId));
        profile.put("gender", RequestBody.create(MediaType.parse("text/plain"), gender));
        profile.put("address", RequestBody.create(MediaType.parse("text/plain"), address));
        RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", user.getString("accessToken"))
                .hitServiceProfileUpdate(new ArrayList<>(), profile).execute();
    }
}
