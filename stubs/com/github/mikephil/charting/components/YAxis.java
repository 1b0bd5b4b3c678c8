// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here: only
// the members this app calls.
package com.github.mikephil.charting.components;

/** Without a set minimum or maximum the axis spans the data. */
public class YAxis extends AxisBase {
    private Float mAxisMinimum;
    private Float mAxisMaximum;

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum != null ? mAxisMinimum : 0f;
    }

    public boolean hasAxisMinimum() {
        return mAxisMinimum != null;
    }

    public float getAxisMaximum() {
        return mAxisMaximum != null ? mAxisMaximum : 0f;
    }

    public boolean hasAxisMaximum() {
        return mAxisMaximum != null;
    }
}
