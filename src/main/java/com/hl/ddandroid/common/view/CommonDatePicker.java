/*
 * Builds an AlertDialog around platform pickers each time show is called. It always holds a
 * spinner DatePicker, plus a 24-hour TimePicker only for the date-time type. Confirm reads the
 * pickers into a cleared Calendar and passes the listener both the Date and its text in the type's
 * pattern. Cancel just closes the dialog without calling the listener.
 */
package com.hl.ddandroid.common.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date (and time) picker dialog. On confirm the listener gets the chosen Date and the same value
 * formatted with the Type's pattern, e.g. "2021-07", "2021-07-05" or "2021-07-05 08:30:00".
 */
public class CommonDatePicker {

    /**
     * Each type fixes both the columns shown and the output pattern.
     */
    public enum Type {
        YEAR_MONTH("yyyy-MM"),
        YEAR_MONTH_DATE("yyyy-MM-dd"),
        YEAR_MONTH_DAY_HOUR_MINUTE_SECOND("yyyy-MM-dd HH:mm:ss");

        private final String pattern;

        Type(String pattern) {
            this.pattern = pattern;
        }
    }

    public interface OnSelectedListener {
        void onTimeSelected(Date date, String timeStr);
    }

    private final Context mContext;
    private final Type mType;
    private final OnSelectedListener mListener;

    public CommonDatePicker(Context context, Type type, OnSelectedListener listener) {
        mContext = context;
        mType = type;
        mListener = listener;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Spinner style, so the day column can be hidden for YEAR_MONTH.
        final DatePicker datePicker = new DatePicker(mContext, null, 0, android.R.style.Widget_DatePicker);
        datePicker.setCalendarViewShown(false);
        layout.addView(datePicker);
        if (mType == Type.YEAR_MONTH) {
            // Looks up the platform's "day" view id by name. When no view is found, the day column
            // stays visible, but the day is still ignored on confirm.
            View day = datePicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
            if (day != null) {
                day.setVisibility(View.GONE);
            }
        }
        // The time picker is created for every type but added to the layout only for the date-time
        // type, which is also the only case that reads it.
        final TimePicker timePicker = new TimePicker(mContext);
        timePicker.setIs24HourView(true);
        if (mType == Type.YEAR_MONTH_DAY_HOUR_MINUTE_SECOND) {
            layout.addView(timePicker);
        }

        new AlertDialog.Builder(mContext)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Calendar calendar = Calendar.getInstance();
                    // Clearing first zeroes every field not set below, so seconds and milliseconds
                    // are always 0. For YEAR_MONTH the day is forced to 1, so July 2021 gives
                    // 2021-07-01 and the text "2021-07".
                    calendar.clear();
                    calendar.set(datePicker.getYear(), datePicker.getMonth(),
                            mType == Type.YEAR_MONTH ? 1 : datePicker.getDayOfMonth());
                    if (mType == Type.YEAR_MONTH_DAY_HOUR_MINUTE_SECOND) {
                        calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                        calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                    }
                    Date date = calendar.getTime();
                    mListener.onTimeSelected(date, new SimpleDateFormat(mType.pattern, Locale.getDefault()).format(date));
                })
                .show();
    }
}
