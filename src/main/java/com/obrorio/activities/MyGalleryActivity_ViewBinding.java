/*
 * Assigns MyGalleryActivity's pager and root layout fields by id from source, failing if either id
 * is missing, and clears both in unbind. No click listeners are set, so unbind has nothing to
 * detach. Calling unbind a second time throws.
 */
package com.obrorio.activities;

import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;

// Generated code from Butter Knife. Do not modify!
public class MyGalleryActivity_ViewBinding<T extends MyGalleryActivity> implements Unbinder {
  protected T target;

  public MyGalleryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.vpGallery = finder.findRequiredViewAsType(source, R.id.vp_gallery, "field 'vpGallery'", ViewPager.class);
    target.activityGallery = finder.findRequiredViewAsType(source, R.id.activity_gallery, "field 'activityGallery'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpGallery = null;
    target.activityGallery = null;

    this.target = null;
  }
}
