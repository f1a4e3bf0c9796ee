/*
 * Drives a buyer through a used car's detail page from start to finish. A seller first adds a
 * video to car 101, and then a buyer opens that car from the list. The test checks the price,
 * seller, rating, detail rows and reviews, then the call, website and share actions, the photo
 * gallery and the video player. Each tap is followed by reading the next started intent, so the
 * checks must run in the order the actions happen.
 */
package com.obrorio.detail;

import static com.obrorio.detail.DetailTestSupport.count;
import static com.obrorio.detail.DetailTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.VideoView;

import com.obrorio.AppTestBase;
import com.obrorio.R;
import com.obrorio.activities.MyGalleryActivity;
import com.obrorio.activities.UsedCarDetailActivity;
import com.obrorio.activities.VideoPlayerActivity;

import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A used car's page with its seller, reviews, photos and video, opened from the used-car list. */
public class UsedCarDetailTest extends AppTestBase {

    @Test
    public void usedCarShowsSellerReviewsPhotosAndVideoAndCallsVisitsAndShares() throws Exception {
        signInAs("seller@example.com");
        // The price given here comes back on the page as "Kshs 1250000".
        DetailTestSupport.addVideo("101", "1", "11", "1250000");
        signInAs("buyer@example.com");
        UsedCarDetailActivity detail = DetailTestSupport.openFromList("1", "101");
        // The page fills in after loading, so the checks wait for the seller name to appear.
        idleUntil(() -> text(detail.findViewById(R.id.tv_seller_name)).length() > 0);

        assertEquals("Kshs 1250000", text(detail.findViewById(R.id.tv_car_price)));
        assertEquals("Sam Seller", text(detail.findViewById(R.id.tv_seller_name)));
        assertEquals("Sam's Motors", text(detail.findViewById(R.id.tv_seller_company_name)));
        assertEquals(4.0f, ((RatingBar) detail.findViewById(R.id.rb_seller_rating)).getRating(), 0.01f);
        assertEquals(6, count(detail.findViewById(R.id.rv_vehicle_details)));

        // The seller block opens on "Seller ratings" with the reviews.
        click(detail.findViewById(R.id.tv_seller_ratings));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_seller_info).getVisibility());
        View review = row(detail.findViewById(R.id.rv_seller_reviews), 0);
        assertEquals("Honest seller, the car was as described.", text(review.findViewById(R.id.tv_review)));

        // The permission is granted before the tap so that the phone link starts an ACTION_CALL
        // intent with the seller's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail.findViewById(R.id.tv_seller_phone_no));
        Intent call = nextStarted(detail);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0712000001", call.getDataString());
        click(detail.findViewById(R.id.tv_seller_website));
        assertEquals("http://motors.example.com", nextStarted(detail).getDataString());
        click(detail.findViewById(R.id.rl_two));
        assertTrue(DetailTestSupport.shared(detail).endsWith("id=101"));

        click(row(detail.findViewById(R.id.rv_images_used), 0));
        MyGalleryActivity gallery = launch(nextStarted(detail));
        assertEquals(2, ((ViewPager) gallery.findViewById(R.id.vp_gallery)).getAdapter().getCount());

        click(row(detail.findViewById(R.id.rv_videos_used), 0).findViewById(R.id.iv_play));
        Intent play = nextStarted(detail);
        VideoPlayerActivity player = launch(play);
        assertTrue(play.getStringExtra("videoUrl").endsWith("ride.mp4"));
        // The player must load the same URL the list passed in the videoUrl extra.
        assertEquals(play.getStringExtra("videoUrl"), shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());
    }
}
