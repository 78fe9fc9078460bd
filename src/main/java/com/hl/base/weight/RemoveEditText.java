/*
 * Manages the clear icon through the end compound drawable slot. Focus and text changes both
 * recompute whether it shows, and a touch in that slot clears the text, which hides it again.
 */
package com.hl.base.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.hl.base.R;

/**
 * EditText with a clear icon at its end, shown while it has focus and text; a tap on the icon
 * empties it. A caller that sets its own OnFocusChangeListener forwards to onFocusChange.
 */
public class RemoveEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private final Drawable clearDrawable;
    private TextChangeListener changeListener;

    public interface TextChangeListener {
        void onTextChange();
    }

    public RemoveEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_edit_clear);
        // setCompoundDrawables draws with the drawable's current bounds, so they must be set here
        // or the icon would have zero size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        // A view holds one focus listener, so a caller's own setOnFocusChangeListener replaces
        // this one.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setChangeListener(TextChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Only index 2, the end slot, changes; left, top and bottom drawables from XML are kept.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit zone lies between the text area's right edge and the right padding, where the
        // icon sits. Example: width 400, paddingRight 10, totalPaddingRight 70 accepts x from 330
        // to 390. A non-null index 2 means the icon is showing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
            // This goes through onTextChanged, which hides the icon, and afterTextChanged, which
            // notifies the listener.
            setText("");
        }
        // The event still reaches the normal EditText handling, so focus and cursor work as usual.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setClearIconVisible(hasFocus && length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // With hasFocus, text set from code while unfocused shows no icon.
        setClearIconVisible(hasFocus() && s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (null != changeListener) {
            changeListener.onTextChange();
        }
    }
}
