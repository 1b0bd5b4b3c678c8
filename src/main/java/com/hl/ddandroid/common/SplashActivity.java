package com.hl.ddandroid.common;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.hl.ddandroid.R;
import com.hl.ddandroid.ue.UiHelper;

/**
 * Shows the splash image briefly, then hands over to the guide pager, which routes on to the main
 * screen.
 */
public class SplashActivity extends BaseActivity {
    private static final long SHOW_DURATION = 1500L;

    @BindView(R.id.splash_root)
    View mSplashRootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mSplashRootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Leaving with Back during the wait must not reopen the app.
                if (!isFinishing()) {
                    UiHelper.gotoPageActivity(SplashActivity.this);
                    finish();
                }
            }
        }, SHOW_DURATION);
    }
}
