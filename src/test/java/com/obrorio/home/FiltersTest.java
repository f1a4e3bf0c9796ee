/*
 * Exercises FiltersActivity as the car list's header opens it for result: choices of sort, body
 * type and location are written into static Constant fields on Apply, which finishes with result
 * code 10. openFilters builds a fresh home each time, waits for the server's brands, and leaves
 * the city picker dialog open, so each test either uses that dialog or cancels it first. The
 * location row starts LocationsActivity with request code 3; its result is delivered back by hand.
 * A last test swaps in its own body-type adapter to show that a row sets the flag matching its
 * name.
 */
package com.obrorio.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.obrorio.AppTestBase;
import com.obrorio.R;
import com.obrorio.activities.FiltersActivity;
import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.LocationsActivity;
import com.obrorio.adapters.BodyTypeAdapter;
import com.obrorio.constants.Constant;
import com.obrorio.detail.DetailTestSupport;
import com.obrorio.models.BodyTypeBean;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The filter and sort screen that the car list's header opens, and its location pickers. */
public class FiltersTest extends AppTestBase {

    /**
     * Every test runs as the buyer, whose session the filters' server calls use.
     */
    @Before
    public void signIn() throws Exception {
        signInAs("buyer@example.com");
    }

    @After
    public void closeHomes() {
        HomeTestSupport.closeHomes();
    }

    /** Opens the filters as the home header does, and waits for the makes and cities. */
    private FiltersActivity openFilters() {
        // A non-null intent skips the splash screen; the home is recorded so the @After closes it.
        HomeActivity home = HomeTestSupport.home(new Intent());
        click(home.findViewById(R.id.rl_one));
        FiltersActivity filters = launchStartedForResult(home);
        RecyclerView brands = filters.findViewById(R.id.rv_brands);
        // The brands arrive from the server; waiting for them also means the cities are likely in
        // before the location field is tapped.
        idleUntil(() -> brands.getAdapter().getItemCount() > 0);
        // The location field opens the picker once the cities are in; until then it asks again.
        openDialog(filters.findViewById(R.id.et_location));
        return filters;
    }

    @Test
    public void sortBodyTypeAndLocationsAreAppliedAndKeptForTheNextApply() {
        FiltersActivity filters = openFilters();
        // The latest dialog is the city picker openFilters left open.
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView cities = picker.findViewById(R.id.lv_country);
        // Rows are built with getView and clicked directly, toggling the first and third cities;
        // they come back as ids "1,3" and names joined with commas.
        cities.getAdapter().getView(0, null, cities).performClick();
        cities.getAdapter().getView(2, null, cities).performClick();
        // Done writes the chosen names into the location field.
        click(picker.findViewById(R.id.tv_done));
        assertEquals("Nairobi,Mombasa", ((TextView) filters.findViewById(R.id.et_location)).getText().toString());
        // rl_price sets the sort to price, ascending.
        click(filters.findViewById(R.id.rl_price));
        RecyclerView bodyTypes = filters.findViewById(R.id.rv_body_type);
        // Body-type row 1 sets BODY_TYPE_SEDAN to "1".
        bodyTypes.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(filters.findViewById(R.id.tv_apply));

        // Apply finishes with result code 10, the code the car list expects back from this screen.
        assertEquals(10, shadowOf(filters).getResultCode());
        assertTrue(Constant.FILTER_APPLIED);
        assertEquals("price", Constant.SORT_BY);
        assertEquals("ASC", Constant.SORT_BY_VALUE);
        assertEquals("1", Constant.BODY_TYPE_SEDAN);
        assertEquals("1,3", Constant.FILTER_BY_CAR_LOCATION);

        // Opened again, the saved places show and a plain Apply keeps them.
        filters = openFilters();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        assertEquals("Nairobi,Mombasa", ((TextView) filters.findViewById(R.id.et_location)).getText().toString());
        click(filters.findViewById(R.id.tv_apply));
        // Apply with no change keeps both the ids and the names of the earlier pick.
        assertEquals("1,3", Constant.FILTER_BY_CAR_LOCATION);
        assertEquals("Nairobi,Mombasa", Constant.CAR_LOCATION_NAME);
    }

    @Test
    public void locationRowPicksOneCityByStateAndBackClearsIt() {
        FiltersActivity filters = openFilters();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        // The location row starts LocationsActivity for result with request code 3, checked next.
        click(filters.findViewById(R.id.rl_location));
        ShadowActivity.IntentForResult forResult = shadowOf(filters).getNextStartedActivityForResult();
        assertEquals(3, forResult.requestCode);
        Intent started = forResult.intent;
        LocationsActivity locations = launch(started);
        // Taps the state row until a showing dialog with a non-empty lv_country list appears,
        // since the states load from the server and the tap does nothing before then.
        idleUntil(() -> {
            click(locations.findViewById(R.id.rl_state));
            // Showing: the filter screen's city picker, closed above, has the same list id.
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && latest.findViewById(R.id.lv_country) != null
                    && ((ListView) latest.findViewById(R.id.lv_country)).getCount() > 0;
        });
        Dialog states = ShadowDialog.getLatestDialog();
        ListView stateList = states.findViewById(R.id.lv_country);
        // Picking state row 1 and Done loads that state's cities into lv_city from the server,
        // which the next wait covers.
        stateList.performItemClick(null, 1, 1);
        click(states.findViewById(R.id.tv_done));
        ListView cityList = locations.findViewById(R.id.lv_city);
        idleUntil(() -> cityList.getAdapter() != null && cityList.getCount() > 0);
        cityList.performItemClick(null, 1, 1);
        // tv_three confirms the chosen city and finishes with result code 3.
        click(locations.findViewById(R.id.tv_three));
        assertEquals(3, shadowOf(locations).getResultCode());
        // The result is handed back by hand, and the filter screen then shows the single city,
        // whose id "4" Apply saves.
        shadowOf(filters).receiveResult(started, 3, null);
        assertEquals("Nyali", ((TextView) filters.findViewById(R.id.et_location)).getText().toString());
        click(filters.findViewById(R.id.tv_apply));
        assertEquals("4", Constant.FILTER_BY_CAR_LOCATION);

        // Back on the locations screen clears the place, name included.
        LocationsActivity again = launch(started);
        again.onBackPressed();
        assertEquals("", Constant.FILTER_BY_CAR_LOCATION);
        assertEquals("", Constant.CAR_LOCATION_NAME);
    }

    /** Without a network the screen closes at once with its result. */
    @Test
    public void withoutANetworkTheScreenClosesWithItsResult() {
        // setOnline(false) makes the screen give up at creation.
        setOnline(false);
        FiltersActivity filters = launch(new Intent(RuntimeEnvironment.getApplication(), FiltersActivity.class));
        // The screen is already finishing right after launch and still reports result code 10, so
        // the caller handles it like a normal return.
        assertTrue(filters.isFinishing());
        assertEquals(10, shadowOf(filters).getResultCode());
    }

    @Test
    public void bodyTypeRowSetsTheFlagOfItsOwnName() {
        FiltersActivity filters = openFilters();
        RecyclerView bodyTypes = filters.findViewById(R.id.rv_body_type);
        // A one-row list with the van's icons and name, its flag starting at "0".
        ArrayList<BodyTypeBean> list = new ArrayList<>();
        list.add(new BodyTypeBean(R.drawable.ic_car_van, R.drawable.ic_car_van_select, "Van", "0"));
        bodyTypes.setAdapter(new BodyTypeAdapter(filters, list));
        // Measure and layout are needed because a view holder for position 0 only exists once the
        // RecyclerView has laid out its children.
        bodyTypes.measure(0, 0);
        bodyTypes.layout(0, 0, 480, 480);
        // The click sets BODY_TYPE_VAN to "1" from the row's name, even though the row sits at a
        // position that in the real list belongs to another type, and leaves BODY_TYPE_HATCHBACK
        // at "0".
        bodyTypes.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("1", Constant.BODY_TYPE_VAN);
        assertEquals("0", Constant.BODY_TYPE_HATCHBACK);
    }
}
