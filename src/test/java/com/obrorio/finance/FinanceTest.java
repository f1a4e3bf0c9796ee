/*
 * Exercises the Finance tab and its request form. The tab's ad pager and product list load after
 * the screen is up. Tapping the first product opens a FinanceActivity form, which is filled
 * through dialogs and text fields and then sent; sending closes the form with a confirmation
 * toast. The second test opens the form directly for three finance types and checks the message
 * each one gives for a missing or wrong field. pick and type are shared with the other finance and
 * insurance tests.
 */
package com.obrorio.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obrorio.AppTestBase;
import com.obrorio.R;
import com.obrorio.activities.FinanceActivity;
import com.obrorio.activities.HomeActivity;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Finance tab, its ads, and a finance request sent from a product's form. */
public class FinanceTest extends AppTestBase {

    /**
     * Clicks the row at position in the dialog's list, passing the position as the row id as well.
     */
    static void pick(Dialog dialog, int listId, int position) {
        ((ListView) dialog.findViewById(listId)).performItemClick(null, position, position);
    }

    static void type(android.app.Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void financeTabShowsAdsAndSendsACarLoan() throws Exception {
        signInAs("buyer@example.com");
        // The controller is kept so the home activity can be destroyed at the end of the test.
        ActivityController<HomeActivity> homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeScreen.get();
        ((TabLayout) home.findViewById(R.id.tl_home_tab_layout)).getTabAt(2).select();
        // The tab selected above is Finance; its ads and products fill in only after loading,
        // hence the waits.
        ViewPager ads = home.findViewById(R.id.vp_ads);
        idleUntil(() -> ads.getAdapter() != null);
        assertEquals(3, ads.getAdapter().getCount());
        RecyclerView products = home.findViewById(R.id.rv_finance);
        idleUntil(() -> products.findViewHolderForAdapterPosition(0) != null);
        assertEquals(5, products.getAdapter().getItemCount());
        products.findViewHolderForAdapterPosition(0).itemView.performClick();

        FinanceActivity form = launch(nextStarted(home));
        Dialog cities = openDialog(form.findViewById(R.id.et_city));
        pick(cities, R.id.lv_country, 0);
        click(cities.findViewById(R.id.tv_done));
        // Tapping done writes the first city, Nairobi, into the field.
        assertEquals("Nairobi", ((TextView) form.findViewById(R.id.et_city)).getText().toString());
        pick(openDialog(form.findViewById(R.id.rl_make)), R.id.lv_listview, 0);
        pick(openDialog(form.findViewById(R.id.rl_model)), R.id.lv_listview, 0);
        type(form, R.id.et_curr_bank, "Equity Bank");
        type(form, R.id.et_estimate_value, "1500000");
        type(form, R.id.et_monthly_incom, "120000");
        type(form, R.id.et_nationalid, "12345678");
        click(form.findViewById(R.id.tv_submit));
        // Sending finishes the form, so the test waits for the form to close before reading the
        // toast.
        idleUntil(form::isFinishing);
        assertEquals(form.getString(R.string.request_received_proceesed_shortly), ShadowToast.getTextOfLatestToast());
        homeScreen.destroy();
    }

    /** Each form checks its fields in order and names the first one missing; nothing is sent. */
    @Test
    public void aMissingOrWrongFieldShowsItsMessage() throws Exception {
        signInAs("buyer@example.com");
        // The financeType extra decides which set of fields the form checks.
        FinanceActivity carLoan = launch(new Intent(RuntimeEnvironment.getApplication(), FinanceActivity.class).putExtra("financeType", "carLoan"));
        click(carLoan.findViewById(R.id.tv_submit));
        // An empty car loan form names the city first; once a malformed e-mail is typed, the
        // e-mail message comes ahead of it even though the city is still unset.
        assertEquals(carLoan.getString(R.string.plz_select_city), ShadowToast.getTextOfLatestToast());
        type(carLoan, R.id.et_email, "buyer@example");
        click(carLoan.findViewById(R.id.tv_submit));
        assertEquals(carLoan.getString(R.string.email_invalid), ShadowToast.getTextOfLatestToast());

        FinanceActivity loan = launch(new Intent(RuntimeEnvironment.getApplication(), FinanceActivity.class).putExtra("financeType", "personal loan"));
        // Zero is rejected, because the amount has to be more than zero.
        type(loan, R.id.et_amount_requested, "0");
        click(loan.findViewById(R.id.tv_submit));
        assertEquals(loan.getString(R.string.amount_must_be_greater_than_zero), ShadowToast.getTextOfLatestToast());

        FinanceActivity savings = launch(new Intent(RuntimeEnvironment.getApplication(), FinanceActivity.class).putExtra("financeType", "savings"));
        Dialog cities = openDialog(savings.findViewById(R.id.et_city));
        // A city is chosen for savings, so the next thing the form asks for is the age.
        pick(cities, R.id.lv_country, 1);
        click(cities.findViewById(R.id.tv_done));
        click(savings.findViewById(R.id.tv_submit));
        assertEquals(savings.getString(R.string.choose_age), ShadowToast.getTextOfLatestToast());
        assertFalse(carLoan.isFinishing() || loan.isFinishing() || savings.isFinishing());
    }
}
