/*
 * Opens new car 201 from the type "2" list through DetailTestSupport.openFromList and walks its
 * three tabs, reading each tab's view from DetailsFragmentPagerAdapter.getFragmentAt after moving
 * the pager to it. The checks cover the gallery's start photo, a like stored on the server, the
 * city carried into the loan form, the specs, the share text, and the result returned on back.
 */
package com.obrorio.detail;

import static com.obrorio.detail.DetailTestSupport.count;
import static com.obrorio.detail.DetailTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.obrorio.AppTestBase;
import com.obrorio.R;
import com.obrorio.activities.FinanceActivity;
import com.obrorio.activities.MyGalleryActivity;
import com.obrorio.activities.NewCarDetailActivity;
import com.obrorio.adapters.DetailsFragmentPagerAdapter;

import org.junit.Before;
import org.junit.Test;

/** A new car's detail tabs, opened from the new-car list. */
public class NewCarDetailTest extends AppTestBase {

    @Before
    public void signIn() throws Exception {
        signInAs("buyer@example.com");
    }

    @Test
    public void newCarTabsShowTheCarTakeALikeShareAndCarryTheOfferCityToTheCarLoan() throws Exception {
        // The return type is inferred from the assignment, so openFromList hands back the activity
        // the list row started as a NewCarDetailActivity.
        NewCarDetailActivity detail = DetailTestSupport.openFromList("2", "201");
        TabLayout tabs = detail.findViewById(R.id.tl_car_details);
        // The tabs are added only once the detail has loaded, so the test waits for all three
        // before reading pages.
        idleUntil(() -> tabs.getTabCount() == 3);
        ViewPager pager = detail.findViewById(R.id.vp_car_detail);
        DetailsFragmentPagerAdapter pages = (DetailsFragmentPagerAdapter) pager.getAdapter();

        // Overview: name, price, the three colours and photos; a photo opens the gallery.
        View overview = pages.getFragmentAt(0).getView();
        assertEquals("Toyota Corolla 2020", text(overview.findViewById(R.id.tv_car_name)));
        assertEquals("Kshs 3300000", text(overview.findViewById(R.id.tv_car_price)));
        assertEquals(3, count(overview.findViewById(R.id.rv_color)));
        // Tapping the second photo (index 1) opens the gallery on that same photo, out of three.
        click(row(overview.findViewById(R.id.rv_images), 1));
        MyGalleryActivity gallery = launch(nextStarted(detail));
        ViewPager photos = gallery.findViewById(R.id.vp_gallery);
        assertEquals(3, photos.getAdapter().getCount());
        assertEquals(1, photos.getCurrentItem());

        // The heart likes the car on the server.
        click(overview.findViewById(R.id.iv_car_favorite));
        // The like is stored by a server call, so the test polls the user's favourites until car
        // 201 is listed.
        idleUntil(() -> DetailTestSupport.inWishList("201"));

        // Offers and price: the picked city goes with "Get car loan" into the car-loan form.
        pager.setCurrentItem(1);
        View offers = pages.getFragmentAt(1).getView();
        assertEquals("Bea Buyer", text(offers.findViewById(R.id.et_full_name)));
        Dialog cities = openDialog(offers.findViewById(R.id.et_city));
        ((ListView) cities.findViewById(R.id.lv_country)).performItemClick(null, 1, 1);
        click(cities.findViewById(R.id.tv_done));
        assertEquals("Mombasa", text(offers.findViewById(R.id.et_city)));
        // The loan button belongs to the activity rather than the tab, and the started
        // FinanceActivity must receive the city chosen on the offers tab.
        click(detail.findViewById(R.id.tv_get_car_loan));
        FinanceActivity loan = launch(nextStarted(detail));
        assertEquals("Mombasa", text(loan.findViewById(R.id.et_city)));

        // Specs and features: fuel and the eight features.
        pager.setCurrentItem(2);
        View specs = pages.getFragmentAt(2).getView();
        assertEquals("Petrol", text(specs.findViewById(R.id.et_fuel_type)));
        assertEquals(8, count(specs.findViewById(R.id.rv_features)));

        click(detail.findViewById(R.id.rl_two));
        // The shared text must end with the car's id parameter, here id=201.
        assertTrue(DetailTestSupport.shared(detail).endsWith("id=201"));

        // Back hands the list its row and the new like.
        detail.onBackPressed();
        Intent result = shadowOf(detail).getResultIntent();
        assertEquals("1", result.getStringExtra("favStatus"));
        // Back finishes with result code 11 and favStatus "1", so the list can update the like on
        // that car's row.
        assertEquals(11, shadowOf(detail).getResultCode());
    }
}
