/*
 * Shows the current avatar and lets the user replace it with a camera photo or a single gallery
 * image. The action bar's right button opens a bottom dialog, and the chosen source returns
 * through onActivityResult with request code 1 for the camera or 2 for the gallery. Either path
 * compresses the image with Luban, uploads it, shows the returned URL, writes it into a working
 * copy of the saved profile and pushes that profile to the server. Only when the server accepts
 * the update is the copy saved locally and posted on EventBus. mMediaStoreCompat is shared between
 * starting the capture and reading its result.
 */
package com.hl.ddandroid.profile.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.model.UploadFileInfo;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.Glide4Engine;
import com.hl.ddandroid.common.view.WizardActionBar;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ChangeAvatarActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView mImageView;
    @BindView(R.id.action_bar)
    WizardActionBar mWizardActionBar;

    /**
     * Working copy loaded from the saved profile; its avatar is overwritten after each upload and
     * the whole object is then sent and re-cached.
     */
    private ProfileDetail mTempProfileDetail;
    /**
     * Created only when the camera option is picked; the request-code-1 branch of onActivityResult
     * reads the photo path from this same instance.
     */
    private MediaStoreCompat mMediaStoreCompat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_avatar);
        mTempProfileDetail = ProfileDetail.getSavedProfile();
        GlideUtils.loadImageForImageView(mImageView, mTempProfileDetail.getAvatar());
        mWizardActionBar.setRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionsDialog();
            }
        });
    }

    private void showOptionsDialog() {
        // The handler below relies on array order: index 0 opens the camera, index 1 the gallery,
        // and any other index just dismisses.
        final String[] options = new String[]{"拍照", "从手机相册选择", "取消"};
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setAdapter(new ArrayAdapter<String>(this, R.layout.item_single_item, options), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            mMediaStoreCompat = new MediaStoreCompat(ChangeAvatarActivity.this);
                            // The capture goes through the file provider registered under this
                            // authority, and the 1 on the next line is the request code
                            // onActivityResult checks.
                            mMediaStoreCompat.setCaptureStrategy(new CaptureStrategy(true, "com.hl.ddandroid.files"));
                            mMediaStoreCompat.dispatchCaptureIntent(ChangeAvatarActivity.this, 1);
                        } else if (which == 1) {
                            // Request code 2 is what onActivityResult uses to tell a gallery
                            // result from a camera one.
                            showImagePicker(2);
                        } else {
                            dialog.dismiss();
                        }
                    }
                })
                .create();
        // The window is only available after create(), so bottom placement, animation and
        // background are applied between create() and show().
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.DialogBottomAnim);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_rect_bg);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns are ignored, so backing out of the camera or picker leaves
        // the avatar unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                uploadFileWithUri(mMediaStoreCompat.getCurrentPhotoPath(), new ProfileDetailActivity.OnFileUploadFinishListener() {
                    @Override
                    public void onFileUploaded(String url) {
                        GlideUtils.loadImageForImageView(mImageView, url);
                    }
                });
            } else if (requestCode == 2) {
                // The picker is limited to one selection, so the first path is the only one.
                List<String> results = Matisse.obtainPathResult(data);
                uploadFileWithUri(results.get(0), new ProfileDetailActivity.OnFileUploadFinishListener() {
                    @Override
                    public void onFileUploaded(String url) {
                        GlideUtils.loadImageForImageView(mImageView, url);
                    }
                });
            }
        }
    }


    private void uploadFileWithUri(String uriString, ProfileDetailActivity.OnFileUploadFinishListener listener) {
        // Files of 100 KB or less are left uncompressed, and the filter returns false for empty
        // paths and .gif files so those also skip compression; output is written to the app's
        // private files directory.
        Luban.with(ChangeAvatarActivity.this)
                .load(uriString)
                .ignoreBy(100)
                .setTargetDir(getFilesDir().getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Uploads whatever file compression produced and expects the server to
                        // return its URL.
                        ServerHelper.getInstance().uploadFile(file, new ActivityCallback<UploadFileInfo>(ChangeAvatarActivity.this, new TypeToken<ResponseWrapper<UploadFileInfo>>() {
                        }) {
                            @Override
                            public void onReceived(UploadFileInfo uploadFileInfo) {
                                // The preview updates and the working copy changes before the
                                // profile update is sent; if that update fails, the screen shows
                                // the new image while the saved profile keeps the old avatar.
                                listener.onFileUploaded(uploadFileInfo.getUrl());
                                mTempProfileDetail.setAvatar(uploadFileInfo.getUrl());
                                updateUserDetail(mTempProfileDetail);
                            }

                            @Override
                            public void onError(int status, String msg) {
                                super.onError(status, msg);
                                ToastUtil.showShortToast(ChangeAvatarActivity.this, "上传失败");
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure stops here, so nothing is uploaded and the avatar
                        // is not changed.
                        ToastUtil.showShortToast(ChangeAvatarActivity.this, "照片压缩出错");
                    }
                }).launch();
    }

    private void showImagePicker(int requestCode) {
        // The gallery path needs both storage and camera permission; when either is missing it
        // only requests them with code 1, and the user must choose the option again after
        // granting.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(false)
                    .theme(R.style.Matisse_Zhihu)
                    .maxSelectable(1)
                    .spanCount(3)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(requestCode);
        } else {
            EasyPermissions.requestPermissions(this, "上传图片需要访问存储和摄像头，请允许。", 1, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        }
    }

    /**
     * Builds the request by reflection from the fields declared on the profile's runtime class.
     * Only values that are a String or an Integer are sent, so null values, inherited fields and
     * other types are left out; an Integer field id holding 5 becomes the pair "id" → "5". Because
     * the Java field name is the parameter name, renaming a field in the model renames the
     * parameter sent.
     */
    private void updateUserDetail(ProfileDetail profileDetail) {
        Map<String, String> params = new HashMap<>();
        Field[] fields = profileDetail.getClass().getDeclaredFields();
        for (Field field : fields) {
            try {
                // Needed to read private fields; a field that still cannot be read is logged and
                // skipped, and the loop carries on.
                field.setAccessible(true);
                Object object = field.get(profileDetail);
                if (object instanceof String || object instanceof Integer) {
                    params.put(field.getName(), String.valueOf(object));
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        ServerHelper.getInstance().updateUserDetail(params, new ActivityCallback<String>(this, new TypeToken<ResponseWrapper<String>>() {
        }) {
            @Override
            public void onReceived(String s) {
                ToastUtil.showShortToast(ChangeAvatarActivity.this, "更新成功");
                // The local copy is saved only after the server accepts the update, so storage
                // does not get ahead of the server.
                SharePreferenceUtil.saveObject("PERSIS_PROFILE", mTempProfileDetail);
                // The profile object itself is the event, so subscribers receive the updated
                // ProfileDetail directly.
                EventBus.getDefault().post(mTempProfileDetail);
            }
        });
    }
}
