/*
 * Shows one subordinate's work status for a chosen month. onCreate reads the subordinate's name
 * and workId from the launching intent, labels the header from the cached profile, and asks the
 * presenter for the current month. The presenter answers through setDataList, which fills the
 * views. Tapping the date opens a year-month picker; the chosen month is requested with the same
 * workId and shown as the new label. The presenter itself is supplied by setupActivityComponent
 * through the Dagger component.
 */
package com.hl.ddandroid.ue.ui.work;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.utils.GlideUtils;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.common.view.CommonDatePicker;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.network.response.WorkDetailResp;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.IWorkDetailContract;
import com.hl.ddandroid.ue.presenter.WorkDetailPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.Date;

public class WorkDetailActivity extends BaseIIActivity<WorkDetailPresenter> implements IWorkDetailContract {
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.user_name_tv)
    TextView user_name_tv;
    @BindView(R.id.int_time_tv)
    TextView int_time_tv;
    @BindView(R.id.out_time_tv)
    TextView out_time_tv;
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.date_tv)
    TextView date_tv;
    @BindView(R.id.advance_tv)
    TextView advance_tv;
    @BindView(R.id.advance_money_tv)
    TextView advance_money_tv;
    @BindView(R.id.into_factory_tv)
    TextView into_factory_tv;
    @BindView(R.id.now_time_tv)
    TextView now_time_tv;
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;
    private String realName = "";
    private int workId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_detail);
        // Gives the presenter this activity as its view and context, so it can call back into
        // setDataList before the request at the end of this method.
        if (mPresenter != null) {
            mPresenter.setmView(this);
        }
        if (mPresenter != null) {
            mPresenter.setmContext(this);
        }

        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        // The caller must put "realName" and "workId" in the intent extras; getInt yields 0 when
        // "workId" is absent.
        realName = getIntent().getExtras().getString("realName");
        workId=getIntent().getExtras().getInt("workId");
        // Reads the logged-in user's profile cached under "PERSIS_PROFILE"; its real name labels
        // the header.
        ProfileDetail p = SharePreferenceUtil.getObject("PERSIS_PROFILE", ProfileDetail.class);
        name_tv.setText(p.getRealName() + "的下属");

        title_tv.setText(realName + "的状态");

        user_name_tv.setText(realName);

        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);

        date_tv.setText(year + "年" + month + "月");
        // The label has already used the unpadded month; only the request gets two digits. For
        // example, month "3" is shown as "3月" but sent as "yyyy-03".
        if (month.length()==1){
            month="0"+month;
        }
        mPresenter.getWorkDetailInfo(year + "-" + month,workId);
    }

    @OnClick(R.id.date_tv)
    void onClickDate(){
        // The handler sends time to the presenter unchanged, then splits it on "-" and reads the
        // second part as the month, so time needs at least two parts.
        CommonDatePicker commonDatePicker = new CommonDatePicker(this, CommonDatePicker.Type.YEAR_MONTH, new CommonDatePicker.OnSelectedListener() {
            @Override
            public void onTimeSelected(Date date, String time) {
                mPresenter.getWorkDetailInfo(time,workId);
                String[] times = time.split("-");
                String year = times[0];
                String month = times[1];
                if (month.startsWith("0")){
                    // Drops one leading zero for the label: "03" becomes "3", while "10" stays as
                    // it is.
                    month = month.substring(1,2);
                }

                date_tv.setText(year + "年" + month + "月");
            }
        });
        commonDatePicker.show();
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
    public void onClickEffective(View mView) {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component on top of the app component and injects this activity, which sets
        // mPresenter through WorkDetailActivity_MembersInjector.
        DaggerPersonalComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }


    @Override
    public void setDataList(WorkDetailResp mWorkDetailResp) {
        // All fields come from getData(). A null day shows "未入职" and a null money shows "未预支" in
        // both advance views.
        into_factory_tv.setText(mWorkDetailResp.getData().getFactoryName());
        int_time_tv.setText(mWorkDetailResp.getData().getOnJobDate());
        if (mWorkDetailResp.getData().getDay() == null) {
            out_time_tv.setText("未入职");
        } else {
            out_time_tv.setText(mWorkDetailResp.getData().getDay());
        }
        if (mWorkDetailResp.getData().getMoney() == null) {
            advance_tv.setText("未预支");
            advance_money_tv.setText("未预支");
        } else {
            advance_tv.setText(mWorkDetailResp.getData().getMoney());
            advance_money_tv.setText(mWorkDetailResp.getData().getMoney());
        }
        money_tv.setText(String.valueOf(mWorkDetailResp.getData().getLastMonthSalary()));
        // now_time_tv shows today's month and day when the response arrives, whatever month was
        // requested.
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DATE);
        now_time_tv.setText(month + "月" + date + "日");
        GlideUtils.loadImageForImageView(iv_avatar, mWorkDetailResp.getData().getAvatar());
    }

    @OnClick(R.id.left_icon)
    void onClickBack() {
        // Bound to the back icon; closing the activity is its only action.
        finish();
    }
}
