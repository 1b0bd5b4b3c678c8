// Stand-in for the XiaoE shop SDK (com.xiaoe.shop.webcore.core.XiaoEWeb, 小鹅通), which no registry
// serves here: only the members this app calls, backed by a plain android.webkit.WebView. The kept
// token is set as a cookie on the shop pages; pages reach the app through
// window.xiaoeJsBridge.postMessage(method, data).
package com.xiaoe.shop.webcore.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.xiaoe.shop.webcore.core.bridge.JsBridgeListener;
import com.xiaoe.shop.webcore.core.bridge.JsCallbackResponse;

public class XiaoEWeb {
    private static XEToken sToken;

    private final Activity mActivity;
    private ViewGroup mParent;
    private ViewGroup.LayoutParams mLayoutParams;
    private boolean mDefaultUI;
    private int mIndicatorColor;
    private WebView mWebView;
    private JsBridgeListener mJsBridgeListener;

    private XiaoEWeb(Activity activity) {
        mActivity = activity;
    }

    public static XiaoEWeb with(Activity activity) {
        return new XiaoEWeb(activity);
    }

    public static void userLogout(Context context) {
        sToken = null;
        CookieManager.getInstance().removeAllCookies(null);
    }

    public XiaoEWeb setWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        mParent = parent;
        mLayoutParams = layoutParams;
        return this;
    }

    /** Adds a loading bar above the page. */
    public XiaoEWeb useDefaultUI() {
        mDefaultUI = true;
        return this;
    }

    public XiaoEWeb useDefaultTopIndicator(int color) {
        mIndicatorColor = color;
        return this;
    }

    public XiaoEWeb buildWeb() {
        mWebView = new WebView(mActivity);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.addJavascriptInterface(new Bridge(), "xiaoeJsBridge");
        mParent.addView(mWebView, mLayoutParams);
        if (mDefaultUI) {
            final ProgressBar bar = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setProgressTintList(ColorStateList.valueOf(mIndicatorColor));
            mParent.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    bar.setProgress(newProgress);
                    bar.setVisibility(newProgress < 100 ? ProgressBar.VISIBLE : ProgressBar.GONE);
                }
            });
        }
        return this;
    }

    public XiaoEWeb loadUrl(String url) {
        setTokenCookie(url);
        mWebView.loadUrl(url);
        return this;
    }

    public void sync(XEToken token) {
        sToken = token;
        String url = mWebView.getUrl();
        if (url != null) {
            setTokenCookie(url);
            mWebView.reload();
        }
    }

    private void setTokenCookie(String url) {
        if (sToken != null) {
            CookieManager.getInstance().setCookie(url, sToken.key + "=" + sToken.value);
        }
    }

    public void setJsBridgeListener(JsBridgeListener listener) {
        mJsBridgeListener = listener;
    }

    public String getUrl() {
        return mWebView.getUrl();
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void handlerBack() {
        mWebView.goBack();
    }

    public boolean handlerKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public void onResume() {
        mWebView.onResume();
    }

    public void onPause() {
        mWebView.onPause();
    }

    public void onDestroy() {
        mParent.removeView(mWebView);
        mWebView.destroy();
    }

    private class Bridge {
        @JavascriptInterface
        public void postMessage(final int method, final String data) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mJsBridgeListener != null) {
                        mJsBridgeListener.onJsInteract(method, new JsCallbackResponse(data));
                    }
                }
            });
        }
    }
}
