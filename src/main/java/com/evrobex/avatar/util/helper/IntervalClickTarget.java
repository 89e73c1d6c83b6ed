package com.evrobex.avatar.util.helper;

import android.view.View;

/**
 * Declares IntervalOnClickListener's click callback in Java, so that Kotlin listeners may take the view as View or View?.
 */
public abstract class IntervalClickTarget {
    public abstract void intervalOnClick(View view);
}
