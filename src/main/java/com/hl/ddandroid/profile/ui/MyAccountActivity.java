/*
 * Shows the signed-in member's wallet. On creation it underlines the dan-recharge link and shows
 * the advance entry only for the worker role. It then fetches the balance and the dan coin count
 * from the server into two text views. Click handlers open the related wallet screens; the
 * recharge, dan-recharge and earn screens are started for a result, so a successful return
 * triggers a fresh wallet fetch. The change-password entry first checks the current six-digit pay
 * password on the server through a keypad dialog, and opens the change screen only once the keypad
 * reports it correct.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.model.Role;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.JsonCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.model.WalletInfo;
import com.mock.alipay.Callback;
import com.mock.alipay.PasswordKeypad;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MyAccountActivity extends BaseActivity {
    @BindView(R.id.tv_dan_recharge)
    TextView mDanRecharge;
    @BindView(R.id.tv_money)
    TextView  mMoney;
    @BindView(R.id.tv_dan)
    TextView mDanCoin;
    @BindView(R.id.tv_advance)
    TextView mAdvance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields such as mDanRecharge are used right after this call, so view binding has to be
        // complete once it returns.
        setContentView(R.layout.activity_my_account);

        // setFlags replaces the paint's flags rather than adding to them, which is why
        // anti-aliasing is set again next to the underline.
        mDanRecharge.getPaint().setFlags( Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG );
        int role = SharePreferenceUtil.getInt( "PRES_CURRENT_ROLE" );
        // The stored current role decides the advance entry: it is visible only when the stored id
        // equals the worker role's id, and gone, taking no space, otherwise.
        mAdvance.setVisibility( role == Role.WORKER.getId() ? View.VISIBLE : View.GONE);
        loadDataFromServer();
    }

    private void loadDataFromServer(){
        // The saved profile supplies the member id, sent as the single request parameter.
        ProfileDetail detail = ProfileDetail.getSavedProfile();
        Map<String, String> param = Collections.singletonMap("memberId", String.valueOf(detail.getId()));
        ServerHelper.getInstance().getMyWallet(param, new ActivityCallback<WalletInfo>(this, new TypeToken<ResponseWrapper<WalletInfo>>() {}) {
            @Override
            public void onReceived(WalletInfo walletInfo) {
                // Money is shown with two decimals, e.g. 12.5 becomes "12.50"; the dan count is
                // shown as the plain number returned.
                mMoney.setText(String.format("%.2f", walletInfo.getMoney()));
                mDanCoin.setText(String.valueOf(walletInfo.getDanMoney()));
            }
        });
    }

    @OnClick(R.id.icbc_ll)
    void onClickICBC() {
        String appId = "YOUR_WX_APP_ID"; // 填应用AppId
        // Builds a launch request for a mini program page and hands it to the WeChat app through
        // its SDK.
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "pages/index/myewallet?scene=myewallet%2C201002130004%2C12"; // 拉起小程序页面的可带参路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    @OnClick(R.id.tv_recharge)
    void goToRechargeActivity(){
        // Request code 0 is shared with the dan-recharge and earn screens, and onActivityResult
        // treats all three alike.
        startActivityForResult(new Intent(this, BalanceRechargeActivity.class), 0);
    }

    @OnClick(R.id.tv_redraw)
    void goToRedrawActivity(){
        startActivity(new Intent(this, BalanceRedrawActivity.class));
    }

    @OnClick(R.id.tv_redraw_record)
    void goToRedrawRecordActivity(){
        startActivity(new Intent(this, WithdrawRecordListActivity.class));
    }

    @OnClick(R.id.tv_balance_detail)
    void goToBalanceDetailActivity(){
        startActivity(new Intent(this, BalanceDetailActivity.class));
    }

    @OnClick(R.id.tv_dan_detail)
    void goToDanDetailActivity(){
        startActivity(new Intent(this, DanCoinDetailActivity.class));
    }

    @OnClick(R.id.tv_advance)
    void goToAdvanceActivity(){
        startActivity(new Intent(this, AdvanceListActivity.class));
    }

    @OnClick(R.id.tv_dan_recharge)
    void goToRechargeDanActivity(){
        startActivityForResult(new Intent(this, DanRechargeActivity.class), 0);
    }

    @OnClick(R.id.tv_earn)
    void goToEarnDanActivity(){
        startActivityForResult(new Intent(this, EarnDanActivity.class), 0);
    }

    @OnClick(R.id.tv_card_manage)
    void goToCardManageActivity(){
        startActivity(new Intent(this, BankCardListActivity.class));
    }

    @OnClick(R.id.tv_change_pay)
    void goToChangePayPasswordActivity(){
        PasswordKeypad dialog = new PasswordKeypad();
        // The keypad collects six digits before it calls onInputCompleted.
        dialog.setPasswordCount( 6 );
        dialog.setCallback(new Callback() {
            @Override
            public void onInputCompleted(CharSequence password) {
                Map<String, String> map = new HashMap<>();
                map.put("password", password.toString());

                // The entered password is sent to checkMember. The outcome is reported back to the
                // keypad, with the server's message passed along on failure.
                ServerHelper.getInstance().checkMember(map, new JsonCallback<Object>(new TypeToken<ResponseWrapper<Object>>() {}) {
                    @Override
                    public void onReceived(Object value) {
                        dialog.setPasswordState(true);
                    }

                    @Override
                    public void onError(int code, String failedMessage) {
                        dialog.setPasswordState(false, failedMessage);
                    }

                    @Override
                    public boolean checkAlive() {
                        // The request counts as alive only while the activity is not finishing.
                        return !MyAccountActivity.this.isFinishing();
                    }
                });
            }

            // Cancelling the keypad needs no action here.
            @Override
            public void onCancel() {

            }

            @Override
            public void onForgetPassword() {
                startActivity(new Intent(MyAccountActivity.this, ForgetPayPasswordActivity.class));
            }

            @Override
            public void onPasswordCorrectly() {
                // The keypad is closed before the change screen starts, so the dialog does not
                // remain over the account page.
                dialog.dismiss();
                startActivity(new Intent(MyAccountActivity.this, ChangePayPasswordActivity.class));
            }
        });

        dialog.show(getSupportFragmentManager(), "PassKeyPad");
    }

    @OnClick(R.id.tv_reset_pay)
    void resetPayPassword() {
        startActivity(new Intent(this, ForgetPayPasswordActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from one of the three screens started with request code 0
        // refreshes the wallet. A cancelled return, or a return from any other screen, leaves the
        // shown figures unchanged.
        if(requestCode == 0 && resultCode == RESULT_OK){
            loadDataFromServer();
        }
    }
}
