/*
 * Shows one withdrawal record, which arrives as a Parcelable in the launch Intent. createIntent
 * stores the record under a single key, and onCreate reads it back to fill the name, phone, amount
 * and status fields.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.profile.model.AuditStatus;
import com.hl.ddandroid.profile.model.WithdrawInfo;

public class WithdrawInfoDetailActivity extends BaseActivity {
    private static final String KEY_WITHDRAW = "WITHDRAW";
    @BindView(R.id.et_name)
    EditText mName;
    @BindView(R.id.et_phone)
    EditText mPhone;
    @BindView(R.id.et_value)
    EditText mValue;
    @BindView(R.id.et_status)
    EditText mStatus;
    @BindView(R.id.et_date)
    EditText mAuditDate;

    public static Intent createIntent(Context context, WithdrawInfo info) {
        Intent i = new Intent(context, WithdrawInfoDetailActivity.class);
        i.putExtra(KEY_WITHDRAW, info);
        return i;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_detail);
        // The record is read with the same key that createIntent wrote.
        WithdrawInfo info = getIntent().getParcelableExtra(KEY_WITHDRAW);
        mName.setText(info.getName());
        mPhone.setText(info.getPhoneNo());
        // Formats the amount with two decimal places followed by the yuan sign; for example, 12.5
        // is shown as "12.50元".
        mValue.setText(String.format("%.2f元", info.getValue()));
        // The status shows the description that AuditStatus maps from the record's audit code.
        mStatus.setText(AuditStatus.getStatusDescWithCode(info.getAudit()));
    }
}
