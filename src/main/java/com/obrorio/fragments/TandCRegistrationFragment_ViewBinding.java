/*
 * Fills the fragment's bound view fields from the inflated layout, wires the three browse views to
 * its onClick, and undoes all of this on unbind. The constructor looks up each view by id through
 * the Finder, and a lookup fails if a required view is missing or has the wrong type. The three
 * clickable views are also kept in fields so unbind can detach their listeners. unbind nulls every
 * field the constructor set and then clears target, so a second call throws.
 */
package com.obrorio.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obrorio.R;
import com.obrorio.cust_views.CustomEditText;
import com.obrorio.cust_views.CustomTextView;

public class TandCRegistrationFragment_ViewBinding<T extends TandCRegistrationFragment>
        implements Unbinder {
    /**
     * The fragment whose fields are filled. It is null after unbind, which is how a repeated
     * unbind is detected.
     */
    protected T target;

    /**
     * The three clickable browse views, kept only so unbind can remove their click listeners.
     */
    private View view2131624790;
    private View view2131624793;
    private View view2131624795;

    /**
     * Runs during ButterKnife.bind. Each lookup passes a description that names the field, so a
     * failure message points at the field or method that needed the view.
     */
    public TandCRegistrationFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.rbYesHasAnyInsurer = finder.findRequiredViewAsType(source,
                R.id.rb_yes_has_any_insurer, "field 'rbYesHasAnyInsurer'", RadioButton.class);
        target.rbNoHasAnyInsurer = finder.findRequiredViewAsType(source,
                R.id.rb_no_has_any_insurer, "field 'rbNoHasAnyInsurer'", RadioButton.class);
        target.rgOtherDriver = finder.findRequiredViewAsType(source,
                R.id.rg_other_driver, "field 'rgOtherDriver'", RadioGroup.class);
        target.ivPointer = finder.findRequiredViewAsType(source,
                R.id.iv_pointer, "field 'ivPointer'", ImageView.class);
        target.rbYesSuffered = finder.findRequiredViewAsType(source,
                R.id.rb_yes_suffered, "field 'rbYesSuffered'", RadioButton.class);
        target.rbNoSuffered = finder.findRequiredViewAsType(source,
                R.id.rb_no_suffered, "field 'rbNoSuffered'", RadioButton.class);
        target.rgSufferings = finder.findRequiredViewAsType(source,
                R.id.rg_sufferings, "field 'rgSufferings'", RadioGroup.class);
        target.rbYesOffence = finder.findRequiredViewAsType(source,
                R.id.rb_yes_offence, "field 'rbYesOffence'", RadioButton.class);
        target.rbNoOffence = finder.findRequiredViewAsType(source,
                R.id.rb_no_offence, "field 'rbNoOffence'", RadioButton.class);
        target.rgConvicted = finder.findRequiredViewAsType(source,
                R.id.rg_convicted, "field 'rgConvicted'", RadioGroup.class);
        target.etTypeOfBody = finder.findRequiredViewAsType(source,
                R.id.et_type_of_body, "field 'etTypeOfBody'", CustomEditText.class);
        target.tvNationalId = finder.findRequiredViewAsType(source,
                R.id.tv_national_id, "field 'tvNationalId'", CustomTextView.class);

        // Found as a plain View first and then cast, because the same view also gets a click
        // listener and is stored for unbind.
        View view = finder.findRequiredView(source, R.id.tv_browse_national_id,
                "field 'tvBrowseNationalId' and method 'onClick'");

        target.tvBrowseNationalId = finder.castView(view,
                R.id.tv_browse_national_id, "field 'tvBrowseNationalId'", CustomTextView.class);
        view2131624790 = view;

        // The debouncing listener drops rapid repeat taps, so a double tap does not start two
        // permission requests or two dialogs. Every tap goes to the same onClick, which tells the
        // views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);

            }
        });
        target.tvPassportPath = finder.findRequiredViewAsType(source,
                R.id.tv_passport_path, "field 'tvPassportPath'", CustomTextView.class);
        target.tvVerticalLogbook = finder.findRequiredViewAsType(source,
                R.id.tv_vertical_logbook, "field 'tvVerticalLogbook'", CustomTextView.class);
        // The variable view is reused, and the logbook view is stored in its own field before it
        // is reassigned again.
        view = finder.findRequiredView(source, R.id.tv_browse_logbook,
                "field 'tvBrowseLogbook' and method 'onClick'");

        target.tvBrowseLogbook = finder.castView(view,
                R.id.tv_browse_logbook, "field 'tvBrowseLogbook'", CustomTextView.class);
        view2131624793 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);

            }
        });
        target.tvLogbookPath = finder.findRequiredViewAsType(source,
                R.id.tv_logbook_path, "field 'tvLogbookPath'", CustomTextView.class);

        // The KIC browse view is wired the same way as the other two, also calling onClick.
        view = finder.findRequiredView(source, R.id.tv_browse_krappin,
                "field 'tvBrowseKrappin' and method 'onClick'");

        target.tvBrowseKrappin = finder.castView(view,
                R.id.tv_browse_krappin, "field 'tvBrowseKrappin'", CustomTextView.class);
        view2131624795 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);

            }
        });
        target.tvKrapin = finder.findRequiredViewAsType(source,
                R.id.tv_krapin, "field 'tvKrapin'", CustomTextView.class);
    }

    /**
     * Must be called at most once per binding, after which the fragment holds no bound views.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails fast instead of dereferencing the null view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the fields stops the fragment from holding views after its view hierarchy is
        // gone. Code that reads these fields afterwards sees null.
        target.rbYesHasAnyInsurer = null;
        target.rbNoHasAnyInsurer = null;
        target.rgOtherDriver = null;
        target.ivPointer = null;
        target.rbYesSuffered = null;
        target.rbNoSuffered = null;
        target.rgSufferings = null;
        target.rbYesOffence = null;
        target.rbNoOffence = null;
        target.rgConvicted = null;
        target.etTypeOfBody = null;
        target.tvNationalId = null;
        target.tvBrowseNationalId = null;
        target.tvPassportPath = null;
        target.tvVerticalLogbook = null;
        target.tvBrowseLogbook = null;
        target.tvLogbookPath = null;
        target.tvBrowseKrappin = null;
        target.tvKrapin = null;

        // Listeners are removed because the anonymous listener classes hold target, which would
        // otherwise stay reachable from the views.
        view2131624790.setOnClickListener(null);
        view2131624790 = null;
        view2131624793.setOnClickListener(null);
        view2131624793 = null;
        view2131624795.setOnClickListener(null);
        view2131624795 = null;

        // Clearing target marks this binding as spent for the check above.
        this.target = null;
    }
}
