/*
 * Builds a three-tab coupon screen: a ViewPager holds one list fragment per tab, and a
 * MagicIndicator tab strip is wired to that pager. Both the pager adapter and the navigator
 * adapter take their labels from the shared tabTitles array.
 */
package com.ixsalia.imv.moudle.coupon;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.CustomViewPagerAdapter;
import com.ixsalia.imv.ui.BaseActivity;
import com.ixsalia.imv.utils.TabPageChangeListener;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.IndicatorBinder;
import unnamed.TabNavigatorAdapter;

public class CouponActivity extends BaseActivity {

    /**
     * Tab labels used by both adapters; their order must match the order in which onInitView adds
     * the fragments.
     */
    private String[] tabTitles = {"未使用", "已使用", "已过期"};

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_activity;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        setTitles(getString(R.string.mine_coupon), "");

        setLeftNavigation(R.mipmap.ic_chevron_left, new ClickAction() {

            @Override
            public void onAction() {
                finish();
            }
        });

        // Index 0 pairs NotUseCouponFragment with the first title, index 1 UsedCouponFragment, and
        // index 2 ExpiredCouponFragment.
        ArrayList<Fragment> tabList = new ArrayList<>();
        tabList.add(new NotUseCouponFragment());
        tabList.add(new UsedCouponFragment());
        tabList.add(new ExpiredCouponFragment());
        mViewPager.setAdapter(new CustomViewPagerAdapter(getSupportFragmentManager(), tabList, tabTitles));
        // With three pages, a limit of 2 keeps both other pages alive from whichever page is
        // selected, so switching tabs does not destroy the fragments and rebuild them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new TabPageChangeListener(magicIndicator));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TabNavigatorAdapter(this, tabTitles, mViewPager));
        magicIndicator.setNavigator(commonNavigator);
        IndicatorBinder.bind(magicIndicator, mViewPager);
    }
}
