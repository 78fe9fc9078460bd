// Stand-in for the contrarywind PickerView WheelView (not served): a wheel drawn from its adapter, picked by drag, fling or tap.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE = 7;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final int touchSlop;
    private final int minFling;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int current;
    private float offset; // pixels scrolled past the current item (positive = towards later items)
    private float lastY, downY;
    private boolean dragging;
    private VelocityTracker velocity;
    private ValueAnimator settle;

    public WheelView(Context context, AttributeSet attrs) {
        // The attributes only reach View, whereas the library's WheelView reads text size,
        // colours, gravity and line spacing from them; here the text size is fixed at 18sp and the
        // colours are set in code.
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        itemHeight = textSize * 2.2f;
        linePaint.setColor(0xFFD5D5D5);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        stopSettle();
        current = Math.max(0, Math.min(current, count() - 1));
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setCurrentItem(int index) {
        stopSettle();
        current = Math.max(0, count() == 0 ? index : Math.min(index, count() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setDividerColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : Math.max(0, adapter.getItemsCount());
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize((int) (itemHeight * VISIBLE), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f, cx = getWidth() / 2f;
        int n = count();
        int shift = Math.round(offset / itemHeight);
        for (int i = -VISIBLE / 2 - 1; i <= VISIBLE / 2 + 1; i++) {
            int index = current + shift + i;
            if (cyclic && n > 0) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            float y = cy + (shift + i) * itemHeight - offset;
            boolean centre = Math.abs(y - cy) < itemHeight / 2;
            textPaint.setColor(centre ? 0xFF2A2A2A : 0xFFA8A8A8);
            float fade = 1f - Math.min(1f, Math.abs(y - cy) / (itemHeight * (VISIBLE / 2f + 0.5f)));
            textPaint.setAlpha((int) (255 * (centre ? 1f : 0.3f + 0.7f * fade)));
            float baseline = y - (textPaint.descent() + textPaint.ascent()) / 2;
            // String.valueOf shows a null item as "null", while the library shows an empty string
            // for null and uses getPickerViewText for IPickerViewData items.
            canvas.drawText(String.valueOf(adapter.getItem(index)), cx, baseline, textPaint);
        }
        canvas.drawLine(0, cy - itemHeight / 2, getWidth(), cy - itemHeight / 2, linePaint);
        canvas.drawLine(0, cy + itemHeight / 2, getWidth(), cy + itemHeight / 2, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (count() == 0) {
            return super.onTouchEvent(e);
        }
        if (velocity == null) {
            velocity = VelocityTracker.obtain();
        }
        velocity.addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) {
                    settle.end();
                }
                downY = lastY = e.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(e.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    offset = clamp(offset + lastY - e.getY());
                    invalidate();
                }
                lastY = e.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float target;
                if (dragging) {
                    velocity.computeCurrentVelocity(1000);
                    float v = velocity.getYVelocity();
                    target = Math.abs(v) > minFling ? clamp(offset - v * 0.25f) : offset;
                } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                    target = (e.getY() - getHeight() / 2f) + offset; // a tap brings the tapped row to the centre
                } else {
                    target = offset;
                }
                velocity.recycle();
                velocity = null;
                dragging = false;
                settleTo(Math.round(clamp(target) / itemHeight));
                return true;
        }
        return super.onTouchEvent(e);
    }

    /** Keeps the offset inside the list unless the wheel is cyclic. */
    private float clamp(float o) {
        if (cyclic) {
            return o;
        }
        return Math.max(-current * itemHeight, Math.min((count() - 1 - current) * itemHeight, o));
    }

    private void settleTo(final int steps) {
        settle = ValueAnimator.ofFloat(offset, steps * itemHeight);
        settle.setDuration(200);
        settle.addUpdateListener(a -> {
            offset = (Float) a.getAnimatedValue();
            invalidate();
        });
        settle.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finishSettle(steps);
            }
        });
        settle.start();
    }

    private void finishSettle(int steps) {
        settle = null;
        int n = count();
        int before = current;
        offset = 0;
        current = n == 0 ? 0 : (cyclic ? (((current + steps) % n) + n) % n : Math.max(0, Math.min(n - 1, current + steps)));
        invalidate();
        if (current != before && listener != null) {
            listener.onItemSelected(current);
        }
    }

    private void stopSettle() {
        if (settle != null) {
            settle.removeAllListeners();
            settle.cancel();
            settle = null;
        }
        offset = 0;
    }
}
