/*
 * Inflates its layout into itself and drives the four box TextViews from changes to the edit text.
 * A LengthFilter limits the edit text to as many characters as there are boxes. After every
 * change, each box is redrawn from the text, and the listener, if set, is told whether the code is
 * complete. getEditContent reads the same edit text.
 */
package com.ixsalia.imv.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hl.utils.SimpleTextChangeListener;
import com.ixsalia.imv.databinding.ViewVerifyCodeBinding;

/**
 * A four-digit code input (view_verify_code): one hidden edit text whose digits are shown in the
 * boxes tv_0 to tv_3. The listener hears inputComplete once four digits are in, and
 * invalidContent whenever fewer are.
 */
public class VerifyCodeView extends RelativeLayout {

    private final ViewVerifyCodeBinding binding;
    private final TextView[] mBoxes;
    private InputCompleteListener mListener;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewVerifyCodeBinding.inflate(android.view.LayoutInflater.from(context), this, true);
        // The array order is the display order: character i of the text goes to box i, and its
        // length of 4 sets both the filter and the completeness test.
        mBoxes = new TextView[]{binding.tv0, binding.tv1, binding.tv2, binding.tv3};
        // Input beyond four characters, typed or pasted, is cut off, so code.length() never
        // exceeds mBoxes.length and equality is the only complete case.
        binding.editTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mBoxes.length)});
        binding.editTextView.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String code = s == null ? "" : s.toString();
                for (int i = 0; i < mBoxes.length; i++) {
                    // For the text "37", the boxes show "3", "7", "" and "": boxes past the end of
                    // the text are cleared, so deleting a digit empties its box.
                    mBoxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                // Runs on every change, including deletions, so the listener can get
                // invalidContent many times. A listener set later does not hear earlier changes.
                if (mListener != null) {
                    if (code.length() == mBoxes.length) {
                        mListener.inputComplete();
                    } else {
                        mListener.invalidContent();
                    }
                }
            }
        });
    }

    public String getEditContent() {
        // Returns "" when getText is null.
        return binding.editTextView.getText() == null ? "" : binding.editTextView.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.mListener = listener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
