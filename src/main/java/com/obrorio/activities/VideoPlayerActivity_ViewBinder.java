/*
 * Butter Knife binder for VideoPlayerActivity: bind creates a VideoPlayerActivity_ViewBinding for
 * the target and source and returns it as the Unbinder.
 */
package com.obrorio.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoPlayerActivity_ViewBinder implements ViewBinder<VideoPlayerActivity> {
  @Override public Unbinder bind(Finder finder, VideoPlayerActivity target, Object source) {
    return new VideoPlayerActivity_ViewBinding<>(target, finder, source);
  }
}
