/*
 * Wires a CompareFragment to its layout: the constructor looks up sixteen required views in
 * source, stores them in the fragment's fields, and attaches debounced click listeners to the
 * three car cards and the compare text, all forwarding to the fragment's onClick(View). unbind
 * reverses this by nulling every field and detaching the four listeners, and can run only once per
 * binding. The constructor must complete before unbind, because unbind dereferences the four saved
 * click views without null checks.
 */
package com.obrorio.fragments;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;

/**
 * A class implements Unbinder interface from ButterKnife.
 */


public class CompareFragment_ViewBinding<T extends CompareFragment> implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null as its last step, which is how a second unbind
     * call is detected.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the listener set on this view; the other three click views
     * follow the same pattern.
     */
    private View cardCar1View;

    private View cardCar2View;

    private View cardCar3View;

    private View tvCompareView;

    public CompareFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description text if the layout lacks card_car1;
        // castView then checks that it is a CardView before the field is set.
        view = finder.findRequiredView(source, R.id.card_car1, "field 'cardCar1' and method 'onClick'");
        target.cardCar1 = finder.castView(view, R.id.card_car1, "field 'cardCar1'", CardView.class);
        cardCar1View = view;
        // ButterKnife's debouncing listener hands the click to doClick, which passes the clicked
        // view on, so the fragment's single onClick can tell the three cards and the compare text
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.card_car2, "field 'cardCar2' and method 'onClick'");
        target.cardCar2 = finder.castView(view, R.id.card_car2, "field 'cardCar2'", CardView.class);
        cardCar2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.card_car3, "field 'cardCar3' and method 'onClick'");
        target.cardCar3 = finder.castView(view, R.id.card_car3, "field 'cardCar3'", CardView.class);
        cardCar3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_compare, "field 'tvCompare' and method 'onClick'");
        target.tvCompare = finder.castView(view, R.id.tv_compare, "field 'tvCompare'", CustomTextView.class);
        tvCompareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handling are fetched and cast in one step and need no saved
        // reference, since unbind only has to clear their fragment fields.
        target.ivCarImage = finder.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
        target.tvCarName2 = finder.findRequiredViewAsType(source, R.id.tv_car_name2, "field 'tvCarName2'", CustomTextView.class);
        target.ivCarImage2 = finder.findRequiredViewAsType(source, R.id.iv_car_image2, "field 'ivCarImage2'", ImageView.class);
        target.ivCarImage3 = finder.findRequiredViewAsType(source, R.id.iv_car_image3, "field 'ivCarImage3'", ImageView.class);
        target.tvCarName = finder.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", CustomTextView.class);
        target.tvCarName3 = finder.findRequiredViewAsType(source, R.id.tv_car_name3, "field 'tvCarName3'", CustomTextView.class);
        target.tvCarPrice = finder.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", CustomTextView.class);
        target.tvCarNameLabel = finder.findRequiredViewAsType(source, R.id.tv_car_name_label, "field 'tvCarNameLabel'", CustomTextView.class);
        target.tvCarPrice2 = finder.findRequiredViewAsType(source, R.id.tv_car_price2, "field 'tvCarPrice2'", CustomTextView.class);
        target.tvCarNameLabel2 = finder.findRequiredViewAsType(source, R.id.tv_car_name_label2, "field 'tvCarNameLabel2'", CustomTextView.class);
        target.tvCarPrice3 = finder.findRequiredViewAsType(source, R.id.tv_car_price3, "field 'tvCarPrice3'", CustomTextView.class);
        target.tvCarNameLabel3 = finder.findRequiredViewAsType(source, R.id.tv_car_name_label3, "field 'tvCarNameLabel3'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind nulls this.target last, so any repeat call is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's fields lets the views be released even while the fragment
        // instance lives on.
        target.cardCar1 = null;
        target.cardCar2 = null;
        target.cardCar3 = null;
        target.tvCompare = null;
        target.ivCarImage = null;
        target.tvCarName2 = null;
        target.ivCarImage2 = null;
        target.ivCarImage3 = null;
        target.tvCarName = null;
        target.tvCarName3 = null;
        target.tvCarPrice = null;
        target.tvCarNameLabel = null;
        target.tvCarPrice2 = null;
        target.tvCarNameLabel2 = null;
        target.tvCarPrice3 = null;
        target.tvCarNameLabel3 = null;

        // Each anonymous listener holds target, so removing it from the view drops that reference.
        cardCar1View.setOnClickListener(null);
        cardCar1View = null;

        cardCar2View.setOnClickListener(null);
        cardCar2View = null;

        cardCar3View.setOnClickListener(null);
        cardCar3View = null;

        tvCompareView.setOnClickListener(null);
        tvCompareView = null;

        // Cleared last so the guard above rejects any later call.
        this.target = null;
    }
}
