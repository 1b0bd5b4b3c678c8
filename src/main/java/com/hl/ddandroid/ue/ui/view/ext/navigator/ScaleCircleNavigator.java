/*
 * Draws one dot per page and is driven by pager callbacks. onPageScrolled and onPageSelected store
 * mCurrentIndex and mPositionOffset. onDraw gives each dot a fraction from 0 to 1 and uses it to
 * blend colour and radius. contentWidth and circleX lay the dots out in a row centred across the
 * view. If a click listener is set, a touch release reports the dot nearest to the touch.
 */
package com.hl.ddandroid.ue.ui.view.ext.navigator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Page dots centred in the view: the current page's dot is drawn at the maximum radius in the
 * selected colour, the others smaller in the normal colour, blending while the pager scrolls.
 * Radii and spacing are in pixels.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    /**
     * Receives the index of the dot nearest to where the touch was released.
     */
    public interface OnCircleClickListener {
        void onClick(int index);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    private int mMinRadius;
    private int mMaxRadius;
    private int mCircleSpacing;
    private int mCircleCount;
    private int mNormalCircleColor = Color.LTGRAY;
    private int mSelectedCircleColor = Color.GRAY;
    private int mCurrentIndex;
    private float mPositionOffset;
    private OnCircleClickListener mCircleClickListener;

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels; at density 2 this gives radii of 6 and 8 and spacing of 16.
        mMinRadius = Math.round(3 * density);
        mMaxRadius = Math.round(4 * density);
        mCircleSpacing = Math.round(8 * density);
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        requestLayout();
    }

    public void setNormalCircleColor(int color) {
        mNormalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        mSelectedCircleColor = color;
        invalidate();
    }

    public void setMaxRadius(int maxRadius) {
        mMaxRadius = maxRadius;
        // The minimum radius is lowered when needed so it never exceeds the new maximum and the
        // size interpolation still grows toward the current dot.
        mMinRadius = Math.min(mMinRadius, maxRadius);
        requestLayout();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        mCircleClickListener = listener;
    }

    private int contentWidth() {
        // Each dot takes its full diameter, with spacing only between dots. Three dots with radius
        // 8 and spacing 16 need 48 + 32 = 80 px; with no dots, Math.max keeps the width at 0
        // instead of −16.
        return mCircleCount * 2 * mMaxRadius + Math.max(0, mCircleCount - 1) * mCircleSpacing;
    }

    private float circleX(int index) {
        // Offsets the row so it is centred. With a width of 100 and content of 80, dot 0 sits at
        // 10 + 8 = 18, dot 1 at 50 and dot 2 at 82.
        return (getWidth() - contentWidth()) / 2f + mMaxRadius + index * (2 * mMaxRadius + mCircleSpacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits one maximum-size dot plus padding; resolveSize applies the parent's
        // limits to the requested sizes.
        setMeasuredDimension(
                resolveSize(contentWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(2 * mMaxRadius + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            // 1 for the current dot, 0 for the others, in between for the two dots of a scroll.
            float fraction = 0;
            if (i == mCurrentIndex) {
                // The current dot fades out as the scroll moves on: an offset of 0.25 gives it
                // 0.75 and the next dot 0.25, so the two always sum to 1.
                fraction = 1 - mPositionOffset;
            } else if (i == mCurrentIndex + 1) {
                fraction = mPositionOffset;
            }
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(fraction, mNormalCircleColor, mSelectedCircleColor));
            // The radius follows the same fraction as the colour. With min 6 and max 8, a fraction
            // of 0.75 gives 7.5.
            canvas.drawCircle(circleX(i), cy, mMinRadius + (mMaxRadius - mMinRadius) * fraction, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener or with no dots, touches get the default View handling.
        if (mCircleClickListener == null || mCircleCount == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only the x distance matters. With dots at 18, 50 and 82, a release at x = 40 picks
            // index 1.
            int nearest = 0;
            for (int i = 1; i < mCircleCount; i++) {
                if (Math.abs(event.getX() - circleX(i)) < Math.abs(event.getX() - circleX(nearest))) {
                    nearest = i;
                }
            }
            mCircleClickListener.onClick(nearest);
        }
        // Consuming ACTION_DOWN as well is what makes the later ACTION_UP reach this view.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page on the left during a scroll, so the dot to its right is the one
        // blending in.
        mCurrentIndex = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        // Resets the offset so the selected dot is drawn at full size until the next scroll.
        mPositionOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Called when the page count may have changed, so the size is measured again as well as
        // redrawn.
        requestLayout();
        invalidate();
    }
}
