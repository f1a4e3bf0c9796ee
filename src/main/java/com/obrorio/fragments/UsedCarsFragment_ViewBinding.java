/*
 * Wires the views of a UsedCarsFragment layout into the fragment's fields and hooks its clickable
 * views to the fragment, then undoes both on request. The constructor looks up every view in the
 * source by ID and assigns it to a field on the target. Eleven views also get a click listener
 * that forwards to the target's single onClick(View), so the fragment must tell them apart by view
 * ID. Each of those eleven views is also kept in a private field so that unbind() can detach its
 * listener later. unbind() may run only once per binding, because it clears the target as its last
 * step.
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
import com.obrorio.rangebar.RangeYearSeekBar;
import com.wang.avi.AVLoadingIndicatorView;

public class UsedCarsFragment_ViewBinding<T extends UsedCarsFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views, one field each, held only so unbind() can reach them after the target's
   * fields are nulled; each is set in the constructor right after its listener is attached.
   */
  private View view2131624404;

  private View view2131624405;

  private View view2131624853;

  private View view2131624854;

  private View view2131624855;

  private View view2131624856;

  private View view2131624857;

  private View view2131624860;

  private View view2131624858;

  private View view2131624861;

  private View view2131624859;

  /**
   * Binds eagerly: each lookup uses the ButterKnife Finder's required-view calls, which fail with
   * an exception if the ID is absent from the source or the view is the wrong type, so a layout
   * change that removes or retypes one of these views breaks construction.
   */
  public UsedCarsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvMakeChoose = finder.findRequiredViewAsType(source, R.id.tv_make_choose, "field 'tvMakeChoose'", CustomTextView.class);
    target.tvModelChoose = finder.findRequiredViewAsType(source, R.id.tv_model_choose, "field 'tvModelChoose'", CustomTextView.class);
    target.rsbYear = finder.findRequiredViewAsType(source, R.id.rsb_year, "field 'rsbYear'", RangeYearSeekBar.class);
    target.flLoader = finder.findRequiredViewAsType(source, R.id.fl_loader, "field 'flLoader'", RelativeLayout.class);
    // Clickable views are found first as a plain View, kept in a local, and only then cast into
    // the typed field, because the uncast reference is what the listener is set on and what the
    // private field stores.
    view = finder.findRequiredView(source, R.id.ll_make, "field 'llMake' and method 'onClick'");
    target.llMake = finder.castView(view, R.id.ll_make, "field 'llMake'", LinearLayout.class);
    view2131624404 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the current one has been
    // handled; it then calls the same target.onClick as every other clickable view here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_model, "field 'llModel' and method 'onClick'");
    target.llModel = finder.castView(view, R.id.ll_model, "field 'llModel'", LinearLayout.class);
    view2131624405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container and label layouts get a field but no listener, so clicks on them are not routed to
    // onClick.
    target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.llLabel = finder.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.llBdg = finder.findRequiredViewAsType(source, R.id.ll_bdg, "field 'llBdg'", LinearLayout.class);
    target.llLabelyear = finder.findRequiredViewAsType(source, R.id.ll_labelyear, "field 'llLabelyear'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'", CustomTextView.class);
    view2131624853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // avi is a loading indicator view bound like the others; showing or hiding it is left to the
    // fragment.
    target.avi = finder.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    view = finder.findRequiredView(source, R.id.iv_duty_free, "field 'ivDutyFree' and method 'onClick'");
    target.ivDutyFree = finder.castView(view, R.id.iv_duty_free, "field 'ivDutyFree'", ImageView.class);
    view2131624854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_duty_free, "field 'rlDutyFree' and method 'onClick'");
    target.rlDutyFree = finder.castView(view, R.id.rl_duty_free, "field 'rlDutyFree'", RelativeLayout.class);
    view2131624855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_duty_paid, "field 'ivDutyPaid' and method 'onClick'");
    target.ivDutyPaid = finder.castView(view, R.id.iv_duty_paid, "field 'ivDutyPaid'", ImageView.class);
    view2131624856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_duty_paid, "field 'rlDutyPaid' and method 'onClick'");
    target.rlDutyPaid = finder.castView(view, R.id.rl_duty_paid, "field 'rlDutyPaid'", RelativeLayout.class);
    view2131624857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The min and max edit texts are clickable too, and so are their surrounding layouts (rl_min,
    // rl_max), so onClick can receive either ID for the same field.
    view = finder.findRequiredView(source, R.id.et_min, "field 'etMin' and method 'onClick'");
    target.etMin = finder.castView(view, R.id.et_min, "field 'etMin'", CustomEditText.class);
    view2131624860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_min, "field 'rlMin' and method 'onClick'");
    target.rlMin = finder.castView(view, R.id.rl_min, "field 'rlMin'", RelativeLayout.class);
    view2131624858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_max, "field 'etMax' and method 'onClick'");
    target.etMax = finder.castView(view, R.id.et_max, "field 'etMax'", CustomEditText.class);
    view2131624861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_max, "field 'rlMax' and method 'onClick'");
    target.rlMax = finder.castView(view, R.id.rl_max, "field 'rlMax'", RelativeLayout.class);
    view2131624859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the binding: it nulls all twenty view fields on the fragment, detaches the eleven
   * click listeners, and drops the target reference.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind() exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMakeChoose = null;
    target.tvModelChoose = null;
    target.rsbYear = null;
    target.flLoader = null;
    target.llMake = null;
    target.llModel = null;
    target.ll = null;
    target.llLabel = null;
    target.llBdg = null;
    target.llLabelyear = null;
    target.btnSearch = null;
    target.avi = null;
    target.ivDutyFree = null;
    target.rlDutyFree = null;
    target.ivDutyPaid = null;
    target.rlDutyPaid = null;
    target.etMin = null;
    target.rlMin = null;
    target.etMax = null;
    target.rlMax = null;

    // Removing each listener stops a view that outlives the fragment from calling back into it;
    // the stored reference is nulled right after.
    view2131624404.setOnClickListener(null);
    view2131624404 = null;
    view2131624405.setOnClickListener(null);
    view2131624405 = null;
    view2131624853.setOnClickListener(null);
    view2131624853 = null;
    view2131624854.setOnClickListener(null);
    view2131624854 = null;
    view2131624855.setOnClickListener(null);
    view2131624855 = null;
    view2131624856.setOnClickListener(null);
    view2131624856 = null;
    view2131624857.setOnClickListener(null);
    view2131624857 = null;
    view2131624860.setOnClickListener(null);
    view2131624860 = null;
    view2131624858.setOnClickListener(null);
    view2131624858 = null;
    view2131624861.setOnClickListener(null);
    view2131624861 = null;
    view2131624859.setOnClickListener(null);
    view2131624859 = null;

    // Clearing this last is what makes a second unbind() call fail the null check above.
    this.target = null;
  }
}
