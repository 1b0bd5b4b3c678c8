package com.hl.ddandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hl.ddandroid.ue.ui.PageViewActivity;
import com.hl.ddandroid.ue.ui.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class StartJobsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestRunner.freshServer();
    }

    /** J1: consent dialog, guide pages, enter enabled by the version answer, MainActivity opens. */
    @Test
    public void firstLaunchReachesMainActivity() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(PageViewActivity.class.getName(), next.getComponent().getClassName());

        PageViewActivity guide = Robolectric.buildActivity(PageViewActivity.class, next).setup().get();
        Dialog consent = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow().findViewById(R.id.tv_agree) != null) {
                consent = dialog;
            }
        }
        assertNotNull(consent);
        Button enter = guide.findViewById(R.id.btn_share);
        AppTestRunner.waitFor(enter::isEnabled);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        consent.getWindow().findViewById(R.id.tv_agree).performClick();
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
    }
}
