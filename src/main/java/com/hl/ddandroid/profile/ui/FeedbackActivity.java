/*
 * Shows a screen where the user picks one feedback category from a three-column grid, types
 * details and submits them to the server. The grid adapter and submit() share
 * mSelectedFeedbackType: a tap on a cell stores that item and redraws the grid, and submit() reads
 * it to build the request. Submitting is refused until a category is chosen. On a successful
 * response the screen closes and a confirmation toast is shown.
 */
package com.hl.ddandroid.profile.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.model.DataSourceItem;
import com.hl.ddandroid.common.model.DataSourceMappers;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.profile.model.FeedbackInfo;
import com.hl.ddandroid.profile.model.ProfileDetail;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_detail)
    EditText mDetail;

    /**
     * The feedback category the user has chosen. It is null until the first tap, and submit() will
     * not send while it is null. The adapter compares it by reference with each list item, so it
     * only ever holds one of the adapter's own item instances.
     */
    private DataSourceItem mSelectedFeedbackType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Three columns per row, so the category list wraps into a grid of cells.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(
                new BaseQuickAdapter<DataSourceItem, BaseViewHolder>(
                        android.R.layout.simple_selectable_list_item,
                        DataSourceMappers.getFeedbackTypeMapper().getDataSourceItemList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, final DataSourceItem item) {
                        helper.setText(android.R.id.text1, item.getValue());
                        CheckedTextView textView = (CheckedTextView) helper.getView(android.R.id.text1);
                        // The selected cell is drawn in the primary colour and every other cell in
                        // black. Because the comparison uses ==, only the exact instance that was
                        // tapped is highlighted.
                        textView.setTextColor(
                                mSelectedFeedbackType == item ?
                                        FeedbackActivity.this.getResources().getColor(R.color.colorPrimary) :
                                        FeedbackActivity.this.getResources().getColor(R.color.black)
                        );
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Re-binding every cell is what clears the old highlight. Without
                                // notifyDataSetChanged the previously chosen cell would stay
                                // coloured.
                                mSelectedFeedbackType = item;
                                notifyDataSetChanged();
                            }
                        });
                    }
                }
        );
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Stops here with a toast while no category has been tapped, so the request never goes out
        // without a type.
        if (mSelectedFeedbackType == null) {
            ToastUtil.showShortToast(this, "请选择反馈的问题类型~");
            return;
        }

        String opinion = mDetail.getText().toString();
        int type = mSelectedFeedbackType.getId();
        Map<String, Object> params = new HashMap<>();
        params.put("opinion", opinion);
        // The type id is sent as a string, while memberId is passed as the saved profile returns
        // it. The opinion text is sent as typed, including when it is empty.
        params.put("type", String.valueOf(type));
        params.put("memberId", ProfileDetail.getSavedProfile().getId());
        ServerHelper.getInstance().submitFeedback(params, new ActivityCallback<FeedbackInfo>(
                this, new TypeToken<ResponseWrapper<FeedbackInfo>>() {
        }) {
            @Override
            public void onReceived(FeedbackInfo feedbackInfo) {
                // The activity finishes before the toast is posted. The toast still appears
                // because it is given this activity's context.
                FeedbackActivity.this.finish();
                ToastUtil.showShortToast(FeedbackActivity.this, "反馈成功，我们将尽快处理~");
            }
        });
    }
}
