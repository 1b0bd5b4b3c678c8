/*
 * Robolectric UI tests that walk the job, enterprise, industry, city, village and people lists
 * against a stub server that `setUp` makes new for each test. Most tests start from `home`, which
 * logs in a seeded user, opens `MainActivity`, answers its location request and waits for the
 * village list. Each test then taps through screens, picks up every opened screen with `next`, and
 * reads lists with `see` and `row`, which poll through `AppTestRunner.waitFor` until the rows show
 * up. The `companyLists` counter is shared state: it is bumped by the two bus subscribers and lets
 * a test wait until a screen's list requests have been answered. `setUp` must replace the static
 * bus before it registers this object, so the subscribers end up on the bus the screens post to.
 */
package com.hl.ddandroid;

import static com.hl.ddandroid.AppTestRunner.started;
import static com.hl.ddandroid.AppTestRunner.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.location.AMapLocationListener;
import com.google.gson.JsonPrimitive;
import com.hl.ddandroid.common.utils.LocationHelper;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.employment.ui.EmploymentDetailActivity;
import com.hl.ddandroid.employment.ui.EmploymentSearchActivity;
import com.hl.ddandroid.network.EventBusManager;
import com.hl.ddandroid.network.response.PositionListByCityResp;
import com.hl.ddandroid.network.response.TradeIdPositionResp;
import com.hl.ddandroid.ue.ui.city.SelCityDetailActivity;
import com.hl.ddandroid.ue.ui.city.SelectCityActivity;
import com.hl.ddandroid.ue.ui.country.CountryDetailActivity;
import com.hl.ddandroid.ue.ui.employment.EnterpriseDirectActivity;
import com.hl.ddandroid.ue.ui.employment.ListedEnterprisesAvtivity;
import com.hl.ddandroid.ue.ui.search.BannerSearchActivity;
import com.hl.ddandroid.ue.ui.search.EmploymentCountrySearchActivity;
import com.hl.ddandroid.ue.ui.search.SearchListEmploymentActivity;
import com.hl.ddandroid.ue.ui.search.UserSearchActivity;
import com.hl.ddandroid.ue.ui.share.ShareActivity;
import com.hl.ddandroid.ue.ui.trade.SelTradeActivity;
import com.hl.ddandroid.ue.ui.trade.TradeSelActivity;
import com.hl.ddandroid.util.SetUserHelper;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The tall-screen qualifier gives the RecyclerViews room to lay out every row a test expects,
 * because `getChildAt` and `getChildCount` only reach rows that have actually been laid out.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ListJobsTest {
    /**
     * Made new in each `setUp`; `namesWithRole`, `newEndorsements` and the history checks read its
     * tables.
     */
    private StubServer server;
    /** Company lists of a trade or a city answered so far (as the screens get them). */
    private int companyLists;

    @Before
    public void setUp() {
        server = AppTestRunner.freshServer();
        // A post still undelivered when a test ends leaves the bus's main-thread poster waiting
        // for good (its message is dropped with the test's looper queue): each test gets a new bus.
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(EventBusManager.class, "instance", null);
        // The same for ButterKnife's click debouncer, re-enabled by a post to the main looper.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        // Registering after the reset puts this test's subscribers on the new default bus;
        // registering first would leave them on the discarded instance.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs in MAIN mode, so the count only rises when the main looper runs. Both overloads feed
     * the same counter because the bus dispatches by event type, and a screen answers with either
     * response type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyList(TradeIdPositionResp resp) {
        companyLists++;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyList(PositionListByCityResp resp) {
        companyLists++;
    }

    /** J12: a banner lists the people of its role; the picker switches role; endorse, share, open a card. */
    @Test
    public void bannerListsPeopleOfARole() {
        MainActivity main = home(1);
        AppTestRunner.waitFor(() -> main.findViewById(R.id.banner).findViewById(R.id.image_view) != null);
        View page = main.findViewById(R.id.banner).findViewById(R.id.image_view);
        // Climbs from the inner image to the page view that sits directly under the banner's
        // RecyclerView and taps that view instead of the image.
        while (!(page.getParent() instanceof RecyclerView)) {
            page = (View) page.getParent();
        }
        page.performClick();
        BannerSearchActivity banner = next(main, BannerSearchActivity.class);
        RecyclerView people = banner.findViewById(R.id.recyclerView);
        // The expected names come from the server's users table in table order, filtered to role
        // 3, which is the picker's default role.
        see(people, R.id.name_tv, namesWithRole(3));
        assertEquals("就业导师", text(banner, R.id.sel_tv));

        banner.findViewById(R.id.sel_tv).performClick();
        // The role picker is a popup whose view is held in the activity's private `popupView`
        // field, so it is read by reflection.
        RecyclerView picker = ((View) field(banner, BannerSearchActivity.class, "popupView")).findViewById(R.id.rv);
        see(picker, R.id.tv1, "就业导师", "就业工人", "人事管家", "会员");
        row(picker, 1).findViewById(R.id.cl).performClick();
        // Choosing the picker's second entry (index 1) reloads the people list with the users of
        // role 11.
        see(people, R.id.name_tv, namesWithRole(11));
        assertEquals("小张", text(row(people, 0), R.id.name_tv));
        assertEquals("就业工人", text(row(people, 0), R.id.tpye_tv));

        endorse(row(people, 0).findViewById(R.id.shareLl), "代言成功");
        endorse(row(people, 0).findViewById(R.id.shareLl), "您已代言过");
        // Endorsing twice stores only one row: type 0 (a person) for member 1.
        assertEquals(List.of("0:1"), newEndorsements());

        // Advances the main looper clock 6 s so the first share tap is not taken as too quick
        // after the endorse taps; the immediate second tap after the share sheet opens then gets
        // the too-fast toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        row(people, 0).findViewById(R.id.shareLl2).performClick();
        AppTestRunner.waitFor(() -> banner.getSupportFragmentManager().findFragmentByTag("Share To") != null);
        row(people, 0).findViewById(R.id.shareLl2).performClick();
        assertEquals("点太快了~请稍等一下", ShadowToast.getTextOfLatestToast());

        row(people, 0).findViewById(R.id.iv_avatar).performClick();
        // Tapping the avatar opens that person's card, passing the member id and role text as
        // string extras.
        Intent card = started(banner);
        assertEquals(ShareActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("1", card.getStringExtra("memberId"));
        assertEquals("就业工人", card.getStringExtra("res"));
    }

    /** J13: hot enterprises and direct-hire enterprises, each opening an enterprise's detail. */
    @Test
    public void hotAndDirectEnterprises() {
        MainActivity main = home(1);
        // `ll1` and `ll2` open the same activity class: the hot list is read from `rv_left`, the
        // direct-hire list from `rv_right`.
        main.findViewById(R.id.ll1).performClick();
        EnterpriseDirectActivity hot = next(main, EnterpriseDirectActivity.class);
        assertEquals("热门企业", text(hot, R.id.titile_tv));
        RecyclerView hotList = list(hot, R.id.rv_left);
        see(hotList, R.id.tv_company, "东莞电子厂", "深圳手机厂");
        row(hotList, 1).performClick();
        // Row 1 of the hot list is the second enterprise, and it opens detail 102.
        assertEquals(102, detailOpened(hot));

        main.findViewById(R.id.ll2).performClick();
        EnterpriseDirectActivity direct = next(main, EnterpriseDirectActivity.class);
        see(list(direct, R.id.rv_right), R.id.tv_company, "东莞电子厂", "惠州汽配厂");
    }

    /** J14: the first hot enterprises above the listed (quoted) enterprises. */
    @Test
    public void listedEnterprises() {
        MainActivity main = home(1);
        main.findViewById(R.id.ll3).performClick();
        ListedEnterprisesAvtivity listed = next(main, ListedEnterprisesAvtivity.class);
        see(listed.findViewById(R.id.hot_rv), R.id.tv_company, "东莞电子厂", "深圳手机厂");
        RecyclerView quoted = list(listed, R.id.rv_left);
        // The quoted list differs from the hot strip above it; its row 1 opens enterprise 103.
        see(quoted, R.id.tv_company, "深圳手机厂", "惠州汽配厂");
        row(quoted, 1).performClick();
        assertEquals(103, detailOpened(listed));
    }

    /** J15: industries, their position types, hot industries, and the server-kept history cleared. */
    @Test
    public void browseByIndustry() {
        MainActivity main = home(1);
        main.findViewById(R.id.ll4).performClick();
        TradeSelActivity trades = next(main, TradeSelActivity.class);
        RecyclerView industries = trades.findViewById(R.id.trade_rv);
        RecyclerView right = trades.findViewById(R.id.hot_trade_rv);
        // Index 0 is the "hot" entry, whose trades fill the right-hand grid at first; tapping
        // index 2 switches the grid to that industry's position types.
        see(industries, R.id.name, "热门", "电子", "汽配");
        see(right, R.id.name, "电子");
        row(industries, 2).performClick();
        see(right, R.id.name, "焊工");
        row(right, 0).findViewById(R.id.trade_rl).performClick();

        SelTradeActivity byType = next(trades, SelTradeActivity.class);
        // The screen asks for its list twice as it opens (onCreate, then the list's first refresh):
        // a later answer would overwrite the one a tap asks for.
        AppTestRunner.waitFor(() -> companyLists == 2);
        assertEquals("焊工", text(byType, R.id.name_tv));
        RecyclerView companies = list(byType, R.id.rv_pagingLeft);
        see(companies, R.id.tv_company, "惠州汽配厂");
        RecyclerView hot = byType.findViewById(R.id.hot_trade_rv);
        see(hot, R.id.name, "电子");
        row(hot, 0).findViewById(R.id.trade_rl).performClick();
        see(companies, R.id.tv_company, "东莞电子厂", "深圳手机厂");
        // A pull-to-refresh asks again for the industry the tap chose.
        ((PagingRecyclerView<?>) byType.findViewById(R.id.rv_pagingLeft)).performRefresh();
        // Count trace: 2 requests on opening, plus 1 for the hot-industry tap, plus 1 for the
        // refresh, gives 4. Waiting for 4 makes sure the refresh's answer has landed before the
        // rows are checked.
        AppTestRunner.waitFor(() -> companyLists == 4);
        see(companies, R.id.tv_company, "东莞电子厂", "深圳手机厂");
        row(companies, 0).performClick();
        assertEquals(101, detailOpened(byType));

        byType.findViewById(R.id.now_trade_ll).performClick();
        TradeSelActivity again = next(byType, TradeSelActivity.class);
        RecyclerView history = again.findViewById(R.id.history_rv);
        // The history comes from the server, so both industries picked in this test are listed;
        // clearing it empties the list, shows a toast and empties the server table.
        see(history, R.id.name, "电子", "汽配");
        again.findViewById(R.id.del_trade).performClick();
        see(history, R.id.name);
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.table("histories").size());
    }

    /** J16: provinces, their cities, hot cities, an empty city, and the city history kept and cleared (also when empty). */
    @Test
    public void browseByCity() {
        MainActivity main = home(1);
        main.findViewById(R.id.spinner_city).performClick();
        SelectCityActivity cities = next(main, SelectCityActivity.class);
        RecyclerView provinces = cities.findViewById(R.id.province_rv);
        RecyclerView grid = cities.findViewById(R.id.hot_city_rv);
        see(provinces, R.id.name, "热门", "广东省", "湖南省");
        see(grid, R.id.name, "东莞市", "深圳市");
        // Clears the city history first, and waits for the toast, so the later history check sees
        // only this test's picks. The history may already be empty here, and the clear is still
        // answered with success.
        cities.findViewById(R.id.del_city).performClick();
        AppTestRunner.waitFor(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
        row(provinces, 2).performClick();
        see(grid, R.id.name, "长沙市");
        row(grid, 0).findViewById(R.id.trade_rl).performClick();

        SelCityDetailActivity city = next(cities, SelCityDetailActivity.class);
        // As with industries, two list answers arrive while the city screen opens.
        AppTestRunner.waitFor(() -> companyLists == 2);
        RecyclerView companies = list(city, R.id.rv_pagingLeft);
        RecyclerView hot = city.findViewById(R.id.hot_trade_rv);
        see(hot, R.id.name, "东莞市", "深圳市");
        // The picked city has no enterprises: a toast and an empty list, while the hot-city grid
        // is still filled.
        assertEquals("没有找到相关企业", ShadowToast.getTextOfLatestToast());
        see(companies, R.id.tv_company);
        row(hot, 1).findViewById(R.id.trade_rl).performClick();
        see(companies, R.id.tv_company, "深圳手机厂");
        assertEquals("深圳市", text(city, R.id.name_tv));

        city.findViewById(R.id.now_trade_ll).performClick();
        SelectCityActivity again = next(city, SelectCityActivity.class);
        RecyclerView history = again.findViewById(R.id.history_rv);
        // Newest first: the city tapped in the detail screen's grid, then the province city picked
        // before it.
        see(history, R.id.name, "深圳市", "长沙市");
        again.findViewById(R.id.del_city).performClick();
        see(history, R.id.name);
        assertEquals(0, server.table("histories").size());
    }

    /** J23: a village's pictures, hot sales, enterprises, favourite and endorsements; an unknown village. */
    @Test
    public void villageDetail() {
        MainActivity main = home(1);
        // The village list is the home screen's right-hand paging list.
        RecyclerView villages = list(main, R.id.rv_pagingRight);
        see(villages, R.id.tv_company, "石龙村", "观澜村");
        row(villages, 0).performClick();
        CountryDetailActivity village = next(main, CountryDetailActivity.class);
        RecyclerView companies = list(village, R.id.pagingLeft);
        see(companies, R.id.tv_company, "东莞电子厂", "惠州汽配厂");
        assertEquals("石龙村", text(village, R.id.tv_factory));
        assertEquals("就业示范村", text(village, R.id.tv_detail));
        // The banner holds 4 pictures and the hot-sales list 1 item for this village.
        assertEquals(4, ((Banner) village.findViewById(R.id.banner)).getRealCount());
        assertEquals(1, ((RecyclerView) village.findViewById(R.id.bk_rv)).getAdapter().getItemCount());

        village.findViewById(R.id.img_shoucang).performClick();
        AppTestRunner.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second screen for the same village (id 601) is built fresh to check that the favourite
        // was kept: its star is tinted with the primary colour, and tapping it removes the
        // favourite.
        Intent again = new Intent(main, CountryDetailActivity.class).putExtra("countryId", 601);
        ImageView star = Robolectric.buildActivity(CountryDetailActivity.class, again).setup().get().findViewById(R.id.img_shoucang);
        int starred = ContextCompat.getColor(main, R.color.colorPrimary);
        AppTestRunner.waitFor(() -> star.getImageTintList() != null && star.getImageTintList().getDefaultColor() == starred);
        star.performClick();
        AppTestRunner.waitFor(() -> "删除收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        endorse(village.findViewById(R.id.shareLl), "代言成功");
        endorse(row(companies, 1).findViewById(R.id.shareLl), "代言成功");
        // Type 2 is the village (601) and type 1 the enterprise in row 1 (103), in the order they
        // were stored.
        assertEquals(List.of("2:601", "1:103"), newEndorsements());
        row(companies, 0).performClick();
        assertEquals(101, detailOpened(village));

        // An id the server doesn't know gets the "village does not exist" toast.
        Intent unknown = new Intent(main, CountryDetailActivity.class).putExtra("countryId", 999);
        Robolectric.buildActivity(CountryDetailActivity.class, unknown).setup();
        AppTestRunner.waitFor(() -> "乡村不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** J30: people found by name, endorsed and opened; a name nobody has. */
    @Test
    public void searchUsers() {
        MainActivity main = home(2);
        ((EditText) main.findViewById(R.id.tv_search)).setText("没这个人");
        main.findViewById(R.id.search_iv).performClick();
        AppTestRunner.waitFor(() -> "搜索不到".equals(ShadowToast.getTextOfLatestToast()));
        // A name with no matches only shows a toast; no screen opens.
        assertNull(started(main));

        ((EditText) main.findViewById(R.id.tv_search)).setText("赵");
        main.findViewById(R.id.search_iv).performClick();
        UserSearchActivity found = next(main, UserSearchActivity.class);
        RecyclerView people = found.findViewById(R.id.recyclerView);
        see(people, R.id.name_tv, "小赵");
        assertEquals("会员", text(row(people, 0), R.id.tpye_tv));
        endorse(row(people, 0).findViewById(R.id.shareLl), "代言成功");
        assertEquals(List.of("0:4"), newEndorsements());
        row(people, 0).findViewById(R.id.iv_avatar).performClick();
        Intent card = started(found);
        assertEquals(ShareActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("4", card.getStringExtra("memberId"));
    }

    /** J32: the advanced position search keeps to the hot tags checked. */
    @Test
    public void positionSearchKeepsToCheckedTags() {
        AppTestRunner.loginAs(server, 1);
        // No home screen here: the search screen is shown directly once user 1 is logged in.
        EmploymentSearchActivity search = AppTestRunner.show(server, EmploymentSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmploymentSearchActivity.class));
        RecyclerView companies = list(search, R.id.rv_paging);
        see(companies, R.id.tv_company, "东莞电子厂", "深圳手机厂", "惠州汽配厂");
        // Checks the hot tag by its text, so the search keeps only enterprises that carry that
        // tag.
        WorkerHrJobsTest.click(search.findViewById(R.id.rv_hot_tag), "包住");
        search.findViewById(R.id.btn_search).performClick();
        see(companies, R.id.tv_company, "东莞电子厂", "惠州汽配厂");
    }

    /** J31: enterprises by keyword and minimum salary, villages by keyword, the history replayed and cleared. */
    @Test
    public void searchEnterprisesAndVillages() {
        MainActivity main = home(1);
        main.findViewById(R.id.ll5).performClick();
        // The search screen is built from the intent the home tap started, through a controller,
        // so the test can later pause and resume it to reload the history.
        ActivityController<EmploymentCountrySearchActivity> controller = Robolectric.buildActivity(
                EmploymentCountrySearchActivity.class, started(main)).setup();
        EmploymentCountrySearchActivity search = controller.get();
        // Keyword plus a minimum salary of 6500 leaves two enterprises; row 1 opens 103.
        search(search, "厂", "6500");
        SearchListEmploymentActivity companies = next(search, SearchListEmploymentActivity.class);
        RecyclerView companyList = companies.findViewById(R.id.rv);
        see(companyList, R.id.tv_company, "深圳手机厂", "惠州汽配厂");
        row(companyList, 1).findViewById(R.id.cl).performClick();
        assertEquals(103, detailOpened(companies));

        // Switches the search to villages; an empty salary is left out.
        search.findViewById(R.id.sel_country_ll).performClick();
        search(search, "石龙", "");
        SearchListEmploymentActivity villages = next(search, SearchListEmploymentActivity.class);
        RecyclerView villageList = villages.findViewById(R.id.rv);
        see(villageList, R.id.tv_company, "石龙村");
        row(villageList, 0).performClick();
        assertEquals(CountryDetailActivity.class.getName(), started(villages).getComponent().getClassName());

        controller.pause().resume();
        RecyclerView history = search.findViewById(R.id.rv);
        // After resume the history reloads newest first. Each part ends with the separator: the
        // keyword, then the salary only when one was given, so the village search has one part and
        // the enterprise search has two.
        see(history, R.id.tv2, "石龙、", "厂、6500、");
        assertEquals("企业职位", text(row(history, 1), R.id.tv1));
        // Tapping a history row runs its search again and opens the same results.
        row(history, 1).performClick();
        see(next(search, SearchListEmploymentActivity.class).findViewById(R.id.rv), R.id.tv_company, "深圳手机厂", "惠州汽配厂");

        search.findViewById(R.id.del_tv).performClick();
        see(history, R.id.tv2);
        // Still empty after another pause and resume, so the clear reached the stored history and
        // not only the list on screen.
        controller.pause().resume();
        see(history, R.id.tv2);
    }

    /** J31 rules: a search without results is not kept, and only the 10 newest searches are shown. */
    @Test
    public void searchHistoryKeepsTenNewest() {
        MainActivity main = home(1);
        main.findViewById(R.id.ll5).performClick();
        ActivityController<EmploymentCountrySearchActivity> controller = Robolectric.buildActivity(
                EmploymentCountrySearchActivity.class, started(main)).setup();
        EmploymentCountrySearchActivity search = controller.get();
        // Eleven keyword searches, each with results, so each one is kept; each result screen is
        // taken off the started-activity queue.
        for (String word : new String[]{"东莞", "深圳", "惠州", "电子", "手机", "汽配", "普工", "质检", "组装", "焊工", "厂"}) {
            search(search, word, "");
            next(search, SearchListEmploymentActivity.class);
        }
        // A salary of 9000 leaves no enterprises, so this search is not kept.
        search(search, "厂", "9000");
        see(next(search, SearchListEmploymentActivity.class).findViewById(R.id.rv), R.id.tv_company);

        controller.pause().resume();
        // Of the 11 kept searches only the 10 newest show, so the first keyword drops out, and the
        // empty 9000 search is absent.
        see(search.findViewById(R.id.rv), R.id.tv2,
                "厂、", "焊工、", "组装、", "质检、", "普工、", "汽配、", "手机、", "电子、", "惠州、", "深圳、");
    }

    /** Guests: endorsing is refused on the device, and their browsing keeps no server history. */
    @Test
    public void guestCannotEndorseAndKeepsNoHistory() {
        SetUserHelper.setUser();
        // With user 0, `home` skips `loginAs`, so the app keeps the user that
        // `SetUserHelper.setUser()` set.
        MainActivity main = home(0);
        ((EditText) main.findViewById(R.id.tv_search)).setText("小张");
        main.findViewById(R.id.search_iv).performClick();
        UserSearchActivity found = next(main, UserSearchActivity.class);
        RecyclerView people = found.findViewById(R.id.recyclerView);
        see(people, R.id.name_tv, "小张");
        row(people, 0).findViewById(R.id.shareLl).performClick();
        assertEquals("游客不能代言!", ShadowToast.getTextOfLatestToast());
        // A refused endorsement shows a toast and also a dialog saying the user is not registered.
        assertEquals("您还未注册", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));

        main.findViewById(R.id.spinner_city).performClick();
        SelectCityActivity cities = next(main, SelectCityActivity.class);
        RecyclerView grid = cities.findViewById(R.id.hot_city_rv);
        see(grid, R.id.name, "东莞市", "深圳市");
        row(grid, 0).findViewById(R.id.trade_rl).performClick();
        see(list(next(cities, SelCityDetailActivity.class), R.id.rv_pagingLeft), R.id.tv_company, "东莞电子厂");
        // A guest's city pick stores no history row and no endorsement.
        assertEquals(0, server.table("histories").size());
        assertEquals(List.of(), newEndorsements());
    }

    /** The home screen of a seeded user (0: whoever the app holds), once its lists are there. */
    private MainActivity home(int userId) {
        // Only positive ids are logged in on the server; 0 leaves the app's current user in place.
        if (userId > 0) {
            AppTestRunner.loginAs(server, userId);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the home layout holds the paging list before the location listener and the
        // list are touched.
        AppTestRunner.waitFor(() -> main.findViewById(R.id.rv_pagingRight) != null);
        // No location fix can be had here: the home screen's location request gets AMap's "no fix" answer.
        ((AMapLocationListener) field(LocationHelper.getInstance(), LocationHelper.class, "mListener"))
                .onLocationChanged(null);
        RecyclerView villages = list(main, R.id.rv_pagingRight);
        // At least one village row means the home screen's data has arrived.
        AppTestRunner.waitFor(() -> villages.getChildCount() > 0);
        return main;
    }

    /**
     * Reads a private field by reflection. `getDeclaredField` looks only at `type` itself, so
     * `type` must be the declaring class and not a subclass. Any reflection failure fails the test
     * as an `AssertionError`.
     */
    private static Object field(Object owner, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Static counterpart of `field`: the owner passed to `set` is null.
     */
    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Takes the next started intent off the queue, checks that it targets the enterprise detail
     * screen and returns its `factoryId` extra (0 when the extra is absent).
     */
    private static int detailOpened(Activity from) {
        Intent intent = started(from);
        assertEquals(EmploymentDetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra("factoryId", 0);
    }

    private String[] namesWithRole(int role) {
        // Users whose `roleIds` array contains the role, in table order, as the nicknames the rows
        // show.
        return server.table("users").stream().filter(u -> u.getAsJsonArray("roleIds").contains(new JsonPrimitive(role)))
                .map(u -> u.get("nickName").getAsString()).toArray(String[]::new);
    }

    /** The endorsements the server stored during the test, as "typeId:targetId". */
    private List<String> newEndorsements() {
        List<String> rows = new ArrayList<>();
        // Rows with an id of 100000 or more count as stored during the test; lower ids are left
        // out. Each kept row becomes, for example, "2:601".
        server.table("endorsements").stream().filter(e -> e.get("id").getAsInt() >= 100000)
                .forEach(e -> rows.add(e.get("typeId") + ":" + e.get("targetId")));
        return rows;
    }

    private static RecyclerView list(Activity activity, int pagingId) {
        // Each paging widget wraps an inner `recycler_view`, which is the list that holds the
        // rows.
        return activity.findViewById(pagingId).findViewById(R.id.recycler_view);
    }

    private static void search(EmploymentCountrySearchActivity search, String word, String salary) {
        // Runs pending main-looper work first so the search button takes this tap; the click
        // debouncer is re-enabled by a post to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) search.findViewById(R.id.et_keyword)).setText(word);
        ((EditText) search.findViewById(R.id.et_salary_min)).setText(salary);
        search.findViewById(R.id.btn_search).performClick();
    }

    /** Taps an endorse button, confirms the dialog and waits for the server's answer. */
    private static void endorse(View button, String answer) {
        // Clearing toasts first keeps the wait from matching an earlier identical answer, such as
        // a second success in a row.
        ShadowToast.reset();
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The endorse tap opens a confirm dialog; `btn_next` confirms it and sends the request.
        dialog.findViewById(R.id.btn_next).performClick();
        AppTestRunner.waitFor(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static View row(RecyclerView list, int i) {
        // Waits until row `i` exists, so an index beyond the laid-out rows times out instead of
        // returning null.
        AppTestRunner.waitFor(() -> list.getChildCount() > i);
        return list.getChildAt(i);
    }

    /** Waits until the list's rows show these texts in this view, in order. */
    private static void see(RecyclerView list, int id, String... expected) {
        try {
            // With no expected texts this waits for an empty list. On timeout the failure is
            // raised again as an `assertEquals`, so the message shows the expected and the actual
            // rows.
            AppTestRunner.waitFor(() -> texts(list, id).equals(List.of(expected)));
        } catch (AssertionError e) {
            assertEquals(List.of(expected), texts(list, id));
        }
    }

    private static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        // Only rows that are laid out as children are read.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
