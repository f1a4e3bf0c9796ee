/*
 * Shows a vertical list of car search results that the launching Intent passes in as a
 * serializable extra under "data", and reports a chosen row back to the caller as an activity
 * result. A pick goes through setClickedPosition, which sets result code 100 and finishes. Back
 * navigation, whether by the key or by the menu views, sets result code 101 instead.
 */
package com.obrorio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrorio.R;
import com.obrorio.adapters.SelectedModelAdapter;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.models.search_car.SearchcarRESULT;

import java.util.ArrayList;
import java.util.List;

public class SelectedModelActivity extends AppCompatActivity {


    /**
     * Stays at the int default of 0 until setClickedPosition runs, so a back press before any pick
     * reports "0".
     */
    int selectedPosition;
    LinearLayoutManager linearLayoutManager;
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
    @BindView(R.id.rv_selected_model)
    RecyclerView rvSelectedModel;
    List<SearchcarRESULT> searchList;
    @BindView(R.id.activity_selected_model)
    RelativeLayout activitySelectedModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_model);
        // Must follow setContentView, because binding looks up the ids in the layout that was just
        // set.
        ButterKnife.bind(this);
        searchList = new ArrayList<>();
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        tvHeader.setText(getString(R.string.selected_model));
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvSelectedModel.setLayoutManager(linearLayoutManager);
        // Turning off nested scrolling lets an enclosing scroll container, if any, move the list
        // as one block.
        rvSelectedModel.setNestedScrollingEnabled(false);
        searchList = (List<SearchcarRESULT>) getIntent().getSerializableExtra("data");
        // When the extra is missing or the list is empty, no adapter is set and the list stays
        // blank.
        if (searchList != null && searchList.size() > 0) {
            rvSelectedModel.setAdapter(new SelectedModelAdapter(this, searchList));
        }
    }

    /**
     * The position is sent as a String, so pos 3 arrives as "3" and the caller must parse it.
     */
    public void setClickedPosition(int pos) {
        selectedPosition = pos;
        setResult(100, new Intent().putExtra("position", "" + selectedPosition));
        finish();
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed, which finishes the activity and
        // delivers whatever result is set at that moment.
        setResult(101, new Intent().putExtra("backpress", "" + selectedPosition));
        super.onBackPressed();
    }

    /**
     * Both menu views do the same thing, so either tap behaves like the back key and reports code
     * 101.
     */
    @OnClick({R.id.iv_menu, R.id.rl_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
                onBackPressed();
                break;
            case R.id.rl_menu:
                onBackPressed();
                break;
        }
    }
}
