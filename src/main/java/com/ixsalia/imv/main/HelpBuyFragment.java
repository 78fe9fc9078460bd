/*
 * A tab fragment whose only action is opening HelpBuyNewActivity when viewNext is tapped, ignoring
 * repeats flagged by Utils.isFastClick.
 */
package com.ixsalia.imv.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.hl.base.fragment.BaseFragment;
import com.hl.utils.Utils;
import com.ixsalia.imv.databinding.FragmentHelpBuyBinding;

public class HelpBuyFragment extends BaseFragment {


    private FragmentHelpBuyBinding binding;

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHelpBuyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.viewNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) {
                    return;
                }
                // No extras are passed because the next screen fetches its own category data in
                // getInfo.
                ActivityUtils.startActivity(HelpBuyNewActivity.class);
            }
        });
    }



}
