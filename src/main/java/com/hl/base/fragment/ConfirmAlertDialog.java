/*
 * An AlertDialog.Builder subclass. newInstance sets the title and message, optionally adds a "取消"
 * button that only dismisses, and always adds a positive button with the caller's text and
 * listener. It returns the builder unshown, so the caller still has to show or create it.
 */
package com.hl.base.fragment;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class ConfirmAlertDialog extends AlertDialog.Builder {

    public ConfirmAlertDialog(Context context) {
        super(context);
    }

    public static ConfirmAlertDialog newInstance(Context context, String title, String message, boolean showCancelButton, String confirmText, DialogInterface.OnClickListener onClickListener){
        ConfirmAlertDialog alertDialog = new ConfirmAlertDialog(context);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        // When showCancelButton is false, the dialog has no negative button at all.
        if (showCancelButton){
            alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
        }
        alertDialog.setPositiveButton(confirmText, onClickListener);
        return alertDialog;
    }
}
