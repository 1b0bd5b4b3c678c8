/*
 * Lets the user edit the about-me pictures of the saved profile in a three-column grid. The list
 * starts as a copy of the saved pictures. Removing a tile drops it from the adapter, and the add
 * footer opens the image picker; each picked file is compressed and uploaded, and the returned URL
 * joins the adapter. The footer is offered only while fewer than three pictures are held.
 * Submitting sends the adapter's URLs to the server and, on success, writes them into the saved
 * profile, persists it and posts it on EventBus.
 */
package com.hl.ddandroid.profile.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.Glide4Engine;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class AboutMeListActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Its data is what the limit check counts and what submit sends.
     */
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;

    private List<String> mTempPicList;

    /**
     * Footer tile that opens the picker with request code 4; it is added and removed as the
     * picture count crosses three.
     */
    private View mAddView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me_list);

        ProfileDetail savedProfile = ProfileDetail.getSavedProfile();
        // Copies the saved pictures into a new list, so that adapter edits do not change the list
        // held by savedProfile until submit succeeds.
        mTempPicList = new ArrayList<>(savedProfile.getAboutme());

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        (mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_about_me_edit) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String url) {
                GlideUtils.loadImageForImageView((ImageView) holder.getView(R.id.iv_image), url, true);
            }
        }).setFooterViewAsFlow(true);

        mAdapter.addChildClickViewIds(R.id.iv_remove);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_remove) {
                    mAdapter.removeAt(position);
                    // After a removal the count may drop below three, so the add footer comes
                    // back; the footer count check keeps it from being added twice.
                    if (!beyondPicNumberLimit()) {
                        if (mAdapter.getFooterLayoutCount() == 0) {
                            mAdapter.addFooterView(mAddView);
                        }
                    }
                }
            }
        });

        // mAddView is inflated after the listener above is set. This order works because that
        // listener reads mAddView only when a remove click happens.
        mAddView = LayoutInflater.from(this).inflate(R.layout.footer_bank_card, mRecyclerView, false);
        mAddView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagePicker(4);
            }
        });

        // Spacing of 8 dp between grid cells.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(8)));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setList(mTempPicList);
        // With three or more saved pictures the footer is never added here, so the picker cannot
        // be opened until a picture is removed.
        if (!beyondPicNumberLimit()) {
            mAdapter.addFooterView(mAddView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The value 4 matches the code the footer click passes to showImagePicker; only a
        // successful pick is handled.
        if (resultCode == RESULT_OK && requestCode == 4) {
            List<String> paths = Matisse.obtainPathResult(data);

            // The picker allows a single selection, so only the first path is used.
            String path = paths.get(0);
            ServerHelper.getInstance().compressAndUploadPicture(this, path, new ServerHelper.OnFileUploadListener() {
                @Override
                public void onCompress(boolean succeed) {

                }

                @Override
                public void onFileUpload(boolean succeed, String url) {
                    // A failed upload adds nothing, and the footer stays as it was.
                    if (!succeed) {
                        return;
                    }
                    mAdapter.addData(url);
                    // Once the new URL brings the picture count to three, the add footer is
                    // removed.
                    if (beyondPicNumberLimit()) {
                        mAdapter.removeAllFooterView();
                    }

                }
            });
        }

    }

    private boolean beyondPicNumberLimit() {
        // Footer rows are included in getItemCount, so they are subtracted to count pictures only.
        // For example, two pictures plus the footer gives 3 - 1 = 2, which is below the limit.
        return (mAdapter.getItemCount() - mAdapter.getFooterLayoutCount()) >= 3;
    }

    @OnClick(R.id.tv_right)
    void submit() {
        // Sends the adapter's current URLs. The local profile is changed only in onReceived, after
        // the server reports success.
        ServerHelper.getInstance().updateAboutMe(mAdapter.getData(), new ActivityCallback<Object>(this, new TypeToken<ResponseWrapper<Object>>() {
        }) {
            @Override
            public void onReceived(Object result) {
                ProfileDetail savedProfile = ProfileDetail.getSavedProfile();
                savedProfile.setAboutme(mAdapter.getData());
                // The profile is saved under the PERSIS_PROFILE key and then posted on EventBus so
                // subscribers receive the updated profile.
                SharePreferenceUtil.saveObject("PERSIS_PROFILE", savedProfile);
                EventBus.getDefault().post(savedProfile);
                ToastUtil.showShortToast(AboutMeListActivity.this, "提交完成");
            }
        });
    }

    private void showImagePicker(int requestCode) {
        // Storage and camera permissions are both required because the picker also offers capture.
        // Without them, permission is requested below and the picker does not open on this click.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(false)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.hl.ddandroid.files"))
                    .theme(R.style.Matisse_Zhihu)
                    .maxSelectable(1)
                    .spanCount(3)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(requestCode);
        } else {
            EasyPermissions.requestPermissions(this, "上传图片需要访问存储和摄像头，请允许。",
                    1, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }
}
