package com.hl.ddandroid.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hl.ddandroid.network.EventBusManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of the plain (non-Dagger) screens: binds the ButterKnife fields after setContentView and
 * registers the screen on EventBus when it has @Subscribe methods.
 */
public class BaseActivity extends AppCompatActivity {
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            EventBusManager.getInstance().register(this);
        } catch (EventBusException e) {
            // EventBus refuses classes without @Subscribe methods: nothing to deliver here.
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A subclass may already have unregistered itself.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBusManager.getInstance().unRegister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
