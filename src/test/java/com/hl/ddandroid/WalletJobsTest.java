/*
 * Tests the wallet screens of a signed-in user against a stub server: balances, balance and
 * dan-coin statements, withdrawals, bank cards, pay-password change and reset, recharges and coin
 * missions. Most tests reach a screen through wallet() and open(), which tap a view, check the
 * class of the started intent and build that screen with AppTestRunner.show. List pages are read
 * with page() and row(), and the pay-password keypad with keypad() and enter(). Results are
 * checked on screen, in the server's tables and in the user row taken in setUp.
 */
package com.hl.ddandroid;

import static com.hl.ddandroid.AppTestRunner.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.hl.ddandroid.profile.ui.AddBankCardDialogFragment;
import com.hl.ddandroid.profile.ui.BalanceDetailActivity;
import com.hl.ddandroid.profile.ui.BalanceRechargeActivity;
import com.hl.ddandroid.profile.ui.BalanceRedrawActivity;
import com.hl.ddandroid.profile.ui.BankCardListActivity;
import com.hl.ddandroid.profile.ui.ChangePayPasswordActivity;
import com.hl.ddandroid.profile.ui.DanCoinDetailActivity;
import com.hl.ddandroid.profile.ui.DanRechargeActivity;
import com.hl.ddandroid.profile.ui.EarnDanActivity;
import com.hl.ddandroid.profile.ui.ForgetPayPasswordActivity;
import com.hl.ddandroid.profile.ui.MyAccountActivity;
import com.hl.ddandroid.profile.ui.ProfileDetailActivity;
import com.hl.ddandroid.profile.ui.RechargeSuccessActivity;
import com.hl.ddandroid.profile.ui.RedrawResultSuccessActivity;
import com.hl.ddandroid.profile.ui.TradeItemDetailActivity;
import com.hl.ddandroid.profile.ui.WithdrawInfoDetailActivity;
import com.hl.ddandroid.profile.ui.WithdrawRecordListActivity;
import com.mock.alipay.PasswordKeypad;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class WalletJobsTest {
    private StubServer server;
    /**
     * The row of user 1 in the server's users table; assertions read money, danMoney and
     * payPassword from it after each action, e.g. 1000.5 before a 200 withdrawal and 800.5 after.
     */
    private JsonObject user;

    @Before
    public void setUp() {
        server = AppTestRunner.freshServer();
        // Reads the row from the server created just above, so each test starts from that server's
        // data.
        user = server.find("users", "id", 1);
    }

    private MyAccountActivity wallet() {
        AppTestRunner.loginAs(server, 1);
        MyAccountActivity wallet = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        // The coin balance reading "200" marks that the wallet's data has arrived; a later call
        // builds a fresh wallet, which is how an updated balance is checked.
        AppTestRunner.waitFor(() -> text(wallet, R.id.tv_dan).equals("200"));
        return wallet;
    }

    /** Taps the view and builds the screen it starts. */
    private <A extends Activity> A open(Activity from, int viewId, Class<A> screen) {
        tap(from, viewId);
        return next(from, screen);
    }

    private <A extends Activity> A next(Activity from, Class<A> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with both class names when the tap started another screen; getNextStartedActivity
        // also takes the intent off the queue, so each intent is used once.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return show(server, screen, intent);
    }

    /** A view of an activity, or inside a view. */
    private static <V extends View> V view(Object screen, int id) {
        // Searches from the decor view of an activity, otherwise from the given view; an unknown
        // id yields null, and the caller's cast or click then fails.
        return (screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen).findViewById(id);
    }

    /** A tap between two runs of the main looper (ButterKnife takes one tap a looper turn). */
    private static void tap(Object screen, int id) {
        // Idling before the click also lets work left over from the previous step finish first.
        shadowOf(Looper.getMainLooper()).idle();
        view(screen, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Object screen, int id) {
        return ((TextView) view(screen, id)).getText().toString();
    }

    private static void type(Object screen, int id, String value) {
        ((EditText) view(screen, id)).setText(value);
    }

    /** The list of one ViewPager page, once it shows the given number of rows. */
    private static RecyclerView page(FragmentActivity a, int position, int rows) {
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(position, false);
        // Idling commits the page switch so the page's fragment exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so a
        // page is found by its position without going through the adapter.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
        RecyclerView list = f.getView().findViewById(R.id.recycler_view);
        // Waits for an exact count, so a page that loads more or fewer rows than expected keeps
        // waiting instead of passing.
        AppTestRunner.waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Measures and lays out the list at a fixed 1080 by 1920 so the RecyclerView binds its
        // view holders; without a layout pass findViewHolderForAdapterPosition returns null and
        // the row lookup fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static PasswordKeypad keypad(FragmentActivity a) {
        // Idles so a pending fragment transaction commits; the keypad is then found by its
        // "PassKeyPad" tag, and the result is null when none is shown.
        shadowOf(Looper.getMainLooper()).idle();
        return (PasswordKeypad) a.getSupportFragmentManager().findFragmentByTag("PassKeyPad");
    }

    /** Types the password on the keypad; answers the message it shows when it refuses it. */
    private static String enter(PasswordKeypad keypad, String password) {
        // Depends on the keypad's layout: the second child is the password field and the third the
        // message line.
        ViewGroup view = (ViewGroup) keypad.getView();
        TextView message = (TextView) view.getChildAt(2);
        // Clearing the message first keeps an earlier refusal from satisfying the wait; when the
        // password is accepted the keypad leaves with the message still empty, so "" is returned.
        message.setText(null);
        ((EditText) view.getChildAt(1)).setText(password);
        // Ends on either outcome: a refusal text appears, or the keypad fragment is removed or
        // detached.
        AppTestRunner.waitFor(() -> message.length() > 0 || keypad.isRemoving() || !keypad.isAdded());
        return message.getText().toString();
    }

    /** Picks a row of the shown choice dialog. */
    private static void choose(int position) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
    }

    private static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives "" instead of null when no dialog has been shown or the latest one has no standard
        // message view, so callers can use contains and startsWith directly.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /** Opens the Profile tab of the main screen and taps its menu entry "账户". */
    private static MainActivity tapAccountMenu() {
        // Signs nobody in; callers log in first, and that user's data decides what the menu tap
        // opens.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen sets up its pages half a second after it starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(main, R.id.btn_container_profile);
        AppTestRunner.waitFor(() -> main.findViewById(R.id.rv_menu) != null);
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        // Starts at row 1, so row 0 is never compared, and clicks every row titled "账户", not only
        // the first; row() lays the list out again on each call.
        for (int i = 1; i < menu.getAdapter().getItemCount(); i++) {
            if (text(row(menu, i), R.id.tv_title).equals("账户")) {
                row(menu, i).performClick();
            }
        }
        return main;
    }

    /** J57: the profile menu "账户" opens the wallet, which shows both balances. */
    @Test
    public void walletOpensFromProfileMenu() {
        AppTestRunner.loginAs(server, 1);
        MainActivity main = tapAccountMenu();
        MyAccountActivity wallet = next(main, MyAccountActivity.class);
        // A balance of 1000.5 is shown with two decimals.
        AppTestRunner.waitFor(() -> text(wallet, R.id.tv_money).equals("1000.50"));
        assertEquals("200", text(wallet, R.id.tv_dan));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.tv_advance).getVisibility());
    }

    /** J57 gate: without an ID number on file the wallet stays closed and the profile opens. */
    @Test
    public void walletNeedsIdentity() {
        // User 4 has no ID number on file, so the menu tap should show a toast and start
        // ProfileDetailActivity in place of the wallet.
        AppTestRunner.loginAs(server, 4);
        MainActivity main = tapAccountMenu();
        assertEquals("请先完善个人信息", ShadowToast.getTextOfLatestToast());
        assertEquals(ProfileDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** J58: the balance statement by tab, and one transaction's detail. */
    @Test
    public void balanceTransactions() {
        BalanceDetailActivity detail = open(wallet(), R.id.tv_balance_detail, BalanceDetailActivity.class);
        // Tab 0 lists both transactions; tab 1 holds only the income and tab 2 only the expense.
        page(detail, 0, 2);
        RecyclerView income = page(detail, 1, 1);
        assertEquals("1500.50", text(row(income, 0), R.id.tv_money));
        // Tapping the income row starts a detail screen that repeats its amount and order number.
        row(income, 0).performClick();
        TradeItemDetailActivity item = next(detail, TradeItemDetailActivity.class);
        assertEquals("1500.50", text(item, R.id.tv_money));
        assertEquals("M20240301001", text(item, R.id.tv_number));
        RecyclerView expense = page(detail, 2, 1);
        assertEquals("500.00", text(row(expense, 0), R.id.tv_money));
    }

    /** J59: withdraw to the card; a wrong password is refused on the keypad, the right one pays out. */
    @Test
    public void withdrawToBankCard() {
        BalanceRedrawActivity redraw = open(wallet(), R.id.tv_redraw, BalanceRedrawActivity.class);
        AppTestRunner.waitFor(() -> text(redraw, R.id.tv_available).equals("可提现余额 ￥1000.50")
                && text(redraw, R.id.btn_card).equals("工商银行(6222020000001234)"));
        type(redraw, R.id.et_money, "200");
        tap(redraw, R.id.btn_submit);
        PasswordKeypad keypad = keypad(redraw);
        // The wrong password is refused on the keypad, and the server row still holds 1000.5.
        assertEquals("支付密码错误", enter(keypad, "000000"));
        assertEquals(1000.5, user.get("money").getAsDouble(), 0.001);

        // Same keypad, right password: 1000.5 - 200 = 800.5 is left, and the result screen formats
        // the amount as "200.00元".
        enter(keypad, "123456");
        RedrawResultSuccessActivity result = next(redraw, RedrawResultSuccessActivity.class);
        assertEquals("200.00元", text(result, R.id.tv_amount));
        assertTrue(redraw.isFinishing());
        assertEquals(800.5, user.get("money").getAsDouble(), 0.001);
        // A freshly built wallet is expected to show the new balance with two decimals.
        assertEquals("800.50", text(wallet(), R.id.tv_money));
    }

    /** Withdrawal rules: more than the balance is refused on the keypad; no card, no keypad. */
    @Test
    public void withdrawRefusals() {
        BalanceRedrawActivity redraw = open(wallet(), R.id.tv_redraw, BalanceRedrawActivity.class);
        AppTestRunner.waitFor(() -> text(redraw, R.id.tv_available).endsWith("1000.50"));
        // Tapping tv_all fills in the whole balance as "1000.5", without the trailing zero the
        // label shows.
        tap(redraw, R.id.tv_all);
        assertEquals("1000.5", text(redraw, R.id.et_money));
        // 1000.6 exceeds the 1000.5 balance; the refusal only appears as the keypad's message
        // after a correct password.
        type(redraw, R.id.et_money, "1000.6");
        tap(redraw, R.id.btn_submit);
        assertEquals("余额不足", enter(keypad(redraw), "123456"));

        // Once card 1701 is deleted, a newly built withdrawal screen shows the no-card prompt; the
        // first screen is left alone because it has already loaded the card.
        server.delete("bankCards", server.find("bankCards", "id", 1701));
        BalanceRedrawActivity noCard = Robolectric.buildActivity(BalanceRedrawActivity.class).setup().get();
        AppTestRunner.waitFor(() -> text(noCard, R.id.btn_card).equals("没有银行卡，点击添加"));
        tap(noCard, R.id.btn_submit);
        // Without a card, submitting only shows a toast and no keypad is looked for.
        assertEquals("请选择需要提现的银行卡", ShadowToast.getTextOfLatestToast());
    }

    /** J60: withdrawal records by audit state, and one record's detail. */
    @Test
    public void withdrawalRecords() {
        WithdrawRecordListActivity records = open(wallet(), R.id.tv_redraw_record, WithdrawRecordListActivity.class);
        // Tab 0 should stay empty, tab 2 should hold the rejected 300.00 record, and tab 1 the
        // approved one opened below.
        page(records, 0, 0);
        RecyclerView rejected = page(records, 2, 1);
        assertEquals("300.00元", text(row(rejected, 0), R.id.tv_first));
        RecyclerView approved = page(records, 1, 1);
        row(approved, 0).performClick();
        WithdrawInfoDetailActivity detail = next(records, WithdrawInfoDetailActivity.class);
        assertEquals("张工", text(detail, R.id.et_name));
        assertEquals("500.00元", text(detail, R.id.et_value));
        assertEquals("审核通过", text(detail, R.id.et_status));
    }

    /** J61: the pay password once, then add a card (number twice), list it, remove one. */
    @Test
    public void manageBankCards() {
        BankCardListActivity cards = open(wallet(), R.id.tv_card_manage, BankCardListActivity.class);
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        // Two rows are expected before anything is added; tapping the first child of the second
        // row asks for the pay password before the add form appears.
        AppTestRunner.waitFor(() -> list.getAdapter().getItemCount() == 2);
        ((ViewGroup) row(list, 1)).getChildAt(0).performClick();
        // The keypad stays after refusing, so the second lookup finds the same keypad for the next
        // try.
        assertEquals("支付密码错误", enter(keypad(cards), "111111"));
        enter(keypad(cards), "123456");
        shadowOf(Looper.getMainLooper()).idle();

        AddBankCardDialogFragment add = null;
        // The add form is a dialog fragment with no known tag, so it is found by type among the
        // activity's fragments.
        for (Fragment f : cards.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddBankCardDialogFragment) {
                add = (AddBankCardDialogFragment) f;
            }
        }
        View form = add.getView();
        type(form, R.id.et_name, "建设银行");
        type(form, R.id.et_number, "6217000000005678");
        // The repeat differs from the number in its last digit; the form refuses it with a toast.
        type(form, R.id.et_number_repeat, "6217000000005679");
        tap(form, R.id.btn_submit);
        assertEquals("两次输入的卡号不一致，请检查。", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_number_repeat, "6217000000005678");
        tap(form, R.id.btn_submit);
        // A third row appears once the card is saved, and the new card is listed at position 1.
        AppTestRunner.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("6217000000005678", text(row(list, 1), R.id.tv_number));

        // Row 0 holds card 1701; removal is confirmed in an AlertDialog with its positive button
        // and then checked in the server table.
        tap(row(list, 0), R.id.btn_remove);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestRunner.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertNull(server.find("bankCards", "id", 1701));
    }

    /** J62: the current pay password on the keypad opens the change screen, which sets a new one. */
    @Test
    public void changePayPassword() {
        MyAccountActivity wallet = wallet();
        tap(wallet, R.id.tv_change_pay);
        // The change screen only starts once the current password is accepted on the keypad.
        enter(keypad(wallet), "123456");
        ChangePayPasswordActivity change = next(wallet, ChangePayPasswordActivity.class);
        type(change, R.id.et_password, "654321");
        type(change, R.id.et_password_repeat, "654321");
        tap(change, R.id.btn_submit);
        AppTestRunner.waitFor(change::isFinishing);
        assertEquals("支付密码修改成功", ShadowToast.getTextOfLatestToast());
        // The server row's payPassword goes from 123456 to 654321.
        assertEquals("654321", user.get("payPassword").getAsString());
    }

    /** J63: reset the pay password with the SMS code and the ID number. */
    @Test
    public void resetPayPasswordBySmsCode() {
        ForgetPayPasswordActivity reset = open(wallet(), R.id.tv_reset_pay, ForgetPayPasswordActivity.class);
        type(reset, R.id.et_phone, "13800000001");
        tap(reset, R.id.btn_verify);
        // Waiting for the success toast ensures the server has issued a code before the test reads
        // it from smsCodes.
        AppTestRunner.waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(reset, R.id.et_verify, server.smsCodes.get("13800000001"));
        type(reset, R.id.et_id_card, "440300199001011234");
        type(reset, R.id.et_password, "112233");
        type(reset, R.id.et_password_repeat, "112233");
        tap(reset, R.id.btn_submit);
        AppTestRunner.waitFor(reset::isFinishing);
        assertEquals("112233", user.get("payPassword").getAsString());
    }

    /** Pay password rules: the two entries must match; the server wants six digits, the right code and ID number. */
    @Test
    public void payPasswordRefusals() {
        AppTestRunner.loginAs(server, 1);
        ChangePayPasswordActivity change = Robolectric.buildActivity(ChangePayPasswordActivity.class).setup().get();
        // Only the first field is filled, so the mismatch is caught on the device with a toast.
        type(change, R.id.et_password, "654321");
        tap(change, R.id.btn_submit);
        assertEquals("两次输入的密码不一致，请检查。", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_password, "12");
        type(change, R.id.et_password_repeat, "12");
        tap(change, R.id.btn_submit);
        // Two equal but too-short entries pass the device check; the server refuses them, and the
        // alert shows its message followed by the code in brackets.
        AppTestRunner.waitFor(() -> alert().contains("code"));
        assertEquals("支付密码须为6位数字\n(code : 1)", alert());

        ForgetPayPasswordActivity reset = Robolectric.buildActivity(ForgetPayPasswordActivity.class).setup().get();
        // Presetting the code makes the ID number the only wrong field at first; after the code is
        // also changed, the alert names the code, so the code is checked before the ID.
        server.smsCodes.put("13800000001", "123456");
        type(reset, R.id.et_phone, "13800000001");
        type(reset, R.id.et_verify, "123456");
        type(reset, R.id.et_id_card, "440300199001010000");
        tap(reset, R.id.btn_submit);
        AppTestRunner.waitFor(() -> alert().startsWith("身份证号"));
        type(reset, R.id.et_verify, "654321");
        tap(reset, R.id.btn_submit);
        AppTestRunner.waitFor(() -> alert().startsWith("验证码错误"));
        // Neither refusal changed the stored pay password.
        assertEquals("123456", user.get("payPassword").getAsString());
    }

    /** J64: a dan-coin recharge gets its order from the server; Alipay can't pay here, so it ends unpaid. */
    @Test
    public void danRechargeEndsUnpaid() {
        MyAccountActivity wallet = wallet();
        DanRechargeActivity recharge = open(wallet, R.id.tv_dan_recharge, DanRechargeActivity.class);
        ((RadioButton) view(recharge, R.id.radio_500)).setChecked(true);
        tap(recharge, R.id.btn_submit);
        AppTestRunner.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Unless a test sets it, PayTask reports status "6001", which the app shows as a cancelled
        // payment.
        assertEquals("充值失败\n用户中途取消 (6001)", ShadowToast.getTextOfLatestToast());
        JsonObject order = server.table("rechargeOrders").get(0);
        // Choosing 500 coins creates an order for 5.0; it exists before payment and stays unpaid,
        // and the coin balance stays at 200.
        assertEquals(5.0, order.get("munMoney").getAsDouble(), 0.001);
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals(200, user.get("danMoney").getAsInt());
        assertFalse(recharge.isFinishing());
    }

    /** Dan recharge rules: an amount must be chosen, WeChat is refused, a paid order shows the success screen. */
    @Test
    public void danRechargeRules() {
        AppTestRunner.loginAs(server, 1);
        DanRechargeActivity recharge = Robolectric.buildActivity(DanRechargeActivity.class).setup().get();
        // With no amount chosen, the device refuses with a toast.
        tap(recharge, R.id.btn_submit);
        assertEquals("请选择需要充值的蛋币数量", ShadowToast.getTextOfLatestToast());

        ((RadioButton) view(recharge, R.id.radio_1000)).setChecked(true);
        tap(recharge, R.id.layout_pay_type);
        // Row 1 of the pay-type choice is WeChat; submitting with it is refused before any order
        // is made, as the empty rechargeOrders table shows.
        choose(1);
        assertEquals("微信", text(recharge, R.id.tv_pay_type));
        tap(recharge, R.id.btn_submit);
        assertEquals("暂未支持微信支付！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.table("rechargeOrders").isEmpty());

        tap(recharge, R.id.layout_pay_type);
        choose(0);
        // Status "9000" makes the payment succeed; finally puts back "6001" so later tests still
        // see a cancelled payment.
        PayTask.resultStatus = "9000";
        try {
            tap(recharge, R.id.btn_submit);
            AppTestRunner.waitFor(recharge::isFinishing);
        } finally {
            PayTask.resultStatus = "6001";
        }
        // After a paid order the recharge screen finishes with RESULT_OK and starts the success
        // screen, which shows the chosen 1000 coins.
        RechargeSuccessActivity success = next(recharge, RechargeSuccessActivity.class);
        assertEquals("1000枚", text(success, R.id.tv_number));
        assertEquals(Activity.RESULT_OK, shadowOf(recharge).getResultCode());
    }

    /** J65: the dan-coin statement by tab, and one entry's detail. */
    @Test
    public void danCoinStatement() {
        DanCoinDetailActivity detail = open(wallet(), R.id.tv_dan_detail, DanCoinDetailActivity.class);
        // Tab 0 lists two entries, and tab 2 holds a single coin expense: a chapter purchase of 10
        // coins.
        page(detail, 0, 2);
        RecyclerView expense = page(detail, 2, 1);
        assertEquals("10蛋币", text(row(expense, 0), R.id.tv_money));
        row(expense, 0).performClick();
        TradeItemDetailActivity item = next(detail, TradeItemDetailActivity.class);
        assertEquals("购买章节", text(item, R.id.tv_type));
        assertEquals("求职指南 第二章", text(item, R.id.tv_comment));
    }

    /** J66: accepting a mission adds its coins, and it leaves the list; the wallet reloads on return. */
    @Test
    public void earnDanCoins() {
        MyAccountActivity wallet = wallet();
        tap(wallet, R.id.tv_earn);
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        // The intent is kept so the wallet can later receive the mission screen's result against
        // it.
        EarnDanActivity earn = show(server, EarnDanActivity.class, intent);
        RecyclerView list = earn.findViewById(R.id.recycler_view);
        AppTestRunner.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Accepting row 0 gives 20 coins: 200 + 20 = 220 in the server row, and the list drops
        // from 2 rows to 1.
        tap(row(list, 0), R.id.btn_accept);
        AppTestRunner.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("任务完成, 您获得了20个蛋币。", ShadowToast.getTextOfLatestToast());
        assertEquals(220, user.get("danMoney").getAsInt());

        // Passing the mission screen's result code back is what makes the wallet reload and show
        // 220.
        shadowOf(wallet).receiveResult(intent, shadowOf(earn).getResultCode(), null);
        AppTestRunner.waitFor(() -> text(wallet, R.id.tv_dan).equals("220"));
        // A new mission screen, built with no intent, still lists only one mission, so the
        // accepted mission is gone on the server as well.
        EarnDanActivity again = show(server, EarnDanActivity.class, null);
        RecyclerView left = again.findViewById(R.id.recycler_view);
        AppTestRunner.waitFor(() -> left.getAdapter().getItemCount() == 1);
    }

    /** J67: a balance recharge checks the amount, gets its order from the server and ends unpaid. */
    @Test
    public void balanceRechargeEndsUnpaid() {
        BalanceRechargeActivity recharge = open(wallet(), R.id.tv_recharge, BalanceRechargeActivity.class);
        // A negative amount is refused on the device with a toast.
        type(recharge, R.id.et_number, "-5");
        tap(recharge, R.id.btn_submit);
        assertEquals("请输入有效的金额", ShadowToast.getTextOfLatestToast());
        type(recharge, R.id.et_number, "50");
        tap(recharge, R.id.btn_submit);
        AppTestRunner.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("充值失败"));
        // The order holds 50.0, but the cancelled payment leaves the balance at 1000.5.
        assertEquals(50.0, server.table("rechargeOrders").get(0).get("munMoney").getAsDouble(), 0.001);
        assertEquals(1000.5, user.get("money").getAsDouble(), 0.001);
    }
}
