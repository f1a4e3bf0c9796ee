/*
 * Finds each view of a review row by id, checks it against the declared type and stores it on the
 * holder, then clears those fields on unbind. The constructor does all lookups at once, and unbind
 * can run only once per binding.
 */
package com.obrorio.adapters;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obrorio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UsedCarsReviewAdapter$MyViewHolder_ViewBinding<T extends UsedCarsReviewAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public UsedCarsReviewAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view has another
    // type; the quoted field name goes into that error message.
    target.civReviewerPicture = finder.findRequiredViewAsType(source, R.id.civ_reviewer_picture, "field 'civReviewerPicture'", CircleImageView.class);
    target.tvReviewerName = finder.findRequiredViewAsType(source, R.id.tv_reviewer_name, "field 'tvReviewerName'", TextView.class);
    target.ratingBar = finder.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvReview = finder.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
    target.ivDelete = finder.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rlDelete = finder.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so calls must not repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.civReviewerPicture = null;
    target.tvReviewerName = null;
    target.ratingBar = null;
    target.tvDate = null;
    target.tvReview = null;
    target.ivDelete = null;
    target.rlDelete = null;

    // Clearing the holder reference is what the null check above uses to detect a repeated unbind.
    this.target = null;
  }
}
