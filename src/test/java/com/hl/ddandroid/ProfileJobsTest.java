/*
 * Tests the profile tab and the screens it opens under Robolectric: profile, roles, avatar,
 * personal details, signature, favourites, résumé, invitations, upgrades, feedback, passwords,
 * settings and team members. Each test signs a seeded user in on a fresh stub server and builds
 * `MainActivity` through `open`, which stores it in `main` and returns the `ProfileFragment` view.
 * Tests then follow menu items with `next(main, ...)`, drive the widgets and check toasts, dialog
 * messages and the server's rows. The private view helpers find only shown `TextView`s with
 * exactly the given text. Taps and clicks idle the main looper afterwards, so synchronous checks
 * see the handlers' effects.
 */
package com.hl.ddandroid;

import static com.hl.ddandroid.AppTestRunner.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.employment.ui.EmploymentDetailActivity;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.ui.AboutActivity;
import com.hl.ddandroid.profile.ui.AboutMeListActivity;
import com.hl.ddandroid.profile.ui.AddResumeExperienceActivity;
import com.hl.ddandroid.profile.ui.BindInviteCodeActivity;
import com.hl.ddandroid.profile.ui.DisplayPartnerInviteCodeActivity;
import com.hl.ddandroid.profile.ui.EditCompanyWordActivity;
import com.hl.ddandroid.profile.ui.EditProfileActivity;
import com.hl.ddandroid.profile.ui.EditResumeExperienceActivity;
import com.hl.ddandroid.profile.ui.EditSignatureActivity;
import com.hl.ddandroid.profile.ui.FeedbackActivity;
import com.hl.ddandroid.profile.ui.MyCollectListActivity;
import com.hl.ddandroid.profile.ui.MyResumeActivity;
import com.hl.ddandroid.profile.ui.ProfileDetailActivity;
import com.hl.ddandroid.profile.ui.ProfileFragment;
import com.hl.ddandroid.profile.ui.RodeUpgradeActivity;
import com.hl.ddandroid.profile.ui.SettingsActivity;
import com.hl.ddandroid.profile.ui.SubordinateListActivity;
import com.hl.ddandroid.profile.ui.WorkerStatusActivity;
import com.hl.ddandroid.ue.ui.country.CountryDetailActivity;
import com.hl.ddandroid.ue.ui.home.EditDanDanCodeActivity;
import com.hl.ddandroid.ue.ui.home.EditPswCheckPhoneActivity;
import com.hl.ddandroid.ue.ui.work.WorkDetailActivity;
import com.lzy.okgo.OkGo;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class ProfileJobsTest {
    /**
     * Rebuilt before every test; tests read its tables, settings and SMS codes to check what the
     * screens sent.
     */
    private StubServer server;
    /**
     * Set by `open` to the freshly built main activity; `next(main, ...)` and `pickPhoto(main)`
     * depend on it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = AppTestRunner.freshServer();
        // Grants the camera and storage permissions up front, so avatar and photo taps go straight
        // to the image picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** J40: a partner's profile tab shows the profile, dandan code, team, people centre and partner menu. */
    @Test
    public void profileTabShowsMemberCentre() {
        // User 2 is the partner whose profile, team and menu are checked.
        View profile = openProfile(2);
        // Team members load from the server, so both names are polled before the rest is read.
        AppTestRunner.waitFor(() -> hasText(profile, "周专干") && hasText(profile, "孙管家"));
        assertEquals("李导师", text(profile, R.id.tv_name));
        assertEquals("就业导师", text(profile, R.id.tv_role));
        assertEquals("12345678", text(profile, R.id.tv_dandan));
        assertTrue(hasText(profile, "张工") && hasText(profile, "收益") && hasText(profile, "意见反馈"));
        // 请假申请 is a worker's item, so it is absent from a partner's menu.
        assertFalse(hasText(profile, "请假申请"));
    }

    /** J41: switching the role in the grid or the dialog rebuilds the menu and keeps the role. */
    @Test
    public void switchingRoleChangesMenu() {
        // User 1603 can switch between roles from the role grid.
        View profile = openProfile(1603);
        AppTestRunner.waitFor(() -> hasText(profile, "收益"));
        // The tab's server refresh rebuilds the menu for the stored role: a switch made before its
        // answer is undone by it.
        AppTestRunner.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        click(profile.findViewById(R.id.rv_role), "就业工人");
        AppTestRunner.waitFor(() -> hasText(profile, "请假申请"));
        // The choice is stored as role 11 for 就业工人.
        assertEquals(11, SharePreferenceUtil.getInt("PRES_CURRENT_ROLE"));

        // The role label opens a dialog whose items switch the role the same way as the grid.
        tap(profile, R.id.tv_role);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "就业专干");
        assertEquals("就业专干", text(profile, R.id.tv_role));
        // Back as 就业专干, the worker item 请假申请 is gone again.
        assertFalse(hasText(profile, "请假申请"));
    }

    /** J42: a picked photo is compressed, uploaded and becomes the avatar of the profile. */
    @Test
    public void changingAvatarUploadsPhoto() throws IOException {
        // User 1's profile is loaded once the 工资 item shows.
        View profile = openProfile(1);
        AppTestRunner.waitFor(() -> hasText(profile, "工资"));
        // The avatar tap starts the picker from the main activity that hosts the tab, so the photo
        // is answered there.
        tap(profile, R.id.iv_avatar);
        pickPhoto(main);
        waitForToast("更新成功");
        // The server now stores an uploaded file URL as the avatar.
        String avatar = server.find("users", "id", 1).get("avatar").getAsString();
        assertTrue(avatar.startsWith(StubServer.BASE + "/files/"));
        // The locally saved profile picks up the same URL; it is polled because it may update
        // after the toast.
        AppTestRunner.waitFor(() -> avatar.equals(ProfileDetail.getSavedProfile().getAvatar()));
    }

    /** J43: personal information filled in from Settings is saved to the server and shown again. */
    @Test
    public void personalInformationIsSavedAndShownAgain() {
        // User 1's 设置 item opens Settings, whose profile row opens the detail form.
        SettingsActivity settings = fromMenu(1, "设置", SettingsActivity.class);
        tap(settings, R.id.tv_profile);
        ProfileDetailActivity detail = next(settings, ProfileDetailActivity.class);
        // The form loads from the server, so the name is polled before anything is typed over.
        AppTestRunner.waitFor(() -> "张工".equals(text(detail, R.id.et_name)));
        tap(detail, R.id.radio_woman);
        type(detail, R.id.et_work_year, "5");
        type(detail, R.id.et_edu, "中专");
        type(detail, R.id.et_identify, "44190019900101123X");
        type(detail, R.id.et_emergency_contact, "张母");
        type(detail, R.id.et_emergency_phone, "13912345678");
        type(detail, R.id.et_address, "松山湖1号");
        ((Spinner) detail.findViewById(R.id.spinner_province)).setSelection(2);
        // Runs the province selection callback, which refills the city spinner, before a city
        // index is chosen.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) detail.findViewById(R.id.spinner_city)).setSelection(3);
        // Sends the form; success is shown by the 更新成功 toast.
        tap(detail, R.id.btn_update);
        waitForToast("更新成功");
        JsonObject user = server.find("users", "id", 1);
        // 女 is stored as `sexId` 2, and the chosen city as `nativePlaceCityId` 441900.
        assertEquals(2, user.get("sexId").getAsInt());
        assertEquals(441900, user.get("nativePlaceCityId").getAsInt());
        assertEquals("13912345678", user.get("emergencyContact").getAsString());

        // A new detail screen loads from the server, so the fields below show what was saved, not
        // what was typed.
        ProfileDetailActivity again = Robolectric.buildActivity(ProfileDetailActivity.class).setup().get();
        AppTestRunner.waitFor(() -> "44190019900101123X".equals(text(again, R.id.et_identify)));
        assertEquals("东莞市", ((Spinner) again.findViewById(R.id.spinner_city)).getSelectedItem().toString());
        assertEquals("松山湖1号", text(again, R.id.et_address));
        assertTrue(((RadioButton) again.findViewById(R.id.radio_woman)).isChecked());
    }

    /** J43 rules: a name with a space and a bad emergency number are refused here, a bad ID number by the server. */
    @Test
    public void personalInformationRefusesBadInput() {
        // Only signs in; the detail screen is built directly without the profile tab.
        AppTestRunner.loginAs(server, 1);
        ProfileDetailActivity detail = Robolectric.buildActivity(ProfileDetailActivity.class).setup().get();
        AppTestRunner.waitFor(() -> "张工".equals(text(detail, R.id.et_name)));
        // A name with a space is refused on the screen, so the toast can be read at once.
        type(detail, R.id.et_name, "张 工");
        tap(detail, R.id.btn_update);
        assertEquals("姓名不能含有空格", toast());
        type(detail, R.id.et_name, "张工");
        // A number starting with 12 is refused as an emergency phone.
        type(detail, R.id.et_emergency_phone, "12812345678");
        tap(detail, R.id.btn_update);
        assertEquals("请输入有效的紧急联系电话", toast());
        type(detail, R.id.et_emergency_phone, "13912345678");
        // A four-digit ID passes the screen's checks; the server's refusal arrives as a dialog,
        // which is polled.
        type(detail, R.id.et_identify, "4419");
        tap(detail, R.id.btn_update);
        AppTestRunner.waitFor(() -> dialogMessage().startsWith("身份证号码格式不正确"));
        // The refused ID was not stored.
        assertNotEquals("4419", server.find("users", "id", 1).get("idCard").getAsString());
    }

    /** J44: signature (cut at 80 characters), company word and an about-me photo are saved and shown. */
    @Test
    public void editingSignatureWordAndPhotos() throws IOException {
        View profile = openProfile(2);
        AppTestRunner.waitFor(() -> hasText(profile, "收益"));
        // The edit button on the tab opens the edit screen, and its rows open each editor.
        tap(profile, R.id.btn_edit);
        EditProfileActivity edit = next(main, EditProfileActivity.class);
        tap(edit, R.id.tv_signature);
        EditSignatureActivity signature = next(edit, EditSignatureActivity.class);
        // Types 90 characters; the counter reading 80/80 shows the field keeps only 80.
        type(signature, R.id.edit_text, "好".repeat(90));
        assertEquals("80/80", text(signature, R.id.tv_limit));
        tap(signature, R.id.tv_right);
        // The tab's signature updates to the 80 kept characters, and the same text is stored as
        // `mySign`.
        AppTestRunner.waitFor(() -> "好".repeat(80).equals(text(profile, R.id.tv_signature)));
        assertEquals("好".repeat(80), server.find("users", "id", 2).get("mySign").getAsString());

        tap(edit, R.id.tv_company_word);
        EditCompanyWordActivity word = next(edit, EditCompanyWordActivity.class);
        // The company word is stored in the user's `testimonials` field.
        type(word, R.id.edit_text, "诚信为本");
        tap(word, R.id.tv_right);
        waitForToast("修改成功");
        assertEquals("诚信为本", server.find("users", "id", 2).get("testimonials").getAsString());

        tap(edit, R.id.tv_about_me);
        AboutMeListActivity photos = next(edit, AboutMeListActivity.class);
        // The last cell of the grid holds the add control, whose first child is clicked on the
        // next line to start the picker.
        RecyclerView grid = photos.findViewById(R.id.recycler_view);
        ((ViewGroup) grid.getChildAt(grid.getChildCount() - 1)).getChildAt(0).performClick();
        pickPhoto(photos);
        // Waits for the adapter to hold two items after the picked photo is added.
        AppTestRunner.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        tap(photos, R.id.tv_right);
        // After 提交完成 both the server and the saved profile hold one about-me photo.
        waitForToast("提交完成");
        assertEquals(1, server.find("users", "id", 2).getAsJsonArray("aboutme").size());
        assertEquals(1, ProfileDetail.getSavedProfile().getAboutme().size());
    }

    /** J40 for staff: a 人事管家 login shows the field-manager menu of the cached profile. */
    @Test
    public void staffSeeFieldManagerMenu() {
        // Signs user 3 in and marks the login as a staff login.
        AppTestRunner.loginAs(server, 3);
        SharePreferenceUtil.saveBoolean("PRES_LOGIN_TYPE", false);
        // Opens the tab without signing in again, so the staff flag saved above stays in effect.
        View profile = open();
        assertEquals("人事管家", text(profile, R.id.tv_role));
        assertTrue(hasText(profile, "退出登录") && hasText(profile, "驻场领人") && hasText(profile, "名下工人"));
        // Staff get no 设置 entry and no visible edit button.
        assertFalse(hasText(profile, "设置") || profile.findViewById(R.id.btn_edit).isShown());
    }

    /** J45: favourited enterprises and villages are listed and open their pages. */
    @Test
    public void favouritesListEnterprisesAndVillages() {
        // One enterprise favourite (type 1, id 101) and one village favourite (type 3, id 601) for
        // member 1, listed as 东莞电子厂 and 石龙村.
        server.insert("collects", collect(1, 101));
        server.insert("collects", collect(3, 601));
        SettingsActivity settings = fromMenu(1, "设置", SettingsActivity.class);
        tap(settings, R.id.tv_shoucang);
        MyCollectListActivity favourites;
        // The answer waits (on the server's lock) until the pager has made its pages, as the slower
        // network of a device lets it: the screen hands the answer only to pages already made.
        synchronized (server) {
            // Inside the lock the list screen starts and the looper runs for a second, so its
            // pages are made while the server's answer still waits.
            favourites = next(settings, MyCollectListActivity.class);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        View screen = favourites.getWindow().getDecorView();
        AppTestRunner.waitFor(() -> hasText(screen, "东莞电子厂") && hasText(screen, "石龙村"));
        click(screen, "东莞电子厂");
        // Tapping an enterprise starts the employment detail, and a village starts the country
        // detail.
        assertEquals(EmploymentDetailActivity.class.getName(), shadowOf(favourites).getNextStartedActivity().getComponent().getClassName());
        click(screen, "石龙村");
        assertEquals(CountryDetailActivity.class.getName(), shadowOf(favourites).getNextStartedActivity().getComponent().getClassName());
    }

    /** J46: résumé entries are added (dates checked by the server), edited and deleted; the résumé follows. */
    @Test
    public void resumeEntriesAreAddedEditedAndDeleted() {
        // User 1's résumé already holds the 东莞电子厂 entry.
        MyResumeActivity resume = fromMenu(1, "简历", MyResumeActivity.class);
        View screen = resume.getWindow().getDecorView();
        AppTestRunner.waitFor(() -> hasText(screen, "东莞电子厂"));
        assertEquals("张工", text(resume, R.id.et_name));

        // The education list's last cell holds the add control, clicked on the next line.
        RecyclerView education = resume.findViewById(R.id.edu_exp_view);
        ((ViewGroup) education.getChildAt(education.getChildCount() - 1)).getChildAt(0).performClick();
        AddResumeExperienceActivity add = next(resume, AddResumeExperienceActivity.class);
        // The add form opened from education is labelled 学校名.
        assertEquals("学校名", text(add, R.id.tv_company_title));
        type(add, R.id.et_start, "2019-09-01");
        // The start date is after the end date, and the server refuses this with a dialog.
        type(add, R.id.et_end, "2016-06-30");
        type(add, R.id.et_company, "东莞技校");
        type(add, R.id.et_position, "机电");
        tap(add, R.id.btn_submit);
        AppTestRunner.waitFor(() -> dialogMessage().startsWith("开始时间不能晚于结束时间"));
        // With the start before the end, the entry is accepted and the form finishes.
        type(add, R.id.et_start, "2013-09-01");
        tap(add, R.id.btn_submit);
        AppTestRunner.waitFor(add::isFinishing);
        // The finished form's result is handed back by hand, which makes the résumé reload and
        // show the new entry.
        returnResult(resume, add);
        AppTestRunner.waitFor(() -> hasText(screen, "东莞技校"));

        // Tapping an existing entry opens it for editing.
        click(screen, "东莞电子厂");
        EditResumeExperienceActivity edit = next(resume, EditResumeExperienceActivity.class);
        type(edit, R.id.et_company, "东莞电子一厂");
        tap(edit, R.id.btn_submit);
        AppTestRunner.waitFor(edit::isFinishing);
        returnResult(resume, edit);
        AppTestRunner.waitFor(() -> hasText(screen, "东莞电子一厂"));

        click(screen, "东莞技校");
        EditResumeExperienceActivity remove = next(resume, EditResumeExperienceActivity.class);
        // The right icon asks before deleting; the dialog's positive button confirms.
        tap(remove, R.id.iv_right);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestRunner.waitFor(remove::isFinishing);
        returnResult(resume, remove);
        AppTestRunner.waitFor(() -> !hasText(screen, "东莞技校"));
        // One résumé row is left on the server: the edited factory entry.
        assertEquals(1, server.table("resumeDetails").size());
    }

    /** J49: a member without inviter binds an inviter's code (a wrong one refused), then sees their own code. */
    @Test
    public void invitationBindsInviterThenShowsOwnCode() {
        // User 4 has no inviter, so 邀请 opens the bind screen.
        View profile = openProfile(4);
        AppTestRunner.waitFor(() -> hasText(profile, "邀请"));
        click(profile, "邀请");
        // The menu starts the next screen only after an answer, so the started activity is polled
        // for.
        AppTestRunner.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        BindInviteCodeActivity bind = next(main, BindInviteCodeActivity.class);
        type(bind, R.id.et_code, "INV99999");
        tap(bind, R.id.btn_submit);
        // An unknown code is refused; INV00002 then binds user 2 as `parentId`.
        waitForToast("邀请码无效");
        type(bind, R.id.et_code, "INV00002");
        tap(bind, R.id.btn_submit);
        waitForToast("邀请码绑定成功");
        assertEquals(2, server.find("users", "id", 4).get("parentId").getAsInt());

        // Once bound, the same 邀请 item opens the screen showing the user's own code.
        click(profile, "邀请");
        AppTestRunner.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        DisplayPartnerInviteCodeActivity display = next(main, DisplayPartnerInviteCodeActivity.class);
        assertEquals("INV00004", text(display, R.id.tv_number));
    }

    /** J50: a worker asks to become 就业专干 (reason cut at 250); a second request waits for the first. */
    @Test
    public void roleUpgradeRequestIsSubmittedOnce() {
        // The 晋升 item of user 1 opens the upgrade form, which loads the next role.
        RodeUpgradeActivity upgrade = fromMenu(1, "晋升", RodeUpgradeActivity.class);
        AppTestRunner.waitFor(() -> "就业专干".equals(text(upgrade, R.id.et_role)));
        // Types 260 characters; the counter 250/250 and the stored length of 250 show the cut.
        type(upgrade, R.id.et_reason, "想".repeat(260));
        assertEquals("250/250", text(upgrade, R.id.tv_limit));
        tap(upgrade, R.id.btn_submit);
        AppTestRunner.waitFor(() -> "升级表单提交成功。".equals(dialogMessage()));
        JsonObject request = server.table("upgradeRequests").get(0);
        // The requested role is stored as `upLevelRoleId` 5.
        assertEquals(5, request.get("upLevelRoleId").getAsInt());
        assertEquals(250, request.get("reason").getAsString().length());

        // A second form for the same user must be refused while the first request waits.
        RodeUpgradeActivity again = Robolectric.buildActivity(RodeUpgradeActivity.class).setup().get();
        AppTestRunner.waitFor(() -> "就业专干".equals(text(again, R.id.et_role)));
        type(again, R.id.et_reason, "再次申请");
        tap(again, R.id.btn_submit);
        AppTestRunner.waitFor(() -> dialogMessage().startsWith("已有待审核的晋升申请"));
    }

    /** J51: feedback is sent with its type; without a type nothing is sent. */
    @Test
    public void feedbackIsSentWithItsType() {
        FeedbackActivity feedback = fromMenu(1, "意见反馈", FeedbackActivity.class);
        type(feedback, R.id.et_detail, "希望多些夜班岗位");
        // Without a chosen type the feedback is refused on the screen; nothing reaches the server.
        tap(feedback, R.id.btn_submit);
        assertEquals("请选择反馈的问题类型~", toast());
        // Picks the 功能建议 type; it is sent as type 26 with the typed text.
        click(feedback.getWindow().getDecorView(), "功能建议");
        tap(feedback, R.id.btn_submit);
        waitForToast("反馈成功，我们将尽快处理~");
        JsonObject opinion = server.table("feedbacks").get(0);
        assertEquals(26, opinion.get("type").getAsInt());
        assertEquals("希望多些夜班岗位", opinion.get("opinion").getAsString());
    }

    /** J53: the dandan password changes once the new one is typed twice alike and the current one is right. */
    @Test
    public void dandanPasswordIsChanged() {
        // User 2's Settings opens the dandan password editor.
        SettingsActivity settings = fromMenu(2, "设置", SettingsActivity.class);
        tap(settings, R.id.tv_edit_dandan);
        EditDanDanCodeActivity edit = next(settings, EditDanDanCodeActivity.class);
        type(edit, R.id.now_psw_et, "111111");
        type(edit, R.id.next_psw_et, "654321");
        // The two new entries differ, so the screen refuses before sending.
        type(edit, R.id.next_again_psw_et, "654320");
        tap(edit, R.id.btn_sumbit);
        assertEquals("输入的新密码不一致!", toast());
        type(edit, R.id.next_again_psw_et, "654321");
        tap(edit, R.id.btn_sumbit);
        // The server refuses the wrong current password; 123456 is then accepted.
        waitForToast("原密码错误");
        type(edit, R.id.now_psw_et, "123456");
        tap(edit, R.id.btn_sumbit);
        // Success shows a dialog with a confirm button; its presence is the sign that the change
        // was sent.
        AppTestRunner.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.sumbit_button) != null);
        assertEquals("654321", server.find("users", "id", 2).get("dandanPsw").getAsString());
    }

    /** J54: a forgotten dandan password is reset with the SMS code (a wrong code refused). */
    @Test
    public void dandanPasswordIsResetBySms() {
        AppTestRunner.loginAs(server, 2);
        // Built directly after sign-in; its forget link opens the SMS reset screen.
        EditDanDanCodeActivity edit = Robolectric.buildActivity(EditDanDanCodeActivity.class).setup().get();
        tap(edit, R.id.forget_password);
        EditPswCheckPhoneActivity reset = next(edit, EditPswCheckPhoneActivity.class);
        type(reset, R.id.et_phone, "13800000002");
        tap(reset, R.id.btn_verify);
        // The stub server records the code it sends for each phone number.
        waitForToast("验证码发送成功");
        // A wrong code is refused by the server.
        type(reset, R.id.et_code, "000000");
        type(reset, R.id.next_psw_et, "888888");
        type(reset, R.id.next_again_psw_et, "888888");
        tap(reset, R.id.btn_sumbit);
        waitForToast("验证码错误");
        // The code the stub server recorded for this phone is typed in, so the reset is accepted.
        type(reset, R.id.et_code, server.smsCodes.get("13800000002"));
        tap(reset, R.id.btn_sumbit);
        AppTestRunner.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.sumbit_button) != null);
        assertEquals("888888", server.find("users", "id", 2).get("dandanPsw").getAsString());
    }

    /** J55: Settings shows the app version (its code on tap) and About shows the server's text. */
    @Test
    public void settingsShowVersionAndAbout() {
        SettingsActivity settings = fromMenu(4, "设置", SettingsActivity.class);
        // Settings shows the version name, and tapping it shows the version code as a toast.
        assertEquals("1.0", text(settings, R.id.version_tv));
        tap(settings, R.id.version_tv);
        assertEquals("1", toast());
        tap(settings, R.id.tv_about);
        AboutActivity about = next(settings, AboutActivity.class);
        // About shows the server's `about` setting unchanged.
        AppTestRunner.waitFor(() -> server.setting("about").getAsString().equals(text(about, R.id.tv1)));
    }

    /** J56: my subordinates by category, a subordinate's own, a worker's work detail and a member's status. */
    @Test
    public void teamSubordinatesAndWorkerStatus() {
        // An advance of 100 for member 1602, dated in January of the current year and with
        // `auditStatus` 1; the status screen later shows it as 100.00元 审批中.
        JsonObject advance = new JsonObject();
        advance.addProperty("memberId", 1602);
        advance.addProperty("value", 100);
        advance.addProperty("addTime", Calendar.getInstance().get(Calendar.YEAR) + "-01-15 10:00:00");
        advance.addProperty("auditStatus", 1);
        server.insert("advances", advance);
        // Tapping 更多成员 >> on user 2's tab opens the subordinate list, whose rows open each
        // member's own list.
        SubordinateListActivity mine = fromMenu(2, "更多成员 >>", SubordinateListActivity.class);
        View screen = mine.getWindow().getDecorView();
        AppTestRunner.waitFor(() -> hasText(screen, "周专干"));
        click(screen, "查看下属");
        SubordinateListActivity his = next(mine, SubordinateListActivity.class);
        AppTestRunner.waitFor(() -> hasText(his.getWindow().getDecorView(), "吴工人"));

        // The 工人 tab switches the list; 查看状态 there opens a worker's work detail.
        tap(mine, R.id.tv_worker);
        click(screen, "查看状态");
        WorkDetailActivity work = next(mine, WorkDetailActivity.class);
        AppTestRunner.waitFor(() -> "东莞电子厂".equals(text(work, R.id.into_factory_tv)));
        // The work detail shows the factory joined and the money from the server.
        assertEquals("5000.0", text(work, R.id.money_tv));

        // The tab switch changes the list category, and 查看状态 now opens the member status screen.
        tap(mine, R.id.tv_pre_worker);
        click(screen, "查看状态");
        WorkerStatusActivity status = next(mine, WorkerStatusActivity.class);
        AppTestRunner.waitFor(() -> hasText(status.getWindow().getDecorView(), "100.00元"));
        assertTrue(hasText(status.getWindow().getDecorView(), "审批中"));
    }

    /** Signs in, opens the profile tab and taps the menu item, which opens the screen. */
    private <T extends Activity> T fromMenu(int userId, String item, Class<T> screen) {
        // Signs in and opens the tab, waits until the item has loaded, taps it and returns the
        // screen it started.
        View profile = openProfile(userId);
        AppTestRunner.waitFor(() -> hasText(profile, item));
        click(profile, item);
        return next(main, screen);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void waitForToast(String text) {
        // Toasts may follow a server answer, so the latest toast is polled until it matches.
        AppTestRunner.waitFor(() -> text.equals(toast()));
    }

    private View openProfile(int userId) {
        // Signs the user in, then builds a new main activity on the profile tab.
        AppTestRunner.loginAs(server, userId);
        return open();
    }

    private View open() {
        // A new main activity each call; the looper runs for a second so startup work and the tab
        // switch can settle.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(main, R.id.btn_container_profile);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Returns the view of whichever fragment is the `ProfileFragment`; the failure message
        // lists the fragments present.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no profile tab " + main.getSupportFragmentManager().getFragments());
    }

    private static JsonObject collect(int type, int typeId) {
        // A favourite row for member 1; `type` picks the kind of item and `typeId` the item
        // itself.
        JsonObject row = new JsonObject();
        row.addProperty("memberId", 1);
        row.addProperty("type", type);
        row.addProperty("typeId", typeId);
        return row;
    }

    /** Hands the finished screen's result to the screen that started it. */
    private static void returnResult(Activity parent, Activity child) {
        // Delivers the child's result code and data to the parent against the child's own intent,
        // then runs the looper so the parent reacts.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the image picker the screen just opened with one photo file. */
    private static void pickPhoto(Activity activity) throws IOException {
        // Takes the picker intent the screen just started; the result must be delivered against
        // it.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        // Writes a three-byte file at the path that the picker result points to.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> paths = new ArrayList<>(Collections.singletonList(photo.getPath()));
        // Answers the picker as Matisse does: `RESULT_OK` with a one-item list of selected paths.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, paths));
    }

    private static void tap(Activity activity, int id) {
        tap(activity.getWindow().getDecorView(), id);
    }

    private static void tap(View root, int id) {
        // Clicks, then runs the main looper so the click's posted work is done before the next
        // check.
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String dialogMessage() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Returns an empty string when the latest dialog has no message view, so `startsWith`
        // polls simply keep waiting.
        return message == null ? "" : message.getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean hasText(View root, String text) {
        // True only when a shown `TextView` under `root` has exactly this text.
        return find(root, text) != null;
    }

    /** Taps the view showing the text (or its nearest clickable parent). */
    private static void click(View root, String text) {
        // Climbs from the matching view until one is clickable, so a label inside a clickable row
        // or button still taps the row.
        View view = find(root, text);
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("nothing to tap for " + text);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // A depth-first search from `root`: the first shown `TextView` whose whole text equals the
        // given text wins, and hidden views are skipped.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
