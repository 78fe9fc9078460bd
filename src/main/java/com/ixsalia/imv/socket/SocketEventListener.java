/*
 * Callbacks that SocketService fires on every registered listener, one per message type;
 * notReceiveNotice messages also arrive as setDispatch.
 */
package com.ixsalia.imv.socket;

public interface SocketEventListener {
    public void setDispatch();
    /*
     * 订单改派 */
    public void changeDispatch();
    /*
     * 订单超时提升 */
    public void orderTimeout();
    public void position(double lat,double lon,String uid);
    public void getGoods();
    public void finishOrder();
    public void cancelOrder();
    public void timer();
    public void thirdOrderNew();
    public void upLogin();
    public void toStore();
}
