/*
 * Looks up 41 views of the used-car detail screen in source through the Finder, stores each into a
 * field of the target activity, and routes clicks on 15 of them to the activity's single onClick
 * method. All binding happens eagerly in the constructor, so the views exist as soon as it
 * returns. Each clickable view is also kept in a private field of this object, because unbind
 * first nulls the activity's fields and then still needs those views to remove their listeners.
 * unbind undoes everything and clears target, which makes a second call throw.
 */
package com.obrorio.activities;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;
import com.obrorio.utils.MyNestedScrollView;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic in T so that the same binding also serves a subclass of UsedCarDetailActivity; every
 * field written here must be accessible on T.
 */
public class UsedCarDetailActivity_ViewBinding<T extends UsedCarDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to reject being called
   * twice.
   */
  protected T target;

  /**
   * Each of these 15 view fields holds one clickable view found in the constructor, kept only so
   * unbind can detach its click listener after the activity's own fields are nulled.
   */
  private View view2131624107;

  private View view2131624106;

  private View view2131624902;

  private View view2131624901;

  private View view2131624904;

  private View view2131624903;

  private View view2131624906;

  private View view2131624905;

  private View view2131624582;

  private View view2131624594;

  private View view2131624599;

  private View view2131624600;

  private View view2131624598;

  private View view2131624597;

  private View view2131624593;

  /**
   * Required lookups throw if source has no view with the given id, and castView throws if the
   * view is not of the requested class, so the layout must contain all 41 ids with matching types;
   * the quoted strings only name the field and method for that error message.
   */
  public UsedCarDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a typed field and a click listener.
    View view;
    // For clickable views the raw View is fetched first and cast second, so the exact instance
    // stored on target is the one that gets the listener and is saved for unbind.
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view2131624107 = view;
    // DebouncingOnClickListener ignores further clicks on Butter Knife-bound views until the main
    // thread re-enables them, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into this one target.onClick, which must tell the views
        // apart by the id of p0.
        target.onClick(p0);
      }
    });
    // The menu icon and its RelativeLayout container both get listeners, so a tap on either the
    // icon or the area around it reaches the same handler; the same pairing repeats for rlOne,
    // rlTwo and rlThree.
    view = finder.findRequiredView(source, R.id.rl_menu, "field 'rlMenu' and method 'onClick'");
    target.rlMenu = finder.castView(view, R.id.rl_menu, "field 'rlMenu'", RelativeLayout.class);
    view2131624106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not remembered here,
    // since unbind only needs to null them on target.
    target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
    view = finder.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onClick'");
    target.ivOne = finder.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
    view2131624902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_one, "field 'rlOne' and method 'onClick'");
    target.rlOne = finder.castView(view, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    view2131624901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onClick'");
    target.ivTwo = finder.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    view2131624904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_two, "field 'rlTwo' and method 'onClick'");
    target.rlTwo = finder.castView(view, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    view2131624903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivSearch gets a listener but, unlike the icons above, no container of its own is bound.
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131624906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvThree = finder.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_three, "field 'rlThree' and method 'onClick'");
    target.rlThree = finder.castView(view, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    view2131624905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The car name, favourite icon and price that follow form the header block of the detail
    // screen as bound here.
    target.tvCarName = finder.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", CustomTextView.class);
    view = finder.findRequiredView(source, R.id.iv_car_favorite, "field 'ivCarFavorite' and method 'onClick'");
    target.ivCarFavorite = finder.castView(view, R.id.iv_car_favorite, "field 'ivCarFavorite'", ImageView.class);
    view2131624582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCarPrice = finder.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    // The three RecyclerViews in this binding are only located; nothing here attaches an adapter
    // or layout manager to them.
    target.rvVehicleDetails = finder.findRequiredViewAsType(source, R.id.rv_vehicle_details, "field 'rvVehicleDetails'", RecyclerView.class);
    target.rvVideosUsed = finder.findRequiredViewAsType(source, R.id.rv_videos_used, "field 'rvVideosUsed'", RecyclerView.class);
    target.civSellerPicture = finder.findRequiredViewAsType(source, R.id.civ_seller_picture, "field 'civSellerPicture'", CircleImageView.class);
    target.tvSellerName = finder.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tvSellerName'", CustomTextView.class);
    target.rbSellerRating = finder.findRequiredViewAsType(source, R.id.rb_seller_rating, "field 'rbSellerRating'", RatingBar.class);
    target.tvSellerCompanyName = finder.findRequiredViewAsType(source, R.id.tv_seller_company_name, "field 'tvSellerCompanyName'", CustomTextView.class);
    // The seller phone number, ratings text, ratings arrow and website text are all clickable and
    // share onClick with the header controls.
    view = finder.findRequiredView(source, R.id.tv_seller_phone_no, "field 'tvSellerPhoneNo' and method 'onClick'");
    target.tvSellerPhoneNo = finder.castView(view, R.id.tv_seller_phone_no, "field 'tvSellerPhoneNo'", CustomTextView.class);
    view2131624594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvSellerReviews = finder.findRequiredViewAsType(source, R.id.rv_seller_reviews, "field 'rvSellerReviews'", RecyclerView.class);
    // llSellerReviews is bound as a plain LinearLayout with no listener, so taps on it do not
    // reach onClick.
    target.llSellerReviews = finder.findRequiredViewAsType(source, R.id.ll_seller_reviews, "field 'llSellerReviews'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_more_seller_ratings, "field 'ivMoreSellerRatings' and method 'onClick'");
    target.ivMoreSellerRatings = finder.castView(view, R.id.iv_more_seller_ratings, "field 'ivMoreSellerRatings'", ImageView.class);
    view2131624599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_seller_ratings, "field 'tvSellerRatings' and method 'onClick'");
    target.tvSellerRatings = finder.castView(view, R.id.tv_seller_ratings, "field 'tvSellerRatings'", CustomTextView.class);
    view2131624600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Loader containers and the avi indicator are only looked up; nothing in this binding changes
    // their visibility.
    target.ivCarImage = finder.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
    target.rlLoader = finder.findRequiredViewAsType(source, R.id.rl_loader, "field 'rlLoader'", RelativeLayout.class);
    target.rlImgLoader = finder.findRequiredViewAsType(source, R.id.rl_imgloader, "field 'rlImgLoader'", RelativeLayout.class);
    target.msvLayout = finder.findRequiredViewAsType(source, R.id.msv_layout, "field 'msvLayout'", MyNestedScrollView.class);
    target.rightMenu = finder.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
    target.llVideos = finder.findRequiredViewAsType(source, R.id.ll_videos, "field 'llVideos'", LinearLayout.class);
    target.cordinatorLayout = finder.findRequiredViewAsType(source, R.id.cordinator_layout, "field 'cordinatorLayout'", CoordinatorLayout.class);
    target.avi = finder.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.activityUsedCarDetail = finder.findRequiredViewAsType(source, R.id.activity_used_car_detail, "field 'activityUsedCarDetail'", RelativeLayout.class);
    target.llSellerInfo = finder.findRequiredViewAsType(source, R.id.ll_seller_info, "field 'llSellerInfo'", LinearLayout.class);
    // tvMoreLess and the llMoreLess container both dispatch to onClick, so the expand control
    // responds to a tap on the text or its surrounding layout.
    view = finder.findRequiredView(source, R.id.tv_more_less, "field 'tvMoreLess' and method 'onClick'");
    target.tvMoreLess = finder.castView(view, R.id.tv_more_less, "field 'tvMoreLess'", CustomTextView.class);
    view2131624598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_more_less, "field 'llMoreLess' and method 'onClick'");
    // castView checks this view against RelativeLayout, the type the field on target is declared
    // with, and throws if the inflated view differs.
    target.llMoreLess = finder.castView(view, R.id.ll_more_less, "field 'llMoreLess'", RelativeLayout.class);
    view2131624597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvImagesUsed = finder.findRequiredViewAsType(source, R.id.rv_images_used, "field 'rvImagesUsed'", RecyclerView.class);
    target.llImages = finder.findRequiredViewAsType(source, R.id.ll_images, "field 'llImages'", LinearLayout.class);
    target.rlNamses = finder.findRequiredViewAsType(source, R.id.rl_namses, "field 'rlNamses'", RelativeLayout.class);
    target.rlFav = finder.findRequiredViewAsType(source, R.id.rl_fav, "field 'rlFav'", RelativeLayout.class);
    // Last clickable view bound; its saved field is also the last one unbind clears.
    view = finder.findRequiredView(source, R.id.tv_seller_website, "field 'tvSellerWebsite' and method 'onClick'");
    target.tvSellerWebsite = finder.castView(view, R.id.tv_seller_website, "field 'tvSellerWebsite'", CustomTextView.class);
    view2131624593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Meant to be called once when the views are no longer needed, so the activity's view references
   * and the listeners holding target can be released.
   */
  @Override
  public void unbind() {
    // Reads the field once into a local; the null test below is the only guard against a second
    // unbind.
    T target = this.target;
    // this.target is set to null at the end of this method, so any repeated call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the fields in the order they were bound; any later access to them from the activity
    // sees null.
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
    target.tvCarName = null;
    target.ivCarFavorite = null;
    target.tvCarPrice = null;
    target.rvVehicleDetails = null;
    target.rvVideosUsed = null;
    target.civSellerPicture = null;
    target.tvSellerName = null;
    target.rbSellerRating = null;
    target.tvSellerCompanyName = null;
    target.tvSellerPhoneNo = null;
    target.rvSellerReviews = null;
    target.llSellerReviews = null;
    target.ivMoreSellerRatings = null;
    target.tvSellerRatings = null;
    target.ivCarImage = null;
    target.rlLoader = null;
    target.rlImgLoader = null;
    target.msvLayout = null;
    target.rightMenu = null;
    target.llVideos = null;
    target.cordinatorLayout = null;
    target.avi = null;
    target.activityUsedCarDetail = null;
    target.llSellerInfo = null;
    target.tvMoreLess = null;
    target.llMoreLess = null;
    target.rvImagesUsed = null;
    target.llImages = null;
    target.rlNamses = null;
    target.rlFav = null;
    target.tvSellerWebsite = null;

    // Listeners are removed through the saved views because target's fields were just cleared;
    // dropping them also frees the anonymous listeners, each of which holds target.
    view2131624107.setOnClickListener(null);
    view2131624107 = null;
    view2131624106.setOnClickListener(null);
    view2131624106 = null;
    view2131624902.setOnClickListener(null);
    view2131624902 = null;
    view2131624901.setOnClickListener(null);
    view2131624901 = null;
    view2131624904.setOnClickListener(null);
    view2131624904 = null;
    view2131624903.setOnClickListener(null);
    view2131624903 = null;
    view2131624906.setOnClickListener(null);
    view2131624906 = null;
    view2131624905.setOnClickListener(null);
    view2131624905 = null;
    view2131624582.setOnClickListener(null);
    view2131624582 = null;
    view2131624594.setOnClickListener(null);
    view2131624594 = null;
    view2131624599.setOnClickListener(null);
    view2131624599 = null;
    view2131624600.setOnClickListener(null);
    view2131624600 = null;
    view2131624598.setOnClickListener(null);
    view2131624598 = null;
    view2131624597.setOnClickListener(null);
    view2131624597 = null;
    view2131624593.setOnClickListener(null);
    view2131624593 = null;

    // Marks this binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
