/*
 * Carries a single DefaultAddressBean fixed at construction, with no setter, so a null bean is
 * stored as given.
 */
package com.ixsalia.imv.address.bean;

import com.ixsalia.imv.main.bean.DefaultAddressBean;

/**
 * 用来订阅通知更新默认地址
 */

public class DefaultAddressEvent {

    private DefaultAddressBean bean;

    public DefaultAddressEvent(DefaultAddressBean bean) {
        this.bean = bean;
    }

    public DefaultAddressBean getBean() {
        return bean;
    }
}
