package com.hl.ddandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hl.ddandroid.common.LoginActivity;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.community.model.Book;
import com.hl.ddandroid.community.ui.BookChapterDetailActivity;
import com.hl.ddandroid.community.ui.BookChapterListActivity;
import com.hl.ddandroid.ue.ui.xiaoe.XiaoEActivity;
import com.hl.ddandroid.util.SetUserHelper;
import com.hl.ddandroid.wxapi.WXEntryActivity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.xiaoe.shop.webcore.core.XiaoEWeb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;

import stubserver.StubServer;

/**
 * Books and the XiaoE shop. No screen of this tree lists books (CommunityFragment is the shop tab,
 * AbsBookListFragment has no subclass), so the book jobs start at a book's chapter list.
 */
@RunWith(AppTestRunner.class)
public class BookJobsTest {
    private static final String SHOP = "https://xiaoe-shop.example";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestRunner.freshServer();
    }

    /** J34: chapters page in, the last read chapter is found on a later page, favourite on and off. */
    @Test
    public void chapterListPagesToLastReadAndTogglesFavourite() throws Exception {
        AppTestRunner.loginAs(server, 1);
        for (int n = 3; n <= 22; n++) {
            JsonObject chapter = new JsonObject();
            chapter.addProperty("bookId", 701);
            chapter.addProperty("chapterNo", n);
            chapter.addProperty("name", "第" + n + "章");
            chapter.addProperty("detail", "内容" + n);
            chapter.addProperty("isFree", true);
            chapter.addProperty("danValue", 0);
            server.insert("chapters", chapter);
        }
        BookChapterListActivity list = openBook(701, 20);
        assertEquals("第22章", text(list, R.id.tv_latest));
        PagingRecyclerView<?> paging = list.findViewById(R.id.rv_paging);
        paging.onLoadMore(paging.getRefreshLayout());
        AppTestRunner.waitFor(() -> paging.getContentView().getAdapter().getItemCount() == 22);
        row(list, 21).performClick();
        Robolectric.buildActivity(BookChapterDetailActivity.class, nextScreen(list)).setup();

        list.findViewById(R.id.iv_favor).performClick();
        AppTestRunner.waitFor(() -> "添加收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        BookChapterListActivity again = openBook(701, 20);
        AppTestRunner.waitFor(() -> "第22章".equals(text(again, R.id.tv_read)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.layout_read).getVisibility());
        again.findViewById(R.id.iv_favor).performClick();
        AppTestRunner.waitFor(() -> "移除收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.table("collects").isEmpty());
    }

    /** J35: a paid chapter is bought with dan coins and opens; the row then shows it bought. */
    @Test
    public void paidChapterIsBoughtWithDanCoins() throws Exception {
        AppTestRunner.loginAs(server, 1);
        BookChapterListActivity list = openBook(701, 2);
        assertEquals("10蛋币", fee(list, 1));
        pay(list);
        Intent reader = nextScreen(list);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals(BookChapterDetailActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(190, server.find("users", "id", 1).get("danMoney").getAsInt());
        assertEquals("已购", fee(list, 1));
    }

    /** J35: without enough coins the server refuses; its message is shown and nothing is bought. */
    @Test
    public void chapterPurchaseRefusedWithoutEnoughCoins() throws Exception {
        AppTestRunner.loginAs(server, 4);
        BookChapterListActivity list = openBook(701, 2);
        AlertDialog buy = pay(list);
        AppTestRunner.waitFor(() -> ShadowDialog.getLatestDialog() != buy);
        assertEquals("蛋币不足\n(code : 1)", message((AlertDialog) ShadowDialog.getLatestDialog()));
        assertNull(shadowOf(list).getNextStartedActivity());
        assertNull(server.find("chapterBuys", "memberId", 4));
    }

    /** J36: a bought chapter opens in the reader; previous / next stop at the ends of the list. */
    @Test
    public void chapterReadWithPreviousAndNext() throws Exception {
        AppTestRunner.loginAs(server, 2);
        BookChapterListActivity list = openBook(701, 2);
        assertEquals("已购", fee(list, 1));
        row(list, 1).performClick();
        BookChapterDetailActivity reader = Robolectric.buildActivity(BookChapterDetailActivity.class, nextScreen(list)).setup().get();
        assertEquals("第二章 面试技巧", text(reader, R.id.tv_chapter_title));
        assertEquals("面试要准时、礼貌。", text(reader, R.id.tv_content));
        tap(reader, R.id.tv_next);
        assertEquals("当前已是最后一章。", ShadowToast.getTextOfLatestToast());
        tap(reader, R.id.tv_pre);
        AppTestRunner.waitFor(() -> "第一章 准备简历".equals(text(reader, R.id.tv_chapter_title)));
        assertEquals(801, server.find("bookReads", "memberId", 2).get("chapterId").getAsInt());
        tap(reader, R.id.tv_pre);
        assertEquals("当前为第一章。", ShadowToast.getTextOfLatestToast());
        tap(reader, R.id.tv_list);
        assertTrue(reader.isFinishing());
    }

    /**
     * J37: the book button opens the shop; its login goes out as a WeChat auth request. The WeChat
     * app isn't here, so the test hands WXEntryActivity the app's answer (an auth code): the code
     * becomes a token, a unionid and the server's XiaoE token, kept and synced into the shop.
     */
    @Test
    public void shopLoginTurnsWeChatAuthCodeIntoShopToken() throws Exception {
        AppTestRunner.loginAs(server, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_container_book).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SHOP, next.getStringExtra("xeUrl"));
        XiaoEActivity shop = Robolectric.buildActivity(XiaoEActivity.class, next).setup().get();
        page(shop, 2, null);

        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        auth.code = "code-1";
        wx.onResp(auth);
        AppTestRunner.waitFor(wx::isFinishing);
        assertEquals("xe_dandan_app_key", SharePreferenceUtil.getString("XE_TOKEN_KEY"));
        assertEquals("xe_dandan_app_key=" + SharePreferenceUtil.getString("XE_TOKEN_VALUE"),
                CookieManager.getInstance().getCookie(SHOP));

        // A later visit, with the shop's own session gone, pushes the stored token again.
        XiaoEWeb.userLogout(shop);
        Robolectric.buildActivity(XiaoEActivity.class, next).setup();
        assertEquals("xe_dandan_app_key=" + SharePreferenceUtil.getString("XE_TOKEN_VALUE"),
                CookieManager.getInstance().getCookie(SHOP));
    }

    /** J37: a guest is sent to login; share shows on goods pages only and is throttled to one per 5 s. */
    @Test
    public void shopNeedsLoginAndSharesGoodsPages() throws Exception {
        SetUserHelper.setUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_container_book).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        AppTestRunner.loginAs(server, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XiaoEActivity.class).putExtra("xeUrl", SHOP);
        XiaoEActivity shop = Robolectric.buildActivity(XiaoEActivity.class, intent).setup().get();
        page(shop, 4, "首页");
        assertEquals(View.GONE, shop.findViewById(R.id.ic_xiaoe_share).getVisibility());
        web(shop).loadUrl(SHOP + "/goods/1");
        page(shop, 4, "焊工课程");
        assertEquals("焊工课程", text(shop, R.id.title_tv));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.ic_xiaoe_share).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        shop.findViewById(R.id.ic_xiaoe_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment share = shop.getSupportFragmentManager().findFragmentByTag("Share To");
        assertNotNull(share);
        assertEquals(SHOP + "/goods/1", share.getArguments().getString("xiaoEUrl"));
        shop.findViewById(R.id.ic_xiaoe_share).performClick();
        assertEquals("点太快了~请稍等一下", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens a book's chapter list. Its first answer can come before the window's first layout, when
     * ViewCallback drops it (the view isn't attached yet), so the user pulls to refresh as well; a
     * short pause lets both answers land.
     */
    private BookChapterListActivity openBook(int bookId, int rows) throws InterruptedException {
        Book book = new Gson().fromJson(server.find("books", "id", bookId), Book.class);
        BookChapterListActivity list = Robolectric.buildActivity(BookChapterListActivity.class,
                BookChapterListActivity.createIntent(RuntimeEnvironment.getApplication(), book)).setup().get();
        PagingRecyclerView<?> paging = list.findViewById(R.id.rv_paging);
        paging.onRefresh(paging.getRefreshLayout());
        AppTestRunner.waitFor(() -> paging.getContentView().getAdapter().getItemCount() >= rows);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static View row(Activity screen, int position) {
        RecyclerView recycler = ((PagingRecyclerView<?>) screen.findViewById(R.id.rv_paging)).getContentView();
        recycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String fee(Activity screen, int position) {
        return ((TextView) row(screen, position).findViewById(R.id.tv_fee)).getText().toString();
    }

    /** Taps the chapter at row 1 and then "立即支付" in the purchase dialog; returns that dialog. */
    private static AlertDialog pay(Activity list) {
        row(list, 1).performClick();
        AlertDialog buy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("使用10蛋币解锁该章节", message(buy));
        buy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return buy;
    }

    private static Intent nextScreen(Activity screen) {
        AppTestRunner.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static WebView web(XiaoEActivity shop) {
        return (WebView) ((ViewGroup) shop.findViewById(R.id.web_layout)).getChildAt(0);
    }

    /** What the shop page sends through its JS bridge (method 2 login needed, 4 page title). */
    private static void page(XiaoEActivity shop, int method, String data) throws Exception {
        Object bridge = shadowOf(web(shop)).getJavascriptInterface("xiaoeJsBridge");
        Method post = bridge.getClass().getMethod("postMessage", int.class, String.class);
        post.setAccessible(true);
        post.invoke(bridge, method, data);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
