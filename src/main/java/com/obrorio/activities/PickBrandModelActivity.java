/*
 * Lets the user pick a car make and model, mark it as new or used, and search for matching cars.
 * onCreate binds the views and requests the make list; choosing a make in a dialog clears any
 * chosen model and requests that make's models; choosing a model records its id. The search button
 * validates both ids, posts a filter request, and opens SelectedModelActivity with the results
 * under request code 100. The selections, lists and car type are fields shared between the click
 * handlers and the network callbacks. The result returned to the caller depends on the incoming
 * "position" extra or on the car picked from the results.
 */
package com.obrorio.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obrorio.R;
import com.obrorio.adapters.MakeAdapter;
import com.obrorio.adapters.ModelAdapter;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.interfaces.RetrofitApiInterface;
import com.obrorio.models.brand.BrandResBean;
import com.obrorio.models.brand.MakemodelyearlistRESULT;
import com.obrorio.models.model.ModelResBean;
import com.obrorio.models.search_car.SearchCarResBean;
import com.obrorio.models.search_car.SearchcarRESULT;
import com.obrorio.networks.NetworkStatus;
import com.obrorio.networks.RetrofitRestApi;
import com.obrorio.preferences.SharedPreference;
import com.obrorio.utils.Toaster;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PickBrandModelActivity extends AppCompatActivity {

    @BindView(R.id.iv_menu)
    ImageView ivMenu;

    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.rl_two)
    RelativeLayout rlTwo;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_three)
    CustomTextView tvThree;
    @BindView(R.id.rl_three)
    RelativeLayout rlThree;
    @BindView(R.id.right_menu)
    LinearLayout rightMenu;
    @BindView(R.id.ll_make)
    LinearLayout llMake;
    @BindView(R.id.tv_make_choose)
    TextView tvMakeChoose;
    @BindView(R.id.ll_model)
    LinearLayout llModel;
    @BindView(R.id.tv_model_choose)
    TextView tvModelChoose;

    @BindView(R.id.tv_search)
    CustomTextView tvSearch;
    @BindView(R.id.rl_selection)
    RelativeLayout rlSelection;
    @BindView(R.id.activity_pick_brand_model)
    RelativeLayout activityPickBrandModel;

    @BindView(R.id.fl_loader)
    RelativeLayout flLoader;

    @BindView(R.id.rg_old_new)
    RadioGroup rgOldNew;
    @BindView(R.id.rb_new_car)
    RadioButton rbNewCar;
    @BindView(R.id.rb_old_car)
    RadioButton rbOldCar;

    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;


    /**
     * An empty string means no make is chosen; validateForm relies on this value.
     */
    private String makeId = "";
    /**
     * Set back to "" whenever a different make is picked, so a model from an earlier make cannot
     * be searched.
     */
    private String modelId = "";
    /**
     * Starts at "2", the same value the new-car radio button sets; "1" is set by the old-car
     * button.
     */
    private String carType = "2";
    /**
     * Shared by the make and model dialogs; each show replaces this reference with a new Dialog.
     */
    private Dialog brandDialog;
    /**
     * Replaced by the make response; while it is empty, clicks on the make selector show nothing.
     */
    private List<MakemodelyearlistRESULT> brandList;
    /**
     * Uses the model package's MakemodelyearlistRESULT, a different class from the brand package's
     * class of the same name.
     */
    private List<com.obrorio.models.model.MakemodelyearlistRESULT> modelList;
    /**
     * Kept after a search so onActivityResult can return the entry chosen by index.
     */
    private List<SearchcarRESULT> searchList;
    /**
     * Taken from the launching intent; onBackPressed maps it to a result code.
     */
    private String position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_brand_model);
        ButterKnife.bind(this);
        initViews();
        // Read after initViews, so position is still null while the views are being set up.
        position = getIntent().getStringExtra("position");

        // Without a connection the screen closes at once through onBackPressed, which still sets
        // the result code for the caller.
        if (NetworkStatus.isConnected(this)) {
            hitServiceGetBrandOrModelName("Makes", "");
        } else {
            Toaster.makeToast(this, getString(R.string.network_connection_error));
            onBackPressed();
        }
    }

    /**
     * A type matching "makes" in any case fetches makes; any other value fetches models for the
     * makeId argument, which shadows the field of the same name.
     */
    private void hitServiceGetBrandOrModelName(final String type, String makeId) {

        flLoader.setVisibility(View.VISIBLE);
        // Each call builds its service with an Access-Token header read from shared preferences.
        final RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(this, SharedPreference.PREF_KEY.ACCESS_TOKEN));

        Call<ResponseBody> call;

        // The comparison ignores case, so the "Makes" passed from onCreate takes this branch and
        // "Models" takes the other.
        if (type.equalsIgnoreCase("makes")) {
            call = retrofitApiInterface.hitServiceFetchBrandName(SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID), type);
        } else {
            call = retrofitApiInterface.hitServiceFetchModelName(SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID), type, makeId);
        }

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {

                    // string() reads the whole body; a null body throws inside the try and ends in
                    // the generic catch, which hides the loader and shows the network error.
                    String responseString = response.body().string();

                    Log.e("BRAND_MODEL_RESPONSE", responseString);

                    // The activity may be closing by the time the response arrives; the check
                    // keeps the callback from updating its views then.
                    if (!PickBrandModelActivity.this.isFinishing()) {
                        flLoader.setVisibility(View.GONE);
                        if (type.equalsIgnoreCase("makes")) {

                            BrandResBean resBean = new Gson().fromJson(responseString, BrandResBean.class);

                            // Only CODE 200 is treated as success; any other code shows the
                            // server's message, and the concatenation makes it a String even when
                            // it is null.
                            if (resBean.getCODE() == 200) {
                                // The field is replaced with the response's list rather than added
                                // to, so an earlier make list is discarded.
                                brandList = resBean.getMakemodelyearlistRESULT();
                            } else {
                                Toaster.makeToast(PickBrandModelActivity.this, resBean.getMESSAGE() + "");
                            }
                        } else {

                            ModelResBean resBean = new Gson().fromJson(responseString, ModelResBean.class);

                            if (resBean.getCODE() == 200) {
                                // Likewise replaces modelList, and this is the list the model
                                // dialog shows next.
                                modelList = resBean.getMakemodelyearlistRESULT();
                            } else {
                                Toaster.makeToast(PickBrandModelActivity.this, resBean.getMESSAGE() + "");
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    //  catch any exception
                    if (!PickBrandModelActivity.this.isFinishing()) {
                        flLoader.setVisibility(View.GONE);
                        Toaster.makeToast(PickBrandModelActivity.this, getString(R.string.network_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure hides the loader and shows the generic network error toast.
                if (!PickBrandModelActivity.this.isFinishing()) {
                    flLoader.setVisibility(View.INVISIBLE);

                    Log.e("BRAND_MODEL_RESPONSE", t + "");

                    Toaster.makeToast(PickBrandModelActivity.this, getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Shows the makes from the brandList argument in a dialog; a tap copies that make's name and
     * id into the screen, resets the model choice, requests that make's models and closes the
     * dialog.
     */
    private void showDialogBrandSelector(String title, final List<MakemodelyearlistRESULT> brandList) {


        brandDialog = new Dialog(this);
        brandDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        brandDialog.setContentView(R.layout.dialog_brand_picker);
        // The window attributes are read and written back without change.
        WindowManager.LayoutParams lp = brandDialog.getWindow().getAttributes();
        brandDialog.getWindow().setAttributes(lp);
        brandDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The transparent window background leaves only the dialog layout's own drawing visible.
        brandDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ListView listBrands = (ListView) brandDialog.findViewById(R.id.lv_listview);
        TextView tvDialogTitle = (TextView) brandDialog.findViewById(R.id.tv_title);

        tvDialogTitle.setText(title);

        MakeAdapter makeAdapter = new MakeAdapter(this, brandList);
        listBrands.setAdapter(makeAdapter);

        listBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                tvMakeChoose.setText(brandList.get(position).getMakeName());

                makeId = brandList.get(position).getMakeId();

                // Resetting the model on every make pick makes validation fail until a new model
                // is chosen. Example: make A with model X, then make B, leaves modelId "" and the
                // search toasts empty_model.
                modelId = "";

                tvModelChoose.setText(getString(R.string.choose));

                // Emptying the list means the model selector shows nothing until the new model
                // response replaces modelList.
                modelList.clear();

                // Passing "Models" sends the request down the model branch, using the make id just
                // chosen.
                hitServiceGetBrandOrModelName("Models", brandList.get(position).getMakeId());
                brandDialog.dismiss();
            }
        });

        brandDialog.show();
    }

    /**
     * Uses the same dialog layout as the make picker but lists models through ModelAdapter; a tap
     * sets only the model label and id, then dismisses.
     */
    private void showDialogModelSelector(String title, final List<com.obrorio.models.model.MakemodelyearlistRESULT> modelList) {


        brandDialog = new Dialog(this);
        brandDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        brandDialog.setContentView(R.layout.dialog_brand_picker);
        WindowManager.LayoutParams lp = brandDialog.getWindow().getAttributes();
        brandDialog.getWindow().setAttributes(lp);
        brandDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        brandDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ListView listBrands = (ListView) brandDialog.findViewById(R.id.lv_listview);
        TextView tvDialogTitle = (TextView) brandDialog.findViewById(R.id.tv_title);

        tvDialogTitle.setText(title);

        ModelAdapter modelAdapter = new ModelAdapter(this, modelList);
        listBrands.setAdapter(modelAdapter);

        listBrands.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                tvModelChoose.setText(modelList.get(position).getModelName());
                modelId = modelList.get(position).getModelId();

                brandDialog.dismiss();
            }
        });

        brandDialog.show();
    }


    /**
     * Both lists start empty rather than null, so selector clicks made before any response arrives
     * are ignored by the size checks.
     */
    private void initViews() {
        modelList = new ArrayList<>();
        brandList = new ArrayList<>();
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        tvHeader.setText("Select Make & Model");

        // Maps the checked radio button to carType; any other id leaves carType unchanged.
        rgOldNew.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.rb_old_car:
                        /*old and used car cartype = 1*/
                        carType = "1";
                        break;
                    case R.id.rb_new_car:
                        /*new car cartype = 2*/
                        carType = "2";
                        break;
                }
            }
        });

    }

    /**
     * A position of "1", "2" or "3" sets result code 31, 32 or 33 before the activity finishes; a
     * null or other value sets no result here.
     */
    @Override
    public void onBackPressed() {
        if (position != null) {
            if (position.equalsIgnoreCase("1")) {
                setResult(31);
            } else if (position.equalsIgnoreCase("2")) {
                setResult(32);
            } else if (position.equalsIgnoreCase("3")) {
                setResult(33);
            }
        }
        super.onBackPressed();
    }

    /**
     * Both the menu layout and its icon go back, and both the make row and its label open the make
     * picker; the model pair works the same way.
     */
    @OnClick({R.id.rl_menu, R.id.iv_menu, R.id.tv_search, R.id.ll_make, R.id.tv_make_choose, R.id.ll_model, R.id.tv_model_choose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_menu:
            case R.id.iv_menu:
                onBackPressed();
                break;

            case R.id.tv_search:
                // Validation runs before the network check, so a form with missing choices shows
                // its message even when offline.
                if (validateForm()) {
                    if (NetworkStatus.isConnected(this)) {
                        hitServiceSearchCar();
                    } else {
                        Toaster.makeToast(this, getString(R.string.network_connection_error));
                    }
                }
                break;

            case R.id.ll_make:
            case R.id.tv_make_choose:

                if (brandList != null && brandList.size() > 0) {
                    showDialogBrandSelector(getString(R.string.select_make), brandList);
                }
                break;

            case R.id.ll_model:
            case R.id.tv_model_choose:

                // The model picker opens only once a model list has arrived for the chosen make.
                if (modelList != null && modelList.size() > 0) {
                    showDialogModelSelector(getString(R.string.select_model), modelList);
                }
        }

    }

    /**
     * The checks run in order and only the first failing one is shown. Example: makeId "12" with
     * modelId "" passes the first two and toasts empty_model. A chosen id with an empty label
     * still fails.
     */
    private boolean validateForm() {
        boolean isValid = false;
        if (makeId.equalsIgnoreCase("") && modelId.equalsIgnoreCase("")) {
            Toaster.makeToast(this, getString(R.string.choose_make_model));
        } else if (makeId.equalsIgnoreCase("") || tvMakeChoose.getText().length() == 0) {
            Toaster.makeToast(this, getString(R.string.empty_make));
        } else if (modelId.equalsIgnoreCase("") || tvModelChoose.getText().length() == 0) {
            Toaster.makeToast(this, getString(R.string.empty_model));
        } else {
            isValid = true;
        }
        return isValid;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 is the one used to open the search results.
        if (requestCode == 100) {
            // With a "position" extra, that string is parsed as an index into searchList, so "0"
            // returns the first result with code 31.
            if (data != null && data.hasExtra("position")) {
                String position = data.getStringExtra("position");
                setResult(31, new Intent().
                        putExtra("data", searchList.get(Integer.parseInt(position))));
            }
            // The screen finishes after any return from the results, whether or not a car was
            // picked.
            finish();
        }
    }

    /**
     * Posts the make id, model id, car type and user id with action "filter" as a key-value map,
     * then handles the matches.
     */
    private void hitServiceSearchCar() {

        flLoader.setVisibility(View.VISIBLE);

        final RetrofitApiInterface retrofitApiInterface = RetrofitRestApi.createService(RetrofitApiInterface.class, "Access-Token", SharedPreference.getString(this, SharedPreference.PREF_KEY.ACCESS_TOKEN));

        HashMap<String, String> postData = new HashMap<>();
        postData.put("userId", SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID));
        postData.put("carType", carType);
        postData.put("carMakeId", makeId);
        postData.put("action", "filter");
        postData.put("carModelId", modelId);

        Log.e("userId", "" + SharedPreference.getString(this, SharedPreference.PREF_KEY.USER_ID));
        Log.e("carType", "2");
        Log.e("carMakeId", makeId);
        Log.e("action", "filter");
        Log.e("carModelId", modelId);

        Call<ResponseBody> call = retrofitApiInterface.hitServiceSearchCar(postData);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String responseString = response.body().string();

                    Log.e("SEARCH_CAR_RESPONSE", responseString);

                    if (!PickBrandModelActivity.this.isFinishing()) {
                        flLoader.setVisibility(View.GONE);

                        final SearchCarResBean resBean = new Gson().fromJson(responseString, SearchCarResBean.class);

                        if (resBean.getCODE() == 200) {
                            // The result list is stored in the field before the results screen
                            // opens, because onActivityResult later reads it by index.
                            searchList = resBean.getSearchcarRESULT();

                            if (searchList != null && searchList.size() > 0) {
                                // The list is passed as a Serializable extra, so the runtime list
                                // must be serializable; request code 100 routes the answer to
                                // onActivityResult.
                                startActivityForResult(new Intent(PickBrandModelActivity.this, SelectedModelActivity.class).putExtra("data", (Serializable) searchList), 100);
                            } else {
                                // A success code with a null or empty result list is reported as
                                // no match, and no screen is opened.
                                Toaster.makeToast(PickBrandModelActivity.this, getString(R.string.no_match_found));
                            }
                        } else {
                            Toaster.makeToast(PickBrandModelActivity.this, resBean.getMESSAGE() + "");
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    //  catch any exception
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!PickBrandModelActivity.this.isFinishing()) {
                    flLoader.setVisibility(View.GONE);

                    Log.e("SEARCH_CAR_RESPONSE", t + "");

                    Toaster.makeToast(PickBrandModelActivity.this, getString(R.string.network_error));
                }
            }
        });
    }
}
