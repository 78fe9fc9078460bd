/*
 * Carries an order id plus three money amounts as set, computing nothing between them.
 */
package com.ixsalia.imv.order.bean;

/**
 * A created order (CREATE_ORDER, CREATE_PAI_DUI_ORDER): its id and the amounts to pay.
 */
public class CreateOrderBean {

    private String order_id;
    /**
     * The amounts are primitive doubles, so an unset one reads as 0.0 rather than null and cannot
     * be told apart from a real zero.
     */
    private double order_money;
    private double fee;
    private double prepayment_money;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public double getOrder_money() {
        return order_money;
    }

    public void setOrder_money(double order_money) {
        this.order_money = order_money;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public double getPrepayment_money() {
        return prepayment_money;
    }

    public void setPrepayment_money(double prepayment_money) {
        this.prepayment_money = prepayment_money;
    }
}
