// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here: only
// the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

/** A data set a LineChart can draw; LineDataSet is the only one. */
public interface ILineDataSet {
}
