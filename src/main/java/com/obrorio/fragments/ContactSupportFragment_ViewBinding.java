/*
 * Binds ContactSupportFragment's @BindView fields and @OnClick handler. The constructor looks up
 * six required views, and the four clickable ones (both contact numbers, the email text and the
 * email row) each get a debounced listener that forwards the clicked view to the fragment's
 * onClick, which branches on its id. unbind nulls the six fields, detaches the four listeners and
 * clears target, so it works only once.
 */
package com.obrorio.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;

/**
 * A class implements Unbinder interface from ButterKnife.
 */

public class ContactSupportFragment_ViewBinding<T extends ContactSupportFragment> implements Unbinder {
    protected T target;

    /**
     * Saved click views exist only so unbind can remove their listeners; the two label views have
     * no listener.
     */
    private View tvContact1View;

    private View tvContact2View;

    private View tvEmailView;

    private View rlEmailView;

    public ContactSupportFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing view reports what
        // depended on it.
        view = finder.findRequiredView(source, R.id.tv_contact1, "field 'tvContact1' and method 'onClick'");
        target.tvContact1 = finder.castView(view, R.id.tv_contact1, "field 'tvContact1'", CustomTextView.class);
        tvContact1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_contact2, "field 'tvContact2' and method 'onClick'");
        target.tvContact2 = finder.castView(view, R.id.tv_contact2, "field 'tvContact2'", CustomTextView.class);
        tvContact2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The labels are display-only, so a typed lookup with no saved view is enough.
        target.tvContactlbl = finder.findRequiredViewAsType(source, R.id.tv_contactlbl, "field 'tvContactlbl'", CustomTextView.class);
        target.tvContactlbl2 = finder.findRequiredViewAsType(source, R.id.tv_contactlbl2, "field 'tvContactlbl2'", CustomTextView.class);
        view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onClick'");
        target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'", CustomTextView.class);
        tvEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_email, "field 'rlEmail' and method 'onClick'");
        target.rlEmail = finder.castView(view, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
        rlEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared last in unbind, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvContact1 = null;
        target.tvContact2 = null;
        target.tvContactlbl = null;
        target.tvContactlbl2 = null;
        target.tvEmail = null;
        target.rlEmail = null;

        // Each listener captures target, so detaching it stops the view from holding the fragment.
        tvContact1View.setOnClickListener(null);
        tvContact1View = null;

        tvContact2View.setOnClickListener(null);
        tvContact2View = null;

        tvEmailView.setOnClickListener(null);
        tvEmailView = null;

        rlEmailView.setOnClickListener(null);
        rlEmailView = null;

        this.target = null;
    }
}
