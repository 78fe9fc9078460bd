/*
 * Holds the string constants the client uses to reach its backend. These are a WebSocket base and
 * an HTTP base, each with a private test and production variant; page URLs for agreements and
 * help; and a long list of dotted method names. The class has no methods and no instance state.
 * Every value is a literal set when the class loads, and callers read the public fields directly.
 * Only the two public base fields choose between the test and production variants, and they
 * currently take the production ones.
 */
package com.hl.base.api;

/**
 * Most method names have the form ccs.scope.module.action. For example, ccs.user.order.cancelorder
 * splits into ccs, user, order and cancelorder, so keys that share a module segment, such as every
 * ccs.user.order entry, belong to one server-side group. Some names have only three segments:
 * ccs.user.version, ccs.user.ismaintain, ccs.user.register and every ccs.enterprise key. Code that
 * splits these strings must not assume four parts.
 */
public class Method {
    /**
     * These are private, so the only way to use the test backend is to change the right-hand side
     * of SOCKET_URL and HTTP_URL below; callers need no change.
     */
    private static final String BASE_SOCKET_URL_TEST = "ws://203.0.113.10:8282/";
    private static final String BASE_HTTP_URL_TEST = "https://api-dev.shipper.example/v1/entry";

    /**
     * The socket base uses the ws scheme with an explicit port, while the HTTP base is a full
     * https path on a different host. Each must be edited on its own, because neither is derived
     * from the other.
     */
    private static final String BASE_SOCKET_URL = "ws://socket.shipper.example:7451/";
    private static final String BASE_HTTP_URL = "https://api.shipper.example/v1/entry";


    /**
     * SOCKET_URL and HTTP_URL are static final Strings set from constant expressions, so Java
     * treats them as compile-time constants and inlines them into the classes that read them.
     * After changing which base they point to, those classes must be recompiled, or they keep the
     * old value.
     */
    public static final String SOCKET_URL = BASE_SOCKET_URL;
    public static final String HTTP_URL = BASE_HTTP_URL;

    /**
     * These are complete page URLs and share no prefix with HTTP_URL, so switching HTTP_URL to the
     * test base leaves them untouched.
     */
    public static final String WEB_AGREEMENT = "http://www.shipper.example/html/UserProtocol.html";
    public static final String WEB_PERSONAL = "https://www.shipper.example/html/informationSharing.html";
    public static final String WEB_PRIVATE = "http://www.shipper.example/html/PrivacyPolicy.html";
    public static final String WEB_BAO_JIA_AGREEMENT = "http://www1.shipper.example/html/insuredpriceagreement.html";
    public static final String AGREEMENT_BUY_SERVICE = "http://www.shipper.example/html/buyingAgreement.html";
    public static final String HELP_URL = "http://www.shipper.example/html/help/help.html";

    //协议
    public static final String agreement_teamwork = "http://www.shipper.example/html/login.html"; // 用户加盟商合作协议

    public static final String agreement_service = "http://www.shipper.example/html/fwxy.html"; // 服务协议


    //创建订单
    public static String CREATE_ORDER = "ccs.user.order.generateorder";

    //创建打赏订单
    public static String REWARD_CREATE_ORDER = "ccs.user.order.reward";

    // 打赏支付宝付款
    public static String REWARD_ALI_ORDER = "ccs.user.alipay.rewardpay";

    //规范价格
    public static String STANDARD_PRICE = "ccs.user.order.getvaluationmoney";

    //钱包打赏支付
    public static String WALLET_PAY_REWARD = "ccs.user.walletpay.reward";
    //识别结果
    public static String IDENTIFY_RESULT = "ccs.user.order.ticketupload";

    //打赏微信付款
    public static String PAY_REWARD_WX = "ccs.user.wxpay.rewardwx";

    //定位地点查询并存储
    public static String A_L_ADDRESS = "ccs.user.smartaddress.smartaddress";

    //上传图片识别地址
    public static String PIC_URL_IDENTIFY = "ccs.user.smartaddress.imagetotext";

    //地址自提示接口
    public static String ADDRESS_INFO_SUGGESTION = "ccs.user.info.suggestion";

    /**
     * USER_SEARCH_ADDRESS and GET_HISTORY_ADDRESS differ only by a list suffix on the same action,
     * searchaddress versus searchaddresslist. Swapping one for the other still yields a
     * well-formed name, so the server's reply is the only thing that shows the mistake.
     */
    public static String USER_SEARCH_ADDRESS = "ccs.user.info.searchaddress";

    public static String GET_HISTORY_ADDRESS = "ccs.user.info.searchaddresslist";

    //用户经纬度信息
    public static String USER_LONLAT = "ccs.user.info.userlonlatinfo";

    //获取温度
    public static String GET_TEMP = "ccs.user.order.gettemperature";

    //计算价格 获取时间
    public static String GET_ORDER_PRICE = "ccs.user.order.getordermoney";

    //特约商户状态查询
    public static String BIG_CUSTOMER_STATUS = "ccs.user.usershopapply.usershopapplystatus";
    //特约商户申请
    public static String REQUEST_BIG_CUSTOMER = "ccs.user.usershopapply.usershopapply";

    //还可以添加几个地址
    public static String ADDRESS_AREA = "ccs.user.info.getarea";
    //获取常用地址
    public static String COMMON_ADDRESS = "ccs.user.info.gethistoryaddressv2";

    //编辑常用地址
    public static String EDIT_ADDRESS = "ccs.user.info.editaddress";

    //添加地址
    public static String ADD_ADDRESS = "ccs.user.info.adduseraddress";

    //删除地址
    public static String DELETE_ADDRESS = "ccs.user.info.deladdress";

    //查询我的地址
    public static String GET_MY_ADDRESS = "ccs.user.info.getaddresslist";

    //支付宝支付
    public static String PAY_ALI = "ccs.user.alipay.alipay";

    //钱包支付
    public static String PAY_WALLET = "ccs.user.walletpay.walletpay";

    //支付小费微信支付
    public static String PAY_FEE_WX = "ccs.user.wxpay.wxtippay";

    //创建支付宝订单
    public static String FEE_ALI_ORDER = "ccs.user.alipay.alitippay";

    //获取小费支付验签
    public static String FEE_CREATE_ORDER = "ccs.user.order.feeorder";

    //钱包小费支付
    public static String FEE_WALLET_PAY = "ccs.user.walletpay.tippay";

    //微信支付
    public static String PAY_WX = "ccs.user.wxpay.wxpay";

    //获取余额
    public static String BALANCE_WALLET = "ccs.user.info.getusermoney";

    //验证码
    public static String PHONE_CODE = "ccs.user.login.code";

    //校验验证码
    public static final String VERIFY_CODE = "ccs.user.login.verifycode";

    // 登录接口
    public static String LOGIN = "ccs.user.login.login";

    //退出登录
    public static String LOGIN_OUT = "ccs.user.login.logout";

    //修改密码
    public static String UPDATE_PWD = "ccs.user.login.passwordmodification";

    //忘记密码
    public static String FORGET_PWD = "ccs.user.login.forgetpw";

    //密码登录
    public static String LOGIN_PWD = "ccs.user.login.loginpw";

    //是否登录
    public static String IS_LOGIN = "ccs.user.login.islogin";

    // 用户物流车辆信息
    public static String VEHICLE_INFO = "ccs.user.info.freightvehicle";

    //推送id
    public static String BIND_PUSH = "ccs.user.info.getpushid";

    //创建图片订单
    public static String CREATE_PIC_ORDER = "ccs.user.photoorder.createorder";

    //检查图片订单
    public static String CHECK_ORDER = "ccs.user.photoorder.checkorder";

    //重新计算图片订单价格
    public static String PIC_ORDER_REVIEW = "ccs.user.photoorder.ideaorder";

    //取消订单费用
    public static String PIC_ORDER_FEE = "ccs.user.photoorder.feeorder";

    //确认图片订单
    public static String PIC_ORDER_CONFIRM = "ccs.user.photoorder.confirmorder";

    //获取大订单信息
    public static String PIC_ORDER_DETAIL = "ccs.user.photoorder.confirmorderdetail";

    //取消订单
    public static String CANCEL_ORDER = "ccs.user.order.cancelorder";

    //获取取消订单信息
    public static String GET_CANCEL_ORDER_INFO = "ccs.user.order.cancelorderinfo";

    //订单状态
    public static String ORDER_STATUS = "ccs.user.order.orderstatefind";

    //预计送达时间
    public static String DISPATCH_PRE_TIME = "ccs.user.order.expecteddelivery";

    //离线消息数量
    public static String UNREAD_MSG = "ccs.user.agentnotice.unread";

    //等待付款订单
    public static String GET_NOT_PAY_ORDER = "ccs.user.order.waitforpayorderv2";

    //进行中订单
    public static String GET_PROGRESS_ORDER = "ccs.user.order.inexecutionorder";

    //全部订单
    public static String GET_ALL_ORDER = "ccs.user.order.allorder";

    //等待接单的订单
    public static String GET_NOT_RECE_ORDER = "ccs.user.order.paysuccessorder";

    //订单详情
    public static String GET_ORDER_DETAIL = "ccs.user.order.orderdetails";

    //已完成订单
    public static String GET_FINISH_ORDER = "ccs.user.order.completeorder";

    //支付宝充值
    public static String ALI_RECHARGE = "ccs.user.alipay.rechargeorderv2";

    //微信充值
    public static String WX_RECHARGE = "ccs.user.wxpay.rechargeorderv2";

    // 更换手机号判断
    public static String UPDATE_MOBILE_CHECK = "ccs.user.info.updatemobilecheck";

    //余额明细
    public static String YU_E_DETAIL = "ccs.user.info.userrechargelogv2";

    //用户信息
    public static String USER_INFO = "ccs.user.info.getinfo";

    //更改用户头像
    public static String PIC_URL = "ccs.user.info.avatarupload";

    /**
     * PIC_ORDER_LIST sits in the photoorder module with the other picture-order keys. Its action,
     * confirmorderlist, is separate from the confirmorderdetail action behind PIC_ORDER_DETAIL.
     */
    public static String PIC_ORDER_LIST = "ccs.user.photoorder.confirmorderlist";

    //注册
    public static String REGISTER = "ccs.user.login.register";

    //签名数据
    public static String ALI_LOGIN_SIGN = "ccs.user.alipay.infostr";

    //修改个人信息
    public static String USER_INFO_UPDATE = "ccs.user.info.infoupdate";

    //更改手机号码 验证码
    public static String UPDATE_MOBILE_CODE = "ccs.user.info.updatemobilecode";

    // 更改手机号码
    public static String CHANGE_PHONE = "ccs.user.info.updatemobile";

    //充值列表
    public static String RECHARGE_LIST = "ccs.user.info.getrechargelist";

    //获取是否充过值
    public static String RECHARGE_INFO = "ccs.user.info.getrecharge";

    //充值卡
    public static String RECHARGE_CARD = "ccs.user.info.rechargecard";

    // 短信图片订单提醒
    public static String HINT_ORDER = "ccs.user.photoorder.hintorder";

    //创建排队订单
    public static String CREATE_PAI_DUI_ORDER = "ccs.user.helpwork.createorder";

    //加时
    public static String PAI_DUI_ORDER_ADD_TIME = "ccs.user.helpwork.addtime";

    //工种ID
    public static String GET_HELP_WORK_NAME = "ccs.user.helpwork.helpclassname";

    //工种对应价格
    public static String PAI_DUI_PRICE = "ccs.user.helpwork.helpworkprice";

    //加时微信签名
    public static String PAI_DUI_ORDER_ADD_TIME_WX = "ccs.user.wxpay.addtimepay";

    //加时余额 支付
    public static String PAI_DUI_ORDER_ADD_TIME_WALLET = "ccs.user.walletpay.addtimepay";

    //支付宝加时支付
    public static String PAI_DUI_ORDER_ADD_TIME_ALI = "ccs.user.alipay.addtimepay";

    //余额变动明细 V3
    public static String YU_E_DETAIL_NEW = "ccs.user.info.userrechargelogv3";

    // 常用地址联想
    public static String SEARCH_MOBILE = "ccs.user.info.getmobileaddress";

    // 根据手机号码查找订单
    public static String SEARCH_ORDER_BY_MOBILE = "ccs.user.order.mobileorder";

    // 根据 手机查找绑定地址
    public static String SEARCH_HISTORY_BY_MOBILE = "ccs.user.info.mobilesearch";

    // 根据 手机删除绑定地址
    public static String DELETE_SEARCH_HISTORY_BY_MOBILE = "ccs.user.info.mobiledel";

    /**
     * These notice keys share the agentnotice module with UNREAD_MSG. NOTICE_UNREAD_NUM maps to
     * noticeunread and UNREAD_MSG maps to unread, so the two unread counts come from different
     * actions.
     */
    public static String NOTICE_LIST = "ccs.user.agentnotice.noticelist"; // 通知列表  {page：页数}
    public static String NOTICE_DETAIL = "ccs.user.agentnotice.noticedetail"; // 通知详情  {noticeid:消息ID}
    public static String NOTICE_UNREAD_NUM = "ccs.user.agentnotice.noticeunread"; // 通知页面 未读数 
    public static String NOTICE_CLEAR_UNREAD = "ccs.user.agentnotice.noticebatchread"; // 通知列表  清空未读数接口 
    public static String NOTICE_HOME = "ccs.user.agentnotice.noticenew"; // app启动  获取 最新一条 类型为：公告，招聘称的 最新的一条 

    // 获取黑名单列表
    public static String GET_BLACKLIST = "ccs.user.blacklist.blacklist";

    // 添加黑名单列表
    public static String ADD_BLACKLIST = "ccs.user.blacklist.addblack";

    // 删除黑名单列表
    public static String DEL_BLACKLIST = "ccs.user.blacklist.delblack";

    /**
     * DISPLAY_BINDING, DISPLAY_SWITCH, the COMPANY_ order keys, the creation keys of the
     * PACKAGE_ORDER family and UNBIND_THIRD all belong to the onekeyorder module.
     */
    public static String DISPLAY_BINDING = "ccs.user.onekeyorder.displaybinding";

    // 获取订单费用明细
    public static String GET_MONEY_DETAIL = "ccs.user.order.getordermoneydetailed";

    // 是否营业
    public static String ADMIN_TIME = "ccs.user.info.isbusiness";

    // 广告
    public static String ADVERTISING = "ccs.user.advertising.advertising";


    //微信充值
    public static String RECHARGE_WX = "ccs.user.wxpay.wxrechargepay";

    //添加用户订单详情 配送费 / 问君费 / 小费 改变 （加时  问路费）
    public static String ADD_MONEY_DETAIL = "ccs.user.order.addordermoneydetailed";

    //手机端用户登出接口
    public static String LOG_OUT = "ccs.user.info.cancellation";

    //版本检测
    public static String CHECK_VERSION = "ccs.user.version";

    //意见反馈提交
    public static String FEEDBACK_SUBMIT = "ccs.user.feedback.submit";

    //商品类型
    public static String GET_GOODS_TYPE = "ccs.user.shop.getgoodstype";


    //获取主页订单流程
    public static String ORDER_SCHEDULE = "ccs.user.order.ordercourse";
    /**
     * ORDER_FEE_STATUS reads the fee state through its own action, orderfeestate, which is
     * separate from the orderstatefind action behind ORDER_STATUS.
     */
    public static String ORDER_FEE_STATUS = "ccs.user.order.orderfeestate";
    //获得推荐开启和首页广告信息
    public static String CHECK_ADVERTISING = "ccs.user.agentnotice.noticetrench";
    //余额退款
    public static String REFUND_WALLET = "ccs.user.refund.walletrefund";
    //支付宝退款
    public static String REFUND_ALI = "ccs.user.refund.alirefund";
    //微信退款
    public static String REFUND_WX = "ccs.user.refund.wxrefund";
    // 出餐
    public static String CHU_CAN = "ccs.user.shop.diningout";

    /**
     * GET_SHOP_LIST and GET_SHOP_COUPONINT join GET_GOODS_TYPE, CHU_CAN and the guide keys in the
     * shop module. The coupon keys elsewhere live in a separate coupon module.
     */
    public static String GET_SHOP_LIST = "ccs.user.shop.getshop";
    public static String GET_SHOP_COUPONINT = "ccs.user.shop.couponint";


    //系统信息列表
    public static String GET_MESSAGE = "ccs.user.info.getsystemnewslist";

    //查看消息
    public static String GET_MESSAGE_DETAIL = "ccs.user.info.getnewsdetails";

    //删除订单
    public static String DEL_ORDER = "ccs.user.order.deleteorder";
    //商户查重优惠券提取
    public static String COUPON_GET = "ccs.user.coupon.get";
    //优惠券流水
    public static String COUPON_LIST = "ccs.user.coupon.mylistv2";
    //首页优惠券
    public static String COUPON_LIST_HOME = "ccs.user.coupon.index";
    //下单可用优惠券
    public static String COUPON_ORDER_LIST = "ccs.user.coupon.listv3";
    /**
     * PACKAGE_ORDER_PRICE_DETAIL is the ontheway form of GET_MONEY_DETAIL: its action is
     * getordermoneydetailed plus ontheway. The PACKAGE_ORDER payment and refund keys carry the
     * same suffix.
     */
    public static String PACKAGE_ORDER_PRICE_DETAIL = "ccs.user.order.getordermoneydetailedontheway";
    public static String ORDER_ADD_SAVE = "ccs.user.order.orderaddrsave";
    //获取附近骑手
    public static String GET_NEARBY_DISPATCHER = "ccs.user.info.getnearbyrider";

    /**
     * All four keys are in the share module. IS_SHARE reads a switch rather than data, so it pairs
     * with the other switch actions only by naming.
     */
    public static String QRC_IMAGE = "ccs.user.share.qrcode";
    public static String MY_INVITATION = "ccs.user.share.sharelist";
    public static String REWARDS_DES = "ccs.user.share.sharereardlist";
    public static String IS_SHARE = "ccs.user.share.switch";

    /**
     * GET_PHONE_NUMBER and GET_FOOTBALL are both in the info module; GET_FOOTBALL maps to a switch
     * action, footballswitch.
     */
    public static String GET_PHONE_NUMBER = "ccs.user.info.gettel";
    //获取高品质骑手列表 V2
    public static String HIGH_OPINION_LIST = "ccs.user.goodreputation.goodreputationlist";
    public static String GET_FOOTBALL = "ccs.user.info.footballswitch";
    //是否维护中
    public static String WEI_HU = "ccs.user.ismaintain";
    /**
     * HIGH_OPINION_REVIEW and HIGH_OPINION_LIST share the goodreputation module. One reads the
     * list and the other sets a value.
     */
    public static String HIGH_OPINION_REVIEW = "ccs.user.goodreputation.setgoodreputation";

    //保价信息
    public static String BAO_JIA_DATA = "ccs.user.insuredprice.index";

    public static String BASIC_INFO = "ccs.user.memorytime.memorytime";

    //保价价格
    public static String BAO_JIA_PRICE = "ccs.user.insuredprice.price";

    /**
     * BAO_DAN is the only key in the baodan module. The other insurance keys, BAO_JIA_DATA and
     * BAO_JIA_PRICE, use the insuredprice module instead.
     */
    public static String BAO_DAN = "ccs.user.baodan.shopbaodan";


    //APP注册终端接口 REST 返回 对象
    public static String REGISTER_DEVICE = "ccs.user.register";

    /**
     * The external-platform keys follow a similar pattern of a switch plus binding actions. ELEME
     * has a switch and a binding; the meituanssd group has a switch, binding, unbinding and a
     * cookie action; and the KRY group below has a switch, binding and unbinding.
     */
    public static String ELEME_SWITCH_AUTO = "ccs.user.eleme.elemeswitch";
    public static String BIND_E_LE_ME = "ccs.user.eleme.elemebinding";
    public static String MT_SWITCH_AUTO = "ccs.user.meituanssd.meituanssdswitch";
    public static String MT_UNBIND = "ccs.user.meituanssd.meituanssdunbinding";
    public static String MT_BIND_COOKIE = "ccs.user.meituanssd.meituanssdcookie";
    public static String BIND_MT = "ccs.user.meituanssd.meituanssdbinding";
    // 平台推荐
    public static String DISPLAY_SWITCH = "ccs.user.onekeyorder.displayswitch";


    /**
     * The COMPANY_ order keys form one onekeyorder flow: neworder for the price, sendneworder to
     * submit, and orderlist, orderstatuslist and orderdetails to read results.
     * GET_COMPANY_ORDER_PRICE and COMPANY_SEND_ORDER differ only by the send prefix on the action.
     */
    public static String COMPANY_SEND_ORDER = "ccs.user.onekeyorder.sendneworder";

    //获取专属订单列表
    public static String COMPANY_ORDER_LIST = "ccs.user.onekeyorder.orderlist";

    public static String GET_COMPANY_ORDER_PRICE = "ccs.user.onekeyorder.neworder";

    public static String COMPANY_ORDER_LIST_STATUS = "ccs.user.onekeyorder.orderstatuslist";

    public static String COMPANY_ORDER_DETAILS = "ccs.user.onekeyorder.orderdetails";


    /**
     * The KRY trio uses its own kry module, so unbinding it leaves the other platform groups
     * untouched. UNBIND_THIRD is a separate onekeyorder action.
     */
    public static String KRY_BINDING = "ccs.user.kry.krybinding";

    public static String KRY_SWITCH = "ccs.user.kry.kryswitch";

    public static String KRY_UNBIND = "ccs.user.kry.kryunbinding";


    /**
     * In the PACKAGE_ORDER family, creation and remarks use onekeyorder, signing and paying use
     * the three payment modules, and refunds use the refund module. Every action except the
     * creation and remark ones ends in ontheway.
     */
    public static String PACKAGE_ORDER_CREATE_PRICE = "ccs.user.onekeyorder.addonthewayinfo";

    public static String PACKAGE_ORDER_CREATE = "ccs.user.onekeyorder.onthewaysetorders";

    /**
     * Each payment flow has one key per payment module. The PIC_PAY_END trio and the
     * PAI_DUI_ORDER_ADD_TIME trio follow the same shape, so supporting another payment module
     * means adding a key to each such family.
     */
    public static String PACKAGE_ORDER_ALI_SIGN = "ccs.user.alipay.alipayontheway";

    public static String PACKAGE_ORDER_BALANCE_PAY = "ccs.user.walletpay.walletpayontheway";

    public static String PACKAGE_ORDER_WX_SIGN = "ccs.user.wxpay.wxpayontheway";

    public static String PACKAGE_ORDER_CREATE_SINGLE = "ccs.user.onekeyorder.addonthewaycreate";


    /**
     * The three refund keys mirror the payment trio above. Each sits in the refund module and
     * carries the same ontheway suffix.
     */
    public static String PACKAGE_ORDER_BALANCE_REFUND = "ccs.user.refund.walletrefundontheway";

    public static String PACKAGE_ORDER_ALI_REFUND = "ccs.user.refund.alirefundontheway";

    public static String PACKAGE_ORDER_WX_REFUND = "ccs.user.refund.wxrefundontheway";

    /**
     * Cancelling an order that is still waiting for payment uses waitforpaycancelorder. This is a
     * separate action from CANCEL_ORDER and from CANCEL_ORDER_FACE, although all three are in the
     * order module.
     */
    public static String ORDER_CANCEL_PACKAGE_WAITE_PAY = "ccs.user.order.waitforpaycancelorder";

    public static String PACKAGE_ORDER_MARKER = "ccs.user.onekeyorder.addonthewayremark";

    /**
     * CANCEL_ORDER_FACE lives in the order module, while CREATE_ORDER_FACE lives in the
     * freightcollect module, so the pair does not share a module prefix.
     */
    public static String CANCEL_ORDER_FACE = "ccs.user.order.cancelorderfreightcollect";

    public static String CREATE_ORDER_FACE = "ccs.user.freightcollect.createorder";


    public static String UNBIND_THIRD = "ccs.user.onekeyorder.untieplatform";

    /**
     * THIRD_BIND_STATUS uses onekeyorder, but THIRD_ORDER_LIST uses a separate third module, even
     * though both names start with THIRD.
     */
    public static String THIRD_BIND_STATUS = "ccs.user.onekeyorder.thirdbinding";

    public static String THIRD_ORDER_LIST = "ccs.user.third.thirdpartorder";

    /**
     * The withdrawal reads and the apply request use the cash module. The three account-binding
     * keys that follow use the info module, so the withdraw feature spans two modules.
     */
    public static String WITHDRAW_INFO = "ccs.user.cash.getcashinfo";
    public static String WITHDRAW_HISTORY = "ccs.user.cash.getcashorder";
    public static String WITHDRAW_REQUEST = "ccs.user.cash.cashapply";
    public static String WITHDRAW_BIND_WX = "ccs.user.info.bindwx";
    public static String WITHDRAW_BIND_ALI = "ccs.user.info.bindalipay";
    public static String WITHDRAW_UNBIND = "ccs.user.info.unbind";

    //业务员
    public static String YWY_HOME = "ccs.user.businessmanager.businessmanager";
    /**
     * All five keys share the businessmanager module. The withdraw history and withdraw info keys
     * are parallel to WITHDRAW_HISTORY and WITHDRAW_INFO but are separate actions.
     */
    public static String YWY_ORDER_LIST = "ccs.user.businessmanager.businessorder";
    public static String YWY_RECOMMEND_LIST = "ccs.user.businessmanager.businessrecommend";
    public static String YWY_WITHDRAW = "ccs.user.businessmanager.businesswithdraw";
    public static String YWY_WITHDRAW_HISTORY = "ccs.user.businessmanager.businesswithdrawlist";
    public static String YWY_WITHDRAW_INFO = "ccs.user.businessmanager.businesswithdrawinfo";

    /**
     * PING_JIA_DISPATCHER_ITEM reads through intro and PING_JIA_DISPATCHER submits through
     * evaluate, both in the evaluation module.
     */
    public static String PING_JIA_DISPATCHER_ITEM = "ccs.user.evaluation.intro";

    public static String PING_JIA_DISPATCHER = "ccs.user.evaluation.evaluate";

    /**
     * GET_VEHICLE_DETAIL and GET_DISPATCHER_INFO share the action name dispatchinfo but live in
     * different modules (info versus evaluation), so their full strings differ.
     */
    public static String GET_VEHICLE_DETAIL = "ccs.user.info.dispatchinfo";

    public static String GET_DISPATCHER_INFO = "ccs.user.evaluation.dispatchinfo";

    /**
     * These are the only keys outside ccs.user, and each has three segments, with the action
     * directly after enterprise.
     */
    public static String PLATFORM_PRICE = "ccs.enterprise.getordermoney";
    public static String PLATFORM_ORDER = "ccs.enterprise.platformpush";
    public static String PLATFORM_LIST = "ccs.enterprise.distributionplatforms";
    public static String PLATFORM_SORT = "ccs.enterprise.distributionsort";
    public static String PLATFORM_CREATE_ORDER = "ccs.enterprise.generateorder";
    public static String PLATFORM_STATUS = "ccs.enterprise.distributionstatus";
    public static String PLATFORM_HAS_ORDER = "ccs.enterprise.isordering";
    public static String PLATFORM_TIME = "ccs.enterprise.orderprogress";
    public static String PLATFORM_CANCLE_ORDER = "ccs.enterprise.cancelorder";
    public static String PLATFORM_ORDER_DES = "ccs.enterprise.orderdetails";
    public static String PLATFORM_AGREE = "ccs.enterprise.agreement";
    public static String ONE_PLATFORM = "ccs.enterprise.userplatform";
    public static String PLATFORM_FEE_ORDER = "ccs.enterprise.feeorder";
    /**
     * The three PIC_PAY_END keys all use the action suffix payend, one key per payment module.
     */
    public static String PIC_PAY_END_WALLET = "ccs.user.walletpay.walletpayend";
    public static String PIC_PAY_END_ALI = "ccs.user.alipay.alipayend";
    public static String PIC_PAY_END_WX = "ccs.user.wxpay.wxpayend";

    /**
     * JUHE_RETURN belongs to the wxpay module, with the action apporderinfo.
     */
    public static String JUHE_RETURN = "ccs.user.wxpay.apporderinfo";

    /**
     * GET_ADMIN_ID, GET_USER, BUSINESS_ADMIN_ID and GET_ADMIN_CITY all use the info module, with
     * admin-related actions: getadmin, adminlistprovince, judgedadmin and adminlist.
     */
    public static String GET_ADMIN_ID = "ccs.user.info.getadmin";

    public static String GET_USER = "ccs.user.info.adminlistprovince";

    /**
     * BUSINESS_PRICE_TYPE uses onekeyorder rather than info, although it sits between admin keys.
     */
    public static String BUSINESS_PRICE_TYPE = "ccs.user.onekeyorder.getshopbusinesstype";

    public static String BUSINESS_ADMIN_ID = "ccs.user.info.judgedadmin";

    /**
     * LOGIN_SWITCH is the only key in the role module.
     */
    public static String LOGIN_SWITCH = "ccs.user.role.switch";

    /**
     * SHOP_ADD_GUIDE and SHOP_LIST_GUIDE form an add-and-list pair in the shop module.
     */
    public static String SHOP_ADD_GUIDE = "ccs.user.shop.addguide";
    public static String SHOP_LIST_GUIDE = "ccs.user.shop.listguide";

    //代理商切换列表
    public static String GET_ADMIN_CITY = "ccs.user.info.adminlist";

    /**
     * BANG_DING_SOCKET is a method name in the gateway module, not a socket address; the socket
     * address is SOCKET_URL.
     */
    public static String BANG_DING_SOCKET = "ccs.user.gateway.binduid";

    /**
     * DELETE_COMMENT_ADDRESS maps to delhistoryaddress, which is a separate action from the
     * deladdress behind DELETE_ADDRESS.
     */
    public static String DELETE_COMMENT_ADDRESS="ccs.user.info.delhistoryaddress";


    /**
     * The two adplan keys read the plan list and record clicks as separate actions in the same
     * module.
     */
    public static String AD_PLAN="ccs.user.adplan.adplanlist";
    public static String AD_PLAN_CLICK_LOG="ccs.user.adplan.adplanclicklog";
}
