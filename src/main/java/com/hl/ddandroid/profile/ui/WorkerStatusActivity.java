/*
 * Shows one worker's salary and the review state of four kinds of request: an advance, leave,
 * factory entry and resignation. The worker profile arrives in the launching intent. Choosing a
 * month in the spinner sends the worker id and a year-month key to the server, and the reply
 * rebuilds the four-row list. Rows keep the same order and show a fallback label when the reply
 * lacks that record.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.view.WizardActionBar;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.profile.model.WorkerStatusInfo;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkerStatusActivity extends BaseActivity {

  /**
   * Extra key shared by createIntent and onCreate; both sides must use it for the profile to
   * arrive.
   */
  private static final String KEY_WORKER_PROFILE = "WORKER_PROFILE";

  @BindView(R.id.action_bar)
  WizardActionBar mActionBar;
  @BindView(R.id.header_salary)
  TextView mSalaryHeader;
  @BindView(R.id.tv_salary)
  TextView mSalary;
  @BindView(R.id.header_activity)
  TextView mActivityHeader;
  @BindView(R.id.spinner_month)
  Spinner mMonthSpinner;
  @BindView(R.id.rv_activities)
  RecyclerView mActivitiesView;

  /**
   * Only intents built here carry the profile, and onCreate dereferences it at once, so the screen
   * must be launched through this method.
   */
  public static Intent createIntent(Context context, ProfileDetail workerProfile) {
    Intent intent = new Intent(context, WorkerStatusActivity.class);
    intent.putExtra(KEY_WORKER_PROFILE, workerProfile);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_worker_status);

    final ProfileDetail workerProfile = getIntent().getParcelableExtra(KEY_WORKER_PROFILE);
    mActionBar.setTitle(String.format("%s状态", workerProfile.getRealName()));
    mSalaryHeader.setText("上个月工资记录");
    mActivityHeader.setText("他的动态");
    mActivitiesView.setLayoutManager(new LinearLayoutManager(this));
    mActivitiesView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
    // The spinner callback captures this adapter and replaces its data on each reply; each row
    // shows name, value and the label from getStatusStr.
    final BaseQuickAdapter<ActivityItem, BaseViewHolder> adapter =
        new BaseQuickAdapter<ActivityItem, BaseViewHolder>(R.layout.item_activity) {
          @Override
          protected void convert(BaseViewHolder helper, ActivityItem item) {
            helper.setText(R.id.name, item.name)
                .setText(R.id.value, item.value)
                .setText(R.id.status, item.getStatusStr());
          }
        };
    mActivitiesView.setAdapter(adapter);
    mMonthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Month is the spinner position plus one in the current calendar year, so position 2 gives
        // a key ending in -03. The spinner usually reports its initial selection too, which
        // triggers the first load.
        String yearMonth = String.format("%d-%02d", Calendar.getInstance().get(Calendar.YEAR),
            mMonthSpinner.getSelectedItemPosition() + 1);
        Map<String, String> params = new HashMap<>();
        params.put("workerId", String.valueOf(workerProfile.getId()));
        params.put("yearMonth", yearMonth);
        ServerHelper.getInstance().getWorkerStatus(params,
            new ActivityCallback<WorkerStatusInfo>(WorkerStatusActivity.this,
                new TypeToken<ResponseWrapper<WorkerStatusInfo>>(){}) {
              @Override
              public void onReceived(WorkerStatusInfo data) {
                // Salary is rendered with two decimals followed by the currency suffix.
                mSalary.setText(String.format("%.2f元", data.getLastMonthSalary()));
                // Each row gets its name even when the reply has no matching record, leaving value
                // null and status 0 so the row still shows the no-record label.
                ActivityItem advance = new ActivityItem();
                advance.name = "借款";
                if (data.getActivity() != null && data.getActivity().getAdvance() != null) {
                  advance.value = String.format("%.2f元", data.getActivity().getAdvance().getMoney());
                  advance.status = data.getActivity().getAdvance().getAudit();
                }
                ActivityItem leaveOff = new ActivityItem();
                leaveOff.name = "请假";
                if (data.getActivity() != null && data.getActivity().getLeaveOff() != null) {
                  leaveOff.value = String.format("%d小时", data.getActivity().getLeaveOff().getHours());
                  leaveOff.status = data.getActivity().getLeaveOff().getAudit();
                }
                ActivityItem employ = new ActivityItem();
                employ.name = "入厂";
                if (data.getActivity() != null && data.getActivity().getEmploy() != null) {
                  employ.value = data.getActivity().getEmploy().getFactory();
                  employ.status = data.getActivity().getEmploy().getAudit();
                }
                ActivityItem outJob = new ActivityItem();
                outJob.name = "离职";
                if (data.getActivity() != null && data.getActivity().getOutJob() != null) {
                  outJob.value = String.format("期望日期%s", data.getActivity().getOutJob().getDay());
                  outJob.status = data.getActivity().getOutJob().getAudit();
                }
                // setNewData swaps in this fixed four-row list in place of the previous month's
                // rows.
                List<ActivityItem> items = Arrays.asList(advance, leaveOff, employ, outJob);
                adapter.setNewData(items);
              }
            });
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });
  }

  /**
   * One display row; status holds the audit code copied from the reply.
   */
  private static class ActivityItem {
    String name;
    String value;
    int status;

    public String getStatusStr() {
      // Codes 1, 2 and 3 map to the in-review, approved and rejected labels; 0 and any other code
      // fall back to the no-record label.
      switch (status) {
        case 1: return "审批中";
        case 2: return "已通过";
        case 3: return "已拒绝";
        default: return "无记录";
      }
    }
  }
}
