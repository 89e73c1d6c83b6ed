/*
 * Stand-in for com.github.gzuliyujiang.wheelpicker.annotation.DateMode of the AndroidPicker library (not served by
 * the registry). The callers use YEAR_MONTH_DAY (also written as 0).
 */
package com.github.gzuliyujiang.wheelpicker.annotation;

public final class DateMode {

    public static final int YEAR_MONTH_DAY = 0;

    private DateMode() {
    }
}
