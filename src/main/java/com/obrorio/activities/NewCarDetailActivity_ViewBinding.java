/*
 * Binds a NewCarDetailActivity's views to its fields by looking each one up by id in the source
 * through the Finder, casting it to the field's type, and storing it on the target. Eight of those
 * views also get a debouncing click listener that forwards the clicked view to
 * target.onClick(View). Each of those eight views is also kept in a private field so its listener
 * can be removed later. unbind() undoes the constructor: it nulls all seventeen target fields,
 * detaches the eight listeners and clears the target reference, so a binding can be unbound only
 * once.
 */
package com.obrorio.activities;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public class NewCarDetailActivity_ViewBinding<T extends NewCarDetailActivity> implements Unbinder {
    /**
     * Holds the activity until unbind; null here means the bindings were already cleared, which is
     * what the guard in unbind checks.
     */
    protected T target;

    /**
     * These eight fields keep the exact View instances that received click listeners, so unbind
     * can detach each listener without going through the activity's fields.
     */
    private View ivMenuView;
    private View rlMenuView;
    private View rlOneView;
    private View rlTwoView;
    private View tvGetCarLoanView;
    private View ivOneView;
    private View ivTwoView;
    private View ivSearchView;

    /**
     * Precondition: source must contain every id below with a compatible type, since the required
     * lookups and casts fail when a view is missing or of the wrong class; the quoted description
     * names the field in that error.
     */
    public NewCarDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.tlCarDetails = finder.findRequiredViewAsType(source, R.id.tl_car_details, "field 'tlCarDetails'", TabLayout.class);
        target.vpCarDetail = finder.findRequiredViewAsType(source, R.id.vp_car_detail, "field 'vpCarDetail'", ViewPager.class);
        // A view that both fills a field and receives a click is found once and then cast, so the
        // same instance gets the field, the saved reference and the listener.
        View view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
        target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        ivMenuView = view;
        // The debouncing listener ignores a click that comes right after one it has just handled,
        // so a quick double tap reaches onClick once; passing clickedView lets the activity tell
        // the eight sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The local view variable is reused for each clickable view, so it is copied into its own
        // field before the next lookup overwrites it.
        view = finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
        target.rlMenu = finder.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
        rlMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
        view = finder.findRequiredView(source, R.id.rl_one, "field 'rlOne' and method 'onClick'");
        target.rlOne = finder.castView(view, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
        rlOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_two, "field 'rlTwo' and method 'onClick'");
        target.rlTwo = finder.castView(view, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
        rlTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // tvThree and rlThree are only bound to fields, unlike rlOne and rlTwo, so clicks on them
        // never reach onClick through this binding.
        target.tvThree = finder.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.rlThree = finder.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
        view = finder.findRequiredView(source, R.id.tv_get_car_loan, "field 'tvGetCarLoan' and method 'onClick'");
        target.tvGetCarLoan = finder.castView(view, R.id.tv_get_car_loan, "field 'tvGetCarLoan'", CustomTextView.class);
        tvGetCarLoanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onClick'");
        target.ivOne = finder.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
        ivOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onClick'");
        target.ivTwo = finder.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
        ivTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
        target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The last four views are bound by type alone and get no listeners or saved references.
        target.rlLoader = finder.findRequiredViewAsType(source, R.id.rl_loader, "field 'rlLoader'", RelativeLayout.class);
        target.rightMenu = finder.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
        target.activityCarDetail = finder.findRequiredViewAsType(source, R.id.activity_car_detail, "field 'activityCarDetail'", CoordinatorLayout.class);
        target.avi = finder.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is cleared at the end of unbind, so a second call fails here instead of
        // hitting the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling every bound field drops the activity's references to the views of its layout.
        target.tlCarDetails = null;
        target.vpCarDetail = null;
        target.ivMenu = null;
        target.rlMenu = null;
        target.tvHeader = null;
        target.rlOne = null;
        target.rlTwo = null;
        target.tvThree = null;
        target.rlThree = null;
        target.tvGetCarLoan = null;
        target.ivOne = null;
        target.ivTwo = null;
        target.ivSearch = null;
        target.rlLoader = null;
        target.rightMenu = null;
        target.activityCarDetail = null;
        target.avi = null;

        // Each listener is removed before its reference is dropped, because the anonymous
        // listeners capture target and would otherwise keep the activity reachable from the views.
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
        rlMenuView.setOnClickListener(null);
        rlMenuView = null;
        rlOneView.setOnClickListener(null);
        rlOneView = null;
        rlTwoView.setOnClickListener(null);
        rlTwoView = null;
        tvGetCarLoanView.setOnClickListener(null);
        tvGetCarLoanView = null;
        ivOneView.setOnClickListener(null);
        ivOneView = null;
        ivTwoView.setOnClickListener(null);
        ivTwoView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;

        // Cleared last so the guard above trips on any later call.
        this.target = null;
    }
}
