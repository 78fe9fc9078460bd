/*
 * A callback with no arguments that BaseDialogFragment calls from onDismiss, when one is set.
 */
package com.hl.base.fragment;

public interface OnDialogDismissListener {

    void onDismiss();
}
