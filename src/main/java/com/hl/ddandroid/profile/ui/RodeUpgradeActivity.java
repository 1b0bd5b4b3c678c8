/*
 * Shows the upgrade application form. On creation it requests the form data, fills the read-only
 * profile fields and the target role from the response, and caps the reason field at
 * MAX_CHAR_LIMIT characters with a live counter. The response callback stores the loaded profile
 * in mUserInfo and the target role id in mRoleId. submit depends on both, so it refuses to send
 * anything until that callback has run. A successful submit shows a dialog whose confirm button
 * closes the screen.
 */
package com.hl.ddandroid.profile.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.model.City;
import com.hl.ddandroid.common.model.DataSourceMappers;
import com.hl.ddandroid.common.model.District;
import com.hl.ddandroid.common.model.Province;
import com.hl.ddandroid.common.model.Role;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.model.UpgradeRoleInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 路人升级申请界面
 */

public class RodeUpgradeActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText mName;
    @BindView(R.id.rb_man)
    RadioButton mManRadio;
    @BindView(R.id.rb_woman)
    RadioButton mWomanRadio;
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.et_emergency_contact)
    EditText mEmergencyContact;
    @BindView(R.id.et_emergency_phone)
    EditText mEmergencyPhone;
    @BindView(R.id.et_card)
    EditText mCard;
    @BindView(R.id.et_address)
    EditText mAddress;
    @BindView(R.id.et_detail_address)
    EditText mDetailAddress;
    @BindView(R.id.et_role)
    EditText mUpgradeRole;
    @BindView(R.id.et_reason)
    EditText mReason;
    @BindView(R.id.tv_limit)
    TextView mCharLimit;

    /**
     * Upper bound on the reason length, enforced by a LengthFilter and shown as the denominator of
     * the counter, e.g. "12/250".
     */
    public static final int MAX_CHAR_LIMIT = 250;

    /**
     * Null until the form-data response arrives; submit checks it to know that loading has
     * finished.
     */
    private ProfileDetail mUserInfo;
    /**
     * Role id the server returns as the upgrade target; it is sent back unchanged on submit.
     */
    private int mRoleId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rode_upgrade);
        //获取路人升级表单页数据
        ServerHelper.getInstance().getRoleUpLevelFormData(new ActivityCallback<UpgradeRoleInfo>(this, new TypeToken
                <ResponseWrapper<UpgradeRoleInfo>>() {
        }) {
            @Override
            public void onReceived(UpgradeRoleInfo upgradeRoleInfo) {
                mUserInfo = upgradeRoleInfo.getUserInfo();

                mName.setText(mUserInfo.getRealName());

                // The gender mapper turns the numeric sex id into a label. Only the exact label
                // "男" checks the male button and any other label checks the female one. A null
                // label leaves both buttons as they were.
                String target = DataSourceMappers.getGenderMapper().getValue(mUserInfo.getSexId());

                if (target != null) {
                    boolean isMan = target.equals("男");
                    mManRadio.setChecked(isMan);
                    mWomanRadio.setChecked(!isMan);
                }
                mPhone.setText(mUserInfo.getPhoneNum());

                mEmergencyContact.setText(mUserInfo.getEmergencyName());
                mEmergencyPhone.setText(mUserInfo.getEmergencyContact());
                mCard.setText(mUserInfo.getIdCard());

                new Province();
                new City();
                new District();

                mDetailAddress.setText(mUserInfo.getPermanentAddressDetail());

                String roleName = null;
                mRoleId = upgradeRoleInfo.getUpLevelRoleId();
                // Looks up the display name of the target role by its id; if no Role matches,
                // roleName stays null.
                for (Role role : Role.values()) {
                    if (role.getId() == mRoleId) {
                        roleName = role.getRoleName();
                    }
                }
                mUpgradeRole.setText(roleName);
            }
        });


        // The filter rejects input past 250 characters, so the counter tops out at "250/250".
        InputFilter.LengthFilter filter = new InputFilter.LengthFilter(MAX_CHAR_LIMIT);
        mReason.setFilters(new InputFilter[]{filter});

        mReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after each edit, e.g. 37 characters typed show "37/250".
                mCharLimit.setText(String.format("%s/%s", editable.toString().length(), MAX_CHAR_LIMIT));
            }
        });


    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Guards against taps that come before the form-data callback has filled mUserInfo and
        // mRoleId.
        if (mUserInfo == null) {
            ToastUtil.showShortToast(this, "用户信息未成功加载，请稍等。");
            return;
        }

        Map<String, String> formData = new HashMap<>();
        // The real name comes from the loaded profile, not from the editable mName field; only the
        // reason is read from user input.
        formData.put("realName", mUserInfo.getRealName());
        formData.put("upLevelRoleId", String.valueOf(mRoleId));
        formData.put("reason", mReason.getText().toString());

        //提交路人升级表单信息
        ServerHelper.getInstance().submitRoleUplevelFormData(formData, new ActivityCallback<Object>(this, new TypeToken
                <ResponseWrapper<Object>>() {
        }) {
            @Override
            public void onReceived(Object o) {
                showSubmitSuccessDialog();
            }

        });

    }

    private void showSubmitSuccessDialog() {
        new AlertDialog.Builder(this)
                .setMessage("升级表单提交成功。")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).show();
    }
}
