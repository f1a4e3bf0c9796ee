/*
 * Signs in as the buyer, opens the compare section on home, and fills slots by going home, then
 * PickBrandModelActivity, then SelectedModelActivity. Each screen's result is handed back by hand,
 * innermost first. The compare screen is then checked for car names, the third column and the
 * first row of each list.
 */
package com.obrorio.detail;

import static com.obrorio.detail.DetailTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.obrorio.AppTestBase;
import com.obrorio.R;
import com.obrorio.activities.CompareCarsActivity;
import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.PickBrandModelActivity;
import com.obrorio.activities.SelectedModelActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Picking cars into the compare slots and comparing them side by side. */
public class CompareTest extends AppTestBase {

    @Before
    public void signIn() throws Exception {
        signInAs("buyer@example.com");
    }

    /** Opens the picker's make or model dialog once its list has loaded and picks the named entry. */
    private static void choose(PickBrandModelActivity pick, int field, String name) {
        // The names are read through the adapter's getView at each index until a row's picker text
        // matches, so the name must be present in the loaded list.
        ListView names = openDialog(pick.findViewById(field)).findViewById(R.id.lv_listview);
        int at = 0;
        while (!text(names.getAdapter().getView(at, null, names).findViewById(R.id.tv_picker_item)).equals(name)) at++;
        // Clicks the list item at the matched index; the position and id are both the index, and
        // no view is passed.
        names.performItemClick(null, at, at);
    }

    /** Fills one compare slot through the make/model picker and the list of matching cars. */
    private static void pickInto(HomeActivity home, int card, String make, String model) {
        click(home.findViewById(card));
        PickBrandModelActivity pick = launchStartedForResult(home);
        choose(pick, R.id.ll_make, make);
        choose(pick, R.id.ll_model, model);
        click(pick.findViewById(R.id.tv_search));
        SelectedModelActivity found = launchStartedForResult(pick);
        click(row(found.findViewById(R.id.rv_selected_model), 0));
        // Results go back innermost first, so the picker holds the chosen car before its own
        // result is delivered to home.
        handResultBack(pick, found);
        handResultBack(home, pick);
    }

    @Test
    public void threePickedCarsAreComparedSideBySide() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rl_compare));
        pickInto(home, R.id.card_car1, "Toyota", "Corolla");
        // With only one car picked, the third slot stays hidden. It is tapped only after the
        // second pick.
        assertEquals(View.GONE, home.findViewById(R.id.card_car3).getVisibility());
        pickInto(home, R.id.card_car2, "Nissan", "X-Trail");
        pickInto(home, R.id.card_car3, "Mazda", "CX-5");
        // Slot labels join make, model and year.
        assertEquals("Nissan X-Trail 2020", text(home.findViewById(R.id.tv_car_name2)));

        click(home.findViewById(R.id.tv_compare));
        CompareCarsActivity compare = launch(nextStarted(home));
        assertEquals("Toyota Corolla 2020", text(compare.findViewById(R.id.tv_car_name1)));
        assertEquals("Mazda CX-5 2020", text(compare.findViewById(R.id.tv_car_name3)));
        // The third column appears because all three slots are filled.
        assertEquals(View.VISIBLE, compare.findViewById(R.id.ll_third2).getVisibility());
        // Row 0 of rv_dimen holds the label "Make", and each car's list shows its value in the
        // matching row.
        assertEquals("Make", text(row(compare.findViewById(R.id.rv_dimen), 0).findViewById(R.id.tv_make)));
        assertEquals("Nissan", text(row(compare.findViewById(R.id.rv_2nd_car), 0).findViewById(R.id.tv_make)));
        // The compare list shows the bare price, without the "Kshs" prefix used on the detail
        // page.
        assertEquals("4200000", text(row(compare.findViewById(R.id.rv_third_car), 0).findViewById(R.id.tv_price)));
    }

    @Test
    public void pickerAsksForAMakeAndAModelBeforeSearching() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rl_compare));
        click(home.findViewById(R.id.card_car1));
        PickBrandModelActivity pick = launchStartedForResult(home);
        click(pick.findViewById(R.id.tv_search));
        // Searching with nothing chosen asks for a make. Once a make is chosen, the missing model
        // gives a different toast.
        assertEquals("Choose make model", ShadowToast.getTextOfLatestToast());
        choose(pick, R.id.ll_make, "Toyota");
        click(pick.findViewById(R.id.tv_search));
        assertEquals("Empty model", ShadowToast.getTextOfLatestToast());
    }
}
