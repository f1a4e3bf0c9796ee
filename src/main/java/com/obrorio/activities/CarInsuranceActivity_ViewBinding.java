/*
 * Fills CarInsuranceActivity's annotated fields with views found in a source and sends taps on
 * several of them to the target's single onClick method. The constructor looks up each view by id
 * and casts it into the target's field. For each clickable view it also keeps a private reference,
 * so unbind can later detach that view's listener. unbind may run only once: it nulls every target
 * field, removes each listener and then drops the target, and a second call throws.
 */
package com.obrorio.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds the activity from construction until unbind; it is null only after unbind has run, which
 * is what the guard in unbind tests.
 */
public class CarInsuranceActivity_ViewBinding<T extends CarInsuranceActivity> implements Unbinder {
  protected T target;

  /**
   * There is one private field for each view that gets a click listener, kept so unbind can detach
   * it, including tv_search, which has no target field at all.
   */
  private View ivMenuView;

  private View rlMenuView;

  private View tvMakeView;

  private View tvModelView;

  private View tvYearView;

  private View etEstimateValueView;

  private View tvTypeOfInsuranceView;

  private View tvSearchView;

  /**
   * All lookups run eagerly here; if a required id is missing, the constructor throws partway
   * through and leaves the earlier fields already set on the target.
   */
  public CarInsuranceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing from the source, so
    // a layout without iv_menu fails at bind time rather than later with a null field.
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    // castView checks the view against ImageView, so a view of another type fails here rather than
    // at first use.
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    // Each clickable view gets its own debouncing listener, which drops a click that arrives
    // before the previous one has been handled. Every listener forwards to the same
    // target.onClick, so the target tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
    target.rlMenu = finder.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    rlMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one step and are not kept in a private
    // field, because unbind only needs to null them on the target.
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    target.ivOne = finder.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.rlOne = finder.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivTwo = finder.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.rlTwo = finder.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvThree = finder.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.rlThree = finder.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_make, "field 'tvMake' and method 'onClick'");
    target.tvMake = finder.castView(view, R.id.tv_make, "field 'tvMake'", CustomTextView.class);
    tvMakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_model, "field 'tvModel' and method 'onClick'");
    target.tvModel = finder.castView(view, R.id.tv_model, "field 'tvModel'", CustomTextView.class);
    tvModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onClick'");
    target.tvYear = finder.castView(view, R.id.tv_year, "field 'tvYear'", CustomTextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The estimate field is an edit view but still gets the click listener, so a tap on it reaches
    // target.onClick just like a tap on the text views above.
    view = finder.findRequiredView(source, R.id.et_estimate_value, "field 'etEstimateValue' and method 'onClick'");
    target.etEstimateValue = finder.castView(view, R.id.et_estimate_value, "field 'etEstimateValue'", CustomEditText.class);
    etEstimateValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type_of_insurance, "field 'tvTypeOfInsurance' and method 'onClick'");
    target.tvTypeOfInsurance = finder.castView(view, R.id.tv_type_of_insurance, "field 'tvTypeOfInsurance'", CustomTextView.class);
    tvTypeOfInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightMenu = finder.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    target.avi = finder.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.rlLoader = finder.findRequiredViewAsType(source, R.id.rl_loader, "field 'rlLoader'", RelativeLayout.class);
    // tv_search is bound only for its click; no target field is assigned, so the only reference to
    // the view is tvSearchView.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local before the check; once the last line below sets it to null,
    // any further call throws here.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields ends the activity's hold on its views, and code in the target
    // that reads these fields after unbind will see null.
    target.ivMenu = null;
    target.rlMenu = null;
    target.tvHeader = null;
    target.ivOne = null;
    target.rlOne = null;
    target.ivTwo = null;
    target.rlTwo = null;
    target.ivSearch = null;
    target.tvThree = null;
    target.rlThree = null;
    target.tvMake = null;
    target.tvModel = null;
    target.tvYear = null;
    target.etEstimateValue = null;
    target.tvTypeOfInsurance = null;
    target.rightMenu = null;
    target.avi = null;
    target.rlLoader = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // anonymous listeners that capture the target.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    rlMenuView.setOnClickListener(null);
    rlMenuView = null;
    tvMakeView.setOnClickListener(null);
    tvMakeView = null;
    tvModelView.setOnClickListener(null);
    tvModelView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
    etEstimateValueView.setOnClickListener(null);
    etEstimateValueView = null;
    tvTypeOfInsuranceView.setOnClickListener(null);
    tvTypeOfInsuranceView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    // This is cleared last, and it is what makes a second call to unbind hit the guard above.
    this.target = null;
  }
}
