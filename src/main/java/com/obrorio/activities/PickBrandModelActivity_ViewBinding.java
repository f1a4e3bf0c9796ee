/*
 * Wires PickBrandModelActivity's view fields to views in its layout and sends clicks on seven of
 * those views to the activity's single onClick(View). The constructor finds each view by id
 * through the ButterKnife Finder, casts it to the field's type and assigns it. It also keeps each
 * clickable view in a private field. unbind() reverses this once: it nulls the activity's fields,
 * detaches the listeners and drops the target, so a second call throws IllegalStateException.
 */
package com.obrorio.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public class PickBrandModelActivity_ViewBinding<T extends PickBrandModelActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind(); null here marks the bindings as
   * already released.
   */
  protected T target;

  /**
   * Each of these private View fields holds one clickable view, kept only so unbind() can remove
   * its listener; the activity's own fields are nulled separately.
   */
  private View view2131624107;

  private View view2131624106;

  private View view2131624421;

  private View view2131624420;

  private View view2131624423;

  private View view2131624422;

  private View view2131624177;

  /**
   * source is the object the Finder searches. Every lookup is required, so a missing id or a view
   * of the wrong class fails here, and the quoted text names the field and method in that error.
   */
  public PickBrandModelActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views take two steps: findRequiredView returns a plain View that is stored and
    // given a listener, and castView converts that same view for the typed field.
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view2131624107 = view;
    // Each listener calls onClick on the captured constructor argument, not on this.target, so
    // clicks keep reaching the activity until the listener itself is removed; onClick must tell
    // the seven views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
    target.rlMenu = finder.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    view2131624106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one call
    // and keeps no extra reference.
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    target.ivOne = finder.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.rlOne = finder.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivTwo = finder.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.rlTwo = finder.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvThree = finder.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", CustomTextView.class);
    target.rlThree = finder.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    target.rightMenu = finder.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    target.activityPickBrandModel = finder.findRequiredViewAsType(source, R.id.activity_pick_brand_model, "field 'activityPickBrandModel'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_make_choose, "field 'tvMakeChoose' and method 'onClick'");
    target.tvMakeChoose = finder.castView(view, R.id.tv_make_choose, "field 'tvMakeChoose'", TextView.class);
    view2131624421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_make, "field 'llMake' and method 'onClick'");
    target.llMake = finder.castView(view, R.id.ll_make, "field 'llMake'", LinearLayout.class);
    view2131624420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_model_choose, "field 'tvModelChoose' and method 'onClick'");
    target.tvModelChoose = finder.castView(view, R.id.tv_model_choose, "field 'tvModelChoose'", TextView.class);
    view2131624423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_model, "field 'llModel' and method 'onClick'");
    target.llModel = finder.castView(view, R.id.ll_model, "field 'llModel'", LinearLayout.class);
    view2131624422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flLoader = finder.findRequiredViewAsType(source, R.id.fl_loader, "field 'flLoader'", RelativeLayout.class);
    target.avi = finder.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", CustomTextView.class);
    view2131624177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio buttons and their group are bound without listeners, so any check-change handling
    // has to be set by the activity itself.
    target.rbNewCar = finder.findRequiredViewAsType(source, R.id.rb_new_car, "field 'rbNewCar'", RadioButton.class);
    target.rbOldCar = finder.findRequiredViewAsType(source, R.id.rb_old_car, "field 'rbOldCar'", RadioButton.class);
    target.rgOldNew = finder.findRequiredViewAsType(source, R.id.rg_old_new, "field 'rgOldNew'", RadioGroup.class);
    target.rlSelection = finder.findRequiredViewAsType(source, R.id.rl_selection, "field 'rlSelection'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: after the first call target is null, so repeated calls fail
    // loudly instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field lets the views be released even if the activity object outlives
    // its layout; any use of these fields after unbind() sees null.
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
    target.rightMenu = null;
    target.activityPickBrandModel = null;
    target.tvMakeChoose = null;
    target.llMake = null;
    target.tvModelChoose = null;
    target.llModel = null;
    target.flLoader = null;
    target.avi = null;
    target.tvSearch = null;
    target.rbNewCar = null;
    target.rbOldCar = null;
    target.rgOldNew = null;
    target.rlSelection = null;

    // Listeners are removed separately because they reach the activity through the captured
    // constructor argument; nulling the fields alone would not stop clicks from calling onClick.
    view2131624107.setOnClickListener(null);
    view2131624107 = null;
    view2131624106.setOnClickListener(null);
    view2131624106 = null;
    view2131624421.setOnClickListener(null);
    view2131624421 = null;
    view2131624420.setOnClickListener(null);
    view2131624420 = null;
    view2131624423.setOnClickListener(null);
    view2131624423 = null;
    view2131624422.setOnClickListener(null);
    view2131624422 = null;
    view2131624177.setOnClickListener(null);
    view2131624177 = null;

    // Cleared last so the guard above trips on any later call.
    this.target = null;
  }
}
