/*
 * Robolectric tests of sign-in: SMS codes and their countdown, the two member login forms and the
 * staff login, registration, refused inputs, logout, session expiry and the policy links, all
 * against a stub server made new for each test. Screens are driven by `type` and `click`, and
 * `click` idles the main looper so the next tap is accepted. Results are read back from the stored
 * preferences through `SharePreferenceUtil`, from the IM client's current user, from toasts and
 * dialogs, and from the screens each step starts. `smsCode` puts a known code into the server's
 * map, and it must be called before the login or register tap that uses the code.
 */
package com.hl.ddandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hl.ddandroid.common.LoginActivity;
import com.hl.ddandroid.common.RegisterActivity;
import com.hl.ddandroid.common.WebViewActivity;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.ui.ForgetPayPasswordActivity;
import com.hl.ddandroid.profile.ui.SettingsActivity;
import com.hl.ddandroid.ue.ui.PageViewActivity;
import com.hl.ddandroid.ue.ui.home.EditPswCheckPhoneActivity;
import com.hyphenate.chat.EMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class LoginJobsTest {
    /**
     * Made new in each `setUp`; tests plant codes in its `smsCodes` map and look up users with
     * `find`.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestRunner.freshServer();
    }

    /** J4: each screen asks the server for a code for an 11-digit phone and starts the 60 s countdown. */
    @Test
    public void smsCodeIsSentAndCountdownStarts() {
        String phone = "13911112222";
        for (Class<? extends Activity> screen : List.of(LoginActivity.class, RegisterActivity.class,
                ForgetPayPasswordActivity.class, EditPswCheckPhoneActivity.class)) {
            // Cleared on each pass so that `containsKey` proves this screen sent its own code
            // request.
            server.smsCodes.clear();
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // The login screen takes the phone in `et_username`; the other three screens use
            // `et_phone`.
            type(activity, screen == LoginActivity.class ? R.id.et_username : R.id.et_phone, phone);
            click(activity, R.id.btn_verify);
            AppTestRunner.waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(screen.getSimpleName(), server.smsCodes.containsKey(phone));
            TextView button = activity.findViewById(R.id.btn_verify);
            // The button shows the seconds remaining and stays disabled while the countdown runs.
            assertTrue(screen.getSimpleName(), button.getText().toString().endsWith("秒后可再获取"));
            assertFalse(button.isEnabled());
            // Clears the toast so the next screen's wait can't match this screen's success toast.
            ShadowToast.reset();
        }
    }

    /** J5: a member logs in by phone + SMS code and by dandan code + password; MainActivity opens. */
    @Test
    public void memberLogsInBothWays() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "13800000001");
        type(login, R.id.et_verify, smsCode("13800000001"));
        // Phone plus code logs in user 1.
        submit(login);
        assertLoggedIn(login, 1, "小张", "就业工人", "13800000001");

        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // `jiuye_ll` switches the screen to the dandan code and password form, which logs in user
        // 2.
        click(login, R.id.jiuye_ll);
        type(login, R.id.et_dandan, "12345678");
        type(login, R.id.et_people_pas, "123456");
        submit(login);
        assertLoggedIn(login, 2, "李导师", "就业导师", "13800000002");
    }

    /** J5: staff log in by phone + code; the manager roles make the staff navigation. */
    @Test
    public void staffLogInAndGetStaffNavigation() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // `people_ll` switches the screen to staff login.
        click(login, R.id.people_ll);
        type(login, R.id.et_username, "13800000003");
        type(login, R.id.et_verify, smsCode("13800000003"));
        submit(login);
        assertEquals(MainActivity.class.getName(), nextActivity(login).getComponent().getClassName());
        // Staff logins store the login-type flag as false, while member logins (see
        // `assertLoggedIn`) store it as true; the current role is stored as 10.
        assertFalse(SharePreferenceUtil.getBoolean("PRES_LOGIN_TYPE"));
        assertEquals("人事管家", SharePreferenceUtil.getString("userRole"));
        assertEquals(10, SharePreferenceUtil.getInt("PRES_CURRENT_ROLE"));
        assertEquals("13800000003", EMClient.getInstance().getCurrentUser());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // In the staff navigation the home and book tabs are hidden, the profile tab is selected,
        // and a logout entry shows up.
        assertEquals(View.GONE, main.findViewById(R.id.btn_container_home).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_container_book).getVisibility());
        assertTrue(main.findViewById(R.id.btn_profile).isSelected());
        AppTestRunner.waitFor(() -> textView(main.getWindow().getDecorView(), "退出登录") != null);
    }

    /** J6: a new member registers with an invitation code, is logged in, and logs in again later. */
    @Test
    public void newMemberRegistersAndLogsInAgain() {
        String phone = "13911113333";
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_phone, phone);
        type(register, R.id.et_verify, smsCode(phone));
        type(register, R.id.et_name, "新人");
        // The invitation code links the new user to parent 2, which is checked below on the stored
        // user.
        type(register, R.id.et_invite, "INV00002");
        ((CheckBox) register.findViewById(R.id.cb_privacy)).setChecked(true);
        click(register, R.id.btn_register);
        assertEquals(MainActivity.class.getName(), nextActivity(register).getComponent().getClassName());

        JsonObject user = server.find("users", "phoneNum", phone);
        assertEquals(2, user.get("parentId").getAsInt());
        ProfileDetail profile = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);
        // Registering also logs in: the new user's id and nickname are in the stored profile, the
        // role is that of a plain member, and the IM client is logged in.
        assertEquals(user.get("id").getAsInt(), profile.getId());
        assertEquals("新人", profile.getNickName());
        assertEquals("会员", SharePreferenceUtil.getString("userRole"));
        assertEquals(phone, EMClient.getInstance().getCurrentUser());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, phone);
        type(login, R.id.et_verify, smsCode(phone));
        submit(login);
        assertEquals(MainActivity.class.getName(), nextActivity(login).getComponent().getClassName());
        assertEquals(user.get("id").getAsString(), SharePreferenceUtil.getMemberId());
    }

    /** The inputs the screens and the server refuse, each with its reason. */
    @Test
    public void refusedInputsShowTheirReason() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A 7-digit phone is refused on the device with a toast.
        type(login, R.id.et_username, "1380000");
        click(login, R.id.btn_verify);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_username, "13800000001");
        type(login, R.id.et_verify, "000000");
        // With the privacy box unchecked, the login is refused before any request is sent.
        click(login, R.id.btn_login);
        assertEquals("要登录账号必须同意用户协议", ShadowToast.getTextOfLatestToast());
        // The server now holds a code that differs from the "000000" already typed, so the submit
        // is refused with error code 1.
        smsCode("13800000001");
        submit(login);
        AppTestRunner.waitFor(() -> errorDialogText().equals("验证码错误\n(code : 1)"));
        click(login, R.id.jiuye_ll);
        type(login, R.id.et_dandan, "12345678");
        type(login, R.id.et_people_pas, "654321");
        click(login, R.id.btn_login);
        AppTestRunner.waitFor(() -> errorDialogText().startsWith("密码错误"));
        click(login, R.id.people_ll);
        // A member's phone in staff mode is refused as not a staff account, and no attempt leaves
        // an IM user logged in.
        type(login, R.id.et_verify, smsCode("13800000001"));
        click(login, R.id.btn_login);
        AppTestRunner.waitFor(() -> errorDialogText().startsWith("该账号不是员工账号"));
        assertNull(EMClient.getInstance().getCurrentUser());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_phone, "13800000004");
        // That phone already belongs to a seeded user.
        type(register, R.id.et_verify, smsCode("13800000004"));
        ((CheckBox) register.findViewById(R.id.cb_privacy)).setChecked(true);
        click(register, R.id.btn_register);
        AppTestRunner.waitFor(() -> errorDialogText().startsWith("该手机号已注册"));
        type(register, R.id.et_phone, "13911114444");
        type(register, R.id.et_verify, smsCode("13911114444"));
        type(register, R.id.et_invite, "NOSUCHCODE");
        click(register, R.id.btn_register);
        AppTestRunner.waitFor(() -> errorDialogText().startsWith("邀请码无效"));
        // An unknown invitation code stops the registration, so no user is stored for that phone.
        assertNull(server.find("users", "phoneNum", "13911114444"));
    }

    /** J7: logging out in Settings and from the staff menu leaves a guest, logged out of IM. */
    @Test
    public void logoutLeavesAGuest() {
        AppTestRunner.loginAs(server, 1);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings, R.id.btn_logout);
        Intent next = nextActivity(settings);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Logout restarts the home screen with CLEAR_TASK set, and leaves the guest state.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertGuest();

        AppTestRunner.loginAs(server, 3);
        // The flag is set to false so the home screen builds the staff navigation with its logout
        // entry.
        SharePreferenceUtil.saveBoolean("PRES_LOGIN_TYPE", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(main, R.id.btn_container_profile);
        AppTestRunner.waitFor(() -> textView(main.getWindow().getDecorView(), "退出登录") != null);
        ((View) textView(main.getWindow().getDecorView(), "退出登录").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertGuest();
        // After logout the member navigation is back, with the home tab visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_container_home).getVisibility());
    }

    /** J8: errno 501 clears the token and opens LoginActivity; the IM "logged in elsewhere" event too, with its dialog. */
    @Test
    public void expiredSessionReturnsToLogin() {
        AppTestRunner.loginAs(server, 1);
        // The server is reset after the login. The floating service tap then leads to the login
        // screen, an expiry toast and an empty token.
        server.reset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops any screens started while `MainActivity` was set up, so `nextActivity` sees only
        // the screen the tap starts.
        shadowOf(main).clearNextStartedActivities();
        click(main, R.id.floating_service);
        Intent next = nextActivity(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", SharePreferenceUtil.getToken());

        AppTestRunner.loginAs(server, 1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        // Calls the IM disconnect callback with code 206, then idles so its main-thread work runs.
        main.connectionListener.onDisconnected(206);
        shadowOf(Looper.getMainLooper()).idle();
        next = nextActivity(main);
        assertEquals(99, next.getIntExtra("type", 0));
        // The intent carries type 99, and the stored profile is the guest's (id 32, as
        // `assertGuest` checks).
        assertEquals(32, SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class).getId());
        // A login screen opened with that intent shows the connection-conflict message in a
        // dialog.
        Robolectric.buildActivity(LoginActivity.class, next).setup();
        assertEquals(main.getString(R.string.connect_conflict), errorDialogText());
        assertNull(EMClient.getInstance().getCurrentUser());
    }

    /** J9: the privacy policy and user agreement links of the consent dialog, login and register open their pages. */
    @Test
    public void policyLinksOpenWebView() {
        // With this preference false, the guide screen shows the consent dialog, whose text holds
        // two clickable spans.
        SharePreferenceUtil.saveBoolean("SP_IS_FIRST_ENTER_APP", false);
        PageViewActivity guide = Robolectric.buildActivity(PageViewActivity.class).setup().get();
        TextView consent = ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.tv_1);
        ClickableSpan[] links = ((Spanned) consent.getText()).getSpans(0, consent.getText().length(), ClickableSpan.class);
        links[0].onClick(consent);
        Intent page = nextActivity(guide);
        assertEquals("https://www.app.example/privacy-2.html", page.getStringExtra("URL"));
        // The URL extra reaches `WebViewActivity`, and its WebView loads that exact URL.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(page.getStringExtra("URL"), shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        links[1].onClick(consent);
        assertEquals("https://www.app.example/privacy.html", nextActivity(guide).getStringExtra("URL"));

        // The login and register screens each have the same two policy links, `tv_privacy` and
        // `tv_privacy_s`.
        for (Class<? extends Activity> screen : List.of(LoginActivity.class, RegisterActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            click(activity, R.id.tv_privacy);
            assertEquals("https://www.company.example/privacy.html", nextActivity(activity).getStringExtra("URL"));
            click(activity, R.id.tv_privacy_s);
            assertEquals("https://www.company.example/privacy-2.html", nextActivity(activity).getStringExtra("URL"));
        }
    }

    private String smsCode(String phone) {
        // The code the server texted to the phone.
        server.smsCodes.put(phone, "246810");
        return "246810";
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A tap; ButterKnife takes the next tap only after the main looper has run. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after each tap also runs the posts the tap triggered, such as toasts and request
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ticks the privacy box and taps "log in". */
    private static void submit(LoginActivity login) {
        ((CheckBox) login.findViewById(R.id.cb_privacy)).setChecked(true);
        click(login, R.id.btn_login);
    }

    private static Intent nextActivity(Activity activity) {
        // Waits for a started screen, then takes it off the queue, so the next call sees the
        // screen started after it.
        AppTestRunner.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String errorDialogText() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Returns "" when the latest dialog has no message view, so `equals` and `startsWith`
        // inside a wait keep polling instead of failing.
        return message == null ? "" : message.getText().toString();
    }

    private static void assertLoggedIn(LoginActivity login, int id, String nickName, String role, String hxId) {
        assertEquals(MainActivity.class.getName(), nextActivity(login).getComponent().getClassName());
        // Checks the member id, a non-empty token, the profile nickname, the member login-type
        // flag, the role text and the IM user, which is the phone number.
        assertEquals(String.valueOf(id), SharePreferenceUtil.getMemberId());
        assertFalse(SharePreferenceUtil.getToken().isEmpty());
        assertEquals(nickName, SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class).getNickName());
        assertTrue(SharePreferenceUtil.getBoolean("PRES_LOGIN_TYPE"));
        assertEquals(role, SharePreferenceUtil.getString("userRole"));
        assertEquals(hxId, EMClient.getInstance().getCurrentUser());
    }

    private static void assertGuest() {
        // The guest state: a stored profile with id 32, an empty token and no IM user.
        assertEquals(32, SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class).getId());
        assertEquals("", SharePreferenceUtil.getToken());
        assertNull(EMClient.getInstance().getCurrentUser());
    }

    private static TextView textView(View view, String text) {
        // Depth-first search that returns the first `TextView` whose whole text equals `text`, or
        // null when there is none.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
