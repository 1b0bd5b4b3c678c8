/*
 * Drives the launch flow through Robolectric against a stub server: StartActivity hands off to the
 * guide screen, whose enter button, consent dialog and update dialog follow the server's version
 * answer, and the main screen then sends guest taps to the login screen. Each test gets its server
 * in setUp and steers the app before building the first activity, either by changing the server's
 * version setting, handler or files or by saving the first-enter flag.
 */
package com.hl.ddandroid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.hl.ddandroid.common.LoginActivity;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.ue.dialog.UpdateDialog;
import com.hl.ddandroid.ue.ui.PageViewActivity;
import com.hl.ddandroid.ue.ui.StartActivity;
import com.hl.ddandroid.util.SetUserHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class StartJobsTest {
    /**
     * Assigned anew before each test; the tests change its version setting and handler, and
     * compare the downloaded file with the bytes it serves.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestRunner.freshServer();
    }

    /** J1: consent dialog, guide pages, enter enabled by the version answer, MainActivity opens. */
    @Test
    public void firstLaunchReachesMainActivity() {
        // With this flag saved as false, StartActivity is expected to start the guide screen, as
        // the next assertion checks.
        SharePreferenceUtil.saveBoolean("SP_IS_FIRST_ENTER_APP", false);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(PageViewActivity.class.getName(), next.getComponent().getClassName());

        PageViewActivity guide = Robolectric.buildActivity(PageViewActivity.class, next).setup().get();
        Dialog consent = null;
        // Keeps the last shown dialog whose window holds the agree view, so another dialog on the
        // guide cannot be taken for the consent.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow().findViewById(R.id.tv_agree) != null) {
                consent = dialog;
            }
        }
        assertNotNull(consent);
        Button enter = guide.findViewById(R.id.btn_share);
        // Polls the button's own enabled state instead of sleeping for a fixed time.
        AppTestRunner.waitFor(enter::isEnabled);
        // The server's version is the app's own: no update is offered.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof UpdateDialog);
        }

        // Advances the main looper by six seconds of virtual time so tasks scheduled within that
        // span run before the consent is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        consent.getWindow().findViewById(R.id.tv_agree).performClick();
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
    }

    /** J1: on a later launch, a failed version check still lets the user in. */
    @Test
    public void failedVersionCheckStillLetsUserIn() {
        // Saved as true here, so the guide is built directly instead of being reached through
        // StartActivity.
        SharePreferenceUtil.saveBoolean("SP_IS_FIRST_ENTER_APP", true);
        server.on("/app/version/getNewVersion", c -> {
            // While this handler is set, every version request gets HTTP 500 with a maintenance
            // message.
            throw new StubServer.Fail(500, "系统维护中");
        });
        try {
            Button enter = Robolectric.buildActivity(PageViewActivity.class).setup().get().findViewById(R.id.btn_share);
            AppTestRunner.waitFor(enter::isEnabled);
        } finally {
            // Runs in finally, so the handler answering with the stored version setting is
            // restored even when the wait fails.
            server.on("/app/version/getNewVersion", c -> server.setting("version"));
        }
    }

    /** J2: a newer version on the server is offered; "update" downloads it from the server and installs it. */
    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        // The version record now carries versionUid 2 and versionNo "2.0"; the dialog should show
        // "V2.0" and the APK should be saved as "com.hl.ddandroid_2.0.apk".
        server.setting("version").getAsJsonObject().addProperty("versionUid", 2);
        server.setting("version").getAsJsonObject().addProperty("versionNo", "2.0");
        SharePreferenceUtil.saveBoolean("SP_IS_FIRST_ENTER_APP", true);
        // Granted up front so writing the APK to external storage does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        PageViewActivity guide = Robolectric.buildActivity(PageViewActivity.class).setup().get();
        AppTestRunner.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("V2.0", ((TextView) update.findViewById(R.id.version_tv)).getText().toString());

        update.findViewById(R.id.ok_btn).performClick();
        // Peeking leaves the install intent queued, so the next line still receives it.
        AppTestRunner.waitFor(() -> shadowOf(guide).peekNextStartedActivity() != null);
        Intent install = shadowOf(guide).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(Environment.getExternalStorageDirectory(), "com.hl.ddandroid_2.0.apk");
        // The saved file must equal, byte for byte, what the server serves at /files/app.apk.
        assertArrayEquals(server.files.get("/files/app.apk"), Files.readAllBytes(apk.toPath()));
        assertTrue(guide.isFinishing());
    }

    /** J3: a guest sees the home tab; the other tabs, the book and service buttons and home's gated buttons ask for a login. */
    @Test
    public void guestIsSentToLoginFromGatedItems() {
        SetUserHelper.setUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the main screen's delayed setup run before its views are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewPager pager = main.findViewById(R.id.vp);
        assertTrue(main.findViewById(R.id.youke_rl).isShown());
        // Drops intents started during setup, so each loop pass sees only the intent its own click
        // started.
        shadowOf(main).clearNextStartedActivities();

        for (int id : new int[]{R.id.btn_container_message, R.id.btn_container_profile, R.id.btn_container_book,
                R.id.floating_service, R.id.iv_scan, R.id.login_tv}) {
            main.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            // The failure message is the view's resource entry name, so a failure tells which
            // gated view started nothing.
            assertNotNull(main.getResources().getResourceEntryName(id), next);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
        // None of the taps moved the pager off the home page at index 0.
        assertEquals(0, pager.getCurrentItem());
    }
}
