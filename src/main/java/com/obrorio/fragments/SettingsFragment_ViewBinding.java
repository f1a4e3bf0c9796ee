/*
 * Binds thirteen SettingsFragment views by id. Eleven of them go into clickViews, and a single
 * debouncing listener is attached to each, forwarding the clicked view to onClick. The loader
 * container and the loading indicator get no listener. unbind removes the listeners through
 * clickViews before nulling the target's fields, then clears target, so a second unbind throws.
 */
package com.obrorio.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds SettingsFragment's views. The eleven views of its @OnClick list all call onClick(View),
 * which picks the action by view id (tv_notifications has no case of its own).
 */
public class SettingsFragment_ViewBinding<T extends SettingsFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the same eleven references as the target's clickable fields. unbind uses it to detach
   * listeners without naming each view again.
   */
  private View[] clickViews;

  /**
   * target is final because the shared listener captures it.
   */
  public SettingsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each view is found and cast in one findRequiredViewAsType call; the listener is added later
    // in the loop. The description still names onClick for error messages.
    target.tvLogout = finder.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'", CustomTextView.class);
    target.tvChangePassword = finder.findRequiredViewAsType(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onClick'", CustomTextView.class);
    target.tvAboutApp = finder.findRequiredViewAsType(source, R.id.tv_about_app, "field 'tvAboutApp' and method 'onClick'", CustomTextView.class);
    target.tvTermsCondition = finder.findRequiredViewAsType(source, R.id.tv_terms_condition, "field 'tvTermsCondition' and method 'onClick'", CustomTextView.class);
    target.tvPrivacyPolicy = finder.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onClick'", CustomTextView.class);
    target.tvOurPartner = finder.findRequiredViewAsType(source, R.id.tv_our_partner, "field 'tvOurPartner' and method 'onClick'", CustomTextView.class);
    target.tvFaq = finder.findRequiredViewAsType(source, R.id.tv_faq, "field 'tvFaq' and method 'onClick'", CustomTextView.class);
    target.tvSendTestimonial = finder.findRequiredViewAsType(source, R.id.tv_send_testimonial, "field 'tvSendTestimonial' and method 'onClick'", CustomTextView.class);
    target.rlOnOff = finder.findRequiredViewAsType(source, R.id.rl_on_off, "field 'rlOnOff' and method 'onClick'", RelativeLayout.class);
    target.switchNotification = finder.findRequiredViewAsType(source, R.id.switch_notification, "field 'switchNotification' and method 'onClick'", ImageView.class);
    target.tvNotifications = finder.findRequiredViewAsType(source, R.id.tv_notifications, "field 'tvNotifications' and method 'onClick'", CustomTextView.class);
    target.flLoader = finder.findRequiredViewAsType(source, R.id.fl_loader, "field 'flLoader'", RelativeLayout.class);
    target.avi = finder.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);

    // The array is built from the target's fields, which must all be assigned first. A lookup that
    // fails throws before this point, so no element is null.
    clickViews = new View[] {target.tvLogout, target.tvChangePassword, target.tvAboutApp, target.tvTermsCondition,
        target.tvPrivacyPolicy, target.tvOurPartner, target.tvFaq, target.tvSendTestimonial, target.rlOnOff,
        target.switchNotification, target.tvNotifications};
    // A single listener instance serves all eleven views, because onClick receives the view and
    // can branch on its id.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    for (View view : clickViews) {
      view.setOnClickListener(listener);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The listeners are removed through clickViews first; the loop does not depend on the target's
    // fields being set.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // The array is dropped so the binding no longer references the views.
    clickViews = null;

    target.tvLogout = null;
    target.tvChangePassword = null;
    target.tvAboutApp = null;
    target.tvTermsCondition = null;
    target.tvPrivacyPolicy = null;
    target.tvOurPartner = null;
    target.tvFaq = null;
    target.tvSendTestimonial = null;
    target.rlOnOff = null;
    target.switchNotification = null;
    target.tvNotifications = null;
    target.flLoader = null;
    target.avi = null;

    this.target = null;
  }
}
