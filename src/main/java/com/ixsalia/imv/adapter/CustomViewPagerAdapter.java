/*
 * Serves a fixed list of fragments to a ViewPager. Each page takes its tab title from the titles
 * array at the same index.
 */
package com.ixsalia.imv.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class CustomViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    /**
     * Must have at least as many entries as there are fragments, or getPageTitle throws for the
     * higher positions.
     */
    private String[] titles;

    public CustomViewPagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments,String []Titles) {
        super(fm);
        this.fragments=fragments;
        this.titles=Titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes only from the fragment list.
        return fragments.size();
    }
    // ViewPager与TabLayout绑定后，这里获取到PageTitle就是Tab的Text
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
