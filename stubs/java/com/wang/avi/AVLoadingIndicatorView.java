package com.wang.avi;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.obrorio.R;

/**
 * Stand-in for the unpublished loading-indicator library's AVLoadingIndicatorView (com.wang.avi).
 * The app only inflates it from layouts (ButterKnife binds it, the parent loader layout is shown
 * and hidden), so this is a plain indeterminate ProgressBar spinner. Layout attributes:
 * indicatorColor tints the spinner; indicatorName is accepted and ignored (one plain indicator).
 */
public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AVLoadingIndicatorView);
        if (a.hasValue(R.styleable.AVLoadingIndicatorView_indicatorColor)) {
            setIndeterminateTintList(ColorStateList.valueOf(
                    a.getColor(R.styleable.AVLoadingIndicatorView_indicatorColor, 0)));
        }
        a.recycle();
    }
}
