/*
 * Order-confirmation screen for a pickup-and-delivery request. It reads the pickup and receive
 * addresses from the launching intent, draws the route on a Baidu map, and runs a chain of network
 * calls before payment is possible. The chain is: agent lookup for the pickup point, then the
 * business list, then a price quote, then the coupon list, then a second quote with the chosen
 * coupon, which sets the payable amount. Paying runs submitOrder and then createOrder, and opens
 * SurePayActivity. Fields such as selectedBean, orderType, couponDetailId and the adminIdError and
 * priceError flags carry state between these asynchronous callbacks, and checkOrderReady gates
 * most buttons on the two flags.
 */
package com.ixsalia.imv.moudle.mainpage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.CardAdapter;
import com.ixsalia.imv.moudle.address.CommonAddressActivity;
import com.ixsalia.imv.moudle.address.WriteAddressActivity;
import com.ixsalia.imv.moudle.bean.AgentIdBean;
import com.ixsalia.imv.moudle.bean.CouponOrderBean;
import com.ixsalia.imv.moudle.bean.CreatOrderBean;
import com.ixsalia.imv.moudle.bean.HelpMeBuyTopBean;
import com.ixsalia.imv.moudle.bean.PickBean;
import com.ixsalia.imv.moudle.bean.PriceBean;
import com.ixsalia.imv.moudle.myorder.SurePayActivity;
import com.ixsalia.imv.ui.BaseActivity;
import com.ixsalia.imv.utils.BangMaiDialogFragment;
import com.ixsalia.imv.utils.CustomRecyclerView;
import com.ixsalia.imv.utils.GalleryLayoutManager;
import com.ixsalia.imv.utils.GoodTypeFragment;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import unnamed.EventHub;
import unnamed.DialogHelper;
import unnamed.EmptyViewHelper;
import unnamed.GsonParser;
import unnamed.ItemTransformer;
import unnamed.LocationOverlay;
import unnamed.MapUtils;
import unnamed.RequestFactory;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.JsonTypeToken;

public class HelpMePickActivity extends BaseActivity {

    /**
     * Request codes for the address screens. onActivityResult only acts on them together with
     * result code 800 (pickup) or 801 (receive).
     */
    private static int REQUEST_PICK_ADDRESS = 101;
    private static int REQUEST_RECEIVE_ADDRESS = 102;
    @BindView(R.id.pickAddressTv)
    TextView pickAddressTv;
    @BindView(R.id.pick_number)
    TextView pick_number;
    @BindView(R.id.receiveTv)
    TextView receiveTv;
    @BindView(R.id.phoneNumberEt)
    TextView phoneNumberEt;
    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.remark_et)
    TextView remark_et;
    @BindView(R.id.relative_layout)
    RelativeLayout relative_layout;
    @BindView(R.id.shi_ji_pay)
    TextView shi_ji_pay;
    @BindView(R.id.to_pay_tv)
    TextView to_pay_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;

    @BindView(R.id.bao_wen)
    LinearLayout bao_wen;
    @BindView(R.id.good_type)
    LinearLayout good_type;
    @BindView(R.id.bao_wen_image_view)
    ImageView bao_wen_image_view;
    @BindView(R.id.good_type_tv)
    TextView good_type_tv;
    @BindView(R.id.bao_wen_view)
    View bao_wen_view;
    @BindView(R.id.coupon_tv)
    TextView coupon_tv;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.recycle_view)
    CustomRecyclerView recycle_view;


    /**
     * Toggled by the insulation icon; submitOrder turns it into the incubator value.
     */
    private boolean baoWenChecked = false;
    /**
     * Coupon label built by loadCoupons. It is shown by refreshPayAmount when no coupon is applied
     * and restored by the retCode "101" branch of refreshPrice.
     */
    private String couponText;
    /**
     * Order amount from the latest quote, kept as a string; it is sent to the coupon list, the
     * coupon chooser and order creation.
     */
    private String orderMoney;
    /**
     * Business list from loadTopBeans; event 123 indexes into it.
     */
    private List<HelpMeBuyTopBean> topBeans;
    /**
     * Chosen business entry. It stays null until loadTopBeans picks one, and while it is null
     * refreshPrice restarts from the agent lookup instead of quoting.
     */
    private HelpMeBuyTopBean selectedBean;
    private BaiduMap baiduMap;
    private LocationOverlay locationOverlay;
    private PriceBean priceBean;
    /**
     * Coupon id sent with every quote and with the order; an empty string means no coupon.
     */
    private String couponDetailId;
    private String couponPosition;
    private String totalMoney;
    private String couponMoney;
    private PickBean pickBean;
    private PickBean receiveBean;
    private double pickLat;
    private double pickLng;
    private double receiveLat;
    private double receiveLng;
    /**
     * Taken from the intent extra "type". Value "4" switches on card mode and is then rewritten to
     * "1" before any request uses it.
     */
    private String type;
    /**
     * Set to "2" in non-card mode; in card mode it comes from StringUtils.typeOf of the selected
     * card index.
     */
    private String orderType;
    /**
     * Single key "position" holding the chosen goods-type index. initMap seeds it with 0, and
     * event 123 replaces it.
     */
    private HashMap<String,Integer> selectedPositions = new HashMap<>();
    /**
     * Set to the raw response string of loadTopBeans and later used as the fragment tag for
     * GoodTypeFragment.
     */
    private String fragmentTag;
    /**
     * True until event 123 arrives. While it is true, loadTopBeans always selects the first
     * business entry.
     */
    private boolean firstLoad = true;
    private String businessId;
    private String retDesc;
    /**
     * The same map instance is handed to CardAdapter, so clearing and refilling it here changes
     * what the adapter sees after notifyDataSetChanged.
     */
    private HashMap<String,Integer> cardPositions;
    /**
     * True means no coupon is applied, so refreshPayAmount shows couponText instead of the
     * discount text.
     */
    private boolean couponSkipped = true;
    /**
     * Read from the coupon chooser's "isCancle" extra, which defaults to true when absent; when
     * true, loadCoupons does not auto-apply a coupon.
     */
    private boolean couponCancelled = false;
    /**
     * Coupon id last picked in the chooser; loadCoupons applies it only if it appears in the fresh
     * coupon list.
     */
    private String savedCouponId;
    /**
     * Set true 300 ms after a card selection and reset to false when a drag or fling starts. While
     * it is true, onItemSelected ignores callbacks.
     */
    private boolean scrolling = false;
    /**
     * Stays false through the first card selection so the initial layout does not trigger a price
     * refresh.
     */
    private boolean hasScrolled = false;
    /**
     * Starts true so checkOrderReady blocks pay, goods type, coupon and price detail until a quote
     * returns 200, 0 or 101.
     */
    private boolean priceError = true;
    /**
     * Set when the agent lookup returns a non-200 code; it blocks actions through checkOrderReady
     * and suppresses card-driven price refreshes.
     */
    private boolean adminIdError = false;


    @OnClick({R.id.bao_wen_image_view, R.id.time_ll, R.id.pick_address_comment, R.id.rece_address_comment,
            R.id.to_pay_tv,R.id.remark_ll,R.id.good_type,R.id.coupon_ll,R.id.history_qu_ll,R.id.history_shou_ll,R.id.onclick_look_tv})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.bao_wen_image_view:
                // Flips the icon and the flag together, so the icon always matches what
                // submitOrder will send.
                if (baoWenChecked) {
                    bao_wen_image_view.setImageResource(R.mipmap.baowen_uncheck);
                    baoWenChecked = false;
                } else {
                    bao_wen_image_view.setImageResource(R.mipmap.baowen_chesked);
                    baoWenChecked = true;
                }
                break;
            case R.id.time_ll:
                BangMaiDialogFragment fragment = new BangMaiDialogFragment();
                fragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.pick_address_comment:
                // Sets status "1" on the app-wide currentLocation before opening the address list;
                // the receive branch uses "2". The result returns through onActivityResult.
                CCSApplication.currentLocation.setStatus("1");
                startActivityForResult(new Intent(this, CommonAddressActivity.class), REQUEST_PICK_ADDRESS);
                break;
            case R.id.rece_address_comment:
                CCSApplication.currentLocation.setStatus("2");
                startActivityForResult(new Intent(this, CommonAddressActivity.class), REQUEST_RECEIVE_ADDRESS);
                break;
            case R.id.to_pay_tv:
                // checkOrderReady returns true when blocked and has already shown a toast, so the
                // click just ends.
                if(checkOrderReady()){
                  return;
                }
                // The loading dialog stays up through submitOrder and createOrder. The order
                // request only goes out once a business entry has been chosen.
                DialogHelper.showLoading(this);
                if(selectedBean != null){
                    submitOrder();
                }
                break;
            case R.id.remark_ll:
                Intent intent = new Intent(this, RemarkActivity.class);
                String remark = remark_et.getText().toString();
                // The placeholder remark text is swapped for an empty string before RemarkActivity
                // opens; the edited remark comes back as event 124.
                intent.putExtra("remark",remark.equals("请填写备注内容") ? "" : remark);
                startActivity(intent);
                break;
            case R.id.good_type:
                if(checkOrderReady()){
                    return;
                }
                // Passes the current goods-type index; a new choice comes back as event 123 in
                // onHttpEvent.
                GoodTypeFragment goodTypeFragment = GoodTypeFragment.newInstance(selectedPositions.get("position"));
                goodTypeFragment.show(getSupportFragmentManager(),fragmentTag);
                break;
            case R.id.coupon_ll:
                if(checkOrderReady()){
                    return;
                }
                // The chooser gets the current coupon id, order money and position.
                // onActivityResult picks up its answer by result code 1001, not by request code
                // 201.
                Intent couponIntent = new Intent(this, ChooseCouponActivity.class);
                couponIntent.putExtra("admin_id",selectedBean.getAdmin_id());
                couponIntent.putExtra("cate_id",selectedBean.getRes_type_id());
                couponIntent.putExtra("range",type);
                couponIntent.putExtra("ve","");
                couponIntent.putExtra("coupon_id",couponDetailId);
                couponIntent.putExtra("money",orderMoney);
                couponIntent.putExtra("position",couponPosition);

                startActivityForResult(couponIntent,201);
                break;
            case R.id.history_qu_ll:
                CCSApplication.currentLocation.setStatus("1");
                Intent historyQuIntent = new Intent(this, WriteAddressActivity.class);
                // History rows open WriteAddressActivity with the current bean. They reuse the
                // same request codes, so the same onActivityResult branches handle the result.
                historyQuIntent.putExtra("pickBean",pickBean);
                startActivityForResult(historyQuIntent, REQUEST_PICK_ADDRESS);
                break;
            case R.id.history_shou_ll:
                CCSApplication.currentLocation.setStatus("2");
                Intent historyShouIntent = new Intent(this, WriteAddressActivity.class);
                historyShouIntent.putExtra("pickBean",receiveBean);
                startActivityForResult(historyShouIntent, REQUEST_RECEIVE_ADDRESS);
                break;
            case R.id.onclick_look_tv:
                if(checkOrderReady()){
                    return;
                }
                // Only outside non-card mode (orderType "2") is the shared is_show_recycleView
                // flag raised before the price-detail dialog; createOrder lowers it again after
                // success.
                if(!orderType.equals("2")){
                    CCSApplication.currentLocation.setIs_show_recycleView(true);
                }
                DialogHelper.showPriceDetail(priceBean,selectedBean,getSupportFragmentManager(),orderType,"");
                break;

        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.help_me_pick_new_activity;
    }


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Both the toolbar back arrow and onBackPressed go through the same exit-confirmation
        // dialog.
        setTitles("确认订单", "");
        setLeftNavigation(R.mipmap.ic_chevron_left, new ClickAction() {
            @Override
            public void onAction() {
                DialogHelper.showExitDialog(HelpMePickActivity.this);
            }
        });
        // initMap reads the intent, sets up the mode and starts the request chain; setupMapScroll
        // then links the map, app bar and scroll view.
        initMap();
        RequestFactory.setupMapScroll(this,mMapView,app_bar,scroll_view,1);
    }

    private void initMap() {
        baiduMap = MapUtils.getBaiduMap(mMapView);
        locationOverlay = new LocationOverlay(baiduMap);

        // The launching intent must carry both "pick" and "rece" PickBean extras and a "type"
        // string, because all three are read without checks.
        Intent intent = getIntent();
        pickBean = (PickBean) intent.getSerializableExtra("pick");
        receiveBean = (PickBean) intent.getSerializableExtra("rece");
        pickLat = pickBean.getLat();
        pickLng = pickBean.getLng();
        receiveLat = receiveBean.getLat();
        receiveLng = receiveBean.getLng();
        type = intent.getStringExtra("type");
        // Type "4" means card mode: type becomes "1" and the card list is built. Any other type
        // hides the cards and shows the insulation row.
        if(type.equals("4")){
            type = "1";
            initCardMode();
        }else{
            orderType = "2";
            recycle_view.setVisibility(View.GONE);
            bao_wen.setVisibility(View.VISIBLE);
            bao_wen_view.setVisibility(View.VISIBLE);
        }
        // The pickup person and address go to phoneNumberEt and receiveTv, and the receive details
        // go to pick_number and pickAddressTv. onActivityResult keeps this same mapping.
        phoneNumberEt.setText(pickBean.getPerson_name() + " " + pickBean.getPhone());
        receiveTv.setText(pickBean.getAddress_name());
        pick_number.setText(receiveBean.getPerson_name() + " " + receiveBean.getPhone());
        pickAddressTv.setText(receiveBean.getAddress_name());

        selectedPositions.put("position",0);
        CCSApplication.currentLocation.setIs_order(true);
        // With type "1" the pickup bean is the route start and the receive bean is the end;
        // otherwise the two are swapped in EmptyViewHelper.
        if(type.equals("1")){
            EmptyViewHelper.setStartBean(pickBean);
            EmptyViewHelper.setEndBean(receiveBean);
        }else{
            EmptyViewHelper.setStartBean(receiveBean);
            EmptyViewHelper.setEndBean(pickBean);
        }
        // Starts the chain: agent id, then business list, then quote, then coupons, then final
        // quote.
        loadAgentId(pickLat,pickLng);
    }

    /**
     * 卡片模式：隐藏物品类型和保温选项，显示卡片列表
     */
    private void initCardMode() {
        // The intent's "position" (default 0) picks the starting card and its orderType, and the
        // scroll moves the gallery to it.
        good_type.setVisibility(View.GONE);
        bao_wen.setVisibility(View.GONE);
        bao_wen_view.setVisibility(View.GONE);
        cardPositions = new HashMap<>();
        GalleryLayoutManager manager = new GalleryLayoutManager(0);
        manager.attach(recycle_view, 0);
        manager.setItemTransformer(new ItemTransformer());
        cardPositions.put("position",getIntent().getIntExtra("position",0));
        int position = cardPositions.get("position");
        orderType = StringUtils.typeOf(position);
        CardAdapter carAdapter = new CardAdapter(StringUtils.cardList(1), cardPositions);
        recycle_view.setAdapter(carAdapter);
        recycle_view.smoothScrollToPosition(position);
        bindCardListeners(carAdapter,manager);
    }

    /**
     * Wires three listeners that keep cardPositions, orderType and the price in step with the card
     * gallery.
     */
    private void bindCardListeners(final CardAdapter carAdapter, final GalleryLayoutManager manager) {
        carAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap updates the shared selection and orderType, redraws the highlight and
                // opens the detail screen for that type.
                orderType = StringUtils.typeOf(position);
                recycle_view.smoothScrollToPosition(position);
                cardPositions.clear();
                cardPositions.put("position",position);
                adapter.notifyDataSetChanged();
                //进入详情
                Intent intent = new Intent(HelpMePickActivity.this, HuoYunDatailActivity.class);
                intent.putExtra("type",orderType);
                startActivity(intent);
            }
        });
        manager.setOnItemSelectedListener(new GalleryLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final RecyclerView recyclerView, View item, int position) {
                // Trace: the first selection runs with hasScrolled false, so there is no refresh.
                // 300 ms later scrolling and hasScrolled become true, so later callbacks are
                // ignored until a drag or settle clears scrolling. The next selection then
                // refreshes the price unless adminIdError is set.
                if(scrolling){
                    return;
                }
                cardPositions.clear();
                cardPositions.put("position",position);
                orderType = StringUtils.typeOf(position);
                if(hasScrolled){
                    if(!adminIdError)refreshPrice();
                }
                // The highlight is redrawn after a 300 ms delay, and the gate flags are set at the
                // same moment.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.getAdapter().notifyDataSetChanged();
                        scrolling = true;
                        hasScrolled = true;
                    }
                },300);
            }
        });
        recycle_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Both dragging and settling reopen the gate so that the selection ending this
                // scroll is handled.
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    scrolling = false;
                }else if(newState == RecyclerView.SCROLL_STATE_SETTLING){
                    scrolling = false;
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }



    @Override
    public void onBackPressed() {
        DialogHelper.showExitDialog(this);
    }

    /**
     * On retCode 200, adminIdError is cleared and the business list and pay-button status are both
     * requested for the returned agent. Any other code sets adminIdError and stops the chain. The
     * route is drawn in both cases, using the pickLat/pickLng fields rather than the parameters,
     * and parse exceptions are swallowed.
     */
    private void loadAgentId(final double lat, final double lng){
        DialogHelper.showLoading(this);
        OkGoUtils.RequestOption option = RequestFactory.agentIdOption(this,lat,lng);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String json) {
                try{
                    BaseResponse<AgentIdBean> response = new GsonParser().fromJson(json,new JsonTypeToken<BaseResponse<AgentIdBean>>(){}.getType());
                    if(response.getRetCode().equals("200")){
                        adminIdError = false;
                        AgentIdBean bean = response.getRetValue();
                        loadTopBeans(lat,lng,bean.getAdmin_id());
                        updatePayButton(bean.getAdmin_id());
                    }else{
                        adminIdError = true;
                        DialogHelper.dismissLoading();
                        ToastUtils.show(HelpMePickActivity.this,getString(R.string.error_admin_id));
                    }
                    locationOverlay.setStart(pickLat,pickLng);
                    MapUtils.drawRoute(locationOverlay.getOverlayOptions(),baiduMap,locationOverlay,pickLat,pickLng,receiveLat,receiveLng);
                }catch (Exception e){

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Parses the raw string s. RetCode "401" shows retDesc split on "\n" as a two-line toast and
     * greys out and disables the pay button; any other code re-enables it. Example: "A\nB" gives
     * "A" and "B", while "A" alone gives "A" and "".
     */
    private void updatePayButton(String adminId){
        OkGoUtils.RequestOption option = RequestFactory.agentStatusOption(this,adminId);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String json) {
                try{
                   JSONObject jsonObject= new JSONObject(s);
                   if(jsonObject.getString("retCode").equals("401")){
                       retDesc = jsonObject.getString("retDesc");
                       String[] desc = retDesc.split("\n");
                       ToastUtils.showTwoLines(HelpMePickActivity.this,desc[0],desc.length > 1 ? desc[1] : "");
                       to_pay_tv.setBackgroundResource(R.drawable.pay_button_gray_shape);
                       to_pay_tv.setEnabled(false);
                   }else{
                       to_pay_tv.setBackgroundResource(R.drawable.login_button_black_color_shape);
                       to_pay_tv.setEnabled(true);
                   }
                }catch (Exception e){

                }

            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Dispatches on resultCode. 1001 is the coupon chooser: a non-empty "position" keeps the
       // chosen id in savedCouponId for loadCoupons to apply, and an empty one clears the coupon
       // fields before re-quoting.
       if(resultCode == 1001){
            if(StringUtils.isNotEmpty(data.getStringExtra("position"))){
                couponPosition = data.getStringExtra("position");
                savedCouponId = data.getStringExtra("coupon_id");
            }else{
                couponMoney = "";
                couponDetailId = "";
                couponPosition = "";
            }
            couponCancelled = data.getBooleanExtra("isCancle",true);
            refreshPrice();
        }else if(resultCode == 800){
            // A new pickup point can change the agent, so after redrawing, the whole chain reruns
            // from loadAgentId.
            if (REQUEST_PICK_ADDRESS == requestCode) {//发货地址
                pickBean = (PickBean) data.getSerializableExtra("pick_info");
                receiveTv.setText(pickBean.getAddress_name());
                phoneNumberEt.setText(pickBean.getPerson_name() + " " + pickBean.getPhone());
                updateLocations(pickBean.getLat(),pickBean.getLng(),receiveLat,receiveLng);
                loadAgentId(pickLat,pickLng);
            }
        }else if(resultCode == 801){
            // A new receive point keeps the same agent, so only the quote is refreshed.
            if (REQUEST_RECEIVE_ADDRESS == requestCode) {//收货地址
                receiveBean = (PickBean) data.getSerializableExtra("rece_info");
                pickAddressTv.setText(receiveBean.getAddress_name());
                pick_number.setText(receiveBean.getPerson_name() + " " + receiveBean.getPhone());
                updateLocations(pickLat,pickLng,receiveBean.getLat(),receiveBean.getLng());
                refreshPrice();
            }
        }
    }


    /**
     * Turns the screen state into order fields. On retCode 200 it posts event 1086 when a coupon
     * was used, resets RequestFactory's order params and confirms with createOrder, keeping the
     * loading dialog up.
     */
    private void submitOrder(){
        // incubator carries the insulation toggle: "1" when checked, "2" otherwise.
        String incubator = baoWenChecked ? "1" : "2";
        String remarkText = remark_et.getText().toString();
        String remark = remarkText.equals("请填写备注内容") ? "" : remarkText;
        // The immediate-delivery label is sent as "0"; any other label text is sent as is.
        // refreshPrice and refreshPayAmount use the same rule.
        String deliveryTime = time_tv.getText().toString().equals("立即送达") ? "0" : time_tv.getText().toString();
        OkGoUtils.RequestOption option = RequestFactory.createOrderOption(this,selectedBean,pickBean,receiveBean,
                pickLat+"",pickLng+"",receiveLat+"",receiveLng+"",deliveryTime,type,
                orderType,couponDetailId,orderMoney,couponMoney,remark,incubator,"2","");
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String json) {
                try{
                    BaseResponse<CreatOrderBean> response = new GsonParser().fromJson(json,new JsonTypeToken<BaseResponse<CreatOrderBean>>(){}.getType());
                    if(response.getRetCode().equals("200")){
                        if(StringUtils.isNotEmpty(couponDetailId)){
                            EventHub.getInstance().post(new HttpEvent(1086,"用掉了优惠券"));
                        }
                        RequestFactory.resetOrderParams();
                        createOrder(response.getRetValue().getOrder_id());
                    }else{
                        DialogHelper.dismissLoading();
                        ToastUtils.show(HelpMePickActivity.this,response.getRetDesc());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Stores the raw response as fragmentTag. On retCode 200 it chooses selectedBean, dismisses
     * loading and asks for a quote; other codes only show retDesc.
     */
    private void loadTopBeans(double lat,double lng,String adminId) {
        OkGoUtils.RequestOption option = RequestFactory.topBusinessOption(this, lat + "", lng + "", "1",adminId);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String json) {
                try{
                    BaseResponse<List<HelpMeBuyTopBean>> response = new GsonParser().fromJson(json,new JsonTypeToken<BaseResponse<List<HelpMeBuyTopBean>>>(){}.getType());
                    fragmentTag = s;
                    if(response.getRetCode().equals("200")){
                        topBeans = response.getRetValue();
                        if(type.equals("4")){
                            if(topBeans.size() >= 1){
                                selectedBean = topBeans.get(0);
                            }
                        }else{
                            // On first load the first entry is taken. Later the stored index is
                            // kept if it is in range, otherwise the first entry is used: a list of
                            // 3 with stored index 4 selects index 0. With an empty list
                            // selectedBean is left as it was.
                            if(firstLoad){
                                if(topBeans.size() >= 1){
                                    selectedBean = topBeans.get(0);
                                }
                            }else{
                                int position = selectedPositions.get("position");
                                if(topBeans.size()  > position){
                                    HelpMeBuyTopBean bean = topBeans.get(selectedPositions.get("position"));
                                    if(businessId != bean.getBusiness_id()){
                                        selectedBean = topBeans.get(position);
                                    }
                                }else {
                                    selectedBean = topBeans.get(0);
                                }
                            }
                            good_type_tv.setText(selectedBean.getType_name());
                        }
                        DialogHelper.dismissLoading();
                        refreshPrice();
                    }else{
                        DialogHelper.dismissLoading();
                        ToastUtils.show(HelpMePickActivity.this,response.getRetDesc());
                    }
                }catch (Exception e){
                    // Any exception, including a null selectedBean reaching setText, only
                    // dismisses loading, so no quote is requested.
                    DialogHelper.dismissLoading();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * First quote, without regard to the final coupon. With no business chosen yet it restarts at
     * the agent lookup instead.
     */
    private void refreshPrice(){
        if(selectedBean == null){
            loadAgentId(pickLat,pickLng);
            return;
        }
        DialogHelper.showLoading(this);
        String deliveryTime = time_tv.getText().toString().equals("立即送达") ? "0" : time_tv.getText().toString();
        OkGoUtils.RequestOption option = RequestFactory.priceOption(this, selectedBean, pickLat+"", pickLng+"", receiveLat+"", receiveLng+"",
                deliveryTime, type,orderType, couponDetailId);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String json) {
                try{
                    BaseResponse<PriceBean> response = new GsonParser().fromJson(json,new JsonTypeToken<BaseResponse<PriceBean>>(){}.getType());
                    // RetCode 200 or 0 stores the amounts and continues to loadCoupons, which
                    // keeps the loading dialog up until refreshPayAmount ends. RetCode 101 clears
                    // priceError and restores the previous coupon label. RetCode 400 or a parse
                    // failure sets priceError. Other codes leave priceError unchanged.
                    if(response.getRetCode().equals("200") || response.getRetCode().equals("0")){
                        priceError = false;
                        priceBean = response.getRetValue();
                        orderMoney = priceBean.getOrder_money() + "";
                        totalMoney = priceBean.getTotal_money() + "";
                        couponMoney = priceBean.getCoupon_money() + "";
                        loadCoupons();
                    }else if(response.getRetCode().equals("101")){
                        priceError = false;
                        ToastUtils.show(HelpMePickActivity.this,response.getRetDesc());
                        coupon_tv.setTextColor(getResources().getColor(R.color.app_color));
                        coupon_tv.setText(couponText);
                        DialogHelper.dismissLoading();
                    }else if(response.getRetCode().equals("400")){
                        DialogHelper.dismissLoading();
                        priceError = true;
                        ToastUtils.show(HelpMePickActivity.this,getString(R.string.error_distance));
                    }else{
                        DialogHelper.dismissLoading();
                        ToastUtils.show(HelpMePickActivity.this,response.getRetDesc());
                    }
                }catch (Exception e){
                    DialogHelper.dismissLoading();
                    priceError = true;
                    ToastUtils.show(HelpMePickActivity.this,getString(R.string.error_distance));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Chooses couponDetailId from the available coupons and then always moves on to
     * refreshPayAmount, even on a non-200 code.
     */
    private void loadCoupons(){
        OkGoUtils.RequestOption option = RequestFactory.couponOption(this,selectedBean.getAdmin_id(),
                selectedBean.getRes_type_id(),type,orderType,orderMoney);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String json) {
                try{
                    BaseResponse<CouponOrderBean> response = new GsonParser().fromJson(json,new JsonTypeToken<BaseResponse<CouponOrderBean>>(){}.getType());
                    if(response.getRetCode().equals("200")){
                        String count = response.getRetValue().getCoupon_count();
                        // A count of "0" gives the grey no-coupon label and clears the id.
                        // Otherwise, a cancelled choice clears the id and shows the count label,
                        // and a non-cancelled one auto-applies the first coupon in the list.
                        if(count.equals("0")){
                            couponSkipped = true;
                            count = "暂无可用优惠券";
                            couponDetailId = "";
                            coupon_tv.setTextColor(getResources().getColor(R.color.gray_999999));
                        }else {
                            if(couponCancelled){
                                couponDetailId = "";
                                count += "张可用优惠券";
                                couponSkipped = true;
                            }else{
                                couponSkipped = false;
                                couponPosition = "2";
                                couponDetailId = response.getRetValue().getCoupon_list().get(0).getCoupon_detail_id();
                            }
                            coupon_tv.setTextColor(getResources().getColor(R.color.app_color));
                        }
                        couponText = count;
                        // A coupon picked earlier in the chooser overrides the auto-applied one
                        // only if its id is still in the returned list. Example: three coupons
                        // with savedCouponId equal to the third id gives couponDetailId =
                        // savedCouponId.
                        if(StringUtils.isNotEmpty(couponPosition) && !count.equals("0")){
                            for (int i = 0; i < response.getRetValue().getCoupon_list().size(); i++) {
                                CouponOrderBean.DataBean bean = response.getRetValue().getCoupon_list().get(i);
                                if(StringUtils.isNotEmpty(savedCouponId) && savedCouponId.equals(bean.getCoupon_detail_id())){
                                    couponDetailId = savedCouponId;
                                    break;
                                }
                            }
                        }
                    }
                    refreshPayAmount();
                }catch (Exception e){
                    DialogHelper.dismissLoading();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                DialogHelper.dismissLoading();
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }


    /**
     * Second quote, sent with the couponDetailId settled by loadCoupons, so the amount shown
     * includes the discount. It never touches priceError and always dismisses loading.
     */
    private void refreshPayAmount() {
        String deliveryTime = time_tv.getText().toString().equals("立即送达") ? "0" : time_tv.getText().toString();
        OkGoUtils.RequestOption option = RequestFactory.priceOption(this, selectedBean, pickLat+"", pickLng+"", receiveLat+"", receiveLng+"", deliveryTime, type, orderType,couponDetailId);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String json) {
                try{
                    BaseResponse<PriceBean> response = new GsonParser().fromJson(json,new JsonTypeToken<BaseResponse<PriceBean>>(){}.getType());
                    if(response.getRetCode().equals("200") || response.getRetCode().equals("0")){
                        priceBean = response.getRetValue();
                        orderMoney = priceBean.getOrder_money() + "";
                        totalMoney = priceBean.getTotal_money() + "";
                        couponMoney = priceBean.getCoupon_money() + "";
                        if(couponSkipped){
                            coupon_tv.setText(couponText);
                        }else {
                            coupon_tv.setText("已减" + couponMoney + "元");
                            // With a coupon applied, a total of "0.0" is raised to "0.01": order
                            // 10 with coupon 10 shows ¥0.01.
                            if(totalMoney.equals("0.0")){
                                totalMoney = "0.01";
                            }
                        }
                        shi_ji_pay.setText("¥" + totalMoney);
                    }

                }catch (Exception e){
                }
                DialogHelper.dismissLoading();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                DialogHelper.dismissLoading();
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }


    @Override
    public void onHttpEvent(HttpEvent event) {
        switch (event.getTag()){
            case 1110:
                refreshPrice();
                break;
            case 124:
                remark_et.setText(event.getResponse());
                break;
            case 123:
                // The response is a goods-type index into topBeans. Clearing firstLoad makes later
                // loadTopBeans calls keep this index instead of falling back to the first entry.
                selectedBean = topBeans.get(Integer.valueOf(event.getResponse()));
                selectedPositions.clear();
                firstLoad = false;
                businessId = selectedBean.getBusiness_id();
                selectedPositions.put("position",Integer.valueOf(event.getResponse()));
                good_type_tv.setText(selectedBean.getType_name());
                refreshPrice();
                break;
            case 1800:
                time_tv.setText(event.getResponse());
                break;
            case 888:
                DialogHelper.handleLogout(this);
                break;
        }
    }


    /**
     * Overwrites all four coordinate fields before redrawing, so later quotes and orders use the
     * new points.
     */
    public void updateLocations(double pickLat,double pickLng,double receiveLat,double receiveLng){
        this.pickLat = pickLat;
        this.pickLng = pickLng;
        this.receiveLat = receiveLat;
        this.receiveLng = receiveLng;
        locationOverlay.setStart(pickLat,pickLng);
        MapUtils.drawRoute(locationOverlay.getOverlayOptions(),baiduMap,locationOverlay,pickLat,pickLng,receiveLat,receiveLng);
    }


    /**
     * Confirms the created order with the last quote and totals. On retCode 200 it resets shared
     * order state, opens SurePayActivity with the amounts and finishes this screen, so back does
     * not return here. Loading is dismissed before the response is parsed.
     */
    private void createOrder(final String orderId){
        OkGoUtils.RequestOption option = RequestFactory.confirmOrderOption(this,priceBean,orderId,totalMoney,couponMoney,orderType);
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String json) {
                DialogHelper.dismissLoading();
                try{
                    JSONObject jsonObject = new JSONObject(s);
                    if(jsonObject.getString("retCode").equals("200")){
                        CCSApplication.currentLocation.setIs_show_recycleView(false);
                        DialogHelper.resetOrderState();
                        ToastUtils.show(HelpMePickActivity.this,"订单生成成功");
                        Intent intent = new Intent(HelpMePickActivity.this, SurePayActivity.class);
                        intent.putExtra("money",totalMoney);
                        intent.putExtra("mPriceBean",priceBean);
                        intent.putExtra("helpMeBuyTopBean",selectedBean);
                        intent.putExtra("ve",orderType);
                        intent.putExtra("id",orderId);
                        startActivity(intent);
                        finish();
                    }else{
                        ToastUtils.show(HelpMePickActivity.this,jsonObject.getString("retDesc"));
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                DialogHelper.dismissLoading();
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Returns true when an action must be blocked. adminIdError is checked first, so at most one
     * toast appears; at startup priceError alone blocks until a quote succeeds.
     */
    private boolean checkOrderReady(){
        if(adminIdError){
            ToastUtils.show(this,getString(R.string.error_admin_id));
            return true;
        }else if(priceError){
            ToastUtils.show(this,getString(R.string.error_distance));
            return true;
        }
        return false;
    }
}
