/*
 * Lists a user's subordinates in eight categories, each with a tab in mCategories and a list
 * field. onCreate picks one of three server requests from the intent extras: another user's team,
 * another user's subordinates, or the signed-in user's own subordinates. All three share one
 * callback, which stores the eight lists and the team id, hides tabs whose list is empty and
 * selects the first visible tab. onSelectCategory recolors the tabs and installs a new
 * ManagerAdapter or WorkerAdapter over the chosen list. Row buttons either reopen this activity
 * one level deeper or open a worker screen, and the work flag decides which worker screen.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.model.Role;
import com.hl.ddandroid.common.model.SubordinateInfo;
import com.hl.ddandroid.common.network.ActivityCallback;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.view.WizardActionBar;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.ue.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubordinateListActivity extends BaseActivity {
    /**
     * createIntent writes these extra keys and onCreate reads them, so both sides depend on the
     * same constants.
     */
    private static final String KEY_USER = "USER";
    private static final String KEY_TEAM_ID = "TEAM_ID";
    private static final String KEY_CHECK_TEAM = "CHECK_TEAM";

    @BindView(R.id.action_bar)
    WizardActionBar mActionBar;
    /**
     * Tab order is significant: the callback sets visibility by index, so tab i must line up with
     * list i of the list built there.
     */
    @BindViews({R.id.tv_top, R.id.tv_high, R.id.tv_primary, R.id.tv_worker, R.id.tv_pre_worker,
            R.id.tv_previous_primary, R.id.tv_previous_worker, R.id.tv_previous_pre_worker})
    TextView[] mCategories;
    @BindView(R.id.tv_empty)
    TextView mEmptyView;
    @BindView(R.id.rv_list)
    RecyclerView mListView;


    private List<ProfileDetail> mTopList;
    private List<ProfileDetail> mHighList;
    private List<ProfileDetail> mPrimaryList;
    private List<ProfileDetail> mWorkerList;
    private List<ProfileDetail> mPreWorkerList;
    private List<ProfileDetail> mPreviousPrimaryList;
    private List<ProfileDetail> mPreviousWorkerList;
    private List<ProfileDetail> mPreviousPreWorkerList;

    /**
     * Starts as the intent's team id, or -1 if that extra is absent. The callback then overwrites
     * it with the server's team id, and row buttons pass it on to the next screen.
     */
    private int mTeamId = -1;
    /**
     * 1 only while the worker tab is selected; startWorkerStatusActivity reads it to choose the
     * destination.
     */
    private int work = 0;

    /**
     * With checkTeam true the opened screen requests user's team; with false it requests user's
     * subordinates, or the caller's own when user is the saved profile.
     */
    public static Intent createIntent(Context context, boolean checkTeam, int teamId, ProfileDetail user) {
        Intent intent = new Intent(context, SubordinateListActivity.class);
        intent.putExtra(KEY_USER, user);
        intent.putExtra(KEY_TEAM_ID, teamId);
        intent.putExtra(KEY_CHECK_TEAM, checkTeam);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subordinate_list);
        ProfileDetail user = getIntent().getParcelableExtra(KEY_USER);
        mTeamId = getIntent().getIntExtra(KEY_TEAM_ID, -1);
        boolean checkTeam = getIntent().getBooleanExtra(KEY_CHECK_TEAM, false);

        //请求数据成功后的回调
        ActivityCallback<SubordinateInfo> callback = new ActivityCallback<SubordinateInfo>(this, new TypeToken<ResponseWrapper<SubordinateInfo>>() {
        }) {
            @Override
            public void onReceived(SubordinateInfo info) {
                mTopList = info.getTop();
                mHighList = info.getHigh();
                mPrimaryList = info.getPrimary();
                mWorkerList = info.getWorker();
                mPreWorkerList = info.getrWork();
                mPreviousPrimaryList = info.getLastTeamPrimary();
                mPreviousWorkerList = info.getLastTeamWork();
                mPreviousPreWorkerList = info.getLastTeamRWork();
                mTeamId = info.getTeamId();

                // Built in the same order as mCategories, so list i drives tab i. For example, an
                // empty mHighList hides tv_high.
                List<List<ProfileDetail>> lists = new ArrayList<>();
                lists.add(mTopList);
                lists.add(mHighList);
                lists.add(mPrimaryList);
                lists.add(mWorkerList);
                lists.add(mPreWorkerList);
                lists.add(mPreviousPrimaryList);
                lists.add(mPreviousWorkerList);
                lists.add(mPreviousPreWorkerList);
                for (int i = 0, size = lists.size(); i < size; i++) {
                    List<ProfileDetail> details = lists.get(i);
                    mCategories[i].setVisibility(details.isEmpty() ? View.GONE : View.VISIBLE);
                }
                //设置默认选中第一个
                for (TextView category : mCategories) {
                    // isShown is true only when the tab and all its ancestors are visible, so the
                    // first non-empty category gets selected. If every list is empty, nothing is
                    // selected and no adapter is set.
                    if (category.isShown()) {
                        onSelectCategory(category);
                        break;
                    }
                }
            }
        };

        // Team view sends only subordinateId and titles the bar with the user's real name followed
        // by "的团队".
        if (checkTeam) {
            mActionBar.setTitle(String.format("%s的团队", user.getRealName()));
            Map<String, String> params = new HashMap<>();
            params.put("subordinateId", String.valueOf(user.getId()));
            ServerHelper.getInstance().getTeamList(params, callback);
        } else {
            // Comparing with the saved profile's id separates viewing someone else from viewing
            // oneself. The own-list request sends no parameters.
            if (user.getId() != ProfileDetail.getSavedProfile().getId()) { //需要查看下属
                mActionBar.setTitle(String.format("%s的下属", user.getRealName()));
                boolean isStrategyPartner = false;
                // The roleId parameter becomes "3" if any of the user's role ids equals
                // ADVANCE_PARTNER's id, otherwise "5". The loop stops at the first match.
                for (Integer roleId : user.getRoleIds()) {
                    if (roleId.equals(Role.ADVANCE_PARTNER.getId())) {
                        isStrategyPartner = true;
                        break;
                    }
                }
                Map<String, String> params = new HashMap<>();
                params.put("subordinateId", String.valueOf(user.getId()));
                // The callback has not run yet, so this is still the intent's team id, or -1.
                params.put("teamId", String.valueOf(mTeamId));
                params.put("roleId", isStrategyPartner ? "3" : "5");
                ServerHelper.getInstance().getHisSubordinateList(params, callback);
            } else { //查看自己的下属
                mActionBar.setTitle("我的下属");
                ServerHelper.getInstance().getMySubordinateList(null, callback);
            }
        }
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * Butter Knife routes clicks on all eight tabs here; the callback also calls this directly for
     * the default selection.
     */
    @OnClick({R.id.tv_top, R.id.tv_high, R.id.tv_primary, R.id.tv_worker, R.id.tv_pre_worker,
            R.id.tv_previous_primary, R.id.tv_previous_worker, R.id.tv_previous_pre_worker})
    void onSelectCategory(TextView category) {
        // Reset on every selection, so only tv_worker sets it to 1. The pre-worker and
        // previous-worker tabs leave it at 0.
        work = 0;
        for (TextView each : mCategories) {
            each.setTextColor(getResources().getColor(R.color.gray_8f));
        }
        category.setTextColor(getResources().getColor(R.color.colorPrimary));

        List<ProfileDetail> list = null;
        switch (category.getId()) {
            case R.id.tv_top:
                list = mTopList;
                // Only the top tab's adapter is flagged, which makes its row buttons open the team
                // view.
                ManagerAdapter topAdapter = new ManagerAdapter(list);
                topAdapter.setStrategyPartner(true);
                mListView.setAdapter(topAdapter);
                break;
            case R.id.tv_high:
                list = mHighList;
                mListView.setAdapter(new ManagerAdapter(list));
                break;
            case R.id.tv_primary:
                list = mPrimaryList;
                mListView.setAdapter(new ManagerAdapter(list));
                break;
            case R.id.tv_worker:
                work = 1;
                list = mWorkerList;
                mListView.setAdapter(new WorkerAdapter(list));
                break;
            case R.id.tv_pre_worker:
                list = mPreWorkerList;
                mListView.setAdapter(new WorkerAdapter(list));
                break;
            case R.id.tv_previous_primary:
                list = mPreviousPrimaryList;
                mListView.setAdapter(new ManagerAdapter(list));
                break;
            case R.id.tv_previous_worker:
                list = mPreviousWorkerList;
                mListView.setAdapter(new WorkerAdapter(list));
                break;
            case R.id.tv_previous_pre_worker:
                list = mPreviousPreWorkerList;
                mListView.setAdapter(new WorkerAdapter(list));
                break;
        }

        // The empty view shows only when the selected list exists and is empty; a null list leaves
        // it hidden.
        mEmptyView.setVisibility(list != null && list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Rows for the manager categories. The first three rows get a rank badge, and each row button
     * drills one level deeper.
     */
    private class ManagerAdapter extends BaseQuickAdapter<ProfileDetail, BaseViewHolder> {
        int[] ranksRes = {R.drawable.shape_rank1, R.drawable.shape_rank2, R.drawable.shape_rank3,};
        boolean isStrategyPartner;

        public ManagerAdapter(@Nullable List<ProfileDetail> data) {
            super(R.layout.item_subor_manager, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProfileDetail item) {
            helper.setText(R.id.tv_name, item.getRealName());
            // getItemPosition gives the item's index in the data. Indexes 0 to 2 pick from
            // ranksRes, so index 1 shows shape_rank2; from 3 on the badge is hidden explicitly,
            // because recycled rows keep their previous visibility.
            int position = getItemPosition(item);
            if (position < 3) {
                helper.setImageResource(R.id.iv_rank, ranksRes[position]);
                helper.setVisible(R.id.iv_rank, true);
            } else {
                helper.setVisible(R.id.iv_rank, false);
            }

            Button hisBtn = helper.getView(R.id.btn_his);
            // Flagged rows relabel the button "查看团队" and open the team view (checkTeam true).
            // Other rows keep the layout's label and open the subordinate view.
            if (isStrategyPartner) {
                hisBtn.setText("查看团队");
                hisBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mTeamId is read when the click happens, so it carries the team id from
                        // the latest response.
                        startSubordinateListActivity(true, mTeamId, item);
                    }
                });
            } else {
                hisBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startSubordinateListActivity(false, mTeamId, item);
                    }
                });
            }
        }

        public void setStrategyPartner(boolean strategyPartner) {
            isStrategyPartner = strategyPartner;
        }
    }

    /**
     * Rows for the four worker categories; each row's status button calls
     * startWorkerStatusActivity.
     */
    private class WorkerAdapter extends BaseQuickAdapter<ProfileDetail, BaseViewHolder> {
        public WorkerAdapter(@Nullable List<ProfileDetail> data) {
            super(R.layout.item_subor_worker, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProfileDetail item) {
            helper.setText(R.id.tv_name, item.getRealName());
            helper.getView(R.id.btn_status).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startWorkerStatusActivity(item);
                }
            });
        }
    }

    /**
     * With work at 1 (worker tab), opens the work detail by real name and id. The other worker
     * tabs open WorkerStatusActivity with the full profile.
     */
    private void startWorkerStatusActivity(ProfileDetail user) {
        if (work == 1)
            UiHelper.gotoWorkDetailActivity(SubordinateListActivity.this, user.getRealName(), user.getId());
        else
            startActivity(WorkerStatusActivity.createIntent(SubordinateListActivity.this, user));
    }

    /**
     * Starts another instance of this activity, so each level of the hierarchy is browsed as a new
     * activity on the back stack.
     */
    private void startSubordinateListActivity(boolean checkTeam, int teamId, ProfileDetail user) {
        startActivity(createIntent(this, checkTeam, teamId, user));
    }


}
