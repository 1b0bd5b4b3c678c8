/*
 * Shows the details of a single income or expense trade on a read-only screen. Callers build the
 * launch Intent with createIntent, which packs the direction flag and five display strings under
 * private keys. onCreate reads those same keys back and writes them into the bound views. The
 * action bar title depends on the income flag.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.view.WizardActionBar;

public class TradeItemDetailActivity extends BaseActivity {
    /**
     * The key constants are shared only between createIntent and onCreate, so a key renamed in one
     * place must also be renamed in the other.
     */
    private static final String KEY_IS_INCOME = "IS_INCOME";
    private static final String KEY_TRADE_TYPE = "TYPE";
    private static final String KEY_TRADE_VALUE = "VALUE";
    private static final String KEY_TRADE_SERIAL = "TRADE_SERIAL";
    private static final String KEY_TRADE_COMMENT = "TRADE_COMMENT";
    private static final String KEY_TRADE_DATE = "TRADE_DATE";

    @BindView(R.id.tv_money)
    TextView mMoney;
    @BindView(R.id.tv_type)
    TextView mType;
    @BindView(R.id.tv_number)
    TextView mSerial;
    @BindView(R.id.tv_comment)
    TextView mComment;
    @BindView(R.id.action_bar)
    WizardActionBar mActionBar;
    @BindView(R.id.tv_date)
    TextView mTradeDate;

    /**
     * The money, type, serial, comment and date values are passed through as display strings
     * without any formatting; putExtra returns the Intent, which is why the calls can be chained.
     */
    public static Intent createIntent(Context context, boolean isIncome, String money, String type, String orderSerial, String comment, String tradeDate) {
        Intent i = new Intent(context, TradeItemDetailActivity.class);
        i.putExtra(KEY_IS_INCOME, isIncome)
                .putExtra(KEY_TRADE_VALUE, money)
                .putExtra(KEY_TRADE_TYPE, type)
                .putExtra(KEY_TRADE_SERIAL, orderSerial)
                .putExtra(KEY_TRADE_COMMENT, comment)
        .putExtra(KEY_TRADE_DATE,tradeDate);
        return i;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields must already hold views at this point, since they are read right
        // after the layout is set.
        setContentView(R.layout.activity_balance_item_detail);
        // If the flag is missing it defaults to false, so the screen shows the expense title.
        boolean isIncome = getIntent().getBooleanExtra(KEY_IS_INCOME, false);
        String money = getIntent().getStringExtra(KEY_TRADE_VALUE);
        String type = getIntent().getStringExtra(KEY_TRADE_TYPE);
        String serial = getIntent().getStringExtra(KEY_TRADE_SERIAL);
        String comment = getIntent().getStringExtra(KEY_TRADE_COMMENT);
        String tradeDate = getIntent().getStringExtra(KEY_TRADE_DATE);
        // Chooses the income-detail title when isIncome is true and the expense-detail title
        // otherwise.
        mActionBar.setTitle(isIncome ? "收入详情" : "支出详情");
        // A missing string extra comes back as null, and TextView shows null as empty text, so
        // absent values leave blank fields rather than crashing.
        mMoney.setText(money);
        mType.setText(type);
        mSerial.setText(serial);
        mComment.setText(comment);
        mTradeDate.setText(tradeDate);
    }
}
