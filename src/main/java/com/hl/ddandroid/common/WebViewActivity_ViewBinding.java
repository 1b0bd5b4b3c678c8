/*
 * Looks up the WebView and WizardActionBar in the activity's decor view, or a supplied root, and
 * assigns them to the WebViewActivity's fields. unbind nulls both fields and rejects a repeat call
 * with IllegalStateException.
 */
package com.hl.ddandroid.common;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.WizardActionBar;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * The decor view only holds these views after setContentView, so build the binding after it.
   */
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mWizardActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mWizardActionBar'", WizardActionBar.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mWizardActionBar = null;
  }
}
