/*
 * Shows the signed-in user's profile in an editable form, lets the user replace the avatar and
 * both ID card photos, and sends the edited profile back to the server. onCreate fetches the
 * profile into mTempProfileDetail and fills the views, and in parallel starts OCR token setup,
 * which the front card capture needs. Each picture goes through camera or picker, then
 * onActivityResult, then (for the card front) OCR recognition, then Luban compression and upload;
 * the returned URL is written into mTempProfileDetail and persisted. submit copies form values
 * into that same object, and updateUserDetail posts it, syncs the avatar to the IM client and
 * reloads the profile.
 */
package com.hl.ddandroid.profile.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.model.City;
import com.hl.ddandroid.common.model.DataSourceItem;
import com.hl.ddandroid.common.model.DataSourceMappers;
import com.hl.ddandroid.common.model.LocateMappers;
import com.hl.ddandroid.common.model.Province;
import com.hl.ddandroid.common.model.UploadFileInfo;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.Glide4Engine;
import com.hl.ddandroid.easeimm.common.livedatas.LiveDataBus;
import com.hl.ddandroid.easeimm.common.utils.PreferenceManager;
import com.hl.ddandroid.easeimui.model.EaseEvent;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.util.AuthUtil;
import com.hl.ddandroid.util.CallBack;
import com.hl.ddandroid.util.Util;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.wildma.idcardcamera.camera.IDCardCamera;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ProfileDetailActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView mAvatar;
    @BindView(R.id.et_nickname)
    EditText mNickName;
    @BindView(R.id.et_name)
    EditText mRealName;

    @BindView(R.id.radio_gender)
    RadioGroup mGenderRadio;
    @BindView(R.id.radio_man)
    RadioButton mManRadio;
    @BindView(R.id.radio_woman)
    RadioButton mWomanRadio;

    @BindView(R.id.et_work_year)
    EditText mWorkYear;
    @BindView(R.id.et_edu)
    EditText mEdu;
    @BindView(R.id.et_phone)
    EditText mPhone;
    @BindView(R.id.et_identify)
    EditText mIdCard;

    @BindView(R.id.iv_card)
    ImageView mCard;
    @BindView(R.id.tv_upload_card_reverse)
    TextView mUploadCardReverseView;
    @BindView(R.id.iv_card_reverse)
    ImageView mCardReverse;
    @BindView(R.id.et_emergency_contact)
    EditText mEmergencyName;
    @BindView(R.id.et_emergency_phone)
    EditText mEmergencyPhone;
    @BindView(R.id.spinner_province)
    AppCompatSpinner mProvince;
    @BindView(R.id.spinner_city)
    AppCompatSpinner mCity;
    @BindView(R.id.et_address)
    EditText mAddress;
    @BindView(R.id.tv_upload_card)
    TextView mUploadCardView;

    /**
     * Server copy of the profile from the latest load; uploads and submit write into it before it
     * is sent. It stays null until the first getUserDetail response arrives, and every callback
     * that sets a field on it relies on that response.
     */
    private ProfileDetail mTempProfileDetail;
    /**
     * Shared by both ID card sides launched through CameraActivity; onActivityResult tells front
     * from back by the returned content type, not by this code.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Set only when OCR token setup succeeds; while false, tapping the card front does nothing.
     */
    private boolean hasGotToken = false;

    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_detail);
        // Both calls are asynchronous, so the profile response and the OCR token may arrive in
        // either order.
        loadAndRefreshUserProfile();
        initAccessTokenWithAkSk();
    }


    /**
     * 用明文ak，sk初始化
     */
    private void initAccessTokenWithAkSk() {
        // Only onResult flips hasGotToken. On error the flag stays false and only a toast is
        // shown, so the front card button stays inert for the life of this activity.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                ToastUtil.show("AK，SK方式获取token失败" + error.getMessage());
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }


    private boolean checkTokenStatus() {
        return hasGotToken;
    }

    private void loadAndRefreshUserProfile() {
        // The saved profile only supplies the member id for the request; the server response
        // replaces everything else.
        final ProfileDetail profile = ProfileDetail.getSavedProfile();
        ServerHelper.getInstance().getUserDetail(new HashMap<String, String>() {{
            put("memberId", profile.getId() + "");
        }}, new ActivityCallback<ProfileDetail>(this, new TypeToken<ResponseWrapper<ProfileDetail>>() {
        }) {
            @Override
            public void onReceived(ProfileDetail profileDetail) {
                // The response is kept as the working copy, persisted under PERSIS_PROFILE,
                // rendered, and the caller is told RESULT_OK so it can pick up the change.
                mTempProfileDetail = profileDetail;
                SharePreferenceUtil.saveObject("PERSIS_PROFILE", mTempProfileDetail);
                updateViews(profileDetail);
                setResult(RESULT_OK);
            }
        });
    }

    private void updateViews(final ProfileDetail profileDetail) {
        GlideUtils.loadImageForImageView(mAvatar, profileDetail.getAvatar());

        mNickName.setText(profileDetail.getNickName());

        mRealName.setText(profileDetail.getRealName());
        // The field is editable only when a name already exists, so an empty name starts disabled
        // until front-side OCR enables it.
        mRealName.setEnabled(!TextUtils.isEmpty(mRealName.getText().toString()));

        List<DataSourceItem> genderDataSource = DataSourceMappers.getGenderMapper().getDataSourceItemList();
        for (DataSourceItem item : genderDataSource) {
            // Finds the gender item whose id equals sexId; if none matches, no radio button is
            // checked and submit keeps the old sexId.
            if (item.getId() == profileDetail.getSexId()) {
                // A matching item whose value is 男 checks the man button; any other matching value
                // checks the woman button.
                mGenderRadio.check(item.getValue().equals("男") ? R.id.radio_man : R.id.radio_woman);
                break;
            }
        }

        // workYear is an int, so a profile without one shows "0".
        mWorkYear.setText(String.valueOf(profileDetail.getWorkYear()));
        mEdu.setText(profileDetail.getEducation());
        mPhone.setText(profileDetail.getPhoneNum());

        mIdCard.setText(profileDetail.getIdCard());
        // Same rule as the real name: an empty ID number starts disabled until OCR fills it.
        mIdCard.setEnabled(!TextUtils.isEmpty(profileDetail.getIdCard()));

        String front = profileDetail.getIdCardPicUp();
        // The upload hint is shown only while no front image URL exists; otherwise the stored
        // image is loaded in its place.
        if (TextUtils.isEmpty(front)) {
            mUploadCardView.setVisibility(View.VISIBLE);
        } else {
            mUploadCardView.setVisibility(View.GONE);
            GlideUtils.loadImageForImageView(mCard, front);
        }

        String reverse = profileDetail.getIdCardPicBlack();
        if (TextUtils.isEmpty(reverse)) {
            mUploadCardReverseView.setVisibility(View.VISIBLE);
        } else {
            mUploadCardReverseView.setVisibility(View.GONE);
            GlideUtils.loadImageForImageView(mCardReverse, reverse);
        }


        mEmergencyName.setText(profileDetail.getEmergencyName());
        mEmergencyPhone.setText(profileDetail.getEmergencyContact());

        // Null and empty both clear the address field.
        if (profileDetail.getPermanentAddressDetail() == null || profileDetail.getPermanentAddressDetail().equals("")) {
            mAddress.setText("");
        } else {
            mAddress.setText(profileDetail.getPermanentAddressDetail());
        }


        List<Province> provinces = LocateMappers.getProvinces(this);
        mProvince.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, provinces));
        // Falls back to the first province when no code matches; if several matched, the last
        // match would win.
        int position = 0;
        for (Province province : provinces) {
            if (province.getCode() == profileDetail.getNativePlaceProvinceId()) {
                position = provinces.indexOf(province);
            }
        }
        mProvince.setSelection(position);
        // The city spinner gets its items only from this listener, which rebuilds the adapter
        // every time a province is selected.
        mProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Province province = (Province) mProvince.getSelectedItem();
                List<City> cities = LocateMappers.getCitiesForProvinceCode(ProfileDetailActivity.this, province.getCode());
                int cityPosition = 0;
                for (City city : cities) {
                    // Compares against the city id of the profile passed to updateViews, not the
                    // user's current choice; after switching province, no city usually matches and
                    // index 0 is selected.
                    if (city.getCode() == profileDetail.getNativePlaceCityId()) {
                        cityPosition = cities.indexOf(city);
                    }
                }
                mCity.setAdapter(new ArrayAdapter<>(ProfileDetailActivity.this, android.R.layout.simple_spinner_dropdown_item, cities));
                mCity.setSelection(cityPosition);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick({R.id.iv_avatar, R.id.iv_card, R.id.iv_card_reverse})
    void showChoosePicDialog(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                // Request code 1 here must equal the requestCode == 1 check in onActivityResult
                // that uploads the avatar.
                AuthUtil.isCameraCanUseAndFile(this, new CallBack() {
                    @Override
                    public void doCallBack(boolean allow) {
                        if (allow) {
                            showImagePicker(1);
                        }
                    }
                });

                break;
            case R.id.iv_card_reverse:
                AuthUtil.isCameraCanUseAndFile(this, new CallBack() {
                    @Override
                    public void doCallBack(boolean allow) {
                        if (allow) {
                            // The output path comes from Util.getSaveFile; onActivityResult calls
                            // the same method to find the file the camera wrote.
                            Intent intent = new Intent(ProfileDetailActivity.this, CameraActivity.class);
                            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                    Util.getSaveFile(getApplication()).getAbsolutePath());
                            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                                    CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                            startActivityForResult(intent, REQUEST_CODE_CAMERA);
                        }
                    }
                });
                break;
            case R.id.iv_card:
                // Without an OCR token the front capture is skipped silently, because its result
                // must go through recIDCard.
                if (!checkTokenStatus()) {
                    return;
                }
                AuthUtil.isCameraCanUseAndFile(this, new CallBack() {
                    @Override
                    public void doCallBack(boolean allow) {
                        if (allow) {
                            Intent intent = new Intent(ProfileDetailActivity.this, CameraActivity.class);
                            intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                                    Util.getSaveFile(getApplication()).getAbsolutePath());
                            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                                    CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                            startActivityForResult(intent, REQUEST_CODE_CAMERA);
                        }
                    }
                });
                break;
        }
    }

    private void showIdCardCapture(int ty) {
        // Value 2 opens the front, 3 the back, and any other value does nothing; results come back
        // through the IDCardCamera.RESULT_CODE branch of onActivityResult.
        if (ty == 2) {
            IDCardCamera.create(this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
        } else if (ty == 3) {
            IDCardCamera.create(this).openCamera(IDCardCamera.TYPE_IDCARD_BACK);
        }
    }

    private void showImagePicker(int requestCode) {
        // Both storage and camera permission are needed, since the picker also offers capture
        // through the FileProvider authority given to CaptureStrategy.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(false)
                    .capture(true)
                    .captureStrategy(
                            new CaptureStrategy(true, "com.hl.ddandroid.files"))
                    .theme(R.style.Matisse_Zhihu)
                    .maxSelectable(1)
                    .spanCount(3)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(requestCode);
        } else {
            // When permission is missing the picker is not opened afterwards; the user has to tap
            // again once it is granted.
            EasyPermissions.requestPermissions(this, "上传图片需要访问存储和摄像头，请允许。",
                    1, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }

    private void recIDCard(final String idCardSide, final String filePath) {
        // 身份证识取
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    if (idCardSide.equals(IDCardParams.ID_CARD_SIDE_FRONT)) {
                        // A direction of -1 or a missing ID number both count as a failed read;
                        // nothing is filled or uploaded, so the user can retake the photo.
                        if (result.getDirection() == -1) {
                            ToastUtil.show("识别失败,请重新识别");
                            return;
                        }
                        if (result.getIdNumber() == null) {
                            ToastUtil.show("识别失败,请重新识别");
                            return;
                        }
                        // OCR output overwrites the ID number, the address and, when non-empty,
                        // the real name, and unlocks both locked fields.
                        mIdCard.setText(result.getIdNumber().toString());

                        if (result.getName().toString() != null && !result.getName().toString().equals("")) {
                            mRealName.setText(result.getName().toString());

                        }
                        mIdCard.setEnabled(true);
                        mRealName.setEnabled(true);
                        mAddress.setText(result.getAddress().toString());

                        // The text fields are filled at once, but the front image URL is set only
                        // after compression and upload finish.
                        uploadFileWithUri(filePath, new OnFileUploadFinishListener() {
                            @Override
                            public void onFileUploaded(String url) {
                                mTempProfileDetail.setIdCardPicUp(url);
                                GlideUtils.loadImageForImageView(mCard, url);
                            }
                        });
                    } else {
                        // For the back side the OCR result is not read; any non-null result just
                        // triggers the upload.
                        uploadFileWithUri(filePath, new OnFileUploadFinishListener() {
                            @Override
                            public void onFileUploaded(String url) {
                                mTempProfileDetail.setIdCardPicBlack(url);
                                GlideUtils.loadImageForImageView(mCardReverse, url);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // OCR failures only show the SDK message; the captured file is not uploaded.
                ToastUtil.show(error.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs the camera request code, an OK result and non-null data; the image itself is read
        // from the shared save file, not from the intent.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            String filePath = Util.getSaveFile(getApplicationContext()).getAbsolutePath();
            if (!TextUtils.isEmpty(contentType)) {
                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                }
            }
        }
        // Checked independently of the camera branch; a camera result with code 102 reaches here
        // but fails the requestCode == 1 test.
        if (resultCode == RESULT_OK) {
            // 头像选择结果
            if (requestCode == 1) {
                // The picker allows one selection, so only the first returned path is uploaded.
                uploadFileWithUri(Matisse.obtainPathResult(data).get(0), new OnFileUploadFinishListener() {
                    @Override
                    public void onFileUploaded(String url) {
                        mTempProfileDetail.setAvatar(url);
                        GlideUtils.loadImageForImageView(mAvatar, url);
                    }
                });
            }
        } else if (resultCode == IDCardCamera.RESULT_CODE) {
            String imagePath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                if (requestCode == IDCardCamera.TYPE_IDCARD_FRONT) {
                    uploadFileWithUri(imagePath, new OnFileUploadFinishListener() {
                        @Override
                        public void onFileUploaded(String url) {
                            mTempProfileDetail.setIdCardPicUp(url);
                            GlideUtils.loadImageForImageView(mCard, url);
                        }
                    });
                } else if (requestCode == IDCardCamera.TYPE_IDCARD_BACK) {
                    uploadFileWithUri(imagePath, new OnFileUploadFinishListener() {
                        @Override
                        public void onFileUploaded(String url) {
                            mTempProfileDetail.setIdCardPicBlack(url);
                            GlideUtils.loadImageForImageView(mCardReverse, url);
                        }
                    });
                }
            }
        }
    }

    /**
     * Compresses the image at path, uploads the result, and hands the server URL to listener;
     * failures at either stage end with a toast and no listener call.
     */
    private void uploadFileWithUri(String path, OnFileUploadFinishListener listener) {
        OnCompressListener compressListener = new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                ServerHelper.getInstance().uploadFile(file, new ActivityCallback<UploadFileInfo>(ProfileDetailActivity.this, new TypeToken<ResponseWrapper<UploadFileInfo>>() {
                }) {
                    @Override
                    public void onReceived(UploadFileInfo uploadFileInfo) {
                        // The listener runs before saving, so the persisted profile already holds
                        // the new URL.
                        listener.onFileUploaded(uploadFileInfo.getUrl());
                        SharePreferenceUtil.saveObject("PERSIS_PROFILE", mTempProfileDetail);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        ToastUtil.showShortToast(ProfileDetailActivity.this, "上传失败");
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showShortToast(ProfileDetailActivity.this, "照片压缩出错");
            }
        };
        // Luban skips compression for images under the 100 KB ignoreBy threshold and writes its
        // output into the app's private files directory.
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(getFilesDir().getAbsolutePath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files are passed through without compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(compressListener)
                .launch();
    }

    private void updateUserDetail(ProfileDetail detail) {
        Map<String, String> params = new HashMap<>();
        // getDeclaredFields reads only fields declared on the runtime class itself, so inherited
        // fields are not sent.
        Field[] fields = detail.getClass().getDeclaredFields();
        for (Field field : fields) {
            Object obj = null;
            try {
                field.setAccessible(true);
                obj = field.get(detail);
                // Null fields fail instanceof and are left out; primitive int fields come back
                // boxed as Integer, so they are sent, e.g. workYear 3 becomes "workYear" to "3".
                // Other types are skipped.
                if (obj instanceof String || obj instanceof Integer) {
                    String value = String.valueOf(obj);
                    params.put(field.getName(), value);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        ServerHelper.getInstance().updateUserDetail(params, new ActivityCallback<String>(this, new TypeToken<ResponseWrapper<String>>() {
        }) {
            @Override
            public void onReceived(String s) {
                // The IM avatar update runs only after the server accepts the profile; a failure
                // there is ignored.
                EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.AVATAR_URL, detail.getAvatar(), new EMValueCallBack<String>() {
                    @Override
                    public void onSuccess(String value) {
                        // On IM success the local avatar is stored and an avatar_change event is
                        // posted on LiveDataBus so screens listening on that key can refresh.
                        PreferenceManager.getInstance().setCurrentUserAvatar(detail.getAvatar());


                        EaseEvent event = EaseEvent.create("avatar_change", EaseEvent.TYPE.CONTACT);
                        event.message = detail.getAvatar();
                        LiveDataBus.get().with("avatar_change").postValue(event);
                    }

                    @Override
                    public void onError(int error, String errorMsg) {

                    }
                });
                // Runs without waiting for the IM callback, so the profile reload and the success
                // toast come before the avatar event.
                loadAndRefreshUserProfile();
                ToastUtil.showShortToast(ProfileDetailActivity.this, "更新成功");
            }
        });
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // A real name containing a space rejects the whole submit before any field is copied.
        if (mRealName.getText().toString().contains(" ")) {
            ToastUtil.show("姓名不能含有空格");
        } else {
            List<DataSourceItem> genderDataSource = DataSourceMappers.getGenderMapper().getDataSourceItemList();
            // Each gender item is matched by the text of the checked radio button; with neither
            // button checked, sexId keeps its previous value.
            for (DataSourceItem item : genderDataSource) {
                if (item.getValue().equals(mManRadio.getText().toString()) && mManRadio.isChecked()) {
                    mTempProfileDetail.setSexId(item.getId());
                } else if (item.getValue().equals(mWomanRadio.getText().toString()) && mWomanRadio.isChecked()) {
                    mTempProfileDetail.setSexId(item.getId());
                }
            }

            mTempProfileDetail.setRealName(mRealName.getText().toString());
            mTempProfileDetail.setIdCard(mIdCard.getText().toString());
            mTempProfileDetail.setNickName(mNickName.getText().toString());
            // Empty or non-numeric input, e.g. "abc", makes parseInt throw, so 0 is sent.
            int workYearValue = 0;
            try {
                workYearValue = Integer.parseInt(mWorkYear.getText().toString());
            } catch (Exception e) {

            }
            mTempProfileDetail.setWorkYear(workYearValue);
            mTempProfileDetail.setEducation(mEdu.getText().toString());

            String emergencyPhone = mEmergencyPhone.getText().toString();
            // Rejection happens after several fields were already copied into mTempProfileDetail;
            // they remain there, but nothing is sent.
            if (!isMobile(emergencyPhone)) {
                ToastUtil.showToast(this, "请输入有效的紧急联系电话");
                return;
            }

            mTempProfileDetail.setEmergencyContact(emergencyPhone);
            mTempProfileDetail.setEmergencyName(mEmergencyName.getText().toString());

            Province province = (Province) mProvince.getSelectedItem();
            // A null selection leaves the previous province or city id unchanged.
            if (province != null) {
                mTempProfileDetail.setNativePlaceProvinceId(province.getCode());
            }

            City city = (City) mCity.getSelectedItem();
            if (city != null) {
                mTempProfileDetail.setNativePlaceCityId(city.getCode());
            }
            mTempProfileDetail.setPermanentAddressDetail(mAddress.getText().toString());
            updateUserDetail(mTempProfileDetail);
        }
    }

    private boolean isMobile(String mobile) {
        if (!TextUtils.isEmpty(mobile)) {
            // Accepts 11 characters: a leading 1, an allowed two-character prefix, then eight
            // digits. "13812345678" passes (1, 38, 12345678); "12812345678" fails because no group
            // starts with 2.
            Pattern pattern = Pattern.compile("^[1](([3|5|8][\\d])|([4][4,5,6,7,8,9])|([6][2,5,6,7])|([7][0-8])|([9][0,1,2,3,5,6,7,8,9]))[\\d]{8}$");
            Matcher matcher = pattern.matcher(mobile);
            return matcher.matches();
        }else {
            return false;
        }
    }

    /**
     * Receives the server URL of an uploaded file; each implementation here stores it in
     * mTempProfileDetail and shows it in an ImageView.
     */
    public interface OnFileUploadFinishListener {
        void onFileUploaded(String path);
    }
}
