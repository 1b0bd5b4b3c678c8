/*
 * Opens a web page chosen by the caller. createIntent packs a title and a URL into the intent
 * extras, and onCreate reads them back to set the title bar text and load the page.
 */
package com.hl.ddandroid.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.WizardActionBar;

/**
 * Shows one web page (agreements, privacy policy) under a title bar.
 */
public class WebViewActivity extends BaseActivity {
    /**
     * These extra keys are shared by createIntent and onCreate, so both sides always use the same
     * names.
     */
    private static final String KEY_TITLE = "TITLE";
    private static final String KEY_URL = "URL";

    public static Intent createIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_TITLE, title).putExtra(KEY_URL, url);
        return intent;
    }

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.action_bar)
    WizardActionBar mWizardActionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        mWizardActionBar.setTitle(getIntent().getStringExtra(KEY_TITLE));
        // Links open inside this view instead of an external browser.
        mWebView.setWebViewClient(new WebViewClient());
        // The URL comes only from the intent, so a caller must go through createIntent or put the
        // same KEY_URL extra itself.
        mWebView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }
}
