/*
 * Checks the server's reported app version against the installed one, shows an update prompt, and
 * on confirmation downloads the APK and hands it to the system installer. initVersionInfo must run
 * first so the installed version code and activity are set. progressUpdateData then copies the
 * server's version fields, keeps them in a single VersionBean record, and opens the dialog when
 * the server code is higher. The download runs on RxJava worker threads and posts back through
 * myHandler to close the progress dialog and start installation.
 */
package com.hl.ddandroid.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.hl.ddandroid.R;
import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.database.entity.VersionBean;
import com.hl.ddandroid.exception.ErrorException;
import com.hl.ddandroid.network.RetrofitDownload;
import com.hl.ddandroid.network.response.VersionInfoResp;
import com.hl.ddandroid.network.response.entity.VersionInfo;
import com.hl.ddandroid.ue.dialog.UpdateDialog;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class UpdateUtil {

    private static final String TAG = UpdateUtil.class.getSimpleName();

    private String currentVersionName; // 当前版本
    private int currentVersionCode; // 当前版本码
    private String versionName; // 服务器版本
    private int versionCode; // 后台服务器版本code
    /**
     * Loaded from the UPDATE_CODE preference in progressUpdateData; progressNextBtn writes that
     * same key.
     */
    private String code; // 上次提示更新提示书并点击了下次提示的后台版本code
    private String downloadUrl; // 下载app路径
    private String mUpdateContent; // app更新内容

    private boolean isForceUpdate = false; // 是否强制升级
    private ProgressDialog mProgressDialog; // 进度条
    /**
     * Non-null while a prompt is open; showUpdateDialog uses it to avoid stacking a second dialog,
     * and the button handlers reset it to null.
     */
    private UpdateDialog versionDialog = null; // 版本弹出框
    private boolean isFromAbout = false; // 是否从关于我们更新

    // 应用程序所在的activity
    private Activity activity;

    /**
     * Bound to the thread that constructs this object; the download callbacks run on a new RxJava
     * thread and post dialog and toast work through it.
     */
    private Handler myHandler = new Handler();

    // 初始化当前版本信息
    public void initVersionInfo(Context context, boolean isFromAbout,
                                Activity activity) {
        PackageInfo packInfo;
        PackageManager manager = context.getPackageManager();
        try {
            packInfo = manager
                    .getPackageInfo(context.getPackageName(), 0);
            this.currentVersionName = packInfo.versionName;
            // If the package lookup fails, currentVersionCode stays 0, so any positive server code
            // will trigger the prompt.
            this.currentVersionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.isFromAbout = isFromAbout;
        this.activity = activity;

    }

    // 解析版本数据
    public void progressUpdateData(Context context, VersionInfoResp versionInfoResp, final boolean isFromAbout, View.OnClickListener okListener, View.OnClickListener noListener) {
        // Only the wrapper is checked here; getData() is used without a null check below.
        if (null == versionInfoResp) {
            return;
        }
        code = SharePreferenceUtil.getString("UPDATE_CODE");
        VersionInfo versionInfo = versionInfoResp.getData();
        downloadUrl = versionInfo.getDdandanUrl();
        versionName = versionInfo.getVersionNo();
        versionCode = versionInfo.getVersionUid();
        mUpdateContent = versionInfo.getVersionDesc();
        Log.d(TAG, "app version::" + versionName + " code:" + versionCode + " ccode:" + currentVersionCode);
        // A single VersionBean row tracks the newest server version seen and how many times its
        // prompt was declined; it is created on first use.
        VersionBean versionBean = VersionBean.first(VersionBean.class);
        if (versionBean == null) {
            versionBean = new VersionBean();
            versionBean.setCode(versionCode);
            versionBean.setVersion(versionName);
            versionBean.setCount(0);
            versionBean.save();
        }

        // A newer server release restarts the decline count, e.g. stored code 5 and server code 6
        // saves 6 with count 0.
        if (versionCode > versionBean.getCode()) {
            versionBean.setVersion(versionName);
            versionBean.setCode(versionCode);
            versionBean.setCount(0);
            versionBean.save();
        }

        // Installed code 5 with server code 6 shows the dialog; equal or lower means the app is
        // current, so the decline count is cleared.
        if (versionCode > currentVersionCode) {
            showNewVersionDialog(context, versionInfoResp.getData().getVersionNo(), versionInfoResp.getData().getVersionDesc(), okListener, noListener);
        } else {
            versionBean.setCount(0);
            versionBean.save();
        }

    }

    // 弹框显示更新内容
    private void showNewVersionDialog(Context context, String title, String desc, View.OnClickListener okListener, View.OnClickListener noListener) {
        showUpdateDialog(context, title, desc, okListener, noListener);
    }

    // 下载失败处理
    private void progressDownloadFail() {
        // Callers reach this only after progressOkBtn has created mProgressDialog.
        mProgressDialog.dismiss();
        myHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show("下载失败，请稍后再试");
            }
        });
    }

    // 下载apk文件
    private void downApkFile(final Activity activity, final String downloadUrl) {
        mProgressDialog.show();
        try {
            final URL url_path = new URL(downloadUrl);
            String rootUrl = url_path.getProtocol() + "://" + url_path.getHost();

            // URL.getPort returns -1 when the URL names no port, and then none is appended.
            if (url_path.getPort() != -1)
                rootUrl = rootUrl + ":" + String.valueOf(url_path.getPort());

            Retrofit retrofit = new Retrofit.Builder().baseUrl(rootUrl).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
            RetrofitDownload retrofitDownloadApi = retrofit.create(RetrofitDownload.class);
            if (null == downloadUrl || downloadUrl.equals("")) {
                throw new ErrorException();
            }
            Observable<ResponseBody> obb = retrofitDownloadApi.downloadRetrofit(downloadUrl);
            // The request runs on the IO scheduler and onNext runs on a new thread, so the
            // blocking file write stays off the main thread.
            obb.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new DisposableObserver<ResponseBody>() {
                        @Override
                        public void onNext(ResponseBody response) {
                            // The APK is saved in the external storage root as package name,
                            // underscore, server version name, .apk; updateAPK rebuilds the same
                            // path from this name.
                            String filePath = activity.getPackageName() + "_" + versionName + ".apk";
                            long apkLength = response.contentLength();
                            InputStream inputStream = response.byteStream();
                            FileOutputStream fos = null;
                            try {
                                // contentLength is -1 when the server sends no length; the int
                                // cast also limits the bar's maximum to int range.
                                mProgressDialog.setMax((int) apkLength);
                                // Total size in megabytes for the progress label, e.g. 5,242,880
                                // bytes gives 5.00M.
                                float maxFloat = (apkLength / 1024f) / 1024f;
                                if (inputStream != null) {
                                    // 保存下载文件
                                    File file = new File(Environment.getExternalStorageDirectory(), filePath);
                                    if (!file.exists()) {
                                        file.createNewFile();
                                    }
                                    fos = new FileOutputStream(file);
                                    byte[] bytes = new byte[1024];
                                    int len;
                                    int progress = 0;
                                    // Copies in 1 KB chunks and moves the bar by the bytes
                                    // actually read each time.
                                    while ((len = inputStream.read(bytes)) != -1) {
                                        fos.write(bytes, 0, len);
                                        progress += len;
                                        mProgressDialog.setProgress(progress);
                                        mProgressDialog.setProgressNumberFormat(String.format("%.2fM/%.2fM",
                                                progress / 1024f / 1024f, maxFloat));
                                    }

                                }
                                if (!(fos == null)) {
                                    fos.flush();
                                    fos.close();
                                    inputStream.close();
                                }
                                // 开始安装应用
                                if (fos != null)
                                    downAPK(activity, filePath);
                            } catch (Exception e) {
                                progressDownloadFail();
                                e.printStackTrace();
                            } finally {
                                // Runs on success and failure; a second close of the output stream
                                // after the one above is harmless.
                                response.close();
                                if (fos != null) {
                                    try {
                                        fos.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressDownloadFail();
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        } catch (Exception e) {
            // Covers a malformed URL and the ErrorException thrown for an empty URL, both before
            // any request is made.
            progressDownloadFail();
        }
    }

    // 下载完成后安装apk
    private void downAPK(final Activity activity, final String filePath) {
        // Posted so the progress dialog is closed and the installer started through the handler's
        // thread, not the download thread.
        myHandler.post(new Runnable() {
            @Override
            public void run() {
                mProgressDialog.cancel();
                updateAPK(activity, filePath);
            }
        });
    }

    private void updateAPK(Activity activity, String filePath) {
        Intent intent;
        // 判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT > 23) {
            intent = new Intent(Intent.ACTION_VIEW);
            File apkFile = new File(
                    Environment.getExternalStorageDirectory(),
                    filePath);
            String authority = activity.getPackageName();
            // The authority string must match the provider declared in the manifest or
            // getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(activity,
                    "com.hl.ddandroid.files", apkFile);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri,
                    "application/vnd.android.package-archive");
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory(),
                    filePath)),
                    "application/vnd.android.package-archive");
        }

        // 重置提示次数
        VersionBean versionBean = VersionBean.first(VersionBean.class);
        // Installing counts as accepting the update, so the decline count is cleared.
        if (versionBean != null) {
            versionBean.setCount(0);
            versionBean.save();
        }
        activity.startActivity(intent);
        // The current activity is finished once the installer has been launched.
        activity.finish();
    }

    // 弹窗是否升级
    private void showUpdateDialog(Context context, String versionName, String content, View.OnClickListener okListener, View.OnClickListener noListener) {

        // Repeated calls while a prompt is open are ignored; the dialog cannot be cancelled by
        // back or outside touch, so only its buttons close it.
        if (versionDialog == null) {
            versionDialog = new UpdateDialog(context, versionName, content);
            versionDialog.initDialog(content, versionName, okListener, noListener);
            versionDialog.setCanceledOnTouchOutside(false);
            versionDialog.setCancelable(false);
            Drawable d = new ColorDrawable(Color.TRANSPARENT);
            // The transparent window background leaves only the dialog layout's own drawing
            // visible.
            versionDialog.getWindow().setBackgroundDrawable(d);
            versionDialog.show();
        }

    }

    // 升级处理，先申请权限，赋予权限后下载apk文件
    public void progressOkBtn(final Activity activity) {
        // The dialog is closed in either branch of the callback, but the download only starts when
        // the callback reports true.
        AuthUtil.isFileCanUse(activity, new CallBack() {
            @Override
            public void doCallBack(boolean isRead) {
                if (isRead) {
                    if (downloadUrl != null && !downloadUrl.equals("")) {
                        // A new progress dialog is built for each download; downApkFile shows it
                        // and the failure and finish paths dismiss it.
                        mProgressDialog = new ProgressDialog(activity);
                        mProgressDialog.setTitle("正在下载,请稍后...");
                        mProgressDialog
                                .setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        Drawable drawable = activity.getResources()
                                .getDrawable(R.drawable.progressbar);
                        mProgressDialog.setProgressDrawable(drawable);
                        mProgressDialog.setCanceledOnTouchOutside(false);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {

                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                    }
                                });
                        downApkFile(activity, downloadUrl);
                    }
                    versionDialog.dismiss();
                } else {
                    versionDialog.dismiss();
                }

            }
        });
        versionDialog = null;
    }

    // 下次提示按钮处理，记录当前服务器版本code
    public void progressNextBtn(Activity activity) {
        // The server code is stored as a string and read back into code on the next
        // progressUpdateData call.
        SharePreferenceUtil.saveString("UPDATE_CODE", String.valueOf(versionCode));
        versionDialog.dismiss();
        versionDialog = null;
    }

    // 取消按钮
    public void progressCancelBtn(Activity activity) {
        VersionBean versionBean = VersionBean.first(VersionBean.class);
        if (versionBean != null) {
            // Only ordinary prompts are counted, e.g. a count of 2 becomes 3; prompts opened from
            // the about page leave it unchanged.
            if (!isForceUpdate && !isFromAbout) {
                versionBean.setCount(versionBean.getCount() + 1);
                versionBean.save();
            }
        }
        versionDialog.dismiss();
        versionDialog = null;
        // When the update is forced, declining closes every activity and tears down the API
        // instance.
        if (isForceUpdate) {
            FinishActivity.getInstance();
            FinishActivity.finishAll();
            TTApi.getApi().destroyApi();
        }
    }
}
