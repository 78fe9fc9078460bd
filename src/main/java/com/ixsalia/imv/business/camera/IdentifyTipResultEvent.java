package com.ixsalia.imv.business.camera;

import com.ixsalia.imv.main.bean.DefaultAddressBean;

/**
 * Posted when the receiver read from a delivery ticket is confirmed.
 */
public class IdentifyTipResultEvent {

    private DefaultAddressBean addressBean;

    public IdentifyTipResultEvent(DefaultAddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public DefaultAddressBean getAddressBean() {
        return addressBean;
    }
}
