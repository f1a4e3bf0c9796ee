/*
 * Binds four OurPartnerActivity views by id and attaches a debouncing click listener to rl_menu
 * that calls target.onClick() with no argument. unbind() nulls those fields, detaches the listener
 * and clears the target.
 */
package com.obrorio.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;

public class OurPartnerActivity_ViewBinding<T extends OurPartnerActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the rl_menu listener from the exact view it was set on.
     */
    private View rlMenuView;

    public OurPartnerActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        View view = finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
        target.rlMenu = finder.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
        rlMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
        target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
        target.flLoader = finder.findRequiredViewAsType(source, R.id.fl_loader, "field 'flLoader'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is set to null at the end of unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.ivMenu = null;
        target.rlMenu = null;
        target.tvHeader = null;
        target.flLoader = null;

        // Removing the listener matters because it captures target and would keep the activity
        // reachable from the view.
        rlMenuView.setOnClickListener(null);
        rlMenuView = null;

        this.target = null;
    }
}
