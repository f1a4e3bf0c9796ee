/*
 * Binds the fragment's view fields to views in its layout by id, failing fast when a required view
 * is missing or has the wrong type. For the occupation and date fields it also installs debouncing
 * click listeners that forward to the fragment's onClick, and it keeps those two views so unbind
 * can detach their listeners. unbind reverses the whole process by nulling every field, removing
 * both listeners and dropping the target, and a second call throws.
 */
package com.obrorio.fragments;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;

public class PersonalRegistrationFragment_ViewBinding<T extends PersonalRegistrationFragment> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener after the fragment's field has been cleared.
   */
  private View etOccupationView;

  private View etDobView;

  public PersonalRegistrationFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from the source view or the view is not of
    // the given class; the quoted text names the field in that error.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.etTitle = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", CustomEditText.class);
    target.tvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", CustomTextView.class);
    target.etFirstName = finder.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", CustomEditText.class);
    target.etMiddleName = finder.findRequiredViewAsType(source, R.id.et_middle_name, "field 'etMiddleName'", CustomEditText.class);
    target.etLastName = finder.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", CustomEditText.class);
    target.tvPassPrt = finder.findRequiredViewAsType(source, R.id.tv_pass_prt, "field 'tvPassPrt'", CustomTextView.class);
    target.etPassportId = finder.findRequiredViewAsType(source, R.id.et_passport_id, "field 'etPassportId'", CustomEditText.class);
    target.tvOcc = finder.findRequiredViewAsType(source, R.id.tv_occ, "field 'tvOcc'", CustomTextView.class);
    // Found and cast in two steps because the same view also receives the click listener; the
    // message names both the field and the onClick method that need it.
    view = finder.findRequiredView(source, R.id.et_occupation, "field 'etOccupation' and method 'onClick'");
    target.etOccupation = finder.castView(view, R.id.et_occupation, "field 'etOccupation'", CustomEditText.class);
    etOccupationView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // cannot trigger onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvKrn = finder.findRequiredViewAsType(source, R.id.tv_krn, "field 'tvKrn'", CustomTextView.class);
    target.etKrnPin = finder.findRequiredViewAsType(source, R.id.et_krn_pin, "field 'etKrnPin'", CustomEditText.class);
    target.tvText1 = finder.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", CustomTextView.class);
    target.etNationality = finder.findRequiredViewAsType(source, R.id.et_nationality, "field 'etNationality'", TextView.class);
    target.tvText2 = finder.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", CustomTextView.class);
    // Same two-step lookup as the occupation field, since the date field also forwards clicks to
    // onClick.
    view = finder.findRequiredView(source, R.id.et_dob, "field 'etDob' and method 'onClick'");
    target.etDob = finder.castView(view, R.id.et_dob, "field 'etDob'", CustomEditText.class);
    etDobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGender = finder.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", CustomTextView.class);
    target.rbMale = finder.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = finder.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.rgSex = finder.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be collected while the fragment lives on.
    target.tvTitle = null;
    target.etTitle = null;
    target.tvText = null;
    target.etFirstName = null;
    target.etMiddleName = null;
    target.etLastName = null;
    target.tvPassPrt = null;
    target.etPassportId = null;
    target.tvOcc = null;
    target.etOccupation = null;
    target.tvKrn = null;
    target.etKrnPin = null;
    target.tvText1 = null;
    target.etNationality = null;
    target.tvText2 = null;
    target.etDob = null;
    target.tvGender = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.rgSex = null;

    // The anonymous listeners capture target, so they are removed here to stop the views from
    // keeping the fragment reachable.
    etOccupationView.setOnClickListener(null);
    etOccupationView = null;
    etDobView.setOnClickListener(null);
    etDobView = null;

    this.target = null;
  }
}
