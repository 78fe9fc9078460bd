/*
 * Shows two message pages in a ViewPager2 with matching tabs. The titles array sets the page count
 * and each tab label, and the fragments array gives the page at the same index, so both arrays
 * must stay the same length and in the same order.
 */
package com.ixsalia.imv.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hl.base.activity.BaseActivity;
import com.ixsalia.imv.databinding.ActivityMessageCenterBinding;
import com.ixsalia.imv.mine.fragment.ActivityFragment;
import com.ixsalia.imv.mine.fragment.NoticeFragment;

public class MessageCenterActivity extends BaseActivity {
    private ActivityMessageCenterBinding binding;
    private String[] titles = new String[]{"公告", "活动"};
    /**
     * The fragment instances are made once with the activity, and createFragment returns them as
     * they are instead of making new ones.
     */
    private Fragment[] fragments = new Fragment[]{new NoticeFragment(), new ActivityFragment()};

    @Override
    public void getContentLayout() {
        binding = ActivityMessageCenterBinding.inflate(getLayoutInflater());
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

        binding.vpMessage.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        // attach links the tabs to the pager so that tab count, selection and page follow each
        // other, naming each tab from titles by position.
        new TabLayoutMediator(binding.tabMessage, binding.vpMessage, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();
    }
}
