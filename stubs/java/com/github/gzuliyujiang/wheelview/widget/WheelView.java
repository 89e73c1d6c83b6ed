/*
 * Stand-in for com.github.gzuliyujiang.wheelview.widget.WheelView of the AndroidPicker library (not served by the
 * registry). A wheel of text items built on android.widget.NumberPicker; the callers set its typeface.
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

public class WheelView extends NumberPicker {

    private Typeface typeface;

    public WheelView(Context context) {
        super(context);
        setWrapSelectorWheel(false);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /** Applied to the wheel's text field. */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(typeface);
            }
        }
    }

    /** Shows the labels (an empty wheel shows one blank row) and selects the given index. */
    public void setItems(List<String> labels, int selected) {
        setDisplayedValues(null);
        setMinValue(0);
        if (labels == null || labels.isEmpty()) {
            setMaxValue(0);
            setDisplayedValues(new String[]{""});
            setValue(0);
            return;
        }
        setMaxValue(labels.size() - 1);
        setDisplayedValues(labels.toArray(new String[0]));
        setValue(Math.max(0, Math.min(selected, labels.size() - 1)));
    }
}
