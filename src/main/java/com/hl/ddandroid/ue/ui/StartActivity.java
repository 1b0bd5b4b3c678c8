/*
 * Entry screen that opens the guide page through UiHelper.gotoPageActivity and finishes itself
 * during onCreate, so it does not stay on the back stack. It injects nothing, opts out of EventBus
 * and consumes the back key while it is visible.
 */
package com.hl.ddandroid.ue.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.ue.base.BaseIIActivity;

public class StartActivity extends BaseIIActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tran);
        // init runs after setContentView, so the activity_tran layout is shown until this screen
        // finishes.
        init();
    }

    private void init() {
        UiHelper.gotoPageActivity(this);
        finish();
    }

    private boolean isFirstRunning(){
        String value = SharePreferenceUtil.getString("firstrunning");
        if ("1".equals(value)){
            return false;
        }else {
            return true;
        }
    }

    @Override
    public void onClickEffective(View view) {

    }

    @Override
    protected boolean supportEventBus() {
        return false;
    }

    @Override
    protected boolean setUI() {
        return false;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the user cannot leave during the short
            // moment this screen is visible.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
