/*
 * Keeps the app's server addresses, page addresses and request method names as public static
 * fields that can be read without an instance. None of them is final, so any code can reassign a
 * value at runtime and every later reader sees the change. The method names are dotted strings
 * starting with ccs.user, grouped by their third part, such as login, order, info, wxpay or
 * alipay.
 */
package com.ixsalia.imv.utils.http;

public class HttpConfig {
    /**
     * Root address for ordinary requests. Nothing in this class joins it to the dotted method
     * names below.
     */
    public static String Base_Url = "http://api.courier.example/v1/entry";
    /**
     * Two int codes, 2000 and 2001, are the only non-String fields here. They are not final
     * either, so a reassignment could make them equal.
     */
    public static  int SONG_PICK_COMMON_REQUEST = 2000;
    public static  int SONG_RECE_COMMON_REQUEST = 2001;
    /**
     * WebSocket address using the ws scheme, held apart from Base_Url because the scheme and host
     * differ.
     */
    public static String Socket_Url = "ws://203.0.113.10:8282/";
    /**
     * A three-part name with no group segment, like Get_Device_Tooken and WEI_HU; the other names
     * carry a fourth part naming the action.
     */
    public static String Version = "ccs.user.version";
    /**
     * Login, IS_LOGIN, Quit_Login and Get_Phone_Code share the login group, while
     * UPDATE_MOBILE_CODE sits in the info group.
     */
    public static String Login = "ccs.user.login.login";
    public static String IS_LOGIN = "ccs.user.login.islogin";
    public static String Quit_Login = "ccs.user.login.logout";
    /**
     * Order queries are split by status into separate names: all, waiting for payment, paid, in
     * execution and complete.
     */
    public static String Get_Order = "ccs.user.order.allorder";
    public static String Get_NOT_PAY_Order = "ccs.user.order.waitforpayorder";
    public static String Cancle_Order = "ccs.user.order.cancelorder";
    public static String Get_Order_Price = "ccs.user.order.getordermoney";
    public static String Create_Order = "ccs.user.order.generateorder";
    /**
     * Wallet_Pay and FEE_WALLET_PAY are both in the walletpay group but name different actions,
     * walletpay and tippay.
     */
    public static String Wallet_Pay = "ccs.user.walletpay.walletpay";
    public static String Get_PhoneNumber = "ccs.user.info.gettel";
    public static String Get_Phone_Code = "ccs.user.login.code";
    public static String CHANGE_PHONE = "ccs.user.info.updatemobile";
    public static String Get_Message = "ccs.user.info.getsystemnewslist";
    public static String Get_Message_Info = "ccs.user.info.getnewsdetails";
    public static String Get_Goods_Type = "ccs.user.shop.getgoodstype";
    public static String Get_NOT_RECE_Order = "ccs.user.order.paysuccessorder";
    public static String Get_PROGRESS_Order = "ccs.user.order.inexecutionorder";
    public static String Get_FINISH_Order = "ccs.user.order.completeorder";
    public static String Get_Device_Tooken = "ccs.user.register";
    public static String Order_Deatil = "ccs.user.order.orderdetails";
    public static String Get_Shop_List = "ccs.user.shop.getshop";
    public static String Get_Nearby_Rider = "ccs.user.info.getnearbyrider";
    public static String Search_Order = "ccs.user.order.mobileorder";
    public static String STANDAR_PRICE = "ccs.user.order.getvaluationmoney";
    public static String Del_Phone_Number = "ccs.user.info.mobiledel";
    public static String Balance = "ccs.user.info.getusermoney";
    //help
    public static String Help_Url = "https://web.courier.example/html/help/help.html";
    /**
     * Register_Url and Buy_Url, like Help_Url, are full page addresses rather than method names.
     */
    public static String Register_Url = "https://web.courier.example/html/UserProtocol.html";
    public static String Buy_Url = "https://web.courier.example/html/buyingAgreement.html";
    /**
     * There are five address names in the info group. The strings use deladdress and
     * adduseraddress, which do not match the field names Delect_Address and Add_Address.
     */
    public static String History_Address = "ccs.user.info.gethistoryaddress";
    public static String Delect_Address = "ccs.user.info.deladdress";
    public static String Edit_Address = "ccs.user.info.editaddress";
    public static String Add_Address = "ccs.user.info.adduseraddress";
    public static String Get_Address_List = "ccs.user.info.getaddresslist";
    //钱包充值
    public static String RECHAR_NUMBER = "ccs.user.info.getrecharge";
    /**
     * Recharge by Alipay and WeChat uses alirechargepay and wxrechargepay, which are separate from
     * the plain-payment names WECHAT_PAY and ALIPAY_ALIPAY further down.
     */
    public static String ALIPAY_RECHAR = "ccs.user.alipay.alirechargepay";
    public static String WECHAT_RECHAR = "ccs.user.wxpay.wxrechargepay";
    public static String YU_E_DETAIL = "ccs.user.info.userrechargelog";
    //共享跑腿
    public static String  Get_Comapny_Order_Price  = "ccs.user.onekeyorder.neworder";
    /**
     * These names use the onekeyorder group, as do Get_Comapny_Order_Price and the display and
     * unbinding names later.
     */
    public static String COMPANY_ORDER_LIST = "ccs.user.onekeyorder.orderlist";
    public static String COMPANY_ORDER_LIST_STATUS = "ccs.user.onekeyorder.orderstatuslist";
    public static String COMPANY_SEND_ORDER = "ccs.user.onekeyorder.sendneworder";
    public static String COMPANY_ORDER_DETAILS = "ccs.user.onekeyorder.orderdetails";

    //微信支付宝钱包退款
    public static String  ALIPAY_REFUND  = "ccs.user.refund.alirefund";
    /**
     * There is one refund name per payment channel, all in the refund group: ali, wx and wallet.
     */
    public static String  WECHAT_REFUND  = "ccs.user.refund.wxrefund";
    public static String  WALLET_REFUND  = "ccs.user.refund.walletrefund";
    public static String  WECHAT_PAY   = "ccs.user.wxpay.wxpay";
    public static String  ALIPAY_ALIPAY   = "ccs.user.alipay.alipay";
    public static String A_L_ADDRESS = "ccs.user.smartaddress.smartaddress";//捡件地址，和取件地址判断是否在配送范围
    public static  String  UPDATE_MOBILE_CODE  = "ccs.user.info.updatemobilecode";
    public static  String  Agent_id  = "ccs.user.info.getadmin";
    //获取订单状态
    public static String ORDER_STATUS = "ccs.user.order.orderstatefind";
    //获取联系电话
    public   static  String    SEARCH_MOBILE = "ccs.user.info.getmobileaddress";
    //获取新附加的费用金额
    public  static  String ADD_MONEY_DETAIL = "ccs.user.order.addordermoneydetailed";
    //地址补全
    public   static  String ADDRESS_INFO_SUGGESTION = "ccs.user.info.suggestion";
    //筛查订单附加费
     public   static  String ORDER_FEE_STATUS =  "ccs.user.order.orderfeestate";
     //绑定饿了么
    public    static   String  Bind_E_Le_Me =  "ccs.user.eleme.elemebinding";
    /**
     * These three names belong to onekeyorder, not to the eleme group used by Bind_E_Le_Me.
     */
    public    static   String  DISPLAY_SWITCH =  "ccs.user.onekeyorder.displayswitch";
    public    static   String  DISPLAY_BINDING =  "ccs.user.onekeyorder.displaybinding";
    public    static   String  UNTIEPIATFORM_BINDING =  "ccs.user.onekeyorder.untieplatform";
    //判断是否有后台处理
    public    static   String  BUG_COMPANY =  "ccs.user.info.judgedadmin";
    //小费使用
    public    static   String  FEE_CREATE_ORDER =  "ccs.user.order.feeorder";
    /**
     * Tip payment has one name per channel, wallet, Alipay and WeChat, each ending in tippay.
     */
    public    static   String  FEE_WALLET_PAY =  "ccs.user.walletpay.tippay";
    public    static   String  FEE_ALIPAY_ORDER =  "ccs.user.alipay.alitippay";
    public    static   String  WECHAT_PAY_FEE =  "ccs.user.wxpay.wxtippay";
    public    static   String  ADMIN_TIME =  "ccs.user.info.isbusiness";
    //卡劵部分
    public    static    String COUPON_ORDER_LIST = "ccs.user.coupon.list";
    /**
     * COUPON_LIST maps to mylist, not list; list belongs to COUPON_ORDER_LIST.
     */
    public    static    String COUPON_MAIN_LIST = "ccs.user.coupon.index";
    public    static    String COUPON_GET = "ccs.user.coupon.get";
    public    static    String COUPON_LIST = "ccs.user.coupon.mylist";
    //充值卡
    public    static    String RECHAEGE_CARD = "ccs.user.info.rechargecard";

    /**
     * There are two mobile lookups: this one uses mobilesearch in the info group, while
     * Search_Order uses mobileorder in the order group.
     */
    public    static    String Search_Phone_Number = "ccs.user.info.mobilesearch";
    public    static    String WEI_HU = "ccs.user.ismaintain";
    /**
     * GET_MONEY_DETAIL and ADD_MONEY_DETAIL differ only by the add prefix inside the order group.
     */
    public   static   String GET_MONEY_DETAIL  = "ccs.user.order.getordermoneydetailed";
    /**
     * This is the only name in the gateway group.
     */
    public   static   String BANG_DING_SOCKET ="ccs.user.gateway.binduid";

}
