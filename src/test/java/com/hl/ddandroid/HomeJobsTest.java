/*
 * Walks the home tab and the enterprise detail screen against a fresh stub server. home() signs in
 * a user or the guest, builds MainActivity, feeds LocationHelper a failed fix and waits until both
 * paging lists have rows; detail() then opens the first enterprise and waits until its name has
 * loaded. Tests press buttons and check texts, started Intents, toasts, dialogs and the server's
 * tables. Location is injected by reflection into LocationHelper's listener and DDApplication's
 * last location, and looper time is advanced by hand where the code delays work or limits taps.
 */
package com.hl.ddandroid;

import static com.hl.ddandroid.AppTestRunner.started;
import static com.hl.ddandroid.AppTestRunner.awaitStarted;
import static com.hl.ddandroid.AppTestRunner.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.common.LoginActivity;
import com.hl.ddandroid.common.QrScannerActivity;
import com.hl.ddandroid.common.model.DataSourceMappers;
import com.hl.ddandroid.common.utils.LocationHelper;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.easeimm.section.chat.activity.ChatActivity;
import com.hl.ddandroid.employment.ui.EmploymentDetailActivity;
import com.hl.ddandroid.network.EventBusManager;
import com.hl.ddandroid.network.event.LocationInfo;
import com.hl.ddandroid.network.response.data.EmUser;
import com.hl.ddandroid.profile.ui.MyCollectListActivity;
import com.hl.ddandroid.profile.ui.ResumeActivity;
import com.hl.ddandroid.ue.ui.map.GPSNavActivity;
import com.hl.ddandroid.ue.ui.xiaoe.XiaoEActivity;
import com.hl.ddandroid.util.SetUserHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class HomeJobsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestRunner.freshServer();
    }

    /** AMap answers only the first test of a JVM, and without a fix: answers the home feed's request instead. */
    private static void locate(AMapLocation location) {
        try {
            // The listener is a private field, so it is read by reflection; if the field is
            // renamed the lookup throws and the test fails with IllegalStateException.
            Field listener = LocationHelper.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((AMapLocationListener) listener.get(LocationHelper.getInstance())).onLocationChanged(location);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static AMapLocation noFix() {
        // Empty provider, no coordinates; only the error code is set, which the home feed takes as
        // no fix.
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(12);
        return location;
    }

    /** MainActivity on the home tab, signed in as the user (0: the guest), with both lists loaded. */
    private MainActivity home(int userId) {
        // 0 selects the guest through SetUserHelper; any other id signs that user in on the stub
        // server.
        if (userId == 0) {
            SetUserHelper.setUser();
        } else {
            AppTestRunner.loginAs(server, userId);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the delayed tab setup due within one second before the location is fed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The feed request goes out only once a location answer arrives, so a no-fix answer is
        // delivered here.
        locate(noFix());
        // The left list holds the enterprises and the right list the villages; both load
        // separately, so both counts are waited for.
        AppTestRunner.waitFor(() -> count(rows(main, R.id.rv_pagingLeft)) > 0 && count(rows(main, R.id.rv_pagingRight)) > 0);
        return main;
    }

    private static RecyclerView rows(Activity activity, int pagingId) {
        // The paging view wraps an inner RecyclerView with this id, which holds the adapter.
        return activity.findViewById(pagingId).findViewById(R.id.recycler_view);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static View item(RecyclerView list, int position) {
        // The list is measured and laid out in a 1000 by 4000 box so that the holder for the
        // position is bound; without it findViewHolderForAdapterPosition gives null and .itemView
        // throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Opens the first enterprise of the home feed of the user. */
    private EmploymentDetailActivity detail(int userId) {
        MainActivity main = home(userId);
        // Switches the home feed to enterprises before the first left row is clicked.
        main.findViewById(R.id.enterprise).performClick();
        item(rows(main, R.id.rv_pagingLeft), 0).performClick();
        EmploymentDetailActivity detail = (EmploymentDetailActivity) next(main, EmploymentDetailActivity.class);
        // tv_factory shows placeholder text until the detail has loaded, so the wait is on that
        // text changing.
        AppTestRunner.waitFor(() -> !"工厂".equals(text(detail, R.id.tv_factory)));
        return detail;
    }

    private static void waitForToast(String text) {
        AppTestRunner.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** J10: header, banner, both grids, basic data, IM contacts; no fix gives the fallback place. */
    @Test
    public void homeFeedShowsIndexAndVillages() {
        AppTestRunner.loginAs(server, 2);
        // Sent as user 2 before the home screen is built, so the IM client already has this
        // conversation when the screen loads.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("你好", "13800000001"));
        MainActivity main = home(2);
        assertEquals("李导师", text(main, R.id.tv_name));
        assertEquals("就业导师", text(main, R.id.tv_role));
        assertEquals("收益 356.80", text(main, R.id.tv_earn));
        // With no fix the city shows the fallback place.
        assertEquals("东莞市", text(main, R.id.spinner_city));
        assertEquals(2, ((Banner) main.findViewById(R.id.banner)).getRealCount());
        // The stub data holds 3 enterprises and 2 villages.
        assertEquals(3, count(rows(main, R.id.rv_pagingLeft)));
        assertEquals(2, count(rows(main, R.id.rv_pagingRight)));
        // DataSourceMappers answers only after the basic data has arrived, so the mapping of id 1
        // is waited for.
        AppTestRunner.waitFor(() -> "男".equals(DataSourceMappers.getValueWithId(1)));
        // The IM contacts are stored in preferences under EM_USER once fetched; the first entry's
        // nickname is then checked.
        AppTestRunner.waitFor(() -> SharePreferenceUtil.getObject("EM_USER", EmUser.class) != null);
        assertEquals("小张", SharePreferenceUtil.getObject("EM_USER", EmUser.class).getUserList().get(0).getNickName());

        item(rows(main, R.id.rv_pagingRight), 0).performClick();
        Intent village = started(main);
        // The village Intent carries the village's id and its coordinates.
        assertEquals(601, village.getIntExtra("countryId", 0));
        assertEquals(23.017596, village.getDoubleExtra("latitude", 0), 1e-6);
        assertEquals(113.771739, village.getDoubleExtra("longitude", 0), 1e-6);
    }

    /** J10: pages of 6, load-more appends the next page, pull-to-refresh starts again. */
    @Test
    public void homeVillagesPageAndRefresh() {
        for (int i = 0; i < 5; i++) {
            // Five copies of village 601 join the two in the stub data, giving 7 villages: the
            // first page of 6 shows 6, load-more adds the remaining 1 for 7, and a refresh shows 6
            // again.
            server.insert("villages", server.find("villages", "id", 601).deepCopy());
        }
        MainActivity main = home(1);
        PagingRecyclerView<?> villages = main.findViewById(R.id.rv_pagingRight);
        RecyclerView list = rows(main, R.id.rv_pagingRight);
        assertEquals(6, count(list));
        villages.onLoadMore(villages.getRefreshLayout());
        AppTestRunner.waitFor(() -> count(list) == 7);
        villages.onRefresh(villages.getRefreshLayout());
        // A refresh asks for the location again, so another no-fix must be fed before the first
        // page can come back.
        locate(noFix());
        AppTestRunner.waitFor(() -> count(list) == 6);
    }

    /** J11: the notices of the index in a dialog with previous / next. */
    @Test
    public void publicNoticesPageBackAndForth() {
        MainActivity main = home(1);
        // The notices are shown in a DialogFragment found by its tag.
        View notice = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("notice dialog")).getView();
        TextView title = notice.findViewById(R.id.tv_title);
        View pre = notice.findViewById(R.id.btn_pre);
        View next = notice.findViewById(R.id.btn_next);
        assertEquals("平台公告", title.getText().toString());
        // On the first of the two notices only next is enabled; on the last only previous is.
        assertFalse(pre.isEnabled());
        next.performClick();
        assertEquals("春节招聘", title.getText().toString());
        assertFalse(next.isEnabled());
        pre.performClick();
        assertEquals("平台公告", title.getText().toString());
        assertTrue(next.isEnabled());

        // The dialog survives recreation and shows the first notice again.
        MainActivity rotated = AppTestRunner.recreated(main);
        View again = ((DialogFragment) rotated.getSupportFragmentManager().findFragmentByTag("notice dialog")).getView();
        assertEquals("平台公告", ((TextView) again.findViewById(R.id.tv_title)).getText().toString());
    }

    /** J17: the detail of an enterprise, its tabs, and a change of position. */
    @Test
    public void enterpriseDetailShowsPositionsAndChangesPosition() {
        EmploymentDetailActivity detail = detail(1);
        // The enterprise's latitude comes from the feed row through the Intent.
        assertEquals(23.017596, detail.getIntent().getDoubleExtra("latitude", 0), 1e-6);
        assertEquals("东莞电子厂", text(detail, R.id.tv_factory));
        assertEquals("12/50人", text(detail, R.id.people_number));
        assertEquals("2.50公里", text(detail, R.id.tv_distance));
        assertEquals("普工", text(detail, R.id.tv_type));
        // Four banner images, two children in acty_ll and one hot-sale item come from the stub
        // enterprise.
        assertEquals(4, ((Banner) detail.findViewById(R.id.banner)).getRealCount());
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.acty_ll)).getChildCount());
        assertEquals(1, count(detail.findViewById(R.id.bk_rv)));
        ViewGroup table = detail.findViewById(R.id.table_ll);
        assertEquals("底薪2200+加班费", ((TextView) table.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString());
        ((TabLayout) detail.findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertEquals("包三餐", ((TextView) table.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString());

        detail.findViewById(R.id.type_ll).performClick();
        // Picks the second position in the picker dialog; the view that takes the click is the
        // row's cl child.
        item(ShadowDialog.getLatestDialog().findViewById(R.id.item_rv), 1).findViewById(R.id.cl).performClick();
        // The position change loads from the server, so the salary text is waited for before the
        // other fields are checked.
        AppTestRunner.waitFor(() -> text(detail, R.id.people_money).equals("薪资:5000-6000"));
        assertEquals("质检员", text(detail, R.id.tv_type));
        // People count reads as current/maximum for the chosen position.
        assertEquals("3/10人", text(detail, R.id.people_number));
    }

    /** J18: the star adds the enterprise to the favourites list and removes it again. */
    @Test
    public void favouriteEnterpriseShowsInFavourites() {
        EmploymentDetailActivity detail = detail(1);
        // The star toggles: the first tap adds the favourite, the second removes it.
        detail.findViewById(R.id.img_shoucang).performClick();
        waitForToast("收藏成功");
        MyCollectListActivity favourites;
        // The answer waits (on the server's lock) until the pager has made its pages, as a device's
        // slower network lets it: the screen hands the answer only to pages already made.
        synchronized (server) {
            favourites = Robolectric.buildActivity(MyCollectListActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The favourites screen has several fragments; the wait ends when the position fragment's
        // RecyclerView, its root view, holds the one favourite.
        AppTestRunner.waitFor(() -> {
            for (Fragment f : favourites.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyCollectListActivity.FavoritePositionFragment && count((RecyclerView) f.getView()) == 1) {
                    return true;
                }
            }
            return false;
        });

        detail.findViewById(R.id.img_shoucang).performClick();
        waitForToast("删除收藏成功");
        // After removal the collects table is empty again.
        assertTrue(server.table("collects").isEmpty());
    }

    /** J19: apply for the position switched to, send the resume, the server records it and the detail closes; twice is refused. */
    @Test
    public void applyForPositionSendsResume() {
        EmploymentDetailActivity detail = detail(1);
        // Switches to the second position, id 202, as in the detail test.
        detail.findViewById(R.id.type_ll).performClick();
        item(ShadowDialog.getLatestDialog().findViewById(R.id.item_rv), 1).findViewById(R.id.cl).performClick();
        AppTestRunner.waitFor(() -> text(detail, R.id.people_money).equals("薪资:5000-6000"));
        detail.findViewById(R.id.btn_apply).performClick();
        // awaitStarted gives the Intent the detail launched for the resume screen.
        Intent apply = awaitStarted(detail);
        ResumeActivity resume = Robolectric.buildActivity(ResumeActivity.class, apply).setup().get();
        AppTestRunner.waitFor(() -> text(resume, R.id.tv_resume).contains("张工"));
        resume.findViewById(R.id.btn_send).performClick();
        waitForToast("简历投递成功");
        assertEquals(202, server.table("applications").get(0).get("positionId").getAsInt());
        // Position 202 showed 3 of 10 people before applying, so one application raises nowPerson
        // to 4.
        assertEquals(4, server.find("positions", "id", 202).get("nowPerson").getAsInt());
        // Returning RESULT_OK to the detail is what makes it finish.
        shadowOf(detail).receiveResult(apply, Activity.RESULT_OK, null);
        assertTrue(detail.isFinishing());

        // The same Intent is used again; the server refuses a second application for the position.
        ResumeActivity again = Robolectric.buildActivity(ResumeActivity.class, apply).setup().get();
        again.findViewById(R.id.btn_send).performClick();
        AppTestRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null && dialogText().startsWith("您已投递过该职位"));
        assertFalse(again.isFinishing());
        // The refused attempt adds no row.
        assertEquals(1, server.table("applications").size());
    }

    /** J20: the leader of the enterprise opens a chat; an enterprise without one is refused. */
    @Test
    public void contactLeaderOpensChat() {
        EmploymentDetailActivity detail = detail(1);
        detail.findViewById(R.id.btn_contact).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, awaitStarted(detail)).setup().get();
        // The chat title joins the leader's nickname and the enterprise name.
        assertEquals("李导师 · 东莞电子厂", text(chat, R.id.ease_chat_title));

        // Enterprise 102 has no leader in the stub data.
        Intent other = EmploymentDetailActivity.createIntent(detail, 102);
        EmploymentDetailActivity noLeader = Robolectric.buildActivity(EmploymentDetailActivity.class, other).setup().get();
        AppTestRunner.waitFor(() -> !"工厂".equals(text(noLeader, R.id.tv_factory)));
        noLeader.findViewById(R.id.btn_contact).performClick();
        waitForToast("没获取到联系人方式！");
        // No chat is started for an enterprise without a leader.
        assertNull(started(noLeader));
    }

    /** J21: with GPS off a dialog asks for it; with a fix the navigation gets both points. */
    @Test
    public void navigateToEnterprise() throws ReflectiveOperationException {
        EmploymentDetailActivity detail = detail(1);
        LocationManager locationManager = (LocationManager) detail.getSystemService(Context.LOCATION_SERVICE);
        // With the GPS provider off, the start button shows a dialog instead of locating.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        detail.findViewById(R.id.start_loc).performClick();
        assertTrue(dialogText().contains("打开定位功能"));

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Permissions are granted so that the second tap passes the permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.findViewById(R.id.start_loc).performClick();
        // Where AMap would give a fix: DDApplication keeps it and announces it.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(22.95);
        fix.setLongitude(113.85);
        // The fix is written into DDApplication's private last location, and the LocationInfo
        // event then has the detail screen read it and open navigation.
        Field last = DDApplication.class.getDeclaredField("mCurMapLocation");
        last.setAccessible(true);
        last.set(DDApplication.getInstance(), fix);
        EventBusManager.getInstance().post(new LocationInfo());
        GPSNavActivity nav = (GPSNavActivity) next(detail, GPSNavActivity.class);
        // The start point is the injected fix and the end point is the enterprise's location, each
        // printed to six decimals.
        assertEquals("起点：22.950000, 113.850000", text(nav, R.id.tv_start));
        assertEquals("终点：22.900000, 113.900000", text(nav, R.id.tv_end));
    }

    /** J22: endorsing the enterprise is recorded for the user. */
    @Test
    public void endorseEnterprise() {
        EmploymentDetailActivity detail = detail(1);
        detail.findViewById(R.id.shareLl).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("你要代言此企业", ((TextView) dialog.findViewById(R.id.tv1)).getText().toString());
        // Confirming the dialog sends the endorsement to the server.
        dialog.findViewById(R.id.btn_next).performClick();
        waitForToast("成功");
        // The newest endorsements row is checked: member 1, enterprise 101, type 1.
        JsonObject row = server.table("endorsements").get(server.table("endorsements").size() - 1);
        assertEquals(1, row.get("memberId").getAsInt());
        assertEquals(101, row.get("targetId").getAsInt());
        assertEquals(1, row.get("typeId").getAsInt());
    }

    /** J24: a hot-sale item opens its XiaoE shop page. */
    @Test
    public void hotSaleOpensShop() {
        EmploymentDetailActivity detail = detail(1);
        item(detail.findViewById(R.id.bk_rv), 0).performClick();
        // The hot-sale row opens XiaoEActivity with the item's shop URL in xeUrl.
        Intent shop = started(detail);
        assertEquals(XiaoEActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("https://xiaoe-shop.example/item/1201", shop.getStringExtra("xeUrl"));
    }

    /** J25: the scanned path is posted to the server and its answer shown; an empty scan is refused. */
    @Test
    public void scanQrCodePostsItsPath() {
        MainActivity main = home(4);
        // The camera permission lets the scan button start the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.iv_scan).performClick();
        Intent scan = started(main);
        QrScannerActivity scanner = Robolectric.buildActivity(QrScannerActivity.class, scan).setup().get();
        // The scanner's result Intent is handed back to MainActivity as the result of the started
        // scan.
        scanner.onScanQRCodeSuccess("/app/user/addInvitationCode?invitationCode=INV00002");
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        waitForToast("绑定成功");
        // Binding the scanned invitation code sets user 4's parentId to user 2.
        assertEquals(2, server.find("users", "id", 4).get("parentId").getAsInt());

        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_scan).performClick();
        // An empty result Intent carries no path, which gives the refusal toast.
        shadowOf(main).receiveResult(started(main), Activity.RESULT_OK, new Intent());
        assertEquals("没有识别到正确的二维码", ShadowToast.getTextOfLatestToast());
    }

    /** J26: the share sheet fetches the share text and closes; a second tap within 5 s is refused. */
    @Test
    public void shareEnterpriseToWeChat() {
        EmploymentDetailActivity detail = detail(1);
        // The button takes one tap in 5 s, counted across screens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        detail.findViewById(R.id.im_fenxiang).performClick();
        // Lets the share sheet fragment attach before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("Share To");
        sheet.getView().findViewById(R.id.iv_chat).performClick();
        // The sheet removes itself once the share text has come back.
        AppTestRunner.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("Share To") == null);

        // This tap falls within 5 s of the first, so the toast refuses it.
        detail.findViewById(R.id.im_fenxiang).performClick();
        assertEquals("点太快了~请稍等一下", ShadowToast.getTextOfLatestToast());
    }

    /** J27: the service button opens a chat with the customer service. */
    @Test
    public void contactCustomerService() {
        MainActivity main = home(1);
        main.findViewById(R.id.floating_service).performClick();
        // The service button opens a chat whose conversationId is the customer service account.
        assertEquals("13800001801", awaitStarted(main).getStringExtra("conversationId"));
    }

    /** Guests: favourite and endorse are refused, apply and contact lead to login, hot-sale taps do nothing. */
    @Test
    public void guestIsSentToLogin() {
        EmploymentDetailActivity detail = detail(0);
        detail.findViewById(R.id.img_shoucang).performClick();
        // A guest's tap on the star is refused with a toast and nothing reaches the collects
        // table.
        assertEquals("游客不能代言!", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.shareLl).performClick();
        // Endorsing as a guest shows a dialog instead of the endorse prompt.
        assertEquals("您还未注册", dialogText());
        assertTrue(server.table("collects").isEmpty());
        detail.findViewById(R.id.btn_apply).performClick();
        // Apply and contact both start LoginActivity for a guest.
        assertEquals(LoginActivity.class.getName(), started(detail).getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.btn_contact).performClick();
        assertEquals(LoginActivity.class.getName(), started(detail).getComponent().getClassName());
        item(detail.findViewById(R.id.bk_rv), 0).performClick();
        // A guest's tap on a hot-sale item starts no screen.
        assertNull(started(detail));
    }
}
