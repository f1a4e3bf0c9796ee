/*
 * Covers the insurance request form reached from the Insurance tab. The first test picks travel,
 * the fifth of eight products, and sets the leaving date and the trip length. It then sets the
 * destination through the location picker's result and sends the request, and the form closes with
 * a confirmation toast. The second test opens the form directly for five products, each chosen by
 * its page title, and checks that each shows its own first complaint without closing.
 */
package com.obrorio.finance;

import static com.obrorio.finance.FinanceTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obrorio.AppTestBase;
import com.obrorio.R;
import com.obrorio.activities.InsuranceActivity;
import com.obrorio.activities.PickShowRoomLocActivity;
import com.obrorio.activities.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An insurance quote from the Insurance tab; travel picks its destination on the map picker. */
public class InsuranceTest extends AppTestBase {

    @Test
    public void insuranceTabSendsATravelQuote() throws Exception {
        signInAs("buyer@example.com");
        ActivityController<HomeActivity> homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeScreen.get();
        ((TabLayout) home.findViewById(R.id.tl_home_tab_layout)).getTabAt(1).select();
        RecyclerView products = home.findViewById(R.id.rv_insurance);
        // Rows appear after loading, so the test waits until the fifth row exists before clicking
        // it.
        idleUntil(() -> products.findViewHolderForAdapterPosition(4) != null);
        assertEquals(8, products.getAdapter().getItemCount());
        products.findViewHolderForAdapterPosition(4).itemView.performClick();

        InsuranceActivity form = launch(nextStarted(home));
        assertEquals("Travel Insurance", ((TextView) form.findViewById(R.id.tv_header)).getText().toString());
        // Opens the date picker, whose positive button then accepts the preset date.
        click(form.findViewById(R.id.et_when_u_leaving));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(form, R.id.et_how_long, "10");
        click(form.findViewById(R.id.et_country));
        Intent picker = nextStarted(form);
        assertEquals(PickShowRoomLocActivity.class.getName(), picker.getComponent().getClassName());
        // Answers the picker with result code 21 and an address extra, which the form takes as the
        // destination.
        shadowOf(form).receiveResult(picker, 21, new Intent().putExtra("address", "Dubai, United Arab Emirates"));
        click(form.findViewById(R.id.tv_submit));
        idleUntil(form::isFinishing);
        assertEquals(form.getString(R.string.request_received_proceesed_shortly), ShadowToast.getTextOfLatestToast());
        // The controller was kept so the home screen can be destroyed once the request is sent.
        homeScreen.destroy();
    }

    /**
     * The form's product is chosen by the pageTitle extra, which is set from the product's string
     * resource so it matches the title the form expects.
     */
    private static InsuranceActivity open(int title) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        return launch(new Intent(app, InsuranceActivity.class).putExtra("pageTitle", app.getString(title)));
    }

    /** Each product checks its own fields after the contact ones and names the first one missing or wrong. */
    @Test
    public void eachInsuranceFormNamesItsMissingField() throws Exception {
        signInAs("buyer@example.com");
        // Even though the buyer is signed in, the empty health form first asks for the date of
        // birth.
        InsuranceActivity health = open(R.string.health_insurance);
        click(health.findViewById(R.id.tv_submit));
        assertEquals(health.getString(R.string.choose_dob), ShadowToast.getTextOfLatestToast());
        InsuranceActivity travel = open(R.string.travel_insurance);
        click(travel.findViewById(R.id.tv_submit));
        assertEquals(travel.getString(R.string.select_leaving_date), ShadowToast.getTextOfLatestToast());
        InsuranceActivity twoWheeler = open(R.string.two_wheleers_insurance);
        // With the make typed, the two-wheeler form moves on to ask for the model.
        type(twoWheeler, R.id.et_make_phone, "Honda");
        click(twoWheeler.findViewById(R.id.tv_submit));
        assertEquals(twoWheeler.getString(R.string.select_model), ShadowToast.getTextOfLatestToast());
        InsuranceActivity education = open(R.string.education_policy);
        type(education, R.id.et_how_old_ur_child_is, "5");
        // A child of 5 with a monthly saving of 100 is rejected on the saving amount.
        type(education, R.id.et_monthly_saving, "100");
        click(education.findViewById(R.id.tv_submit));
        assertEquals(education.getString(R.string.invalid_monthly_saving), ShadowToast.getTextOfLatestToast());
        InsuranceActivity mobile = open(R.string.mobile_insurance);
        // Five digits are too few to pass the phone check.
        type(mobile, R.id.et_mobile_no, "71200");
        click(mobile.findViewById(R.id.tv_submit));
        assertEquals(mobile.getString(R.string.phone_invalid), ShadowToast.getTextOfLatestToast());
        // None of the forms closes, so no request went out.
        assertFalse(health.isFinishing() || travel.isFinishing() || twoWheeler.isFinishing() || education.isFinishing() || mobile.isFinishing());
    }
}
