/*
 * Shows two or three cars side by side, taken from a serialized list passed as the data extra.
 * initViews gives each car its own one-item list and vertical RecyclerView. Through fillData it
 * adds a single placeholder row to list0 for the dimension column, then attaches the adapters and
 * blocks touch on every bound list. With more than two cars the third column is made visible and
 * filled; with fewer than two, nothing is bound. The back arrow and its surrounding area both
 * leave through onBackPressed.
 */
package com.obrorio.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrorio.R;
import com.obrorio.adapters.CompareCarAdapter;
import com.obrorio.adapters.CompareCarDimenAdapter;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.models.search_car.SearchcarRESULT;

import java.util.ArrayList;
import java.util.List;

public class CompareCarsActivity extends AppCompatActivity {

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
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.tv_car_name1)
    CustomTextView tvCarName1;
    @BindView(R.id.tv_car_name2)
    CustomTextView tvCarName2;
    @BindView(R.id.tv_car_name3)
    CustomTextView tvCarName3;
    @BindView(R.id.ll_third)
    LinearLayout llThird;
    @BindView(R.id.rv_dimen)
    RecyclerView rvDimen;
    @BindView(R.id.rv_first_car)
    RecyclerView rvFirstCar;
    @BindView(R.id.rv_2nd_car)
    RecyclerView rv2ndCar;
    @BindView(R.id.rv_third_car)
    RecyclerView rvThirdCar;
    @BindView(R.id.activity_compare_cars)
    RelativeLayout activityCompareCars;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.ll_third2)
    LinearLayout llThird2;

    /*----layoutmanager*/
    LinearLayoutManager layoutManager;
    LinearLayoutManager layoutManager1;
    LinearLayoutManager layoutManager2;
    LinearLayoutManager layoutManager3;
    /*------list*/
    List<SearchcarRESULT> list0, list1, list2, list3, allData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compare_cars);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Must run after ButterKnife.bind, since it uses the bound views straight away. list1 to list3
     * each receive exactly one car, so every car column adapter gets a one-element list, while
     * list0 holds only the placeholder from fillData.
     */
    private void initViews() {
        allData = new ArrayList<>();
        list0 = new ArrayList<>();
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list3 = new ArrayList<>();
        // Four managers are needed because a LinearLayoutManager can be attached to only one
        // RecyclerView at a time; sharing one would throw.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        rvDimen.setLayoutManager(layoutManager);
        rvFirstCar.setLayoutManager(layoutManager1);
        rv2ndCar.setLayoutManager(layoutManager2);
        rvThirdCar.setLayoutManager(layoutManager3);

        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        tvHeader.setText(getString(R.string.compare_car));

        // The extra must be a serialized List of SearchcarRESULT, otherwise the cast throws
        // ClassCastException. A missing extra makes allData null, so no column is bound.
        allData = (List<SearchcarRESULT>) getIntent().getSerializableExtra("data");

        if (allData != null) {
            // Only the first three entries are used. For example, a list of five cars shows cars
            // 0, 1 and 2, and entries 3 and 4 are ignored.
            if (allData.size() > 2) {
                // The third-column layouts are made visible only in this branch; the two-car
                // branch leaves them as the layout declares them.
                llThird.setVisibility(View.VISIBLE);
                llThird2.setVisibility(View.VISIBLE);
                list1.add(allData.get(0));
                list2.add(allData.get(1));
                list3.add(allData.get(2));

                // fillData runs before the dimension adapter is built, so that adapter starts with
                // its one row and needs no change notification.
                fillData();

                tvCarName1.setText(list1.get(0).getCarName());
                tvCarName2.setText(list2.get(0).getCarName());
                tvCarName3.setText(list3.get(0).getCarName());

                rvDimen.setAdapter(new CompareCarDimenAdapter(this, list0));
                rvFirstCar.setAdapter(new CompareCarAdapter(this, list1));
                rv2ndCar.setAdapter(new CompareCarAdapter(this, list2));
                rvThirdCar.setAdapter(new CompareCarAdapter(this, list3));

                // Returning true consumes every touch event before the RecyclerView handles it, so
                // the user can neither scroll nor tap these lists.
                rvDimen.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                rvFirstCar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                rv2ndCar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                rvThirdCar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });

            } else if (allData.size() == 2) {
                // Exactly two cars: rvThirdCar gets no adapter and list3 stays empty. A list of
                // zero or one car matches neither branch, which leaves every column empty.
                list1.add(allData.get(0));
                list2.add(allData.get(1));

                fillData();

                tvCarName1.setText(list1.get(0).getCarName());
                tvCarName2.setText(list2.get(0).getCarName());

                rvDimen.setAdapter(new CompareCarDimenAdapter(this, list0));
                rvFirstCar.setAdapter(new CompareCarAdapter(this, list1));
                rv2ndCar.setAdapter(new CompareCarAdapter(this, list2));

                // Same touch blocking as in the three-car branch, applied to the two lists bound
                // here.
                rvDimen.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                rvFirstCar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                rv2ndCar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });

            }

        }

    }

    private void fillData() {
        // The placeholder only gives the dimension column one row to bind; this class never reads
        // its contents.
        SearchcarRESULT model = new SearchcarRESULT();
        model.setIsFavourite("0");/*-----no meaning----only dummy----*/
        list0.add(model);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.rl_menu, R.id.iv_menu})
    public void onClick(View view) {
        // Both ids share one case leading to onBackPressed, which only defers to the default back
        // handling and so finishes this activity.
        switch (view.getId()) {
            case R.id.rl_menu:
            case R.id.iv_menu:
                onBackPressed();
                break;
        }
    }


}
