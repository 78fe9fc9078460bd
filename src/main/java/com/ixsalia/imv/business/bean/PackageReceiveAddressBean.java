package com.ixsalia.imv.business.bean;

import com.ixsalia.imv.main.bean.DefaultAddressBean;

/**
 * One receiving address of a package order, with the order number priced for it and its remark.
 */
public class PackageReceiveAddressBean {

    private DefaultAddressBean addressBean;
    private String orderNumber;
    private String remark;

    public PackageReceiveAddressBean(DefaultAddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public DefaultAddressBean getAddressBean() { return addressBean; }
    public void setAddressBean(DefaultAddressBean addressBean) { this.addressBean = addressBean; }
    public String getOrderNumber() { return orderNumber; }
    public void setOrderNumber(String orderNumber) { this.orderNumber = orderNumber; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
}
