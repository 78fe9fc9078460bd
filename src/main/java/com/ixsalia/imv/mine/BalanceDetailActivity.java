/*
 * Shows two detail lists as swipeable pages under a tab strip, and the toolbar's left button
 * closes the screen. getContentLayout inflates the view binding and must run before initData,
 * which reads it. initData builds the two fragments, hands them to a FragmentStateAdapter on the
 * pager, and links the tabs to the pager through TabLayoutMediator.
 */
package com.ixsalia.imv.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hl.base.activity.BaseActivity;
import com.ixsalia.imv.databinding.ActivityBalanceDetailBinding;
import com.ixsalia.imv.mine.fragment.BalanceDetailFragment;
import com.ixsalia.imv.mine.fragment.WithdrawDetailFragment;

public class BalanceDetailActivity extends BaseActivity {

    private ActivityBalanceDetailBinding binding;

    @Override
    public void getContentLayout() {
        binding = ActivityBalanceDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Fragment[] fragments = {
                new BalanceDetailFragment(),
                new WithdrawDetailFragment()
        };
        // With only two pages, a limit of one keeps the page beside the visible one created, so
        // both stay alive while swiping.
        binding.vpBalance.setOffscreenPageLimit(1);
        binding.vpBalance.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });
        new TabLayoutMediator(binding.tabBalance, binding.vpBalance, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Position 0, the BalanceDetailFragment page, gets 收支明细; every other position,
                // here only 1, gets 提现明细.
                tab.setText(position == 0 ? "收支明细" : "提现明细");
            }
        }).attach();
    }

}
