/*
 * Holds the socket server address and the message type names that SocketService switches on to
 * pick a voice prompt and a listener callback. Each value must match the server's type field
 * exactly as spelled. For example, "updatalogin" and "getSsdOrder" are matched exactly as written,
 * whatever the constant is called.
 */
package com.ixsalia.imv.socket;

public class SocketApi {

    /***
     * 正式环境地址
     */
    public static String Socket_Url = "wss://socket.example:7451/";

    /***
     * socket 初始化成功后返回的client_id
     */
    public static final String INIT = "init";

    /***
     * 登录状态更新
     */
    public static final String UPDATE_LOGIN = "updatalogin";
    /**
     * 正常被派单
     */
    public static final String SET_DISPATCH = "setDispatch";
    /**
     * 改派订单
     */
    public static final String CHANGE_DISPATCH = "changeDispatch";
    /**
     * 超时提示
     */
    public static final String ORDER_OVERTIME_NOTIFICATION = "order_overtime_notification";
    /**
     * 不接单 再试试
     */
    public static final String NOT_RECEIVE_NOTICE = "notReceiveNotice";
    /***
     * 配送员位置信息
     */
    public static final String POSITION = "position";
    /***
     * 第三方平台返单
     */
    public static final String GET_GOODS = "getGoods";
    /***
     * 第三方平台完成订单
     */
    public static final String FINISH_ORDER = "finishOrder";
    /***
     * 第三方平台取消订单
     */
    public static final String CANCEL_ORDER = "cancelOrder";
    /***
     * 超时订单提升时间
     */
    public static final String TIME = "time";
    /***
     * 刷新公司订单
     */
    public static final String REFRESH_COMPANY_ORDER = "getSsdOrder";
    /***
     * 到店派单
     */
    public static final String DISPATCH_TO_STORE = "dispatchToStore";


    public static String LOG = "快递通socket";
}
