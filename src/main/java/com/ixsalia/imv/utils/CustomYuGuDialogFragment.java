/*
 * Bottom-anchored dialog that lets the user type a fee amount, checks it on confirm and broadcasts
 * the result. onViewCreated limits the input box with a 0 to 999 filter, and onViewClick handles
 * both buttons. Cancel just dismisses. Confirm turns empty or zero input into a fixed label,
 * rejects values above 500 with a toast, and otherwise posts the text before dismissing.
 */
package com.ixsalia.imv.utils;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsalia.imv.R;
import com.ixsalia.imv.ui.BaseDialogFragment;
import com.ixsalia.imv.utils.http.HttpEvent;

import unnamed.MinMaxInputFilter;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Bottom sheet that reads a user-entered amount and posts it through EventBus.getDefault().post() as an HttpEvent
 * with code 1510, then closes.
 */
public class CustomYuGuDialogFragment extends BaseDialogFragment {
    @BindView(R.id.et)
    EditText editText;

    @Override
    protected int getLayoutId() {
        return R.layout.fee_other_custom_dialog_fragment;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.animate_dialog;
    }

    @OnClick({R.id.sure_tv, R.id.cancle_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancle_tv:
                getDialog().dismiss();
                break;
            case R.id.sure_tv:
                String fee = editText.getText().toString();
                // Empty input is replaced by a fixed placeholder label instead of a number, so
                // subscribers receive either a numeric string or that label.
                if (!StringUtils.isNotEmpty(fee)) {
                    fee = "预估商品费用";
                } else {
                    // Anything above 500 shows a toast and returns without dismissing, so the user
                    // can correct it; for example 600 is rejected while 500 itself passes.
                    if (Double.valueOf(fee) > 500) {
                        ToastUtils.show(getActivity(), "请输入小于500的数值");
                        return;
                    }
                    // Zero is treated like empty input: "0" or "0.00" is sent as the placeholder
                    // label, while "120.5" is sent unchanged.
                    if (Double.valueOf(fee) == 0) {
                        fee = "预估商品费用";
                    }
                }
                EventBus.getDefault().post(new HttpEvent(1510, fee));
                getDialog().dismiss();
                break;
        }
    }

    @Override
    public boolean isDialogCancelable() {
        // Reported to the base dialog class as not cancelable; the two buttons are what dismiss
        // this dialog explicitly.
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The filter's 0 to 999 bounds are wider than the 500 limit, so the confirm check in
        // onViewClick enforces the cap.
        editText.setFilters(new InputFilter[]{new MinMaxInputFilter(0, 999)});
    }
}
