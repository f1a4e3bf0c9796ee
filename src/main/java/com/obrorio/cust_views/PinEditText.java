/*
 * EditText subclass for PIN entry that sets an asset font and forces the cursor to stay after the
 * last character. Font selection follows the same pattern as the other custom views. Code
 * construction loads regular, and XML construction maps the first MyTextView attribute to a weight
 * in init. The onSelectionChanged override runs on every caret or selection change, so moving
 * inside the text is undone.
 */
package com.obrorio.cust_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.obrorio.R;

public class PinEditText extends EditText {

    public PinEditText(final Context context) {
        super(context);

        // Without an AttributeSet, init cannot choose a weight, so the regular file is applied
        // directly.
        Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Regular_0.otf");
        setTypeface(myTypeface);

    }

    public PinEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PinEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    // Keeps the cursor pinned to the end of the text
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Collapses any selection to a caret at the end. For example, with "1234" entered, tapping
        // between 2 and 3 gives selStart 2, which is reset to 4. So typing or deleting only ever
        // affects the end of the PIN.
        setSelection(length());
    }

    /**
     * Reads the font name from index 0 of the MyTextView styleable and loads the matching file,
     * ignoring case. A null name loads regular. An unmatched name keeps the EditText default. A
     * null attrs skips loading entirely.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyTextView);
            final String customFont = typedArray.getString(0);
            if (customFont == null) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Regular_0.otf");
                setTypeface(myTypeface);
            } else if (customFont.equalsIgnoreCase("bold")) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Bold_0.otf");
                setTypeface(myTypeface);
            } else if (customFont.equalsIgnoreCase("extraBold")) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-ExtraBold_0.otf");
                setTypeface(myTypeface);
            } else if (customFont.equalsIgnoreCase("black")) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Black_0.otf");
                setTypeface(myTypeface);
            } else if (customFont.equalsIgnoreCase("light")) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Light_0.otf");
                setTypeface(myTypeface);
            } else if (customFont.equalsIgnoreCase("semiBold")) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-SemiBold_0.otf");
                setTypeface(myTypeface);
            } else if (customFont.equalsIgnoreCase("regular")) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Regular_0.otf");
                setTypeface(myTypeface);
            } else if (customFont.equalsIgnoreCase("ultraLight")) {
                Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-UltraLight_0.otf");
                setTypeface(myTypeface);

            }
            // Placed after all branches so the array is released on every path through the
            // matching.
            typedArray.recycle();
        }
    }
}
