/*
 * Two callbacks that CustomDialog calls, cancel or confirm, just before it closes.
 */
package com.hl.base.fragment;

public interface OnDialogListener {

    void cancel();

    void confirm();
}
