/*
 * Draws a spinning open ring. Each frame moves the start angle forward and asks for the next frame
 * while the view is shown.
 */
package com.hl.varyviewcontroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spinning arc drawn in the circle colour; it turns while it is shown.
 */
public class Controll_CircularProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float angle;

    public Controll_CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.YELLOW);
    }

    public void setCircleColor(int circleColor) {
        paint.setColor(circleColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stroke is a tenth of the shorter side; a 100x80 view gives 8px. The oval is inset by
        // that width so the stroke stays inside the view.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // A 270-degree sweep leaves a quarter gap, which makes the turning visible.
        canvas.drawArc(oval, angle, 270, false, paint);
        // 8 degrees per frame, wrapped to stay within 0..360.
        angle = (angle + 8) % 360;
        if (isShown()) {
            // Frames stop while hidden; the next draw after showing starts them again.
            postInvalidateOnAnimation();
        }
    }
}
