/*
 * Finds the splash root view in the activity's decor view, or in a supplied root, and stores it in
 * mSplashRootView; unbind clears that field and throws IllegalStateException on a second call.
 */
package com.hl.ddandroid.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hl.ddandroid.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // No type cast here: the field receives a plain View.
    target.mSplashRootView = Utils.findRequiredView(source, R.id.splash_root, "field 'mSplashRootView'");
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSplashRootView = null;
  }
}
