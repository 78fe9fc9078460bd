/*
 * Shows one image full screen from the "url" extra and, when the "del" extra is 1, offers a delete
 * button. Deleting asks for confirmation in a dialog; on confirm, the activity finishes with
 * RESULT_OK and the launching intent as its result.
 */
package com.ixsalia.imv.mine;

import android.animation.Animator;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.hl.base.activity.BaseActivity;
import com.hl.utils.Utils;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityBigImageBinding;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * des 查看大图  删除图片
 */
public class BigImageActivity extends BaseActivity {
    private ActivityBigImageBinding binding;

    @Override
    public void getContentLayout() {
        binding = ActivityBigImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(v -> finish());
        // The delete area shows only when "del" is exactly 1; a missing extra defaults to 0 and
        // hides it.
        binding.flDel.setVisibility(getIntent().getIntExtra("del", 0) == 1 ? View.VISIBLE : View.GONE);
        binding.ivDel.setOnClickListener(v -> {
            if (Utils.isFastClick(v.getId())) {
                return;
            }
            // Builds a centered, dimmed confirmation dialog that zooms and fades in and out.
            AnyLayer.dialog(this)
                    .setBackgroundDimDefault()
                    .setContentView(R.layout.dialog_custom_new)
                    .setGravity(Gravity.CENTER)
                    .setContentAnimator(new Layer.AnimatorCreator() {
                        @Override
                        public Animator createInAnimator(@NonNull View target) {
                            return AnimatorHelper.createZoomAlphaInAnim(target);
                        }

                        @Override
                        public Animator createOutAnimator(@NonNull View target) {
                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                        }
                    })
                    .addOnClickToDismiss(R.id.tv_cancel)
                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                        @Override
                        public void onClick(@NonNull Layer layer, @NonNull View v) {
                            // The launching intent is sent back, so the caller
                            // gets its own extras (such as "url") to tell which image to delete.
                            setResult(RESULT_OK, getIntent());
                            finish();
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(@NonNull Layer layer) {
                            TextView tvTitle = layer.requireViewById(R.id.tv_title);
                            TextView tvMessage = layer.requireViewById(R.id.tv_message);
                            tvTitle.setText("温馨提示");
                            tvMessage.setText("确定删除该图片？");
                        }
                    })
                    .show();
        });

        // Loads the image named by the "url" extra into the photo view.
        Glide.with(this)
                .load(getIntent().getStringExtra("url"))
                .into(binding.ivPhoto);
    }
}
