/*
 * Displays the image at the "url" extra, loaded with Glide into a single view, with a back button
 * that closes the screen.
 */
package com.ixsalia.imv.mine.yewuyuan;

import android.view.View;

import com.bumptech.glide.Glide;
import com.hl.base.activity.BaseActivity;
import com.ixsalia.imv.databinding.ActivityYwyQrCodeBinding;

public class YwyQrCodeActivity extends BaseActivity {
    private ActivityYwyQrCodeBinding binding;

    @Override
    public void getContentLayout() {
        binding = ActivityYwyQrCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        // The home screen only opens this screen with a non-empty url.
        Glide.with(this).load(url).into(binding.ivQrCode);

        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YwyQrCodeActivity.this.finish();
            }
        });
    }
}
