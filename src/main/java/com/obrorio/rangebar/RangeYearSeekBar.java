/*
 * Forwards each finished drag of the parent bar to one listener. A later call to
 * setOnRangeSeekBarChangeListener replaces that listener, and null removes it.
 */
package com.obrorio.rangebar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A RangeSeekBar for a range of years that tells a listener the chosen years (as Integers).
 */
public class RangeYearSeekBar extends RangeSeekBar {

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeYearSeekBar bar, Number minValue, Number maxValue);
    }

    private OnRangeSeekBarChangeListener listener;

    public RangeYearSeekBar(Context context) {
        super(context);
    }

    public RangeYearSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeYearSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSelectedValuesChanged(int minValue, int maxValue) {
        // With no listener the change is dropped; the int values are boxed to Integer to fit the
        // Number parameters.
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, minValue, maxValue);
        }
    }
}
