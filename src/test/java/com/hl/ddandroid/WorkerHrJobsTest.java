/*
 * Tests the Profile tab's staff screens against a stub server: advances, leave and resignation
 * forms, work-hour checks and appeals, and earnings or salary slips. menu() signs a user in, opens
 * the main screen on its Profile tab, taps a menu entry by its title and builds the screen that
 * starts. From there next() builds each further screen from its started intent, and back() hands a
 * finished screen's result to its caller so lists reload. Views are mostly found by their shown
 * text through find(), and results are checked on screen and in the server's tables.
 */
package com.hl.ddandroid;

import static com.hl.ddandroid.AppTestRunner.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;
import com.hl.ddandroid.profile.ui.AdvanceApplyActivity;
import com.hl.ddandroid.profile.ui.AdvanceListActivity;
import com.hl.ddandroid.profile.ui.AuditWorkHourDetailActivity;
import com.hl.ddandroid.profile.ui.LeaveItemDetailActivity;
import com.hl.ddandroid.profile.ui.LeaveItemListActivity;
import com.hl.ddandroid.profile.ui.MyProfitActivity;
import com.hl.ddandroid.profile.ui.OutJobDetailActivity;
import com.hl.ddandroid.profile.ui.OutJobItemListActivity;
import com.hl.ddandroid.profile.ui.ProfileFragment;
import com.hl.ddandroid.profile.ui.ProfitDetailItemListActivity;
import com.hl.ddandroid.profile.ui.SalaryDetailActivity;
import com.hl.ddandroid.profile.ui.SalaryItemListActivity;
import com.hl.ddandroid.profile.ui.WorkHourDetailActivity;
import com.hl.ddandroid.profile.ui.WorkHourItemListActivity;
import com.hl.ddandroid.profile.ui.WorkHourStatusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class WorkerHrJobsTest {
    private StubServer server;
    /**
     * Assigned only by menu(), to the main screen it opened.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = AppTestRunner.freshServer();
    }

    /** J68: the tabs by status, an advance within the limit, and the new one under 申请中. */
    @Test
    public void advanceWithinLimitJoinsTheList() {
        AdvanceListActivity list = menu(1, "预支");
        // Tab 0 lists both advances; tab 2 lists 房租 but not 生活费.
        View all = page(list, 0, "房租");
        assertTrue(hasText(all, "生活费"));
        assertFalse(hasText(page(list, 2, "房租"), "生活费"));

        tap(list, R.id.btn_apply);
        AdvanceApplyActivity apply = next(list);
        // Waits for the 500.00 limit to load before typing; 150 is within it.
        AppTestRunner.waitFor(() -> text(apply, R.id.tv_available).equals("可预支额度￥500.00"));
        type(apply, R.id.et_value, "150");
        type(apply, R.id.et_reason, "车费");
        tap(apply, R.id.btn_submit);
        AppTestRunner.waitFor(apply::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Handing the apply screen's result back lets the list reload, after which tab 1 shows the
        // new 车费 advance.
        back(list, apply);
        page(list, 1, "车费");
    }

    /** J68 rules: an empty amount or reason and an amount over the limit are refused. */
    @Test
    public void advanceRefusesEmptyOrOverLimit() {
        AppTestRunner.loginAs(server, 1);
        AdvanceApplyActivity apply = show(server, AdvanceApplyActivity.class, null);
        AppTestRunner.waitFor(() -> text(apply, R.id.tv_available).equals("可预支额度￥500.00"));
        // Refusals come in order: empty amount; with 500.01 typed, empty reason; with a reason,
        // 500.01 over the 500.00 limit. None of them reaches the table, which keeps 2 rows.
        tap(apply, R.id.btn_submit);
        assertEquals("金额不能为空, 请修改", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.et_value, "500.01");
        tap(apply, R.id.btn_submit);
        assertEquals("申请原因不能为空, 请修改", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.et_reason, "车费");
        tap(apply, R.id.btn_submit);
        assertEquals("金额不能超过当前额度, 请修改", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.table("advances").size());
    }

    /** J69: a new leave form (times, type, reason), then edited while it is under audit (once refused without a reason). */
    @Test
    public void leaveFormSubmittedThenEdited() {
        LeaveItemListActivity list = menu(1, "请假申请");
        page(list, 0, "事假");
        tap(list, R.id.btn_new);
        LeaveItemDetailActivity form = next(list);
        // Months are passed as calendar months: 2024, 7, 1, 8 selects 1 July 2024 at 08:00, stored
        // as "2024-07-01 08:00:00".
        pick(form, R.id.et_start, 2024, 7, 1, 8);
        pick(form, R.id.et_end, 2024, 7, 2, 18);
        ((Spinner) form.findViewById(R.id.spinner_type)).setSelection(2);
        type(form, R.id.et_reason, "探亲");
        tap(form, R.id.btn_submit);
        AppTestRunner.waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject leave = server.find("leaveForms", "reason", "探亲");
        assertEquals("2024-07-01 08:00:00", leave.get("startTime").getAsString());
        // Spinner position 2 is stored as leave type 15.
        assertEquals(15, leave.get("type").getAsInt());
        back(list, form);
        page(list, 0, "年假");

        // Built with no intent so the form is opened from a fresh load of the list.
        LeaveItemListActivity again = show(server, LeaveItemListActivity.class, null);
        click(page(again, 0, "年假"), "年假");
        LeaveItemDetailActivity edit = next(again);
        assertEquals("审核中", text(edit, R.id.et_status));
        type(edit, R.id.et_reason, "");
        tap(edit, R.id.btn_submit);
        // Emptying the reason is refused by the server, and the alert names the missing parameter.
        AppTestRunner.waitFor(() -> alert().startsWith("缺少参数 reason"));
        // Counted before the accepted edit, to show the edit changes a form without adding one.
        int forms = server.table("leaveForms").size();
        type(edit, R.id.et_reason, "回家探亲");
        tap(edit, R.id.btn_submit);
        AppTestRunner.waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The row captured at submit, the 探亲 form, now carries the new reason, so the edited form
        // is that same row.
        assertEquals("回家探亲", leave.get("reason").getAsString());
        assertEquals(forms, server.table("leaveForms").size());
    }

    /** J69 rules: a rejected form shows its reason and is locked; a form without times is refused. */
    @Test
    public void leaveRejectedIsLockedAndTimesAreNeeded() {
        LeaveItemListActivity list = menu(1, "请假申请");
        // Tab 2 holds the refused 病假 form, which opens with its refusal reason shown and submit
        // disabled.
        click(page(list, 2, "病假"), "病假");
        LeaveItemDetailActivity rejected = next(list);
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.layout_reject).getVisibility());
        assertEquals("请附病历", text(rejected, R.id.et_reject_reason));
        assertFalse(rejected.findViewById(R.id.btn_submit).isEnabled());

        tap(list, R.id.btn_new);
        LeaveItemDetailActivity form = next(list);
        type(form, R.id.et_reason, "探亲");
        tap(form, R.id.btn_submit);
        // Without start and end times the form is refused in an alert, and the table keeps its 2
        // forms.
        AppTestRunner.waitFor(() -> alert().startsWith("请选择请假起止时间"));
        assertEquals(2, server.table("leaveForms").size());
    }

    /** J69 rule: a member (会员) may not ask for leave. */
    @Test
    public void memberMayNotAskForLeave() {
        AppTestRunner.loginAs(server, 4);
        // User 4 gets a toast as soon as the entry is tapped.
        click(menuOf(profileTab(server)), "请假申请");
        assertEquals("会员不允许请假", ShadowToast.getTextOfLatestToast());
    }

    /** J70: a new resignation (refused empty, then wanted date, reason), then the pending one edited. */
    @Test
    public void resignationSubmittedThenEdited() {
        OutJobItemListActivity list = menu(1, "离职申请");
        // Captured before the new form is added and tapped later to edit the pending resignation
        // dated 2024-07-01 09:00:00.
        View pending = page(list, 0, "2024-07-01 09:00:00");
        tap(list, R.id.btn_new);
        OutJobDetailActivity form = next(list);
        tap(form, R.id.btn_submit);
        // The empty form is refused by the server, and the alert names the missing wantTime.
        AppTestRunner.waitFor(() -> alert().startsWith("缺少参数 wantTime"));
        // 2024, 8, 1, 9 selects 1 August 2024 at 09:00, stored as wantTime "2024-08-01 09:00:00".
        pick(form, R.id.et_date, 2024, 8, 1, 9);
        type(form, R.id.et_reason, "转行");
        tap(form, R.id.btn_submit);
        AppTestRunner.waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2024-08-01 09:00:00", server.find("outJobForms", "reason", "转行").get("wantTime").getAsString());
        back(list, form);
        page(list, 0, "2024-08-01 09:00:00");

        click(pending, "2024-07-01 09:00:00");
        OutJobDetailActivity edit = next(list);
        assertEquals("审核中", text(edit, R.id.et_status));
        type(edit, R.id.et_reason, "家里有事");
        tap(edit, R.id.btn_submit);
        AppTestRunner.waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        back(list, edit);
        page(list, 0, "2024-08-01 09:00:00");
        // The edit landed on form 1830, the pending one, in the server table.
        assertEquals("家里有事", server.find("outJobForms", "id", 1830).get("reason").getAsString());
    }

    /** J71: the month's hours, confirmed; one day appealed; the appeal under 审核中, editable. */
    @Test
    public void workHoursConfirmedAndAppealed() {
        WorkHourItemListActivity list = menu(1, "工时核对");
        View hours = list.findViewById(R.id.rv_paging);
        AppTestRunner.waitFor(() -> hasText(hours, "2024年-6月-3日 (10.0小时)"));
        tap(list, R.id.btn_confirm);
        AppTestRunner.waitFor(() -> "确认工时成功".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming sets confirmed on hour row 1841.
        assertTrue(server.find("jobHours", "id", 1841).get("confirmed").getAsBoolean());

        click(hours, "2024年-6月-4日 (8.0小时)");
        WorkHourDetailActivity appeal = next(list);
        // The appeal screen shows the tapped day without zero padding.
        assertEquals("2024-6-4", text(appeal, R.id.date_et));
        type(appeal, R.id.et_work_hour, "9.5");
        type(appeal, R.id.et_reason, "加班未计");
        tap(appeal, R.id.btn_submit);
        AppTestRunner.waitFor(appeal::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        tap(list, R.id.btn_status);
        WorkHourStatusActivity status = next(list);
        click(page(status, 0, "9.5"), "9.5");
        AuditWorkHourDetailActivity mine = next(status);
        // An appeal opened from the status screen has its status spinner disabled, though its
        // reason can still be edited.
        assertFalse(mine.findViewById(R.id.spinner_status).isEnabled());
        type(mine, R.id.et_reason, "加班一个半小时未计");
        tap(mine, R.id.btn_submit);
        AppTestRunner.waitFor(mine::isFinishing);
        JsonObject row = server.find("jobHourAppeals", "jobhourId", 1841);
        assertEquals("加班一个半小时未计", row.get("reason").getAsString());
        // The appeal for hour 1841 keeps the new reason and has isManagerAudit set to 1.
        assertEquals(1, row.get("isManagerAudit").getAsInt());
    }

    /** J71: a worker's earnings with the chart and the wage detail of a month. */
    @Test
    public void earningsWithChartAndDetail() {
        MyProfitActivity profit = menu(1, "工资");
        AppTestRunner.waitFor(() -> text(profit, R.id.tv_last_month).equals("5000.00"));
        assertEquals("15000.00", text(profit, R.id.tv_total_value));
        // The chart's left axis maximum must be exactly 5002.
        assertEquals(5002f, ((LineChart) profit.findViewById(R.id.chart)).getAxisLeft().getAxisMaximum(), 0);
        assertEquals(View.GONE, profit.findViewById(R.id.recycler_view_center).getVisibility());
        click(profit.findViewById(R.id.recycler_view_work), "工资");
        ProfitDetailItemListActivity detail = next(profit);
        // Picks June 2024 in the date field, after which the list shows that month's 3200.00元
        // wage.
        pick(detail, R.id.et_date, 2024, 6, 1, 0);
        AppTestRunner.waitFor(() -> hasText(detail.findViewById(R.id.rv_paging), "3200.00元"));
        assertTrue(hasText(detail.findViewById(R.id.rv_paging), "东莞电子厂"));
    }

    /** J71: a member's 工资 is the list of salary slips; a slip opens its items and net sum. */
    @Test
    public void memberSalarySlips() {
        MyProfitActivity profit = menu(4, "工资");
        // For user 4 the earnings screen finishes itself and starts the salary slip list instead.
        assertTrue(profit.isFinishing());
        SalaryItemListActivity slips = next(profit);
        View list = slips.findViewById(R.id.rv_paging);
        AppTestRunner.waitFor(() -> hasText(list, "2024/05"));
        click(list, "2024/06");
        SalaryDetailActivity slip = next(slips);
        // The June slip's net sum is -680.00.
        AppTestRunner.waitFor(() -> text(slip, R.id.tv_sum).equals("￥-680.00"));
        assertTrue(hasText(slip.findViewById(R.id.rv_paging), "伙食"));
        // A deduction shows its sign once: "-" beside 220.0.
        assertTrue(hasText(slip.findViewById(R.id.rv_paging), "220.0"));
    }

    // ---- helpers ----

    /** Signs in, taps the Profile tab's menu entry and builds the screen it starts. */
    private <A extends Activity> A menu(int userId, String title) {
        AppTestRunner.loginAs(server, userId);
        main = profileTab(server);
        click(menuOf(main), title);
        // Returns whatever screen the tap started, cast to the caller's type; a different screen
        // fails with a ClassCastException where it is assigned.
        return next(server, main);
    }

    private <A extends Activity> A next(Activity from) {
        return next(server, from);
    }

    /** The main screen on its Profile tab. */
    static MainActivity profileTab(StubServer server) {
        MainActivity main = show(server, MainActivity.class, null);
        // Lets the main screen's delayed setup run before the Profile tab is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(main, R.id.btn_container_profile);
        return main;
    }

    static View menuOf(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileFragment) {
                // Returns the menu list of the first ProfileFragment found; an AssertionError
                // follows when no Profile fragment is attached.
                return fragment.getView().findViewById(R.id.rv_menu);
            }
        }
        throw new AssertionError("no profile tab");
    }

    /** Builds the screen the activity started. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A next(StubServer server, Activity from) {
        // Takes the next started intent off the queue and loads the class named by its component,
        // so callers need not name it; the unchecked cast is only checked where the result is
        // assigned.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return show(server, (Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the finished screen's result to the screen that started it. */
    static void back(Activity caller, Activity finished) {
        // Hands the finished screen's intent, result code and result intent to the caller's result
        // callback, as would happen on return.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The tab's page, once it shows the text. */
    static View page(FragmentActivity a, int position, String shows) {
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the fragment carrying the adapter tag for that position exists, and its
        // view is captured; the view is returned only once it shows the exact text.
        View view = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position).getView();
        AppTestRunner.waitFor(() -> hasText(view, shows));
        return view;
    }

    /** Picks the date (and hour) in the field's date picker dialog. */
    static void pick(Activity a, int field, int year, int month, int day, int hour) {
        // The month argument is 1-based while DatePicker's month is 0-based, so 7 is passed on as
        // 6 for July.
        tap(a, field);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) find(dialog.getWindow().getDecorView(), DatePicker.class)).updateDate(year, month - 1, day);
        // Only date-and-time dialogs hold a TimePicker; in a date-only dialog the hour is ignored,
        // and minutes are always 0.
        TimePicker time = (TimePicker) find(dialog.getWindow().getDecorView(), TimePicker.class);
        if (time != null) {
            time.setHour(hour);
            time.setMinute(0);
        }
        // The positive button applies the choice; idling lets the field show it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        // Gives "" when no dialog has been shown or the latest has no standard message view, so
        // waits can call startsWith directly.
        return message == null ? "" : message.getText().toString();
    }

    /** Taps the view; the looper then runs, as ButterKnife takes one tap per frame. */
    static void tap(Activity a, int id) {
        // Unlike the wallet tests' tap, no looper run happens before the click.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean hasText(View root, String text) {
        // True only for a shown TextView whose whole text equals the string.
        return find(root, text) != null;
    }

    /** Taps the view showing the text, or its nearest clickable parent. */
    static void click(View root, String text) {
        View view = find(root, text);
        // Climbs from the matched text to its first clickable ancestor, since a row often takes
        // its clicks on a container; a clickable match is used as is.
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        if (view == null) {
            // Reached when no shown view has the text or none of its ancestors is clickable.
            throw new AssertionError("nothing to tap for " + text);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view with the text (a String) or of the class. */
    static View find(View view, Object what) {
        // A view that is not shown is skipped together with its subtree, so text on a hidden page
        // or layout never matches.
        if (!view.isShown()) {
            return null;
        }
        // A Class matches instances of that class or a subclass; any other value must equal a
        // TextView's full text.
        if (what instanceof Class ? ((Class<?>) what).isInstance(view)
                : view instanceof TextView && what.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Searches depth-first in child order and stops at the first match, so of two views
            // with the same text the earlier one in the tree wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
