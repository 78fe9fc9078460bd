/*
 * First step of account deletion. The tvLogOut button opens LogOutSecondActivity and finishes this
 * screen, so going back from the second step does not return here. The toolbar back button simply
 * closes it.
 */
package com.ixsalia.imv.mine;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.utils.Utils;
import com.ixsalia.imv.databinding.ActivityLogOutBinding;

/**
 * @desc: 注销账号 第一个Activity
 */
public class LogOutActivity extends BaseActivity {
    private ActivityLogOutBinding binding;

    @Override
    public void getContentLayout() {
        binding = ActivityLogOutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("注销账号");
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        binding.tvLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that Utils.isFastClick flags are ignored, so one burst of taps opens the
                // second step once.
                if (Utils.isFastClick(v.getId())) return;
                ActivityUtils.startActivity(LogOutSecondActivity.class);
                finish();
            }
        });
    }
}
