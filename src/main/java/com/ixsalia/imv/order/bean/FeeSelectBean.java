/*
 * Pairs a fee and a reason, each with a second string whose name ends in Edt, and keeps a
 * reference to an Android TextView beside them.
 */
package com.ixsalia.imv.order.bean;

import android.widget.TextView;

public class FeeSelectBean {
    private String fee;
    private String feeEdt;
    private String reason;
    private String reasonEdt;
    /**
     * Stores the view itself, not a copy of its text. The view stays reachable for as long as this
     * bean is.
     */
    private TextView view;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReasonEdt() {
        return reasonEdt;
    }

    public void setReasonEdt(String reasonEdt) {
        this.reasonEdt = reasonEdt;
    }

    public TextView getView() {
        return view;
    }

    public void setView(TextView view) {
        this.view = view;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getFeeEdt() {
        return feeEdt;
    }

    public void setFeeEdt(String feeEdt) {
        this.feeEdt = feeEdt;
    }
}
