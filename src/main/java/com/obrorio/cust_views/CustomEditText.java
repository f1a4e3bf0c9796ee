/*
 * EditText subclass that applies a font from the assets folder. The code-only constructor uses the
 * regular file. The two XML constructors delegate to init, which picks one of several weights from
 * a font attribute. The attribute comes from the MyTextView styleable, so the same XML attribute
 * works on text views and on this edit field.
 */
package com.obrorio.cust_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.obrorio.R;

public class CustomEditText extends EditText {

    public CustomEditText(final Context context) {
        super(context);

        // No attributes exist on this path, so the regular weight is set here without going
        // through init.
        Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Regular_0.otf");
        setTypeface(myTypeface);

    }

    public CustomEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Only runs for XML-inflated fields. If attrs is null, no custom typeface is applied.
     * Otherwise the attribute string is matched, ignoring case, against each weight name in turn.
     * For example, "semibold" falls through bold, extraBold, black and light, then loads the
     * SemiBold file. An unknown name loads nothing.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Index 0 of the returned array is the first attribute declared in MyTextView, which
            // the next line reads as the font name.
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
            // Must follow the matching so the string has already been read before the array is
            // released.
            typedArray.recycle();
        }
    }


}
