// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here: only
// the members this app calls.
package com.github.mikephil.charting.interfaces.dataprovider;

/** A chart showing line data; handed to IFillFormatter. */
public interface LineDataProvider {
}
