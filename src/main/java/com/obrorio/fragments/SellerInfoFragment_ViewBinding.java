/*
 * Fills SellerInfoFragment's annotated view fields from the inflated layout and connects the cars
 * row to the fragment's onClick. Typed fields go through findRequiredViewAsType and plain View
 * fields through findRequiredView with no cast. Only the cars row is kept here, because it is the
 * one view given a listener. unbind reverses this by clearing the fields, removing that listener
 * and dropping the target, and it throws if run a second time.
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

public class SellerInfoFragment_ViewBinding<T extends SellerInfoFragment> implements Unbinder {
  protected T target;

  /**
   * The cars row, kept so that unbind can remove its click listener.
   */
  private View view2131624760;

  public SellerInfoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", CustomTextView.class);
    target.tvRating = finder.findRequiredViewAsType(source, R.id.tv_rating, "field 'tvRating'", CustomTextView.class);
    target.tvPhoneNumber = finder.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", CustomTextView.class);
    target.tvIdProof = finder.findRequiredViewAsType(source, R.id.tv_id_proof, "field 'tvIdProof'", CustomTextView.class);
    target.tvResidence = finder.findRequiredViewAsType(source, R.id.tv_residence, "field 'tvResidence'", CustomTextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", CustomTextView.class);
    target.rlRating = finder.findRequiredViewAsType(source, R.id.rl_rating, "field 'rlRating'", RelativeLayout.class);
    // A plain View field needs no cast, so the lookup only requires the view to exist.
    target.companyName = finder.findRequiredView(source, R.id.company_name, "field 'companyName'");
    target.vvPhoneNumber = finder.findRequiredView(source, R.id.vv_phone_number, "field 'vvPhoneNumber'");
    target.vvIdproof = finder.findRequiredView(source, R.id.vv_idproof, "field 'vvIdproof'");
    target.vvRes = finder.findRequiredView(source, R.id.vv_res, "field 'vvRes'");
    target.vvAddress = finder.findRequiredView(source, R.id.vv_address, "field 'vvAddress'");
    // Looked up once and used for both the field and the listener, since this row is bound to a
    // field and to onClick.
    view = finder.findRequiredView(source, R.id.rl_my_cars, "field 'rlMyCars' and method 'onClick'");
    target.rlMyCars = finder.castView(view, R.id.rl_my_cars, "field 'rlMyCars'", RelativeLayout.class);
    view2131624760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment's onClick takes no view, so p0 is dropped; any tap on the row opens the car
        // list, and quick repeated taps are filtered by the debouncing listener.
        target.onClick();
      }
    });
    target.tvCarCount = finder.findRequiredViewAsType(source, R.id.tv_car_count, "field 'tvCarCount'", CustomTextView.class);
    target.tvPassId = finder.findRequiredViewAsType(source, R.id.tv_pass_id, "field 'tvPassId'", CustomTextView.class);
    target.vvPass = finder.findRequiredView(source, R.id.vv_pass, "field 'vvPass'");
    target.tvWebsite = finder.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", CustomTextView.class);
    target.ivIdProof = finder.findRequiredViewAsType(source, R.id.iv_id_proof, "field 'ivIdProof'", ImageView.class);
    target.vvWebsite = finder.findRequiredView(source, R.id.vv_website, "field 'vvWebsite'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCompanyName = null;
    target.tvRating = null;
    target.tvPhoneNumber = null;
    target.tvIdProof = null;
    target.tvResidence = null;
    target.tvAddress = null;
    target.rlRating = null;
    target.companyName = null;
    target.vvPhoneNumber = null;
    target.vvIdproof = null;
    target.vvRes = null;
    target.vvAddress = null;
    target.rlMyCars = null;
    target.tvCarCount = null;
    target.tvPassId = null;
    target.vvPass = null;
    target.tvWebsite = null;
    target.ivIdProof = null;
    target.vvWebsite = null;

    // Detaches the listener, whose anonymous class holds target, before the reference is nulled.
    view2131624760.setOnClickListener(null);
    view2131624760 = null;

    // Clearing target makes any later unbind hit the guard above.
    this.target = null;
  }
}
