/*
 * Shows a profile form prefilled from shared preferences with first name, last name and phone
 * number, and lets the user pick a birth date in a dialog. On save it hands that date to the
 * hosting ProfileSetupActivity and starts its profile setup call. onCreateView inflates the
 * layout, stores the activity reference, binds the views and fills the fields. The date picker
 * writes the chosen year, month and day back into fields, so the next opening starts on the same
 * day, and the save click reads the formatted date kept in selectedDate.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrorio.R;
import com.obrorio.activities.ProfileSetupActivity;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.AppUtils;

import java.util.Calendar;

public class ProfileInfoFragment extends Fragment {
    private static ProfileInfoFragment mInstance;
    @BindView(R.id.tv_dob)
    TextView tvDob;
    @BindView(R.id.iv_dob_arrow)
    ImageView ivDobArrow;
    @BindView(R.id.et_mobile_no)
    EditText etMobileNo;
    @BindView(R.id.rl_dob)
    RelativeLayout rlDob;
    @BindView(R.id.tv_save)
    CustomTextView tvSave;
    @BindView(R.id.et_first_name)
    CustomEditText etFirstName;
    @BindView(R.id.et_last_name)
    CustomEditText etLastName;
    private Activity activity;
    /**
     * Holds the last pick as "year-MM-dd" text; it stays null until the user confirms a date in
     * the dialog, and that value is what save sends.
     */
    private String selectedDate;
    private int month;
    private int day;
    /**
     * Zero means no date has been chosen yet; month and day only carry a picked value once this is
     * non-zero.
     */
    private int myear = 0;
    private AppUtils appUtils;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_second, container, false);
        // Must run before the preference reads below, because they use the activity reference it
        // sets.
        initValues();
        ButterKnife.bind(this, view);
        etFirstName.setText(SharedPreference.getString(activity, SharedPreference.PREF_KEY.FIRST_NAME));
        etLastName.setText(SharedPreference.getString(activity, SharedPreference.PREF_KEY.LAST_NAME));
        etMobileNo.setText(SharedPreference.getString(activity, SharedPreference.PREF_KEY.PHONE_NUMBER));
        return view;
    }

    /**
     * Initialize the instance variables and the objects
     */
    private void initValues() {
        activity = getActivity();
        appUtils = new AppUtils(getActivity());

    }

    private void openDatePickerDialog() {
        final Calendar calendar = Calendar.getInstance();
        // no date picked yet: start the picker at today
        if (myear == 0) {
            myear = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog mDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear,
                                  int selectedmonth, int selectedday) {
                // The picker's month is zero-based, so a picked month of 2 and day of 5 become
                // "-03-05" after the two helpers.
                selectedDate = selectedyear + "-" + appendZeroInMonth(selectedmonth) + "-"
                        + appendZeroInDate(selectedday);
                // Keeping the pick makes myear non-zero, so the next dialog opens on this day
                // instead of today.
                myear = selectedyear;
                month = selectedmonth;
                day = selectedday;
                tvDob.setText(selectedDate);


            }
        }, myear, month, day);

        final Calendar cal = Calendar.getInstance();
        // Caps the picker at 23:59:59 of the current day, so today can still be picked but no
        // later day.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DATE), 23, 59, 59);
        mDatePicker.getDatePicker().setMaxDate(cal.getTimeInMillis());
        mDatePicker.show();
    }

    /**
     * Turns the picker's zero-based month into a two-digit 1 to 12 string: 0 gives "01", 9 gives
     * "10", 11 gives "12".
     */
    private String appendZeroInMonth(int selectedValue) {
        return ((selectedValue + 1) < 10) ? "0" + (selectedValue + 1) : "" + (selectedValue + 1);
    }

    /**
     * Pads a day of month below 10 with a leading zero: 7 gives "07", 21 stays "21".
     */
    private String appendZeroInDate(int selectedValue) {
        return ((selectedValue) < 10) ? "0" + (selectedValue) : "" + (selectedValue);
    }

    @OnClick({R.id.iv_dob_arrow, R.id.tv_save,R.id.rl_dob})
    public void onClick(View view) {
        switch (view.getId()) {
            // The row and its arrow icon fall through to the same dialog.
            case R.id.rl_dob:
            case R.id.iv_dob_arrow:
                openDatePickerDialog();
                break;
            // Casts the host to ProfileSetupActivity, so any other host throws ClassCastException
            // on save. The date is stored before the service is started so that the call sees it.
            case R.id.tv_save:       //profile setup service
                ((ProfileSetupActivity) activity).setProfileData("", "", selectedDate);
                ((ProfileSetupActivity) activity).hitProfileSetupService();
                break;

        }
    }


}
