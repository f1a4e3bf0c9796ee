/*
 * Puts a video player screen's views into a VideoPlayerActivity and later takes them out again.
 * The constructor looks up each view by id in source through the Finder and stores it in the
 * matching target field. For nine of those views it also adds a click listener that passes the
 * clicked view to target.onClick(View). unbind undoes this: it nulls every target field, removes
 * the nine listeners and drops the target, so it can run only once after construction.
 */
package com.obrorio.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;

public class VideoPlayerActivity_ViewBinding<T extends VideoPlayerActivity> implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, and that null marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * The clickable views are kept in fields of their own because unbind nulls the target's fields
   * before it removes the listeners, and it still needs the views to do that.
   */
  private View ivMenuView;

  private View rlMenuView;

  private View videoViewView;

  private View ivReplayView;

  private View ivPlayView;

  private View ivPauseView;

  private View tvCurrentDurationView;

  private View mediacontrollerProgressView;

  private View tvDurationView;

  /**
   * Every lookup is required: a missing id, or a view of the wrong class, makes the Finder throw
   * with the quoted field and method names in its message. So the layout behind source must hold
   * all eighteen ids.
   */
  public VideoPlayerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is looked up once as a plain View so the same object can be cast into the field,
    // kept for unbind and given a listener.
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs a re-enable step that this click posts. A fast double tap therefore reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler receives clicks from all nine views, with the clicked view as its argument.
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
    // Views with no click handling are found and cast in one step and are not kept here, because
    // unbind only has to null their fields.
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    target.ivOne = finder.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.rlOne = finder.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.ivTwo = finder.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.rlTwo = finder.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvThree = finder.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", CustomTextView.class);
    target.rlThree = finder.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    target.rightMenu = finder.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    // Taps on the video surface itself also go to onClick, the same as the control buttons.
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView' and method 'onClick'");
    target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'", VideoView.class);
    videoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_replay, "field 'ivReplay' and method 'onClick'");
    target.ivReplay = finder.castView(view, R.id.iv_replay, "field 'ivReplay'", ImageView.class);
    ivReplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pause, "field 'ivPause' and method 'onClick'");
    target.ivPause = finder.castView(view, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    ivPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_current_duration, "field 'tvCurrentDuration' and method 'onClick'");
    target.tvCurrentDuration = finder.castView(view, R.id.tv_current_duration, "field 'tvCurrentDuration'", TextView.class);
    tvCurrentDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mediacontroller_progress, "field 'mediacontrollerProgress' and method 'onClick'");
    target.mediacontrollerProgress = finder.castView(view, R.id.mediacontroller_progress, "field 'mediacontrollerProgress'", SeekBar.class);
    mediacontrollerProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_duration, "field 'tvDuration' and method 'onClick'");
    target.tvDuration = finder.castView(view, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    tvDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard makes a second call throw, because the last step of this method sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields lets the activity outlive its views without keeping them reachable. Any
    // later use of these fields in the activity sees null.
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
    target.videoView = null;
    target.ivReplay = null;
    target.ivPlay = null;
    target.ivPause = null;
    target.tvCurrentDuration = null;
    target.mediacontrollerProgress = null;
    target.tvDuration = null;

    // Removing each listener means a late click can no longer call onClick on an unbound activity.
    // Nulling the field afterwards leaves the binding holding no views.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    rlMenuView.setOnClickListener(null);
    rlMenuView = null;
    videoViewView.setOnClickListener(null);
    videoViewView = null;
    ivReplayView.setOnClickListener(null);
    ivReplayView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivPauseView.setOnClickListener(null);
    ivPauseView = null;
    tvCurrentDurationView.setOnClickListener(null);
    tvCurrentDurationView = null;
    mediacontrollerProgressView.setOnClickListener(null);
    mediacontrollerProgressView = null;
    tvDurationView.setOnClickListener(null);
    tvDurationView = null;

    // Clearing target is the final step, and this null is what the guard at the top of the method
    // checks.
    this.target = null;
  }
}
