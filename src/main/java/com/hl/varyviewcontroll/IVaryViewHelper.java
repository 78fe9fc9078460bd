package com.hl.varyviewcontroll;

import android.content.Context;
import android.view.View;

/**
 * VaryViewHelperController inflates each state layout through inflate and shows it with
 * showLayout. restoreView returns to the content.
 */
public interface IVaryViewHelper {

    Context getContext();

    View getCurrentLayout();

    /**  最外层的View */
    View getView();

    /**
     * 将xml转化为view并显示出来
     *
     * @param layoutId
     * @return 展示的view
     */
    View inflate( int layoutId );

    /**
     * 显示有数据的corresponding布局,自行填充
     *
     * @param view
     */
    void showLayout( View view );

    /**
     * 用户可继承reload,实现具体的重新加载逻辑,当视图处于两种状态之一的时候.
     */
    void reload();

    /**
     * 只显示Content
     */
    void restoreView();
}
