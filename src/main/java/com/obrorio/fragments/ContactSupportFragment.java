/*
 * Shows support contact details. onCreateView inflates the layout, binds the views with
 * ButterKnife, and renders two phone numbers and an email address as underlined, coloured HTML
 * text. onClick, wired by the generated binding to four views, opens the dialer with a fixed
 * number for either phone view, or builds an email intent to a fixed support address from the
 * email text or its surrounding row. Binding must happen before the text is set, since the fields
 * are null until then.
 */
package com.obrorio.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;

public class ContactSupportFragment extends Fragment {

    /*ButterKnife view injector*/
    @BindView(R.id.tv_contactlbl)
    CustomTextView tvContactlbl;
    @BindView(R.id.tv_email)
    CustomTextView tvEmail;
    @BindView(R.id.tv_contact1)
    CustomTextView tvContact1;
    @BindView(R.id.tv_contact2)
    CustomTextView tvContact2;
    @BindView(R.id.tv_contactlbl2)
    CustomTextView tvContactlbl2;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contactView = inflater.inflate(R.layout.fragment_contact_support, container, false);
        // Must precede the setText calls below, which use the fields this fills.
        ButterKnife.bind(this, contactView);
        // Each string wraps a resource value in underline and font-colour tags so it reads as a
        // link.
        final String underlined1 = "<u><font color='#1353a8'>" + getString(R.string.contact_number1) + "</font></u>";
        final String underlined2 = "<u><font color='#1353a8'>" + getString(R.string.contact_number2) + "</font></u>";
        final String underlined3 = "<u><font color='#1353a8'>" + getString(R.string.info_email) + "</font></u>";
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24 (N); older
        // devices take the one-argument form for the same markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvContact1.setText(Html.fromHtml(underlined1, Html.FROM_HTML_MODE_LEGACY));
            tvContact2.setText(Html.fromHtml(underlined2, Html.FROM_HTML_MODE_LEGACY));
            tvEmail.setText(Html.fromHtml(underlined3, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvContact1.setText(Html.fromHtml(underlined1));
            tvContact2.setText(Html.fromHtml(underlined2));
            tvEmail.setText(Html.fromHtml(underlined3));
        }
        return contactView;
    }

    @OnClick({R.id.tv_contact1, R.id.tv_contact2, R.id.tv_email, R.id.rl_email})
    public void onClick(View v) {
        Intent intent;
        // Branches on the id of the clicked view, which the binding passes through.
        switch (v.getId()) {
            case R.id.tv_contact1:
                // ACTION_DIAL only pre-fills the dialer; the user still places the call.
                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:+254 700 000 001"));
                startActivity(intent);
                break;
            case R.id.tv_contact2:
                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:+254 700 000 002"));
                startActivity(intent);
                break;
            case R.id.tv_email:
            // The email text and the row containing it fall through to the same email intent.
            case R.id.rl_email:
                Intent email = new Intent(Intent.ACTION_SEND);
                String[] recipients = {"info@support.example"};
                email.putExtra(Intent.EXTRA_EMAIL, recipients);
                email.putExtra(Intent.EXTRA_SUBJECT, "App User queries");
                email.putExtra(Intent.EXTRA_TEXT, "");
                email.setType("text/html");
                // setPackage limits the send intent to that single package, so only that app can
                // receive it.
                email.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(email, "Send mail"));
                break;

        }
    }
}
