/*
 * Shows a drop-down popup that lists strings and colors the row at the stored selection index with
 * the primary color. Tapping a row posts a BannerSearchEvent with that row's position and text
 * through the EventBusManager singleton, then closes the popup. onCreate wires the close icon, the
 * RecyclerView and the adapter once. Each onShow then reloads both index and list from the
 * BannerPopupEvent saved in shared preferences under "bannerPop", replacing the values passed to
 * the constructor, and gives the list to the adapter.
 */
package com.hl.ddandroid.ue.Pop;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.ddandroid.R;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.network.EventBusManager;
import com.hl.ddandroid.network.event.BannerPopupEvent;
import com.hl.ddandroid.network.event.BannerSearchEvent;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class CustomPartShadowPopupView extends PartShadowPopupView {
    /**
     * Position of the highlighted row, read by convert on every bind; onShow overwrites it before
     * each display.
     */
    private int index = 0;
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    private RecyclerView mRecyclerView;
    TextView text;
    private Context mContext;
    private List<String> list;

    public CustomPartShadowPopupView(@NonNull Context context,int index,List<String> list) {
        super(context);
        mContext = context;
        this.index = index;
        this.list = list;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        text = findViewById(R.id.text);
        ImageView cancel_img = findViewById(R.id.cancel_img);
        cancel_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRecyclerView = findViewById(R.id.rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_string_list) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                TextView tv1 = holder.getView(R.id.tv1);
                tv1.setText(s);
                // The highlight depends on the current index field, so rows rebound after onShow
                // pick up the new selection, e.g. index 2 colors only the third row.
                if (index == holder.getAdapterPosition()){// 选中的变色
                    tv1.setTextColor(getResources().getColor(R.color.colorPrimary));
                }else {
                    tv1.setTextColor(getResources().getColor(R.color.black));
                }
            }
        };
        mAdapter.addChildClickViewIds(R.id.cl);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.cl) {
                    // The position comes from the adapter, and list is the same object onShow
                    // handed to the adapter, so list.get(position) is the text of the tapped row.
                    EventBusManager.getInstance().post(new BannerSearchEvent(position,list.get(position)));
                    dismiss();
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onShow() {
        super.onShow();
        BannerPopupEvent bannerPopupBean = SharePreferenceUtil.getObject("bannerPop",BannerPopupEvent.class);
        // index is assigned before setList so the rows bound by setList already use the new
        // highlight.
        this.index = bannerPopupBean.getIndex();
        this.list = bannerPopupBean.getList();
        mAdapter.setList(list);
        Log.e("tag", "CustomPartShadowPopupView onShow");
    }



    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomPartShadowPopupView onDismiss");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain the text, cancel_img and rv ids that onCreate looks up.
        return R.layout.spinner_banner_select_type;
    }

}
