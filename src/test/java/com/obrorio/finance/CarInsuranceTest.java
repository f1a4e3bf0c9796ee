/*
 * Walks the car insurance flow that starts on the home screen's Insurance tab. It goes through a
 * quote form, the insurer list, a policy whose total grows with the extras picked, the four-step
 * proposal, its preview and the submit. quoteAndOpenPolicy, fillProposal, attach, preview and
 * submit are reusable steps, called in that order for one proposal. Much of the flow's state lives
 * in static fields of Constant, such as the policy ids and the contact values the proposal checks.
 * The tests therefore set and read those fields directly, and one proposal's values can reach the
 * next.
 */
package com.obrorio.finance;

import static com.obrorio.finance.FinanceTest.pick;
import static com.obrorio.finance.FinanceTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obrorio.R;
import com.obrorio.activities.CarInsuranceActivity;
import com.obrorio.activities.CarInsuranceListActivity;
import com.obrorio.activities.HomeActivity;
import com.obrorio.activities.PolicyActivity;
import com.obrorio.activities.RegistrationActivity;
import com.obrorio.activities.RegistrationPreviewActivity;
import com.obrorio.constants.Constant;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Car insurance quote, insurer list, policy with extras, the 4-step proposal, preview and submit. */
public class CarInsuranceTest extends com.obrorio.AppTestBase {

    /**
     * Sets text on a view inside a proposal step's fragment; the fragment must already have
     * created its view.
     */
    private static void typeIn(Fragment step, int id, String text) {
        ((TextView) step.getView().findViewById(id)).setText(text);
    }

    /** From the Insurance tab of home, opens the policy of the first insurer quoting a comprehensive cover for the car. */
    private PolicyActivity quoteAndOpenPolicy() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tl_home_tab_layout)).getTabAt(1).select();
        RecyclerView products = home.findViewById(R.id.rv_insurance);
        // The list fills in after loading, so the test waits for the first row before clicking it.
        idleUntil(() -> products.findViewHolderForAdapterPosition(0) != null);
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        CarInsuranceActivity quote = launch(nextStarted(home));
        type(quote, R.id.tv_car_name, "Bea Buyer");
        type(quote, R.id.tv_phone, "0712000002");
        type(quote, R.id.tv_email, "buyer@example.com");
        pick(openDialog(quote.findViewById(R.id.tv_make)), R.id.lv_listview, 0);
        pick(openDialog(quote.findViewById(R.id.tv_model)), R.id.lv_listview, 0);
        // The year dialog uses a different list view, and the fourth entry is picked.
        pick(openDialog(quote.findViewById(R.id.tv_year)), R.id.lv_age_saving, 3);
        type(quote, R.id.et_estimate_value, "1000000");
        click(quote.findViewById(R.id.tv_search));
        // Searching before an insurance type is chosen shows a toast and opens nothing, which the
        // test checks on the way.
        assertEquals(quote.getString(R.string.select_insurance_type), ShadowToast.getTextOfLatestToast());
        // Opens the type dialog; its second item is then clicked with position and id 1.
        click(quote.findViewById(R.id.tv_type_of_insurance));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        click(quote.findViewById(R.id.tv_search));

        CarInsuranceListActivity insurers = launch(nextStarted(quote));
        RecyclerView rows = insurers.findViewById(R.id.rv_insurance_list);
        idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // Three insurers quote for this car, and the first one's policy is opened.
        assertEquals(3, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        PolicyActivity policy = launch(nextStarted(insurers));
        TextView total = policy.findViewById(R.id.tv_amount);
        // The total arrives after loading, so the policy is returned only once the total shows.
        idleUntil(() -> total.length() > 0);
        return policy;
    }

    @Test
    public void carInsuranceQuoteToSubmittedProposal() throws Exception {
        signInAs("buyer@example.com");
        PolicyActivity policy = quoteAndOpenPolicy();
        assertEquals("7500.0Kshs", ((TextView) policy.findViewById(R.id.tv_amount)).getText().toString());
        RecyclerView extras = policy.findViewById(R.id.rv_extra_benefits);
        idleUntil(() -> extras.findViewHolderForAdapterPosition(0) != null);
        extras.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking the first extra raises the total from 7500.0 to 10500.0, so that extra adds
        // 3000.
        assertEquals("10500.0Kshs", ((TextView) policy.findViewById(R.id.tv_amount)).getText().toString());
        click(policy.findViewById(R.id.tv_purchase_now));
        // Buying stores the policy's ids, together with the chosen extra's id, as one
        // comma-separated string in a static field.
        assertEquals("1,2,3,4,5", Constant.TOTAL_POLICY_IDS);

        RegistrationActivity proposal = launch(nextStarted(policy));
        // The number is entered as nine digits without the leading zero, and the preview below
        // shows it as +254712000002.
        fillProposal(proposal, "712000002");
        click(proposal.findViewById(R.id.rb_female));
        click(proposal.findViewById(R.id.rb_yes_has_any_insurer));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File nationalId = attach(proposal, R.id.tv_browse_national_id, R.id.tv_passport_path);

        // The preview shows the choices just made: female, and yes to the first question.
        RegistrationPreviewActivity preview = preview(proposal, "Female", R.string.yes);
        assertEquals("+254712000002", ((TextView) preview.findViewById(R.id.tv_mobile_no_value)).getText().toString());
        assertEquals("Toyota", ((TextView) preview.findViewById(R.id.tv_car_manuf_value)).getText().toString());
        submit(proposal, preview);
        // Submitting leaves these static flags false, so the second proposal below starts with
        // them cleared.
        assertEquals(false, Constant.PI_TITLE || Constant.CI_EMAIL || Constant.VI_SEATING);

        // A second proposal, with the form's gender, no answers and only a KRA PIN certificate, shows and sends
        // only its own: were the first one's (now deleted) ID picture sent too, the request would fail.
        assertTrue(nationalId.delete());
        // A new quote, policy and proposal are reached the same way, and the first proposal's
        // screens are left behind.
        policy = quoteAndOpenPolicy();
        click(policy.findViewById(R.id.tv_purchase_now));
        proposal = launch(nextStarted(policy));
        fillProposal(proposal, "712000002");
        attach(proposal, R.id.tv_browse_krappin, R.id.tv_krapin);
        submit(proposal, preview(proposal, "Male", R.string.no));
    }

    /** Attaches a document picked from the gallery and cropped by the browse button, and returns the file the path view shows. */
    private static File attach(RegistrationActivity proposal, int browse, int path) throws Exception {
        // Taps browse and takes the second option of its dialog, then answers the two activities
        // started in turn: the picker gets a result carrying a file URI, and the cropper gets a
        // plain OK with no data.
        click(proposal.findViewById(browse));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(proposal).receiveResult(shadowOf(proposal).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("/sdcard/DCIM/id.jpg"))));
        shadowOf(proposal).receiveResult(shadowOf(proposal).getNextStartedActivity(), Activity.RESULT_OK, null);
        // The path view then names the cropped file, and three bytes are written to it so the
        // upload has a real file to send.
        File document = new File(((TextView) proposal.findViewById(path)).getText().toString());
        Files.write(document.toPath(), new byte[]{1, 2, 3});
        return document;
    }

    /** Opens the preview, which shows the proposal's gender and its answer to the first question. */
    private static RegistrationPreviewActivity preview(RegistrationActivity proposal, String gender, int firstAnswer) {
        click(proposal.findViewById(R.id.tv_next));
        RegistrationPreviewActivity preview = launch(nextStarted(proposal));
        assertEquals(gender, ((TextView) preview.findViewById(R.id.tv_gender_value)).getText().toString());
        assertEquals(preview.getString(firstAnswer), ((TextView) preview.findViewById(R.id.tv_yes_no)).getText().toString());
        return preview;
    }

    private static void submit(RegistrationActivity proposal, RegistrationPreviewActivity preview) {
        click(preview.findViewById(R.id.tv_submit));
        // After sending, the preview finishes by itself with result code 420; that result is then
        // handed back so the proposal closes too.
        idleUntil(preview::isFinishing);
        assertEquals(420, shadowOf(preview).getResultCode());
        handResultBack(proposal, preview);
        assertTrue(proposal.isFinishing());
    }

    /** Fills the four steps and moves to the last one. */
    private static void fillProposal(RegistrationActivity proposal, String mobile) {
        Fragment[] steps = new Fragment[4];
        // Fragments are slotted by type, so their order in the manager does not matter; a fragment
        // of any other type lands in slot 3.
        for (Fragment f : proposal.getSupportFragmentManager().getFragments()) {
            steps[f instanceof com.obrorio.fragments.PersonalRegistrationFragment ? 0
                    : f instanceof com.obrorio.fragments.ContactRegistrationFragment ? 1
                    : f instanceof com.obrorio.fragments.VehicleRegistrationFragment ? 2 : 3] = f;
        }
        // Each id lines up with the text at the same index in the next array, so the two arrays
        // must be changed together.
        int[] personal = {R.id.et_title, R.id.et_first_name, R.id.et_middle_name, R.id.et_last_name, R.id.et_passport_id,
                R.id.et_occupation, R.id.et_krn_pin, R.id.et_dob};
        String[] personalText = {"Ms", "Bea", "N", "Buyer", "A1234567", "Teacher", "P051234567Z", "1992-07-05"};
        for (int i = 0; i < personal.length; i++) typeIn(steps[0], personal[i], personalText[i]);
        int[] contact = {R.id.et_physical_add, R.id.et_postal_add, R.id.et_town_city, R.id.et_area_code, R.id.et_mobile_no, R.id.et_email_add};
        String[] contactText = {"Nyali Road 4", "P.O. Box 100", "Mombasa", "80100", mobile, "buyer@example.com"};
        for (int i = 0; i < contact.length; i++) typeIn(steps[1], contact[i], contactText[i]);
        int[] vehicle = {R.id.et_vehicle_registration, R.id.et_type_of_body, R.id.et_year_of_manufacture, R.id.et_seating_capacity,
                R.id.et_driving_licence, R.id.et_engine_cc, R.id.et_chasis_no};
        String[] vehicleText = {"KBZ 123A", "Sedan", "2015", "5", "8", "1500", "NZE161-1234567"};
        for (int i = 0; i < vehicle.length; i++) typeIn(steps[2], vehicle[i], vehicleText[i]);
        // The fourth tab is the last step, and its next button leads to the preview.
        click(proposal.findViewById(R.id.tv_tab4));
    }

    /** The preview opens only when every step is complete, the number has +254 and nine digits, and the e-mail is valid. */
    @Test
    public void proposalChecksStepsPhoneAndEmailBeforePreview() throws Exception {
        signInAs("buyer@example.com");
        // The proposal is opened directly rather than from a quote, so the car make and model it
        // expects are set in the static fields first.
        Constant.CAR_MAKE_NAME = "Toyota";
        Constant.CAR_MODEL_NAME = "Axio";
        RegistrationActivity proposal = launch(new Intent(RuntimeEnvironment.getApplication(), RegistrationActivity.class));
        click(proposal.findViewById(R.id.tv_tab4));
        // With nothing filled in, next shows the review message and no preview opens.
        click(proposal.findViewById(R.id.tv_next));
        assertEquals(proposal.getString(R.string.please_review_info_provided), ShadowToast.getTextOfLatestToast());
        // Eight digits is one too few, so the phone check fails even though every step is filled.
        fillProposal(proposal, "71200000");
        click(proposal.findViewById(R.id.tv_next));
        assertEquals(proposal.getString(R.string.phone_invalid), ShadowToast.getTextOfLatestToast());
        // The checks read these static fields, not the views: once a valid mobile number is set
        // here, the e-mail is checked next and rejected.
        Constant.CI_INFO_EMAIL = "buyer@example";
        Constant.CI_INFO_MOBILE_NO = "+254712000002";
        click(proposal.findViewById(R.id.tv_next));
        assertEquals(proposal.getString(R.string.email_invalid), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(proposal).getNextStartedActivity());
    }

    /** The policy ids sent with a proposal are this policy's, once each, however often it is visited or bought. */
    @Test
    public void policyIdsStartAfreshForEachPolicyAndPurchase() throws Exception {
        signInAs("buyer@example.com");
        // The static field already holds a value, and opening the policy leaves it unchanged.
        Constant.TOTAL_POLICY_IDS = "1,2,3,4";
        PolicyActivity policy = quoteAndOpenPolicy();
        assertEquals("1,2,3,4", Constant.TOTAL_POLICY_IDS);
        RecyclerView extras = policy.findViewById(R.id.rv_extra_benefits);
        idleUntil(() -> extras.findViewHolderForAdapterPosition(1) != null);
        extras.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(policy.findViewById(R.id.tv_purchase_now));
        click(policy.findViewById(R.id.tv_purchase_now));
        // Two purchases with the second extra picked add its id only once at the end, 6, where the
        // first extra added 5 in the other test.
        assertEquals("1,2,3,4,6", Constant.TOTAL_POLICY_IDS);
    }
}
