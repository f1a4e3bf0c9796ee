/*
 * Connects PickShowRoomLocActivity's view fields to its layout and sends clicks on the menu, done,
 * clear and search-area views to its onClick(View). The constructor finds, casts and assigns each
 * required view, keeping the six clickable ones in private fields. unbind() then nulls the
 * activity fields, detaches those six listeners and drops the target, and it throws if called
 * again.
 */
package com.obrorio.activities;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;

public class PickShowRoomLocActivity_ViewBinding<T extends PickShowRoomLocActivity> implements Unbinder {
  /**
   * Null after unbind(); the guard in unbind() uses that to reject a second call.
   */
  protected T target;

  /**
   * These six fields exist only so unbind() can remove the listeners set in the constructor.
   */
  private View view2131624107;

  private View view2131624106;

  private View view2131624446;

  private View view2131624905;

  private View view2131624431;

  private View view2131624429;

  /**
   * Every lookup is required, so a missing id or a view of the wrong class stops binding with an
   * error naming the quoted field.
   */
  public PickShowRoomLocActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view2131624107 = view;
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
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    target.ivOne = finder.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.rlOne = finder.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivTwo = finder.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.rlTwo = finder.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    // tv_three and rl_three both get click listeners; the activity treats either one as its done
    // button and closes through onBackPressed.
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onClick'");
    target.tvThree = finder.castView(view, R.id.tv_three, "field 'tvThree'", CustomTextView.class);
    view2131624446 = view;
    // Every listener calls onClick on the captured constructor argument, so it keeps reaching the
    // activity until the listener is removed, whatever this.target holds.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_three, "field 'rlThree' and method 'onClick'");
    target.rlThree = finder.castView(view, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    view2131624905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rightMenu = finder.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    // The search box is bound without a listener here; its text watcher and item-click handler are
    // added by the activity in onCreate.
    target.actvSearchOnMap = finder.findRequiredViewAsType(source, R.id.actv_search_on_map, "field 'actvSearchOnMap'", AutoCompleteTextView.class);
    target.searchMaooo = finder.findRequiredViewAsType(source, R.id.search_maooo, "field 'searchMaooo'", RelativeLayout.class);
    // iv_clear and rl_map_search share the clear action in onClick.
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = finder.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view2131624431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_map_search, "field 'rlMapSearch' and method 'onClick'");
    target.rlMapSearch = finder.castView(view, R.id.rl_map_search, "field 'rlMapSearch'", RelativeLayout.class);
    view2131624429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlWainMap = finder.findRequiredViewAsType(source, R.id.rl_wain_map, "field 'rlWainMap'", RelativeLayout.class);
    target.activityPickShowRoomLoc = finder.findRequiredViewAsType(source, R.id.activity_pick_show_room_loc, "field 'activityPickShowRoomLoc'", RelativeLayout.class);
    // iv_search is bound with no listener; the activity hides it in onCreate.
    target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's bound fields read null, so code running after unbind() must not
    // use them.
    target.ivMenu = null;
    target.rlMenu = null;
    target.tvHeader = null;
    target.ivOne = null;
    target.rlOne = null;
    target.ivTwo = null;
    target.rlTwo = null;
    target.tvThree = null;
    target.rlThree = null;
    target.rightMenu = null;
    target.actvSearchOnMap = null;
    target.searchMaooo = null;
    target.ivClear = null;
    target.rlMapSearch = null;
    target.rlWainMap = null;
    target.activityPickShowRoomLoc = null;
    target.ivSearch = null;

    // Listeners are detached separately because nulling the activity fields does not remove them
    // from the views.
    view2131624107.setOnClickListener(null);
    view2131624107 = null;
    view2131624106.setOnClickListener(null);
    view2131624106 = null;
    view2131624446.setOnClickListener(null);
    view2131624446 = null;
    view2131624905.setOnClickListener(null);
    view2131624905 = null;
    view2131624431.setOnClickListener(null);
    view2131624431 = null;
    view2131624429.setOnClickListener(null);
    view2131624429 = null;

    // Cleared last so the guard above rejects later calls.
    this.target = null;
  }
}
