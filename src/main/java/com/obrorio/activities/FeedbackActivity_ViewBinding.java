/*
 * Fills FeedbackActivity's annotated view fields from its layout and routes clicks on both the
 * menu container and the send button to its onClick(View). It passes the clicked view so that the
 * handler can tell the two apart by id. unbind reverses this: it nulls the fields, detaches both
 * listeners and clears target, so a second call throws.
 */
package com.obrorio.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  /**
   * Both clickable views are held only so that unbind can detach their listeners.
   */
  private View rlMenuView;

  private View btnSendView;

  public FeedbackActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivMenu = finder.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
    target.rlMenu = finder.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    rlMenuView = view;
    // The debouncing listener drops clicks that arrive too close together, so a fast double tap
    // does not trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    target.etFeedback = finder.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", CustomEditText.class);
    // A view that gets a listener is first looked up untyped, so the same View can be cast into
    // the field and also stored for unbind.
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flLoader = finder.findRequiredViewAsType(source, R.id.fl_loader, "field 'flLoader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMenu = null;
    target.rlMenu = null;
    target.tvHeader = null;
    target.etFeedback = null;
    target.btnSend = null;
    target.flLoader = null;

    rlMenuView.setOnClickListener(null);
    rlMenuView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;

    this.target = null;
  }
}
