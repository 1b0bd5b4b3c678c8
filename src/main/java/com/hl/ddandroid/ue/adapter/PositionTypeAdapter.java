/*
 * Lists industry names from PositionIndustryListInfo using the same row layout as TradeAdapter,
 * with the view1 marker hidden on every row. A row tap reports its view, position and name to a
 * listener of TradeAdapter's click interface. setBg stores an index and rebinds all rows, but
 * binding does not read that index.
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
import com.hl.ddandroid.network.response.entity.PositionIndustryListInfo;

import java.util.List;

public class PositionTypeAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<PositionIndustryListInfo> dataList;
    private ViewHolder viewHolder;
    private int index;

    public PositionTypeAdapter(Context context, List<PositionIndustryListInfo> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public interface OnTradeClickListener{
        void onTradeClick(View view, final int position, String skllName);
    }
    /**
     * The field and its setter use TradeAdapter.OnTradeClickListener, so callers register a
     * listener of that type and not of the interface declared just above.
     */
    private TradeAdapter.OnTradeClickListener mOnTradeClickListener;

    public void setOnTradeClickListener(TradeAdapter.OnTradeClickListener mOnTradeClickListener) {
        this.mOnTradeClickListener = mOnTradeClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        viewHolder = (ViewHolder) holder;
        viewHolder.name.setText(dataList.get(position).getName());

        // Set on every bind regardless of index, so no row ever shows the marker.
        viewHolder.view1.setVisibility(View.GONE);
        viewHolder.PickerTradeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnTradeClickListener != null) {
                    // The position is captured when the row is bound; the rebind done by setBg
                    // refreshes it.
                    mOnTradeClickListener.onTradeClick(view,position,dataList.get(position).getName());

                }
            }
        });
    }

    public void setBg(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private View PickerTradeView;
        private TextView name;
        private View view1;
        public ViewHolder(View view) {
            super(view);
            this.PickerTradeView = view;
            view1 = (View) view.findViewById(R.id.view1);
            name = (TextView) view.findViewById(R.id.name);
        }
    }
}
