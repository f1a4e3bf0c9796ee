/*
 * Connects RegistrationActivity's view fields and click handlers to the views found in a layout
 * source, using ButterKnife's Finder. The constructor looks up every view by id, stores it in the
 * matching field of the target, and gives the clickable ones a debounced listener that forwards to
 * the target's onClick methods. Clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners later. Construction must come first and unbind may run only
 * once: it nulls every field on the target, removes each listener, then clears target, so a second
 * call throws.
 */
package com.obrorio.activities;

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

public class RegistrationActivity_ViewBinding<T extends RegistrationActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses a null value here to detect that
   * bindings were already cleared.
   */
  protected T target;

  /**
   * The View fields from here to tvTab4View keep each clickable view without a cast, purely so
   * unbind can remove its listener; views with no click handler get no such field.
   */
  private View ivMenuView;

  private View rlMenuView;

  private View tvIndic1View;

  private View tvIndic2View;

  private View tvIndic3View;

  private View tvIndic4View;

  private View tvNextView;

  private View tvTab1View;

  private View tvTab2View;

  private View tvTab3View;

  private View tvTab4View;

  /**
   * Here source is the object the Finder searches for ids. Each required lookup fails at bind time
   * if the id is absent or the view has the wrong type, and the quoted text names the field in
   * that error.
   */
  public RegistrationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // This one local is reused for every clickable view, and each block keeps its own copy in a
    // field before moving on.
    View view;
    // Clickable views are fetched untyped first and then cast, so the same instance can go to both
    // the target field and ivMenuView.
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    // A DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap calls onClick only once.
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
    // Views with no click handler use findRequiredViewAsType, which looks up and casts in one
    // step, so no separate reference is kept.
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    target.ivOne = finder.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.rlOne = finder.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivTwo = finder.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.rlTwo = finder.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvThree = finder.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.rlThree = finder.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    target.rightMenu = finder.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_indic_1, "field 'tvIndic1' and method 'onClick'");
    target.tvIndic1 = finder.castView(view, R.id.tv_indic_1, "field 'tvIndic1'", TextView.class);
    tvIndic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_indic_2, "field 'tvIndic2' and method 'onClick'");
    target.tvIndic2 = finder.castView(view, R.id.tv_indic_2, "field 'tvIndic2'", TextView.class);
    tvIndic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_indic_3, "field 'tvIndic3' and method 'onClick'");
    target.tvIndic3 = finder.castView(view, R.id.tv_indic_3, "field 'tvIndic3'", TextView.class);
    tvIndic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_indic_4, "field 'tvIndic4' and method 'onClick'");
    target.tvIndic4 = finder.castView(view, R.id.tv_indic_4, "field 'tvIndic4'", TextView.class);
    tvIndic4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvNext is tied to two handlers: the onClick(View) overload and the no-argument onClick.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext', method 'onClick', and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", CustomTextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers run from one listener: onClick(View) first, then onClick() with no
        // argument, so any state the first one sets is visible to the second.
        target.onClick(p0);
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'onClick'");
    target.tvTab1 = finder.castView(view, R.id.tv_tab1, "field 'tvTab1'", CustomTextView.class);
    tvTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onClick'");
    target.tvTab2 = finder.castView(view, R.id.tv_tab2, "field 'tvTab2'", CustomTextView.class);
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab3, "field 'tvTab3' and method 'onClick'");
    target.tvTab3 = finder.castView(view, R.id.tv_tab3, "field 'tvTab3'", CustomTextView.class);
    tvTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab4, "field 'tvTab4' and method 'onClick'");
    target.tvTab4 = finder.castView(view, R.id.tv_tab4, "field 'tvTab4'", CustomTextView.class);
    tvTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ViewPager is bound last and has no click handler.
    target.vpRegistrations = finder.findRequiredViewAsType(source, R.id.vp_registrations, "field 'vpRegistrations'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The check runs before any clearing, so a repeated unbind fails at once instead of
    // dereferencing the already nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields releases the views the activity held, and any later use of them
    // in the activity will hit null.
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
    target.tvIndic1 = null;
    target.tvIndic2 = null;
    target.tvIndic3 = null;
    target.tvIndic4 = null;
    target.tvNext = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.tvTab4 = null;
    target.vpRegistrations = null;

    // The anonymous listeners capture target, so removing them stops clicks from reaching the
    // activity after unbind; each reference is then dropped.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    rlMenuView.setOnClickListener(null);
    rlMenuView = null;
    tvIndic1View.setOnClickListener(null);
    tvIndic1View = null;
    tvIndic2View.setOnClickListener(null);
    tvIndic2View = null;
    tvIndic3View.setOnClickListener(null);
    tvIndic3View = null;
    tvIndic4View.setOnClickListener(null);
    tvIndic4View = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    tvTab3View.setOnClickListener(null);
    tvTab3View = null;
    tvTab4View.setOnClickListener(null);
    tvTab4View = null;

    // Cleared last because this null is the marker that the guard at the top of unbind checks.
    this.target = null;
  }
}
