/*
 * Shows a camera QR scanner, returns the first decoded text to the caller as a RESULT_OK result
 * under KEY_RESULT, and then closes. The camera preview and recognition start in onStart and stop
 * in onStop, so scanning runs only while the screen is visible. The scanner view itself is
 * released in onDestroy. A gallery button lets the user pick one image instead, and that image's
 * path is passed to the same scanner view for decoding.
 */
package com.hl.ddandroid.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.view.Glide4Engine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class QrScannerActivity extends BaseActivity implements QRCodeView.Delegate {
    private static final String TAG = QrScannerActivity.class.getSimpleName();
    /**
     * Request code passed to the image picker and matched in onActivityResult to recognise the
     * picker's result.
     */
    private static final int REQUEST_IMAGE = 0x02;

    /**
     * Intent extra key under which the decoded text is returned; callers read the result with this
     * same key.
     */
    public static final String KEY_RESULT = "RESULT";

    @BindView(R.id.zxingview)
    ZXingView mZXingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        // Registers this activity for the scan-success, brightness and camera-error callbacks, so
        // the scanner view must already be bound when onCreate reaches this line.
        mZXingView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    @OnClick(R.id.iv_close)
    void close() {
        finish();
    }

    @OnClick(R.id.tv_gallery)
    void openGallery() {
        // The picker opens only when storage and camera permission are both granted; otherwise
        // both are requested with request code 1 and nothing else happens on this tap.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            // The picker allows one image, without camera capture, so the result list holds a
            // single path.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .capture(false)
                    .theme(R.style.Matisse_Zhihu)
                    .maxSelectable(1)
                    .spanCount(3)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(REQUEST_IMAGE);
        } else {
            EasyPermissions.requestPermissions(this,
                    "上传图片需要访问存储和摄像头，请允许。",
                    1,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }

    private void vibrate() {
        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "result:" + result);
        vibrate();
        // Set the scan result
        setResult(Activity.RESULT_OK, new Intent().putExtra(KEY_RESULT, result));
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The dark-light hint is appended to whatever tip the scan box shows and later removed by
        // cutting the text at its first occurrence, which restores the original tip. The contains
        // checks stop the hint being added twice across repeated dark callbacks.
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0,tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recognition is restarted on every return from another activity, whether or not an image
        // was chosen.
        mZXingView.startSpotAndShowRect();
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE) {
            List<String> pathList = Matisse.obtainPathResult(data);
            // Because the picker allows only one image, the first path is the chosen one.
            String picturePath = pathList.get(0);
            mZXingView.decodeQRCode(picturePath);
        }
    }
}
