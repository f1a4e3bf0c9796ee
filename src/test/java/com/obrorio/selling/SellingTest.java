/*
 * Covers the seller side against the server: the My cars list with opening and deleting a car,
 * posting a car through AddCarActivity with its pickers, colour, features and photos, the form's
 * required-field checks, and editing a listed car. Each test signs in as the seller and grants
 * storage and camera permissions; myCars reaches the list through the seller tab of the profile in
 * Home's drawer. Results are checked on the server by opening the list again and by fetching the
 * car's details through the app's Retrofit interface. The expected counts assume the seller starts
 * each test with nine listed cars.
 */
package com.obrorio.selling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obrorio.AppTestBase;
import com.obrorio.R;
import com.obrorio.activities.AddCarActivity;
import com.obrorio.activities.ColorPickerActivity;
import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.MyCarListActivity;
import com.obrorio.activities.UsedCarDetailActivity;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.used_car_detail.CardetailRESULT;
import com.obrorio.models.used_car_detail.UsedCarDetailResBean;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.preferences.SharedPreference.PREF_KEY;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My cars and delete, posting a car, editing a listed car, against the backend replacement. */
public class SellingTest extends AppTestBase {

    @Before
    public void signInAsSeller() throws Exception {
        signInAs("seller@example.com");
        // The permissions are granted up front so the photo steps do not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
    }

    /** My cars, opened from the seller tab of the profile in Home's drawer. */
    private static MyCarListActivity myCars() {
        // A plain home with no extras; its profile row opens the fragment holding the seller tab.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rl_profile));
        // Runs the fragment change before the pager is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager) home.findViewById(R.id.vp_view_pager)).setCurrentItem(1);
        click(home.findViewById(R.id.rl_my_cars));
        // rl_my_cars starts MyCarListActivity, built here from the started intent.
        return launch(nextStarted(home));
    }

    @Test
    public void myCarsListOpenAndDelete() {
        MyCarListActivity list = myCars();
        RecyclerView rv = list.findViewById(R.id.rv_cars_listing);
        idleUntil(() -> rv.getAdapter().getItemCount() == 9);
        // The car count stored in preferences follows the list size, here 9 and later 8.
        assertEquals(9, SharedPreference.getInt(list, PREF_KEY.CAR_COUNT));

        String firstName = ((TextView) row(rv, 0).findViewById(R.id.tv_car_name)).getText().toString();
        // The row tap starts the used-car detail for result, tagged as coming from the car list
        // and carrying the row's name.
        row(rv, 0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(UsedCarDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("MY_CAR_LIST", detail.getStringExtra("from"));
        assertEquals(firstName, detail.getStringExtra("carName"));

        row(rv, 0).findViewById(R.id.rlDelete).performClick();
        // Deleting asks for confirmation; the positive button sends it to the server.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> rv.getAdapter().getItemCount() == 8);
        assertEquals(8, SharedPreference.getInt(list, PREF_KEY.CAR_COUNT));

        // gone from the server too: the list opened again has 8 cars and not that one
        MyCarListActivity again = myCars();
        RecyclerView rv2 = again.findViewById(R.id.rv_cars_listing);
        idleUntil(() -> rv2.getAdapter().getItemCount() == 8);
        // None of the eight remaining names is the deleted car's.
        for (int i = 0; i < 8; i++)
            assertFalse(firstName.equals(((TextView) row(rv2, i).findViewById(R.id.tv_car_name)).getText().toString()));
    }

    @Test
    public void postACarWithPickersColourFeaturesAndPhotos() throws Exception {
        MyCarListActivity list = myCars();
        // rl_two starts the add form with Action "ADD", checked next.
        click(list.findViewById(R.id.rl_two));
        AddCarActivity add = launch(nextStarted(list));
        assertEquals("ADD", add.getIntent().getStringExtra("Action"));

        // Make, model and year come from server lists, so they go through pickFromPicker; body
        // type and fuel are fixed lists and use pickItem.
        pickFromPicker(add, R.id.tv_make, 0);
        pickFromPicker(add, R.id.tv_model, 1);
        pickFromPicker(add, R.id.tv_year, 3);
        // Body-type choice 6 is saved on the server as "Coupe/Compact", asserted at the end.
        pickItem(add, R.id.tv_body_type, 6);
        pickItem(add, R.id.tv_fuel_type, 1);
        text(add, R.id.et_car_mileage, "14");
        text(add, R.id.et_car_kms_driven, "52000");
        text(add, R.id.et_engine, "1800");
        text(add, R.id.et_price, "990000");

        // colour picker: its name comes back to the form
        click(add.findViewById(R.id.rl_choose_color));
        // The colour picker runs for result; Done and handResultBack bring its name back into the
        // form.
        ColorPickerActivity picker = launchStartedForResult(add);
        text(picker, R.id.et_color_name, "Pearl White");
        click(picker.findViewById(R.id.tv_done));
        handResultBack(add, picker);
        assertEquals("Pearl White", ((TextView) add.findViewById(R.id.tv_color_name)).getText().toString());

        // features: tick two rows, Done writes them into the form
        click(add.findViewById(R.id.tv_car_features));
        Dialog features = ShadowDialog.getLatestDialog();
        ListView lv = features.findViewById(R.id.lv_features);
        // Rows are built with getView and clicked directly, ticking the first and fifth features.
        lv.getAdapter().getView(0, null, lv).performClick();
        lv.getAdapter().getView(4, null, lv).performClick();
        features.findViewById(R.id.tv_done).performClick();
        assertEquals("Air Conditioning,ABS", ((TextView) add.findViewById(R.id.tv_car_features)).getText().toString());
        // opened again, the ticks are the form's: ABS is unticked, then ticked again
        for (String expected : new String[]{"Air Conditioning", "Air Conditioning,ABS"}) {
            click(add.findViewById(R.id.tv_car_features));
            features = ShadowDialog.getLatestDialog();
            lv = features.findViewById(R.id.lv_features);
            lv.getAdapter().getView(4, null, lv).performClick();
            features.findViewById(R.id.tv_done).performClick();
            assertEquals(expected, ((TextView) add.findViewById(R.id.tv_car_features)).getText().toString());
        }

        // overview photo from the gallery, cropped by the cropper
        click(add.findViewById(R.id.iv_overview_img));
        // Option 1 is the gallery; the picked file comes back as a file URI with RESULT_OK.
        chooseOption(1);
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("cover.png"))));
        // The cropper the form starts next is built and its result handed straight back.
        handResultBack(add, launchStartedForResult(add));

        // three photos at once from the multi-picker into the first free slots, then the second removed
        RecyclerView slots = add.findViewById(R.id.rvOtherImages);
        // Tapping the first free slot opens the same "Add Photo!" dialog.
        row(slots, 0).performClick();
        chooseOption(1);
        Intent gallery = shadowOf(add).getNextStartedActivityForResult().intent;
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(
                image("a.png").getPath(), image("b.png").getPath(), image("c.png").getPath()));
        // The multi-picker returns its paths in the "PHOTOS" extra; three photos fill slots 0 to
        // 2, so slot 2 shows its remove button.
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("PHOTOS", photos));
        assertEquals(View.VISIBLE, row(slots, 2).findViewById(R.id.iv_remove_image).getVisibility());
        // Removing slot 1 drops b.png, leaving a.png and c.png, which is why the server ends up
        // with two images, the second ending in "-c.png".
        row(slots, 1).findViewById(R.id.iv_remove_image).performClick();

        click(add.findViewById(R.id.tv_done));
        // Done uploads the car; the form finishes once the server has accepted it.
        idleUntil(add::isFinishing);
        assertEquals("Car posting submitted for approval.", ShadowToast.getTextOfLatestToast());

        // listed, first in my cars, with what was posted
        MyCarListActivity again = myCars();
        RecyclerView rv = again.findViewById(R.id.rv_cars_listing);
        // The new car raises the count to 10 and is listed first.
        idleUntil(() -> rv.getAdapter().getItemCount() == 10);
        String name = ((TextView) row(rv, 0).findViewById(R.id.tv_car_name)).getText().toString();
        assertTrue(name, name.startsWith("Toyota - "));
        row(rv, 0).performClick();
        // The details come from the server, using the car id that the row tap put on the detail
        // intent.
        CardetailRESULT car = detail(shadowOf(again).getNextStartedActivityForResult().intent.getStringExtra("carId"));
        assertEquals("14", car.getCarMileage());
        assertEquals("52000", car.getCarKmsDriven());
        assertEquals("Coupe/Compact", car.getBodyType());
        assertEquals("Pearl White", car.getCarColors());
        assertEquals("Air Conditioning,ABS", car.getCarFeatures());
        assertEquals(2, car.getOtherImages().size());
        assertTrue(car.getOtherImages().get(1).getMediaName().endsWith("-c.png"));
        assertFalse(car.getCarOverviewImage().isEmpty());
    }

    @Test
    public void missingRequiredFieldsShowTheirMessagesInOrder() {
        // The form is built directly with Action "ADD", so no server pick has happened yet.
        AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class,
                new Intent().putExtra("Action", "ADD")).setup().get();
        View done = add.findViewById(R.id.tv_done);
        // Each Done shows the first missing requirement in order: make, model, mileage, engine,
        // price, then overview image.
        click(done);
        assertEquals(add.getString(R.string.empty_make), ShadowToast.getTextOfLatestToast());
        pickFromPicker(add, R.id.tv_make, 0);
        click(done);
        assertEquals(add.getString(R.string.empty_model), ShadowToast.getTextOfLatestToast());
        pickFromPicker(add, R.id.tv_model, 0);
        click(done);
        assertEquals(add.getString(R.string.empty_car_mileage), ShadowToast.getTextOfLatestToast());
        text(add, R.id.et_car_mileage, "12");
        click(done);
        assertEquals(add.getString(R.string.empty_car_engine), ShadowToast.getTextOfLatestToast());
        text(add, R.id.et_engine, "1500");
        click(done);
        assertEquals(add.getString(R.string.empty_car_price), ShadowToast.getTextOfLatestToast());
        text(add, R.id.et_price, "850000");
        click(done);
        assertEquals(add.getString(R.string.empty_overview_img), ShadowToast.getTextOfLatestToast());
        // With the overview image still missing the form stays open.
        assertFalse(add.isFinishing());
    }

    @Test
    public void editAListedCarFromItsPageComesBackFilledAndSaves() throws Exception {
        MyCarListActivity list = myCars();
        RecyclerView rv = list.findViewById(R.id.rv_cars_listing);
        idleUntil(() -> rv.getAdapter().getItemCount() == 9);
        row(rv, 0).performClick();
        // The detail page is built from the intent the row tap started; a non-empty seller name
        // shows its details have loaded.
        UsedCarDetailActivity page = launchStartedForResult(list);
        idleUntil(() -> ((TextView) page.findViewById(R.id.tv_seller_name)).length() > 0);
        // rl_three starts the edit form, which is checked field by field against the server's
        // details.
        click(page.findViewById(R.id.rl_three));
        AddCarActivity edit = launch(nextStarted(page));
        String carId = page.getIntent().getStringExtra("carId");
        CardetailRESULT before = detail(carId);
        assertEquals(before.getMakeName(), ((TextView) edit.findViewById(R.id.tv_make)).getText().toString());
        assertEquals(before.getCarPrice(), ((TextView) edit.findViewById(R.id.et_price)).getText().toString());
        assertEquals(before.getCarKmsDriven(), ((TextView) edit.findViewById(R.id.et_car_kms_driven)).getText().toString());
        assertEquals(before.getCarFeatures(), ((TextView) edit.findViewById(R.id.tv_car_features)).getText().toString());

        // drop the first server photo, change price and kms
        RecyclerView slots = edit.findViewById(R.id.rvOtherImages);
        // The first server photo's media id is kept to prove after saving that it was removed and
        // not re-sent.
        String dropped = before.getOtherImages().get(0).getMediaId();
        row(slots, 0).findViewById(R.id.iv_remove_image).performClick();
        text(edit, R.id.et_price, "1199000");
        text(edit, R.id.et_car_kms_driven, "70500");
        click(edit.findViewById(R.id.tv_done));
        idleUntil(edit::isFinishing);

        CardetailRESULT after = detail(carId);
        assertEquals("1199000", after.getCarPrice());
        assertEquals("70500", after.getCarKmsDriven());
        // Fields that were not touched, such as the name, survive the edit.
        assertEquals(before.getCarName(), after.getCarName());
        assertEquals(1, after.getOtherImages().size());
        assertFalse(dropped.equals(after.getOtherImages().get(0).getMediaId()));
    }

    @Test
    public void aCarWithNoImageListOpensForEditAndSaves() throws Exception {
        MyCarListActivity list = myCars();
        RecyclerView rv = list.findViewById(R.id.rv_cars_listing);
        idleUntil(() -> rv.getAdapter().getItemCount() == 9);
        row(rv, 0).performClick();
        String carId = shadowOf(list).getNextStartedActivityForResult().intent.getStringExtra("carId");
        CardetailRESULT car = detail(carId);
        // The car is passed to the form without an image list at all, and saving must still update
        // the price on the server.
        car.setOtherImages(null);
        AddCarActivity edit = Robolectric.buildActivity(AddCarActivity.class,
                new Intent().putExtra("Action", "EDIT").putExtra("DetailData", car)).setup().get();
        text(edit, R.id.et_price, "1250000");
        click(edit.findViewById(R.id.tv_done));
        idleUntil(edit::isFinishing);
        assertEquals("1250000", detail(carId).getCarPrice());
    }

    private CardetailRESULT detail(String carId) throws Exception {
        // The request carries the signed-in user, carType fixed at "1" and the car id.
        HashMap<String, String> p = new HashMap<>();
        p.put("userId", SharedPreference.getString(RuntimeEnvironment.getApplication(), PREF_KEY.USER_ID));
        p.put("carType", "1");
        p.put("carId", carId);
        // Calls the app's Retrofit interface synchronously with the current access token, then
        // reads the raw body.
        String body = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token",
                SharedPreference.getString(RuntimeEnvironment.getApplication(), PREF_KEY.ACCESS_TOKEN))
                .hitServiceFetchUsedCarDetails(p).execute().body().string();
        // The body is parsed with Gson into the same response beans the app uses.
        return new Gson().fromJson(body, UsedCarDetailResBean.class).getCardetailRESULT();
    }

    /** Taps a picker field until its list dialog opens (once the server's list has come), then an item. */
    private static void pickFromPicker(Activity a, int field, int position) {
        // The field ignores taps until its server list has arrived, so it is tapped again until a
        // dialog newer than this one appears.
        Dialog before = ShadowDialog.getLatestDialog();
        idleUntil(() -> {
            if (ShadowDialog.getLatestDialog() == before)
                click(a.findViewById(field));
            return ShadowDialog.getLatestDialog() != before;
        });
        // Server-backed pickers show their choices in lv_listview.
        ListView lv = ShadowDialog.getLatestDialog().findViewById(R.id.lv_listview);
        lv.performItemClick(null, position, position);
    }

    /** Taps a field that opens a list of fixed choices, then one of them. */
    private static void pickItem(Activity a, int field, int position) {
        click(a.findViewById(field));
        // Fixed choices sit in a support AlertDialog, whose own list view takes the pick.
        ListView lv = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        lv.performItemClick(null, position, position);
    }

    /** Chooses an option of the "Add Photo!" dialog: 0 camera, 1 gallery. */
    private static void chooseOption(int option) {
        // The "Add Photo!" dialog is a support AlertDialog as well.
        ListView lv = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        lv.performItemClick(null, option, option);
    }

    /** Clicks a view after idling the main looper, which re-enables ButterKnife's debounced clicks. */
    private static void text(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static File image(String name) throws Exception {
        // Files go into the app's cache directory, so they exist and can be opened through their
        // path or file URI.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes a real 80 by 40 PNG; PNG is lossless, so the quality argument of 100 has no
            // effect.
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
