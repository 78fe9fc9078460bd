/*
 * Shows a single image that, with taps throttled to one per second, asks the parent HomeFragment
 * to run getHuoyun(1).
 */
package com.ixsalia.imv.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hl.base.fragment.BaseFragment;
import com.ixsalia.imv.databinding.FragmentHuoYunNewBinding;

public class HuoYunFragmentNew extends BaseFragment {

    /**
     * In milliseconds; a tap counts only if more than 1000 ms have passed since the last accepted
     * tap.
     */
    private static  final  long MIN_CLICK_INTERVAL = 1000;
    private long lastClickTime = 0;
    private FragmentHuoYunNewBinding binding;

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHuoYunNewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.ivHuoYunShouye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // Rejected taps leave lastClickTime unchanged, so rapid tapping cannot keep
                // pushing the window forward.
                if (currentTime - lastClickTime > MIN_CLICK_INTERVAL) {
                    lastClickTime = currentTime;
                    HomeFragment homeFragment = (HomeFragment) getParentFragment();
                    if(null != homeFragment){
                        homeFragment.getHuoyun(1);
                    }
                }
            }
        });
    }
}
