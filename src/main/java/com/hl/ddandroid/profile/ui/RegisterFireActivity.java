/*
 * Builds a dismissal request from three picks and a reason. Tapping the worker, factory or
 * position text asks ServerHelper for a list, and createSelectCallback shows it in a selection
 * dialog. The chosen DataSourceItem is stored in its mSelected field and its value is displayed.
 * The position list needs a chosen factory, and choosing a new factory clears the position. submit
 * checks the three picks and the reason, sends their ids, then sets RESULT_OK and closes.
 */
package com.hl.ddandroid.profile.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.model.DataSourceItem;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.common.view.SingleItemSelectDialogFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers a dismissal: the manager picks one of his workers, a factory and one of its positions,
 * gives a reason and submits. RESULT_OK makes AuditFireListActivity reload its tabs.
 */
public class RegisterFireActivity extends BaseActivity {
    private TextView mWorker;
    private TextView mFactory;
    private TextView mPosition;
    private EditText mReason;
    /**
     * Null until the user picks a worker; submit refuses to send while this or either of the next
     * two is null.
     */
    private DataSourceItem mSelectedWorker;
    private DataSourceItem mSelectedFactory;
    private DataSourceItem mSelectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_fire);
        mWorker = findViewById(R.id.tv_worker);
        mFactory = findViewById(R.id.tv_factory);
        mPosition = findViewById(R.id.tv_position);
        mReason = findViewById(R.id.et_reason);

        // Each tap sends a new request with empty parameters, so the list is fetched again every
        // time.
        mWorker.setOnClickListener(v -> ServerHelper.getInstance().getMyWorkerList(new HashMap<>(),
                createSelectCallback("选择工人", item -> {
                    mSelectedWorker = item;
                    mWorker.setText(item.getValue());
                })));
        mFactory.setOnClickListener(v -> ServerHelper.getInstance().getFactoryList(
                createSelectCallback("选择工厂", item -> {
                    mSelectedFactory = item;
                    mFactory.setText(item.getValue());
                    // Positions belong to a factory, so a new factory clears the old position.
                    mSelectedPosition = null;
                    mPosition.setText(null);
                })));
        mPosition.setOnClickListener(v -> selectPosition());
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    /**
     * Shows the received list in a selection dialog.
     */
    private ActivityCallback<PageInfo<DataSourceItem>> createSelectCallback(
            final String title, final SingleItemSelectDialogFragment.OnItemSelectListener<DataSourceItem> listener) {
        // The callback is bound to this activity and receives the unwrapped PageInfo. The same
        // title labels the dialog and serves as the fragment tag.
        return new ActivityCallback<PageInfo<DataSourceItem>>(this, new TypeToken<ResponseWrapper<PageInfo<DataSourceItem>>>() {
        }) {
            @Override
            public void onReceived(PageInfo<DataSourceItem> data) {
                // The dialog is built and shown only when a response arrives. The listener that
                // writes the matching field runs on the user's pick.
                new SingleItemSelectDialogFragment<DataSourceItem>()
                        .setItems(data.getList())
                        .setTitle(title)
                        .setOnItemSelectListener(listener)
                        .show(getSupportFragmentManager(), title);
            }
        };
    }

    private void selectPosition() {
        // Without a factory there is nothing to filter positions by, so the user gets a prompt and
        // no request is made.
        if (mSelectedFactory == null) {
            ToastUtil.show("请先选择工厂");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // This request takes a String map, so the id is converted to text; submit sends the ints
        // in an Object map instead.
        params.put("factoryId", String.valueOf(mSelectedFactory.getId()));
        ServerHelper.getInstance().getPositionList(params, createSelectCallback("选择岗位", item -> {
            mSelectedPosition = item;
            mPosition.setText(item.getValue());
        }));
    }

    private void submit() {
        // Trimmed, so a reason made only of spaces counts as empty.
        String reason = mReason.getText().toString().trim();
        // The picks are checked before the reason, so when both are missing the user first sees
        // the selection prompt.
        if (mSelectedWorker == null || mSelectedFactory == null || mSelectedPosition == null) {
            ToastUtil.show("请选择工人、工厂和岗位");
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.show("请填写解雇原因");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The ids come from the DataSourceItems the dialogs returned, not from the displayed text.
        params.put("memberId", mSelectedWorker.getId());
        params.put("factoryId", mSelectedFactory.getId());
        params.put("positionId", mSelectedPosition.getId());
        params.put("reason", reason);
        ServerHelper.getInstance().submitFire(params, new ActivityCallback<Object>(this, new TypeToken<ResponseWrapper<Object>>() {
        }) {
            @Override
            public void onReceived(Object o) {
                ToastUtil.show("提交成功");
                // The result must be set before finish() so the caller receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
