/*
 * Builds the manager's leave-audit screen: one tab for each AuditStatus value, each holding a
 * LeaveListFragment with that status's requests. The fragment reads its status from its arguments
 * and gives PagingRecyclerView a request object. That object sends typeCode, page and limit to the
 * server and either replaces the list (refresh) or appends to it (load more). Tapping a row opens
 * the detail screen for a result. A RESULT_OK reply refreshes the list so a decided request shows
 * its new status.
 */
package com.hl.ddandroid.profile.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;
import com.hl.ddandroid.common.BaseFragment;
import com.hl.ddandroid.common.network.PageInfo;
import com.hl.ddandroid.common.network.ResponseWrapper;
import com.hl.ddandroid.common.network.ServerHelper;
import com.hl.ddandroid.common.network.ViewCallback;
import com.hl.ddandroid.common.view.PagingRecyclerView;
import com.hl.ddandroid.profile.model.AuditStatus;
import com.hl.ddandroid.profile.model.LeaveInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuditLeaveOffListActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_leave_off_list);
        // The page count, order and tab titles all come from AuditStatus.values(), so page i shows
        // values()[i] and a new enum constant adds a tab.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            AuditStatus[] mAuditStatuses=AuditStatus.values();
            @Override
            public Fragment getItem(int position) {
                return LeaveListFragment.newInstance(mAuditStatuses[position]);
            }

            @Override
            public int getCount() {
                return mAuditStatuses.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mAuditStatuses[position].desc;
            }
        });
        // Builds the tabs from the adapter's page titles, so it must run after setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Static, so the framework can recreate the fragment without an outer activity instance.
     */
    public static class LeaveListFragment extends BaseFragment{
        private static final String KEY_AUDIT_STATUS="AUDIT_STATUS";

        @BindView(R.id.rv_paging)
        PagingRecyclerView<LeaveInfo> mRecyclerView;

        /**
         * The status goes into the arguments bundle, not a field, so it survives when the system
         * recreates the fragment; an enum is Serializable.
         */
        public static LeaveListFragment newInstance(AuditStatus auditStatus){
            Bundle bundle=new Bundle();
            bundle.putSerializable(KEY_AUDIT_STATUS,auditStatus);
            LeaveListFragment fragment=new LeaveListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_leave_list,container,false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Arguments are always set by newInstance. The value is final so the anonymous request
            // callbacks below can capture it.
            final AuditStatus status= (AuditStatus) getArguments().getSerializable(KEY_AUDIT_STATUS);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
            // Each row shows the member name and the text for the request's status code.
            final BaseQuickAdapter<LeaveInfo, BaseViewHolder> adapter = new BaseQuickAdapter<LeaveInfo, BaseViewHolder>(R.layout.item_tow_text) {
                @Override
                protected void convert(BaseViewHolder helper, LeaveInfo item) {
                    helper
                            .setText(R.id.tv_first,item.getMemberName())
                            .setText(R.id.tv_second,AuditStatus.getStatusDescWithCode(item.getStatus()));
                }
            };
            mRecyclerView.setQuickAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter clickedAdapter, View itemView, int position) {
                    startLeaveDetailActivity(adapter.getItem(position));
                }
            });

            // Both callbacks send the same parameters and differ only in refreshData versus
            // appendNewData. For example, if the view asks for pageNum 2 and pageSize 20, the
            // request carries typeCode=status.code, page=2 and limit=20.
            mRecyclerView.setNetworkRequest(new PagingRecyclerView.PageNetworkRequest() {
                @Override
                public void onRefreshStarted(int pageNum, int pageSize) {
                    Map<String,String > params=new HashMap<>();
                    params.put("typeCode",String.valueOf(status.code));
                    params.put("page",String.valueOf(pageNum));
                    params.put("limit",String.valueOf(pageSize));
                    // ViewCallback is tied to mRecyclerView. A successful reply replaces the
                    // list's contents with the returned page.
                    ServerHelper.getInstance().managerGetLeaveList(params, new ViewCallback<PageInfo<LeaveInfo>>(mRecyclerView,new TypeToken<ResponseWrapper<PageInfo<LeaveInfo>>>(){}) {
                        @Override
                        public void onReceived(PageInfo<LeaveInfo> leaveInfoPageInfo) {
                            List<LeaveInfo> leaveInfoList = leaveInfoPageInfo.getList();
                            mRecyclerView.refreshData(leaveInfoList);
                        }
                    });
                }

                @Override
                public void onLoadMoreStarted(int pageNum, int pageSize) {
                    Map<String,String > params=new HashMap<>();
                    params.put("typeCode",String.valueOf(status.code));
                    params.put("page",String.valueOf(pageNum));
                    params.put("limit",String.valueOf(pageSize));
                    // A successful reply adds the page below the rows already shown instead of
                    // replacing them.
                    ServerHelper.getInstance().managerGetLeaveList(params, new ViewCallback<PageInfo<LeaveInfo>>(mRecyclerView,new TypeToken<ResponseWrapper<PageInfo<LeaveInfo>>>(){}) {
                        @Override
                        public void onReceived(PageInfo<LeaveInfo> leaveInfoPageInfo) {
                            List<LeaveInfo> leaveInfoList = leaveInfoPageInfo.getList();
                            mRecyclerView.appendNewData(leaveInfoList);
                        }
                    });
                }
            });
        }

        private void startLeaveDetailActivity(LeaveInfo item) {
            // Request code 0 is the value onActivityResult checks for.
            startActivityForResult(AuditLeaveItemDetailActivity.createIntent(requireContext(),item),0);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only a successful submission, where the detail screen sets RESULT_OK, reloads the
            // list. Leaving the detail screen any other way returns a different result and the
            // list stays as it was.
            if(requestCode==0&&resultCode==Activity.RESULT_OK){
                mRecyclerView.performRefresh();
            }
        }
    }

}
