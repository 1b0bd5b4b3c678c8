// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here: only
// the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's description text; the stand-in has no text to draw. */
public class Description extends ComponentBase {
}
