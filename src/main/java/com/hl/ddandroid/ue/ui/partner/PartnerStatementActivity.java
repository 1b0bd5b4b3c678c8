/*
 * Shows a partner team's monthly settlement statement and lets the user either confirm it or file
 * an objection. onCreate wires the presenter, hides the objection box and asks the presenter for
 * the statement. setData, the contract callback, fills the ten category rows and stores the bill
 * id, year and month. Each row opens a detail screen keyed by a fixed type number plus that year
 * and month. The two checkboxes act as a pair, and reSubmit sends either an objection with the
 * typed text or a confirmation for the stored id; submitSuccess then closes the screen.
 */
package com.hl.ddandroid.ue.ui.partner;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hl.ddandroid.R;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.network.response.data.PartnerStatementDataResp;
import com.hl.ddandroid.ue.UiHelper;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.IPartnerStatementContract;
import com.hl.ddandroid.ue.presenter.PartnerStatementPresenter;

public class PartnerStatementActivity extends BaseIIActivity<PartnerStatementPresenter> implements IPartnerStatementContract {

    @BindView(R.id.title_tv)
    TextView title_tv;   //队名
    @BindView(R.id.time_tv)
    TextView time_tv;    //时间
    @BindView(R.id.work_rl)
    RelativeLayout work_rl;  //工人工资
    @BindView(R.id.staff_num_tv)
    TextView staff_num_tv;    //人数
    @BindView(R.id.staff_money_tv)
    TextView staff_money_tv;  //金额
    @BindView(R.id.lower_rl)
    RelativeLayout lower_rl;  //就业专干提成
    @BindView(R.id.lower_count_num)
    TextView lower_count_num;  //人数
    @BindView(R.id.lower_count_salary)
    TextView lower_count_salary; //金额
    @BindView(R.id.higher_rl)
    RelativeLayout higher_rl;  //就业导师培训费
    @BindView(R.id.higher_salary)
    TextView higher_salary;  //金额
    @BindView(R.id.higher_count)
    TextView higher_count;   //人数
    @BindView(R.id.topper_rl)
    RelativeLayout topper_rl;  //就业服务中心
    @BindView(R.id.topper_salary)
    TextView topper_salary;  //金额
    @BindView(R.id.topper_count)
    TextView topper_count;    //人数
    @BindView(R.id.incubation_rl)
    RelativeLayout incubation_rl; //就业中心孵化收入
    @BindView(R.id.incubation_income)
    TextView incubation_income; //金额
    @BindView(R.id.incubation_incomeCount)
    TextView incubation_incomeCount; //人数
    @BindView(R.id.incubation_expend_rl)
    RelativeLayout incubation_expend_rl;  //就业中心孵化支出
    @BindView(R.id.incubation_expend)
    TextView incubation_expend;   //金额
    @BindView(R.id.incubation_expend_count)
    TextView incubation_expend_count;  //人数
    @BindView(R.id.rHigher_rl)
    RelativeLayout rHigher_rl;    //就业导师培训费待分配
    @BindView(R.id.rHigher_salary)
    TextView rHigher_salary;  //金额
    @BindView(R.id.rHigher_salary_count)
    TextView rHigher_salary_count;  //人数
    @BindView(R.id.insurance_expenses_rl)
    RelativeLayout insurance_expenses_rl;  //代提取保险费
    @BindView(R.id.insurance_expenses)
    TextView insurance_expenses;  //金额
    @BindView(R.id.insurance_expenses_count)
    TextView insurance_expenses_count;  //人数
    @BindView(R.id.person_tax_rl)
    RelativeLayout person_tax_rl;   //代提取个人所得税
    @BindView(R.id.person_tax)
    TextView person_tax;   //金额
    @BindView(R.id.person_tax_count)
    TextView person_tax_count;   //人数
    @BindView(R.id.platform_fee_rl)
    RelativeLayout platform_fee_rl;  //平台服务费
    @BindView(R.id.platform_fee)
    TextView platform_fee;
    @BindView(R.id.platform_fee_count)
    TextView platform_fee_count;

    @BindView(R.id.ss_cb)
    CheckBox ss_cb;   //退单
    @BindView(R.id.submit_cb)
    CheckBox submit_cb;
    @BindView(R.id.re_cancel_tv)
    TextView re_cancel_tv;
    @BindView(R.id.re_submit_tv)
    TextView re_submit_tv;

    @BindView(R.id.submit_rl) //确认
    RelativeLayout submit_rl;
    @BindView(R.id.submit_rl1)   //退单 确认
    RelativeLayout submit_rl1;
    @BindView(R.id.represention_tv)
    EditText represention_tv;
    @BindView(R.id.represention_cl)
    ConstraintLayout represention_cl;

    /**
     * Bill id, year and month all stay 0 until setData runs, so a row click or submit before the
     * data arrives sends 0 values.
     */
    private int id = 0; //账单id
    private int year;//年
    private  int month;//月

    /**
     * Each row handler passes its own type number, 1 (worker salary) through 10 (platform fee),
     * with a matching title, together with the year and month stored by the last setData call.
     */
    @OnClick(R.id.work_rl)
    void onClickWorkRl() {
        UiHelper.gotoPartnerStatementDetailActivity(mContext, 1, "员工工资结算", year, month);
    }

    @OnClick(R.id.lower_rl)
    void onClickLowerRl() {
        UiHelper.gotoPartnerStatementDetailActivity(mContext, 2, "就业专干提成结算", year, month);
    }

    @OnClick(R.id.higher_rl)
    void onClickHigherRl() {
        UiHelper.gotoPartnerStatementDetailActivity(mContext, 3, "就业导师培训费结算", year, month);
    }

    @OnClick(R.id.topper_rl)
    void onClickTopperRl() {
        UiHelper.gotoPartnerStatementDetailActivity(mContext, 4, "就业服务中心结算", year, month);
    }

    @OnClick(R.id.incubation_rl)
    void onClickIncubationRl() {
        UiHelper.gotoPartnerStatementDetailActivity(mContext, 5, "就业中心孵化收入", year, month);
    }

    @OnClick(R.id.incubation_expend_rl)
    void onClickIncubationExpendRl() {
        UiHelper.gotoPartnerStatementDetailActivity(mContext, 6, "就业中心孵化支出", year, month);
    }

    @OnClick(R.id.rHigher_rl)
    void onClickRHigherRl() {
        UiHelper.gotoPartnerStatementDetailActivity(mContext, 7, "就业导师培训费待分配结算", year, month);
    }

    @OnClick(R.id.insurance_expenses_rl)
    void onClickInsuranceExpensesRl() {
        UiHelper.gotoPartnerStatementDetailActivity(mContext, 8, "代提取保险费结算", year, month);
    }

    @OnClick(R.id.person_tax_rl)
    void onClickPersonTaxRl() {
        UiHelper.gotoPartnerStatementDetailActivity(mContext, 9, "代提取个人所得税费结算", year, month);
    }

    @OnClick(R.id.platform_fee_rl)
    void onClickPlatformFeeRl() {
        UiHelper.gotoPartnerStatementDetailActivity(mContext, 10, "平台服务费结算", year, month);
    }

    @Override
    protected boolean setUI() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_statement);
        // Attaches this activity as the presenter's view and context before the statement request
        // below is made.
        if (mPresenter != null) {
            mPresenter.setmView(this);
            mPresenter.setmContext(this);
        }
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        // The objection box starts hidden and is only shown again by the objection checkbox.
        represention_cl.setVisibility(View.GONE); //隐藏了
        mPresenter.getPartnerStatement();
        // This listener fires on every change of the checked state, including setChecked(false)
        // from onClickSubmitCb, so unchecking the objection box from code also hides the objection
        // input; the click handler below repeats the same show/hide for user taps.
        ss_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {  //申请退单
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true){
                    represention_cl.setVisibility(View.VISIBLE);
                }else {
                    represention_cl.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A CheckBox toggles its state before the click handler runs, so isChecked here is already the
     * new state. Checking the objection box unchecks the confirm box, highlights its own label and
     * shows the input; unchecking only restores the black label and hides the input. submit_rl1 is
     * made visible on every tap, whichever way it goes.
     */
    @OnClick(R.id.ss_cb)
    void onClickSsCb() {
        submit_rl1.setVisibility(View.VISIBLE);
        if (ss_cb.isChecked()){
            submit_cb.setChecked(false);
            ss_cb.setTextColor(getResources().getColor(R.color.colorPrimary));
            submit_cb.setTextColor(getResources().getColor(R.color.black));
            represention_cl.setVisibility(View.VISIBLE); //选中时，显示
        }else {
            ss_cb.setTextColor(getResources().getColor(R.color.black));
            represention_cl.setVisibility(View.GONE); //未选中时，隐藏
        }
    }
    /**
     * Mirror of onClickSsCb: checking confirm clears the objection box and hides the input, while
     * unchecking only resets the label colour.
     */
    @OnClick(R.id.submit_cb)
    void onClickSubmitCb() {
        submit_rl1.setVisibility(View.VISIBLE);
        if (submit_cb.isChecked()){
            ss_cb.setChecked(false);
            submit_cb.setTextColor(getResources().getColor(R.color.colorPrimary));
            ss_cb.setTextColor(getResources().getColor(R.color.black));
            represention_cl.setVisibility(View.GONE); //隐藏了
        }else {
            submit_cb.setTextColor(getResources().getColor(R.color.black));
        }
    }
    /**
     * Cancel closes the screen without sending anything.
     */
    @OnClick(R.id.re_cancel_tv)
    void reCancel() {
        finish();
    }

    /**
     * The objection box alone picks the request: checked sends the bill id with the trimmed input
     * text as an objection, while any other state, including neither box checked, sends a
     * confirmation for the id.
     */
    @OnClick(R.id.re_submit_tv)
    void reSubmit() {
        if (ss_cb.isChecked()){
            mPresenter.repPartnerStatement(id,represention_tv.getText().toString().trim());
        }else {
            mPresenter.confirmPartnerStatement(id);
        }
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected boolean supportEventBus() {
        return true;
    }

    @Override
    public void onClickEffective(View view) {  //暂未使用

    }


    /**
     * Two checks in turn set the button areas, and the second sets both submit areas in each
     * branch, so it decides their final state: they show only when the representation is an empty
     * string and the statement is not confirmed, otherwise both are hidden along with the
     * objection input. For example, confirmed false with representation "disputed" hides
     * everything. A null representation would throw at the equals call.
     */
    @Override
    public void setData(PartnerStatementDataResp data) {
        if (data.isComfired()){  //已结算为true
            submit_rl.setVisibility(View.GONE);
            submit_rl1.setVisibility(View.GONE);
            represention_cl.setVisibility(View.GONE);
        } else {
            submit_rl.setVisibility(View.VISIBLE);
            submit_rl1.setVisibility(View.VISIBLE);
        }
        if (data.getRepresention().equals("") && !data.isComfired()){
            submit_rl.setVisibility(View.VISIBLE);
            submit_rl1.setVisibility(View.VISIBLE);
        }else{
            submit_rl.setVisibility(View.GONE);
            submit_rl1.setVisibility(View.GONE);
            represention_cl.setVisibility(View.GONE);
        }
        // Kept for later row clicks and for reSubmit.
        id = data.getId();
        year = data.getYear();
        month = data.getMonth();
        title_tv.setText(data.getTeamName());
        // Counts are shown as "N/人" and amounts as their plain string form; %s prints a null
        // argument as "null" rather than throwing.
        time_tv.setText(String.format("结算时间：%s", data.getCountTime()));
        staff_num_tv.setText(String.format("%s/人", data.getWorkerCount()));
        staff_money_tv.setText(String.format("%s", data.getWorkerSalary()));
        lower_count_num.setText(String.format("%s/人", data.getLowerCount()));
        lower_count_salary.setText(String.format("%s", data.getLowerSalary()));
        higher_count.setText(String.format("%s/人", data.getHigherCount()));
        higher_salary.setText(String.format("%s", data.getHigherSalary()));
        topper_count.setText(String.format("%s/人", data.getTopperCount()));
        topper_salary.setText(String.format("%s", data.getTopperSalary()));
        incubation_incomeCount.setText(String.format("%s/人", data.getIncubationIncomeCount()));
        incubation_income.setText(String.format("%s", data.getIncubationIncome()));
        incubation_expend_count.setText(String.format("%s/人", data.getIncubationExpendCount()));
        incubation_expend.setText(String.format("%s", data.getIncubationExpend()));
        rHigher_salary_count.setText(String.format("%s/人", data.getrHigherSalaryCount()));
        rHigher_salary.setText(String.format("%s", data.getrHigherSalary()));
        insurance_expenses_count.setText(String.format("%s/人", data.getInsuranceExpensesCount()));
        insurance_expenses.setText(String.format("%s", data.getInsuranceExpenses()));
        person_tax_count.setText(String.format("%s/人", data.getPersonTaxCount()));
        person_tax.setText(String.format("%s", data.getPersonTax()));
        platform_fee_count.setText(String.format("%s/人", data.getPlatformFeeCount()));
        platform_fee.setText(String.format("%s", data.getPlatformFee()));
    }

    /**
     * Contract callback that simply closes the statement screen.
     */
    @Override
    public void submitSuccess() {
        finish();
    }

}
