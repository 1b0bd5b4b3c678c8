/*
 * Shows a withdrawal result screen. Callers build the Intent with createIntent, onCreate reads the
 * two extras back under the same keys to fill the amount and card text, and the close button
 * finishes the activity.
 */
package com.hl.ddandroid.profile.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.hl.ddandroid.R;
import com.hl.ddandroid.common.BaseActivity;

/**
 * Confirms a submitted withdrawal with its amount and target card.
 */
public class RedrawResultSuccessActivity extends BaseActivity {
    private static final String KEY_AMOUNT = "AMOUNT";
    private static final String KEY_CARD = "CARD";

    public static Intent createIntent(Context context, float amount, String card) {
        Intent intent = new Intent(context, RedrawResultSuccessActivity.class);
        // The amount is stored as a float extra, so it must be read with getFloatExtra; read as
        // any other type, it falls back to the default.
        intent.putExtra(KEY_AMOUNT, amount).putExtra(KEY_CARD, card);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redraw_result_success);
        TextView amount = findViewById(R.id.tv_amount);
        TextView card = findViewById(R.id.tv_card);
        // A missing amount shows as "0.00元"; an amount of 12.5 shows as "12.50元".
        amount.setText(String.format("%.2f元", getIntent().getFloatExtra(KEY_AMOUNT, 0)));
        card.setText(getIntent().getStringExtra(KEY_CARD));
        findViewById(R.id.btn_close).setOnClickListener(v -> finish());
    }
}
