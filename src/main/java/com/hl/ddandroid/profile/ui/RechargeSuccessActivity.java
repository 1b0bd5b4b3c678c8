/*
 * Shows a recharge result screen: the item, amount and payment type passed in by createIntent go
 * into three text views, and tapping the close text finishes the activity.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.model.PayType;

public class RechargeSuccessActivity extends BaseActivity {


    private static final String KEY_RECHARGE_ITEM = "RECHARGE_ITEM";

    private static final String KEY_RECHARGE_VALUE = "RECHARGE_VALUE";

    private static final String KEY_RECHARGE_TYPE = "RECHARGE_TYPE";

    /**
     * All three values travel as extras. PayType is read back with getSerializableExtra, so it
     * must stay Serializable for the cast in onCreate to work.
     */
    public static Intent createIntent(Context context, String rechargeItem, String rechargeValue, PayType type) {
        Intent intent = new Intent(context, RechargeSuccessActivity.class);
        intent.putExtra(KEY_RECHARGE_ITEM, rechargeItem).putExtra(KEY_RECHARGE_VALUE, rechargeValue).putExtra(KEY_RECHARGE_TYPE, type);
        return intent;
    }
    @BindView(R.id.tv_item)
    TextView mItemText;
    @BindView(R.id.tv_number)
    TextView mNumberText;
    @BindView(R.id.tv_pay_type)
    TextView mPayTypeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_success);
        String item = getIntent().getStringExtra(KEY_RECHARGE_ITEM);
        String value = getIntent().getStringExtra(KEY_RECHARGE_VALUE);
        // Must be the PayType put by createIntent. Starting this screen without it leaves type null
        // and makes type.desc throw.
        PayType type = (PayType) getIntent().getSerializableExtra(KEY_RECHARGE_TYPE);
        // A missing string extra reads as null, which TextView shows as empty text.
        mItemText.setText(item);
        mNumberText.setText(value);
        mPayTypeText.setText(type.desc);
    }

    /**
     * Closing only finishes this activity and passes no result back.
     */
    @OnClick(R.id.tv_close)
    void close() {
        finish();
    }
}
