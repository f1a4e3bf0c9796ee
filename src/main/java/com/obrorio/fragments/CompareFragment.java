/*
 * Lets the user fill up to three car cards and open a side-by-side comparison. Cards can be
 * prefilled from static Constant slots, each guarded by a flag. Tapping a card records which one
 * in cardSelected and opens PickBrandModelActivity for a result, which onActivityResult puts into
 * that card. The compare button and the third card stay off until cars one and two are both
 * filled. A tap on the compare button then sends the chosen cars, in card order, to
 * CompareCarsActivity.
 */
package com.obrorio.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obrorio.R;
import com.obrorio.activities.CompareCarsActivity;
import com.obrorio.activities.PickBrandModelActivity;
import com.obrorio.constants.Constant;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.models.search_car.SearchcarRESULT;
import com.obrorio.utils.Toaster;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompareFragment extends Fragment {
    private View view;
    private Activity activity;
    /**
     * 0 means no card is waiting; 1 to 3 names the card that the next picker result fills. It is
     * saved to instance state so a result that arrives after the fragment is recreated still
     * reaches the right card.
     */
    int cardSelected = 0;

    @BindView(R.id.card_car1)
    CardView cardCar1;
    @BindView(R.id.card_car2)
    CardView cardCar2;
    @BindView(R.id.card_car3)
    CardView cardCar3;
    @BindView(R.id.iv_car_image)
    ImageView ivCarImage;
    @BindView(R.id.iv_car_image2)
    ImageView ivCarImage2;
    @BindView(R.id.iv_car_image3)
    ImageView ivCarImage3;
    @BindView(R.id.tv_car_name)
    CustomTextView tvCarName;
    @BindView(R.id.tv_car_name2)
    CustomTextView tvCarName2;
    @BindView(R.id.tv_car_name3)
    CustomTextView tvCarName3;
    @BindView(R.id.tv_car_name_label)
    CustomTextView tvCarNameLabel;
    @BindView(R.id.tv_car_name_label2)
    CustomTextView tvCarNameLabel2;
    @BindView(R.id.tv_car_name_label3)
    CustomTextView tvCarNameLabel3;
    @BindView(R.id.tv_car_price)
    CustomTextView tvCarPrice;
    @BindView(R.id.tv_car_price2)
    CustomTextView tvCarPrice2;
    @BindView(R.id.tv_car_price3)
    CustomTextView tvCarPrice3;
    @BindView(R.id.tv_compare)
    CustomTextView tvCompare;

    private SearchcarRESULT result1;
    private SearchcarRESULT result2;
    private SearchcarRESULT result3;

    /**
     * Set true by setDataForCarOne and setDataForCarTwo and never reset here; together they gate
     * showHideThirdCarCard.
     */
    boolean firstSelected, secondSelected;
    private List<SearchcarRESULT> searchData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_compare, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        if (savedInstanceState != null) {
            cardSelected = savedInstanceState.getInt("cardSelected", 0);
        }
        // Starts disabled; showHideThirdCarCard enables it once both required cars are present.
        tvCompare.setEnabled(false);
        // Reused for every compare tap; onClick clears it before refilling.
        searchData = new ArrayList<>();
        setCompareFromCompareCart();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("cardSelected", cardSelected);
    }

    /**
     * Pulls each card whose flag is set from its static Constant slot, then updates the button and
     * third card once for the combined state.
     */
    private void setCompareFromCompareCart() {

        if (Constant.firstFilledFromUsed) {
            result1 = Constant.compareData;
            setDataForCarOne();
        }
        if (Constant.secondFilledFromUsed) {
            result2 = Constant.compareData2;
            setDataForCarTwo();
        }
        if (Constant.thirdFilledFromUsed) {
            result3 = Constant.compareData3;
            setDataForCarThree();
        }
        showHideThirdCarCard();
    }
    /**
     * The image is loaded only for a non-null, non-empty URL, so a car without one leaves
     * ivCarImage as the layout set it. The price gets a suffix: a price of 1500000 shows as
     * "1500000 Kshs". The name replaces the placeholder label, which is hidden.
     */
    private void setDataForCarOne() {
        firstSelected = true;
        if (result1.getCarOverviewImage() != null && !result1.getCarOverviewImage().equalsIgnoreCase("")) {
            Glide.with(this).load(result1.getCarOverviewImage()).asBitmap().into(ivCarImage);
            ivCarImage.setVisibility(View.VISIBLE);
        }
        tvCarPrice.setText(result1.getCarPrice() + " Kshs");
        tvCarPrice.setVisibility(View.VISIBLE);
        tvCarName.setText(result1.getCarName());
        tvCarName.setVisibility(View.VISIBLE);
        tvCarName.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        tvCarNameLabel.setVisibility(View.GONE);
    }
    private void setDataForCarTwo() {
        secondSelected = true;
        if (result2.getCarOverviewImage() != null && !result2.getCarOverviewImage().equalsIgnoreCase("")) {
            Glide.with(this).load(result2.getCarOverviewImage()).asBitmap().into(ivCarImage2);
            ivCarImage2.setVisibility(View.VISIBLE);
        }
        tvCarPrice2.setText(result2.getCarPrice() + " Kshs");
        tvCarPrice2.setVisibility(View.VISIBLE);
        tvCarName2.setText(result2.getCarName());
        tvCarName2.setVisibility(View.VISIBLE);
        tvCarName2.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        tvCarNameLabel2.setVisibility(View.GONE);
    }
    /**
     * Fills card three the same way but sets no flag, because showHideThirdCarCard looks only at
     * the first two cars.
     */
    private void setDataForCarThree() {
        if (result3.getCarOverviewImage() != null && !result3.getCarOverviewImage().equalsIgnoreCase("")) {
            Glide.with(this).load(result3.getCarOverviewImage()).asBitmap().into(ivCarImage3);
            ivCarImage3.setVisibility(View.VISIBLE);
        }
        tvCarPrice3.setText(result3.getCarPrice() + " Kshs");
        tvCarPrice3.setVisibility(View.VISIBLE);
        tvCarName3.setText(result3.getCarName());
        tvCarName3.setVisibility(View.VISIBLE);
        tvCarName3.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        tvCarNameLabel3.setVisibility(View.GONE);
    }

    /**
     * Example: after only card one is filled, the button stays gray and disabled; once card two is
     * filled, card three becomes visible and the button turns green. The else branch does not hide
     * card three.
     */
    private void showHideThirdCarCard() {
        if (firstSelected && secondSelected) {
            cardCar3.setVisibility(View.VISIBLE);
            tvCompare.setEnabled(true);
            tvCompare.setBackgroundResource(R.drawable.bg_green_rounded_button);
            tvCompare.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        } else {
            tvCompare.setEnabled(false);
            tvCompare.setBackgroundResource(R.drawable.bg_gray_rounded_btn);
            tvCompare.setTextColor(ContextCompat.getColor(activity, R.color.colorGray));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 31 is the request code used by all three card taps.
        if (requestCode == 31) {
            // The result is applied whenever data carries a non-null "data" extra, whatever the
            // resultCode.
            if (data != null) {
                SearchcarRESULT result = (SearchcarRESULT) data.getSerializableExtra("data");
                if (result != null) {
                    if (cardSelected == 1) {
                        result1 = result;
                        // Clearing the flag stops setCompareFromCompareCart, which runs on every
                        // view creation, from loading Constant.compareData into this card again.
                        Constant.firstFilledFromUsed = false;
                        setDataForCarOne();
                    } else if (cardSelected == 2) {
                        result2 = result;
                        Constant.secondFilledFromUsed = false;
                        setDataForCarTwo();
                    } else if (cardSelected == 3) {
                        result3 = result;
                        Constant.thirdFilledFromUsed = false;
                        setDataForCarThree();
                    }
                    showHideThirdCarCard();
                }
            }
        }

    }

    @OnClick({R.id.card_car1, R.id.card_car2, R.id.card_car3, R.id.tv_compare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_compare:
                // Cars one and two are required and car three is optional; the list order follows
                // the card order.
                if (result1 != null && result2 != null) {
                    searchData.clear();
                    searchData.add(result1);
                    searchData.add(result2);
                    if (result3 != null) {
                        searchData.add(result3);
                    }
                    if (searchData != null && searchData.size() > 1) {
                        // The list is an ArrayList, so the Serializable cast holds; the receiving
                        // activity reads it under the "data" key.
                        startActivity(new Intent(activity, CompareCarsActivity.class).putExtra("data", (Serializable) searchData));
                    }

                } else {
                    Toaster.makeToast(activity, getString(R.string.select_at_least_two_cars));
                }

                break;

            case R.id.card_car1:
                // Recorded before launching so onActivityResult knows which card to fill; the
                // picker gets the card number as the string extra "position".
                cardSelected = 1;
                startActivityForResult(new Intent(activity, PickBrandModelActivity.class).putExtra("position", "1"), 31);
                break;
            case R.id.card_car2:
                cardSelected = 2;
                startActivityForResult(new Intent(activity, PickBrandModelActivity.class).putExtra("position", "2"), 31);
                break;
            case R.id.card_car3:
                cardSelected = 3;
                startActivityForResult(new Intent(activity, PickBrandModelActivity.class).putExtra("position", "3"), 31);
                break;

        }

    }

}
