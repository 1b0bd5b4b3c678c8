/*
 * Reads start and end coordinates from the Intent extras, computes the straight-line distance with
 * Location.distanceBetween and shows both points and the distance as text. The activity performs
 * no navigation; it only displays values.
 */
package com.hl.ddandroid.ue.ui.map;

import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;

/**
 * Shows the start and end points passed by UiHelper.gotoGPSNavActivity and the straight-line
 * distance between them (no map navigation SDK is available).
 */
public class GPSNavActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_nav);
        Bundle extras = getIntent().getExtras();
        // getDouble returns 0.0 when a key is absent, so missing extras become coordinate 0.
        double sLat = extras.getDouble("sLat");
        double sLon = extras.getDouble("sLon");
        double eLat = extras.getDouble("eLat");
        double eLon = extras.getDouble("eLon");
        float[] results = new float[1];
        // distanceBetween writes metres into results[0]. The text divides this by 1000, so 1523 m
        // appears as "1.52公里"; the points are printed to six decimals.
        Location.distanceBetween(sLat, sLon, eLat, eLon, results);
        ((TextView) findViewById(R.id.tv_start)).setText(String.format("起点：%.6f, %.6f", sLat, sLon));
        ((TextView) findViewById(R.id.tv_end)).setText(String.format("终点：%.6f, %.6f", eLat, eLon));
        ((TextView) findViewById(R.id.tv_distance)).setText(String.format("直线距离：%.2f公里", results[0] / 1000));
    }
}
