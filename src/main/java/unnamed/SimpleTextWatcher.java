/*
 * Turns Android's three-callback TextWatcher into one abstract callback: the positional
 * onTextChanged forwards the text, and the before and after hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** A TextWatcher with one callback: the text after each change. */
public abstract class SimpleTextWatcher implements TextWatcher {
    public abstract void onTextChanged(CharSequence s);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The start, before and count arguments are dropped, so subclasses see only the whole
        // current text.
        onTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
