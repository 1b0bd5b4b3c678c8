/*
 * Shows the signed-in user's earnings for their stored role: summary totals, a line chart of
 * earnings over time, and up to four sections (worker, "就业专干", "就业导师", "就业中心") that each list
 * amounts. onCreate reads the role from preferences and picks the earnings word used in the titles
 * and the chart label. It then sets up the four RecyclerView adapters with empty lists and
 * requests ProfitInfo from the server. The response callback fills the totals, passes the curve to
 * loadChartData, and either fills or hides each section according to its show flag. Tapping a row
 * that shows a click icon opens ProfitDetailItemListActivity with a type code for that row.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.model.Role;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.view.WizardActionBar;
import com.hl.ddandroid.network.response.entity.LineDetail;
import com.hl.ddandroid.profile.model.ProfitInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyProfitActivity extends BaseActivity {

  /**
   * The views below are assigned by MyProfitActivity_ViewBinding from the layout ids in the
   * annotations, and onCreate relies on them being bound once setContentView has run.
   */
  @BindView(R.id.tv_last_month_title)
  TextView mLastMonthTxt;
  @BindView(R.id.tv_total_title)
  TextView mTotalTitle;
  @BindView(R.id.tv_month_title)
  TextView mMonthTitle;
  @BindView(R.id.tv_last_month)
  TextView mLastMonthValue;
  @BindView(R.id.tv_total_value)
  TextView mHistoryTotalValue;
  @BindView(R.id.tv_month_predict)
  TextView mMonthPredictValue;
  @BindView(R.id.recycler_view_work)
  RecyclerView mRecyclerView;
  @BindView(R.id.recycler_view_lower)
  RecyclerView recycler_view_lower;
  @BindView(R.id.recycler_view_teacher)
  RecyclerView recycler_view_teacher;
  @BindView(R.id.recycler_view_center)
  RecyclerView recycler_view_center;
  @BindView(R.id.chart)
  LineChart mChart;
  @BindView(R.id.action_bar)
  WizardActionBar mWizardActionBar;
  @BindView(R.id.tv_first)
  TextView                                                               tv_first;
  @BindView(R.id.tv_second)
  TextView                                                               tv_second;
  /**
   * The init methods create these three section adapters before the request is sent, so the
   * response callback can call setList on them; the worker section's adapter is a local in
   * onCreate instead.
   */
  private BaseQuickAdapter<Pair<String, Float>, BaseViewHolder>          lowerAdapter;
  private BaseQuickAdapter<Pair<String, Float>, BaseViewHolder>          teacherAdapter;
  private BaseQuickAdapter<Pair<String, Float>, BaseViewHolder>          centerAdapter;
  private Role                                                           mCurrentRole;
  /**
   * The earnings word is chosen from the role in onCreate; it fills the three summary titles and
   * labels the chart's data set.
   */
  private String mProfitDesc;
  private              int                                                            type;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_profit);
    // The role comes from the id stored under "PRES_CURRENT_ROLE"; the next line calls getId on
    // it, so a null role would throw here.
    mCurrentRole = Role.getRoleWithId(SharePreferenceUtil.getInt("PRES_CURRENT_ROLE"));
    // A role with id 12 gets no earnings page: it is sent to SalaryItemListActivity and this
    // activity closes, returning before any view is touched.
    if (mCurrentRole.getId() == 12) {
      startActivity(new Intent(this, SalaryItemListActivity.class));
      finish();
      return;
    } else {
      // The default word "收益" stays for any role not matched below; only the WORKER,
      // ADVANCE_PARTNER and JUNIOR_PARTNER branches change it.
      mProfitDesc = "收益";
      if (mCurrentRole == Role.WORKER) {
        mProfitDesc = "工资";
      } else if (mCurrentRole == Role.ADVANCE_PARTNER) {
        mProfitDesc = "培训费";
      } else if (mCurrentRole == Role.JUNIOR_PARTNER) {
        mProfitDesc = "提成";
      } else if (mCurrentRole == Role.STRATEGY_PARTNER) {
        mProfitDesc = "收益";
      }
    }

    mLastMonthTxt.setText(String.format("上月%s (元)", mProfitDesc));
    mTotalTitle.setText(String.format("累计%s", mProfitDesc));
    mMonthTitle.setText(String.format("本月预计%s", mProfitDesc));
    // The action bar title depends only on isWorker, not on mProfitDesc, so it reads "我的工资" or
    // "我的收益" even for roles whose word is "培训费" or "提成".
    mWizardActionBar.setTitle(String.format("我的%s",mCurrentRole.isWorker()?"工资":"收益"));
    // This text is shown until loadChartData sets data, and it stays when the response has no
    // curve or an empty one.
    mChart.setNoDataText("没有数据");
    initCenterAdapter();
    initLowerAdapter();
    initTeacherAdapter();
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    // This is the worker section's adapter; it shows only its header until the response arrives,
    // and the callback captures this local to fill it.
    BaseQuickAdapter<Pair<String, Float>, BaseViewHolder> adapter = new BaseQuickAdapter<Pair<String, Float>, BaseViewHolder>(
        R.layout.item_tow_text) {
      @Override
      protected void convert(BaseViewHolder helper, Pair<String, Float> item) {
        helper.setText(R.id.tv_first, item.first)
            .setText(R.id.tv_second, String.format("%.2f", item.second));
        // The click icon appears only on the "工资" row, which is the one row the click handler
        // below opens.
        if (item.first.equals("工资")) {
          helper.setVisible(R.id.click_iv, true);
        } else {
          helper.setGone(R.id.click_iv, true);
        }
      }
    };
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Pair<String, Float> item =
            (Pair<String, Float>) adapter.getItem(position);
        // Position 0 is the "工资" row, the row with the click icon, and type 1 opens its detail
        // list; taps on other rows do nothing.
        if (position==0){
          startProfitDetailActivity(1);
        }
      }
    });
    TextView headerView =
        (TextView) LayoutInflater.from(this).inflate(R.layout.header_profile_section,
                mRecyclerView, false);
    headerView.setText("就业工人");
    adapter.addHeaderView(headerView);
    mRecyclerView.setAdapter(adapter);
    // The request sends the role id as the "roleId" parameter; ActivityCallback uses the TypeToken
    // to parse the wrapped ProfitInfo and passes it to onReceived.
    ServerHelper.getInstance()
        .getPartnerProfit(new HashMap<String, String>() {
          {
            put("roleId",""+mCurrentRole.getId());
          }
        },
            new ActivityCallback<ProfitInfo>(this,
                new TypeToken<ResponseWrapper<ProfitInfo>>() {
                }) {
              @Override
              public void onReceived(ProfitInfo profitInfo) {
                // A null body changes nothing, so the sections stay empty and the chart keeps its
                // no-data text.
                if (profitInfo != null) {
                  loadChartData(profitInfo.getCurve());
                  // This month's total is written by plain string concatenation, so unlike the
                  // three values below it is not formatted to two decimals.
                  tv_second.setText(""+profitInfo.getThisMonthTotal());
                  mLastMonthValue.setText(String.format("%.2f", profitInfo.getLastMonthTotal()));
                  mHistoryTotalValue.setText(
                      String.format("%.2f", profitInfo.getAllTotalIncome()));
                  mMonthPredictValue.setText(
                      String.format("%.2f", profitInfo.getExpectThisMonthTotal()));
                  // Each section follows its show flag: 0 hides the whole RecyclerView, header
                  // included, and any other value fills it with amounts in the order its click
                  // handler expects.
                  if (profitInfo.getShowWorker()==0){//就业工人
                    mRecyclerView.setVisibility(View.GONE);
                  } else {
                    List<Pair<String, Float>> list = new ArrayList<>();
                    list.add(Pair.create("工资", profitInfo.getWorkerIncome()));
                    list.add(Pair.create("预计工资", profitInfo.getExpectWorkerIncome()));
                    adapter.setList(list);
                  }
                  if (profitInfo.getShowLower()==0){//就业专干
                    recycler_view_lower.setVisibility(View.GONE);
                  } else {
                    List<Pair<String, Float>> list = new ArrayList<>();
                    // Order matters here: the click handler maps position 0 ("提成") to type 2 and
                    // position 2 ("待收培训费") to type 5.
                    list.add(Pair.create("提成",profitInfo.getLowerIncome()));
                    list.add(Pair.create("预计提成", profitInfo.getExpectLowerIncome()));
                    list.add(Pair.create("待收培训费", profitInfo.getObligation()));
                    lowerAdapter.setList(list);
                  }
                  if (profitInfo.getShowTeacher()==0){
                    recycler_view_teacher.setVisibility(View.GONE);
                  } else {//就业导师
                    List<Pair<String, Float>> list = new ArrayList<>();
                    // Only position 0 ("培训费") is clickable and opens type 3, so this row must stay
                    // first.
                    list.add(Pair.create("培训费", profitInfo.getTeacherIncome()));
                    list.add(Pair.create("预计培训费", profitInfo.getExpectTeacherIncome()));
                    teacherAdapter.setList(list);
                  }
                  if (profitInfo.getShowCenter()==0){//就业中心
                    recycler_view_center.setVisibility(View.GONE);
                  } else {
                    List<Pair<String, Float>> list = new ArrayList<>();
                    // Order matters here: position 0 ("收益") opens type 4 and position 2 ("孵化收益")
                    // opens type 6.
                    list.add(Pair.create("收益", profitInfo.getCenterIncome()));
                    list.add(Pair.create("预计收益", profitInfo.getExpectCenterIncome()));
                    list.add(Pair.create("孵化收益", profitInfo.getIncubationIncome()));
                    list.add(Pair.create("预计孵化收益", profitInfo.getExpectIncubationIncome()));
                    centerAdapter.setList(list);
                  }
                }

              }
            });
  }

  /**
   * Draws the earnings curve with one point per LineDetail in list order, where x is the index and
   * y is its date value; the chart is configured again on every call.
   */
  private void loadChartData(List<LineDetail> list) {
    // A null or empty curve returns without touching the chart, so the no-data text set in
    // onCreate stays.
    if (list == null) {
      return;
    }
    if (list.isEmpty()) {
      return;
    }
    // maxY starts at 0, so when every value is at or below 0 it stays 0 and the axis runs from 0
    // to 2.
    float maxY = 0;
    for (LineDetail on : list) {
      if (on.getDateValue() > maxY) {
        maxY = on.getDateValue();
      }
    }
    Description desc = mChart.getDescription();
    desc.setEnabled(false);
    mChart.setDrawGridBackground(false);
    mChart.setDragEnabled(false);
    mChart.setScaleEnabled(false);
    mChart.setPinchZoom(false);
    XAxis xAxis = mChart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setValueFormatter(new ValueFormatter() {
      @Override
      public String getFormattedValue(float value) {
        // X values are the entry indices 0..n-1 set below; axis positions outside that range get
        // an empty label. Each label is that point's date.
        int index = (int) value;
        return index >= 0 && index < list.size()
            ? String.format("%s", list.get(index).getDate()) : "";
      }
    });
    xAxis.setDrawGridLines(false);

    YAxis leftAxis = mChart.getAxisLeft();
    YAxis rightAxis = mChart.getAxisRight();
    // Only the left axis is drawn, and its range is set below from maxY.
    rightAxis.setEnabled(false);

    // This adds two units of headroom above the largest point; for example, values 3.5, 8 and 5
    // give maxY 8 and an axis from 0 to 10.
    leftAxis.setAxisMaximum(maxY + 2f);
    leftAxis.setAxisMinimum(0f);
    leftAxis.setDrawGridLines(false);
    ArrayList<Entry> values = new ArrayList<Entry>();
    // The third item, for example, becomes Entry(2, its date value), and the formatter above
    // labels x = 2 with list.get(2).getDate().
    for (int i = 0; i < list.size(); i++) {
      float val = list.get(i).getDateValue();
      values.add(new Entry(i, val));
    }
    LineDataSet set1;
    // The data set is labelled with mProfitDesc, although the legend is disabled below.
    set1 = new LineDataSet(values, mProfitDesc);
    set1.setColor(getResources().getColor(R.color.colorPrimary));
    set1.setCircleColor(getResources().getColor(R.color.colorPrimary));
    set1.setLineWidth(1f);
    set1.setCircleRadius(3f);
    set1.setDrawCircleHole(false);
    set1.setDrawFilled(true);
    set1.setFillColor(getResources().getColor(R.color.colorPrimary));
    // The fill runs from the line down to the left axis minimum, which is 0 as set above, so the
    // whole area under the curve is shaded.
    set1.setFillFormatter(new IFillFormatter() {
      @Override
      public float getFillLinePosition(ILineDataSet dataSet,
          LineDataProvider dataProvider) {
        return mChart.getAxisLeft().getAxisMinimum();
      }
    });
    set1.setValueTextSize(10f);
    Legend legend = mChart.getLegend();
    legend.setEnabled(false);
    // create a data object with the datasets
    ArrayList<ILineDataSet> dataSets = new ArrayList<>();
    dataSets.add(set1); // add the datasets
    LineData data = new LineData(dataSets);
    // set data
    mChart.setData(data);
    mChart.invalidate();
  }

  /**
   * Type codes used on this screen: 1 is worker wages, 2 and 5 are the lower section's first and
   * third rows, 3 is teacher fees, and 4 and 6 are the center section's first and third rows.
   */
  private void startProfitDetailActivity(int type) {
    startActivity(ProfitDetailItemListActivity.createIntent(this, type));
  }

  /**
   * Builds the "就业专干" section as a vertical list with dividers, a header view and row click
   * routing; its list stays empty until the response fills it.
   */
  private void initLowerAdapter() {
    recycler_view_lower.setLayoutManager(new LinearLayoutManager(this));
    recycler_view_lower.addItemDecoration(
        new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    lowerAdapter =
        new BaseQuickAdapter<Pair<String, Float>, BaseViewHolder>(
            R.layout.item_tow_text) {
          @Override
          protected void convert(BaseViewHolder helper, Pair<String,  Float> item) {
            helper.setText(R.id.tv_first, item.first)
                .setText(R.id.tv_second, String.format("%.2f", item.second));
            // The icon marks exactly the rows at positions 0 and 2, which are the two rows the
            // click handler below opens.
            if (item.first.equals("提成") || item.first.equals("待收培训费")){
              helper.setVisible(R.id.click_iv, true);
            }else{
              helper.setGone(R.id.click_iv, true);
            }
          }

        };
    lowerAdapter.setOnItemClickListener(new OnItemClickListener() {

      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view,
          int position) {
        if (position == 0) {
          startProfitDetailActivity(2);
        } else if (position == 2) {
          startProfitDetailActivity(5);
        }
      }
    });
    TextView headerView =
        (TextView) LayoutInflater.from(this).inflate(R.layout.header_profile_section,
            recycler_view_lower, false);
    headerView.setText("就业专干");
    lowerAdapter.addHeaderView(headerView);
    recycler_view_lower.setAdapter(lowerAdapter);
  }

  /**
   * Builds the "就业导师" section in the same way as the other sections, with one clickable row.
   */
  private void initTeacherAdapter() {
    recycler_view_teacher.setLayoutManager(new LinearLayoutManager(this));
    recycler_view_teacher.addItemDecoration(
        new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    teacherAdapter =
        new BaseQuickAdapter<Pair<String, Float>, BaseViewHolder>(
            R.layout.item_tow_text) {
          @Override
          protected void convert(BaseViewHolder helper, Pair<String, Float> item) {
            helper.setText(R.id.tv_first, item.first)
                .setText(R.id.tv_second, String.format("%.2f", item.second));
            if (item.first.equals("培训费")){
              helper.setVisible(R.id.click_iv, true);
            }else{
              helper.setGone(R.id.click_iv, true);
            }
          }

        };
    teacherAdapter.setOnItemClickListener(new OnItemClickListener() {

      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view,
          int position) {
        if (position == 0) {
          startProfitDetailActivity(3);
        }
      }
    });
    TextView headerView =
        (TextView) LayoutInflater.from(this).inflate(R.layout.header_profile_section,
            recycler_view_teacher, false);
    headerView.setText("就业导师");
    teacherAdapter.addHeaderView(headerView);
    recycler_view_teacher.setAdapter(teacherAdapter);
  }

  /**
   * Builds the "就业中心" section; the rows "收益" and "孵化收益", at positions 0 and 2 of the list the
   * callback sets, are the clickable ones.
   */
  private void initCenterAdapter() {
    recycler_view_center.setLayoutManager(new LinearLayoutManager(this));
    recycler_view_center.addItemDecoration(
        new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    centerAdapter =
        new BaseQuickAdapter<Pair<String, Float>, BaseViewHolder>(
            R.layout.item_tow_text) {
          @Override
          protected void convert(BaseViewHolder helper, Pair<String, Float> item) {
            helper.setText(R.id.tv_first, item.first)
                .setText(R.id.tv_second, String.format("%.2f", item.second));
            if (item.first.equals("收益") || item.first.equals("孵化收益")) {
              helper.setVisible(R.id.click_iv, true);
            } else {
              helper.setGone(R.id.click_iv, true);
            }
          }

        };
    centerAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Pair<String, Float>
            item = centerAdapter.getItem(position);
        if (position == 0) {
          startProfitDetailActivity(4);
        } else if (position == 2) {
          startProfitDetailActivity(6);
        }
      }
    });
    TextView headerView =
        (TextView) LayoutInflater.from(this).inflate(R.layout.header_profile_section,
            recycler_view_center, false);
    headerView.setText("就业中心");
    centerAdapter.addHeaderView(headerView);
    recycler_view_center.setAdapter(centerAdapter);
  }
}
