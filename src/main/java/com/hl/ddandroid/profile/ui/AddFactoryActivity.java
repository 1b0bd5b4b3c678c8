/*
 * Form for registering a factory with a photo, address, contact number, name, optional tags and
 * the device's location. On open it starts a location lookup, which fills the location field. It
 * also lists the factory tag options as checkboxes, and their checked values are kept in
 * mSelectedTags. Submitting needs a chosen photo and a location fix. The photo file is uploaded
 * first, and only the URL it returns is passed to createFactory, which builds the request map and
 * closes the screen on success.
 */
package com.hl.ddandroid.profile.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.model.DataSourceItem;
import com.hl.ddandroid.common.model.DataSourceMappers;
import com.hl.ddandroid.common.model.UploadFileInfo;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.LocationHelper;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.Glide4Engine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class AddFactoryActivity extends BaseActivity {

    /**
     * Picker request code, checked again in onActivityResult.
     */
    private static final int REQUEST_CODE_PICTURE = 1;
    @BindView(R.id.iv_factory)
    ImageView mFactoryView;

    /**
     * Local path of the picked photo. It stays empty until a pick succeeds, and submit stops while
     * it is empty.
     */
    private String mFactoryPicPath;

    @BindView(R.id.tv_add)
    TextView mAddTextView;
    @BindView(R.id.et_address)
    EditText mAddress;
    @BindView(R.id.et_location)
    EditText mLocation;
    @BindView(R.id.et_contract)
    EditText mContract;
    @BindView(R.id.et_name)
    EditText mName;
    @BindView(R.id.rv_tag)
    RecyclerView mTag;

    /**
     * Latest location fix. It is null until the listener fires, and submit refuses to continue
     * while it is null.
     */
    private AMapLocation mAMapLocation;
    /**
     * Values of the checked tags in the order they were checked; they are sent as labels only when
     * the list is not empty.
     */
    private List<String> mSelectedTags = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_factory);

        LocationHelper.getInstance().startGetLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                mAMapLocation = aMapLocation;
                // Shows the city and district separated by a space.
                mLocation.setText(String.format("%s %s", mAMapLocation.getCity(), mAMapLocation.getDistrict()));
            }
        });
        mTag.setLayoutManager(new GridLayoutManager(this, 3));
        BaseQuickAdapter<DataSourceItem, BaseViewHolder> adapter = new BaseQuickAdapter<DataSourceItem, BaseViewHolder>(R.layout.item_hot_tag_check) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, DataSourceItem dataSourceItem) {
                holder.setText(R.id.cb_tag, dataSourceItem.getValue());
                ((CheckBox) holder.getView(R.id.cb_tag)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            // Checking adds the tag's value as a string, and unchecking removes
                            // the first equal entry.
                            mSelectedTags.add(String.valueOf(dataSourceItem.getValue()));
                        } else {
                            mSelectedTags.remove(String.valueOf(dataSourceItem.getValue()));
                        }
                    }
                });
            }
        };
        mTag.setAdapter(adapter);
        // The tag options come from the factory tag mapper.
        adapter.setNewData(DataSourceMappers.getFactoryTagMapper().getDataSourceItemList());
    }

    @OnClick(R.id.tv_add)
    void showChoosePicDialog(View view) {
        // Without storage and camera permission the picker is not opened and permission is
        // requested instead. The 1 passed there is a permission request code, separate from the
        // activity result code.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.hl.ddandroid.files"))
                    .theme(R.style.Matisse_Zhihu)
                    .maxSelectable(1)
                    .spanCount(3)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(REQUEST_CODE_PICTURE);
        } else {
            EasyPermissions.requestPermissions(this, "上传图片需要访问存储和摄像头，请允许。", 1, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICTURE && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            // Only one image can be picked, so the first path is kept and previewed
            // centre-cropped.
            mFactoryPicPath = paths.get(0);
            Glide.with(this).load(mFactoryPicPath).centerCrop().into(mFactoryView);
        }
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // The checks run in order, photo first and then location, and each one stops submit with a
        // toast.
        if (TextUtils.isEmpty(mFactoryPicPath)) {
            ToastUtil.showShortToast(this, "请选择工厂图片");
            return;
        }

        if (mAMapLocation == null) {
            ToastUtil.showShortToast(this, "缺少GPS定位数据");
            return;
        }

        // The upload comes first because the factory request carries the uploaded picture's URL,
        // not a local path.
        ServerHelper.getInstance().uploadFile(new File(mFactoryPicPath), new ActivityCallback<UploadFileInfo>(this, new TypeToken<ResponseWrapper<UploadFileInfo>>() {
        }) {
            @Override
            public void onReceived(UploadFileInfo uploadFileInfo) {
                String url = uploadFileInfo.getUrl();
                createFactory(url);
            }
        });

    }

    private void createFactory(String picUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("address", mAddress.getText().toString());
        // Both cityCode and districtCode are filled from the same ad code value of the fix.
        params.put("cityCode", mAMapLocation.getAdCode());
        params.put("districtCode", mAMapLocation.getAdCode());
        params.put("contractNum", mContract.getText().toString());
        // String.valueOf turns a null URL into the text "null" rather than a null entry.
        params.put("companyPic", String.valueOf(picUrl));
        params.put("name", mName.getText().toString());
        // Labels are left out entirely when no tag is checked; otherwise the list itself is put
        // into the map.
        if (!mSelectedTags.isEmpty()) {
            params.put("labels", mSelectedTags);
        }

        ServerHelper.getInstance().addFactory(params, new ActivityCallback<Object>(this, new TypeToken<ResponseWrapper<Object>>() {
        }) {
            @Override
            public void onReceived(Object o) {
                ToastUtil.showShortToast(AddFactoryActivity.this, "添加成功");
                // The form closes only after the server confirms.
                AddFactoryActivity.this.finish();
            }
        });
    }
}
