/*
 * Wraps an AppCompat AlertDialog.Builder. Every setter forwards to the builder, under several
 * names that map onto the same four calls. create builds the dialog and keeps it; show builds one
 * only if none is kept yet; dismiss closes the kept dialog if there is one.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** A confirm dialog: a title (tip), a message and two buttons; create(), then show(). */
public class AlertDialogBuilder {
    private final AlertDialog.Builder builder;
    /**
     * Null until create or show is called; each create call replaces it.
     */
    private AlertDialog dialog;

    public AlertDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public void setMessage(String message) {
        builder.setMessage(message);
    }

    public void setTipText(String tip) {
        builder.setTitle(tip);
    }

    public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
    }

    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
    }

    /**
     * Aliases: each one forwards to one of the four setters above.
     */
    public void setMessageText(String message) { setMessage(message); }
    public void setContent(String message) { setMessage(message); }
    public void setContentText(String message) { setMessage(message); }
    public void setTip(String message) { setTipText(message); }
    public void setNegative(String text, DialogInterface.OnClickListener listener) { setNegativeButton(text, listener); }
    public void setCancelButton(String text, DialogInterface.OnClickListener listener) { setNegativeButton(text, listener); }
    public void setCancelAction(String text, DialogInterface.OnClickListener listener) { setNegativeButton(text, listener); }
    public void setPositive(String text, DialogInterface.OnClickListener listener) { setPositiveButton(text, listener); }
    public void setConfirmButton(String text, DialogInterface.OnClickListener listener) { setPositiveButton(text, listener); }
    public void setConfirmAction(String text, DialogInterface.OnClickListener listener) { setPositiveButton(text, listener); }

    /**
     * Each call builds a new dialog and replaces the stored one; a setter called after create
     * affects only later create calls, not the dialog already built.
     */
    public AlertDialog create() {
        dialog = builder.create();
        return dialog;
    }

    public void show() {
        // Creates the dialog on demand, so show alone is enough; a setter called after this does
        // not change the dialog already shown.
        if (dialog == null) create();
        dialog.show();
    }

    public void dismiss() {
        // Does nothing if no dialog was ever created.
        if (dialog != null) dialog.dismiss();
    }
}
