/*
 * Job search screen: a form with search type, keyword, salary and hour ranges, scheduling type,
 * gender, stand option and hot tags drives a list of results from the server. Pressing search
 * refreshes the list. The refresh callback reads every form widget at that moment, adds the
 * current location or a fixed fallback, and sends the whole map to the server, whose returned page
 * replaces the list contents. Tag checkboxes keep mSelectedTags in step with what is checked, so
 * each request sees the latest choice. Tapping a row or its apply button opens the job detail
 * screen.
 */
package com.hl.ddandroid.employment.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.common.model.DataSourceItem;
import com.hl.ddandroid.common.model.DataSourceMappers;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.network.ViewCallback;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.network.response.entity.CompanyListInfo;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.ui.ResumeActivity;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.IEmploymentSearchContract;
import com.hl.ddandroid.ue.presenter.EmploymentSearchPresenter;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmploymentSearchActivity extends BaseIIActivity<EmploymentSearchPresenter>
		implements IEmploymentSearchContract {

	@BindView(R.id.spinner_type)
	AppCompatSpinner                   mType;
	/**
	 * Pairs of server search-type id and spinner label. Their order must match the spinner
	 * adapter, because the request looks up the id by the spinner's selected position.
	 */
	List<Pair<Integer, String>>        mSearchTypes;
	@BindView(R.id.et_keyword)
	EditText                           mKeyword;
	@BindView(R.id.et_salary_min)
	EditText                           mMinSalary;
	@BindView(R.id.et_salary_max)
	EditText                           mMaxSalary;
	@BindView(R.id.spinner_arrange)
	AppCompatSpinner                   mArrangeSpinner;
	@BindView(R.id.radio_gender)
	RadioGroup                         mGenderRadio;
	@BindView(R.id.rb_man)
	RadioButton                        mManRadio;
	@BindView(R.id.rb_woman)
	RadioButton                        mWomanRadio;
	@BindView(R.id.radio_stand)
	RadioGroup                         mStandRadio;
	@BindView(R.id.et_hour_min)
	EditText                           mMinHour;
	@BindView(R.id.et_hour_max)
	EditText                           mMaxHour;
	@BindView(R.id.rv_hot_tag)
	RecyclerView                       mTagView;
	@BindView(R.id.rv_paging)
	PagingRecyclerView<CompanyListInfo> mRecyclerView;
	@BindView(R.id.btn_search)
	Button                             mSearchBtn;
	
	/**
	 * Values of the hot tags that are checked right now. A check adds the value and an uncheck
	 * removes one occurrence of it; the list is sent as "labels" on each search.
	 */
	List<String> mSelectedTags = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_employment_search);
		// initData must run before initViews, because the spinner labels are built from
		// mSearchTypes.
		initData();
		initViews();
	}
	
	@Override
	protected void setupActivityComponent(AppComponent appComponent) {
		// Builds the Dagger component on top of the app component and injects this activity, which
		// is how the presenter gets set.
		DaggerPersonalComponent.builder()
				.appComponent(appComponent)
				.build()
				.inject(this);
	}
	
	private void initData() {
		// Ids 1, 2 and 3 are the searchType values sent to the server; the strings are the labels
		// the spinner shows.
		mSearchTypes = new ArrayList<>();
		mSearchTypes.add(new Pair<>(1, "职位"));
		mSearchTypes.add(new Pair<>(2, "工厂"));
		mSearchTypes.add(new Pair<>(3, "地址"));
	}
	
	private void initViews() {
		// The labels are taken from mSearchTypes in list order, so spinner position i always maps
		// back to mSearchTypes.get(i).
		List<String> types = new ArrayList<>();
		for (Pair<Integer, String> searchType : mSearchTypes) {
			types.add(searchType.second);
		}
		mType.setAdapter(new ArrayAdapter<>(this,
		                                    android.R.layout.simple_spinner_dropdown_item,
		                                    types));
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(4)));
		BaseQuickAdapter<CompanyListInfo, BaseViewHolder> adapter =
				new BaseQuickAdapter<CompanyListInfo, BaseViewHolder>(R.layout.item_employment) {
					@Override
					protected void convert(BaseViewHolder helper, CompanyListInfo item) {
						StringBuilder sb = new StringBuilder();
						// Labels are joined with two spaces each, so ["A","B"] becomes "A  B  ".
						// With no labels the text stays empty and the labels view is hidden.
						for (String label : item.getLabels()) {
							sb.append(label).append("  ");
						}
						helper
								.setText(R.id.tv_company, item.getName())
								.setText(R.id.tv_salary, String.format("薪资：%s", item.getSalaryRange()))
								.setText(R.id.tv_labels, sb.toString())
								.setGone(R.id.tv_labels, TextUtils.isEmpty(sb.toString()))
								.setText(R.id.tv_distance,
								         String.format("%.2f公里", item.getDistance()))
								.setText(R.id.tv_address, item.getAddress());
						GlideUtils.loadCountryFirstImageForFactory((ImageView) helper.getView(R.id.iv_image),
						                   item.getPicHj());
						helper.getView(R.id.btn_apply)
								.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// The apply button passes the job id plus coordinates to
										// the detail screen. It uses the app's last known
										// location, or fixed fallback coordinates when none is
										// known yet.
										AMapLocation aMapLocation =
												DDApplication.getInstance()
														.getCurMapLocation();
										double lng = 0;
										double lat = 0;
										if (aMapLocation == null) {
											lng = Double.valueOf("113.771739");
											lat = Double.valueOf("23.017596");
										}
										else {
											lng = aMapLocation.getLongitude();
											lat = aMapLocation.getLatitude();
										}
										UiHelper.gotoEmploymentDetailActivity(getContext(),
										                                      item.getId(),
										                                      lat,
										                                      lng);
									}
								});
					}
				};
		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter,
			                        View view,
			                        int position) {
				// A tap on the row itself opens the detail screen with only the job id and no
				// coordinates.
				CompanyListInfo item = (CompanyListInfo) adapter.getItem(position);
				startActivity(EmploymentDetailActivity.createIntent(EmploymentSearchActivity.this,
				                                                    item.getId()));
			}
		});
		mRecyclerView.setQuickAdapter(adapter);
		// The request is rebuilt from the form on every refresh, so changing a field takes effect
		// on the next search without any extra step.
		mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
			@Override
			public void onRefreshStarted(int pageId, int pageSize) {
				Map<String, Object> params = new HashMap<>();
				// The selected spinner position picks the pair, and its id is sent as a string.
				// For example, the second entry sends "2".
				params.put("searchType", String.valueOf(mSearchTypes.get(mType.getSelectedItemPosition()).first));
				params.put("searchWord", mKeyword.getText().toString());
				String minSalary = mMinSalary.getText().toString();
				// Optional fields are added only when the user typed something, so an empty box
				// leaves that key out of the map entirely.
				if(!TextUtils.isEmpty(minSalary)) {
					params.put("manHourPriceMin", minSalary);
				}
				String maxSalary = mMaxSalary.getText().toString();
				if(!TextUtils.isEmpty(maxSalary)) {
					params.put("manHourPriceMax", maxSalary);
				}
				DataSourceItem dataSourceItem =
						(DataSourceItem) mArrangeSpinner.getSelectedItem();
				if (dataSourceItem != null) {
					params.put("schedulingTypeId", String.valueOf(dataSourceItem.getId()));
				}
				// -1 means no gender is checked, and then sexId is left out. Otherwise the checked
				// button's text is matched against the gender mapper values, and the matching
				// item's id is sent. If no value matches, nothing is sent.
				if (mGenderRadio.getCheckedRadioButtonId() != -1) {
					RadioButton genderRadio = mWomanRadio.isChecked() ? mWomanRadio : mManRadio;
					for (DataSourceItem sourceItem : DataSourceMappers.getGenderMapper().getDataSourceItemList()) {
						if(sourceItem.getValue().equals(genderRadio.getText().toString())) {
							params.put("sexId", String.valueOf(sourceItem.getId()));
						}
					}
				}
				if (mStandRadio.getCheckedRadioButtonId() != -1) {
					// "1" is sent when the stand button is checked, and "0" for any other checked
					// button in the group.
					params.put("isStand",
					           mStandRadio.getCheckedRadioButtonId() == R.id.rb_stand
							           ? "1" : "0");
				}
				// Checked hot tags go as "labels", left out when none is checked.
				if (!mSelectedTags.isEmpty()) {
					params.put("labels", mSelectedTags);
				}
				String minHour = mMinHour.getText().toString();
				if (!TextUtils.isEmpty(minHour)) {
					params.put("jobHourMin", minHour);
				}
				String maxHour = mMaxHour.getText().toString();
				if (!TextUtils.isEmpty(maxHour)) {
					params.put("jobHourMax", maxHour);
				}
				AMapLocation aMapLocation =
						DDApplication.getInstance()
						.getCurMapLocation();
				// Without a location, a fixed city code and coordinates are sent as strings. With
				// one, the location's area code and its numeric longitude and latitude are sent,
				// which is why the map holds Object values.
				if (aMapLocation == null) {
					params.put("cityCode", "441900");
					params.put("longitude", "113.771739");
					params.put("latitude", "23.017596");
				}
				else {
					params.put("cityCode", aMapLocation.getAdCode());
					params.put("longitude", aMapLocation.getLongitude());
					params.put("latitude", aMapLocation.getLatitude());
				}
				ServerHelper
						.getInstance()
						.searchEmployment(params,
						                  new ViewCallback<PageInfo<CompanyListInfo>>(
								                  mRecyclerView,
								                  new TypeToken<ResponseWrapper<PageInfo<CompanyListInfo>>>() {
								                  }) {
							
							@Override
							public void onReceived(PageInfo<CompanyListInfo> employmentInfoPageInfo) {
								List<CompanyListInfo> companyListInfoList = employmentInfoPageInfo.getList();
								mRecyclerView.refreshData(companyListInfoList);
							}
						});
			}
			
			@Override
			public void onLoadMoreStarted(int pageId, int pageSize) {
			
			}
		});
		// Load-more is turned off, so the list only ever shows what a refresh returns.
		mRecyclerView.getRefreshLayout().setEnableLoadMore(false);
		// The scheduling spinner is filled straight from the mapper's DataSourceItem list, which
		// the request code casts back.
		mArrangeSpinner.setAdapter(new ArrayAdapter<>(this,
		                                              android.R.layout.simple_spinner_dropdown_item,
		DataSourceMappers.getArrangeOrderMapper().getDataSourceItemList()));
		// Hot tags are laid out three per row.
		mTagView.setLayoutManager(new GridLayoutManager(this, 3));
		BaseQuickAdapter<DataSourceItem, BaseViewHolder> tagAdapter = new BaseQuickAdapter<DataSourceItem, BaseViewHolder>(R.layout.item_hot_tag_check) {
			@Override
			protected void convert(BaseViewHolder helper, DataSourceItem item) {
				helper.setText(R.id.cb_tag, item.getValue());
				((CheckBox) helper.getView(R.id.cb_tag)).setOnCheckedChangeListener(
						new CompoundButton.OnCheckedChangeListener() {
							@Override
							public void onCheckedChanged(CompoundButton buttonView,
							                             boolean isChecked) {
								if (isChecked) {
									// The tag value is stored as a string so that add and remove
									// compare equal values. Remove drops only the first matching
									// entry.
									mSelectedTags.add(String.valueOf(item.getValue()));
								}
								else {
									mSelectedTags.remove(String.valueOf(item.getValue()));
								}
							}
						});
			}
		};
		mTagView.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(4)));
		mTagView.setAdapter(tagAdapter);
		// The tag list comes from the factory tag mapper, one checkbox per item.
		tagAdapter.setNewData(DataSourceMappers.getFactoryTagMapper()
				                      .getDataSourceItemList());
	}

	@SuppressWarnings("unused")
	@OnClick(R.id.btn_search)
	void startSearch() {
		// Asks the paging list to refresh, which builds a new request from the form's current
		// values.
		mRecyclerView.performRefresh();
	}

	@Override
	public void onClickEffective(View view) {

	}

	@Override
	protected boolean setUI() {
		return false;
	}

	@Override
	protected boolean supportEventBus() {
		return false;
	}
	
	private void gotoResumeActivity(final int factoryId, final int positionId) {
		ProfileDetail profileDetail =
				SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);
		ServerHelper.getInstance().positionApply(Collections.singletonMap("memberId",
		                                                           String.valueOf(profileDetail.getId())),
		new ActivityCallback<Object>(this, new TypeToken<ResponseWrapper<Object>>() {
		}) {
			@Override
			public void onReceived(Object o) {
				startActivityForResult(ResumeActivity.createIntent(EmploymentSearchActivity.this,
				                                                   factoryId,
				                                                   positionId),
				                       0);
			}
		});
	}
}
