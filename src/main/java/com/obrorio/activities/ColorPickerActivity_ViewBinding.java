/*
 * Fills ColorPickerActivity's view fields from the layout and routes clicks on rl_menu and tv_done
 * to its onClick. The constructor looks up each view and fails if one is missing or has the wrong
 * type. It keeps the two clickable views so that unbind can detach their listeners. unbind
 * reverses all of this exactly once, nulling every field and both stored views.
 */
package com.obrorio.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.cust_views.GradientView;

public class ColorPickerActivity_ViewBinding<T extends ColorPickerActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Holds the tv_done view only so that unbind can remove its click listener.
   */
  private View view2131624110;

  private View view2131624106;

  public ColorPickerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.viewColor = finder.findRequiredView(source, R.id.view_color, "field 'viewColor'");
    target.top = finder.findRequiredViewAsType(source, R.id.top, "field 'top'", GradientView.class);
    target.bottom = finder.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", GradientView.class);
    target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    // findRequiredView throws IllegalStateException naming the description string when the id is
    // absent. castView then checks the type, so one View lookup serves both the field and the
    // click listener.
    view = finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
    target.rlMenu = finder.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    view2131624106 = view;
    // DebouncingOnClickListener forwards the click to onClick, which switches on the view id, and
    // drops clicks that arrive before its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    view = finder.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = finder.castView(view, R.id.tv_done, "field 'tvDone'", CustomTextView.class);
    view2131624110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlAddCarTab = finder.findRequiredViewAsType(source, R.id.rl_add_car_tab, "field 'rlAddCarTab'", RelativeLayout.class);
    target.etColorName = finder.findRequiredViewAsType(source, R.id.et_color_name, "field 'etColorName'", CustomEditText.class);
    target.activityColorPicker = finder.findRequiredViewAsType(source, R.id.activity_color_picker, "field 'activityColorPicker'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here instead of calling into the click views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewColor = null;
    target.top = null;
    target.bottom = null;
    target.ivMenu = null;
    target.rlMenu = null;
    target.tvHeader = null;
    target.tvDone = null;
    target.rlAddCarTab = null;
    target.etColorName = null;
    target.activityColorPicker = null;

    // Removing the listeners drops their references to target, so these views no longer keep the
    // activity reachable.
    view2131624106.setOnClickListener(null);
    view2131624106 = null;
    view2131624110.setOnClickListener(null);
    view2131624110 = null;

    this.target = null;
  }
}
