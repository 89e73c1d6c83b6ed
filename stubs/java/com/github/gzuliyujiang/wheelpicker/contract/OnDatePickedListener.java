/*
 * Stand-in for com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener of the AndroidPicker library (not
 * served by the registry). Month and day count from 1.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {

    void onDatePicked(int year, int month, int day);
}
