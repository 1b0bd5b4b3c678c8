/*
 * Wires presenters for many activities and fragments to one shared TTApi source taken from an
 * AppComponent, and implements PersonalComponent using Dagger's Provider and MembersInjector
 * types. A caller first builds the component through Builder, which must be given an AppComponent.
 * The constructor then runs initialize. That method builds a TTApi provider, then one presenter
 * factory per screen on top of it, then one members injector per screen on top of that factory.
 * Each inject method passes its screen to the matching injector and returns the same object. The
 * TTApi provider is the one piece of state that every presenter factory shares.
 */
package com.hl.ddandroid.component;

import com.hl.ddandroid.api.TTApi;
import com.hl.ddandroid.community.ui.CommunityFragment;
import com.hl.ddandroid.community.ui.CommunityFragment_MembersInjector;
import com.hl.ddandroid.employment.ui.EmploymentMainFragment;
import com.hl.ddandroid.employment.ui.EmploymentMainFragment_MembersInjector;
import com.hl.ddandroid.employment.ui.EmploymentSearchActivity;
import com.hl.ddandroid.employment.ui.EmploymentSearchActivity_MembersInjector;
import com.hl.ddandroid.profile.ui.AboutActivity;
import com.hl.ddandroid.profile.ui.AboutActivity_MembersInjector;
import com.hl.ddandroid.ue.presenter.AboutPresenter;
import com.hl.ddandroid.ue.presenter.AboutPresenter_Factory;
import com.hl.ddandroid.ue.presenter.BannerSearchPresenter;
import com.hl.ddandroid.ue.presenter.BannerSearchPresenter_Factory;
import com.hl.ddandroid.ue.presenter.CommunityPresenter;
import com.hl.ddandroid.ue.presenter.CommunityPresenter_Factory;
import com.hl.ddandroid.ue.presenter.CountryDetailPresenter;
import com.hl.ddandroid.ue.presenter.CountryDetailPresenter_Factory;
import com.hl.ddandroid.ue.presenter.DetailListPresenter;
import com.hl.ddandroid.ue.presenter.DetailListPresenter_Factory;
import com.hl.ddandroid.ue.presenter.EditDanDanCodePresenter;
import com.hl.ddandroid.ue.presenter.EditDanDanCodePresenter_Factory;
import com.hl.ddandroid.ue.presenter.EditPswCheckPhonePresenter;
import com.hl.ddandroid.ue.presenter.EditPswCheckPhonePresenter_Factory;
import com.hl.ddandroid.ue.presenter.EmploymentCountrySearchPresenter;
import com.hl.ddandroid.ue.presenter.EmploymentCountrySearchPresenter_Factory;
import com.hl.ddandroid.ue.presenter.EmploymentMainPresenter;
import com.hl.ddandroid.ue.presenter.EmploymentMainPresenter_Factory;
import com.hl.ddandroid.ue.presenter.EmploymentSearchPresenter;
import com.hl.ddandroid.ue.presenter.EmploymentSearchPresenter_Factory;
import com.hl.ddandroid.ue.presenter.EnterpriseDirectPresenter;
import com.hl.ddandroid.ue.presenter.EnterpriseDirectPresenter_Factory;
import com.hl.ddandroid.ue.presenter.ListedEnterprisesPresenter;
import com.hl.ddandroid.ue.presenter.ListedEnterprisesPresenter_Factory;
import com.hl.ddandroid.ue.presenter.PageViewPresenter;
import com.hl.ddandroid.ue.presenter.PageViewPresenter_Factory;
import com.hl.ddandroid.ue.presenter.PartnerStatementDetailPresenter;
import com.hl.ddandroid.ue.presenter.PartnerStatementDetailPresenter_Factory;
import com.hl.ddandroid.ue.presenter.PartnerStatementPresenter;
import com.hl.ddandroid.ue.presenter.PartnerStatementPresenter_Factory;
import com.hl.ddandroid.ue.presenter.SearchListEmploymentPresenter;
import com.hl.ddandroid.ue.presenter.SearchListEmploymentPresenter_Factory;
import com.hl.ddandroid.ue.presenter.SelCityDetailPresenter;
import com.hl.ddandroid.ue.presenter.SelCityDetailPresenter_Factory;
import com.hl.ddandroid.ue.presenter.SelTradePresenter;
import com.hl.ddandroid.ue.presenter.SelTradePresenter_Factory;
import com.hl.ddandroid.ue.presenter.SelectCityPresenter;
import com.hl.ddandroid.ue.presenter.SelectCityPresenter_Factory;
import com.hl.ddandroid.ue.presenter.SharePresenter;
import com.hl.ddandroid.ue.presenter.SharePresenter_Factory;
import com.hl.ddandroid.ue.presenter.TradeSelPresenter;
import com.hl.ddandroid.ue.presenter.TradeSelPresenter_Factory;
import com.hl.ddandroid.ue.presenter.UserSearchPresenter;
import com.hl.ddandroid.ue.presenter.UserSearchPresenter_Factory;
import com.hl.ddandroid.ue.presenter.WXEntryPresenter;
import com.hl.ddandroid.ue.presenter.WXEntryPresenter_Factory;
import com.hl.ddandroid.ue.presenter.WorkDetailPresenter;
import com.hl.ddandroid.ue.presenter.WorkDetailPresenter_Factory;
import com.hl.ddandroid.ue.presenter.XiaoEPresenter;
import com.hl.ddandroid.ue.presenter.XiaoEPresenter_Factory;
import com.hl.ddandroid.ue.ui.PageViewActivity;
import com.hl.ddandroid.ue.ui.PageViewActivity_MembersInjector;
import com.hl.ddandroid.ue.ui.city.SelCityDetailActivity;
import com.hl.ddandroid.ue.ui.city.SelCityDetailActivity_MembersInjector;
import com.hl.ddandroid.ue.ui.city.SelectCityActivity;
import com.hl.ddandroid.ue.ui.city.SelectCityActivity_MembersInjector;
import com.hl.ddandroid.ue.ui.country.CountryDetailActivity;
import com.hl.ddandroid.ue.ui.country.CountryDetailActivity_MembersInjector;
import com.hl.ddandroid.ue.ui.employment.DetailListFragment;
import com.hl.ddandroid.ue.ui.employment.DetailListFragment_MembersInjector;
import com.hl.ddandroid.ue.ui.employment.EnterpriseDirectActivity;
import com.hl.ddandroid.ue.ui.employment.EnterpriseDirectActivity_MembersInjector;
import com.hl.ddandroid.ue.ui.employment.ListedEnterprisesAvtivity;
import com.hl.ddandroid.ue.ui.employment.ListedEnterprisesAvtivity_MembersInjector;
import com.hl.ddandroid.ue.ui.home.EditDanDanCodeActivity;
import com.hl.ddandroid.ue.ui.home.EditDanDanCodeActivity_MembersInjector;
import com.hl.ddandroid.ue.ui.home.EditPswCheckPhoneActivity;
import com.hl.ddandroid.ue.ui.home.EditPswCheckPhoneActivity_MembersInjector;
import com.hl.ddandroid.ue.ui.partner.PartnerStatementActivity;
import com.hl.ddandroid.ue.ui.partner.PartnerStatementActivity_MembersInjector;
import com.hl.ddandroid.ue.ui.partner.PartnerStatementDetailActivity;
import com.hl.ddandroid.ue.ui.partner.PartnerStatementDetailActivity_MembersInjector;
import com.hl.ddandroid.ue.ui.search.BannerSearchActivity;
import com.hl.ddandroid.ue.ui.search.BannerSearchActivity_MembersInjector;
import com.hl.ddandroid.ue.ui.search.EmploymentCountrySearchActivity;
import com.hl.ddandroid.ue.ui.search.EmploymentCountrySearchActivity_MembersInjector;
import com.hl.ddandroid.ue.ui.search.SearchListEmploymentActivity;
import com.hl.ddandroid.ue.ui.search.SearchListEmploymentActivity_MembersInjector;
import com.hl.ddandroid.ue.ui.search.UserSearchActivity;
import com.hl.ddandroid.ue.ui.search.UserSearchActivity_MembersInjector;
import com.hl.ddandroid.ue.ui.share.ShareActivity;
import com.hl.ddandroid.ue.ui.share.ShareActivity_MembersInjector;
import com.hl.ddandroid.ue.ui.trade.SelTradeActivity;
import com.hl.ddandroid.ue.ui.trade.SelTradeActivity_MembersInjector;
import com.hl.ddandroid.ue.ui.trade.TradeSelActivity;
import com.hl.ddandroid.ue.ui.trade.TradeSelActivity_MembersInjector;
import com.hl.ddandroid.ue.ui.work.WorkDetailActivity;
import com.hl.ddandroid.ue.ui.work.WorkDetailActivity_MembersInjector;
import com.hl.ddandroid.ue.ui.xiaoe.XiaoEActivity;
import com.hl.ddandroid.ue.ui.xiaoe.XiaoEActivity_MembersInjector;
import com.hl.ddandroid.wxapi.WXEntryActivity;
import com.hl.ddandroid.wxapi.WXEntryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * For every screen type it can inject, this class holds a presenter Provider and a MembersInjector
 * built from that provider. All fields are assigned once inside initialize and are not reassigned
 * afterwards. They are not declared final, but they act as fixed once construction finishes.
 */
public final class DaggerPersonalComponent implements PersonalComponent {
  /**
   * Every presenter factory below shares this provider. It asks the AppComponent for a TTApi on
   * each get call instead of holding one instance itself.
   */
  private Provider<TTApi> getTTApiProvider;

  /**
   * Factory for SharePresenter, built on the TTApi provider. No caching wrapper is added here, so
   * screens get whatever instance policy SharePresenter_Factory itself has.
   */
  private Provider<SharePresenter> sharePresenterProvider;

  /**
   * Fills the injected fields of a ShareActivity using sharePresenterProvider. Each later
   * Provider/MembersInjector field pair follows this same pattern for its own screen type.
   */
  private MembersInjector<ShareActivity> shareActivityMembersInjector;

  private Provider<EmploymentMainPresenter> employmentMainPresenterProvider;

  private MembersInjector<EmploymentMainFragment> employmentMainFragmentMembersInjector;

  private Provider<CountryDetailPresenter> countryDetailPresenterProvider;

  private MembersInjector<CountryDetailActivity> countryDetailActivityMembersInjector;

  private Provider<DetailListPresenter> detailListPresenterProvider;

  private MembersInjector<DetailListFragment> detailListFragmentMembersInjector;

  private Provider<UserSearchPresenter> userSearchPresenterProvider;

  private MembersInjector<UserSearchActivity> userSearchActivityMembersInjector;

  private Provider<EmploymentSearchPresenter> employmentSearchPresenterProvider;

  private MembersInjector<EmploymentSearchActivity> employmentSearchActivityMembersInjector;

  private Provider<TradeSelPresenter> tradeSelPresenterProvider;

  private MembersInjector<TradeSelActivity> tradeSelActivityMembersInjector;

  private Provider<SelTradePresenter> selTradePresenterProvider;

  private MembersInjector<SelTradeActivity> selTradeActivityMembersInjector;

  private Provider<SelectCityPresenter> selectCityPresenterProvider;

  private MembersInjector<SelectCityActivity> selectCityActivityMembersInjector;

  private Provider<SelCityDetailPresenter> selCityDetailPresenterProvider;

  private MembersInjector<SelCityDetailActivity> selCityDetailActivityMembersInjector;

  private Provider<EnterpriseDirectPresenter> enterpriseDirectPresenterProvider;

  private MembersInjector<EnterpriseDirectActivity> enterpriseDirectActivityMembersInjector;

  private Provider<BannerSearchPresenter> bannerSearchPresenterProvider;

  private MembersInjector<BannerSearchActivity> bannerSearchActivityMembersInjector;

  private Provider<PartnerStatementPresenter> partnerStatementPresenterProvider;

  private MembersInjector<PartnerStatementActivity> partnerStatementActivityMembersInjector;

  private Provider<PartnerStatementDetailPresenter> partnerStatementDetailPresenterProvider;

  private MembersInjector<PartnerStatementDetailActivity>
      partnerStatementDetailActivityMembersInjector;

  private Provider<EditDanDanCodePresenter> editDanDanCodePresenterProvider;

  private MembersInjector<EditDanDanCodeActivity> editDanDanCodeActivityMembersInjector;

  private Provider<EmploymentCountrySearchPresenter> employmentCountrySearchPresenterProvider;

  private MembersInjector<EmploymentCountrySearchActivity>
      employmentCountrySearchActivityMembersInjector;

  private Provider<SearchListEmploymentPresenter> searchListEmploymentPresenterProvider;

  private MembersInjector<SearchListEmploymentActivity>
      searchListEmploymentActivityMembersInjector;

  private Provider<EditPswCheckPhonePresenter> editPswCheckPhonePresenterProvider;

  private MembersInjector<EditPswCheckPhoneActivity> editPswCheckPhoneActivityMembersInjector;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private Provider<WorkDetailPresenter> workDetailPresenterProvider;

  private MembersInjector<WorkDetailActivity> workDetailActivityMembersInjector;

  private Provider<ListedEnterprisesPresenter> listedEnterprisesPresenterProvider;

  /**
   * The imported class is spelled ListedEnterprisesAvtivity, so this field and its inject method
   * keep that spelling to match the type.
   */
  private MembersInjector<ListedEnterprisesAvtivity> listedEnterprisesAvtivityMembersInjector;

  private Provider<XiaoEPresenter> xiaoEPresenterProvider;

  private MembersInjector<XiaoEActivity> xiaoEActivityMembersInjector;

  private Provider<CommunityPresenter> communityPresenterProvider;

  private MembersInjector<CommunityFragment> communityFragmentMembersInjector;

  private Provider<PageViewPresenter> pageViewPresenterProvider;

  private MembersInjector<PageViewActivity> pageViewActivityMembersInjector;

  private Provider<WXEntryPresenter> wXEntryPresenterProvider;

  private MembersInjector<WXEntryActivity> wXEntryActivityMembersInjector;

  /**
   * The constructor is private, so the only way to get an instance is Builder.build. Build has
   * already checked that an AppComponent is present before this runs.
   */
  private DaggerPersonalComponent(Builder builder) {
    // Initialization has to happen here in the constructor, because every inject method
    // dereferences fields that initialize sets. If it were skipped, the first inject call would
    // throw NullPointerException.
    initialize(builder);
  }

  /**
   * Returns a new Builder with no AppComponent set. Call appComponent before build, or build
   * throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds every provider and injector in dependency order: the TTApi provider first, then each
   * screen's presenter factory followed by its members injector. Each create call captures the
   * current value of the field it is given. If an injector were moved above its factory, or a
   * factory above getTTApiProvider, it would capture null and break only later, when a screen is
   * injected.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wraps the AppComponent stored in the builder. Build has already rejected a missing one, so
    // the value passed here is non-null.
    this.getTTApiProvider = new TtApiProvider(builder.appComponent);

    // MembersInjectors.noOp() gives the presenter no field injection after it is constructed, so
    // the TTApi provider is its only dependency supplied here. Every other presenter factory in
    // this method is created the same way.
    this.sharePresenterProvider = SharePresenter_Factory.create(MembersInjectors.noOp(),
        getTTApiProvider);

    // Captures sharePresenterProvider, which the statement just above must already have assigned.
    this.shareActivityMembersInjector =
        ShareActivity_MembersInjector.create(sharePresenterProvider);

    // EmploymentMainFragment is a fragment, but it is wired exactly like the activities: a noOp
    // injector plus the shared TTApi provider feed its presenter factory.
    this.employmentMainPresenterProvider =
        EmploymentMainPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.employmentMainFragmentMembersInjector =
        EmploymentMainFragment_MembersInjector.create(employmentMainPresenterProvider);

    this.countryDetailPresenterProvider =
        CountryDetailPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.countryDetailActivityMembersInjector =
        CountryDetailActivity_MembersInjector.create(countryDetailPresenterProvider);

    this.detailListPresenterProvider =
        DetailListPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.detailListFragmentMembersInjector =
        DetailListFragment_MembersInjector.create(detailListPresenterProvider);

    this.userSearchPresenterProvider =
        UserSearchPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.userSearchActivityMembersInjector =
        UserSearchActivity_MembersInjector.create(userSearchPresenterProvider);

    this.employmentSearchPresenterProvider =
        EmploymentSearchPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.employmentSearchActivityMembersInjector =
        EmploymentSearchActivity_MembersInjector.create(employmentSearchPresenterProvider);

    this.tradeSelPresenterProvider =
        TradeSelPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.tradeSelActivityMembersInjector =
        TradeSelActivity_MembersInjector.create(tradeSelPresenterProvider);

    this.selTradePresenterProvider =
        SelTradePresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.selTradeActivityMembersInjector =
        SelTradeActivity_MembersInjector.create(selTradePresenterProvider);

    this.selectCityPresenterProvider =
        SelectCityPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.selectCityActivityMembersInjector =
        SelectCityActivity_MembersInjector.create(selectCityPresenterProvider);

    this.selCityDetailPresenterProvider =
        SelCityDetailPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.selCityDetailActivityMembersInjector =
        SelCityDetailActivity_MembersInjector.create(selCityDetailPresenterProvider);

    this.enterpriseDirectPresenterProvider =
        EnterpriseDirectPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.enterpriseDirectActivityMembersInjector =
        EnterpriseDirectActivity_MembersInjector.create(enterpriseDirectPresenterProvider);

    this.bannerSearchPresenterProvider =
        BannerSearchPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.bannerSearchActivityMembersInjector =
        BannerSearchActivity_MembersInjector.create(bannerSearchPresenterProvider);

    this.partnerStatementPresenterProvider =
        PartnerStatementPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.partnerStatementActivityMembersInjector =
        PartnerStatementActivity_MembersInjector.create(partnerStatementPresenterProvider);

    this.partnerStatementDetailPresenterProvider =
        PartnerStatementDetailPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    // Wrapped across several lines only because of its width. It captures the provider for the
    // detail presenter, not the one for PartnerStatementPresenter assigned a few statements
    // earlier.
    this.partnerStatementDetailActivityMembersInjector =
        PartnerStatementDetailActivity_MembersInjector.create(
            partnerStatementDetailPresenterProvider);

    this.editDanDanCodePresenterProvider =
        EditDanDanCodePresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.editDanDanCodeActivityMembersInjector =
        EditDanDanCodeActivity_MembersInjector.create(editDanDanCodePresenterProvider);

    this.employmentCountrySearchPresenterProvider =
        EmploymentCountrySearchPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.employmentCountrySearchActivityMembersInjector =
        EmploymentCountrySearchActivity_MembersInjector.create(
            employmentCountrySearchPresenterProvider);

    this.searchListEmploymentPresenterProvider =
        SearchListEmploymentPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.searchListEmploymentActivityMembersInjector =
        SearchListEmploymentActivity_MembersInjector.create(searchListEmploymentPresenterProvider);

    this.editPswCheckPhonePresenterProvider =
        EditPswCheckPhonePresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.editPswCheckPhoneActivityMembersInjector =
        EditPswCheckPhoneActivity_MembersInjector.create(editPswCheckPhonePresenterProvider);

    this.aboutPresenterProvider =
        AboutPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    // Same pattern on a single line: it captures aboutPresenterProvider, which the statement just
    // above assigns.
    this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(aboutPresenterProvider);

    this.workDetailPresenterProvider =
        WorkDetailPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.workDetailActivityMembersInjector =
        WorkDetailActivity_MembersInjector.create(workDetailPresenterProvider);

    this.listedEnterprisesPresenterProvider =
        ListedEnterprisesPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.listedEnterprisesAvtivityMembersInjector =
        ListedEnterprisesAvtivity_MembersInjector.create(listedEnterprisesPresenterProvider);

    this.xiaoEPresenterProvider =
        XiaoEPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.xiaoEActivityMembersInjector =
        XiaoEActivity_MembersInjector.create(xiaoEPresenterProvider);

    // Community is the third fragment handled here, next to EmploymentMainFragment and
    // DetailListFragment. It is wired the same way as the activities.
    this.communityPresenterProvider =
        CommunityPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.communityFragmentMembersInjector =
        CommunityFragment_MembersInjector.create(communityPresenterProvider);

    this.pageViewPresenterProvider =
        PageViewPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    this.pageViewActivityMembersInjector =
        PageViewActivity_MembersInjector.create(pageViewPresenterProvider);

    this.wXEntryPresenterProvider =
        WXEntryPresenter_Factory.create(MembersInjectors.noOp(), getTTApiProvider);

    // This is the last pair assigned. Once initialize returns, any inject method can be called.
    this.wXEntryActivityMembersInjector =
        WXEntryActivity_MembersInjector.create(wXEntryPresenterProvider);
  }

  /**
   * Passes the ShareActivity to its injector and returns that same instance, so a caller can
   * inject and use the result in one expression. Every inject method below does the same for its
   * own type. Because inject is overloaded, the static type of the argument decides which
   * injector, and so which presenter, is used.
   */
  @Override
  public ShareActivity inject(ShareActivity activity) {
    shareActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Fragments go through the same path as activities. Passing an EmploymentMainFragment selects
   * this overload and therefore employmentMainFragmentMembersInjector.
   */
  @Override
  public EmploymentMainFragment inject(EmploymentMainFragment fragment) {
    employmentMainFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public CountryDetailActivity inject(CountryDetailActivity activity) {
    countryDetailActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public DetailListFragment inject(DetailListFragment fragment) {
    detailListFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public UserSearchActivity inject(UserSearchActivity activity) {
    userSearchActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public EmploymentSearchActivity inject(EmploymentSearchActivity activity) {
    employmentSearchActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public TradeSelActivity inject(TradeSelActivity activity) {
    tradeSelActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public SelTradeActivity inject(SelTradeActivity activity) {
    selTradeActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public SelectCityActivity inject(SelectCityActivity activity) {
    selectCityActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public SelCityDetailActivity inject(SelCityDetailActivity activity) {
    selCityDetailActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public EnterpriseDirectActivity inject(EnterpriseDirectActivity activity) {
    enterpriseDirectActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public BannerSearchActivity inject(BannerSearchActivity activity) {
    bannerSearchActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public PartnerStatementActivity inject(PartnerStatementActivity activity) {
    partnerStatementActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public PartnerStatementDetailActivity inject(PartnerStatementDetailActivity activity) {
    partnerStatementDetailActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public EditDanDanCodeActivity inject(EditDanDanCodeActivity activity) {
    editDanDanCodeActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public EmploymentCountrySearchActivity inject(EmploymentCountrySearchActivity activity) {
    employmentCountrySearchActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public SearchListEmploymentActivity inject(SearchListEmploymentActivity activity) {
    searchListEmploymentActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public EditPswCheckPhoneActivity inject(EditPswCheckPhoneActivity activity) {
    editPswCheckPhoneActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public AboutActivity inject(AboutActivity activity) {
    aboutActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public WorkDetailActivity inject(WorkDetailActivity activity) {
    workDetailActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * The parameter is named avtivity to match the class spelling; it behaves like every other
   * inject method.
   */
  @Override
  public ListedEnterprisesAvtivity inject(ListedEnterprisesAvtivity avtivity) {
    listedEnterprisesAvtivityMembersInjector.injectMembers(avtivity);
    return avtivity;
  }

  @Override
  public XiaoEActivity inject(XiaoEActivity activity) {
    xiaoEActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CommunityFragment inject(CommunityFragment fragment) {
    communityFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public PageViewActivity inject(PageViewActivity activity) {
    pageViewActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public WXEntryActivity inject(WXEntryActivity activity) {
    wXEntryActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Collects the single required dependency, an AppComponent, before the component can be created.
   * Its constructor is private, so instances come only from DaggerPersonalComponent.builder().
   */
  public static final class Builder {
    /**
     * Stays null until appComponent is called, and build checks it.
     */
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Returns the PersonalComponent interface type rather than this class. It passes the builder
     * itself into the constructor, and initialize reads appComponent from it.
     */
    public PersonalComponent build() {
      // Rejects a builder whose appComponent was never called, throwing IllegalStateException with
      // AppComponent's canonical name. AppComponent is in this same package, so the message reads
      // "com.hl.ddandroid.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalComponent(this);
    }

    /**
     * Can be called more than once; the last non-null value is kept. Returns this so calls chain,
     * as in builder().appComponent(app).build().
     */
    public Builder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, so null never
      // reaches the field. The check in build therefore only catches a builder where this method
      // was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getTTApi to the Provider interface that the presenter factories expect. It
   * holds the AppComponent, not a TTApi. Whether repeated get calls return the same TTApi
   * therefore depends on the AppComponent.
   */
  private static class TtApiProvider implements Provider<TTApi> {
    /**
     * Assigned once in the constructor. It is non-null in practice because build rejects a missing
     * AppComponent before initialize creates this provider.
     */
    private final AppComponent appComponent;

    TtApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Queries the AppComponent on every call, not once at construction.
     */
    @Override
    public TTApi get() {
      // If the AppComponent returns null, this throws NullPointerException with the given message
      // instead of handing null to a presenter factory.
      return Preconditions.checkNotNull(
          appComponent.getTTApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
