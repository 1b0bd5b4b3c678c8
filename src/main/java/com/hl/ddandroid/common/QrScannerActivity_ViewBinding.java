/*
 * Stores the scanner activity's ZXingView in its field and attaches debounced click handlers to
 * the close and gallery views, which the activity reaches only through methods. unbind clears the
 * field, detaches both listeners, and throws if it is called a second time.
 */
package com.hl.ddandroid.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.hl.ddandroid.R;

public class QrScannerActivity_ViewBinding implements Unbinder {
  private QrScannerActivity target;

  /**
   * Kept only so unbind can detach the close view's listener, since the activity has no field for
   * this view.
   */
  private View view7f09032a;

  private View view7f090610;

  public QrScannerActivity_ViewBinding(QrScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrScannerActivity_ViewBinding(final QrScannerActivity target, View source) {
    this.target = target;

    View view;
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view7f09032a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gallery, "method 'openGallery'");
    view7f090610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGallery();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means this binding has already been released.
    QrScannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZXingView = null;

    view7f09032a.setOnClickListener(null);
    view7f09032a = null;
    view7f090610.setOnClickListener(null);
    view7f090610 = null;
  }
}
