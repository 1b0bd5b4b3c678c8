/*
 * Shows one block of job details as a vertical list of title and content rows. The block is a
 * DetailListInfo passed in the fragment arguments under "detailInfo". onViewCreated connects the
 * injected presenter, reads the titles and contents, and sets up the RecyclerView with a
 * DetailListInfoAdapter. When a DetailListEvent arrives, upData uses the first title to choose
 * which of the event's five DetailListInfo blocks holds this fragment's new contents, then
 * rebuilds the adapter. Dagger injection in setupActivityComponent supplies mPresenter.
 */
package com.hl.ddandroid.ue.ui.employment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.ddandroid.R;
import com.hl.ddandroid.component.AppComponent;
import com.hl.ddandroid.component.DaggerPersonalComponent;
import com.hl.ddandroid.network.event.DetailListEvent;
import com.hl.ddandroid.network.response.entity.DetailListInfo;
import com.hl.ddandroid.ue.adapter.DetailListInfoAdapter;
import com.hl.ddandroid.ue.base.BaseIIFragment;
import com.hl.ddandroid.ue.contract.IDetailListContract;
import com.hl.ddandroid.ue.presenter.DetailListPresenter;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.List;

public class DetailListFragment extends BaseIIFragment<DetailListPresenter> implements IDetailListContract{

    /**
     * Comes from the fragment arguments. The lines that read it assume it is present.
     */
    private DetailListInfo listInfo;

    private List<String> titleList;
    private List<String> itemList;
    private DetailListInfoAdapter adapter;
    List<Pair<String, String>> data;

    RecyclerView mRecyclerView;

    /**
     * Returns true to turn on the base fragment's event-bus support; upData is this fragment's
     * DetailListEvent handler.
     */
    @Override
    protected boolean supportEventBus() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so its root is not attached here; onCreateView
        // hands it back to the fragment framework.
        View view =  inflater.inflate(R.layout.fragment_employment_detial, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mPresenter stays null if injection did not run, so the presenter calls are guarded.
        if (mPresenter != null) {
            mPresenter.setmView(this);
            mPresenter.setmContext(getContext());
        }
        // Without arguments, listInfo stays null and the next line throws a NullPointerException.
        if (getArguments() != null)
            listInfo = (DetailListInfo) getArguments().getSerializable("detailInfo");
        titleList = listInfo.getTitleList();
        itemList = listInfo.getContextList();
        // the inflated layout root is the list itself
        mRecyclerView = (RecyclerView) view;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DetailListInfoAdapter(titleList,itemList);
        // Adds 8 dp of spacing between rows, converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(SmartUtil.dp2px(8)));
        mRecyclerView.setAdapter(adapter);

    }

    /**
     * Only redraws the adapter from the lists it already holds; it loads no new data.
     */
    public void setDataList(){
        adapter.notifyDataSetChanged();
    }

    public void setData(List<Pair<String, String>> data) {
        this.data = data;
    }



    @Override
    public void onClickEffective(View view) {

    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the personal Dagger component and injects this fragment, which is how mPresenter
        // gets its value.
        DaggerPersonalComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    /** event bus*/
    @Override
    public void upData (DetailListEvent event){
        // The first title label identifies which detail block this fragment shows, and that
        // selects the matching block in the event. titleList must not be empty. If no label
        // matches, itemList keeps its old value.
        if(titleList.get(0).equals("薪资：")){
            itemList = event.getDetailListInfo1().getContextList();
        }else if (titleList.get(0).equals("伙食情况：")){
            itemList = event.getDetailListInfo2().getContextList();
        }else if (titleList.get(0).equals("年龄要求：")){
            itemList = event.getDetailListInfo3().getContextList();
        }else if (titleList.get(0).equals("工作内容：")){
            itemList = event.getDetailListInfo4().getContextList();
        }else if (titleList.get(0).equals("岗位职责：")){
            itemList = event.getDetailListInfo5().getContextList();
        }
        // A new adapter is built with the chosen contents and replaces the one set up in
        // onViewCreated. This happens even when no label matched.
        adapter = new DetailListInfoAdapter(titleList,itemList);
        mRecyclerView.setAdapter(adapter);
    };

}
