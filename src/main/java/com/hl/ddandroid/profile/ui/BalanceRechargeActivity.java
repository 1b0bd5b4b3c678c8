/*
 * Lets the user top up their balance. The typed amount is validated and sent to the server
 * together with the chosen pay type's code. The string the server returns is handed to AliPayUtil
 * as the order info. mPayType starts as ALIPAY and can be changed through a single-choice dialog.
 * submit reads it before the request, and the response handler reads it again when the reply
 * arrives. On a successful payment a success screen opens with the amount, RESULT_OK is set and
 * this screen finishes; on failure a toast shows the PayResult.
 */
package com.hl.ddandroid.profile.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.model.PayResult;
import com.hl.ddandroid.common.model.PayType;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.AliPayUtil;
import com.hl.ddandroid.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BalanceRechargeActivity extends BaseActivity {
    @BindView(R.id.et_number)
    EditText mValue;
    @BindView(R.id.tv_pay_type)
    TextView mPayTypeText;

    /**
     * Chosen payment method. The selection dialog replaces it, and submit, the response handler
     * and the success screen all read it.
     */
    private PayType mPayType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_recharge);
        // Set before the label is filled, and later used by the dialog to preselect the current
        // entry.
        mPayType = PayType.ALIPAY;
        mPayTypeText.setText(mPayType.desc);
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Three checks share one toast: empty text, text that is not a number, and a value that is
        // not positive.
        if (TextUtils.isEmpty(mValue.getText().toString())) {
            ToastUtil.showShortToast(this, "请输入有效的金额");
            return;
        }
        float value;
        try {
            // Negative input is clamped to 0 here and then rejected below; for example "-5"
            // becomes 0 and gets the same toast as empty text.
            value = Math.max(0, Float.parseFloat(mValue.getText().toString()));
        } catch (NumberFormatException e) {
            ToastUtil.showShortToast(this, "请输入有效的金额");
            return;
        }
        if (value <= 0) {
            ToastUtil.showShortToast(this, "请输入有效的金额");
            return;
        }
        // WECHAT is refused before any request is made, so no server call happens for it.
        if (mPayType == PayType.WECHAT) {
            ToastUtil.showShortToast(this, "暂未支持微信支付！");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(mPayType.code));
        // The amount is sent in the float's string form, so input "10" goes out as "10.0".
        params.put("munMoney", String.valueOf(value));
        ServerHelper.getInstance().balanceRecharge(params, new ActivityCallback<String>(this, new TypeToken<ResponseWrapper<String>>() {
        }) {
            @Override
            public void onReceived(String data) {
                // Switches on mPayType as it stands when the reply arrives, not as it was when
                // submit ran.
                switch (mPayType) {
                    case ALIPAY:
                        // The server's reply string is the Alipay order info; value is the amount
                        // captured at submit.
                        chargeWithAliPay(data, value);
                        break;
                    case WECHAT:
                        ToastUtil.showShortToast(BalanceRechargeActivity.this, "暂未支持微信支付！");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void chargeWithAliPay(String orderInfoStr, float value) {
        AliPayUtil.requestPay(orderInfoStr, new AliPayUtil.PayHandler<Activity>(this) {
            @Override
            public void onSuccess(PayResult payResult) {
                showRechargeSuccess(value);
            }

            @Override
            public void onFail(PayResult payResult) {
                ToastUtil.showShortToast(BalanceRechargeActivity.this, "充值失败\n" + payResult);
            }
        });
    }

    private void showRechargeSuccess(float value) {
        // The amount is formatted from the float, so 10 shows as "￥10.0". The result is set before
        // finish so the caller receives RESULT_OK.
        startActivity(RechargeSuccessActivity.createIntent(BalanceRechargeActivity.this, "充值金额", String.format("￥%s", value), mPayType));
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.layout_pay_type)
    void showPayTypeSelectionDialog() {
        // MONEY is left out, so the dialog lists every other PayType in enum order.
        ArrayList<PayType> list = new ArrayList<>(Arrays.asList(PayType.values()));
        list.remove(PayType.MONEY);
        PayType[] types = list.toArray(new PayType[0]);
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, types), Arrays.asList(types).indexOf(mPayType), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPayType = types[which];
                        mPayTypeText.setText(mPayType.desc);
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
