/*
 * Binds CarsFragment's views and routes clicks on both tab rows to its onClick. The two clickable
 * rows are kept in private fields so unbind can detach their listeners. The other views are only
 * assigned, and unbind clears every field before releasing the target.
 */
package com.obrorio.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;

// Generated code from Butter Knife. Do not modify!
public class CarsFragment_ViewBinding<T extends CarsFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener from this row; the next field does the same
   * for the other row.
   */
  private View view2131624660;

  private View view2131624662;

  public CarsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both the typed field and the listener; castView then checks the view is a
    // RelativeLayout.
    view = finder.findRequiredView(source, R.id.rl_used, "field 'rlUsed' and method 'onClick'");
    target.rlUsed = finder.castView(view, R.id.rl_used, "field 'rlUsed'", RelativeLayout.class);
    view2131624660 = view;
    // Butter Knife's debouncing listener drops further clicks until the current one has been
    // handled, so a fast double tap does not switch fragments twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Passes the clicked view through, so the fragment's switch on its id picks the tab.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_new, "field 'rlNew' and method 'onClick'");
    target.rlNew = finder.castView(view, R.id.rl_new, "field 'rlNew'", RelativeLayout.class);
    view2131624662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flFragmentContainerCars = finder.findRequiredViewAsType(source, R.id.fl_fragment_container_cars, "field 'flFragmentContainerCars'", FrameLayout.class);
    target.tvUsed = finder.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
    target.tvNew = finder.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.ivSelectedUsed = finder.findRequiredViewAsType(source, R.id.iv_selected_used, "field 'ivSelectedUsed'", ImageView.class);
    target.ivSelectedNew = finder.findRequiredViewAsType(source, R.id.iv_selected_new, "field 'ivSelectedNew'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlUsed = null;
    target.rlNew = null;
    target.flFragmentContainerCars = null;
    target.tvUsed = null;
    target.tvNew = null;
    target.ivSelectedUsed = null;
    target.ivSelectedNew = null;

    // Removing the listeners stops the views from keeping the anonymous classes, and with them the
    // fragment, alive.
    view2131624660.setOnClickListener(null);
    view2131624660 = null;
    view2131624662.setOnClickListener(null);
    view2131624662 = null;

    this.target = null;
  }
}
