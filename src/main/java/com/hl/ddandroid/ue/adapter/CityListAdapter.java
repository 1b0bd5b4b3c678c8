/*
 * Adapts a list of CityInfo into rows showing the city name, with the view1 marker visible only on
 * the row at index. A row tap reports its view, position and city name to the listener registered
 * through setOnCityClickListener, if any. setBg moves the marker by changing index and rebinding
 * every row.
 */
package com.hl.ddandroid.ue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.ddandroid.R;
import com.hl.ddandroid.network.response.entity.CityInfo;

import java.util.List;

//城市列表数据适配器
public class CityListAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<CityInfo> dataList;
    private ViewHolder viewHolder;
    /**
     * Defaults to 0, so the first city is marked until setBg is called.
     */
    private int index;//控制默认选中哪个城市

    public CityListAdapter(Context context, List<CityInfo> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    //接口回调点击事件
    public interface OnCityClickListener{
        void onCityClick(View view, final int position, String skllName);
    }
    private CityListAdapter.OnCityClickListener mOnCityClickListener;

    public void setOnCityClickListener(CityListAdapter.OnCityClickListener mOnCityClickListener) {
        this.mOnCityClickListener = mOnCityClickListener;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private View PickerCityView;
        private TextView name;
        private View view1;
        public ViewHolder(View view) {
            super(view);
            this.PickerCityView = view;
            view1 = (View) view.findViewById(R.id.view1);
            name = (TextView) view.findViewById(R.id.name);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_list, parent, false);
        return new CityListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Overwritten on every bind; it only refers to the holder of the current call.
        viewHolder = (CityListAdapter.ViewHolder) holder;
        viewHolder.name.setText(dataList.get(position).getName());
        // Both branches set visibility because holders are recycled; otherwise a reused row could
        // keep the marker from an earlier position.
        if (index == position) {//判断默认选中的是哪个城市
            viewHolder.view1.setVisibility(View.VISIBLE);
        }else {
            viewHolder.view1.setVisibility(View.GONE);
        }
        //接口回调点击选中事件
        viewHolder.PickerCityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnCityClickListener != null) {
                    mOnCityClickListener.onCityClick(view,position,dataList.get(position).getName());
                }
            }
        });
    }

    //默认选择某个城市
    public void setBg(int pos) {
        // No bounds check: a value outside 0 to size-1 leaves every marker hidden, while setBg(2)
        // on five cities shows it only on the third row.
        this.index = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
