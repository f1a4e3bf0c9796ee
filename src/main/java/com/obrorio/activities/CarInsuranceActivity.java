/*
 * Collects a car's make, model, year, estimated value and insurance type plus the user's name,
 * phone and email, submits an insurance request, and then lists matching insurers. Creating the
 * screen fetches the makes. Picking a make clears the model and fetches that make's models. The
 * option lists are fields that the asynchronous callbacks replace and the picker dialogs read. The
 * search click reads the contact fields, validates the form and posts the request; on success it
 * queries the company list and opens CarInsuranceListActivity with request code 420, and a result
 * code of 420 from that screen closes this one. Picks are also copied into static fields on
 * Constant.
 */
package com.obrorio.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obrorio.R;
import com.obrorio.adapters.AgeAndSavingsAdapter;
import com.obrorio.adapters.MakeAdapter;
import com.obrorio.adapters.ModelAdapter;
import com.obrorio.adapters.YearAdapter;
import com.obrorio.constants.Constant;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.brand.BrandResBean;
import com.obrorio.models.brand.MakemodelyearlistRESULT;
import com.obrorio.models.company.CommonlistRESULT;
import com.obrorio.models.company.CompanyResBean;
import com.obrorio.models.model.ModelResBean;
import com.obrorio.models.search_car.SearchCarResBean;
import com.obrorio.models.year.YearResBean;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.Toaster;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Activity holds all form state in instance fields and mirrors the picks into Constant; the
 * network callbacks run back on this Activity and check isFinishing before touching views.
 */
public class CarInsuranceActivity extends AppCompatActivity {

    private String selectedItem;
    /**
     * One Dialog field is shared by the make, model and year pickers; each show call replaces it,
     * and each item click dismisses whichever dialog was assigned last.
     */
    private Dialog brandDialog;
    /**
     * Makes from the "Makes" fetch. The list starts empty and is replaced as a whole on CODE 200;
     * a tv_make click while it is still empty triggers a refetch instead of opening a picker.
     */
    private List<MakemodelyearlistRESULT> brandList;
    /**
     * Models for the currently chosen make. The list is cleared whenever a new make is picked, and
     * a tv_model click does nothing while it is empty.
     */
    List<com.obrorio.models.model.MakemodelyearlistRESULT> modelList;
    /**
     * Filled by the year-type fetch and read only by showDialogYearSelector.
     */
    List<com.obrorio.models.year.MakemodelyearlistRESULT> yearList;
    /**
     * Insurers from the companylist call, passed on to the list screen as the "data" extra.
     */
    List<CommonlistRESULT> companyList;
    /**
     * Overlay made visible at the start of every request and hidden when the callback runs while
     * the screen is still open.
     */
    @BindView(R.id.rl_loader)
    RelativeLayout rlLoader;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.right_menu)
    LinearLayout rightMenu;
    @BindView(R.id.tv_make)
    CustomTextView tvMake;
    @BindView(R.id.tv_model)
    CustomTextView tvModel;
    @BindView(R.id.tv_year)
    CustomTextView tvYear;
    @BindView(R.id.tv_type_of_insurance)
    CustomTextView tvTypeOfInsurance;

    /**
     * Its trimmed text is sent as estimatedValue both in the insurance request and in the company
     * list query.
     */
    @BindView(R.id.et_estimate_value)
    CustomEditText etEstimateValue;
    /**
     * Kept separate from brandDialog, so the generated-year picker does not replace the make,
     * model or year picker dialog.
     */
    private Dialog yearDialog;
    /**
     * makeId and modelId stay empty until a pick sets them; they are sent as "make" and "model".
     * Picking a make resets modelId to empty.
     */
    private String makeId = "";
    private String modelId = "";
    private String yearId = "";
    /**
     * Copied from the form's edit fields only when search is clicked, so validateForm and the
     * request both see the values from that moment.
     */
    private String name = "", email = "", phone = "";
    /**
     * "0" means no type chosen yet, and validateForm rejects it; the type dialog sets "1", "2" or
     * "3".
     */
    private String insuranceType = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_insurance);
        ButterKnife.bind(this);
        initValues();
        etEstimateValue.setSingleLine();
        etEstimateValue.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // Without a connection the makes cannot be loaded, so the screen shows a toast and closes
        // at once.
        if (NetworkStatus.isConnected(this)) {
            // The make and model ids are passed empty because the "Makes" branch does not use
            // them.
            hitServiceGetBrandOrModelName("Makes", "", "");
        } else {
            Toaster.makeToast(this, getString(R.string.network_connection_error));
            finish();
        }
    }

    /**
     * Lists start empty rather than null, so the size checks in onClick and modelList.clear() work
     * before any response has arrived.
     */
    private void initValues() {

        tvHeader.setText(R.string.car_insurance);
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        brandList = new ArrayList<>();
        modelList = new ArrayList<>();
        yearList = new ArrayList<>();
        companyList = new ArrayList<>();
    }

    /**
     * The type string selects the endpoint: "makes" (any case) fetches brands, "Models" fetches
     * models for makeId, and anything else fetches years for makeId and modelId. The same string
     * later selects the bean that parses the reply, so the request and the parse branch always
     * match. For example, ("Models", "12", "") calls hitServiceFetchModelName(userId, "Models",
     * "12"), and on CODE 200 it replaces modelList.
     */
    private void hitServiceGetBrandOrModelName(final String type, final String makeId, final String modelId) {
        rlLoader.setVisibility(View.VISIBLE);
        // A service instance is built for each call, with the stored access token sent in the
        // Access-Token header.
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(this, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        Call<ResponseBody> call;
        if (type.equalsIgnoreCase("makes")) {
            call = retrofitApiInterface.hitServiceFetchBrandName(SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID), type);
        } else if (type.equalsIgnoreCase("Models")) {
            call = retrofitApiInterface.hitServiceFetchModelName(SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID), type, makeId);
        } else {
            call = retrofitApiInterface.hitServiceFetchModelYear(SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID), type, makeId, modelId);
        }
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit gives a null body for non-2xx replies; the resulting exception
                    // lands in the generic catch below, which hides the loader and shows the
                    // network error.
                    String res = response.body().string();
                    Log.e("BRAND_MODEL_YEAR_RES", res);
                    // The reply can arrive after the user has left the screen; in that case all
                    // view and toast work is skipped.
                    if (!isFinishing()) {
                        rlLoader.setVisibility(View.GONE);
                        if (type.equalsIgnoreCase("makes")) {
                            BrandResBean resBean = new Gson().fromJson(res, BrandResBean.class);
                            // Only CODE 200 replaces the list. Any other code keeps the previous
                            // list and shows the server's message.
                            if (resBean.getCODE() == 200) {
                                brandList = resBean.getMakemodelyearlistRESULT();
                            } else {
                                Toaster.makeToast(CarInsuranceActivity.this, "" + resBean.getMESSAGE());
                            }
                        } else if (type.equalsIgnoreCase("Models")) {
                            ModelResBean resBean = new Gson().fromJson(res, ModelResBean.class);
                            if (resBean.getCODE() == 200) {
                                modelList = resBean.getMakemodelyearlistRESULT();
                            } else {
                                Toaster.makeToast(CarInsuranceActivity.this, "" + resBean.getMESSAGE());
                            }
                        } else {
                            YearResBean resBean = new Gson().fromJson(res, YearResBean.class);
                            if (resBean.getCODE() == 200) {
                                yearList = resBean.getMakemodelyearlistRESULT();
                            } else {
                                Toaster.makeToast(CarInsuranceActivity.this, "" + resBean.getMESSAGE());
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    if (!isFinishing()) {
                        rlLoader.setVisibility(View.GONE);
                        Toaster.makeToast(CarInsuranceActivity.this, getString(R.string.network_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isFinishing()) {
                    rlLoader.setVisibility(View.INVISIBLE);
                    Log.e("BRAND_MODEL_YEAR_RES", "" + t);
                    Toaster.makeToast(CarInsuranceActivity.this, getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Posts action "companylist" with the chosen insuranceType, a fixed companyCategory of "1" and
     * the estimated value. CODE 200 with a non-empty list opens CarInsuranceListActivity; CODE 200
     * with an empty or null list only hides the loader. CODE 101 shows a fixed no-insurance
     * message, and any other code shows the server's message.
     */
    private void hitServiceFetchCompanyList() {
        rlLoader.setVisibility(View.VISIBLE);
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(this, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID));
        postData.put("action", "companylist");
        postData.put("insuranceType", insuranceType);
        postData.put("companyCategory", "1");
        postData.put("estimatedValue", etEstimateValue.getText().toString().trim());
        Call<ResponseBody> call = retrofitApiInterface.hitServiceFetchCompanyList(postData);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String res = response.body().string();
                    Log.e("COMPANY_RESPONSE", res);
                    if (!isFinishing()) {
                        rlLoader.setVisibility(View.GONE);
                        CompanyResBean resBean = new Gson().fromJson(res, CompanyResBean.class);
                        // Gson returns null for an empty reply string; in that case the loader is
                        // hidden and nothing else is shown.
                        if (resBean != null) {
                            if (resBean.getCODE() == 200) {
                                companyList = resBean.getCommonlistRESULT();
                                if (companyList != null && companyList.size() > 0) {
                                    // The list goes over as a Serializable extra under "data",
                                    // with the type under "insuranceType". Request code 420 is the
                                    // code this screen uses when it starts the list screen.
                                    startActivityForResult(new Intent(CarInsuranceActivity.this, CarInsuranceListActivity.class).putExtra("data", (Serializable) companyList).putExtra("insuranceType", insuranceType), 420);
                                }
                            } else if (resBean.getCODE() == 101) {
                                Toaster.makeToast(CarInsuranceActivity.this, "" + "No insurance available for details provided");
                            } else {
                                Toaster.makeToast(CarInsuranceActivity.this, "" + resBean.getMESSAGE());
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    // Other exceptions are passed to onFailure, so hiding the loader and showing
                    // the error toast stay in one place.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("COMPANY_RESPONSE", "" + t.getLocalizedMessage());
                if (!isFinishing()) {
                    rlLoader.setVisibility(View.GONE);
                    Toaster.makeToast(CarInsuranceActivity.this, getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Only the result code is checked. If the list screen finishes with result code 420, this form
     * closes too; any other result leaves the form open for edits.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 420) {
            finish();
        }
    }

    /**
     * Builds a dim-behind dialog with no title and a transparent background from
     * dialog_brand_picker, backed by MakeAdapter over brandList. A pick stores the make id and
     * name both locally and in Constant, and clears the model id, text and list, so a model from
     * an earlier make cannot be submitted. It then fetches the models for the new make.
     */
    private void showDialogBrandSelector() {
        brandDialog = new Dialog(this);
        brandDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        brandDialog.setContentView(R.layout.dialog_brand_picker);
        WindowManager.LayoutParams lp = brandDialog.getWindow().getAttributes();
        brandDialog.getWindow().setAttributes(lp);
        brandDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        brandDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        final ListView listBrands = (ListView) brandDialog.findViewById(R.id.lv_listview);
        TextView tvTitle = (TextView) brandDialog.findViewById(R.id.tv_title);
        tvTitle.setText("Select Make");
        MakeAdapter makeAdapter = new MakeAdapter(CarInsuranceActivity.this, brandList);
        listBrands.setAdapter(makeAdapter);
        listBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvMake.setText(brandList.get(position).getMakeName());
                makeId = brandList.get(position).getMakeId();
                // With tvModel also cleared, validateForm blocks submission until a model for the
                // new make is picked.
                modelId = "";
                Constant.CAR_MAKE_ID = makeId;
                Constant.CAR_MAKE_NAME = brandList.get(position).getMakeName();
                tvModel.setText("");
                // Clearing the list makes tv_model clicks do nothing until the new models response
                // fills it again.
                modelList.clear();
                // Passes the id taken from the clicked row directly; makeId already holds the same
                // value.
                hitServiceGetBrandOrModelName("Models", brandList.get(position).getMakeId(), "");
                brandDialog.dismiss();
            }
        });
        brandDialog.show();
    }

    /**
     * Uses the same dialog setup over modelList. A pick sets modelId, the model id and model name
     * in Constant, and the model text. The year field is left as it is.
     */
    private void showDialogModelSelector() {
        brandDialog = new Dialog(this);
        brandDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        brandDialog.setContentView(R.layout.dialog_brand_picker);
        WindowManager.LayoutParams lp = brandDialog.getWindow().getAttributes();
        brandDialog.getWindow().setAttributes(lp);
        brandDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        brandDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        ListView listBrands = (ListView) brandDialog.findViewById(R.id.lv_listview);
        TextView tvTitle = (TextView) brandDialog.findViewById(R.id.tv_title);
        tvTitle.setText("Select Models");
        ModelAdapter modelAdapter = new ModelAdapter(CarInsuranceActivity.this, modelList);
        listBrands.setAdapter(modelAdapter);
        listBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvModel.setText(modelList.get(position).getModelName());
                modelId = modelList.get(position).getModelId();
                Constant.CAR_MODEL_ID = modelId;
                Constant.CAR_MODEL_NAME = modelList.get(position).getModelName();
                brandDialog.dismiss();
            }
        });
        brandDialog.show();
    }

    /**
     * Uses the same dialog setup over yearList from the year-type fetch. A pick sets the year
     * text, yearId, and the year id and year in Constant.
     */
    private void showDialogYearSelector() {
        brandDialog = new Dialog(this);
        brandDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        brandDialog.setContentView(R.layout.dialog_brand_picker);
        WindowManager.LayoutParams lp = brandDialog.getWindow().getAttributes();
        brandDialog.getWindow().setAttributes(lp);
        brandDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        brandDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        final ListView listBrands = (ListView) brandDialog.findViewById(R.id.lv_listview);
        TextView tvTitle = (TextView) brandDialog.findViewById(R.id.tv_title);
        tvTitle.setText("Select Year");
        YearAdapter yearAdapter = new YearAdapter(CarInsuranceActivity.this, yearList);
        listBrands.setAdapter(yearAdapter);
        listBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvYear.setText(yearList.get(position).getCarYear());
                yearId = yearList.get(position).getYearId();
                Constant.CAR_YEAR_ID = yearList.get(position).getYearId();
                Constant.CAR_YEAR = yearList.get(position).getCarYear();
                brandDialog.dismiss();
            }
        });
        brandDialog.show();
    }

    /**
     * Generic AlertDialog with a list of items; the click is handled according to the id of the
     * view passed in. Only tv_type_of_insurance is handled, and for any other id the click just
     * dismisses the dialog. Labels are matched ignoring case, so picking "Comprehensive" sets both
     * insuranceType and Constant.COMPANY_SERVICE to "2" and shows the label.
     */
    private void showDiaolgWithList(String title, final String[] items, final View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (view.getId()) {
                    case R.id.tv_type_of_insurance:
                        if (items[which].equalsIgnoreCase("Third Party Theft")) {
                            Constant.COMPANY_SERVICE = "1";
                            insuranceType = "1";
                        } else if (items[which].equalsIgnoreCase("Comprehensive")) {
                            Constant.COMPANY_SERVICE = "2";
                            insuranceType = "2";
                        } else if (items[which].equalsIgnoreCase("Comprehensive PSV")) {
                            insuranceType = "3";
                            Constant.COMPANY_SERVICE = "3";
                        }
                        // The label is shown even when no branch above matched; in that case
                        // insuranceType keeps its previous value.
                        tvTypeOfInsurance.setText(items[which]);
                        break;
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one, so only one toast is
     * shown: name, phone, email, make, model, year, estimated value, then insurance type. Only
     * emptiness after trimming is tested, not the format of the values. Example: with both phone
     * and email blank, only the phone toast appears.
     */
    private boolean validateForm() {
        boolean flag = false;
        if (name.trim().equalsIgnoreCase("")) {
            Toaster.makeToast(this, getString(R.string.select_name));
        } else if (phone.trim().equalsIgnoreCase("")) {
            Toaster.makeToast(this, getString(R.string.select_phone));
        } else if (email.trim().equalsIgnoreCase("")) {
            Toaster.makeToast(this, getString(R.string.select_email));
        } else if (tvMake.getText().toString().trim().equalsIgnoreCase("")) {
            Toaster.makeToast(this, getString(R.string.select_make));
        } else if (tvModel.getText().toString().trim().equalsIgnoreCase("")) {
            Toaster.makeToast(this, getString(R.string.select_model));
        } else if (tvYear.getText().toString().trim().equalsIgnoreCase("")) {
            Toaster.makeToast(this, getString(R.string.select_year));
        } else if (etEstimateValue.getText().toString().trim().equalsIgnoreCase("")) {
            Toaster.makeToast(this, getString(R.string.enter_estimated_value));
        } else if (insuranceType.equalsIgnoreCase("0")) {
            Toaster.makeToast(this, getString(R.string.select_insurance_type));
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Clears the static year id and year in Constant before leaving; the make and model values in
     * Constant are kept.
     */
    @Override
    public void onBackPressed() {
        Constant.CAR_YEAR_ID = "";
        Constant.CAR_YEAR = "";
        super.onBackPressed();
    }

    /**
     * Shows the given values in a list dialog; the picked value goes into the year field.
     */
    private void showYearPickerDialog(final List<String> list, final int type) {

        yearDialog = new Dialog(CarInsuranceActivity.this);
        yearDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        yearDialog.setContentView(R.layout.layout_number_picker);
        WindowManager.LayoutParams lp = yearDialog.getWindow().getAttributes();
        yearDialog.getWindow().setAttributes(lp);
        yearDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        yearDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        ListView lvMonth = (ListView) yearDialog.findViewById(R.id.lv_age_saving);
        AgeAndSavingsAdapter monthAdapter = new AgeAndSavingsAdapter(CarInsuranceActivity.this, list);
        // The adapter is attached only for a non-empty list; with an empty list the dialog opens
        // with an empty list view.
        if (list != null && list.size() > 0) {
            lvMonth.setAdapter(monthAdapter);
        }
        lvMonth.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                // The picked string becomes the year text, which hitServiceRequestInsurance sends
                // as "year". yearId and the year fields in Constant are not changed here.
                tvYear.setText(list.get(position));
                yearDialog.dismiss();
            }
        });
        yearDialog.show();
    }

    /**
     * Posts the user id, make and model ids, the insurance type as companyService, the year text,
     * the estimated value and the contact details. It is called only after validateForm has
     * passed, so the text fields are non-empty at send time.
     */
    private void hitServiceRequestInsurance() {
        rlLoader.setVisibility(View.VISIBLE);
        RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token",
                SharedPreference.getString(this, SharedPreference.PREF_KEY.ACCESS_TOKEN));
        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID));
        postData.put("make", makeId);
        postData.put("model", modelId);
        postData.put("companyService", insuranceType);
        // The year is sent as its displayed text, such as "2015", not as a year id.
        postData.put("year", tvYear.getText().toString().trim());
        postData.put("estimatedValue", etEstimateValue.getText().toString().trim());
        postData.put("mobileNo", phone);
        postData.put("email", email);
        postData.put("firstName", name);
        Call<ResponseBody> call = retrofitApiInterface.hitServiceRequestInsurance(postData);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String res = response.body().string();
                    Log.e("RQUEST_FINANCE_RESPONSE", res);
                    if (!isFinishing()) {
                        rlLoader.setVisibility(View.GONE);
                        SearchCarResBean resBean = new Gson().fromJson(res, SearchCarResBean.class);
                        if (resBean.getCODE() == 200) {
                            Toaster.makeToast(CarInsuranceActivity.this, "" + getString(R.string.request_received_proceesed_shortly));
                            // After a successful request the insurers quoting this car are listed.
                            // Otherwise the screen stays open with the server's message.
                            hitServiceFetchCompanyList();
                        } else {
                            Toaster.makeToast(CarInsuranceActivity.this, "" + resBean.getMESSAGE());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    if (!isFinishing()) {
                        rlLoader.setVisibility(View.GONE);
                        Toaster.makeToast(CarInsuranceActivity.this, getString(R.string.network_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!isFinishing()) {
                    rlLoader.setVisibility(View.INVISIBLE);
                    Log.e("RQUEST_FINANCE_RESPONSE", "" + t);
                    Toaster.makeToast(CarInsuranceActivity.this, getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * One ButterKnife handler covers every listed id. rl_menu and iv_menu both go through
     * onBackPressed, so the Constant year reset applies to them too. tv_phone is also bound here,
     * but its clicks reach the empty default branch.
     */
    @OnClick({R.id.iv_menu, R.id.tv_make, R.id.tv_model, R.id.tv_year, R.id.tv_type_of_insurance, R.id.tv_search, R.id.tv_phone, R.id.rl_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_menu:
                onBackPressed();
                break;
            case R.id.tv_make:
                // With no makes loaded yet, a tap starts a refetch and shows a toast instead of
                // opening an empty dialog; the user taps again once the makes have arrived.
                if (brandList != null && brandList.size() > 0) {
                    showDialogBrandSelector();
                } else {
                    Toaster.makeToast(this, getString(R.string.fetching));
                    hitServiceGetBrandOrModelName("Makes", "", "");
                }
                break;
            case R.id.iv_menu:
                onBackPressed();
                break;
            case R.id.tv_model:
                if (modelList != null && modelList.size() > 0) {
                    showDialogModelSelector();
                }
                break;
            case R.id.tv_year:
                // Years from the current one back to 2000
                List<String> yearList = new ArrayList<>();
                // For a current year Y, the loop adds Y − 2000 + 1 strings, newest first, down to
                // "2000".
                int year = Calendar.getInstance().get(Calendar.YEAR);
                for (int i = year; i >= 2000; i--) {
                    yearList.add(i + "");
                }
                showYearPickerDialog(yearList, 3);
                break;
            case R.id.tv_type_of_insurance:
                final String[] insurances = new String[]{"Third Party Theft", "Comprehensive", "Comprehensive PSV"};
                showDiaolgWithList("Type of Insurance", insurances, view);
                break;
            case R.id.tv_search:
                // The contact fields are looked up by id at click time rather than bound with
                // ButterKnife; their raw, untrimmed text is stored.
                CustomEditText mphone = (CustomEditText) findViewById(R.id.tv_phone);
                phone = mphone.getText().toString();
                CustomEditText memail = (CustomEditText) findViewById(R.id.tv_email);
                email = memail.getText().toString();
                CustomEditText mname = (CustomEditText) findViewById(R.id.tv_car_name);
                name = mname.getText().toString();
                if (validateForm()) {
                    // The connection is checked only after validation passes, so an offline user
                    // sees the form errors first and then the connection toast.
                    if (NetworkStatus.isConnected(this)) {
                        hitServiceRequestInsurance();
                    } else {
                        Toaster.makeToast(this, getString(R.string.network_connection_error));
                    }
                }
                break;
            default:
        }
    }
}
