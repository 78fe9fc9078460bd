/*
 * Connects SettingActivity's three text views to its fields. It sends clicks from the phone text
 * and from the phone-number, version and change-phone rows to onViewClicked, which tells them
 * apart by view id. Four click views are kept so that unbind can detach their listeners. unbind
 * then clears the three fields, and calling it a second time throws. versionTv and gai_phone_tv
 * are bound without listeners.
 */
package com.ixsalia.imv.moudle.mine;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixsalia.imv.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View phoneTvView;
    private View versionLayoutView;
    private View gaiPhoneLayoutView;
    private View phoneNumberLayoutView;

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;


        // phone_tv is both a field and a click target, so one lookup serves both roles, and unbind
        // removes its listener.
        View phoneTvClickView = ViewFinder.findView(source, R.id.phone_tv, "field 'phone_tv' and method 'onViewClicked'");
        target.phone_tv = ViewFinder.castView(phoneTvClickView, R.id.phone_tv,"field 'phone_tv'", TextView.class);
        phoneTvView = phoneTvClickView;
        phoneTvClickView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.versionTv = ViewFinder.findViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
        target.gai_phone_tv = ViewFinder.findViewAsType(source, R.id.gai_phone_tv, "field 'gai_phone_tv'", TextView.class);
        // The three rows are looked up only for their clicks. They are stored in this binding, not
        // on the activity.
        View phoneNumberLayoutClickView = ViewFinder.findView(source, R.id.phone_number_ll, "method 'onViewClicked'");
        phoneNumberLayoutView = phoneNumberLayoutClickView;
        phoneNumberLayoutClickView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View versionLayoutClickView = ViewFinder.findView(source, R.id.version_ll, "method 'onViewClicked'");
        versionLayoutView = versionLayoutClickView;
        versionLayoutClickView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View gaiPhoneLayoutClickView = ViewFinder.findView(source, R.id.gai_phone_ll, "method 'onViewClicked'");
        gaiPhoneLayoutView = gaiPhoneLayoutClickView;
        gaiPhoneLayoutClickView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) {
            // target is cleared on the first call, so a repeated unbind ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.phone_tv = null;
        target.versionTv = null;
        target.gai_phone_tv = null;

        // Each listener is set to null before its reference is dropped, so the views no longer
        // call into the activity.
        phoneTvView.setOnClickListener(null);
        phoneTvView = null;
        phoneNumberLayoutView.setOnClickListener(null);
        phoneNumberLayoutView = null;
        versionLayoutView.setOnClickListener(null);
        versionLayoutView = null;
        gaiPhoneLayoutView.setOnClickListener(null);
        gaiPhoneLayoutView = null;

    }
}
