/*
 * Edits a free-text remark of at most maxLength characters and hands it back through the EventBus.
 * initData fills the field from the "remark" extra, puts the cursor at the end, and keeps a
 * "current/max" counter in numberTv in step with every edit. Tapping save posts the text under tag
 * 124 and closes the screen.
 */
package com.ixsalia.imv.moudle.mainpage;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsalia.imv.R;
import com.ixsalia.imv.ui.BaseTitleActivity;
import com.ixsalia.imv.utils.http.HttpEvent;

import unnamed.EventBus;
import unnamed.InputUtils;
import unnamed.LengthLimitFilter;
import unnamed.StringUtils;
import unnamed.TextChangeListener;

public class RemarkActivity extends BaseTitleActivity {

     @BindView(R.id.content_et)
     EditText contentEt;
     @BindView(R.id.number_tv)
     TextView numberTv;

    /**
     * Used by both the length filter and the counter text, so a change here updates both.
     */
    private int maxLength = 100;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitleText(getString(R.string.remark));
        hideSaveButton();
        InputUtils.setupInput(this, contentEt);
        contentEt.setFilters(new InputFilter[]{new LengthLimitFilter(maxLength, this)});
        String remark = getIntent().getStringExtra("remark");
        if (StringUtils.isNotEmpty(remark)) {
            contentEt.setText(remark);
            // Places the cursor after the existing remark so typing continues at the end.
            contentEt.setSelection(remark.length());
        }
        // Example: a 12-character remark shows "12/100", and an empty field shows "0/100".
        numberTv.setText(contentEt.getText().length() + "/" + maxLength);
        contentEt.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence text) {
                numberTv.setText(text.length() + "/" + maxLength);
            }
        });
    }

    @OnClick(R.id.save_bn)
    public void onViewClicked() {
        // The text is posted even when empty, and the activity finishes without setting a result.
        EventBus.getDefault().post(new HttpEvent(124, contentEt.getText().toString()));
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.remark_activity;
    }
}
