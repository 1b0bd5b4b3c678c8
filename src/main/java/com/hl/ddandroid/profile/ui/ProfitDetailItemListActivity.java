/*
 * Shows a list of profit entries for one profit type and one month, where the month is chosen in a
 * date field. The type arrives as an int extra set by createIntent, picks the action-bar title and
 * is sent to the server. The month lives only as the date field's text. onCreate fills it with the
 * current year and month, the picker overwrites it, and each refresh splits that text to build the
 * year and month parameters.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.network.ViewCallback;
import com.hl.ddandroid.common.view.CommonDatePicker;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.common.view.WizardActionBar;
import com.hl.ddandroid.profile.model.ProfitItemInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfitDetailItemListActivity extends BaseActivity {


    /**
     * Extra key shared by createIntent and onCreate; both must use it for the type to arrive.
     */
    private static final String KEY_PROFIT_TYPE = "PROFIT_TYPE";

    private Calendar mCalendar;

    /**
     * Year, dash, two-digit month. The dash is what onRefreshStarted splits on.
     */
    public static final String FORMATTER = "%d-%02d";

    public static Intent createIntent(Context context, int profitType) {
        Intent intent = new Intent(context, ProfitDetailItemListActivity.class);
        intent.putExtra(KEY_PROFIT_TYPE, profitType);
        return intent;
    }

    @BindView(R.id.action_bar)
    WizardActionBar mActionBar;
    @BindView(R.id.et_date)
    EditText mDate;
    @BindView(R.id.rv_paging)
    PagingRecyclerView<ProfitItemInfo> mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_detail_item_list);
        mCalendar = Calendar.getInstance();
        mCalendar.add(Calendar.MONTH, 0);
        // Calendar.MONTH counts from zero, hence the +1: month index 0 renders as "-01" and index
        // 11 as "-12".
        mDate.setText(String.format(FORMATTER, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH)+1));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setQuickAdapter(new BaseQuickAdapter<ProfitItemInfo, BaseViewHolder>(R.layout.item_profit) {
            @Override
            protected void convert(BaseViewHolder helper, ProfitItemInfo item) {
                // The value is rounded to two decimals with a currency suffix, so 12.5 becomes
                // "12.50元".
                helper.setText(R.id.tv_name, item.getSourceUsername())
                        .setText(R.id.tv_value, String.format("%.2f元", item.getValue()));
            }
        });
        // Reads -1 when the extra is absent. That matches no case below, so no title is set here,
        // yet "-1" is still sent as the type.
        int typeId = getIntent().getIntExtra(KEY_PROFIT_TYPE, -1);
        // One map is shared by every refresh; each request overwrites the same three keys, so no
        // earlier values remain.
        final Map<String, String> params = new HashMap<>();
        switch (typeId) {
            case 1:
                mActionBar.setTitle("工资详情");
                break;
            case 2:
                mActionBar.setTitle("提成详情");
                break;
            case 3:
                mActionBar.setTitle("培训费详情");
                break;
            case 4:
                mActionBar.setTitle("中心收益详情");
                break;
            case 5:
                mActionBar.setTitle("待收培训费详情");
                break;
            case 6:
                mActionBar.setTitle("孵化收益详情");
                break;
        }
        mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
            @Override
            public void onRefreshStarted(int skip, int top) {
                params.put("type", String.valueOf(typeId));
                // The text must contain a dash. The part before it becomes year and the part after
                // it becomes month, keeping any zero padding such as "03".
                params.put("year", mDate.getText().toString().split("-")[0]);
                params.put("month", mDate.getText().toString().split("-")[1]);
                // The TypeToken tells the callback to parse the reply as a ResponseWrapper around
                // a PageInfo of ProfitItemInfo.
                ServerHelper.getInstance().getPartnerProfitDetail(params, new ViewCallback<PageInfo<ProfitItemInfo>>(mRecyclerView, new TypeToken<ResponseWrapper<PageInfo<ProfitItemInfo>>>(){}) {
                    @Override
                    public void onReceived(PageInfo<ProfitItemInfo> data) {
                        List<ProfitItemInfo> list = data.getList();
                        mRecyclerView.refreshData(list);
                    }
                });
            }

            @Override
            public void onLoadMoreStarted(int skip, int top) {
            }
        });
    }

    /**
     * Bound to the date field's click; the clicked view arrives as the EditText to write into.
     */
    @OnClick(R.id.et_date)
    void showDatePicker(final EditText editText) {
        new CommonDatePicker(this,
                CommonDatePicker.Type.YEAR_MONTH,
                new CommonDatePicker.OnSelectedListener() {
                    @Override
                    public void onTimeSelected(Date time, String formattedTime) {
                        // formattedTime must keep the year-dash-month shape, because the next
                        // refresh splits this text. The refresh starts only after the text is
                        // written.
                        editText.setText(formattedTime);
                        mRecyclerView.performRefresh();
                    }
                })
                .show();
    }
}
