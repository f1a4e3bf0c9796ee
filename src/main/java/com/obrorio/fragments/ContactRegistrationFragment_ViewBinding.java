/*
 * Binds a ContactRegistrationFragment to its registration layout. The constructor looks up fifteen
 * required views, fourteen of them by direct typed lookup, and makes only the town/city edit text
 * clickable. That click is debounced and forwarded to the fragment's no-argument onClick, so the
 * fragment cannot see which view fired. unbind nulls each bound field, detaches that one listener
 * and then clears target, so calling it twice throws.
 */
package com.obrorio.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;

/**
 * A class implements Unbinder interface from ButterKnife.
 */


public class ContactRegistrationFragment_ViewBinding<T extends ContactRegistrationFragment> implements Unbinder {
    protected T target;

    /**
     * Only the town/city field carries a listener, so it is the only view kept for unbind to
     * detach.
     */
    private View etTownCityView;

    public ContactRegistrationFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Scratch variable used only for the one clickable lookup.
        View view;
        target.tvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", CustomTextView.class);
        target.etPhysicalAdd = finder.findRequiredViewAsType(source, R.id.et_physical_add, "field 'etPhysicalAdd'", CustomEditText.class);
        target.tvText1 = finder.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", CustomTextView.class);
        target.etPostalAdd = finder.findRequiredViewAsType(source, R.id.et_postal_add, "field 'etPostalAdd'", CustomEditText.class);
        target.tvText2 = finder.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", CustomTextView.class);
        // Fetched untyped first so the same View can receive the listener after castView confirms
        // it is a CustomEditText.
        view = finder.findRequiredView(source, R.id.et_town_city, "field 'etTownCity' and method 'onClick'");
        target.etTownCity = finder.castView(view, R.id.et_town_city, "field 'etTownCity'", CustomEditText.class);
        etTownCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is dropped because the fragment's onClick takes no argument.
                target.onClick();
            }
        });
        target.tvText3 = finder.findRequiredViewAsType(source, R.id.tv_text3, "field 'tvText3'", CustomTextView.class);
        target.etAreaCode = finder.findRequiredViewAsType(source, R.id.et_area_code, "field 'etAreaCode'", CustomEditText.class);
        target.tvText4 = finder.findRequiredViewAsType(source, R.id.tv_text4, "field 'tvText4'", CustomTextView.class);
        target.etMobileNo = finder.findRequiredViewAsType(source, R.id.et_mobile_no, "field 'etMobileNo'", CustomEditText.class);
        target.tvText5 = finder.findRequiredViewAsType(source, R.id.tv_text5, "field 'tvText5'", CustomTextView.class);
        target.etEmailAdd = finder.findRequiredViewAsType(source, R.id.et_email_add, "field 'etEmailAdd'", CustomEditText.class);
        target.etIsdCode = finder.findRequiredViewAsType(source, R.id.etIsdCode, "field 'etIsdCode'", CustomEditText.class);
        target.llPhone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        target.ivStar = finder.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind clears target as its last step, so any second call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvText = null;
        target.etPhysicalAdd = null;
        target.tvText1 = null;
        target.etPostalAdd = null;
        target.tvText2 = null;
        target.etTownCity = null;
        target.tvText3 = null;
        target.etAreaCode = null;
        target.tvText4 = null;
        target.etMobileNo = null;
        target.tvText5 = null;
        target.etEmailAdd = null;
        target.etIsdCode = null;
        target.llPhone = null;
        target.ivStar = null;

        // Detaching the listener removes the view's reference to target through it.
        etTownCityView.setOnClickListener(null);
        etTownCityView = null;

        this.target = null;
    }
}
