/*
 * Hosts four order-list fragments in a ViewPager with a MagicIndicator tab bar and reacts to
 * EventBus events while it lives. onCreate binds views before registering for events and building
 * the tabs, since both use the bound views, and onDestroy unregisters. Events toggle the bind
 * image, relay a follow-up event, jump to the second tab or show a dialog. The header images
 * either close the screen or open CompanyOrderBindUserActivity.
 */
package com.ixsalia.imv.moudle.company_order;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.CustomViewPagerAdapter;
import com.ixsalia.imv.utils.TabPageChangeListener;
import com.ixsalia.imv.utils.http.HttpEvent;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.TabNavigatorAdapter;
import unnamed.EmptyViewHelper;
import unnamed.EventBus;
import unnamed.DialogHelper;
import unnamed.DimenUtils;
import unnamed.IndicatorBinder;
import org.greenrobot.eventbus.Subscribe;

public class CompanyOrderActivity extends AppCompatActivity {

    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.bang_ding_image)
    ImageView bangDingImage;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * The titles line up by index with the fragments added in initTabs and feed both the pager
     * adapter and the tab navigator.
     */
    private String[] tabTitles = new String[]{"外卖订单", "待接单","待取货", "配送中"};


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_order_activity);

        DimenUtils.setStatusBarColor(getResources().getColor(R.color.colorWhite), getWindow());
        // Binding must follow setContentView and come before register and initTabs, which both
        // touch bound views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initTabs();
    }

    protected void initTabs() {

        // With four pages, a limit of 3 keeps every fragment alive whichever tab is shown, so
        // switching tabs does not rebuild the lists.
        mViewPager.setOffscreenPageLimit(3);

        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new CompanyAllOrderFragment());
        mFragments.add(new CompanyNotPickOrderFragment());
        mFragments.add(new CompanyNotReceOrderFragment());
        mFragments.add(new CompanyReceOrderFragment());

        mViewPager.setAdapter(new CustomViewPagerAdapter(getSupportFragmentManager(), mFragments, tabTitles));
        mViewPager.addOnPageChangeListener(new TabPageChangeListener(magicIndicator));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TabNavigatorAdapter(this, tabTitles, mViewPager));
        magicIndicator.setNavigator(commonNavigator);
        IndicatorBinder.bind(magicIndicator, mViewPager);

    }

    @OnClick({R.id.left_image, R.id.right_image, R.id.bang_ding_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_image:
                finish();
                break;
            case R.id.right_image:
                // The right image and bang_ding_image open the same screen.
                EmptyViewHelper.startActivity(this, CompanyOrderBindUserActivity.class);

                break;
            case R.id.bang_ding_image:
                EmptyViewHelper.startActivity(this, CompanyOrderBindUserActivity.class);
                break;
        }
    }

    /**
     * Delivered on the main thread, so the view changes below are allowed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpEvent event) {
        switch (event.getTag()) {
            case 6002:

                // The bind image becomes visible only on tag 6002 with this exact text, and tag
                // 6100 with its text hides it again.
                if (event.getResponse().equals("绑定商铺")) {
                    bangDingImage.setVisibility(View.VISIBLE);
                }

                break;

            case 6003: {

                if (event.getResponse().equals("绑定商铺成功")) {
                    // A 6003 success is passed on as a 6101 event for other subscribers; this
                    // activity does not handle 6101 itself.
                    EventBus.getDefault().post(new HttpEvent(6101, "再次请求"));

                }

                break;
            }
            case 6100: {

                if (event.getResponse().equals("绑定商铺失败")) {
                    bangDingImage.setVisibility(View.GONE);
                }

                break;
            }
            //切换到待接单
            case 505: {
                // Index 1 is CompanyNotPickOrderFragment in initTabs, and true scrolls there
                // smoothly.
                mViewPager.setCurrentItem(1, true);
                break;
            }

            case 888: {

                DialogHelper.show(this);

                break;
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
