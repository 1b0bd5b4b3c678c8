// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here: only
// the members this app calls.
package com.github.mikephil.charting.components;

/** When enabled, the chart draws each data set's label under the plot. */
public class Legend extends ComponentBase {
}
