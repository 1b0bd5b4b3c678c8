/*
 * Binds two parallel string lists into rows, placing titleList's entry as the title and
 * contextList's entry at the same position as the description.
 */
package com.hl.ddandroid.ue.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.ddandroid.R;

import java.util.List;

public class DetailListInfoAdapter extends RecyclerView.Adapter{
    private ViewHolder viewHolder;
    private List<String> contextList;
    private List<String> titleList;

    public DetailListInfoAdapter(List<String> titleList, List<String> contextList) {
        this.titleList = titleList;
        this.contextList = contextList;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title_tv;
        private TextView item_tv;
        public ViewHolder(View view) {
            super(view);
            this.title_tv = (TextView) view.findViewById(R.id.tv_title);
            this.item_tv = (TextView) view.findViewById(R.id.tv_desc);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employment_detail, parent, false);
        return new DetailListInfoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        viewHolder = (DetailListInfoAdapter.ViewHolder) holder;
        // Both lists are indexed by the same position, so the title and text must line up entry
        // for entry.
        viewHolder.title_tv.setText(titleList.get(position));
        viewHolder.item_tv.setText(contextList.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count comes from contextList alone; titleList needs at least as many entries,
        // otherwise, for example, 3 titles with 4 contents throws IndexOutOfBoundsException when
        // binding row 3.
        return contextList.size();
    }
}
