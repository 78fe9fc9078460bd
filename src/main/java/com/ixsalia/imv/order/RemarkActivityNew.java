/*
 * Collects a free-text order remark of up to 50 characters and returns it to the caller,
 * pre-filled from the "remark" extra. The text field can be edited directly or extended by tapping
 * one of four preset tip labels. Confirming sends the text back as the "remark" extra with
 * RESULT_OK and closes the screen. Closing with the toolbar back arrow finishes without setting a
 * result.
 */
package com.ixsalia.imv.order;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.hl.base.activity.BaseActivity;
import com.hl.utils.SimpleTextChangeListener;
import com.hl.utils.Utils;
import com.ixsalia.imv.databinding.ActivityRemarkNewBinding;

import java.util.ArrayList;
import java.util.List;

public class RemarkActivityNew extends BaseActivity {
    private ActivityRemarkNewBinding binding;
    private List<String> mPicList = new ArrayList<>();

    @Override
    public void getContentLayout() {
        // The binding is created here and kept in a field because initData dereferences it for
        // every view, so this must run first.
        binding = ActivityRemarkNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("备注信息");
        // Leaving this way sets no result, so the caller gets the default RESULT_CANCELED and any
        // edits are discarded.
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The listener is attached before the pre-filled text is set, so the counter also reflects
        // the initial remark. For example, a 12-character remark shows "12/50". The 50 is only
        // displayed here; nothing in this listener trims the text.
        binding.edtRemark.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.tvCount.setText(String.format("%d/50", s == null ? 0 : s.length()));
            }
        });
        String remark = getIntent().getStringExtra("remark");
        binding.edtRemark.setText(remark);
        // Puts the cursor after the last character so typing continues the existing remark; a
        // missing extra leaves the field empty and the cursor at 0.
        binding.edtRemark.setSelection(binding.edtRemark.getText().length());
        binding.tvRemarkTip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fast-click check is keyed by the view id, so each tip label is throttled on
                // its own.
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                // Appends the tip to the end of the current text rather than replacing it, so
                // tapping two tips concatenates both with no separator.
                binding.edtRemark.setText(binding.edtRemark.getText().toString() + binding.tvRemarkTip1.getText().toString());
            }
        });
        binding.tvRemarkTip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                binding.edtRemark.setText(binding.edtRemark.getText().toString() + binding.tvRemarkTip2.getText().toString());
            }
        });
        binding.tvRemarkTip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                binding.edtRemark.setText(binding.edtRemark.getText().toString() + binding.tvRemarkTip3.getText().toString());
            }
        });

        binding.tvRemarkTip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                binding.edtRemark.setText(binding.edtRemark.getText().toString() + binding.tvRemarkTip4.getText().toString());
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                Intent intent = new Intent();
                // The key matches the extra read at start-up, so the caller can pass the returned
                // value straight back in when reopening this screen.
                intent.putExtra("remark", binding.edtRemark.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


}
