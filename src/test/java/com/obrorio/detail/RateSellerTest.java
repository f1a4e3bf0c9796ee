/*
 * Opens used car 102, waits for its two existing seller reviews, and rates the seller through the
 * page's seller popup. rate() drives RateSellerActivity, waits for it to finish and hands its
 * result back. The "status" extra is "1" when the server accepts the rating and "0" when it
 * refuses it. A second test checks the order of the form's checks: stars first, then a comment.
 */
package com.obrorio.detail;

import static com.obrorio.detail.DetailTestSupport.count;
import static com.obrorio.detail.DetailTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.obrorio.AppTestBase;
import com.obrorio.R;
import com.obrorio.activities.RateSellerActivity;
import com.obrorio.activities.UsedCarDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rating a seller from a used car's page, once only, and deleting one's own comment. */
public class RateSellerTest extends AppTestBase {

    @Before
    public void signIn() throws Exception {
        signInAs("buyer@example.com");
    }

    /** Rates from the page's seller popup and hands the result back to the page. */
    private RateSellerActivity rate(UsedCarDetailActivity detail, float stars, String comment) {
        // The rating screen is reached through the seller popup's rate button and is started for
        // result from the detail page.
        click(detail.findViewById(R.id.iv_more_seller_ratings));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_rate_seller));
        RateSellerActivity rate = launchStartedForResult(detail);
        ((RatingBar) rate.findViewById(R.id.rb_rate_seller)).setRating(stars);
        ((EditText) rate.findViewById(R.id.et_comment)).setText(comment);
        click(rate.findViewById(R.id.tv_submit));
        // Submitting goes to the server, and the result intent is read only after the screen
        // finishes.
        idleUntil(rate::isFinishing);
        // Handing the result back lets the detail page reload its reviews, which is what raises
        // the count from 2 to 3.
        handResultBack(detail, rate);
        return rate;
    }

    @Test
    public void buyerRatesTheSellerOnceAndDeletesOwnComment() throws Exception {
        UsedCarDetailActivity detail = DetailTestSupport.openFromList("1", "102");
        // The seller starts with two reviews, and later counts are measured against that.
        idleUntil(() -> count(detail.findViewById(R.id.rv_seller_reviews)) == 2);
        click(detail.findViewById(R.id.tv_seller_ratings));

        RateSellerActivity rate = rate(detail, 3.5f, "Fair price, quick answers");
        assertEquals("1", shadowOf(rate).getResultIntent().getStringExtra("status"));
        assertEquals("Submitted successfully", ShadowToast.getTextOfLatestToast());
        View reviews = detail.findViewById(R.id.rv_seller_reviews);
        idleUntil(() -> count(reviews) == 3);
        // The new review is listed first.
        assertEquals("Fair price, quick answers", text(row(reviews, 0).findViewById(R.id.tv_review)));

        // A second rating for the same car is refused.
        rate = rate(detail, 5f, "Again");
        // The same buyer rating the same car again gets status "0" with the toast "Already rated".
        assertEquals("0", shadowOf(rate).getResultIntent().getStringExtra("status"));
        assertEquals("Already rated", ShadowToast.getTextOfLatestToast());

        // The delete control of one's own comment removes it.
        View own = row(reviews, 0);
        // The buyer's own review row shows a delete control, and tapping it removes the review on
        // the server.
        assertEquals(View.VISIBLE, own.findViewById(R.id.rl_delete).getVisibility());
        click(own.findViewById(R.id.rl_delete));
        idleUntil(() -> count(reviews) == 2);
        assertEquals("Comment deleted", ShadowToast.getTextOfLatestToast());
        // Once the review is deleted, the earlier review is back at the top.
        assertEquals("Honest seller, the car was as described.", text(row(reviews, 0).findViewById(R.id.tv_review)));
    }

    @Test
    public void rateSellerAsksForStarsThenForAComment() throws Exception {
        UsedCarDetailActivity detail = DetailTestSupport.openFromList("1", "102");
        idleUntil(() -> count(detail.findViewById(R.id.rv_seller_reviews)) == 2);
        click(detail.findViewById(R.id.iv_more_seller_ratings));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_rate_seller));
        RateSellerActivity rate = launchStartedForResult(detail);
        // With no stars set, submitting is refused before the comment is looked at.
        click(rate.findViewById(R.id.tv_submit));
        assertEquals("Please rate this seller", ShadowToast.getTextOfLatestToast());
        ((RatingBar) rate.findViewById(R.id.rb_rate_seller)).setRating(4f);
        ((EditText) rate.findViewById(R.id.et_comment)).setText("   ");
        // A comment of only spaces counts as empty, so submission is refused again and the screen
        // stays open.
        click(rate.findViewById(R.id.tv_submit));
        assertEquals("Please enter comment", ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isFinishing());
    }
}
