/*
 * Checks that the like heart on a used car's page and the wish list stay in step, in both
 * directions. A car liked on its page appears in the list, and search narrows the list. Unliking a
 * car there removes it from the list, the header count and the stored favourites. The page shows
 * the change once the list's result is handed back to it. A home-screen test checks that each
 * listed car opens the detail screen for its own kind, new or used.
 */
package com.obrorio.detail;

import static com.obrorio.detail.DetailTestSupport.count;
import static com.obrorio.detail.DetailTestSupport.rowNamed;
import static com.obrorio.detail.DetailTestSupport.search;
import static com.obrorio.detail.DetailTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.obrorio.AppTestBase;
import com.obrorio.R;
import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.NewCarDetailActivity;
import com.obrorio.activities.UsedCarDetailActivity;
import com.obrorio.activities.WishListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Liking a car on its page, finding it in the wish list, and unliking it there. */
public class WishListTest extends AppTestBase {

    @Before
    public void signIn() throws Exception {
        signInAs("buyer@example.com");
    }

    /**
     * Reads the drawable resource the heart was last set from, which is how the tests tell
     * ic_likes_grey (not liked) from ic_likes_grey_select (liked).
     */
    private static int heart(UsedCarDetailActivity detail) {
        return shadowOf(((ImageView) detail.findViewById(R.id.iv_car_favorite)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void likedCarIsListedSearchedAndUnlikedWithThePageUpdated() throws Exception {
        UsedCarDetailActivity detail = DetailTestSupport.openFromList("1", "101");
        idleUntil(() -> text(detail.findViewById(R.id.tv_car_name)).length() > 0);
        assertEquals(R.drawable.ic_likes_grey, heart(detail));
        click(detail.findViewById(R.id.iv_car_favorite));
        assertEquals(R.drawable.ic_likes_grey_select, heart(detail));

        click(detail.findViewById(R.id.rl_one));
        WishListActivity wishList = launchStartedForResult(detail);
        View list = wishList.findViewById(R.id.rv_cars_listing);
        // Two cars are expected: this page's Toyota Axio 2015, just liked, and a Toyota Corolla
        // 2017 this buyer already liked.
        idleUntil(() -> count(list) == 2);
        assertEquals("Wishlist(2)", text(wishList.findViewById(R.id.tv_header)));

        // Search, unlike the one found, clear the search: it stays gone.
        EditText searchBox = wishList.findViewById(R.id.et_search_car);
        // The query "toyota a" matches "Toyota Axio 2015" despite the different case, and it
        // leaves out the Corolla.
        searchBox.setText("toyota a");
        idleUntil(() -> count(list) == 1);
        assertEquals("Toyota Axio 2015", text(row(list, 0).findViewById(R.id.tv_car_name)));
        click(row(list, 0).findViewById(R.id.iv_favourite));
        idleUntil(() -> count(list) == 0);
        searchBox.setText("");
        idleUntil(() -> count(list) == 1);
        assertEquals("Toyota Corolla 2017", text(row(list, 0).findViewById(R.id.tv_car_name)));
        assertEquals("Wishlist(1)", text(wishList.findViewById(R.id.tv_header)));
        // A myfavCars lookup also finds one car, so the unlike reached the stored favourites and
        // not only the list.
        assertEquals(1, search("action", "myfavCars").size());

        // Back on the page, the heart shows the car unliked, and a tap likes it again.
        wishList.onBackPressed();
        // The page redraws its heart once the wish list's result is handed back to it.
        handResultBack(detail, wishList);
        assertEquals(R.drawable.ic_likes_grey, heart(detail));
        click(detail.findViewById(R.id.iv_car_favorite));
        assertEquals(R.drawable.ic_likes_grey_select, heart(detail));
    }

    @Test
    public void homeWishListOpensEachCarOnThePageOfItsType() throws Exception {
        DetailTestSupport.favourite("201", "1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.rl_wish_list));
        View list = home.findViewById(R.id.rv_cars_listing);
        idleUntil(() -> count(list) == 2);
        assertEquals("Wishlist(2)", text(home.findViewById(R.id.tv_header)));
        // Rows are looked up by name, not by position; the 2020 Corolla added above is a new car
        // and the 2017 one is a used car.
        click(row(list, rowNamed(list, "Toyota Corolla 2020")));
        assertEquals(NewCarDetailActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
        click(row(list, rowNamed(list, "Toyota Corolla 2017")));
        assertEquals(UsedCarDetailActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void pageStillShowsItsCarUnlikedAfterAnotherCarIsUnlikedInTheList() throws Exception {
        DetailTestSupport.favourite("201", "1");
        UsedCarDetailActivity detail = DetailTestSupport.openFromList("1", "102");
        idleUntil(() -> heart(detail) == R.drawable.ic_likes_grey_select);
        click(detail.findViewById(R.id.rl_one));
        WishListActivity wishList = launchStartedForResult(detail);
        View list = wishList.findViewById(R.id.rv_cars_listing);
        idleUntil(() -> count(list) == 2);
        // This page's car, the 2017 Corolla, is unliked first, so the last change the list reports
        // belongs to another car, and the page must still show its own car as unliked.
        for (String name : new String[]{"Toyota Corolla 2017", "Toyota Corolla 2020"}) {
            int before = count(list);
            click(row(list, rowNamed(list, name)).findViewById(R.id.iv_favourite));
            // before is declared inside the loop, so it is effectively final and the lambda can
            // use it; each wait ends when exactly one row has gone.
            idleUntil(() -> count(list) == before - 1);
        }
        wishList.onBackPressed();
        handResultBack(detail, wishList);
        assertEquals(R.drawable.ic_likes_grey, heart(detail));
    }
}
