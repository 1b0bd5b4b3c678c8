/*
 * Shows one section of a sectioned RecyclerView: a header with a title and subtitle, then one
 * numbered row per pair, with the pair's first string as the row title and its second as the
 * description. The constructor fixes the row and header layouts. Each holder finds its text views
 * once, and the bind methods only set text. Taps on the subtitle go through the header holder to
 * whatever listener the section holds at that moment.
 */
package com.hl.ddandroid.employment.adapter;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hl.ddandroid.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class EmployDetailSection extends Section {

    private String mTitle;
    private String mSubtitle;
    private List<Pair<String, String>> mPairs;
    private OnSubtitleClickListener mOnSubtitleClickListener;

    public EmployDetailSection(String title, String subtitle, List<Pair<String, String>> pairs) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_employment_detail)
                .headerResourceId(R.layout.header_position_section)
                .build());

        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mPairs = pairs;
    }

    @Override
    public int getContentItemsTotal() {
        // The row count is the list size, so a null list throws here; pass an empty list for a
        // header with no rows.
        return mPairs.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Pair<String, String> item = mPairs.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        // Numbers start at 1, so position 0 shows "1" and position 2 shows "3".
        viewHolder.number.setText(String.valueOf(position + 1));
        viewHolder.title.setText(item.first);
        viewHolder.desc.setText(item.second);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

        headerHolder.sectionTitle.setText(mTitle);
        headerHolder.subtitle.setText(mSubtitle);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    public String getTitle() {
        return mTitle;
    }

    public void setOnSubtitleClickListener(OnSubtitleClickListener listener) {
        mOnSubtitleClickListener = listener;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView number;
        TextView title;
        TextView desc;

        public ViewHolder(View itemView) {
            super(itemView);

            number = itemView.findViewById(R.id.tv_number);
            title = itemView.findViewById(R.id.tv_title);
            desc = itemView.findViewById(R.id.tv_desc);
        }
    }

    /**
     * This holder is not static so that its click handler can read the enclosing section's
     * listener field.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView sectionTitle;
        private final TextView subtitle;

        public HeaderViewHolder(View view) {
            super(view);

            sectionTitle = view.findViewById(R.id.tv_title);
            subtitle = view.findViewById(R.id.tv_sub_title);

            subtitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The field is read on each tap, so a listener set or replaced after binding
                    // still takes effect; while it is null, taps do nothing.
                    if (mOnSubtitleClickListener != null) {
                        mOnSubtitleClickListener.onClick(subtitle);
                    }
                }
            });
        }
    }

    public interface OnSubtitleClickListener {
        void onClick(TextView subtitle);
    }
}
