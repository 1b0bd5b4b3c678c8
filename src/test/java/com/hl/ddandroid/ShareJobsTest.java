/*
 * Robolectric tests that drive the profile tab, the home header and the share-card screen against
 * a stub server, then check both the screen (labels, toasts, dialogs, started intents, share-sheet
 * arguments) and the rows the server stored. Each test gets a fresh StubServer, logs a user in or
 * sets a guest, and builds MainActivity or ShareActivity. The private helpers then wait for
 * fragments and dialogs, fill forms and pick started activities out of Robolectric's queue.
 * Asynchronous steps go through AppTestRunner.waitFor, and time-dependent behaviour is reached by
 * idling the main looper.
 */
package com.hl.ddandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.hl.ddandroid.employment.ui.EmploymentDetailActivity;
import com.hl.ddandroid.employment.ui.EmploymentMainFragment;
import com.hl.ddandroid.profile.ui.ProfileDetailActivity;
import com.hl.ddandroid.profile.ui.ProfileFragment;
import com.hl.ddandroid.ue.dialog.DandanInputEditDialog;
import com.hl.ddandroid.ue.dialog.GoToIdCardDialog;
import com.hl.ddandroid.ue.dialog.ShareDialog;
import com.hl.ddandroid.ue.dialog.ShareTipsDialog;
import com.hl.ddandroid.ue.ui.country.CountryDetailActivity;
import com.hl.ddandroid.ue.ui.share.ShareActivity;
import com.hl.ddandroid.util.SetUserHelper;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class ShareJobsTest {
    private StubServer server;

    @Before
    public void setUp() {
        // A new server before every test keeps rows written by one test (codes, titles,
        // endorsements) from leaking into the next.
        server = AppTestRunner.freshServer();
    }

    /**
     * Looks the row up on each call, so assertions see what the app wrote after the action;
     * registeringCodeNeedsIdNumber also edits the returned row to change what the server serves
     * next.
     */
    private JsonObject user(int id) {
        return server.find("users", "id", id);
    }

    /** MainActivity once its tabs are set up (half a second after the start). */
    private static MainActivity main() {
        // setup() runs the activity through create, start and resume; idling the main looper for
        // one second then runs the delayed tab setup before any tab button is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    /** The tab's fragment once the pager has shown its view. */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // The pager creates tab fragments lazily, so the fragment may exist before its view does;
        // waiting for a non-null view keeps findViewById on getView() from failing.
        AppTestRunner.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return type.cast(main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static ProfileFragment profileTab(MainActivity main) {
        // Clicking the profile tab button is what makes the pager create and show ProfileFragment.
        main.findViewById(R.id.btn_container_profile).performClick();
        return fragment(main, ProfileFragment.class);
    }

    /**
     * Drains the whole started-activity queue and keeps the last intent whose component matches,
     * or null if none does; because the queue is consumed, a later call only sees activities
     * started after this one.
     */
    private static Intent started(Activity activity, Class<?> type) {
        Intent found = null;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                found = next;
            }
        }
        return found;
    }

    private static <T extends Dialog> T waitForDialog(Class<T> type) {
        // ShadowDialog only exposes the latest dialog, so this waits until that one is both of the
        // requested type and showing; a dialog opened earlier is no longer reachable this way.
        AppTestRunner.waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** Waits for the result dialog of a code submission and returns its text. */
    private static String resultText() {
        // The result dialog is recognised by its dialogImg view; it opens on top of the
        // still-showing input form, so the form stays reachable through the reference the caller
        // holds.
        AppTestRunner.waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialogImg) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv1)).getText().toString();
    }

    /**
     * Sets the code and both password fields, then taps submit; the app's own checks decide
     * between a toast and a server call.
     */
    private static void submitCode(Dialog input, String code, String psw1, String psw2) {
        ((EditText) input.findViewById(R.id.et_dandanCode)).setText(code);
        ((EditText) input.findViewById(R.id.et_psw1)).setText(psw1);
        ((EditText) input.findViewById(R.id.et_psw2)).setText(psw2);
        input.findViewById(R.id.submit_ll).performClick();
    }

    /** Types into the latest XPopup input and confirms it. */
    private static void confirmInput(String text) {
        // The XPopup input has no known view ids here, so its decor view is searched instead.
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) find(root, EditText.class, null)).setText(text);
        // The first EditText in depth-first order gets the text, and the button labelled 确定
        // confirms it.
        find(root, Button.class, "确定").performClick();
    }

    /**
     * Pre-order depth-first search; a null text matches any view of the type, while a non-null
     * text casts to TextView, so only TextView types may be passed with text. Returns null when
     * nothing matches, which makes the caller's cast or click fail.
     */
    private static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The share sheet is added to the given fragment manager under the tag "Share To"; its
     * arguments carry type, invitationCode, title and targetUserId.
     */
    private static Bundle shareSheetArgs(FragmentManager fm) {
        AppTestRunner.waitFor(() -> fm.findFragmentByTag("Share To") != null);
        return fm.findFragmentByTag("Share To").getArguments();
    }

    /**
     * Builds ShareActivity for the given memberId extra and returns only after the card data has
     * replaced the placeholder title.
     */
    private static ShareActivity card(String memberId) {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
                new Intent().putExtra("memberId", memberId)).setup().get();
        TextView title = share.findViewById(R.id.title);
        // The layout's placeholder 昵称 gives way to the member's name once the card has arrived.
        AppTestRunner.waitFor(() -> !"昵称".equals(title.getText().toString()));
        return share;
    }

    /**
     * True when any endorsement row matches all three ids; the card test expects typeId 0 after
     * the member tap, 7 after the last video and 8 after baokuan_add.
     */
    private static boolean endorsed(StubServer server, int memberId, int targetId, int typeId) {
        return server.table("endorsements").stream().anyMatch(e -> e.get("memberId").getAsInt() == memberId
                && e.get("targetId").getAsInt() == targetId && e.get("typeId").getAsInt() == typeId);
    }

    /** J47: the Profile row with the label 申请蛋蛋码 opens the form; the server takes the code and the label shows it. */
    @Test
    public void applyForDandanCodeFromProfile() {
        // The label starts as 申请蛋蛋码, so tapping its row opens the form instead of showing a code.
        AppTestRunner.loginAs(server, 1);
        ProfileFragment profile = profileTab(main());
        TextView label = profile.getView().findViewById(R.id.tv_dandan);
        assertEquals("申请蛋蛋码", label.getText().toString());

        profile.getView().findViewById(R.id.title_dandan_ll).performClick();
        submitCode(waitForDialog(DandanInputEditDialog.class), "88886666", "a12345", "a12345");
        assertEquals("申请成功", resultText());
        // Tapping dialogImg closes the result dialog, and only then does the label switch to the
        // new code.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogImg).performClick();
        AppTestRunner.waitFor(() -> "88886666".equals(label.getText().toString()));
        // The server keeps the code and the password exactly as typed in the form.
        assertEquals("88886666", user(1).get("dandanCode").getAsString());
        assertEquals("a12345", user(1).get("dandanPsw").getAsString());
    }

    /** J47 rules: 8 characters, the same password twice, and a taken code refused with 蛋蛋码无效. */
    @Test
    public void dandanCodeFormRefusesBadInput() {
        AppTestRunner.loginAs(server, 1);
        ProfileFragment profile = profileTab(main());
        profile.getView().findViewById(R.id.title_dandan_ll).performClick();
        DandanInputEditDialog input = waitForDialog(DandanInputEditDialog.class);

        // A 7-character code is refused by toast before any request.
        submitCode(input, "1234567", "a1", "a1");
        assertEquals("蛋蛋代码要求长度8位", ShadowToast.getTextOfLatestToast());
        // Passwords a1 and a2 differ, so this is refused by toast as well.
        submitCode(input, "88886666", "a1", "a2");
        assertEquals("密码不一致!", ShadowToast.getTextOfLatestToast());
        // 12345678 is already held by user 2 in the stub data, so the server refuses it, the form
        // stays open and user 1's stored code keeps its earlier value.
        submitCode(input, "12345678", "a1", "a1");
        assertEquals("蛋蛋码无效", resultText());
        assertTrue(input.isShowing());
        assertTrue(user(1).get("dandanCode").getAsString().contains("蛋蛋码"));
    }

    /** J47 via the share tips: without an ID number the user is sent to complete the profile; with one the form opens. */
    @Test
    public void registeringCodeNeedsIdNumber() {
        // An empty idCard on the live row makes the register step show GoToIdCardDialog instead of
        // the form.
        user(1).addProperty("idCard", "");
        AppTestRunner.loginAs(server, 1);
        MainActivity main = main();
        ProfileFragment profile = profileTab(main);
        profile.getView().findViewById(R.id.btn_share).performClick();
        waitForDialog(ShareTipsDialog.class).findViewById(R.id.btn_register).performClick();
        waitForDialog(GoToIdCardDialog.class).findViewById(R.id.btn_register).performClick();
        // The dialog's button starts ProfileDetailActivity, where the profile is completed.
        assertNotNull(started(main, ProfileDetailActivity.class));

        // With an id number now on the row, the same path reaches DandanInputEditDialog; the test
        // passes once that dialog shows.
        user(1).addProperty("idCard", "440101199001011234");
        profile.getView().findViewById(R.id.btn_share).performClick();
        waitForDialog(ShareTipsDialog.class).findViewById(R.id.btn_register).performClick();
        waitForDialog(DandanInputEditDialog.class);
    }

    /** J52: Profile share puts the member's dandan card in the share sheet; WeChat chat hands it to the WeChat SDK; a second tap within 5 s is refused. */
    @Test
    public void shareDandanCardToWeChat() {
        AppTestRunner.loginAs(server, 2);
        ProfileFragment profile = profileTab(main());
        // Advancing the clock 6 s first puts the first tap outside the 5 s window that the second
        // tap is checked against.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        profile.getView().findViewById(R.id.btn_share).performClick();
        Bundle args = shareSheetArgs(profile.getChildFragmentManager());
        assertEquals("dandan", args.getString("type"));
        // User 2's code 12345678 is the invitation code, and targetUserId is the logged-in
        // member's id.
        assertEquals("12345678", args.getString("invitationCode"));
        assertEquals("李导师 蛋蛋代码", args.getString("title"));
        assertEquals(2, args.getInt("targetUserId"));

        // An immediate second tap falls inside the 5 s window and only raises the toast.
        profile.getView().findViewById(R.id.btn_share).performClick();
        AppTestRunner.waitFor(() -> "点太快了~请稍等一下".equals(ShadowToast.getTextOfLatestToast()));

        Fragment sheet = profile.getChildFragmentManager().findFragmentByTag("Share To");
        // Choosing WeChat chat closes the sheet before the request goes to the SDK.
        sheet.getView().findViewById(R.id.iv_chat).performClick();
        AppTestRunner.waitFor(() -> profile.getChildFragmentManager().findFragmentByTag("Share To") == null);
        // The served WeChat SDK gets the request and, with no WeChat app installed here, refuses it.
        AppTestRunner.waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq")));
    }

    /** J48 own card from the Home header: titles, nickname and background saved; a code applied on the card. */
    @Test
    public void ownShareCardIsEdited() throws Exception {
        AppTestRunner.loginAs(server, 2);
        MainActivity main = main();
        // The avatar in the home header starts ShareActivity for the logged-in member.
        fragment(main, EmploymentMainFragment.class).getView().findViewById(R.id.iv_avatar).performClick();
        Intent next = started(main, ShareActivity.class);
        assertEquals("BOB", next.getStringExtra("memberId"));
        // Robolectric only records the start, so the test builds ShareActivity from the recorded
        // intent itself.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
        TextView title = share.findViewById(R.id.title);
        AppTestRunner.waitFor(() -> "李导师".equals(title.getText().toString()));
        assertEquals("12345678", ((TextView) share.findViewById(R.id.title_dandan_tv)).getText().toString());
        // On the member's own card the endorse button shareLl is hidden.
        assertEquals(View.GONE, share.findViewById(R.id.shareLl).getVisibility());

        share.findViewById(R.id.tv1).performClick();
        confirmInput("金牌导师");
        share.findViewById(R.id.tv2).performClick();
        confirmInput("十年经验");
        // Waiting on the second title's key means both edits have reached the server before they
        // are compared.
        AppTestRunner.waitFor(() -> user(2).has("testimonialsTitalSmall"));
        assertEquals("金牌导师", user(2).get("testimonialsTital").getAsString());
        assertEquals("十年经验", user(2).get("testimonialsTitalSmall").getAsString());

        // Tapping the title edits the nickname, confirmed by the 更新成功 toast.
        title.performClick();
        confirmInput("李老师");
        AppTestRunner.waitFor(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("李老师", user(2).get("nickName").getAsString());

        // iv1 opens the Matisse picker; the result is then fed back by hand.
        share.findViewById(R.id.iv1).performClick();
        Intent picker = started(share, MatisseActivity.class);
        File photo = new File(share.getFilesDir(), "bkg.jpg");
        // A real three-byte file is written so the returned path points at something the upload
        // can read.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Delivering RESULT_OK with the file path as the selection acts as if the user picked it;
        // the upload ends with shareBkgPic on user 2.
        shadowOf(share).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(photo.getPath()))));
        AppTestRunner.waitFor(() -> user(2).has("shareBkgPic"));
    }

    /** J47 on the own card (TTApi path): a taken code is refused, a free one is shown on the card. */
    @Test
    public void codeAppliedOnOwnCard() {
        AppTestRunner.loginAs(server, 1);
        // User 1 has no code yet, so the own card shows 申请蛋蛋码.
        ShareActivity share = card("BOB");
        TextView code = share.findViewById(R.id.title_dandan_tv);
        AppTestRunner.waitFor(() -> "申请蛋蛋码".equals(code.getText().toString()));
        share.findViewById(R.id.title_dandan_ll).performClick();
        DandanInputEditDialog input = waitForDialog(DandanInputEditDialog.class);

        // 12345678 is taken by user 2, so it is refused, and the result dialog must be closed
        // before the next try.
        submitCode(input, "12345678", "b1", "b1");
        assertEquals("蛋蛋码无效", resultText());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogImg).performClick();
        submitCode(input, "66668888", "b1", "b1");
        assertEquals("申请成功", resultText());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogImg).performClick();
        // Unlike the profile tab, the card label has the code as soon as the result dialog is
        // closed.
        assertEquals("66668888", code.getText().toString());
        assertEquals("66668888", user(1).get("dandanCode").getAsString());
    }

    /** J48 another member's card: endorse the member, the video and the hot-sale item; share; open enterprise and village. */
    @Test
    public void otherMembersCardEndorsesSharesAndOpens() {
        AppTestRunner.loginAs(server, 1);
        // Member 2 is another member here, so the card shows the endorse buttons.
        ShareActivity share = card("2");
        assertEquals("就业导师", ((TextView) share.findViewById(R.id.jiuye_tv)).getText().toString());

        share.findViewById(R.id.shareLl).performClick();
        waitForDialog(ShareDialog.class).findViewById(R.id.btn_next).performClick();
        AppTestRunner.waitFor(() -> endorsed(server, 1, 2, 0));
        assertEquals("代言成功", ShadowToast.getTextOfLatestToast());
        LinearLayout videos = share.findViewById(R.id.acty_ll);
        // The last child of acty_ll is the video used for the typeId 7 endorsement.
        videos.getChildAt(videos.getChildCount() - 1).performClick();
        waitForDialog(ShareDialog.class).findViewById(R.id.btn_next).performClick();
        AppTestRunner.waitFor(() -> endorsed(server, 1, 2, 7));
        share.findViewById(R.id.baokuan_add).performClick();
        waitForDialog(ShareDialog.class).findViewById(R.id.btn_next).performClick();
        AppTestRunner.waitFor(() -> endorsed(server, 1, 2, 8));

        // Idling 6 s keeps the share tap clear of the repeat guard after the endorsement steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        share.findViewById(R.id.shareLl2).performClick();
        assertEquals("12345678", shareSheetArgs(share.getSupportFragmentManager()).getString("invitationCode"));

        ((ViewGroup) share.findViewById(R.id.company_list_ll)).getChildAt(0).performClick();
        // The first enterprise row opens EmploymentDetailActivity with factoryId 101 and a
        // position.
        Intent factory = started(share, EmploymentDetailActivity.class);
        assertEquals(101, factory.getIntExtra("factoryId", 0));
        // Without a fix the fallback position goes out: latitude 23.017596.
        assertEquals(23.017596, factory.getDoubleExtra("latitude", 0), 1e-6);
        ((ViewGroup) share.findViewById(R.id.country_list_ll)).getChildAt(0).performClick();
        // The first village row opens CountryDetailActivity with countryId 601.
        assertEquals(601, started(share, CountryDetailActivity.class).getIntExtra("countryId", 0));
    }

    /** A guest may open a member's card but not endorse the member. */
    @Test
    public void guestCannotEndorseOnCard() {
        // With the guest user set, the card still loads but endorsing is refused.
        SetUserHelper.setUser();
        ShareActivity share = card("2");
        share.findViewById(R.id.shareLl).performClick();
        // The refusal is a toast, and no endorsement row targeting member 2 is written.
        assertEquals("游客不能代言!", ShadowToast.getTextOfLatestToast());
        assertTrue(server.table("endorsements").stream().noneMatch(e -> e.get("targetId").getAsInt() == 2));
    }
}
