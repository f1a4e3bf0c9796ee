package com.obrorio.detail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obrorio.AppTestBase;
import com.obrorio.R;
import com.obrorio.activities.HomeActivity;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.search_car.SearchCarResBean;
import com.obrorio.models.search_car.SearchcarRESULT;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.preferences.SharedPreference.PREF_KEY;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Test set-up of the buying screens (home and detail areas): server-side arrangements, taps, rows, dialogs. */
public final class DetailTestSupport {
    private DetailTestSupport() {
    }

    private static RetrofitApiInterface api() {
        return RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token",
                SharedPreference.getString(RuntimeEnvironment.getApplication(), PREF_KEY.ACCESS_TOKEN));
    }

    private static HashMap<String, String> form(String... pairs) {
        HashMap<String, String> form = new HashMap<>();
        form.put("userId", SharedPreference.getString(RuntimeEnvironment.getApplication(), PREF_KEY.USER_ID));
        for (int i = 0; i < pairs.length; i += 2) form.put(pairs[i], pairs[i + 1]);
        return form;
    }

    /** The signed-in user's search, as the search forms send it. */
    public static List<SearchcarRESULT> search(String... pairs) throws Exception {
        String body = api().hitServiceSearchCar(form(pairs)).execute().body().string();
        return new Gson().fromJson(body, SearchCarResBean.class).getSearchcarRESULT();
    }

    /** Whether the car is in the signed-in user's wish list on the server. */
    public static boolean inWishList(String carId) {
        try {
            return search("action", "myfavCars").stream().anyMatch(c -> c.getCarId().equals(carId));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Likes ("1") or unlikes ("2") a car for the signed-in user. */
    static void favourite(String carId, String status) throws Exception {
        api().hitServiceMakeFavoriteUnfavourite(form("carId", carId, "favouriteStatus", status)).execute();
    }

    /** The signed-in seller adds a video to one of the seed cars, as the edit screen posts it. */
    static void addVideo(String carId, String makeId, String modelId, String price) throws Exception {
        HashMap<String, RequestBody> parts = new HashMap<>();
        for (String[] p : new String[][]{{"action", "editcar"}, {"carId", carId}, {"carMakeId", makeId},
                {"carModelId", modelId}, {"carPrice", price}, {"carLocation", "1"},
                {"userId", SharedPreference.getString(RuntimeEnvironment.getApplication(), PREF_KEY.USER_ID)}}) {
            parts.put(p[0], RequestBody.create(MediaType.parse("text/plain"), p[1]));
        }
        MultipartBody.Part video = MultipartBody.Part.createFormData("carVideo1", "ride.mp4",
                RequestBody.create(MediaType.parse("video/mp4"), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}));
        api().hitServiceAddEditCar(video, null, null, null, null, null, null, null, null, null, null, null, null, parts).execute();
    }

    /** Opens the car's detail screen from the car list of its type, as the search forms show it. */
    static <T extends Activity> T openFromList(String carType, String carId) throws Exception {
        List<SearchcarRESULT> cars = search("carType", carType, "action", "filter", "carMakeId", "");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.openCarListFragment(cars, carType, -1);
        shadowOf(Looper.getMainLooper()).idle();
        int index = 0;
        while (!cars.get(index).getCarId().equals(carId)) index++;
        click(row(home.findViewById(R.id.rv_cars_listing), index));
        return AppTestBase.launchStartedForResult(home);
    }

    /** The row at the index, once the list shows it. */
    public static View row(View list, int index) {
        RecyclerView recyclerView = (RecyclerView) list;
        AppTestBase.idleUntil(() -> {
            recyclerView.scrollToPosition(index);
            return recyclerView.findViewHolderForAdapterPosition(index) != null;
        });
        return recyclerView.findViewHolderForAdapterPosition(index).itemView;
    }

    /** The index of the car row showing the name. */
    static int rowNamed(View list, String name) {
        int at = 0;
        while (!text(row(list, at).findViewById(R.id.tv_car_name)).equals(name)) at++;
        return at;
    }

    static int count(View list) {
        RecyclerView.Adapter adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text that the chooser opened by a share tap carries. */
    static String shared(Activity from) {
        Intent chooser = AppTestBase.nextStarted(from);
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Taps the view until it opens a dialog (its list may still be on the way), and returns that dialog. */
    public static Dialog openDialog(View view) {
        AppTestBase.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d == null || !d.isShowing()) click(view);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the view and lets the main looper run, as between two taps of a user. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
