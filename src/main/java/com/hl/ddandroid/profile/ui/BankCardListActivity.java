/*
 * Shows the user's bank cards in a paging list. Tapping a row returns that card to the caller
 * under KEY_SELECTED_CARD with RESULT_OK and finishes the screen. The footer opens the add-card
 * dialog, but only after the server accepts a six-digit payment password. isVerifiedPassword then
 * stays true for the life of this activity, so later adds skip the keypad. A remove asks for
 * confirmation, calls the server and drops the row locally on success. A successful add refreshes
 * the list from the server.
 */
package com.hl.ddandroid.profile.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.JsonCallback;
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.network.ViewCallback;
import com.hl.ddandroid.common.utils.DisplayUtil;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.profile.model.BankCard;
import com.mock.alipay.Callback;
import com.mock.alipay.PasswordKeypad;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankCardListActivity extends BaseActivity implements AddBankCardDialogFragment.OnEventListener {
    /**
     * Intent extra key under which the picked card is returned; BalanceRedrawActivity reads it.
     */
    public static final String KEY_SELECTED_CARD = "KEY_SELECTED_CARD";
    @BindView(R.id.rv_paging)
    PagingRecyclerView<BankCard> mRecyclerView;

    private BaseQuickAdapter<BankCard, BaseViewHolder> mAdapter;
    /**
     * Becomes true after one accepted password and is never reset here.
     */
    boolean isVerifiedPassword = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // 8dp on every side of each item, so neighbouring cards end up 16dp apart because
                // the bottom and top offsets add up.
                int padding = DisplayUtil.dip2px(BankCardListActivity.this, 8);
                outRect.bottom = outRect.right = outRect.top = outRect.left = padding;
            }
        });

        (mAdapter = new BaseQuickAdapter<BankCard, BaseViewHolder>(R.layout.item_bank_card) {
            @Override
            protected void convert(BaseViewHolder helper, BankCard item) {
                helper.setText(R.id.tv_bank, item.getCardName())
                        .setText(R.id.tv_number, item.getCardNum());
                ImageButton removeBtn = helper.getView(R.id.btn_remove);
                // Set again on every bind, so a recycled row removes the card it currently shows.
                removeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        removeBankCard(item);
                    }
                });
            }
        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BankCard card = mAdapter.getItem(position);
                // The card is returned as a Parcelable extra, which the caller reads back with
                // getParcelableExtra.
                setResult(RESULT_OK, new Intent().putExtra(KEY_SELECTED_CARD, card));
                finish();
            }
        });
        mRecyclerView.setQuickAdapter(mAdapter);

        View footerView = View.inflate(this, R.layout.footer_bank_card, null);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddCardDialog();
            }
        });
        mAdapter.addFooterView(footerView);

        mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
            @Override
            public void onRefreshStarted(int page, int pageSize) {
                // Refresh ignores page and pageSize and loads the whole list in one call.
                // onLoadMoreStarted is empty, so refresh is the only way data arrives.
                ServerHelper.getInstance().getBankCardList(new ViewCallback<PageInfo<BankCard>>(mRecyclerView, new TypeToken<ResponseWrapper<PageInfo<BankCard>>>() {
                }) {
                    @Override
                    public void onReceived(PageInfo<BankCard> data) {
                        List<BankCard> list = data.getList();
                        mRecyclerView.refreshData(list);
                    }
                });
            }

            @Override
            public void onLoadMoreStarted(int page, int pageSize) {

            }
        });
    }

    private void showAddCardDialog() {
        // Both branches end at the same dialog; the keypad only gates the first time.
        if (isVerifiedPassword) {
            AddBankCardDialogFragment fragment = new AddBankCardDialogFragment();
            fragment.setOnEventListener(this);
            fragment.show(getSupportFragmentManager(), null);
        } else {
            PasswordKeypad passwordKeypad = new PasswordKeypad();
            passwordKeypad.setPasswordCount(6);
            passwordKeypad.setCallback(new Callback() {
                @Override
                public void onForgetPassword() {
                    startActivity(new Intent(BankCardListActivity.this, ForgetPayPasswordActivity.class));
                }

                @Override
                public void onInputCompleted(CharSequence password) {
                    Map<String, String> params = new HashMap<>();
                    params.put("password", password.toString());
                    ServerHelper.getInstance().checkMember(params, new JsonCallback<Object>(new TypeToken<ResponseWrapper<Object>>() {
                    }) {
                        @Override
                        public void onReceived(Object data) {
                            passwordKeypad.setPasswordState(true);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A rejected password shows the server's message on the keypad.
                            passwordKeypad.setPasswordState(false, msg);
                        }

                        @Override
                        public boolean checkAlive() {
                            return !isFinishing();
                        }
                    });
                }

                @Override
                public void onPasswordCorrectly() {
                    passwordKeypad.dismiss();
                    // The flag is set before re-entering showAddCardDialog, so the call takes the
                    // first branch and opens the add dialog.
                    isVerifiedPassword = true;
                    showAddCardDialog();
                }

                @Override
                public void onCancel() {
                }
            });
            passwordKeypad.show(getSupportFragmentManager(), "PassKeyPad");
        }
    }

    private void removeBankCard(BankCard card) {
        new AlertDialog.Builder(this)
                .setMessage("确定移除该银行卡吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The card is captured from the bound row, so the request carries that
                        // card's id even if the list has changed since.
                        ServerHelper.getInstance().removeBankCard(Collections.singletonMap("id", String.valueOf(card.getId())),
                                new ActivityCallback<Object>(BankCardListActivity.this, new TypeToken<ResponseWrapper<Object>>() {
                                }) {
                                    @Override
                                    public void onReceived(Object data) {
                                        // Removes only the local row; the list is not fetched
                                        // again.
                                        mAdapter.remove(card);
                                    }
                                });
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void onAddSucceed() {
        // Reloads through the paging view so the new card appears.
        mRecyclerView.performRefresh();
    }
}
