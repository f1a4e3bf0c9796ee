/*
 * Looks up every view that HomeActivity uses in a source object, casts each to its declared type
 * and stores it in the matching activity field. Eighteen of those views also get a click listener
 * that forwards to the activity's single onClick method, and the binding keeps its own reference
 * to each of them. The binding holds the activity until unbind, which nulls the activity's fields,
 * removes the eighteen listeners and drops the activity. It is meant to be built once and unbound
 * once; a second unbind throws.
 */
package com.obrorio.activities;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
    /**
     * The activity being bound. It stays non-null from construction until unbind, and unbind uses
     * null here as its "already unbound" marker.
     */
    protected T target;

    /**
     * Private references to the eighteen clickable views. unbind nulls the activity's own fields
     * before it removes listeners, so these copies are the only way left to reach those views at
     * that point.
     */
    private View ivMenuView;
    private View rlMenuView;
    private View rlOneView;
    private View rlTwoView;
    private View rlProfileView;
    private View rlHomeView;
    private View rlCompareView;
    private View rlWishListView;
    private View rlNewsBlogsView;
    private View rlSettingsView;
    private View rlContSpprtView;
    private View ivOneView;
    private View ivTwoView;
    private View tvLogoutView;
    private View rlLogoutView;
    private View ivNotificationView;
    private View tvNotificationView;
    private View rlNotificationView;

    /**
     * Runs every lookup in layout-declaration order, and all of them are required. If any id
     * cannot be found or cast, the call throws part way through. The fields and listeners set
     * before that point stay on the activity, and no binding is returned to undo them. The quoted
     * description strings only feed the lookup error messages.
     */
    public HomeActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Scratch variable reused by each clickable view. Views with only a field binding skip it.
        View view;
        // Clickable views are looked up as a plain View first, and the cast is a separate step.
        // The untyped View is what gets the listener and is kept in the private field.
        view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
        target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        ivMenuView = view;
        // A debouncing listener lets one click through and ignores further clicks until the first
        // has been handled. Rapid taps therefore reach onClick once rather than several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to the same target.onClick. The activity has to
                // tell them apart by the id of the view passed in as p0.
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
        // Views with no click handler are found and cast in one call, and no private reference is
        // kept for them. unbind only nulls their activity fields.
        target.tvHeader = finder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", CustomTextView.class);
        view = finder.findRequiredView(source, R.id.rl_one, "field 'rlOne' and method 'onClick'");
        target.rlOne = finder.castView(view, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
        rlOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_two, "field 'rlTwo' and method 'onClick'");
        target.rlTwo = finder.castView(view, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
        rlTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ivSearch, rlThree and ivUserImage are field-only, even though they sit between clickable
        // views. Clicks on them are not routed to onClick by this binding.
        target.ivSearch = finder.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.rlThree = finder.findRequiredViewAsType(source, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
        // The user image must be a CircleImageView in the layout, or the cast step throws.
        target.ivUserImage = finder.findRequiredViewAsType(source, R.id.iv_user_image, "field 'ivUserImage'", CircleImageView.class);
        view = finder.findRequiredView(source, R.id.rl_profile, "field 'rlProfile' and method 'onClick'");
        target.rlProfile = finder.castView(view, R.id.rl_profile, "field 'rlProfile'", RelativeLayout.class);
        rlProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivHome = finder.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
        target.tvHome = finder.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
        view = finder.findRequiredView(source, R.id.rl_home, "field 'rlHome' and method 'onClick'");
        target.rlHome = finder.castView(view, R.id.rl_home, "field 'rlHome'", RelativeLayout.class);
        rlHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivCompare = finder.findRequiredViewAsType(source, R.id.iv_compare, "field 'ivCompare'", ImageView.class);
        target.tvCompare = finder.findRequiredViewAsType(source, R.id.tv_compare, "field 'tvCompare'", TextView.class);
        view = finder.findRequiredView(source, R.id.rl_compare, "field 'rlCompare' and method 'onClick'");
        target.rlCompare = finder.castView(view, R.id.rl_compare, "field 'rlCompare'", RelativeLayout.class);
        rlCompareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivWishList = finder.findRequiredViewAsType(source, R.id.iv_wish_list, "field 'ivWishList'", ImageView.class);
        target.tvWishList = finder.findRequiredViewAsType(source, R.id.tv_wish_list, "field 'tvWishList'", TextView.class);
        view = finder.findRequiredView(source, R.id.rl_wish_list, "field 'rlWishList' and method 'onClick'");
        target.rlWishList = finder.castView(view, R.id.rl_wish_list, "field 'rlWishList'", RelativeLayout.class);
        rlWishListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivNewsBlogs = finder.findRequiredViewAsType(source, R.id.iv_news_blogs, "field 'ivNewsBlogs'", ImageView.class);
        target.tvNewsBlogs = finder.findRequiredViewAsType(source, R.id.tv_news_blogs, "field 'tvNewsBlogs'", TextView.class);
        view = finder.findRequiredView(source, R.id.rl_news_blogs, "field 'rlNewsBlogs' and method 'onClick'");
        target.rlNewsBlogs = finder.castView(view, R.id.rl_news_blogs, "field 'rlNewsBlogs'", RelativeLayout.class);
        rlNewsBlogsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivSettings = finder.findRequiredViewAsType(source, R.id.iv_settings, "field 'ivSettings'", ImageView.class);
        target.tvSettings = finder.findRequiredViewAsType(source, R.id.tv_settings, "field 'tvSettings'", TextView.class);
        view = finder.findRequiredView(source, R.id.rl_settings, "field 'rlSettings' and method 'onClick'");
        target.rlSettings = finder.castView(view, R.id.rl_settings, "field 'rlSettings'", RelativeLayout.class);
        rlSettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivContSpprt = finder.findRequiredViewAsType(source, R.id.iv_cont_spprt, "field 'ivContSpprt'", ImageView.class);
        target.tvContSpprt = finder.findRequiredViewAsType(source, R.id.tv_cont_spprt, "field 'tvContSpprt'", TextView.class);
        view = finder.findRequiredView(source, R.id.rl_cont_spprt, "field 'rlContSpprt' and method 'onClick'");
        target.rlContSpprt = finder.castView(view, R.id.rl_cont_spprt, "field 'rlContSpprt'", RelativeLayout.class);
        rlContSpprtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ivOne and ivTwo are clickable images, so they follow the two-step pattern and get
        // private references like the row containers above.
        view = finder.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onClick'");
        target.ivOne = finder.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
        ivOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onClick'");
        target.ivTwo = finder.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
        ivTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvThree, tvUserName, tvNicName and tvViewProfile must be CustomTextView instances in the
        // layout. The other text fields only need to be TextView.
        target.tvThree = finder.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", CustomTextView.class);
        // The field called rlContentHome receives the view whose id is fl_frag_container, typed as
        // FrameLayout. When editing the layout, look for that id rather than a name matching the
        // field.
        target.rlContentHome = finder.findRequiredViewAsType(source, R.id.fl_frag_container, "field 'rlContentHome'", FrameLayout.class);
        target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", CustomTextView.class);
        target.tvNicName = finder.findRequiredViewAsType(source, R.id.tv_nic_name, "field 'tvNicName'", CustomTextView.class);
        // Logout is reachable from two views, tvLogout and rlLogout. Each has its own listener, so
        // onClick sees a different view id depending on which one was tapped.
        view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
        target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        tvLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_logout, "field 'rlLogout' and method 'onClick'");
        target.rlLogout = finder.castView(view, R.id.rl_logout, "field 'rlLogout'", RelativeLayout.class);
        rlLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvViewProfile = finder.findRequiredViewAsType(source, R.id.tv_view_profile, "field 'tvViewProfile'", CustomTextView.class);
        target.rightMenu = finder.findRequiredViewAsType(source, R.id.right_menu, "field 'rightMenu'", LinearLayout.class);
        // The notification icon, label and row are three separate click targets. All three forward
        // to onClick, each with its own view id.
        view = finder.findRequiredView(source, R.id.iv_notification, "field 'ivNotification' and method 'onClick'");
        target.ivNotification = finder.castView(view, R.id.iv_notification, "field 'ivNotification'", ImageView.class);
        ivNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_notification, "field 'tvNotification' and method 'onClick'");
        target.tvNotification = finder.castView(view, R.id.tv_notification, "field 'tvNotification'", TextView.class);
        tvNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_notification, "field 'rlNotification' and method 'onClick'");
        target.rlNotification = finder.castView(view, R.id.rl_notification, "field 'rlNotification'", RelativeLayout.class);
        rlNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ivLogout itself has no click listener. Only its sibling text and row views are
        // clickable.
        target.ivLogout = finder.findRequiredViewAsType(source, R.id.iv_logout, "field 'ivLogout'", ImageView.class);
        target.llContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        // The DrawerLayout is the last lookup. A missing drawer therefore fails only after every
        // other field and listener has already been set.
        target.drawer = finder.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    }

    /**
     * Releases everything the constructor attached so the activity and its views can be collected.
     * Calling it a second time throws instead of doing nothing.
     */
    @Override
    public void unbind() {
        // Reads the field into a local, so the checks and assignments below work on one stable
        // reference even though the field is cleared at the end.
        T target = this.target;
        // A null target means unbind already ran, since the last statement of this method sets it
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears all forty-three view fields on the activity. These include the eighteen clickable
        // ones, whose listeners are removed further down through the private references.
        target.ivMenu = null;
        target.rlMenu = null;
        target.tvHeader = null;
        target.rlOne = null;
        target.rlTwo = null;
        target.ivSearch = null;
        target.rlThree = null;
        target.ivUserImage = null;
        target.rlProfile = null;
        target.ivHome = null;
        target.tvHome = null;
        target.rlHome = null;
        target.ivCompare = null;
        target.tvCompare = null;
        target.rlCompare = null;
        target.ivWishList = null;
        target.tvWishList = null;
        target.rlWishList = null;
        target.ivNewsBlogs = null;
        target.tvNewsBlogs = null;
        target.rlNewsBlogs = null;
        target.ivSettings = null;
        target.tvSettings = null;
        target.rlSettings = null;
        target.ivContSpprt = null;
        target.tvContSpprt = null;
        target.rlContSpprt = null;
        target.ivOne = null;
        target.ivTwo = null;
        target.tvThree = null;
        target.rlContentHome = null;
        target.tvUserName = null;
        target.tvNicName = null;
        target.tvLogout = null;
        target.rlLogout = null;
        target.tvViewProfile = null;
        target.rightMenu = null;
        target.ivNotification = null;
        target.tvNotification = null;
        target.rlNotification = null;
        target.ivLogout = null;
        target.llContent = null;
        target.drawer = null;

        // Removing each listener breaks the link from the view back to this binding's anonymous
        // listener, and through it to the activity. Each private reference is cleared straight
        // after its listener is removed.
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
        rlMenuView.setOnClickListener(null);
        rlMenuView = null;
        rlOneView.setOnClickListener(null);
        rlOneView = null;
        rlTwoView.setOnClickListener(null);
        rlTwoView = null;
        rlProfileView.setOnClickListener(null);
        rlProfileView = null;
        rlHomeView.setOnClickListener(null);
        rlHomeView = null;
        rlCompareView.setOnClickListener(null);
        rlCompareView = null;
        rlWishListView.setOnClickListener(null);
        rlWishListView = null;
        rlNewsBlogsView.setOnClickListener(null);
        rlNewsBlogsView = null;
        rlSettingsView.setOnClickListener(null);
        rlSettingsView = null;
        rlContSpprtView.setOnClickListener(null);
        rlContSpprtView = null;
        ivOneView.setOnClickListener(null);
        ivOneView = null;
        ivTwoView.setOnClickListener(null);
        ivTwoView = null;
        tvLogoutView.setOnClickListener(null);
        tvLogoutView = null;
        rlLogoutView.setOnClickListener(null);
        rlLogoutView = null;
        ivNotificationView.setOnClickListener(null);
        ivNotificationView = null;
        tvNotificationView.setOnClickListener(null);
        tvNotificationView = null;
        rlNotificationView.setOnClickListener(null);
        rlNotificationView = null;

        // Cleared last, after all other work succeeds, so the guard above only trips on a call
        // made after a completed unbind.
        this.target = null;
    }
}
