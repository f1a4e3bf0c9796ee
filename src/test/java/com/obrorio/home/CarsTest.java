/*
 * Drives the car search on HomeActivity in Robolectric: a make and a price are chosen in picker
 * dialogs, Search is tapped, and the result RecyclerView is read by binding every adapter
 * position, so rows off screen count too. Each test starts signed in as the buyer and closes every
 * home it built through HomeTestSupport. The search and filter state lives in static Constant
 * fields, which the tests read and also set directly to replay a filter result. Server-side
 * effects are checked with DetailTestSupport.inWishList, and extra cars are listed by posting
 * straight to the server's car API.
 */
package com.obrorio.home;

import static com.obrorio.detail.DetailTestSupport.inWishList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obrorio.AppTestBase;
import com.obrorio.R;
import com.obrorio.activities.FiltersActivity;
import com.obrorio.activities.HomeActivity;
import com.obrorio.constants.Constant;
import com.obrorio.preferences.SharedPreference;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Searching used and new cars from home, and the result list with its filter and sort. */
public class CarsTest extends AppTestBase {

    /**
     * Runs before each test, so every test begins as the buyer; the paging test switches to the
     * seller and back itself.
     */
    @Before
    public void signIn() throws Exception {
        signInAs("buyer@example.com");
    }

    /**
     * Pauses, stops and destroys each home that HomeTestSupport.home recorded during the test,
     * then forgets them, so no activity outlives its test.
     */
    @After
    public void closeHomes() {
        HomeTestSupport.closeHomes();
    }

    /** Opens the view's picker dialog, then picks a row. */
    private void pick(HomeActivity home, int viewId, int row) {
        // openDialog taps the view and returns the dialog it opened; every picker in this screen
        // shows its choices in a list with id lv_listview.
        ListView list = openDialog(home.findViewById(viewId)).findViewById(R.id.lv_listview);
        // The row index is passed as both position and id, and the clicked view is null, so the
        // item listener must rely on the position alone.
        list.performItemClick(null, row, row);
        // Runs the work the pick posted to the main looper, so the chosen text is on screen before
        // the caller asserts it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Creates and binds a fresh view holder for each adapter position instead of reading laid-out
     * children, so the result does not depend on what is scrolled into view; a row type without a
     * tv_car_name view is recorded as "loading", which the paging test waits to see disappear.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            TextView name = holder.itemView.findViewById(R.id.tv_car_name);
            names.add(name == null ? "loading" : name.getText().toString());
        }
        return names;
    }

    /**
     * The results list only exists once the search has swapped it in, so this polls the looper
     * until findViewById finds it.
     */
    private RecyclerView carList(HomeActivity home) {
        idleUntil(() -> home.findViewById(R.id.rv_cars_listing) != null);
        return home.findViewById(R.id.rv_cars_listing);
    }

    /** The signed-in seller lists a further used Toyota at this price. */
    private void listUsedToyota(String name, String price) throws Exception {
        // The token belongs to whoever is signed in at the moment of the call; the paging test
        // calls this while the seller is signed in, so the cars are the seller's.
        String token = SharedPreference.getString(RuntimeEnvironment.getApplication(), SharedPreference.PREF_KEY.ACCESS_TOKEN);
        // Make, model, year and location ids are fixed; only the name and price change between
        // calls.
        MultipartBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("action", "addcar").addFormDataPart("carMakeId", "1").addFormDataPart("carModelId", "11")
                .addFormDataPart("carName", name).addFormDataPart("carPrice", price).addFormDataPart("carYear", "2012")
                .addFormDataPart("carLocation", "1").build();
        // Posts outside the app's own networking; the response is closed without being read or
        // checked.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/car").header("Access-Token", token).post(form).build()).execute().close();
    }

    @Test
    public void usedCarSearchByMakeAndPriceListsTheMatchesAndLoadsTheNextPageWithTheSamePrice() throws Exception {
        // The cars are listed by the seller, then the buyer signs back in before home opens, so
        // the search runs as the buyer.
        signInAs("seller@example.com");
        // Lists three cars named with years 2011 to 2013 at prices 400001, 400002 and 400003.
        for (int i = 1; i <= 3; i++) listUsedToyota("Toyota Axio 201" + i, "" + (400000 + i));
        signInAs("buyer@example.com");
        HomeActivity home = HomeTestSupport.home(null);
        // Row 0 of the make picker is Toyota, which the next line asserts.
        pick(home, R.id.ll_make, 0);
        assertEquals("Toyota", ((TextView) home.findViewById(R.id.tv_make_choose)).getText().toString());
        // Row 3 of the maximum-price picker shows with thousands separators, while the search
        // keeps the plain digits in Constant.SEARCH_MAX_PRICE.
        pick(home, R.id.et_max, 3);
        assertEquals("2,000,000", ((TextView) home.findViewById(R.id.et_max)).getText().toString());
        click(home.findViewById(R.id.btn_search));
        RecyclerView list = carList(home);
        // The first page holds five cars, so the three new listings plus two older ones.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("2000000", Constant.SEARCH_MAX_PRICE);

        // Scrolling to the end asks for the next page, with the same make and price range.
        list.scrollToPosition(4);
        // Scrolling far past the last row fires the list's load-more path, which briefly adds a
        // row without a car name.
        list.scrollBy(0, 5000);
        // Waits until the sixth row has arrived and no "loading" row remains; the expected order
        // shows the three new listings first, newest name first, with the second page adding only
        // a car that also matches the make and price.
        idleUntil(() -> list.getAdapter().getItemCount() == 6 && !names(list).contains("loading"));
        assertEquals("[Toyota Axio 2013, Toyota Axio 2012, Toyota Axio 2011, Toyota Vitz 2013, Toyota Corolla 2017, Toyota Axio 2015]",
                names(list).toString());
    }

    @Test
    public void newCarSearchListsTheMatchesAndATappedFilteredRowOpensItsOwnCar() {
        // A null intent opens home the way the launcher does, through the splash screen.
        HomeActivity home = HomeTestSupport.home(null);
        // rl_new switches the search to new cars before the make is chosen.
        click(home.findViewById(R.id.rl_new));
        pick(home, R.id.ll_make, 0);
        click(home.findViewById(R.id.btn_search));
        RecyclerView list = carList(home);
        assertEquals("[Toyota Land Cruiser Prado 2020, Toyota Corolla 2020]", names(list).toString());

        // The heart likes the car on the server; a second tap unlikes it.
        row(list, 0).findViewById(R.id.rl_fav).performClick();
        // inWishList asks the server, so this waits until the like on car 202, the first row, has
        // actually been stored there.
        idleUntil(() -> inWishList("202"));
        row(list, 0).findViewById(R.id.rl_fav).performClick();
        idleUntil(() -> !inWishList("202"));

        // The search box narrows the rows; the remaining row opens the new-car page of that car.
        ((EditText) home.findViewById(R.id.et_search_car)).setText("toyota co");
        // Runs the text watcher's filtering posted by setText, leaving only the Corolla.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // The tap starts the detail for result; carId "201" is the Corolla's own id, not that of
        // the car first in the unfiltered list, and the expected position "1" matches its place in
        // the unfiltered results rather than its filtered index 0.
        row(list, 0).performClick();
        Intent detail = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("com.obrorio.activities.NewCarDetailActivity", detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("carId"));
        assertEquals("1", detail.getStringExtra("position"));
    }

    @Test
    public void filtersFromTheListHeaderReplaceTheRowsWithTheMatches() {
        HomeActivity home = HomeTestSupport.home(null);
        pick(home, R.id.ll_make, 0);
        click(home.findViewById(R.id.btn_search));
        RecyclerView list = carList(home);
        // The filter header rl_one only shows once there are results.
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_one).getVisibility());

        click(home.findViewById(R.id.rl_one));
        // The header tap starts FiltersActivity for result; this builds that activity from the
        // started intent.
        FiltersActivity filters = launchStartedForResult(home);
        RecyclerView bodyTypes = filters.findViewById(R.id.rv_body_type);
        // Body types come from the server, so the test waits for at least one row before tapping
        // row 1.
        idleUntil(() -> bodyTypes.getAdapter().getItemCount() > 0);
        bodyTypes.findViewHolderForAdapterPosition(1).itemView.performClick();
        // rl_mileage is the sort by mileage, which orders the expected rows with the lowest
        // mileage first.
        click(filters.findViewById(R.id.rl_mileage));
        click(filters.findViewById(R.id.tv_apply));
        // Delivers the filter screen's result to home, which then reloads the list with the
        // Constant values the filters just set.
        handResultBack(home, filters);
        // The filters search every make: the used sedans, lowest mileage first.
        idleUntil(() -> names(carList(home)).toString().equals("[Toyota Corolla 2017, Toyota Axio 2015]"));

        // Eight seats (the flag the hidden seat chips set) ask for the seven-seat cars.
        Constant.BODY_TYPE_SEDAN = "0";
        // The flags are set in Constant directly because the seat chips that set them are not
        // shown; clearing the sedan flag keeps the earlier body-type choice from narrowing this
        // search.
        Constant.NO_OF_SEATS_8 = "1";
        // Replays the filter screen's result code 10 on home without opening the screen, so home
        // reloads from the changed flags alone.
        shadowOf(home).receiveResult(new Intent(home, FiltersActivity.class), 10, null);
        idleUntil(() -> names(carList(home)).toString().equals("[Toyota Land Cruiser Prado 2016, Nissan X-Trail 2018]"));
        // The first row shows the car's mileage with the "Kmpl" unit appended.
        assertEquals("9 Kmpl", ((TextView) row(carList(home), 0).findViewById(R.id.tv_mileage)).getText().toString());
    }
}
