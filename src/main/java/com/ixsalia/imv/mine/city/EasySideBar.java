/*
 * Draws its letters evenly down the view, one cell each, between equal top and bottom padding.
 * onTouchEvent turns the finger's y into a cell index with the same geometry as onDraw, and it
 * highlights that letter in bold while the finger is down. The field selected links the two: touch
 * sets it and drawing reads it.
 */
package com.ixsalia.imv.mine.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical letter index. Touching or sliding over it reports the letter under the finger; with
 * lazy respond on, only the letter where the finger lifts is reported.
 */
public class EasySideBar extends View {

    /**
     * Empty by default, so nothing is drawn and touches are not taken until setIndexItems is
     * called.
     */
    private String[] indexItems = new String[0];
    private OnSelectIndexItemListener onSelectIndexItemListener;
    private boolean lazyRespond;
    private int maxOffset;
    /**
     * -1 means no letter is pressed and none is drawn bold.
     */
    private int selected = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EasySideBar(Context context) {
        this(context, null);
    }

    public EasySideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setIndexItems(String[] indexItems) {
        this.indexItems = indexItems;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.onSelectIndexItemListener = listener;
    }

    public void setLazyRespond(boolean lazyRespond) {
        this.lazyRespond = lazyRespond;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Space kept free above and below the letters, in pixels.
     */
    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
        invalidate();
    }

    private float itemHeight() {
        // The padding is capped at a quarter of the height, so at least half of it stays for
        // letters. Example: height 400, maxOffset 40 and 10 items give a pad of 40 and cells of
        // (400 - 80) / 10 = 32.
        int pad = Math.min(maxOffset, getHeight() / 4);
        return indexItems.length == 0 ? 0 : (getHeight() - 2f * pad) / indexItems.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float top = Math.min(maxOffset, getHeight() / 4);
        for (int i = 0; i < indexItems.length; i++) {
            paint.setFakeBoldText(i == selected);
            // drawText takes a baseline, so the cell middle plus a third of the text size roughly
            // centres the glyphs in their cell.
            canvas.drawText(indexItems[i], getWidth() / 2f, top + h * i + h / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float h = itemHeight();
        // With no items or no height there are no cells, and returning false leaves the touch to
        // other views.
        if (h <= 0) {
            return false;
        }
        // With the example above, y 100 gives (100 - 40) / 32 = 1.875, which is cell 1; the clamp
        // maps touches in the padding to the first or last letter.
        int index = (int) ((event.getY() - Math.min(maxOffset, getHeight() / 4)) / h);
        index = Math.max(0, Math.min(indexItems.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Reports only when the cell changes, so sliding within one letter calls the
                // listener once.
                if (index != selected) {
                    selected = index;
                    invalidate();
                    if (!lazyRespond && onSelectIndexItemListener != null) {
                        onSelectIndexItemListener.onSelectIndexItem(index, indexItems[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (lazyRespond && onSelectIndexItemListener != null) {
                    onSelectIndexItemListener.onSelectIndexItem(index, indexItems[index]);
                }
                selected = -1;
                invalidate();
                return true;
            // Cancel clears the highlight without reporting, so a lazy listener hears nothing.
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(int index, String value);
    }
}
