/*
 * Connects PolicyActivity's fields to the views in its layout, and sends clicks on the menu icon,
 * the menu container and the purchase button to its onClick. The constructor finds each view by id
 * in the source, casts it to the field's type and assigns it. The three clickable views are also
 * kept here so that unbind can remove their listeners. unbind nulls every bound field, detaches
 * the listeners and clears target, so it can succeed only once.
 */
package com.obrorio.activities;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public class PolicyActivity_ViewBinding<T extends PolicyActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and uses that to detect a second call.
   */
  protected T target;

  /**
   * Clickable views are held apart from the target's fields so their listeners can still be
   * detached after those fields are nulled.
   */
  private View ivMenuView;

  private View rlMenuView;

  private View tvPurchaseNowView;

  public PolicyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, so every listed id
    // must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    // The debouncing listener suppresses rapid repeat clicks, then passes the view to onClick,
    // which switches on its id.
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
    // Views without click handling are found and cast in a single call.
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    view = finder.findRequiredView(source, R.id.tv_purchase_now, "field 'tvPurchaseNow' and method 'onClick'");
    target.tvPurchaseNow = finder.castView(view, R.id.tv_purchase_now, "field 'tvPurchaseNow'", CustomTextView.class);
    tvPurchaseNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlLoader = finder.findRequiredViewAsType(source, R.id.rl_loader, "field 'rlLoader'", RelativeLayout.class);
    target.cardView = finder.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.cardView2 = finder.findRequiredViewAsType(source, R.id.card_view2, "field 'cardView2'", CardView.class);
    target.cardView3 = finder.findRequiredViewAsType(source, R.id.card_view3, "field 'cardView3'", CardView.class);
    target.cardView4 = finder.findRequiredViewAsType(source, R.id.card_view4, "field 'cardView4'", CardView.class);
    target.ivOne = finder.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.rlOne = finder.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivTwo = finder.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.rlTwo = finder.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvThree = finder.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", CustomTextView.class);
    target.rlThree = finder.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    target.rightMenu = finder.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    target.rvBenefits = finder.findRequiredViewAsType(source, R.id.rv_benefits, "field 'rvBenefits'", RecyclerView.class);
    target.rvExcesses = finder.findRequiredViewAsType(source, R.id.rv_excesses, "field 'rvExcesses'", RecyclerView.class);
    target.rvRequirements = finder.findRequiredViewAsType(source, R.id.rv_requirements, "field 'rvRequirements'", RecyclerView.class);
    target.rvExtraBenefits = finder.findRequiredViewAsType(source, R.id.rv_extra_benefits, "field 'rvExtraBenefits'", RecyclerView.class);
    target.avi = finder.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.activityPolicy = finder.findRequiredViewAsType(source, R.id.activity_policy, "field 'activityPolicy'", RelativeLayout.class);
    target.tvExtraBenefit = finder.findRequiredViewAsType(source, R.id.tv_extra_benefit, "field 'tvExtraBenefit'", CustomTextView.class);
    target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws here, instead of failing on the already nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMenu = null;
    target.rlMenu = null;
    target.tvHeader = null;
    target.tvPurchaseNow = null;
    target.rlLoader = null;
    target.cardView = null;
    target.cardView2 = null;
    target.cardView3 = null;
    target.cardView4 = null;
    target.ivOne = null;
    target.rlOne = null;
    target.ivTwo = null;
    target.rlTwo = null;
    target.ivSearch = null;
    target.tvThree = null;
    target.rlThree = null;
    target.rightMenu = null;
    target.rvBenefits = null;
    target.rvExcesses = null;
    target.rvRequirements = null;
    target.rvExtraBenefits = null;
    target.avi = null;
    target.activityPolicy = null;
    target.tvExtraBenefit = null;
    target.tvAmount = null;

    // The listeners hold the captured target, so removing them stops these views from keeping the
    // activity reachable.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    rlMenuView.setOnClickListener(null);
    rlMenuView = null;
    tvPurchaseNowView.setOnClickListener(null);
    tvPurchaseNowView = null;

    // Cleared last; this is the state that the check at the top tests.
    this.target = null;
  }
}
