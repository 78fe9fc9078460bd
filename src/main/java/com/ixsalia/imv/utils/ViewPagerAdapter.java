/*
 * Pages through a fixed list of prebuilt views. Each page's view is added to the container on
 * demand, serves as its own key, and is removed when the pager drops it; a null list gives zero
 * pages.
 */
package com.ixsalia.imv.utils;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<View> views;

    public ViewPagerAdapter(List<View> views){
        this.views=views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public int getCount(){
        if(views==null)return 0;
        return  views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity match works because instantiateItem returns the view as its own key.
        return view==object;
    }
}
