/*
 * Looks up the list, loading indicator and loader container of a NotificationFragment by id,
 * type-checks each and assigns it to the fragment's field; a missing id throws. unbind() nulls
 * them and drops the target.
 */
package com.obrorio.fragments;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.wang.avi.AVLoadingIndicatorView;

public class NotificationFragment_ViewBinding<T extends NotificationFragment> implements Unbinder {
  protected T target;

  public NotificationFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvNotiList = finder.findRequiredViewAsType(source, R.id.rv_noti_list, "field 'rvNotiList'", RecyclerView.class);
    target.avi = finder.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.flLoader = finder.findRequiredViewAsType(source, R.id.fl_loader, "field 'flLoader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvNotiList = null;
    target.avi = null;
    target.flLoader = null;

    this.target = null;
  }
}
