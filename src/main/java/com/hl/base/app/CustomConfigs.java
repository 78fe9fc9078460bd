/*
 * Shared constants: string keys for passing values such as order id, address, role and web title
 * or URL, and integer codes for order types, order states, cancel or refund modes and an edit
 * result code. Nothing here is computed. The only mutable member is GRAY, a static field with no
 * initializer, so it reads 0 until some code assigns it. ROLE and ADMIN_ID hold the same strings
 * as the matching keys in SPConfigs.
 */
package com.hl.base.app;

/**
 * 自定义 配置类
 */
public class CustomConfigs {

    public static final String ORDER_ID = "order_id";//订单ID
    public static final String RES_TYPE_ID = "res_type_id";//RES_TYPE_ID
    public static final String ADDRESS = "address";//地址


    // 订单类型
    public static final int ORDER_HELP_SEND = 1;
    public static final int ORDER_HELP_BUY = 2;
    public static final int ORDER_HELP_PICK = 3;
    public static final int ORDER_BUSINESS = 4;
    public static final int ORDER_HY = 5;
    public static final int ORDER_BANG_PAI_DUI = 6;
    //订单状态
    public static final int ORDER_PAY_WAITE = 0;//等待支付
    public static final int ORDER_RECEIVE_WAITE = 1;//订单接单
    public static final int ORDER_TAKE_WAITE = 2;//订单待取
    public static final int ORDER_DELIVERY = 6; //送货中
    public static final int ORDER_BANG_BAN = 5;
    public static final int ORDER_FINISH = 7; //订单完成
    public static final int ORDER_CANCEL = 9; //关闭订单

    public static final int RECEIVE_TYPE = 3;
    /**
     * Not final and not initialized, so it starts at 0 and any class can overwrite it at any time.
     */
    public static int GRAY;

    public static final String ROLE = "role";//role
    public static final String ADMIN_ID = "admin_id";
    public static final String BANNER_ID = "YOUR_BANNER_ID";
    public static final String IMG_ID = "YOUR_IMG_ID";
    public static final String NOTICE_ID = "notice_id";
    public static final String SPLASH_ID = "YOUR_SPLASH_ID";
    public static final String POP_ID = "YOUR_POP_ID";
    public static final int PICK_TYPE = 2;
    public static final String ADDRESS_PICK = "address_pick";
    public static final String ADDRESS_RECEIVE = "address_receive";
    public static final String WEB_TITLE = "web_title";
    public static final String WEB_URL = "web_url";
    /**
     * Codes 4–6 and 7–9 follow the same order (ALI, WX, WALLET), one set plain and one for the
     * package variant.
     */
    public static final int CANCEL_ORDER_NORMAL = 1;
    public static final int CANCEL_ORDER_PAY_FACE = 2;
    public static final int CANCEL_ORDER_PACKAGE = 3;
    public static final int CANCEL_ORDER_REFUND_ALI = 4;
    public static final int CANCEL_ORDER_REFUND_WX = 5;
    public static final int CANCEL_ORDER_REFUND_WALLET = 6;
    public static final int CANCEL_ORDER_REFUND_PACKAGE_ALI = 7;
    public static final int CANCEL_ORDER_REFUND_PACKAGE_WX = 8;
    public static final int CANCEL_ORDER_REFUND_PACKAGE_WALLET = 9;
    public static final int ADDRESS_EDIT_RESULT_CODE = 100;
}
