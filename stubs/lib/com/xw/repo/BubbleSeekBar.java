// Stand-in for the BubbleSeekBar library (not served): a seek bar with section marks whose value shows in a bubble while dragged.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {
    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private float min = 0;
    private float max = 100;
    private int sectionCount = 10;
    private float progress;
    private boolean dragging;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        // Attributes are not read here, while the library takes range, sections, progress and
        // colours from its bsb_ attributes; here the range stays 0 to 100 with 10 sections until
        // getConfigBuilder().build() changes it.
        super(context, attrs);
        dp = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * dp);
    }

    /** A builder holding the current settings; its build() applies them. */
    public BubbleConfigBuilder getConfigBuilder() {
        BubbleConfigBuilder b = new BubbleConfigBuilder(this);
        b.min = min;
        b.max = max;
        b.sectionCount = sectionCount;
        b.progress = progress;
        return b;
    }

    void config(BubbleConfigBuilder b) {
        min = b.min;
        max = Math.max(b.min, b.max);
        sectionCount = Math.max(1, b.sectionCount);
        progress = Math.max(min, Math.min(max, b.progress));
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(resolveSize((int) (240 * dp), widthSpec), resolveSize((int) (48 * dp), heightSpec));
    }

    private float left() {
        return getPaddingLeft() + 12 * dp;
    }

    private float right() {
        return getWidth() - getPaddingRight() - 12 * dp;
    }

    private float xOf(float value) {
        return max == min ? left() : left() + (value - min) / (max - min) * (right() - left());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - 14 * dp, x = xOf(progress);
        paint.setStrokeWidth(2 * dp);
        paint.setColor(0xFFD5D5D5);
        canvas.drawLine(x, y, right(), y, paint);
        paint.setColor(0xFFFF7E00);
        canvas.drawLine(left(), y, x, y, paint);
        for (int i = 0; i <= sectionCount; i++) {
            float sx = left() + (right() - left()) * i / sectionCount;
            paint.setColor(sx <= x ? 0xFFFF7E00 : 0xFFD5D5D5);
            canvas.drawCircle(sx, y, 3 * dp, paint);
        }
        paint.setColor(0xFFFF7E00);
        canvas.drawCircle(x, y, (dragging ? 10 : 8) * dp, paint);
        if (dragging) {
            canvas.drawCircle(x, y - 24 * dp, 12 * dp, paint);
            paint.setColor(0xFFFFFFFF);
            canvas.drawText(String.valueOf(getProgress()), x, y - 24 * dp - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled()) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Any touch on the view starts a drag and jumps the thumb to the finger, while the
                // library by default drags only when the thumb itself is touched, unless
                // touch-to-seek is on.
                dragging = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through: a touch moves the thumb to the finger
            case MotionEvent.ACTION_MOVE:
                float range = right() - left();
                float f = range <= 0 ? 0 : Math.max(0, Math.min(1, (e.getX() - left()) / range));
                float value = min + f * (max - min);
                if (value != progress) {
                    progress = value;
                    if (listener != null) {
                        listener.onProgressChanged(this, getProgress(), progress, true);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                invalidate();
                if (listener != null) {
                    listener.getProgressOnActionUp(this, getProgress(), progress);
                    listener.getProgressOnFinally(this, getProgress(), progress, true);
                }
                return true;
        }
        return super.onTouchEvent(e);
    }
}
