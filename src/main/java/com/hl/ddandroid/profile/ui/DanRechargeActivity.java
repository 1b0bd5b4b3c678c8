/*
 * Screen for buying coins: the user picks one of four amounts spread over two radio groups and a
 * pay type, then submit sends a recharge request to the server. The two group listeners keep at
 * most one amount checked across both groups and recolour the checked text. For ALIPAY, the
 * server's reply is handed to AliPayUtil as the order string. A successful payment opens
 * RechargeSuccessActivity and finishes with RESULT_OK. The WECHAT and MONEY pay types are refused
 * with a toast before any request is sent.
 */
package com.hl.ddandroid.profile.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.model.PayResult;
import com.hl.ddandroid.common.model.PayType;
import com.hl.ddandroid.common.network.JsonCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.AliPayUtil;
import com.hl.ddandroid.common.utils.ToastUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DanRechargeActivity extends BaseActivity {

    /**
     * Coins per currency unit: munMoney is coins divided by this as a float, so 500 coins is sent
     * as "5.0".
     */
    private static final float COIN_EXCHANGE_RATE = 100;
    public static final int MAX_COIN_VALUE = 9999;

    @BindView(R.id.tv_pay_type) TextView mPayTypeText;
    @BindView(R.id.radio_100) RadioButton mCoin100;
    @BindView(R.id.radio_500) RadioButton mCoin500;
    @BindView(R.id.rg_coin1) RadioGroup mCoinRadioGroup1;
    @BindView(R.id.radio_1000) RadioButton mCoin1000;
    @BindView(R.id.radio_2000) RadioButton mCoin2000;
    @BindView(R.id.rg_coin2) RadioGroup mCoinRadioGroup2;

    /**
     * Set by submit from the checked button; 0 means no amount is chosen.
     */
    private int mCoinNumber;
    /**
     * Starts as ALIPAY in onCreate and is changed only by the pay type dialog.
     */
    private PayType mPayType;
    private RadioGroup.OnCheckedChangeListener mRadioGroup1CheckListener;
    private RadioGroup.OnCheckedChangeListener mRadioGroup2CheckListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dan_recharge);

        mPayType = PayType.ALIPAY;
        mPayTypeText.setText(mPayType.desc);

        // Checking a button in group 1 clears group 2. Group 2's listener is detached first
        // because clearCheck fires it with -1, and it would then clear group 1 and undo the new
        // choice. It is reattached at the end.
        mRadioGroup1CheckListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mCoinRadioGroup2.setOnCheckedChangeListener(null);
                mCoinRadioGroup2.clearCheck();
                // -1 matches no button id, so every button in the cleared group turns black.
                changeRadioTextColor(mCoinRadioGroup2, -1);
                changeRadioTextColor(group, checkedId);
                mCoinRadioGroup2.setOnCheckedChangeListener(mRadioGroup2CheckListener);
            }
        };
        // Mirror of the group 1 listener, with the two groups swapped.
        mRadioGroup2CheckListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mCoinRadioGroup1.setOnCheckedChangeListener(null);
                mCoinRadioGroup1.clearCheck();
                changeRadioTextColor(mCoinRadioGroup1, -1);
                changeRadioTextColor(group, checkedId);
                mCoinRadioGroup1.setOnCheckedChangeListener(mRadioGroup1CheckListener);
            }
        };
        mCoinRadioGroup1.setOnCheckedChangeListener(mRadioGroup1CheckListener);
        mCoinRadioGroup2.setOnCheckedChangeListener(mRadioGroup2CheckListener);
    }

    /**
     * Paints the checked button's text white and all others black. Every child of the group must
     * be a RadioButton or the cast throws.
     */
    private void changeRadioTextColor(RadioGroup group, int checkedId) {
        for (int i = 0; i < group.getChildCount(); ++i) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            int color = getResources().getColor(button.getId() == checkedId ? R.color.white : R.color.black);
            button.setTextColor(color);
        }
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Reset on each call so that, with nothing checked, the amount is 0 and the prompt below
        // is shown rather than a stale amount.
        mCoinNumber = 0;
        if (mCoinRadioGroup1.getCheckedRadioButtonId() == R.id.radio_100) {
            mCoinNumber = 100;
        } else if (mCoinRadioGroup1.getCheckedRadioButtonId() == R.id.radio_500) {
            mCoinNumber = 500;
        } else if (mCoinRadioGroup2.getCheckedRadioButtonId() == R.id.radio_1000) {
            mCoinNumber = 1000;
        } else if (mCoinRadioGroup2.getCheckedRadioButtonId() == R.id.radio_2000) {
            mCoinNumber = 2000;
        }
        // A request is sent only when an amount is chosen and the pay type is neither WECHAT nor
        // MONEY.
        if (mCoinNumber == 0) {
            ToastUtil.showShortToast(this, "请选择需要充值的蛋币数量");
            return;
        } else if (mPayType == PayType.WECHAT) {
            ToastUtil.showShortToast(this, "暂未支持微信支付！");
            return;
        } else if (mPayType == PayType.MONEY) {
            ToastUtil.showShortToast(this, "暂未支持余额支付！");
            return;
        } else {
            // 充值
            Map<String, String> params = new HashMap<>();
            // Final copies are needed so the anonymous callback below can use them.
            final PayType payType = mPayType;
            final int coinNumber = mCoinNumber;
            params.put("typeId", String.valueOf(mPayType.code));
            // Float division keeps fractions: 2000 coins becomes "20.0".
            params.put("munMoney", String.valueOf(mCoinNumber / COIN_EXCHANGE_RATE));
            params.put("munDan", String.valueOf(mCoinNumber));
            params.put("password", "0");
            // For ALIPAY, the data string of a successful reply is used as the Alipay order
            // string.
            ServerHelper.getInstance().danRecharge(
                    params,
                    new JsonCallback<String>(
                            new TypeToken<ResponseWrapper<String>>() {}
                    ) {
                        @Override
                        public void onReceived(String data) {
                            // The pay type and coin number are those captured when the request
                            // was sent.
                            switch (payType) {
                                case ALIPAY:
                                    chargeWithAliPay(data, coinNumber);
                                    break;
                                case WECHAT:
                                    ToastUtil.showShortToast(DanRechargeActivity.this, "暂未支持微信支付！");
                                    break;
                                case MONEY:
                                    showRechargeSuccess(coinNumber);
                                    break;
                            }
                        }

                        @Override
                        public boolean checkAlive() {
                            return !isFinishing();
                        }

                        // Request errors are shown to the user as a short message.
                        @Override
                        public void onError(int errorCode, String error) {
                            ToastUtil.showShortToast(DanRechargeActivity.this, "充值失败\n" + error);
                        }
                    }
            );
        }
    }

    /**
     * Starts the Alipay payment for the server's order string, with a PayHandler built on this
     * activity. On success, the coin count captured in submit goes to showRechargeSuccess. On
     * failure, the PayResult is shown in a toast.
     */
    private void chargeWithAliPay(String orderCode, final int coinNumber) {
        AliPayUtil.requestPay(orderCode, new AliPayUtil.PayHandler<Activity>(this) {
            @Override
            public void onSuccess(PayResult payResult) {
                showRechargeSuccess(coinNumber);
            }

            @Override
            public void onFail(PayResult payResult) {
                ToastUtil.showShortToast(DanRechargeActivity.this, "充值失败\n" + payResult);
            }
        });
    }

    /**
     * Opens the success screen labelled with the coin count (500 gives "500枚"), then returns
     * RESULT_OK to the caller and closes. It reads mPayType at call time, not the pay type
     * captured in submit.
     */
    private void showRechargeSuccess(int coinNumber) {
        startActivity(RechargeSuccessActivity.createIntent(
                this,
                "充值蛋币",
                String.format("%s枚", coinNumber),
                mPayType
        ));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Lists every PayType using its string form and preselects the current one; indexOf returns -1
     * if it is absent, which leaves nothing checked. A tap stores the chosen type, updates the
     * label and closes the dialog.
     */
    @OnClick(R.id.layout_pay_type) void showPayTypeSelectionDialog() {
        final PayType[] payTypes = PayType.values();
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(
                        new ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, payTypes),
                        Arrays.asList(payTypes).indexOf(mPayType),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPayType = payTypes[which];
                                mPayTypeText.setText(mPayType.desc);
                                dialog.dismiss();
                            }
                        }
                )
                .show();
    }
}
