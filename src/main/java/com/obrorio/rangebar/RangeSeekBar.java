/*
 * Maps values to x positions linearly across the padded width, inset by one thumb radius at each
 * end so thumbs at the bounds are drawn whole. A touch down picks a thumb, each move updates the
 * selection and redraws, and up or cancel clears the press and reports. Setters and drags both
 * keep absoluteMin ≤ selectedMin ≤ selectedMax ≤ absoluteMax. Only a finished drag calls
 * onSelectedValuesChanged, never the setters.
 */
package com.obrorio.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obrorio.R;

/**
 * A horizontal bar with two thumbs that select a whole-number range between two bounds. The
 * selected values are drawn above their thumbs; a drag that ends reports the new range to
 * onSelectedValuesChanged.
 */
public class RangeSeekBar extends View {

    /**
     * Which thumb a touch is dragging; NONE between gestures.
     */
    private static final int NONE = 0, MIN_THUMB = 1, MAX_THUMB = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float thumbRadius;
    private int absoluteMin = 0, absoluteMax = 100;
    private int selectedMin = 0, selectedMax = 100;
    private int pressedThumb = NONE;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        // 10dp in pixels, e.g. 20px at density 2. It also sets the bar's inset at each end and the
        // touch reach.
        thumbRadius = 10 * density;
        paint.setTextSize(12 * density);
        setFocusable(true);
    }

    /** Sets the bounds; the selection becomes the whole range. */
    public void setRangeValues(int min, int max) {
        // Swapped bounds are accepted: setRangeValues(2020, 2000) gives 2000 to 2020.
        absoluteMin = Math.min(min, max);
        absoluteMax = Math.max(min, max);
        selectedMin = absoluteMin;
        selectedMax = absoluteMax;
        invalidate();
    }

    public void setSelectedMinValue(int value) {
        // Clamped into [absoluteMin, selectedMax], so order matters. With 0–10 selected,
        // setSelectedMinValue(50) yields 10; to move a range up, set the max first.
        selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax));
        invalidate();
    }

    public void setSelectedMaxValue(int value) {
        selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin));
        invalidate();
    }

    /** Called when the user has moved a thumb. */
    protected void onSelectedValuesChanged(int minValue, int maxValue) {
    }

    private float barLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float barWidth() {
        // At least 1, so xToValue never divides by zero before layout, when getWidth() is still 0.
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float valueToX(int value) {
        // Equal bounds would divide by zero, so both thumbs sit at the bar's left end.
        if (absoluteMax == absoluteMin) {
            return barLeft();
        }
        // Linear map. With bounds 2000–2020, barLeft 20 and barWidth 200, the value 2010 gives 20
        // + 200·10/20 = 120.
        return barLeft() + barWidth() * (value - absoluteMin) / (absoluteMax - absoluteMin);
    }

    private int xToValue(float x) {
        // The inverse of valueToX, clamped so a touch past either end gives a bound. With the
        // numbers above, x 120 gives fraction 0.5 and so 2010, and x 500 gives 2020.
        float fraction = Math.max(0f, Math.min(1f, (x - barLeft()) / barWidth()));
        return absoluteMin + Math.round(fraction * (absoluteMax - absoluteMin));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the parent sets no width limit, 200dp is used.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (200 * density) : MeasureSpec.getSize(widthMeasureSpec);
        // Room for a thumb's diameter plus 20dp for the value label above it.
        int height = (int) (2 * thumbRadius + 20 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bar runs through the thumb centres, one radius above the bottom padding, leaving the
        // space above for labels.
        float lineY = getHeight() - getPaddingBottom() - thumbRadius;
        int primary = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.LTGRAY);
        // A grey track 2dp thick, then the selected span drawn over it 4dp thick in the primary
        // colour.
        canvas.drawRect(barLeft(), lineY - density, barLeft() + barWidth(), lineY + density, paint);
        float minX = valueToX(selectedMin), maxX = valueToX(selectedMax);
        paint.setColor(primary);
        canvas.drawRect(minX, lineY - 2 * density, maxX, lineY + 2 * density, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        drawThumb(canvas, minX, lineY, pressedThumb == MIN_THUMB, String.valueOf(selectedMin));
        drawThumb(canvas, maxX, lineY, pressedThumb == MAX_THUMB, String.valueOf(selectedMax));
    }

    private void drawThumb(Canvas canvas, float x, float y, boolean pressed, String label) {
        paint.setColor(pressed ? ContextCompat.getColor(getContext(), R.color.colorAccent)
                : ContextCompat.getColor(getContext(), R.color.colorPrimary));
        canvas.drawCircle(x, y, thumbRadius, paint);
        paint.setColor(Color.BLACK);
        // The label's baseline sits 4dp above the thumb's top edge; onDraw sets centre alignment
        // on the paint before calling this.
        canvas.drawText(label, x, y - thumbRadius - 4 * density, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = nearestThumb(x);
                if (pressedThumb == NONE) {
                    // Returning false on a miss means this view gets no further events of this
                    // gesture.
                    return false;
                }
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                setPressed(true);
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != NONE) {
                    moveThumb(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != NONE) {
                    // Applies the final position before reporting; a CANCEL also reports, using
                    // that event's x.
                    moveThumb(x);
                    pressedThumb = NONE;
                    setPressed(false);
                    invalidate();
                    onSelectedValuesChanged(selectedMin, selectedMax);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** The thumb within reach of x, the closer one if both are; when they overlap, the side x lies on. */
    private int nearestThumb(float x) {
        float minDistance = Math.abs(x - valueToX(selectedMin));
        float maxDistance = Math.abs(x - valueToX(selectedMax));
        float reach = 2 * thumbRadius;
        // The reach is two radii, e.g. 40px at density 2. A touch farther than that from both
        // thumbs drags neither.
        if (minDistance > reach && maxDistance > reach) {
            return NONE;
        }
        if (minDistance == maxDistance) {
            // Equal distances usually mean both thumbs share a spot. A touch left of it takes the
            // min thumb so it can move left; otherwise the max thumb is taken.
            return x < valueToX(selectedMin) ? MIN_THUMB : MAX_THUMB;
        }
        return minDistance < maxDistance ? MIN_THUMB : MAX_THUMB;
    }

    private void moveThumb(float x) {
        int value = xToValue(x);
        if (pressedThumb == MIN_THUMB) {
            // Each thumb stops at the other, keeping selectedMin ≤ selectedMax.
            selectedMin = Math.min(value, selectedMax);
        } else if (pressedThumb == MAX_THUMB) {
            selectedMax = Math.max(value, selectedMin);
        }
        invalidate();
    }
}
