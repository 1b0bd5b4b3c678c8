/*
 * Drives the manager, staff and partner screens end to end under Robolectric against a stub server
 * that is rebuilt for every test. Each test signs a seeded user in and opens a screen from the
 * profile menu. It then drives the form: spinners, radio buttons, typed text and submit. It checks
 * the result in toasts, alerts and the stub server's rows. Many tests then sign in as the worker
 * and check that the decision shows on the worker's screens. `staffMenu` must run before
 * `next(main)` or `menuOf(main)`, because it is what stores the main activity in `main`. Most view
 * helpers are shared statically from `WorkerHrJobsTest`.
 */
package com.hl.ddandroid;

import static com.hl.ddandroid.WorkerHrJobsTest.alert;
import static com.hl.ddandroid.WorkerHrJobsTest.back;
import static com.hl.ddandroid.WorkerHrJobsTest.click;
import static com.hl.ddandroid.WorkerHrJobsTest.find;
import static com.hl.ddandroid.WorkerHrJobsTest.hasText;
import static com.hl.ddandroid.WorkerHrJobsTest.menuOf;
import static com.hl.ddandroid.WorkerHrJobsTest.page;
import static com.hl.ddandroid.WorkerHrJobsTest.profileTab;
import static com.hl.ddandroid.AppTestRunner.show;
import static com.hl.ddandroid.WorkerHrJobsTest.tap;
import static com.hl.ddandroid.WorkerHrJobsTest.text;
import static com.hl.ddandroid.WorkerHrJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.JsonObject;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.common.utils.LocationHelper;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.profile.ui.AddFactoryActivity;
import com.hl.ddandroid.profile.ui.AdvanceApplyActivity;
import com.hl.ddandroid.profile.ui.AdvanceListActivity;
import com.hl.ddandroid.profile.ui.AuditAdvanceDetailActivity;
import com.hl.ddandroid.profile.ui.AuditAdvanceListActivity;
import com.hl.ddandroid.profile.ui.AuditFireListActivity;
import com.hl.ddandroid.profile.ui.AuditLeaveItemDetailActivity;
import com.hl.ddandroid.profile.ui.AuditLeaveOffListActivity;
import com.hl.ddandroid.profile.ui.AuditOutJobDetailActivity;
import com.hl.ddandroid.profile.ui.AuditOutJobListActivity;
import com.hl.ddandroid.profile.ui.AuditWorkHourDetailActivity;
import com.hl.ddandroid.profile.ui.AuditWorkHourListActivity;
import com.hl.ddandroid.profile.ui.FireDetailActivity;
import com.hl.ddandroid.profile.ui.LeaveItemDetailActivity;
import com.hl.ddandroid.profile.ui.LeaveItemListActivity;
import com.hl.ddandroid.profile.ui.ManagerPickupListActivity;
import com.hl.ddandroid.profile.ui.OutJobItemListActivity;
import com.hl.ddandroid.profile.ui.RegisterFireActivity;
import com.hl.ddandroid.profile.ui.WorkHourStatusActivity;
import com.hl.ddandroid.profile.ui.WorkerBelongListActivity;
import com.hl.ddandroid.ue.ui.partner.PartnerStatementActivity;
import com.hl.ddandroid.ue.ui.partner.PartnerStatementDetailActivity;
import com.lzy.okgo.OkGo;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class ManagerJobsTest {
    /**
     * The stub server that every screen in the test talks to; assertions read its tables directly
     * to check what the app sent.
     */
    private StubServer server;
    /**
     * Set by `staffMenu` or `profileTab`; later menu taps in the same test, such as the 名下工人 step
     * in the pick-up test, reuse it, so it must be assigned first.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // A fresh server per test, so rows inserted or changed by one test never reach another and
        // every test starts from the same seeded data.
        server = AppTestRunner.freshServer();
    }

    /** J72: the manager approves a work-hour appeal; it leaves 审核中 and the worker sees it approved. */
    @Test
    public void appealApprovedAndWorkerSeesIt() {
        // Signs user 3 in as staff, opens the profile tab, taps the 工时核对 entry and returns the
        // list screen it started.
        AuditWorkHourListActivity list = staffMenu(3, "工时核对");
        // The view returned for page 0 (the pending tab) is kept, so that after the decision the
        // same view can be watched for the row to go.
        View auditing = page(list, 0, "11.0");
        click(auditing, "11.0");
        // The tap on the row starts the detail screen; `next` hands back that started activity.
        AuditWorkHourDetailActivity detail = next(list);
        ((Spinner) detail.findViewById(R.id.spinner_status)).setSelection(1);
        // Submits, then waits for the screen to finish with the 提交成功 toast.
        submitted(detail);
        back(list, detail);
        // Polls until the approved appeal has left the pending page; the list refresh is
        // asynchronous, so a single check could run too early.
        AppTestRunner.waitFor(() -> !hasText(auditing, "11.0"));

        // Switches to user 1, the worker, on the same server, so the manager's decision is still
        // stored.
        AppTestRunner.loginAs(server, 1);
        // Page 1 of the worker's status screen is where the approved 11.0 appeal must now appear.
        page(show(server, WorkHourStatusActivity.class, null), 1, "11.0");
    }

    /** J72 rules: a rejection needs a reason; a decided appeal is read-only. */
    @Test
    public void appealRejectNeedsReasonAndDecidedIsLocked() {
        AuditWorkHourListActivity list = staffMenu(3, "工时核对");
        click(page(list, 0, "11.0"), "11.0");
        AuditWorkHourDetailActivity detail = next(list);
        ((Spinner) detail.findViewById(R.id.spinner_status)).setSelection(2);
        // Runs the spinner's pending selection callback, which is what reveals the reject-reason
        // layout checked next.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_reject).getVisibility());
        // Submitting with the reason still empty must be refused.
        tap(detail, R.id.btn_submit);
        // The refusal comes as an alert whose text is polled, because it may not be shown at once.
        AppTestRunner.waitFor(() -> alert().startsWith("请填写驳回原因"));
        type(detail, R.id.et_reject_reason, "没有加班记录");
        submitted(detail);
        // Appeal 1850 on the server holds the typed reason, so the reason was sent with the
        // rejection.
        assertEquals("没有加班记录", server.find("jobHourAppeals", "id", 1850).get("rejectReason").getAsString());

        // A new list screen is built so it loads the decided appeal from the server; page 2 holds
        // decided appeals.
        AuditWorkHourListActivity again = show(server, AuditWorkHourListActivity.class, null);
        click(page(again, 2, "11.0"), "11.0");
        AuditWorkHourDetailActivity decided = next(again);
        // Once decided, both the status choice and the reason field are disabled, so the appeal
        // can only be read.
        assertFalse(decided.findViewById(R.id.spinner_status).isEnabled());
        assertFalse(decided.findViewById(R.id.et_reject_reason).isEnabled());
    }

    /** J73: a resignation needs a choice, is approved, and the worker sees it approved. */
    @Test
    public void resignationApprovedAndWorkerSeesIt() {
        AuditOutJobListActivity list = staffMenu(3, "离职审核");
        View auditing = page(list, 0, "张工");
        click(auditing, "张工");
        AuditOutJobDetailActivity detail = next(list);
        // Submit with neither 同意 nor 驳回 chosen; the toast is read right away, so this check runs
        // on the screen before any request.
        tap(detail, R.id.btn_submit);
        assertEquals("请选择同意或驳回！", ShadowToast.getTextOfLatestToast());
        tap(detail, R.id.radio_agree);
        submitted(detail);
        back(list, detail);
        AppTestRunner.waitFor(() -> !hasText(auditing, "张工"));

        AppTestRunner.loginAs(server, 1);
        // The worker's resignation list shows the approved request on page 1, found by its time.
        page(show(server, OutJobItemListActivity.class, null), 1, "2024-07-01 09:00:00");
    }

    /** J74: an advance rejected with a reason moves to 审核拒绝; the worker sees it and his limit again. */
    @Test
    public void advanceRejectedAndWorkerSeesIt() {
        AuditAdvanceListActivity list = staffMenu(3, "借支审核");
        View auditing = page(list, 0, "￥300.00");
        click(auditing, "￥300.00");
        AuditAdvanceDetailActivity detail = next(list);
        // Choosing 驳回 must reveal the reason layout before the text can be typed.
        tap(detail, R.id.radio_disagree);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_reject).getVisibility());
        type(detail, R.id.et_reject_reason, "本月已预支");
        submitted(detail);
        back(list, detail);
        AppTestRunner.waitFor(() -> !hasText(auditing, "￥300.00"));
        // After the refresh the rejected advance sits on page 2 of the manager's list.
        page(list, 2, "￥300.00");

        AppTestRunner.loginAs(server, 1);
        // Page 3 of the worker's advance list holds the rejected advance, shown by its purpose
        // 生活费.
        page(show(server, AdvanceListActivity.class, null), 3, "生活费");
        AdvanceApplyActivity apply = show(server, AdvanceApplyActivity.class, null);
        // The rejected 300.00 no longer counts against the worker, so the available amount reads
        // 800.00 again; it is polled because it loads from the server.
        AppTestRunner.waitFor(() -> text(apply, R.id.tv_available).equals("可预支额度￥800.00"));
    }

    /** J75: a leave form rejected; the worker sees the reason. */
    @Test
    public void leaveRejectedAndWorkerSeesReason() {
        AuditLeaveOffListActivity list = staffMenu(3, "请假审核");
        click(page(list, 0, "张工"), "张工");
        AuditLeaveItemDetailActivity detail = next(list);
        // The detail screen is filled from the selected leave form, so its type reads 事假.
        assertEquals("事假", text(detail, R.id.et_type));
        tap(detail, R.id.radio_disagree);
        type(detail, R.id.et_reject_reason, "旺季不批假");
        submitted(detail);

        AppTestRunner.loginAs(server, 1);
        LeaveItemListActivity mine = show(server, LeaveItemListActivity.class, null);
        // Page 2 of the worker's leave list holds the rejected form; opening it shows the
        // manager's reason.
        click(page(mine, 2, "事假"), "事假");
        LeaveItemDetailActivity leave = next(mine);
        assertEquals("旺季不批假", text(leave, R.id.et_reject_reason));
    }

    /** J76: on-site pick-up of one worker, a batch marked not reported, and the manager's workers. */
    @Test
    public void pickupOneAndRetreatBatch() {
        // Adds five waiting workers for manager 3 with status 1, so that the pick-up list runs
        // past one page.
        for (int n = 1; n <= 5; n++) {
            JsonObject worker = new JsonObject();
            worker.addProperty("managerId", 3);
            worker.addProperty("memberName", "新工" + n);
            worker.addProperty("status", 1);
            server.insert("onjobWorkers", worker);
        }
        ManagerPickupListActivity pickup = staffMenu(3, "驻场领人");
        PagingRecyclerView<?> list = pickup.findViewById(R.id.rv_paging);
        AppTestRunner.waitFor(() -> hasText(list, "孙工"));
        // Six rows a page: the seventh comes with the next page, once.
        list.onLoadMore(list.getRefreshLayout());
        // Waits until OkGo has no call in flight, so the second page's answer has arrived before
        // its callbacks are run on the next line.
        AppTestRunner.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Seven rows in all: the seeded first page plus the one extra row, with no page added
        // twice.
        assertEquals(7, list.getContentView().getAdapter().getItemCount());
        // `row` climbs from the name to its list item, so the pick-up button of that same worker
        // is tapped.
        row(list, "钱工").findViewById(R.id.btn_adapt).performClick();
        // A picked-up worker leaves the list, and the toast confirms it.
        AppTestRunner.waitFor(() -> !hasText(list, "钱工"));
        assertEquals("领人成功", ShadowToast.getTextOfLatestToast());

        // Taps the title bar's right action, then selects 孙工; the button label 未报到(1) counts the
        // one selected row.
        tap(pickup, R.id.tv_right);
        click(list, "孙工");
        click(pickup.getWindow().getDecorView(), "未报到(1)");
        AppTestRunner.waitFor(() -> !hasText(list, "孙工"));
        // Worker 1872's status becomes 3 after being marked not reported, and the counter drops
        // back to 未报到(0).
        assertEquals(3, server.find("onjobWorkers", "id", 1872).get("status").getAsInt());
        assertTrue(hasText(pickup.getWindow().getDecorView(), "未报到(0)"));

        // Reuses `main` from `staffMenu` to open the manager's own workers.
        click(menuOf(main), "名下工人");
        WorkerBelongListActivity mine = next(main);
        View workers = mine.findViewById(R.id.recycler_view);
        AppTestRunner.waitFor(() -> hasText(workers, "钱工 (普工)"));
        assertTrue(hasText(workers, "张工 (普工)"));
        // 孙工, just marked not reported, is no longer listed under the manager, while the picked-up
        // 钱工 is.
        assertFalse(hasText(workers, "孙工 (组装工)"));
    }

    /** J76: a dismissal's detail, and a new one (worker, factory, position, reason) as the form checks it. */
    @Test
    public void dismissalShownAndRegistered() {
        AuditFireListActivity list = staffMenu(3, "解雇审核");
        View auditing = page(list, 0, "张工");
        click(auditing, "张工");
        FireDetailActivity fire = next(list);
        // The dismissal reason loads asynchronously, so it is polled rather than read at once.
        AppTestRunner.waitFor(() -> text(fire, R.id.et_reason).equals("多次旷工"));

        // The new-dismissal button lives on the list screen, which stays open under the detail.
        tap(list, R.id.btn_new);
        RegisterFireActivity opened = next(list);
        tap(opened, R.id.tv_worker);
        // Waits until the worker-selection dialog fragment has been added under its title tag.
        AppTestRunner.waitFor(() -> opened.getSupportFragmentManager().findFragmentByTag("选择工人") != null);
        // Made again by the system, the selection dialog has lost its list and closes.
        RegisterFireActivity form = AppTestRunner.recreated(opened);
        // After recreation no fragment tagged 选择工人 remains.
        assertNull(form.getSupportFragmentManager().findFragmentByTag("选择工人"));
        // An empty form is refused before anything is sent.
        tap(form, R.id.btn_submit);
        assertEquals("请选择工人、工厂和岗位", ShadowToast.getTextOfLatestToast());
        // Positions depend on the factory, so asking for them first is refused with a toast.
        tap(form, R.id.tv_position);
        assertEquals("请先选择工厂", ShadowToast.getTextOfLatestToast());
        // Each choice opens its own tagged selection dialog; the worker, then the factory, then
        // the position is picked.
        choose(form, R.id.tv_worker, "选择工人", "张工");
        choose(form, R.id.tv_factory, "选择工厂", "东莞电子厂");
        choose(form, R.id.tv_position, "选择岗位", "质检员");
        tap(form, R.id.btn_submit);
        // With all three chosen, the missing reason is the next thing refused.
        assertEquals("请填写解雇原因", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_reason, "顶撞上级");
        submitted(form);
        back(list, form);
        // The kept page view of the list now shows the new dismissal through its position.
        AppTestRunner.waitFor(() -> hasText(auditing, "质检员"));
        // The server row found by the typed reason carries the chosen worker's name, so the whole
        // form was sent.
        assertEquals("张工", server.find("dismissals", "reason", "顶撞上级").get("memberName").getAsString());
    }

    /** J77: a factory needs a photo and a location fix; then it is added with its tags. */
    @Test
    public void factoryAdded() throws IOException {
        // User 1801's 工厂信息 entry opens the add-factory form.
        AddFactoryActivity add = staffMenu(1801, "工厂信息");
        // Submitting without a picture is refused first.
        tap(add, R.id.btn_submit);
        assertEquals("请选择工厂图片", ShadowToast.getTextOfLatestToast());

        // Grants the storage and camera permissions so the add-picture tap goes straight to the
        // image picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(add, R.id.tv_add);
        // Takes the picker intent the screen started for a result and checks it targets the
        // Matisse picker.
        ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), picker.intent.getComponent().getClassName());
        File photo = new File(add.getCacheDir(), "factory.jpg");
        // Writes a real 8×8 JPEG into the cache, so the path handed back points at a valid image
        // file.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answers the picker the way Matisse does: `RESULT_OK` with a one-item list of selected
        // paths.
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(photo.getPath()))));
        tap(add, R.id.btn_submit);
        // With a picture but no location fix the form is still refused.
        assertEquals("缺少GPS定位数据", ShadowToast.getTextOfLatestToast());

        // Feeds a location fix into the waiting listener; its city and district become the
        // location text checked next.
        locate("441900", "东莞市", "松山湖");
        assertEquals("东莞市 松山湖", text(add, R.id.et_location));
        type(add, R.id.et_name, "松山湖模具厂");
        type(add, R.id.et_address, "东莞市松山湖工业路1号");
        type(add, R.id.et_contract, "HT-2024-018");
        // Selects the 包住 tag from the tag list.
        click(add.findViewById(R.id.rv_tag), "包住");
        tap(add, R.id.btn_submit);
        // The screen finishes only after a successful add, so waiting for it also waits for the
        // request.
        AppTestRunner.waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject factory = server.find("factories", "name", "松山湖模具厂");
        // The district code comes from the injected fix, not from typed text.
        assertEquals("441900", factory.get("districtCode").getAsString());
        // The tags are sent as a JSON array holding the one chosen tag.
        assertEquals("[\"包住\"]", factory.get("labels").toString());
        // The picture was uploaded to the stub server first, and its file URL is what the factory
        // stores.
        assertTrue(factory.get("picHj").getAsString().startsWith(StubServer.BASE + "/files/"));
    }

    /** J78: the month's figures, two categories' details with their totals (and search), then a dispute. */
    @Test
    public void statementDetailAndDispute() {
        // Signs in as 1800 as a normal user (no staff flag), the account that holds the 丹丹一队
        // statement.
        AppTestRunner.loginAs(server, 1800);
        // `profileTab` builds the main activity, and its result is kept in `main` for the menu
        // tap.
        main = profileTab(server);
        click(menuOf(main), "对账");
        PartnerStatementActivity statement = next(main);
        AppTestRunner.waitFor(() -> text(statement, R.id.title_tv).equals("丹丹一队"));
        // The month's figures are filled once the statement loads; the title is polled first as
        // the sign of that.
        assertEquals("10000.0", text(statement, R.id.staff_money_tv));
        assertEquals("300.0", text(statement, R.id.rHigher_salary));

        // The work total row opens the detail of that category.
        tap(statement, R.id.work_rl);
        PartnerStatementDetailActivity detail = next(statement);
        View rows = detail.findViewById(R.id.rv);
        AppTestRunner.waitFor(() -> hasText(rows, "钱工"));
        assertEquals("10000.0", text(detail, R.id.total_money6));
        // Searching 钱 filters the rows and recomputes the total: 10000.0 for all rows becomes
        // 4800.0 for 钱工 alone.
        type(detail, R.id.tv_search, "钱");
        tap(detail, R.id.search_iv);
        AppTestRunner.waitFor(() -> !hasText(rows, "张工"));
        assertEquals("4800.0", text(detail, R.id.total_money6));
        // The statement screen is still open under the detail, so its higher-salary row can be
        // tapped directly.
        tap(statement, R.id.higher_rl);
        PartnerStatementDetailActivity training = next(statement);
        AppTestRunner.waitFor(() -> hasText(training.findViewById(R.id.rv), "李导"));
        // This category shows its own total block, `total_ll4`, with 600.0.
        assertEquals(View.VISIBLE, training.findViewById(R.id.total_ll4).getVisibility());
        assertEquals("600.0", text(training, R.id.total_money4));

        // Ticking the dispute box shows the reason area that is filled next.
        tap(statement, R.id.ss_cb);
        assertEquals(View.VISIBLE, statement.findViewById(R.id.represention_cl).getVisibility());
        type(statement, R.id.represention_tv, "钱工工时有误");
        tap(statement, R.id.re_submit_tv);
        // The statement finishes after the dispute is accepted; statement 1890 then holds the
        // typed reason.
        AppTestRunner.waitFor(statement::isFinishing);
        assertEquals("钱工工时有误", server.find("statements", "id", 1890).get("represention").getAsString());
    }

    /** J78 rules: a dispute needs a reason; a confirmed statement is not confirmed twice. */
    @Test
    public void statementDisputeNeedsReasonThenConfirmed() {
        AppTestRunner.loginAs(server, 1800);
        PartnerStatementActivity statement = show(server, PartnerStatementActivity.class, null);
        AppTestRunner.waitFor(() -> text(statement, R.id.title_tv).equals("丹丹一队"));
        tap(statement, R.id.ss_cb);
        // A dispute with no reason must be refused, and the screen must stay open.
        tap(statement, R.id.re_submit_tv);
        AppTestRunner.waitFor(() -> "请填写退单原因".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(statement.isFinishing());
        // Switches to confirming instead, which needs no reason.
        tap(statement, R.id.submit_cb);
        tap(statement, R.id.re_submit_tv);
        AppTestRunner.waitFor(statement::isFinishing);
        // The server field is spelt `isComfired`, and it is read under that name.
        assertTrue(server.find("statements", "id", 1890).get("isComfired").getAsBoolean());

        PartnerStatementActivity again = show(server, PartnerStatementActivity.class, null);
        AppTestRunner.waitFor(() -> text(again, R.id.title_tv).equals("丹丹一队"));
        // A confirmed statement hides its submit area when loaded again.
        assertEquals(View.GONE, again.findViewById(R.id.submit_rl).getVisibility());
        // The boxes can still be tapped on the reloaded screen, but sending is refused as already
        // handled.
        tap(again, R.id.submit_cb);
        tap(again, R.id.re_submit_tv);
        AppTestRunner.waitFor(() -> "该对账单已处理".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- helpers ----

    /** Signs in as staff: LoginActivity's staff login leaves PRES_LOGIN_TYPE false. */
    private void staff(int userId) {
        // Signs the user in; the flag saved afterwards turns that login into a staff login.
        AppTestRunner.loginAs(server, userId);
        SharePreferenceUtil.saveBoolean("PRES_LOGIN_TYPE", false);
    }

    /**
     * Signs in as staff, builds the profile tab into `main`, taps the menu entry with that title
     * and returns the screen it started; the cast to `A` is unchecked.
     */
    private <A extends Activity> A staffMenu(int userId, String title) {
        staff(userId);
        main = profileTab(server);
        click(menuOf(main), title);
        return next(main);
    }

    /**
     * Delegates to the shared helper, passing this test's server.
     */
    private <A extends Activity> A next(Activity from) {
        return WorkerHrJobsTest.next(server, from);
    }

    /**
     * Taps submit, waits for the screen to finish, then expects the 提交成功 toast; used where success
     * ends the screen.
     */
    private static void submitted(Activity detail) {
        tap(detail, R.id.btn_submit);
        AppTestRunner.waitFor(detail::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** The row of the list that shows the text. */
    private static View row(View list, String text) {
        // Starts at the view showing the text and climbs until its parent is the RecyclerView
        // itself; the text must be shown inside a RecyclerView, or the climb fails.
        View view = find(list, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the field and picks the item in the selection dialog it opens. */
    private static void choose(FragmentActivity a, int field, String title, String item) {
        // Taps the field and waits for the dialog fragment tagged with the title, because the
        // dialog is added asynchronously.
        tap(a, field);
        AppTestRunner.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(title) != null);
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(title);
        // The dialog's items may load after it opens, so it waits until the item's text is shown
        // before tapping it.
        AppTestRunner.waitFor(() -> hasText(dialog.getDialog().getWindow().getDecorView(), item));
        click(dialog.getDialog().getWindow().getDecorView(), item);
    }

    /** The device's location fix (AMap needs a device and its cloud), handed to the listener waiting for it. */
    private static void locate(String adCode, String city, String district) {
        // A fix from the gps provider carrying only the area code, city and district the screen
        // reads.
        AMapLocation location = new AMapLocation("gps");
        location.setAdCode(adCode);
        location.setCity(city);
        location.setDistrict(district);
        try {
            // Reads the private `mListener` of the `LocationHelper` singleton by reflection and
            // calls it, as the location service would.
            Field listener = LocationHelper.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((AMapLocationListener) listener.get(LocationHelper.getInstance())).onLocationChanged(location);
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }
}
