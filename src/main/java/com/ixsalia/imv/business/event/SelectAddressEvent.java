/*
 * Wraps one DefaultAddressBean so it can travel as a single event object; the getter returns the
 * same reference that was passed to the constructor.
 */
package com.ixsalia.imv.business.event;

import com.ixsalia.imv.main.bean.DefaultAddressBean;

public class SelectAddressEvent {

    private DefaultAddressBean addressBean;
    public SelectAddressEvent(DefaultAddressBean addressBean){
        this.addressBean=addressBean;
    }

    public DefaultAddressBean getAddressBean() {
        return addressBean;
    }
}
