/*
 * Shows a partner's settlement detail for one year and month as a list of rows plus a row of
 * totals, for statement types 1 to 10 read from the intent. onCreate reads type, year, month and
 * title, asks the presenter for the data with an empty keyword, and builds the adapter.
 * initAdapter picks the row layout and the visible summary block from type. setDataDetailList, the
 * contract callback for a response, replaces the rows and recomputes the totals for the same type.
 * The search field resends the request with its trimmed text, and convert uses the shared index
 * field so that only the first row shows column headers.
 */
package com.hl.ddandroid.ue.ui.partner;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.ddandroid.R;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.network.response.PartnerStatementDetailResp;
import com.hl.ddandroid.network.response.entity.PartnerStatementDetai;
import com.hl.ddandroid.ue.base.BaseIIActivity;
import com.hl.ddandroid.ue.contract.IPartnerStatementDetailContract;
import com.hl.ddandroid.ue.presenter.PartnerStatementDetailPresenter;
import com.hl.ddandroid.util.BigDecimalUtil;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.SmartUtil;

/**
 * @Describe 合伙人结算明细
 */
public class PartnerStatementDetailActivity extends BaseIIActivity<PartnerStatementDetailPresenter> implements IPartnerStatementDetailContract {

    /**
     * Set once in onCreate to the settlement period built from the year and month extras.
     */
    @BindView(R.id.time_tv)
    TextView time_tv;

    /**
     * Three-value summary filled by setDataDetailList for types 4, 8, 9 and 10, the types for
     * which initAdapter shows total_ll3: row count, first sum, second sum.
     */
    @BindView(R.id.total3)
    TextView total3;

    @BindView(R.id.company_total3)
    TextView company_total3;

    @BindView(R.id.total_money3)
    TextView total_money3;

    /**
     * Four-value summary filled for types 2, 3, 5, 6 and 7, the types for which initAdapter shows
     * total_ll4: row count, then the three sums that type collects.
     */
    @BindView(R.id.total4)
    TextView total4;

    @BindView(R.id.company_total4)
    TextView company_total4;

    @BindView(R.id.size_tv4)
    TextView size_tv4;

    @BindView(R.id.total_money4)
    TextView total_money4;

    @BindView(R.id.company_total5)
    TextView company_total5;

    @BindView(R.id.size_tv5)
    TextView size_tv5;

    @BindView(R.id.people_total5)
    TextView people_total5;

    @BindView(R.id.total_money5)
    TextView total_money5;

    /**
     * Five-value summary used only for type 1. The view names do not match what is written:
     * size_tv6 gets total hours, people_total6 gets grants, total_time6 gets deductions and
     * total_money6 gets actual income.
     */
    @BindView(R.id.company_total6)
    TextView company_total6;

    @BindView(R.id.size_tv6)
    TextView size_tv6;

    @BindView(R.id.people_total6)
    TextView people_total6;

    @BindView(R.id.total_time6)
    TextView total_time6;

    @BindView(R.id.total_money6)
    TextView total_money6;

    /**
     * Row list. It gets a vertical LinearLayoutManager, mAdapter and a 4dp item spacing in
     * initAdapter.
     */
    @BindView(R.id.rv)
    RecyclerView rv;


    /**
     * Its text is sent as the search keyword when it is clicked. The first request from onCreate
     * sends an empty keyword instead.
     */
    @BindView(R.id.tv_search)
    EditText tv_search;


    /**
     * Built in initAdapter with the row layout chosen by type. setDataDetailList replaces its
     * whole list on every response.
     */
    private BaseQuickAdapter<PartnerStatementDetai, BaseViewHolder> mAdapter;

    @BindView(R.id.total_cl3)
    TextView total_cl3;

    @BindView(R.id.total_ll3)
    ConstraintLayout total_ll3;

    @BindView(R.id.total_cl4)
    TextView total_cl4;

    @BindView(R.id.total_ll4)
    ConstraintLayout total_ll4;


    @BindView(R.id.total_cl5)
    TextView total_cl5;

    @BindView(R.id.total_ll5)
    ConstraintLayout total_ll5;


    @BindView(R.id.total_cl6)
    TextView total_cl6;

    @BindView(R.id.total_ll6)
    ConstraintLayout total_ll6;

    @BindView(R.id.title_bar)
    RelativeLayout title_bar;

    /**
     * Shows the "title" string extra as it was passed in.
     */
    @BindView(R.id.title_tv)
    TextView title_tv;


    // Statement category passed in the intent extras; selects layout, columns and totals
    private int type;

    // 0 while the first row is bound, so that row shows the column headers
    private int index = 0;


    /**
     * Row count of the latest response. It is shown as the first summary value for every handled
     * type.
     */
    private int size = 0;
    /**
     * Generic running sums whose meaning depends on type. For types 2, 3, 7 and 8 totalTime holds
     * a person count, for 9 it holds income. They stay fields across responses, which is why
     * setDataDetailList zeroes them first.
     */
    private double totalTime = 0.00;
    private double buzhu = 0.00;
    private double koukuan = 0.00;
    private double total = 0.00;

    /**
     * Read from the extras in onCreate and sent again unchanged with every search, so a search
     * stays within the same settlement month.
     */
    private int year, month;

    private String title;


    /**
     * type must be read before initAdapter runs, because initAdapter switches on it to pick the
     * layout and summary block. All four extras come from getIntent().getExtras().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_statement_detail);
        if (mPresenter != null) {
            mPresenter.setmView(this);
            mPresenter.setmContext(this);
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        // Extras read with getInt default to 0 when the key is absent. Type 0 matches no case in
        // either switch.
        type = getIntent().getExtras().getInt("type");
        year = getIntent().getExtras().getInt("year");
        month = getIntent().getExtras().getInt("month");
        title = getIntent().getExtras().getString("title");
        // The first load uses an empty keyword, so it is not narrowed by a search term.
        mPresenter.getStatementDetail(year, month, type, "");
        // Year and month are formatted with %s as plain integers, so month 5 shows as "5月", not
        // "05月".
        time_tv.setText(String.format("结算时间：%s年%s月", year, month));
        title_tv.setText(title);
        initAdapter();
    }

    @Override
    protected boolean supportEventBus() {
        return true;
    }

    @Override
    protected boolean setUI() {
        return false;
    }

    /**
     * Builds the Dagger component from the app-wide component and injects this activity.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void onClickEffective(View view) {

    }

    /**
     * The back arrow only closes this screen. No result is returned.
     */
    @OnClick({R.id.arrow_iv})
    void onClickBack() {
        finish();
    }


    /**
     * Takes the list from resp.getData().getList(), hands it to the adapter and sums fields of
     * every row into the shared totals. Then it writes them into the summary block that
     * initAdapter made visible for this type, so the two switches must agree on which block each
     * type uses.
     */
    @Override
    public void setDataDetailList(PartnerStatementDetailResp resp) {
        // setList replaces the rows rather than appending, so a search result fully replaces the
        // previous month list.
        mAdapter.setList(resp.getData().getList());
        size = resp.getData().getList().size();

        // Without this reset, a second response, such as a search, would add its sums on top of
        // the first response's sums.
        totalTime = 0.00;
        buzhu = 0.00;
        koukuan = 0.00;
        total = 0.00;

        // Any type outside 1 to 10 updates only the list and size; no summary text is written.
        switch (type){
            // Type 1 sums four money and hour fields over all rows. Example: two rows with 8.5 and
            // 10 hours give totalTime 18.5, shown as "18.5" in size_tv6.
            case 1:
                for (int i = 0;i < resp.getData().getList().size();i++){
                    totalTime = BigDecimalUtil.addDouble(totalTime,resp.getData().getList().get(i).getTotalJobHour());
                    buzhu =  BigDecimalUtil.addDouble(buzhu,resp.getData().getList().get(i).getGrants());
                    koukuan =  BigDecimalUtil.addDouble(koukuan,resp.getData().getList().get(i).getDeduction());
                    total =  BigDecimalUtil.addDouble(total,resp.getData().getList().get(i).getActualIncome());
                }
                company_total6.setText(String.valueOf(size));
                size_tv6.setText(String.valueOf(totalTime));
                people_total6.setText(String.valueOf(buzhu));
                total_time6.setText(String.valueOf(koukuan));
                total_money6.setText(String.valueOf(total));
                break;
            case 2:
            case 3:
                // Types 2 and 3 put the person count in totalTime. Because the sum is a double,
                // rows with 3 and 5 persons show as "8.0".
                for (int i = 0;i < resp.getData().getList().size();i++){
                    totalTime = BigDecimalUtil.addDouble(totalTime,resp.getData().getList().get(i).getPersonCount());
                    buzhu =  BigDecimalUtil.addDouble(buzhu,resp.getData().getList().get(i).getTotalJobHour());
                    koukuan =  BigDecimalUtil.addDouble(koukuan,resp.getData().getList().get(i).getActualIncome());
                }
                // String.valueOf on a double always prints a decimal part: an empty list shows "0"
                // in total4 but "0.0" in each sum field.
                total4.setText(String.valueOf(size));
                company_total4.setText(String.valueOf(totalTime));
                size_tv4.setText(String.valueOf(buzhu));
                total_money4.setText(String.valueOf(koukuan));
                break;
            // Type 4 sums hours into totalTime and actual income into buzhu. Only the three-value
            // block is filled.
            case 4:
                for (int i = 0;i < resp.getData().getList().size();i++){
                    totalTime = BigDecimalUtil.addDouble(totalTime,resp.getData().getList().get(i).getTotalJobHour());
                    buzhu =  BigDecimalUtil.addDouble(buzhu,resp.getData().getList().get(i).getActualIncome());
                }
                total3.setText(String.valueOf(size));
                company_total3.setText(String.valueOf(totalTime));
                total_money3.setText(String.valueOf(buzhu));
                break;
            // Types 5 and 6 share one loop: hours, total income and incubation income go into the
            // four-value block.
            case 5:
            case 6:
                for (int i = 0;i < resp.getData().getList().size();i++){
                    totalTime = BigDecimalUtil.addDouble(totalTime,resp.getData().getList().get(i).getTotalJobHour());
                    buzhu =  BigDecimalUtil.addDouble(buzhu,resp.getData().getList().get(i).getTotalIncome());
                    koukuan =  BigDecimalUtil.addDouble(koukuan,resp.getData().getList().get(i).getIncubationIncome());
                }
                total4.setText(String.valueOf(size));
                company_total4.setText(String.valueOf(totalTime));
                size_tv4.setText(String.valueOf(buzhu));
                total_money4.setText(String.valueOf(koukuan));
                break;
            // Type 7 differs from 2 and 3 only in the money column, which sums getrHigherIncome
            // instead of actual income.
            case 7:
                for (int i = 0;i < resp.getData().getList().size();i++){
                    totalTime = BigDecimalUtil.addDouble(totalTime,resp.getData().getList().get(i).getPersonCount());
                    buzhu =  BigDecimalUtil.addDouble(buzhu,resp.getData().getList().get(i).getTotalJobHour());
                    koukuan =  BigDecimalUtil.addDouble(koukuan,resp.getData().getList().get(i).getrHigherIncome());
                }
                total4.setText(String.valueOf(size));
                company_total4.setText(String.valueOf(totalTime));
                size_tv4.setText(String.valueOf(buzhu));
                total_money4.setText(String.valueOf(koukuan));
                break;
            // Type 8 skips buzhu, so insurance fee goes through koukuan. Person count is shown in
            // company_total3, e.g. rows with 2 and 4 persons show "6.0".
            case 8:
                for (int i = 0;i < resp.getData().getList().size();i++){
                    totalTime = BigDecimalUtil.addDouble(totalTime,resp.getData().getList().get(i).getPersonCount());
                    koukuan =  BigDecimalUtil.addDouble(koukuan,resp.getData().getList().get(i).getInsuranceFee());
                }
                total3.setText(String.valueOf(size));
                company_total3.setText(String.valueOf(totalTime));
                total_money3.setText(String.valueOf(koukuan));
                break;
            // Type 9 sums personal income and personal tax. Here totalTime holds money, not hours.
            case 9:
                for (int i = 0;i < resp.getData().getList().size();i++){
                    totalTime = BigDecimalUtil.addDouble(totalTime,resp.getData().getList().get(i).getPersonIncome());
                    buzhu =  BigDecimalUtil.addDouble(buzhu,resp.getData().getList().get(i).getPersonTax());
                }
                total3.setText(String.valueOf(size));
                company_total3.setText(String.valueOf(totalTime));
                total_money3.setText(String.valueOf(buzhu));
                break;
            // Type 10 sums hours and platform fee into the three-value block.
            case 10:
                for (int i = 0;i < resp.getData().getList().size();i++){
                    totalTime = BigDecimalUtil.addDouble(totalTime,resp.getData().getList().get(i).getTotalJobHour());
                    buzhu =  BigDecimalUtil.addDouble(buzhu,resp.getData().getList().get(i).getPlatformFee());
                }
                total3.setText(String.valueOf(size));
                company_total3.setText(String.valueOf(totalTime));
                total_money3.setText(String.valueOf(buzhu));
                break;
        }

    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Each summary block is hidden first and exactly one is shown again below, so the unused
        // blocks stay gone for the life of the screen.
        rv.setLayoutManager(new LinearLayoutManager(this));
        total_ll3.setVisibility(View.GONE);
        total_ll4.setVisibility(View.GONE);
        total_ll5.setVisibility(View.GONE);
        total_ll6.setVisibility(View.GONE);

        // Stays 0 if type matches no case, and then all four summary blocks remain hidden.
        int layoutId = 0;

        // Six-column layout for type 1, five-column for 2, 3, 5, 6 and 7, four-column for 4, 8 and
        // 10, three-column for 9. convert must only touch view ids that exist in the chosen
        // layout.
        switch (type){
            case 1:
                layoutId = R.layout.item_partner_statment_detail_list6;
                total_ll6.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 7:
                layoutId = R.layout.item_partner_statment_detail_list5;
                total_ll4.setVisibility(View.VISIBLE);
                break;
            case 3:
                layoutId = R.layout.item_partner_statment_detail_list5;
                total_ll4.setVisibility(View.VISIBLE);
                break;
            case 4:
            case 8:
            case 10:
                layoutId = R.layout.item_partner_statment_detail_list4;
                total_ll3.setVisibility(View.VISIBLE);
                break;
            case 9:
                layoutId = R.layout.item_partner_statment_detail_list3;
                total_ll3.setVisibility(View.VISIBLE);
                break;
            case 5:
            case 6:
                layoutId = R.layout.item_partner_statment_detail_list5;
                total_ll4.setVisibility(View.VISIBLE);
                break;
        }
        // convert fills each row from a PartnerStatementDetai item. Every row layout carries
        // header views (the item_* ids and bg_ll) plus value views, and the header views are shown
        // only on adapter position 0.
        mAdapter = new BaseQuickAdapter<PartnerStatementDetai, BaseViewHolder>(layoutId) {

            @Override
            protected void convert(BaseViewHolder holder, PartnerStatementDetai item) {
                // Recomputed on every bind from the holder's position, so the value left by an
                // earlier bind never carries over. Position 0 gives 0 and shows headers; any other
                // position gives 1.
                index = holder.getAdapterPosition() == 0 ? 0 : 1;
                // Each branch has the same shape: show or hide the header views, write the fixed
                // header labels, then write the item's values. Header labels are written even on
                // rows where they are hidden.
                switch (type){
                    case 9:
                        // setGone(id, false) shows a view and setGone(id, true) hides it. Both
                        // branches are needed because holders are recycled: a holder that once
                        // showed headers at position 0 must hide them again when rebound lower
                        // down.
                        if (index == 0) {
                            holder.setGone(R.id.item_name_tv, false);
                            holder.setGone(R.id.item_total_time_tv, false);
                            holder.setGone(R.id.item_money_tv, false);
                            holder.setGone(R.id.bg_ll, false);
                            index = 1;
                        } else {
                            holder.setGone(R.id.item_name_tv, true);
                            holder.setGone(R.id.item_total_time_tv, true);
                            holder.setGone(R.id.item_money_tv, true);
                            holder.setGone(R.id.bg_ll, true);
                        }
                        holder.setText(R.id.item_name_tv,"姓名");
                        holder.setText(R.id.item_total_time_tv,"收入");
                        holder.setText(R.id.item_money_tv,"个税");
                        // Values are written with String.valueOf, so a numeric income of 3000
                        // shows as "3000.0" if the getter returns a double.
                        holder.setText(R.id.name_tv,item.getPersonName());
                        holder.setText(R.id.total_time_tv,String.valueOf(item.getPersonIncome()));
                        holder.setText(R.id.money_tv,String.valueOf(item.getPersonTax()));
                        break;
                    case 2:
                    case 3:
                    case 7:
                        // Types 2, 3 and 7 share one five-column branch. Only the name header, the
                        // name source and the money column depend on the exact type.
                        if (index == 0) {
                            holder.setGone(R.id.item_name_tv, false);
                            holder.setGone(R.id.item_company_tv, false);
                            holder.setGone(R.id.item_total_time_tv, false);
                            holder.setGone(R.id.item_total_tv, false);
                            holder.setGone(R.id.item_money_tv, false);
                            holder.setGone(R.id.bg_ll, false);

                            index = 1;
                        } else {
                            holder.setGone(R.id.item_name_tv, true);
                            holder.setGone(R.id.item_company_tv, true);
                            holder.setGone(R.id.item_total_time_tv, true);
                            holder.setGone(R.id.item_total_tv, true);
                            holder.setGone(R.id.item_money_tv, true);
                            holder.setGone(R.id.bg_ll, true);

                        }

                        // Type 2 labels the name column 专干姓名; types 3 and 7 both use 导师姓名.
                        switch (type){
                            case 2:
                                holder.setText(R.id.item_name_tv,"专干姓名");
                                break;
                            case 3:
                                holder.setText(R.id.item_name_tv,"导师姓名");
                                break;
                            case 7:
                                holder.setText(R.id.item_name_tv,"导师姓名");
                                break;
                        }

                        holder.setText(R.id.item_company_tv,"就业单位");
                        holder.setText(R.id.item_total_time_tv,"总人数");
                        holder.setText(R.id.item_total_tv,"总工时");
                        // Type 7 labels the money column 待分配收入 and fills it from getrHigherIncome.
                        // Types 2 and 3 use 实际收入 and actual income, matching the sums in
                        // setDataDetailList.
                        if (type == 7){
                            holder.setText(R.id.item_money_tv,"待分配收入");
                        }else {
                            holder.setText(R.id.item_money_tv,"实际收入");
                        }
                        // The name comes from a different field per type: getHigherName for 3,
                        // getrHigherName for 7, and getLowerName for 2.
                        if (type == 3){
                            holder.setText(R.id.name_tv,item.getHigherName());
                        }else if (type == 7){
                            holder.setText(R.id.name_tv,item.getrHigherName());
                        }else {
                            holder.setText(R.id.name_tv,item.getLowerName());
                        }
                        holder.setText(R.id.company_tv,item.getFactoryName());
                        holder.setText(R.id.total_time_tv, String.valueOf(item.getPersonCount()));
                        holder.setText(R.id.total_tv,String.valueOf(item.getTotalJobHour()));

                        if (type == 7){
                            holder.setText(R.id.money_tv,String.valueOf(item.getrHigherIncome()));
                        }else {
                            holder.setText(R.id.money_tv,String.valueOf(item.getActualIncome()));
                        }
                        break;
                    // Type 4 uses the four-column layout and writes hours into the koukuan_tv
                    // view, so the view id does not describe the column shown.
                    case 4:
                        if (index == 0) {
                            holder.setGone(R.id.item_name_tv, false);
                            holder.setGone(R.id.item_company_tv, false);
                            holder.setGone(R.id.item_koukuan_tv, false);
                            holder.setGone(R.id.item_money_tv, false);
                            holder.setGone(R.id.bg_ll, false);

                            index = 1;
                        } else {
                            holder.setGone(R.id.item_name_tv, true);
                            holder.setGone(R.id.item_company_tv, true);
                            holder.setGone(R.id.item_koukuan_tv, true);
                            holder.setGone(R.id.item_money_tv, true);
                            holder.setGone(R.id.bg_ll, true);
                        }
                        holder.setText(R.id.item_name_tv,"员工姓名");
                        holder.setText(R.id.item_company_tv,"就业单位");
                        holder.setText(R.id.item_koukuan_tv,"总工时");
                        holder.setText(R.id.item_money_tv,"实际收入");
                        holder.setText(R.id.name_tv,item.getWorkerName());
                        holder.setText(R.id.company_tv,item.getFactoryName());
                        holder.setText(R.id.koukuan_tv,String.valueOf(item.getTotalJobHour()));
                        holder.setText(R.id.money_tv,String.valueOf(item.getActualIncome()));
                        break;
                    // Type 1 is the only type that fills all six columns: worker, employer,
                    // monthly hours, grants, deductions and actual income, the same four numeric
                    // fields that setDataDetailList sums for it.
                    case 1:
                        if (index == 0) {
                            holder.setGone(R.id.item_name_tv, false);
                            holder.setGone(R.id.item_company_tv, false);
                            holder.setGone(R.id.item_total_time_tv, false);
                            holder.setGone(R.id.item_total_tv, false);
                            holder.setGone(R.id.item_koukuan_tv, false);
                            holder.setGone(R.id.item_money_tv, false);
                            holder.setGone(R.id.bg_ll, false);

                            index = 1;
                        } else {
                            holder.setGone(R.id.item_name_tv, true);
                            holder.setGone(R.id.item_company_tv, true);
                            holder.setGone(R.id.item_total_time_tv, true);
                            holder.setGone(R.id.item_total_tv, true);
                            holder.setGone(R.id.item_koukuan_tv, true);
                            holder.setGone(R.id.item_money_tv, true);
                            holder.setGone(R.id.bg_ll, true);
                        }
                        holder.setText(R.id.item_name_tv,"员工姓名");
                        holder.setText(R.id.item_company_tv,"就业单位");
                        holder.setText(R.id.item_total_time_tv,"月总工时");
                        holder.setText(R.id.item_total_tv,"补助");
                        holder.setText(R.id.item_koukuan_tv,"扣款");
                        holder.setText(R.id.item_money_tv,"实际收入");
                        holder.setText(R.id.name_tv,item.getWorkerName());
                        holder.setText(R.id.company_tv,item.getFactoryName());
                        holder.setText(R.id.total_time_tv,String.valueOf(item.getTotalJobHour()));
                        holder.setText(R.id.total_tv,String.valueOf(item.getGrants()));
                        holder.setText(R.id.koukuan_tv,String.valueOf(item.getDeduction()));
                        holder.setText(R.id.money_tv,String.valueOf(item.getActualIncome()));
                        break;
                    // Types 5 and 6 list per-centre rows. company_tv shows the person count rather
                    // than an employer.
                    case 5:
                    case 6:
                        if (index == 0) {
                            holder.setGone(R.id.item_name_tv, false);
                            holder.setGone(R.id.item_company_tv, false);
                            holder.setGone(R.id.item_total_time_tv, false);
                            holder.setGone(R.id.item_total_tv, false);
                            holder.setGone(R.id.item_money_tv, false);
                            holder.setGone(R.id.bg_ll, false);

                            index = 1;
                        } else {
                            holder.setGone(R.id.item_name_tv, true);
                            holder.setGone(R.id.item_company_tv, true);
                            holder.setGone(R.id.item_total_time_tv, true);
                            holder.setGone(R.id.item_total_tv, true);
                            holder.setGone(R.id.item_money_tv, true);
                            holder.setGone(R.id.bg_ll, true);
                        }
                        holder.setText(R.id.item_name_tv,"中心名称");
                        holder.setText(R.id.item_company_tv,"总人数");
                        holder.setText(R.id.item_total_time_tv,"总工时");
                        holder.setText(R.id.item_total_tv,"总收入");

                        // Only the header differs between 5 (孵化收入) and 6 (孵化支出). Both fill the
                        // column from getIncubationIncome.
                        if (type == 5){
                            holder.setText(R.id.item_money_tv,"孵化收入");
                        }else {
                            holder.setText(R.id.item_money_tv,"孵化支出");
                        }

                        holder.setText(R.id.name_tv,item.getLowteamName());
                        holder.setText(R.id.company_tv,String.valueOf(item.getPersonCount()));
                        holder.setText(R.id.total_time_tv,String.valueOf(item.getTotalJobHour()));
                        holder.setText(R.id.total_tv,String.valueOf(item.getTotalIncome()));
                        holder.setText(R.id.money_tv,String.valueOf(item.getIncubationIncome()));
                        break;
                    // Type 8 lists insurance per officer. The koukuan column holds the insurance
                    // kind and the money column holds the fee.
                    case 8:
                        if (index == 0) {
                            holder.setGone(R.id.item_name_tv, false);
                            holder.setGone(R.id.item_company_tv, false);
                            holder.setGone(R.id.item_koukuan_tv, false);
                            holder.setGone(R.id.item_money_tv, false);

                            holder.setGone(R.id.bg_ll, false);

                            index = 1;
                        } else {
                            holder.setGone(R.id.item_name_tv, true);
                            holder.setGone(R.id.item_company_tv, true);
                            holder.setGone(R.id.item_koukuan_tv, true);

                            holder.setGone(R.id.item_money_tv, true);
                            holder.setGone(R.id.bg_ll, true);
                        }
                        holder.setText(R.id.item_name_tv,"专干姓名");
                        holder.setText(R.id.item_company_tv,"总人数");

                        holder.setText(R.id.item_koukuan_tv,"险种");
                        holder.setText(R.id.item_money_tv,"保险费");

                        holder.setText(R.id.name_tv,item.getLowerName());
                        holder.setText(R.id.company_tv,String.valueOf(item.getPersonCount()));

                        String insurance ;
                        // Only an insurance type of exactly 1 shows 社会保险 (social insurance); 0, 2
                        // or any other value shows 商业险 (commercial insurance).
                        if (item.getInsuranceType() == 1){
                            insurance = "社会保险";
                        }else {
                            insurance = "商业险";
                        }
                        holder.setText(R.id.koukuan_tv,insurance);

                        holder.setText(R.id.money_tv,String.valueOf(item.getInsuranceFee()));
                        break;
                    // Type 10 shows worker, employer, hours and the platform fee under the 服务费
                    // header. These are the same hours and fee that setDataDetailList totals for
                    // it.
                    case 10:
                        if (index == 0) {
                            holder.setGone(R.id.item_name_tv, false);
                            holder.setGone(R.id.item_company_tv, false);
                            holder.setGone(R.id.item_koukuan_tv, false);
                            holder.setGone(R.id.item_money_tv, false);

                            holder.setGone(R.id.bg_ll, false);

                            index = 1;
                        } else {
                            holder.setGone(R.id.item_name_tv, true);
                            holder.setGone(R.id.item_company_tv, true);
                            holder.setGone(R.id.item_koukuan_tv, true);

                            holder.setGone(R.id.item_money_tv, true);
                            holder.setGone(R.id.bg_ll, true);
                        }
                        holder.setText(R.id.item_name_tv,"员工姓名");
                        holder.setText(R.id.item_company_tv,"就业单位");

                        holder.setText(R.id.item_koukuan_tv,"总工时");
                        holder.setText(R.id.item_money_tv,"服务费");

                        holder.setText(R.id.name_tv,item.getPersonName());
                        holder.setText(R.id.company_tv,item.getFactoryName());
                        holder.setText(R.id.koukuan_tv,String.valueOf(item.getTotalJobHour()));
                        holder.setText(R.id.money_tv,String.valueOf(item.getPlatformFee()));
                        break;
                }

            }
        };
        // The adapter is attached with an empty list. Rows appear only once setDataDetailList
        // calls setList.
        rv.setAdapter(mAdapter);
        // Adds 4dp of spacing between rows, converted from dp to pixels with SmartUtil.dp2px.
        rv.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(4)));

    }



    /**
     * Each tap sends a new request for the same year, month and type with the trimmed field text.
     * The response goes back through setDataDetailList, which replaces the rows and recomputes the
     * totals.
     */
    @OnClick({R.id.tv_search})
    void onClickSearch() {
        mPresenter.getStatementDetail(year, month, type, tv_search.getText().toString().trim());
    }

}
