/*
 * Lets the user edit the company testimonial text. onCreate fills the field from the saved
 * profile. submit sends the field text to the server under the "testimonials" key. On success it
 * writes the text into the same profile object and posts that object on the default EventBus.
 * After a 200 ms delay it posts an UpdateCompanyWordEvent through EventBusManager and closes the
 * screen.
 */
package com.hl.ddandroid.profile.ui;

import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.ToastUtil;
import com.hl.ddandroid.network.EventBusManager;
import com.hl.ddandroid.network.event.UpdateCompanyWordEvent;
import com.hl.ddandroid.profile.model.ProfileDetail;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class EditCompanyWordActivity extends BaseActivity {

    @BindView(R.id.edit_text)
    EditText mEditText;

    /**
     * Profile object read in onCreate; the success callback writes the new testimonial into this
     * same instance, so EventBus subscribers receive the updated object.
     */
    private ProfileDetail mProfileDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mEditText is used right after this call, so the bindings must be in place once
        // setContentView returns.
        setContentView(R.layout.actiivty_edit_company_word);
        mProfileDetail = ProfileDetail.getSavedProfile();
        mEditText.setText(mProfileDetail.getTestimonials());
    }

    @OnClick(R.id.tv_right) void submit() {
        // The request body is a double-brace anonymous HashMap whose initializer reads the field
        // text at the moment submit runs.
        ServerHelper.getInstance().updateCompanyWord(new HashMap<String, String>() {{
            put("testimonials", mEditText.getText().toString());
        }}, new ActivityCallback<Object>(this, new TypeToken<ResponseWrapper<Object>>() {
        }) {
            @Override
            public void onReceived(Object object) {
                ToastUtil.showShortToast(EditCompanyWordActivity.this, "修改成功");
                mProfileDetail.setTestimonials(mEditText.getText().toString());
                EventBus.getDefault().post(mProfileDetail);
                // The Handler attaches to the Looper of the thread running onReceived. The 200 ms
                // delay puts the EventBusManager post and finish after the EventBus post and the
                // toast.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBusManager.getInstance().post(new UpdateCompanyWordEvent(mEditText.getText().toString()));
                        EditCompanyWordActivity.this.finish();
                    }
                }, 200);
            }
        });
    }
}
