/*
 * Mirrors a ViewPager's scroll offset, page selection and scroll state onto a MagicIndicator, so
 * the indicator follows the pager as it moves; register it on the pager, giving it the indicator
 * it should drive.
 */
package com.ixsalia.imv.utils;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    MagicIndicator indicator;

    public TabPageChangeListener(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        indicator.onPageScrollStateChanged(state);
    }
}
