/*
 * Shows the user's orders as five swipeable tabs: a ViewPager of order-list fragments kept in step
 * with a MagicIndicator tab strip. The toolbar's back arrow closes the screen, and its right image
 * opens the order search screen. The caller can choose the starting tab with an int extra.
 */
package com.ixsalia.imv.moudle.myorder;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.CustomViewPagerAdapter;
import com.ixsalia.imv.ui.AllOrderFragment;
import com.ixsalia.imv.ui.BaseActivity;
import com.ixsalia.imv.ui.FinishOrderFragment;
import com.ixsalia.imv.ui.NotPayOrderFragment;
import com.ixsalia.imv.ui.NotReceiveOrderFragment;
import com.ixsalia.imv.ui.ProgressOrderFragment;
import com.ixsalia.imv.utils.TabPageChangeListener;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.EmptyViewHelper;
import unnamed.IndicatorBinder;
import unnamed.TabNavigatorAdapter;

/**
 * 订单
 */
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Tab labels: all, awaiting payment, awaiting acceptance, in progress, completed. Both the
     * pager adapter and the tab navigator read this array, so index i must label the fragment
     * added i-th below.
     */
    private String[] titles = {"全部", "待支付", "待接单", "进行中", "已完成"};

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setTitles(getString(R.string.mine_order), "");
        setLeftNavigation(R.mipmap.ic_chevron_left, new ClickAction() {
            @Override
            public void onAction() {
                finish();
            }
        });
        showRightImage();
        setRightImageResource(R.mipmap.search_orders);
        setTopRightImageView(new ClickAction() {
            @Override
            public void onAction() {
                EmptyViewHelper.navigate(MyOrderActivity.this, SearchOrderActivity.class);
            }
        });
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new AllOrderFragment());
        list.add(new NotPayOrderFragment());
        list.add(new NotReceiveOrderFragment());
        list.add(new ProgressOrderFragment());
        list.add(new FinishOrderFragment());
        // With five pages, a limit of 4 keeps every other page's fragment alive, so switching tabs
        // does not rebuild the lists.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(new CustomViewPagerAdapter(getSupportFragmentManager(), list, titles));
        mViewPager.addOnPageChangeListener(new TabPageChangeListener(magicIndicator));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TabNavigatorAdapter(this, titles, mViewPager));
        magicIndicator.setNavigator(commonNavigator);
        IndicatorBinder.bind(magicIndicator, mViewPager);
        // "type_mine" picks the starting tab by its index in the list above (default 0, all
        // orders). For example, 1 opens the awaiting-payment tab.
        int position = getIntent().getIntExtra("type_mine", 0);
        mViewPager.setCurrentItem(position, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

}
