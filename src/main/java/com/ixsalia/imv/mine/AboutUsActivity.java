/*
 * Shows an about screen: it inflates its view binding as the content, titles the toolbar, closes
 * when the toolbar's left button is tapped and shows the app's version name in a formatted label.
 */
package com.ixsalia.imv.mine;

import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.hl.base.activity.BaseActivity;
import com.ixsalia.imv.databinding.ActivityAboutUsBinding;

/**
 * @Description: 关于我们activity
 */

public class AboutUsActivity extends BaseActivity {
    private ActivityAboutUsBinding binding;

    @Override
    public void getContentLayout() {
        // Assigns binding, which initData dereferences for every view it touches, so this has to
        // run first.
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        // 设置顶部栏
        binding.toolbar.setTitle("关于示例快递");
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 版本号
        binding.tvVersionCurrent.setText(String.format("示例快递 V%s",
                AppUtils.getAppVersionName()));
    }
}
