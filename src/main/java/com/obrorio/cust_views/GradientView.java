/*
 * Draws either a hue-by-saturation field or a brightness strip, and turns touches into HSV values.
 * The two views do not share an hsv array. setBrightnessGradientView links them, the field then
 * pushes hue and saturation into the strip through setHueSaturation, and the strip keeps its own
 * brightness. Each view reports through its own listener. The field reports its colour at
 * brightness 1, while the strip reports its own brightness, so only a listener on the strip gets
 * the full chosen colour.
 */
package com.obrorio.cust_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour picker field. On its own it is a hue (across) by saturation (down) field; given a
 * brightness view through setBrightnessGradientView, that view becomes a strip from black to the
 * field's colour, and it reports the resulting colour to its listener whenever the field or the
 * strip changes.
 */
public class GradientView extends View {

    public interface OnColorChangedListener {
        void onColorChanged(GradientView gv, int color);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Hue in degrees from 0 to 360, then saturation and value from 0 to 1. It starts as fully
     * saturated red at full brightness.
     */
    private final float[] hsv = {0f, 1f, 1f};
    private boolean isBrightness;
    private GradientView brightnessView;
    private OnColorChangedListener listener;

    public GradientView(Context context) {
        this(context, null);
    }

    public GradientView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pointerPaint.setStyle(Paint.Style.STROKE);
        pointerPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Makes the given view this field's brightness strip. */
    public void setBrightnessGradientView(GradientView view) {
        brightnessView = view;
        view.isBrightness = true;
        // The strip takes the field's current hue and saturation at once. This also fires the
        // strip's listener if one is already set.
        view.setHueSaturation(hsv[0], hsv[1]);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    /** Shows the colour: the field takes its hue and saturation, the strip its brightness. */
    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        if (brightnessView != null) {
            // Brightness is copied before setHueSaturation so that the strip's listener sees the
            // whole new colour in a single call.
            brightnessView.hsv[2] = hsv[2];
            brightnessView.setHueSaturation(hsv[0], hsv[1]);
        } else {
            // With no strip the field reports to its own listener. With a strip, only the strip's
            // listener hears of the change.
            colorChanged();
        }
        invalidate();
    }

    private void setHueSaturation(float hue, float saturation) {
        hsv[0] = hue;
        hsv[1] = saturation;
        colorChanged();
        invalidate();
    }

    private void colorChanged() {
        if (listener != null) {
            listener.onColorChanged(this, Color.HSVToColor(isBrightness ? hsv : new float[]{hsv[0], hsv[1], 1f}));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        if (isBrightness) {
            paint.setShader(new LinearGradient(0, 0, w, 0, Color.BLACK,
                    Color.HSVToColor(new float[]{hsv[0], hsv[1], 1f}), Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, w, h, paint);
            paint.setShader(null);
            // The pointer sits at value times width, h/4 wide. For example, 0.25 on a 400 px strip
            // centres it at x = 100.
            float x = hsv[2] * w;
            // Black on the bright half and white on the dark half keep the pointer visible against
            // the gradient.
            pointerPaint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
            canvas.drawRect(x - h / 8f, 0, x + h / 8f, h, pointerPaint);
        } else {
            int[] hues = new int[7];
            for (int i = 0; i < hues.length; i++) {
                hues[i] = Color.HSVToColor(new float[]{i * 60f % 360f, 1f, 1f});
            }
            // Stops run 0, 60 … 300 degrees, and the seventh stop is red again, so the sweep ends
            // where it began.
            hues[6] = hues[0];
            paint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, w, h, paint);
            // A transparent-to-white overlay fades saturation downward. This matches y = (1 −
            // saturation) × h, which the pointer and onTouchEvent both use.
            paint.setShader(new LinearGradient(0, 0, 0, h, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, w, h, paint);
            paint.setShader(null);
            pointerPaint.setColor(Color.BLACK);
            canvas.drawCircle(hsv[0] / 360f * w, (1f - hsv[1]) * h, Math.min(w, h) / 20f + 4, pointerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        if (getParent() != null) {
            // While the finger is down or moving, the parent may not take the gesture, as a
            // scrolling container would. ACTION_UP hands it back.
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP);
        }
        // Both axes are scaled to 0..1 and clamped, so a drag past an edge pins the value.
        // Math.max(1, …) prevents division by a zero size.
        float x = Math.max(0f, Math.min(1f, event.getX() / Math.max(1, getWidth())));
        float y = Math.max(0f, Math.min(1f, event.getY() / Math.max(1, getHeight())));
        if (isBrightness) {
            hsv[2] = x;
            colorChanged();
            invalidate();
        } else {
            // For example, x = 0.5 gives hue 180 and y = 0.25 gives saturation 0.75. The right
            // edge gives 359.9, not 360.
            float hue = Math.min(x * 360f, 359.9f);
            float saturation = 1f - y;
            if (brightnessView != null) {
                // The strip is updated before the field, so the strip's listener fires first.
                brightnessView.setHueSaturation(hue, saturation);
            }
            setHueSaturation(hue, saturation);
        }
        return true;
    }
}
