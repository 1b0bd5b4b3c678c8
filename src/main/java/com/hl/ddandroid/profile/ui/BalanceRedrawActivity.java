/*
 * Withdraws wallet balance to a bank card. onCreate starts two independent requests. One loads the
 * cards and preselects the first; the other loads the wallet for the saved profile's id and shows
 * the withdrawable amount. The card can be changed through BankCardListActivity, whose pick comes
 * back in onActivityResult, and a successful add reloads the list. submit opens a six-digit
 * password keypad and sends the password, the selected card's id and the typed amount to withdraw.
 * After the server accepts, the keypad is marked correct, and onPasswordCorrectly closes this
 * screen and opens the success screen.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.JsonCallback;
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.profile.model.BankCard;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.model.WalletInfo;
import com.mock.alipay.Callback;
import com.mock.alipay.PasswordKeypad;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BalanceRedrawActivity extends BaseActivity implements AddBankCardDialogFragment.OnEventListener {
    @BindView(R.id.btn_card)
    Button mCard;
    @BindView(R.id.tv_available)
    TextView mAvailable;
    @BindView(R.id.et_money)
    EditText mInput;

    /**
     * Latest card list from the server; replaced on every reload.
     */
    private List<BankCard> mCardList;
    /**
     * Null until the wallet request returns.
     */
    private WalletInfo mWalletInfo;
    /**
     * Null when the user has no cards or before the list has loaded; submit refuses to proceed
     * while it is null.
     */
    private BankCard mSelectedCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_redraw);

        loadBankCardList();
        loadWalletMoney();
    }

    private void loadWalletMoney() {
        ProfileDetail profileDetail = ProfileDetail.getSavedProfile();
        ServerHelper.getInstance().getMyWallet(
                Collections.singletonMap("memberId", String.valueOf(profileDetail.getId())),
                new ActivityCallback<WalletInfo>(this, new TypeToken<ResponseWrapper<WalletInfo>>() {
                }) {
                    @Override
                    public void onReceived(WalletInfo wallet) {
                        mWalletInfo = wallet;
                        // Rounded to two decimals for display, so 12.5 shows as "12.50".
                        mAvailable.setText(String.format("可提现余额 ￥%.2f", mWalletInfo.getMoney()));
                    }
                });
    }

    private void loadBankCardList() {
        ServerHelper.getInstance().getBankCardList(new ActivityCallback<PageInfo<BankCard>>(this, new TypeToken<ResponseWrapper<PageInfo<BankCard>>>() {
        }) {
            @Override
            public void onReceived(PageInfo<BankCard> data) {
                mCardList = data.getList();
                // With no cards, mSelectedCard is cleared and the button prompts to
                // add one. Otherwise the first card is preselected.
                if (mCardList.isEmpty()) {
                    mSelectedCard = null;
                    mCard.setText("没有银行卡，点击添加");
                } else {
                    mSelectedCard = mCardList.get(0);
                    mCard.setText(String.format("%s(%s)", mSelectedCard.getCardName(), mSelectedCard.getCardNum()));
                }
            }
        });
    }

    @OnClick(R.id.btn_card)
    void startBankCardListActivity() {
        // Request code 0 is the only one onActivityResult acts on.
        startActivityForResult(new Intent(this, BankCardListActivity.class), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick reloads the cards, since they may have changed in the list screen.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            if (data != null) {
                // Replaces the preselected card with the one returned under
                // BankCardListActivity.KEY_SELECTED_CARD.
                mSelectedCard = data.getParcelableExtra(BankCardListActivity.KEY_SELECTED_CARD);
                mCard.setText(String.format("%s(%s)", mSelectedCard.getCardName(), mSelectedCard.getCardNum()));
            }
        } else if (requestCode == 0) {
            loadBankCardList();
        }
    }

    @OnClick(R.id.tv_all)
    void redrawAll() {
        // This does nothing until loadWalletMoney has delivered mWalletInfo. It fills the raw float, not
        // the two-decimal text shown above.
        if (mWalletInfo == null) {
            return;
        }
        mInput.setText(String.valueOf(mWalletInfo.getMoney()));
    }


    @OnClick(R.id.btn_submit)
    void submit() {
        // Only the card is checked here; the amount text is not parsed or validated before it is
        // sent.
        if (mSelectedCard == null) {
            ToastUtil.showShortToast(this, "请选择需要提现的银行卡");
            return;
        }
        PasswordKeypad passwordKeypad = new PasswordKeypad();
        passwordKeypad.setPasswordCount(6);
        passwordKeypad.setCallback(new Callback() {
            @Override
            public void onForgetPassword() {
                startActivity(new Intent(BalanceRedrawActivity.this, ForgetPayPasswordActivity.class));
            }

            @Override
            public void onInputCompleted(CharSequence password) {
                Map<String, String> params = new HashMap<>();
                params.put("memberCardRecordId", String.valueOf(mSelectedCard.getId()));
                // The amount is sent exactly as typed.
                params.put("munMoney", mInput.getText().toString());
                params.put("password", password.toString());
                ServerHelper.getInstance().withdraw(params, new JsonCallback<Object>(new TypeToken<ResponseWrapper<Object>>() {
                }) {
                    @Override
                    public void onReceived(Object data) {
                        // Success only updates the keypad state; leaving this screen happens in
                        // onPasswordCorrectly.
                        passwordKeypad.setPasswordState(true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A rejected withdrawal shows the server's message on the keypad.
                        passwordKeypad.setPasswordState(false, msg);
                    }

                    @Override
                    public boolean checkAlive() {
                        // Reports the activity as alive until it starts finishing.
                        return !isFinishing();
                    }
                });
            }

            @Override
            public void onPasswordCorrectly() {
                passwordKeypad.dismiss();
                // The amount for the success screen is parsed again from the input, and the card
                // is passed as its button label text.
                finish();
                startActivity(RedrawResultSuccessActivity.createIntent(BalanceRedrawActivity.this,
                        Float.parseFloat(mInput.getText().toString()),
                        mCard.getText().toString()));
            }

            @Override
            public void onCancel() {
            }
        });
        passwordKeypad.show(getSupportFragmentManager(), "PassKeyPad");
    }

    @Override
    public void onAddSucceed() {
        // Reloading also resets the selection to the first card in the new list.
        loadBankCardList();
    }
}
