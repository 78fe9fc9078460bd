/*
 * Shows the user's coupons in four swipeable tabs, each holding a CouponFragment for one status.
 * The titles array and the fragments array are matched by index, so the tab text at position i
 * labels fragments[i]. Both arrays must stay the same length and order.
 */
package com.ixsalia.imv.coupon;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hl.base.activity.BaseActivity;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityMineCouponBinding;

public class MineCouponActivity extends BaseActivity {


    private ActivityMineCouponBinding binding;

    private String[] titles = {"未使用", "未开始", "已使用", "已过期"};
    
    @Override
    public void getContentLayout() {
        binding = ActivityMineCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {

        binding.toolbar.setTitle(getString(R.string.coupon));
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The arguments 1, 4, 2, 3 follow the tab order rather than numeric order, so each
        // fragment lines up with its title.
        Fragment[] fragments = {CouponFragment.newInstance(1), CouponFragment.newInstance(4), CouponFragment.newInstance(2), CouponFragment.newInstance(3)};

        // A limit of 4 covers every page, so all four fragments stay alive and switching tabs does
        // not recreate them.
        binding.vpCoupon.setOffscreenPageLimit(4);
        binding.vpCoupon.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance instead of creating one, so each page keeps the
                // argument chosen above.
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });

        new TabLayoutMediator(binding.tabCoupon, binding.vpCoupon, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();
    }
}
