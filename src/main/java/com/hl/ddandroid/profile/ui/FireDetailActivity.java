/*
 * Opens a read-only view of a single dismissal record. The record id arrives in the launching
 * Intent built by createIntent(). onCreate() reads the id, fetches the record from the server, and
 * fills four text fields from the response. If the Intent carries no id, no request is made and
 * the fields stay as the layout defines them.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.profile.model.FireDetailInfo;

import java.util.HashMap;
import java.util.Map;

public class FireDetailActivity extends BaseActivity {

    /**
     * Intent extra key shared by createIntent() and onCreate(). Both must use the same key or the
     * id is lost.
     */
    private static final String KEY_FIRE_ID = "FIRE_ID";

    public static Intent createIntent(Context context, int id) {
        Intent intent = new Intent(context, FireDetailActivity.class);
        intent.putExtra(KEY_FIRE_ID, id);
        return intent;
    }

    @BindView(R.id.et_factory)
    EditText mFactoryName;
    @BindView(R.id.et_position)
    EditText mPositionName;
    @BindView(R.id.et_worker)
    EditText mWorker;
    @BindView(R.id.et_reason)
    EditText mReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_detail);

        // -1 is the fallback when the extra is missing, so it also acts as the "no id given"
        // marker. A real record id of -1 would be treated the same way.
        final int fireId = getIntent().getIntExtra(KEY_FIRE_ID, -1);
        if (fireId != -1) {
            Map map = new HashMap<>();
            // The id is sent as a string, so an id of 42 becomes "42".
            map.put("id", "" + fireId);
            ServerHelper.getInstance().getFireDetail(map, new ActivityCallback<FireDetailInfo>(
                    this, new TypeToken<ResponseWrapper<FireDetailInfo>>() {}
            ) {
                @Override
                public void onReceived(FireDetailInfo info) {
                    mFactoryName.setText(info.getFactoryName());
                    mPositionName.setText(info.getPositionName());
                    mWorker.setText(info.getMemberName());
                    mReason.setText(info.getReason());
                }
            });
        }
    }
}
