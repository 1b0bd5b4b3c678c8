/*
 * Checks how ActivityCallback turns ResponseWrapper answers from the stub server into data handed
 * to onReceived, an error dialog with the code appended, or a cleared login. Each call registers a
 * handler for a path, resets the collected results and Robolectric's dialog record, fires an OkGo
 * GET and waits until data arrives or a dialog other than a progress dialog shows. A plain
 * AppCompatActivity with the app theme hosts the dialogs.
 */
package com.hl.ddandroid;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The rules of the ResponseWrapper envelope as JsonCallback and ActivityCallback apply them. */
@RunWith(AppTestRunner.class)
public class EnvelopeRulesTest {
    private StubServer server;
    private Activity activity;
    /**
     * Values handed to onReceived; cleared before each request so index 0 is always the latest
     * answer.
     */
    private final List<Object> received = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppTestRunner.freshServer();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Applies the app theme to the host activity that the callback's dialogs are built on.
        activity.setTheme(R.style.AppTheme);
    }

    private void call(String path, StubServer.Handler handler) {
        server.on(path, handler);
        received.clear();
        // Without the reset, getLatestDialog could return the dialog from the previous call in the
        // same test.
        ShadowDialog.reset();
        OkGo.<String>get(StubServer.BASE + path).execute(new ActivityCallback<String>(activity,
                new TypeToken<ResponseWrapper<String>>() {
                }) {
            @Override
            public void onReceived(String data) {
                received.add(data);
            }
        });
        // A ProgressDialog does not end the wait, because a loading dialog may appear before the
        // answer; the wait ends only on data or on another dialog.
        AppTestRunner.waitFor(() -> !received.isEmpty() || ShadowDialog.getLatestDialog() != null
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
    }

    private String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void successHandsOnTheData() {
        call("/rules/ok", c -> "payload");
        assertEquals("payload", received.get(0));
    }

    @Test
    public void errorsBecomeDialogsWithTheirCode() {
        call("/rules/short", c -> {
            throw new StubServer.Fail(7, "余额不足");
        });
        // A short error message is shown as is, with a newline and the code appended.
        assertEquals("余额不足\n(code : 7)", dialogText());

        call("/rules/long", c -> {
            throw new StubServer.Fail(8, "这是一段超过三十个字的很长很长很长很长很长很长很长的错误信息啊");
        });
        // A message this long is replaced by a fixed generic text; the code is still appended.
        assertEquals("系统错误\n(code : 8)", dialogText());

        call("/rules/exception", c -> {
            throw new StubServer.Fail(9, "NullPointerException");
        });
        // A message that names an exception is replaced by another fixed text, again with the
        // code.
        assertEquals("☹️出错了, 请联系系统管理员~~\n(code : 9)", dialogText());
    }

    @Test
    public void expiredLoginClearsTheTokenAndOpensLogin() {
        SharePreferenceUtil.saveToken("stale");
        // The handler needs the caller's user, which the stale token cannot give, so the server
        // answers as for an expired login.
        server.on("/rules/expired", c -> c.user());
        received.clear();
        OkGo.<String>get(StubServer.BASE + "/rules/expired").execute(new ActivityCallback<String>(activity,
                new TypeToken<ResponseWrapper<String>>() {
                }) {
            @Override
            public void onReceived(String data) {
                received.add(data);
            }
        });
        // The token is emptied before LoginActivity is checked, so the wait is on the token.
        AppTestRunner.waitFor(() -> SharePreferenceUtil.getToken().isEmpty());
        assertEquals(com.hl.ddandroid.common.LoginActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
