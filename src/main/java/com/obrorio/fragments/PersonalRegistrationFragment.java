/*
 * Collects a person's registration details (title, names, passport ID, occupation, KRN PIN,
 * nationality, date of birth and gender) in a fragment and mirrors them into static `Constant`
 * fields as the user types. `onCreateView` binds the views with ButterKnife and then attaches the
 * listeners, so every other method relies on it having run first. Each text watcher keeps a
 * `Constant` flag and value in step with one field, and the radio group does the same for gender.
 * The date of birth is filled only through a date picker. The public `validatePersonalInfoForm`
 * and `getPersonalInfoData` read the live field text rather than the `Constant` copies.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrorio.R;
import com.obrorio.activities.RegistrationActivity;
import com.obrorio.constants.Constant;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.models.PersonalInfoBean;
import com.obrorio.utils.Toaster;

import java.util.Calendar;

public class PersonalRegistrationFragment extends Fragment {

    /**
     * Bound views are assigned by ButterKnife in onCreateView and are null before that, so no
     * method below may run earlier.
     */
    @BindView(R.id.tv_title)
    CustomTextView tvTitle;
    @BindView(R.id.et_title)
    CustomEditText etTitle;
    @BindView(R.id.tv_text)
    CustomTextView tvText;
    @BindView(R.id.et_first_name)
    CustomEditText etFirstName;
    @BindView(R.id.et_middle_name)
    CustomEditText etMiddleName;
    @BindView(R.id.et_last_name)
    CustomEditText etLastName;
    @BindView(R.id.tv_pass_prt)
    CustomTextView tvPassPrt;
    @BindView(R.id.et_passport_id)
    CustomEditText etPassportId;
    @BindView(R.id.tv_occ)
    CustomTextView tvOcc;
    @BindView(R.id.et_occupation)
    CustomEditText etOccupation;
    @BindView(R.id.tv_krn)
    CustomTextView tvKrn;
    @BindView(R.id.et_krn_pin)
    CustomEditText etKrnPin;
    @BindView(R.id.tv_text1)
    CustomTextView tvText1;
    /**
     * Unlike the other inputs this is a plain TextView with no watcher, so it sets no Constant
     * flag; only validation and getPersonalInfoData read it.
     */
    @BindView(R.id.et_nationality)
    TextView etNationality;
    @BindView(R.id.tv_text2)
    CustomTextView tvText2;
    @BindView(R.id.et_dob)
    CustomEditText etDob;
    @BindView(R.id.tv_gender)
    CustomTextView tvGender;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;

    /**
     * Written only by validatePersonalInfoForm, which also returns it, so it holds the result of
     * the last check.
     */
    private boolean formValidated=false;

    /**
     * Captured once in onCreateView; used for toasts and cast to RegistrationActivity when the
     * done key is pressed on the date field.
     */
    private Activity activity;

    /**
     * A year of 0 means no date has been chosen yet; month holds the picker's 0-based month index,
     * not the calendar month number.
     */
    private int myear=0, month, day;
    private String selectedDate;

    /**
     * Stays "Male" until the checked radio button changes, and getPersonalInfoData reports this
     * field, not the radio group's state.
     */
    private String gender="Male";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the container adds it,
        // not the inflater.
        View view= inflater.inflate(R.layout.fragment_personal_registration, container, false);
        // Must come before setViewListeners, which attaches listeners to the fields this call
        // assigns.
        ButterKnife.bind(this, view);
        activity=getActivity();

        setViewListeners();
        return view;

    }

    /**
     * Builds a new bean on every call from the trimmed field text without validating it, so blank
     * fields come back as empty strings.
     */
    public PersonalInfoBean getPersonalInfoData() {
        PersonalInfoBean personalInfo=new PersonalInfoBean();
        personalInfo.setTitle(etTitle.getText().toString().trim());
        personalInfo.setFirstName(etFirstName.getText().toString().trim());
        personalInfo.setMiddleName(etMiddleName.getText().toString().trim());
        personalInfo.setLastName(etLastName.getText().toString().trim());
        personalInfo.setPassportId(etPassportId.getText().toString().trim());
        personalInfo.setOccupation(etOccupation.getText().toString().trim());
        personalInfo.setNationality(etNationality.getText().toString().trim());
        personalInfo.setDob(etDob.getText().toString().trim());
        personalInfo.setGender(gender);
        personalInfo.setKrnPin(etKrnPin.getText().toString().trim());
        return personalInfo;
    }

    private void setViewListeners() {

        // This is called only when the checked button changes. Until the user switches the
        // selection, Constant.PI_INFO_SEX keeps "Male", to which each finished proposal resets it.
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, including -1 when the group is cleared, leaves both the field and
                // Constant.PI_INFO_SEX as they were.
                switch (checkedId){
                    case R.id.rb_male:
                        gender= "Male";
                        Constant.PI_INFO_SEX="Male";
                        break;
                    case R.id.rb_female:
                        gender= "Female";
                        Constant.PI_INFO_SEX="Female";
                        break;
                }
            }
        });

        // Single line plus IME_ACTION_NEXT makes the keyboard's action key move focus on instead
        // of inserting a newline; every field but the date does the same.
        etTitle.setSingleLine();
        etTitle.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, so length 0 means the field was emptied. The flag
                // then drops, but PI_INFO_TITLE keeps the last non-empty text. A lone space counts
                // as filled here even though validation trims it away. The s+"" turns the live
                // Editable into a String.
                if(s.length()==0){
                    Constant.PI_TITLE=false;
                } else {
                    Constant.PI_TITLE=true;
                    Constant.PI_INFO_TITLE=s+"";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        etFirstName.setSingleLine();
        etFirstName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        etFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the title watcher: the flag tracks non-empty text and the stored
                // value keeps the last non-empty entry.
                if(s.length()==0){
                    Constant.PI_FNAME=false;
                } else {
                    Constant.PI_FNAME=true;
                    Constant.PI_INFO_FNAME=s+"";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etMiddleName.setSingleLine();
        etMiddleName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        etMiddleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()==0){
                    Constant.PI_MNAME=false;
                } else {
                    Constant.PI_MNAME=true;
                    Constant.PI_INFO_MNAME=s+"";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etLastName.setSingleLine();
        etLastName.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        etLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()==0){
                    Constant.PI_LNAME=false;
                } else {
                    Constant.PI_LNAME=true;
                    Constant.PI_INFO_LNAME=s+"";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPassportId.setSingleLine();
        etPassportId.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        etPassportId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same flag-and-value rule for the passport field.
                if(s.length()==0){
                    Constant.PI_PASSPORT=false;
                } else {
                    Constant.PI_PASSPORT=true;
                    Constant.PI_INFO_PASSPORT=s+"";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etOccupation.setSingleLine();
        etOccupation.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        etOccupation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()==0){
                    Constant.PI_OCCUP=false;
                } else {
                    Constant.PI_OCCUP=true;
                    Constant.PI_INFO_OCCUP=s+"";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etKrnPin.setSingleLine();
        etKrnPin.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        etKrnPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same flag-and-value rule for the KRN PIN field.
                if(s.length()==0){
                    Constant.PI_KRN_NO=false;
                } else {
                    Constant.PI_KRN_NO=true;
                    Constant.PI_INFO_KRN_NO=s+"";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etDob.setSingleLine();
        // DONE rather than NEXT, since this is the last field the keyboard reaches.
        etDob.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etDob.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Masking keeps only the action bits of actionId, so extra flag bits cannot stop
                // the DONE case from matching.
                switch (actionId & EditorInfo.IME_MASK_ACTION) {
                    case EditorInfo.IME_ACTION_DONE:
                        ((RegistrationActivity)activity).navigateToNextPage();
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the default handling for the
                // done action still runs after navigating.
                return false;
            }
        });
        etDob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Also fires when the picker calls setText on this field, which is how PI_DOB
                // becomes true once a date is chosen.
                if(s.length()==0){
                    Constant.PI_DOB=false;
                } else {
                    Constant.PI_DOB=true;
                    Constant.PI_INFO_DOB=s+"";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Checks fields in this fixed order and stops at the first whose trimmed text is empty,
     * showing at most one toast, and only when alert is true. Passing false gives a silent check.
     * For example, a filled title and a blank first name toast enter_first_name and return false
     * without looking at later fields.
     */
    public boolean validatePersonalInfoForm(boolean alert){
        // Because of the trim, a field holding only spaces fails here; comparing to "" ignoring
        // case is the same as an empty check.
        if(etTitle.getText().toString().trim().equalsIgnoreCase("")){
            if(alert) Toaster.makeToast(activity, getString(R.string.enter_title));
            formValidated=false;
        }
        else if(etFirstName.getText().toString().trim().equalsIgnoreCase("")){
            if(alert) Toaster.makeToast(activity, getString(R.string.enter_first_name));
            formValidated=false;
        }
        else if(etMiddleName.getText().toString().trim().equalsIgnoreCase("")){
            if(alert) Toaster.makeToast(activity, getString(R.string.enter_middle_name));
            formValidated=false;
        }
        else if(etLastName.getText().toString().trim().equalsIgnoreCase("")){
            if(alert) Toaster.makeToast(activity, getString(R.string.enter_last_name));
            formValidated=false;
        }
        else if(etPassportId.getText().toString().trim().equalsIgnoreCase("")){
            if(alert) Toaster.makeToast(activity, getString(R.string.enter_passport_id));
            formValidated=false;
        }
        else if(etOccupation.getText().toString().trim().equalsIgnoreCase("")){
            if(alert) Toaster.makeToast(activity, getString(R.string.select_occupation));
            formValidated=false;
        }
        else if(etKrnPin.getText().toString().trim().equalsIgnoreCase("")){
            if(alert) Toaster.makeToast(activity, getString(R.string.enter_krn_pin));
            formValidated=false;
        }
        else if(etNationality.getText().toString().trim().equalsIgnoreCase("")){
            if(alert) Toaster.makeToast(activity, getString(R.string.select_country));
            formValidated=false;
        }
        else if(etDob.getText().toString().trim().equalsIgnoreCase("")){
            if(alert) Toaster.makeToast(activity, getString(R.string.enter_dob));
            formValidated=false;
        }
        else {
            formValidated=true;
        }
        return formValidated;
    }

    /**
     * Opens a picker at the last chosen date, or at today on first use, and caps selection at
     * today.
     */
    private void openDatePickerDialog() {

        final Calendar calendar = Calendar.getInstance();
        // No date picked yet: start the picker at today
        if (myear == 0) {
            myear = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog mDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            // Stores the picked values so the next opening of the dialog starts at this date
            // instead of today.
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Gives year-MM-dd; for example, month index 0 and day 5 become "01" and "05".
                selectedDate = year + "-" + appendZeroInMonth(monthOfYear) + "-" + appendZeroInDate(dayOfMonth);

                myear = year;
                month = monthOfYear;
                day = dayOfMonth;

                // Setting the text fires the date watcher, which updates Constant.PI_DOB and
                // PI_INFO_DOB.
                etDob.setText(selectedDate);


            }
        }, myear, month, day);

        // Latest selectable date is the end of today
        Calendar cal = Calendar.getInstance();
        int by = cal.get(Calendar.YEAR);
        int bm = cal.get(Calendar.MONTH);
        int bd = cal.get(Calendar.DAY_OF_MONTH);
        // Keeps today's date but moves the time to 23:59:59, so today itself stays selectable.
        cal.set(by, bm, bd, 23, 59, 59);
        mDatePicker.getDatePicker().setMaxDate(cal.getTimeInMillis());
        mDatePicker.show();
    }

    /**
     * The picker's month is 0-based, so 1 is added before padding: index 8 gives "09" and index 11
     * gives "12".
     */
    private String appendZeroInMonth(int selectedValue) {
        int month = selectedValue + 1;
        return (month < 10 ? ("0" + month) : (month + ""));
    }

    /**
     * Days are already 1-based, so only padding is applied: 7 gives "07" and 15 stays "15".
     */
    private String appendZeroInDate(int selectedValue) {
        return (selectedValue < 10 ? ("0" + selectedValue) : (selectedValue + ""));
    }

    /**
     * Both the occupation and date fields are routed here; a click on the date field opens the
     * picker.
     */
    @OnClick({R.id.et_occupation, R.id.et_dob})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_dob:
                openDatePickerDialog();
                break;
        }
    }

}
