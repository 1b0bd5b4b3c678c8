// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter), which
// no registry serves here: only the members this app calls.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A header followed by getContentItemsTotal() items, inflated from the given layouts. */
public abstract class Section {
    private final SectionParameters mParameters;

    public Section(SectionParameters parameters) {
        mParameters = parameters;
    }

    public final int getItemResourceId() {
        return mParameters.itemResourceId;
    }

    public final int getHeaderResourceId() {
        return mParameters.headerResourceId;
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder getHeaderViewHolder(View view);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder);
}
