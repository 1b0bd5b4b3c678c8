/*
 * Search screen for employment listings of two kinds, type 1 and type 2, picked with tab buttons
 * that set index and hide the minimum-salary field for type 2. A search sends the keyword, type,
 * salary and a location to the presenter. The location is the current map location, or a fixed
 * city code and coordinates when there is none. The presenter answers through searchListByCompany
 * or searchListByCountry, which open the result list screen and, when results are non-empty,
 * append the query to a history stored under SEARCH_KEY in shared preferences. onResume loads that
 * history into the list newest first, and tapping a history row refills the fields and repeats the
 * search.
 */
package com.hl.ddandroid.ue.ui.search;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.DDApplication;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.network.response.SearchEmploymentByCompanyResp;
import com.hl.ddandroid.network.response.SearchEmploymentCountryResp;
import com.hl.ddandroid.network.response.entity.CompanyCountryListInfo;
import com.hl.ddandroid.network.response.entity.SearchKeyInfo;
import com.hl.ddandroid.network.response.entity.SearchKeys;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.IEmploymentCountrySearchContract;
import com.hl.ddandroid.ue.presenter.EmploymentCountrySearchPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmploymentCountrySearchActivity extends BaseIIActivity<EmploymentCountrySearchPresenter> implements IEmploymentCountrySearchContract {
  @BindView(R.id.et_salary_min)
  EditText mMinSalary;
  @BindView(R.id.spinner_type)
  AppCompatSpinner mType;
  @BindView(R.id.et_keyword)
  EditText et_keyword;
  @BindView(R.id.sel_company_ll)
  LinearLayout sel_company_ll;
  @BindView(R.id.sel_country_ll)
  LinearLayout sel_country_ll;
  @BindView(R.id.del_tv)
  TextView del_tv;

  @BindView(R.id.rv)
  RecyclerView rv;

  /**
   * Spinner entries as (type number, label); the spinner position indexes this list, so type 1
   * sits at position 0 and type 2 at position 1.
   */
  List<Pair<Integer, String>> mSearchTypes;
  /**
   * History rows shown in rv, rebuilt from preferences on every onResume.
   */
  private List<SearchKeys> searchKeys = new ArrayList<>();
  private BaseQuickAdapter<SearchKeys,BaseViewHolder> mAdapter;
  /**
   * Search type sent by startSearch: 1 after the first tab is tapped, 2 after the second; it
   * starts at 1.
   */
  private int index=1;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_new_search);
    // The presenter comes from injection in setupActivityComponent; handing it the view and
    // context here lets its result callbacks reach this screen.
    if (mPresenter != null) {
      mPresenter.setmView(this);
      mPresenter.setmContext(this);
    }

    getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));


    mSearchTypes = new ArrayList<>();
    mSearchTypes.add(new Pair<>(1, "企业"));
    mSearchTypes.add(new Pair<>(2, "乡村"));
    List<CharSequence> types = new ArrayList<>();
    for (Pair<Integer, String> s :
      mSearchTypes) {
      types.add(s.second);
    }

    mType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, types));
    mType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        //乡村
        if (position == 1) {
          mMinSalary.setVisibility(View.GONE);
        }else{
          mMinSalary.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    rv.setLayoutManager(new LinearLayoutManager(mContext));
    mAdapter=new BaseQuickAdapter<SearchKeys, BaseViewHolder>(R.layout.item_search_list) {
      @Override
      protected void convert(BaseViewHolder holder, SearchKeys keys) {
        if (holder.getPosition()==10){
          return;
        }
        // Type 1 rows get the first label and any other type gets the second; tv2 shows the stored
        // query text with its separators.
        if (keys.getType()==1){
          holder.setText(R.id.tv1,"企业职位");
        }else{
          holder.setText(R.id.tv1,"乡村中心");
        }
        holder.setText(R.id.tv2,keys.getRes());

      }
    };
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Log.d("BoB","res:"+mAdapter.getItem(position).getRes().toString());
        // Stored queries join their parts with 、 and end with one, e.g. "cook、5000、"; split drops
        // the trailing empty part, giving ["cook","5000"], while "cook、" gives ["cook"].
        String[] arr=mAdapter.getItem(position).getRes().split("、");
        et_keyword.setText(arr[0]);
        // Salary is restored only for a type 1 entry that has a second part; otherwise the field
        // is cleared.
        mMinSalary.setText(mAdapter.getItem(position).getType()==1&&arr.length>1?arr[1]:"");

        AMapLocation curLocation = DDApplication.getInstance().getCurMapLocation();

        double longitude, latitude;
        String city;
        // With no current location, a fixed city code and coordinate pair is used so the search
        // can still run.
        if (curLocation == null) {
          city = "441900";
          longitude = Double.valueOf("113.771739");
          latitude = Double.valueOf("23.017596");
        } else {
          city = curLocation.getAdCode();
          longitude = curLocation.getLongitude();
          latitude = curLocation.getLatitude();
        }

        // Type 1 sends the second part as the salary, or an empty string when there is none; type
        // 2 sends the keyword again in that slot.
        if (mAdapter.getItem(position).getType()==1){
          if (arr.length==1){
            mPresenter.searchEmployment(arr[0],mAdapter.getItem(position).getType(),"",city,longitude,latitude);
          }else{
            mPresenter.searchEmployment(arr[0],mAdapter.getItem(position).getType(),arr[1],city,longitude,latitude);
          }
        }else{
          mPresenter.searchEmployment(arr[0],mAdapter.getItem(position).getType(),arr[0],city,longitude,latitude);
        }



      }
    });
    rv.setAdapter(mAdapter);

  }

  @Override
  protected boolean setUI() {
    return false;
  }



  @Override
  protected boolean supportEventBus() {
    return true;
  }


  @Override
  protected void setupActivityComponent(AppComponent appComponent) {

    // Builds the component from the app component and injects the presenter into this activity.
    DaggerPersonalComponent
      .builder()
      .appComponent(appComponent)
      .build()
      .inject(this);

  }

  @Override
  protected void onResume() {
    super.onResume();
    // Cleared first so repeated resumes don't stack copies of the history.
    searchKeys.clear();
    SearchKeyInfo info=SharePreferenceUtil.getObject("SEARCH_KEY", SearchKeyInfo.class);
    if (info!=null){
      if (info.getList()!=null){
        if (!info.getList().isEmpty()){
          // Entries are appended when saved, so reversing puts the newest first; at most the first
          // 10 after reversal are shown.
          Collections.reverse(info.getList());
          for (int i=0;i<info.getList().size();i++){
            if (i==10){
              break;
            }
            searchKeys.add(info.getList().get(i));
          }
          // The adapter is refreshed only when the stored history is non-empty.
          mAdapter.setList(searchKeys);

        }
      }
    }

  }

  @OnClick({R.id.sel_company_ll, R.id.sel_country_ll,R.id.del_tv})
  void selBtn(View v) {
    switch (v.getId()) {
      case R.id.sel_company_ll:
        // Highlight the chosen tab, grey out the other, and show the salary field only for type 1.
        sel_company_ll.setBackgroundResource(R.drawable.bg_share_round);
        sel_country_ll.setBackgroundResource(R.drawable.bg_share_round_gray);
        mMinSalary.setVisibility(View.VISIBLE);
        index=1;
        break;
      case R.id.sel_country_ll:
        sel_company_ll.setBackgroundResource(R.drawable.bg_share_round_gray);
        sel_country_ll.setBackgroundResource(R.drawable.bg_share_round);
        mMinSalary.setVisibility(View.GONE);
        index=2;
        break;
      case R.id.del_tv:
        SearchKeyInfo info=SharePreferenceUtil.getObject("SEARCH_KEY", SearchKeyInfo.class);

        // Deletes the whole history by storing null under the key, then empties the visible list.
        SharePreferenceUtil.saveObject("SEARCH_KEY",null);
        mAdapter.setList(null);

        break;
    }
  }

  @OnClick(R.id.btn_search)
  void startSearch() {

    Pair<Integer, String> type = mSearchTypes.get(mType.getSelectedItemPosition());

    AMapLocation curLocation = DDApplication.getInstance().getCurMapLocation();

    double longitude, latitude;
    String city;
    if (curLocation == null) {
      city = "441900";
      longitude = Double.valueOf("113.771739");
      latitude = Double.valueOf("23.017596");
    } else {
      city = curLocation.getAdCode();
      longitude = curLocation.getLongitude();
      latitude = curLocation.getLatitude();
    }

    // The type comes from index, which the tabs set; keyword and salary are trimmed, so a blank
    // salary is sent as an empty string.
    mPresenter.searchEmployment(et_keyword.getText().toString().trim(), index, mMinSalary.getText().toString().trim(), city, longitude, latitude);
  }

  @Override
  public void onClickEffective(View view) {

  }

  @Override
  public void searchListByCompany(SearchEmploymentByCompanyResp resp) {
    // The result screen opens with mode 0 on every response, including a null one, which passes a
    // null company list.
    CompanyCountryListInfo info=new CompanyCountryListInfo();
    info.setCompanyList(resp!=null&&resp.getData()!=null?resp.getData().getList():null);
    UiHelper.gotoSearchListEmploymentActivity(mContext,0,info);

    SearchKeys key=new SearchKeys();
    key.setType(1);
    // History is recorded only when the response carries at least one result and a keyword or a
    // salary was typed.
    if (resp==null){
      return;
    }
    if (resp.getData()==null){
      return;
    }
    if (resp.getData().getList()==null){
      return;
    }
    if (resp.getData().getList().isEmpty()){
      return;
    }

    if (et_keyword.getText().toString().trim().equals("")&&mMinSalary.getText().toString().trim().equals("")){

      return;
    }


    // History text: "5000、" for salary only, "cook、" for keyword only, "cook、5000、" for both.
    if (et_keyword.getText().toString().trim().equals("")){

      key.setRes(mMinSalary.getText().toString().trim()+"、");
    }
    if (mMinSalary.getText().toString().trim().equals("")){
      key.setRes(et_keyword.getText().toString().trim()+"、");
    }
    if (!et_keyword.getText().toString().trim().equals("")&&!mMinSalary.getText().toString().trim().equals("")){
      key.setRes(et_keyword.getText().toString().trim()+"、"+mMinSalary.getText().toString().trim()+"、");
    }
    List<SearchKeys> searchKeys;

    // An entry whose text already exists is not added again and keeps its old place in the list.
    boolean alreadyStored = false;
    SearchKeyInfo info2=SharePreferenceUtil.getObject("SEARCH_KEY", SearchKeyInfo.class);
    if (info2==null){
      info2=new SearchKeyInfo();
      searchKeys=new ArrayList<>();

    }else{
      searchKeys=info2.getList();
      for (int i=0;i<searchKeys.size();i++){
        if (key.getRes().equals(searchKeys.get(i).getRes())){
          alreadyStored=true;
        }
      }
    }
    if (!alreadyStored){
      searchKeys.add(key);
    }

    info2.setList(searchKeys);
    // The whole list is written back each time; nothing here trims it, so only the display is
    // capped at 10.
    SharePreferenceUtil.saveObject("SEARCH_KEY",info2);
  }

  @Override
  public void searchListByCountry(SearchEmploymentCountryResp resp) {
    CompanyCountryListInfo info=new CompanyCountryListInfo();
    info.setCountryList(resp!=null&&resp.getData()!=null?resp.getData().getList():null);
    // Results for this type open the result screen in mode 1.
    UiHelper.gotoSearchListEmploymentActivity(mContext,1,info);

    if (resp==null){
      return;
    }
    if (resp.getData()==null){
      return;
    }
    if (resp.getData().getList()==null){
      return;
    }
    if (resp.getData().getList().isEmpty()){
      return;
    }

    // Type 2 history needs a keyword; the salary field is hidden for this type and is not stored.
    if (et_keyword.getText().toString().trim().equals("")){
      return;
    }

    SearchKeys key=new SearchKeys();
    key.setType(2);
    // For example, keyword "cook" is stored as "cook、" and matched against existing entries by
    // this exact text.
    key.setRes(et_keyword.getText().toString().trim()+"、");

    List<SearchKeys> searchKeys;

    boolean alreadyStored = false;

    SearchKeyInfo info2=SharePreferenceUtil.getObject("SEARCH_KEY", SearchKeyInfo.class);

    if (info2==null){
      info2=new SearchKeyInfo();
      searchKeys=new ArrayList<>();

    }else{
      searchKeys=info2.getList();
      for (int i=0;i<searchKeys.size();i++){
        if (key.getRes().equals(searchKeys.get(i).getRes())){
          alreadyStored=true;
        }
      }
    }
    if (!alreadyStored){
      searchKeys.add(key);
    }
    info2.setList(searchKeys);
    SharePreferenceUtil.saveObject("SEARCH_KEY",info2);
  }

}
