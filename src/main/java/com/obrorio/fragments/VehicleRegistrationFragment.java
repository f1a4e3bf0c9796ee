/*
 * Fills the vehicle-details form and mirrors every field into shared state. In onCreateView a
 * ContactRegistrationFragment.FieldWatcher keyed by the field's view id is attached to each of the
 * nine inputs. Manufacturer and model are then prefilled from Constant. Body type and year are
 * picked from dialogs rather than typed, and the picked value is written with setText. That sends
 * it through the same watcher as typed input, so the dialogs share state with the rest of the form
 * only through the text fields.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrorio.R;
import com.obrorio.adapters.AgeAndSavingsAdapter;
import com.obrorio.constants.Constant;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Proposal step 3, vehicle details. Each field mirrors its text into Constant as the user types:
 * the VI_* flag says the field is filled (engine and chassis have none) and VI_INFO_* holds the
 * text the preview shows and sends. Manufacturer and model start from the make and model picked
 * on the car insurance form, whose ids the proposal sends.
 */
public class VehicleRegistrationFragment extends Fragment {

    /**
     * Ten entries. The dialog's which index selects one directly; for example, which = 2 gives
     * "SUV".
     */
    private static final String[] BODY_TYPES = {"Hatchback", "Sedan", "SUV", "Convertible", "Van", "Wagon",
            "Coupe/Compact", "Pick-up", "Lorry", "Station Wagon"};

    @BindView(R.id.tv_text)
    CustomTextView tvText;
    @BindView(R.id.et_vehicle_registration)
    CustomEditText etVehicleRegistration;
    @BindView(R.id.tv_text1)
    CustomTextView tvText1;
    @BindView(R.id.et_car_manufacture)
    CustomEditText etCarManufacture;
    @BindView(R.id.tv_text2)
    CustomTextView tvText2;
    @BindView(R.id.et_model)
    CustomEditText etModel;
    @BindView(R.id.tv_text3)
    CustomTextView tvText3;
    @BindView(R.id.et_type_of_body)
    CustomEditText etTypeOfBody;
    @BindView(R.id.tv_text4)
    CustomTextView tvText4;
    @BindView(R.id.et_year_of_manufacture)
    CustomEditText etYearOfManufacture;
    @BindView(R.id.tv_text5)
    CustomTextView tvText5;
    @BindView(R.id.et_seating_capacity)
    CustomEditText etSeatingCapacity;
    @BindView(R.id.tv_text6)
    CustomTextView tvText6;
    @BindView(R.id.et_driving_licence)
    CustomEditText etDrivingLicence;
    @BindView(R.id.tv_text7)
    CustomTextView tvText7;
    @BindView(R.id.et_engine_cc)
    CustomEditText etEngineCc;
    @BindView(R.id.tv_text8)
    CustomTextView tvText8;
    @BindView(R.id.et_chasis_no)
    CustomEditText etChasisNo;

    /**
     * Cached in onCreateView and used to build the dialogs, so clicks depend on the view having
     * been created.
     */
    private Activity activity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicle_registration, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();

        // The watchers are attached before any setText, so values set by code below or by the
        // dialogs go through them just like typed text.
        etVehicleRegistration.addTextChangedListener(new ContactRegistrationFragment.FieldWatcher(null, R.id.et_vehicle_registration));
        etCarManufacture.addTextChangedListener(new ContactRegistrationFragment.FieldWatcher(null, R.id.et_car_manufacture));
        etModel.addTextChangedListener(new ContactRegistrationFragment.FieldWatcher(null, R.id.et_model));
        etTypeOfBody.addTextChangedListener(new ContactRegistrationFragment.FieldWatcher(null, R.id.et_type_of_body));
        etYearOfManufacture.addTextChangedListener(new ContactRegistrationFragment.FieldWatcher(null, R.id.et_year_of_manufacture));
        etSeatingCapacity.addTextChangedListener(new ContactRegistrationFragment.FieldWatcher(null, R.id.et_seating_capacity));
        etDrivingLicence.addTextChangedListener(new ContactRegistrationFragment.FieldWatcher(null, R.id.et_driving_licence));
        etEngineCc.addTextChangedListener(new ContactRegistrationFragment.FieldWatcher(null, R.id.et_engine_cc));
        etChasisNo.addTextChangedListener(new ContactRegistrationFragment.FieldWatcher(null, R.id.et_chasis_no));

        // Because the watchers are already in place, the prefilled make and model are mirrored at
        // once, even if the user never edits them.
        etCarManufacture.setText(Constant.CAR_MAKE_NAME);
        etModel.setText(Constant.CAR_MODEL_NAME);
        return view;
    }

    /**
     * Body type comes from a fixed list, the year from a list running from this year back to 2000,
     * as on the car insurance form.
     */
    @OnClick({R.id.et_type_of_body, R.id.et_year_of_manufacture})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_type_of_body:
                // setItems shows the array as a tappable list; tapping an item dismisses the
                // AlertDialog, so no explicit dismiss is needed.
                new AlertDialog.Builder(activity).setTitle("Type of body").setItems(BODY_TYPES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        etTypeOfBody.setText(BODY_TYPES[which]);
                    }
                }).show();
                break;
            case R.id.et_year_of_manufacture:
                // Final so the item listener can read it when a row is tapped.
                final List<String> years = new ArrayList<>();
                // Counts down from the current calendar year to 2000 inclusive. The list therefore
                // has (current year − 1999) entries, newest first, and position 0 is this year.
                for (int year = Calendar.getInstance().get(Calendar.YEAR); year >= 2000; year--) {
                    years.add(year + "");
                }
                // A bare Dialog with a custom layout is used here instead of the AlertDialog used
                // for body type.
                final Dialog yearDialog = new Dialog(activity);
                yearDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                yearDialog.setContentView(R.layout.layout_number_picker);
                // The window background is made transparent, so only the layout's own background
                // shows around the list.
                yearDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The layout must contain a ListView with id lv_age_saving, or this cast or the
                // next call fails.
                ListView lvYears = (ListView) yearDialog.findViewById(R.id.lv_age_saving);
                lvYears.setAdapter(new AgeAndSavingsAdapter(activity, years));
                lvYears.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        // position indexes years directly, because the adapter was given that same
                        // list. Unlike the AlertDialog, this dialog has to be dismissed by hand.
                        etYearOfManufacture.setText(years.get(position));
                        yearDialog.dismiss();
                    }
                });
                yearDialog.show();
                break;
        }
    }
}
