/*
 * Shows one of three fixed web pages in a WebView, picked by the "from" intent extra, under a
 * header titled to match. onCreate binds the views, enables JavaScript, stores the extra in page
 * and calls setHeader, which sets the title and the url field and starts the load. A WebViewClient
 * then hides the loading overlay when a page finishes. Tapping the menu area finishes the
 * activity.
 */
package com.obrorio.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrorio.R;
import com.obrorio.cust_views.CustomTextView;

public class WebviewActivity extends AppCompatActivity {

    /**
     * Stays empty until onCreate copies the "from" extra into it. setHeader then matches it
     * against the three page names.
     */
    private String page = "";

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_header)
    CustomTextView tvHeader;
    @BindView(R.id.rl_menu)
    RelativeLayout rlMenu;
    @BindView(R.id.fl_loader)
    RelativeLayout flLoader;

    /**
     * Holds the address that setHeader loaded. If the intent carries a "url" extra, that value
     * overwrites it after the load has already started.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        webView.getSettings().setJavaScriptEnabled(true);
        ivMenu.setImageResource(R.drawable.ic_arrow_back_white_24dp);

        // setHeader reads page, so the extra must be stored before that call.
        page = getIntent().getStringExtra("from");

        setHeader();

        // The overlay is hidden on every finished page. Once a client is set, links also load
        // inside this WebView, so pages reached by following links hide it too.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                flLoader.setVisibility(View.GONE);
            }
        });

        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        }
    }

    /**
     * The page is matched ignoring case. An unmatched value sets no title and loads no page.
     */
    private void setHeader() {
        if (page.equalsIgnoreCase("ABOUT")) {
            tvHeader.setText(getString(R.string.about));
            url = "https://carsite.example/aboutus.html";
            webView.loadUrl(url);
        } else if (page.equalsIgnoreCase("TERMS")) {
            tvHeader.setText(getString(R.string.terms_condition));
            url = "https://carsite.example/termsconditions.html";
            webView.loadUrl(url);
        } else if (page.equalsIgnoreCase("PRIVACY")) {
            tvHeader.setText(getString(R.string.privacy_policy));
            url = "https://carsite.example/privacypolicy.html";
            webView.loadUrl(url);

        }
    }


    /**
     * Only the menu area is bound to this handler, not the arrow icon, and it goes through the
     * binding's debounced listener.
     */
    @OnClick(R.id.rl_menu)
    public void onClick() {
        finish();
    }
}
