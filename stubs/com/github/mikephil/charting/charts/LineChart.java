// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here: only
// the members this app calls. A plain View drawing the data sets as lines (optionally filled, with
// point circles and values) over the x labels, y labels of the enabled axes and the legend.
// There are no touch gestures: the drag / scale / pinch settings are only kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws each data set's line, fill, circles and values in one onDraw pass, scaled into the plot
 * box left over after the axis labels and legend are measured; the setters only store state.
 * Unlike MPAndroidChart, whose LineChart is a ViewGroup with touch handling, this is a plain View,
 * and the drag, scale and pinch flags are never read.
 */
public class LineChart extends View implements LineDataProvider {
    /**
     * This stub always draws five evenly spaced y labels, while MPAndroidChart's axes default to
     * six labels at rounded steps.
     */
    private static final int Y_LABEL_COUNT = 5;

    /**
     * The description is stored for the caller but never drawn, whereas MPAndroidChart draws an
     * enabled description.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity = getResources().getDisplayMetrics().density;
    private LineData mData;
    private String mNoDataText = "No chart data available.";
    /**
     * The grid background is on by default in this stub, but it starts off in MPAndroidChart.
     */
    private boolean mDrawGridBackground = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setData(LineData data) {
        mData = data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textSize = 10 * mDensity;
        float gap = 8 * mDensity;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(textSize);
        mPaint.setColor(Color.DKGRAY);

        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        if (mData != null) {
            for (ILineDataSet set : mData.getDataSets()) {
                for (Entry e : ((LineDataSet) set).getEntries()) {
                    minX = Math.min(minX, e.getX());
                    maxX = Math.max(maxX, e.getX());
                    minY = Math.min(minY, e.getY());
                    maxY = Math.max(maxY, e.getY());
                }
            }
        }
        if (minX > maxX) {
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        // Only the left axis's minimum and maximum set the y range here, and the right axis
        // repeats the same labels; in MPAndroidChart each axis keeps its own range.
        if (mAxisLeft.hasAxisMinimum()) minY = mAxisLeft.getAxisMinimum();
        if (mAxisLeft.hasAxisMaximum()) maxY = mAxisLeft.getAxisMaximum();
        if (maxY <= minY) maxY = minY + 1;
        float spanX = maxX > minX ? maxX - minX : 1;

        float yLabelWidth = Math.max(mPaint.measureText(format(minY)), mPaint.measureText(format(maxY))) + gap / 2;
        float left = gap + (mAxisLeft.isEnabled() ? yLabelWidth : 0);
        float right = getWidth() - gap - (mAxisRight.isEnabled() ? yLabelWidth : 0);
        float top = gap + (mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? textSize + gap / 2 : 0);
        float bottom = getHeight() - gap - (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? textSize + gap / 2 : 0)
                - (mLegend.isEnabled() ? textSize + gap : 0);
        float width = right - left;
        float height = bottom - top;

        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, mPaint);
        }

        // y labels and horizontal grid lines
        mPaint.setStrokeWidth(1);
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            float value = minY + (maxY - minY) * i / (Y_LABEL_COUNT - 1);
            float y = bottom - height * i / (Y_LABEL_COUNT - 1);
            mPaint.setColor(Color.LTGRAY);
            if (mAxisLeft.isDrawGridLinesEnabled()) canvas.drawLine(left, y, right, y, mPaint);
            mPaint.setColor(Color.DKGRAY);
            if (mAxisLeft.isEnabled()) {
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(format(value), left - gap / 2, y + textSize / 3, mPaint);
            }
            if (mAxisRight.isEnabled()) {
                mPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(format(value), right + gap / 2, y + textSize / 3, mPaint);
            }
        }

        // x labels at whole values, thinned out so that they do not overlap, and vertical grid lines
        mPaint.setTextAlign(Paint.Align.CENTER);
        int first = (int) Math.ceil(minX), last = (int) Math.floor(maxX);
        int step = Math.max(1, (int) Math.ceil((last - first + 1) * 48 * mDensity / width));
        float labelY = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? top - gap / 2 : bottom + gap / 2 + textSize;
        for (int x = first; x <= last; x += step) {
            float px = left + width * (x - minX) / spanX;
            mPaint.setColor(Color.LTGRAY);
            if (mXAxis.isDrawGridLinesEnabled()) canvas.drawLine(px, top, px, bottom, mPaint);
            mPaint.setColor(Color.DKGRAY);
            canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(x), px, labelY, mPaint);
        }

        float legendX = left;
        for (ILineDataSet set : mData.getDataSets()) {
            LineDataSet dataSet = (LineDataSet) set;
            Path line = new Path();
            for (Entry e : dataSet.getEntries()) {
                float px = left + width * (e.getX() - minX) / spanX;
                float py = bottom - height * (e.getY() - minY) / (maxY - minY);
                if (line.isEmpty()) line.moveTo(px, py);
                else line.lineTo(px, py);
            }
            if (dataSet.isDrawFilledEnabled() && !dataSet.getEntries().isEmpty()) {
                float fillValue = dataSet.getFillFormatter() != null
                        ? dataSet.getFillFormatter().getFillLinePosition(dataSet, this) : minY;
                float fillY = bottom - height * (fillValue - minY) / (maxY - minY);
                Path fill = new Path(line);
                fill.lineTo(left + width * (dataSet.getEntries().get(dataSet.getEntries().size() - 1).getX() - minX) / spanX, fillY);
                fill.lineTo(left + width * (dataSet.getEntries().get(0).getX() - minX) / spanX, fillY);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(dataSet.getFillColor());
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(dataSet.getColor());
            mPaint.setStrokeWidth(dataSet.getLineWidth() * mDensity);
            canvas.drawPath(line, mPaint);

            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextSize(dataSet.getValueTextSize() * mDensity);
            float radius = dataSet.getCircleRadius() * mDensity;
            for (Entry e : dataSet.getEntries()) {
                float px = left + width * (e.getX() - minX) / spanX;
                float py = bottom - height * (e.getY() - minY) / (maxY - minY);
                mPaint.setColor(dataSet.getCircleColor());
                canvas.drawCircle(px, py, radius, mPaint);
                if (dataSet.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(px, py, radius / 2, mPaint);
                }
                mPaint.setColor(Color.DKGRAY);
                canvas.drawText(format(e.getY()), px, py - radius - gap / 4, mPaint);
            }

            if (mLegend.isEnabled() && dataSet.getLabel() != null) {
                mPaint.setTextSize(textSize);
                mPaint.setTextAlign(Paint.Align.LEFT);
                mPaint.setColor(dataSet.getColor());
                float legendY = getHeight() - gap;
                canvas.drawRect(legendX, legendY - textSize * 0.8f, legendX + textSize * 0.8f, legendY, mPaint);
                mPaint.setColor(Color.DKGRAY);
                canvas.drawText(dataSet.getLabel(), legendX + textSize, legendY, mPaint);
                legendX += textSize * 2 + mPaint.measureText(dataSet.getLabel());
                mPaint.setTextAlign(Paint.Align.CENTER);
            }
            mPaint.setTextSize(textSize);
        }
    }

    private static String format(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.format("%.1f", value);
    }
}
