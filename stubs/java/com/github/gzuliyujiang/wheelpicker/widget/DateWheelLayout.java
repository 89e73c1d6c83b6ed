/*
 * Stand-in for com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout of the AndroidPicker library (not served
 * by the registry). Written from the app's callers: setResetWhenLinkage, setDateMode, setRange, setDefaultValue.
 * Three linked wheels (year, month, day): the months and days offered always stay inside the range, and the day
 * wheel follows the month's length.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;

    private DateEntity start;
    private DateEntity end;
    private boolean resetWhenLinkage = true;
    private int dateMode;
    private int year;
    private int month;
    private int day;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = new WheelView(context);
        monthWheel = new WheelView(context);
        dayWheel = new WheelView(context);
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(yearWheel, lp);
        addView(monthWheel, new LayoutParams(lp));
        addView(dayWheel, new LayoutParams(lp));

        DateEntity today = DateEntity.today();
        start = DateEntity.target(today.getYear() - 100, 1, 1);
        end = DateEntity.target(today.getYear() + 10, 12, 31);
        year = today.getYear();
        month = today.getMonth();
        day = today.getDay();

        yearWheel.setOnValueChangedListener((p, oldVal, newVal) -> {
            year = start.getYear() + newVal;
            if (resetWhenLinkage) {
                month = minMonth();
                day = 1;
            }
            refresh();
        });
        monthWheel.setOnValueChangedListener((p, oldVal, newVal) -> {
            month = minMonth() + newVal;
            if (resetWhenLinkage) {
                day = 1;
            }
            refresh();
        });
        dayWheel.setOnValueChangedListener((p, oldVal, newVal) -> day = minDay() + newVal);
        refresh();
    }

    public void setResetWhenLinkage(boolean reset) {
        this.resetWhenLinkage = reset;
    }

    /** Only DateMode.YEAR_MONTH_DAY (0) is offered: all three wheels show. */
    public void setDateMode(int mode) {
        // The mode is stored and never read, so all three wheels always show; in AndroidPicker the
        // other DateMode values hide the year wheel, the day wheel or all of them.
        this.dateMode = mode;
    }

    /** The first and last dates offered, and the one selected. */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        if (startValue != null) {
            start = startValue;
        }
        if (endValue != null) {
            end = endValue;
        }
        if (compare(start, end) > 0) {
            DateEntity t = start;
            start = end;
            end = t;
        }
        if (defaultValue != null) {
            setDefaultValue(defaultValue);
        } else {
            refresh();
        }
    }

    public void setDefaultValue(DateEntity value) {
        if (value == null) {
            return;
        }
        year = value.getYear();
        month = value.getMonth();
        day = value.getDay();
        refresh();
    }

    public int getSelectedYear() {
        return year;
    }

    public int getSelectedMonth() {
        return month;
    }

    public int getSelectedDay() {
        return day;
    }

    private void refresh() {
        year = clamp(year, start.getYear(), end.getYear());
        month = clamp(month, minMonth(), maxMonth());
        day = clamp(day, minDay(), maxDay());
        yearWheel.setItems(labels(start.getYear(), end.getYear(), "年"), year - start.getYear());
        monthWheel.setItems(labels(minMonth(), maxMonth(), "月"), month - minMonth());
        dayWheel.setItems(labels(minDay(), maxDay(), "日"), day - minDay());
    }

    private int minMonth() {
        return year == start.getYear() ? clamp(start.getMonth(), 1, 12) : 1;
    }

    private int maxMonth() {
        return year == end.getYear() ? clamp(end.getMonth(), 1, 12) : 12;
    }

    private int minDay() {
        return year == start.getYear() && month == start.getMonth() ? clamp(start.getDay(), 1, daysInMonth()) : 1;
    }

    private int maxDay() {
        int days = daysInMonth();
        return year == end.getYear() && month == end.getMonth() ? clamp(end.getDay(), 1, days) : days;
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static List<String> labels(int from, int to, String suffix) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + suffix);
        }
        return list;
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    private static int compare(DateEntity a, DateEntity b) {
        if (a.getYear() != b.getYear()) {
            return Integer.compare(a.getYear(), b.getYear());
        }
        if (a.getMonth() != b.getMonth()) {
            return Integer.compare(a.getMonth(), b.getMonth());
        }
        return Integer.compare(a.getDay(), b.getDay());
    }
}
