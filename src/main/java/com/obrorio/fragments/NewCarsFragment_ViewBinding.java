/*
 * Wires a NewCarsFragment's view fields and click handling to an inflated layout, and releases
 * them again. The constructor resolves each view by resource id through the Finder and assigns it
 * to the fragment's field. For eleven of the views it also installs a debounced click listener
 * that forwards to target.onClick, and it keeps that view in a private field. unbind() nulls every
 * fragment field, detaches those eleven listeners and drops the target, so a second unbind() call
 * throws. The constructor must run before the fragment touches any bound field.
 */
package com.obrorio.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Generic over T so the same binding serves NewCarsFragment or any subclass, writing straight into
 * its package-visible fields.
 */
public class NewCarsFragment_ViewBinding<T extends NewCarsFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null to detect that bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Holds the btn_search view so unbind() can remove the listener set on it; each following view
   * field plays the same role for one clickable view.
   */
  private View view2131624719;

  /**
   * Holds the ll_make view for listener removal.
   */
  private View view2131624420;

  /**
   * Holds the ll_model view for listener removal.
   */
  private View view2131624422;

  private View view2131624716;

  private View view2131624715;

  private View view2131624718;

  private View view2131624717;

  /**
   * Holds the et_min view; the edit text itself takes clicks, not only its rl_min container.
   */
  private View view2131624286;

  private View view2131624285;

  private View view2131624288;

  private View view2131624287;

  /**
   * target is final because each anonymous listener below captures it; source is whatever the
   * Finder resolves ids against, such as a view or an activity.
   */
  public NewCarsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: fetched untyped first so the same reference can be cast into
    // the field, stored for unbind() and given a listener.
    View view;
    target.tvMakeChoose = finder.findRequiredViewAsType(source, R.id.tv_make_choose, "field 'tvMakeChoose'", CustomTextView.class);
    target.tvModelChoose = finder.findRequiredViewAsType(source, R.id.tv_model_choose, "field 'tvModelChoose'", CustomTextView.class);
    // A missing id makes findRequiredView throw, with this description naming the field and method
    // in the message, so the layout must contain every id listed here.
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'", CustomTextView.class);
    view2131624719 = view;
    // The debouncing listener filters rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into the one onClick method, so the fragment must tell them
        // apart by the passed view's id.
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and type-checked in a single call, with nothing
    // stored for unbind().
    target.flLoader = finder.findRequiredViewAsType(source, R.id.fl_loader, "field 'flLoader'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.ll_make, "field 'llMake' and method 'onClick'");
    target.llMake = finder.castView(view, R.id.ll_make, "field 'llMake'", LinearLayout.class);
    view2131624420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_model, "field 'llModel' and method 'onClick'");
    target.llModel = finder.castView(view, R.id.ll_model, "field 'llModel'", LinearLayout.class);
    view2131624422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_duty_free, "field 'ivDutyFree' and method 'onClick'");
    target.ivDutyFree = finder.castView(view, R.id.iv_duty_free, "field 'ivDutyFree'", ImageView.class);
    view2131624716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_duty_free, "field 'rlDutyFree' and method 'onClick'");
    target.rlDutyFree = finder.castView(view, R.id.rl_duty_free, "field 'rlDutyFree'", RelativeLayout.class);
    view2131624715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_duty_paid, "field 'ivDutyPaid' and method 'onClick'");
    target.ivDutyPaid = finder.castView(view, R.id.iv_duty_paid, "field 'ivDutyPaid'", ImageView.class);
    view2131624718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_duty_paid, "field 'rlDutyPaid' and method 'onClick'");
    target.rlDutyPaid = finder.castView(view, R.id.rl_duty_paid, "field 'rlDutyPaid'", RelativeLayout.class);
    view2131624717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.avi = finder.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.rlParent = finder.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.llLabelyear = finder.findRequiredViewAsType(source, R.id.ll_labelyear, "field 'llLabelyear'", LinearLayout.class);
    // et_min and rl_min both get listeners, so a tap on either the field or its container reaches
    // onClick; et_max and rl_max below follow the same pattern.
    view = finder.findRequiredView(source, R.id.et_min, "field 'etMin' and method 'onClick'");
    target.etMin = finder.castView(view, R.id.et_min, "field 'etMin'", CustomEditText.class);
    view2131624286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_min, "field 'rlMin' and method 'onClick'");
    target.rlMin = finder.castView(view, R.id.rl_min, "field 'rlMin'", RelativeLayout.class);
    view2131624285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_max, "field 'etMax' and method 'onClick'");
    target.etMax = finder.castView(view, R.id.et_max, "field 'etMax'", CustomEditText.class);
    view2131624288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_max, "field 'rlMax' and method 'onClick'");
    target.rlMax = finder.castView(view, R.id.rl_max, "field 'rlMax'", RelativeLayout.class);
    view2131624287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMinMax = finder.findRequiredViewAsType(source, R.id.ll_min_max, "field 'llMinMax'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind(): once this.target is null, a second call fails here instead
    // of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fragment's fields releases the destroyed view hierarchy while the fragment
    // instance lives on.
    target.tvMakeChoose = null;
    target.tvModelChoose = null;
    target.btnSearch = null;
    target.flLoader = null;
    target.llMake = null;
    target.llModel = null;
    target.ivDutyFree = null;
    target.rlDutyFree = null;
    target.ivDutyPaid = null;
    target.rlDutyPaid = null;
    target.avi = null;
    target.rlParent = null;
    target.llLabelyear = null;
    target.etMin = null;
    target.rlMin = null;
    target.etMax = null;
    target.rlMax = null;
    target.llMinMax = null;

    // Removing each listener breaks the view-to-listener-to-fragment reference chain before the
    // stored view is dropped.
    view2131624719.setOnClickListener(null);
    view2131624719 = null;
    view2131624420.setOnClickListener(null);
    view2131624420 = null;
    view2131624422.setOnClickListener(null);
    view2131624422 = null;
    view2131624716.setOnClickListener(null);
    view2131624716 = null;
    view2131624715.setOnClickListener(null);
    view2131624715 = null;
    view2131624718.setOnClickListener(null);
    view2131624718 = null;
    view2131624717.setOnClickListener(null);
    view2131624717 = null;
    view2131624286.setOnClickListener(null);
    view2131624286 = null;
    view2131624285.setOnClickListener(null);
    view2131624285 = null;
    view2131624288.setOnClickListener(null);
    view2131624288 = null;
    view2131624287.setOnClickListener(null);
    view2131624287 = null;

    // Marks the binding cleared, which the check at the top of unbind() relies on.
    this.target = null;
  }
}
