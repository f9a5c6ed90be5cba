/*
 * A ProgressBar that takes the horizontal bar style by default, so a layout can declare it without
 * naming a style.
 */
package com.jalvovio.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Shows a value on a scale as a horizontal bar: android:max sets the scale, setProgress the value.
 */
public class IndicatorView extends ProgressBar {
    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
