/*
 * Renders one titled group of profile menu entries as a section of a sectioned RecyclerView
 * adapter, using the item and header layouts passed to the superclass. The adapter library calls
 * the two view-holder factories to build rows, then calls the bind methods to fill them. Item
 * binds index into the list passed in, so its size and order define the rows. Each row tap is
 * forwarded to that entry's didSelectedEvent.
 */
package com.hl.ddandroid.profile.model;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hl.ddandroid.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class ProfileSection extends Section {

    String mTitle;
    /**
     * Held by reference and read on every count and bind, so it must be non-null, and outside
     * changes show up on the next refresh.
     */
    List<ProfileMenuItem> mProfileMenuItems;
    /**
     * Icon tints cycle through these four entries by row position.
     */
    private String[] colors = {"#4586F3","#EB4334","#FBBD06","#35AA53"};

    public ProfileSection(String title, List<ProfileMenuItem> profileMenuItems) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_profile)
                .headerResourceId(R.layout.header_profile_section)
                .build());

        this.mProfileMenuItems = profileMenuItems;
        this.mTitle = title;
    }

    @Override
    public int getContentItemsTotal() {
        return mProfileMenuItems.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ProfileSection.MyItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProfileSection.MyItemViewHolder itemHolder = (ProfileSection.MyItemViewHolder) holder;

        ProfileMenuItem item = mProfileMenuItems.get(position);
        itemHolder.iconView.setImageResource(item.resId);

        // Picks colors[position % 4]. Position 5 gives 5 % 4 = 1, the second entry, so rows 1, 5
        // and 9 share a tint. Color.parseColor throws IllegalArgumentException on a malformed
        // entry.
        itemHolder.iconView.setImageTintList(
                ColorStateList.valueOf(Color.parseColor(colors[position % colors.length])));

        itemHolder.titleView.setText(item.title);

        // Set on every bind and replacing any earlier listener, so a recycled row view always
        // triggers the entry it currently shows.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.didSelectedEvent();
            }
        });
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        // The cast holds because getHeaderViewHolder creates this section's header holders.
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        headerHolder.sectionTitle.setText(mTitle);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView sectionTitle;

        public HeaderViewHolder(View view) {
            super(view);
            sectionTitle = view.findViewById(R.id.tv_sec_title);
        }
    }


    static class MyItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final ImageView iconView;
        public MyItemViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            iconView = view.findViewById(R.id.iv_icon);
        }
    }
}
