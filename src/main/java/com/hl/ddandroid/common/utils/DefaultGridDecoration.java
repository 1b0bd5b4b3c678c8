/*
 * Gives every item in a RecyclerView an equal 8dp margin on all four sides, whatever its position,
 * converted to pixels through DisplayUtil.dip2px.
 */
package com.hl.ddandroid.common.utils;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultGridDecoration extends RecyclerView.ItemDecoration {
    int span;

    public DefaultGridDecoration(int span) {
        this.span = span;
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        int margin = DisplayUtil.dip2px(parent.getContext(), 8.0F);
        outRect.bottom = margin;
        outRect.right = margin;
        outRect.top = margin;
        outRect.left = margin;
    }
}
