/*
 * A RecyclerView that shares touch handling with its parent so it can scroll inside another
 * scrolling container. Every dispatched event first asks the parent not to intercept. During a
 * move, a mainly vertical drag past the touch slop lets the parent intercept again, while any
 * other move keeps the events here. Both constructors read touchSlop from the system view
 * configuration.
 */
package com.ixsalia.imv.utils;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**自定义一个可以在scroll里面滚动的RecycleView*/

public class CustomRecyclerView extends RecyclerView {

    /**
     * Position of the last ACTION_DOWN, in this view's coordinates, truncated to int; each move is
     * measured from it.
     */
    int downX ;
    int downY ;
    private int touchSlop;

    public CustomRecyclerView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
    //与父控件交流

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()){
            case MotionEvent.ACTION_DOWN:
                //记录摁下上的坐标
                downX = (int) e.getX();
                downY = (int) e.getY();
                //起始摁下的时候请求父控件不要拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY= (int) e.getY();
                int moveX = (int) e.getX();
                // A move counts as vertical when the Y travel exceeds touchSlop and the X travel
                // stays under twice touchSlop. With a slop of 8, moving 20 down and 5 across hands
                // control back to the parent; moving 20 down and 20 across keeps it here.
                if(Math.abs(moveY-downY)>touchSlop&&Math.abs(moveX-downX)<touchSlop*2){
                    //上下滑动的时候需要父控件中断事件传递
                    getParent().requestDisallowInterceptTouchEvent(false);
                }else {
                   //左右滑动事件需要自己拦截不拦截onTouchEvent就不会被调用
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // performClick runs on every ACTION_UP, before the superclass handles the same
                // event.
                performClick();
                break;
        }
        return super.onTouchEvent(e);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // This runs before onTouchEvent for every event, so the flag is set back to true each
        // time. The decision made in onTouchEvent lasts only until the next event.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }
}
