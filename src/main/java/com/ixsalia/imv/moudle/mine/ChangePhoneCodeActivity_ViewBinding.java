/*
 * Binds the views of ChangePhoneCodeActivity from a source view into the activity's fields and
 * sends clicks on the code text and the next-step button to the activity's onViewClicked, which
 * tells them apart by view id. The constructor needs the inflated layout. unbind reverses the
 * binding by clearing the four fields and detaching both listeners, and it may be called only
 * once.
 */
package com.ixsalia.imv.moudle.mine;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class ChangePhoneCodeActivity_ViewBinding implements Unbinder {
    private ChangePhoneCodeActivity target;

    private View codeView;
    /**
     * These two click views are kept only so that unbind can remove their listeners.
     */
    private View nextStepView;

    @UiThread
    public ChangePhoneCodeActivity_ViewBinding(final ChangePhoneCodeActivity target, View source) {
        this.target = target;


        target.phone_number = ViewFinder.findViewAsType(source, R.id.phone_number, "field 'phone_number'", EditText.class);
        // A single lookup serves both as the field value and as the click target, so the field and
        // the listener always refer to the same view.
        View codeClickView = ViewFinder.findView(source, R.id.code, "field 'code' and method 'onViewClicked'");
        target.code = ViewFinder.castView(codeClickView, R.id.code, "field 'code'",TextView.class);
        codeView = codeClickView;
        codeClickView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.xieyi = ViewFinder.findViewAsType(source, R.id.xieyi, "field 'xieyi'", TextView.class);
        View nextStepClickView = ViewFinder.findView(source, R.id.next_step, "field 'next_step' and method 'onViewClicked'");
        target.next_step = ViewFinder.castView(nextStepClickView, R.id.next_step, "field 'next_step'",Button.class);
        nextStepView = nextStepClickView;
        nextStepClickView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePhoneCodeActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and fails here rather than clearing the
            // views twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.phone_number = null;
        target.code = null;
        target.xieyi = null;
        target.next_step = null;

        codeView.setOnClickListener(null);
        codeView = null;
        nextStepView.setOnClickListener(null);
        nextStepView = null;

    }
}
