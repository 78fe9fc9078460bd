/*
 * Lists partner shops near the user's current coordinates and returns the tapped shop to the
 * caller. initData reads the coordinates from application state and "admin_id" and "type_id" from
 * the intent, shows a loading dialog, and calls loadShops. loadShops posts a signed request. On a
 * success code the list is bound, and a tap finishes with result 601 and a PickBean built from the
 * shop.
 */
package com.ixsalia.imv.moudle.mainpage;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;
import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.ShopAdapter;
import com.ixsalia.imv.moudle.bean.PickBean;
import com.ixsalia.imv.moudle.bean.ShopBean;
import com.ixsalia.imv.ui.BaseTitleActivity;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.List;
import java.util.Map;

import unnamed.EmptyViewHelper;
import unnamed.GsonParser;
import unnamed.RequestFactory;
import unnamed.TypeReference;

public class SearchShopActivity extends BaseTitleActivity {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    private String latitude;
    private String longitude;
    private String adminId;
    private String typeId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        setTitleText("选择合作商家");
        hideSaveButton();
        // Coordinates are captured once as strings, so later location changes do not affect this
        // request.
        latitude = "" + CCSApplication.current.getCurrent_lat();
        longitude = "" + CCSApplication.current.getCurrent_lng();
        adminId = intent.getStringExtra("admin_id");
        typeId = intent.getStringExtra("type_id");
        showLoadingDialog();
        loadShops();
    }

    private void loadShops() {
        OkGoUtils.RequestOption requestOption = new OkGoUtils.RequestOption();
        HttpParams requestMap = RequestFactory.buildParams(HttpConfig.Get_Shop_List, RequestFactory.requestTime());
        // The signature is computed over a separate map holding the same five values. parseKeys
        // lists which keys go into the sign, so any parameter added to requestMap must also be
        // added to this map and to that key string.
        Map<String, String> encryption = RequestFactory.buildSignMap(HttpConfig.Get_Shop_List, RequestFactory.requestTime());
        encryption.put("latitude", latitude);
        encryption.put("longitude", longitude);
        encryption.put("res_type_id", typeId);
        encryption.put("admin_id", adminId);
        encryption.put("km", "9");
        String sign = RequestFactory.sign(RequestFactory.parseKeys("latitude,longitude,res_type_id,admin_id,km"), encryption);
        requestMap.put("sign", sign);
        requestMap.put("latitude", "" + latitude);
        requestMap.put("longitude", "" + longitude);
        requestMap.put("res_type_id", typeId);
        requestMap.put("admin_id", adminId);
        requestMap.put("km", "9");
        requestOption.context = this;
        requestOption.httpParams = requestMap;
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String s, String response) {
                try {
                    BaseResponse<List<ShopBean>> reponseBase = new GsonParser().fromJson(response,
                            new TypeReference<BaseResponse<List<ShopBean>>>() {
                            }.getType());
                    // Either "200" or "0" counts as success; any other code shows the empty view.
                    // Any exception, including a parse failure, shows the error view. In all three
                    // cases the loading dialog is hidden afterwards.
                    if (reponseBase.getRetCode().equals("200") || reponseBase.getRetCode().equals("0")) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(SearchShopActivity.this);
                        recycleView.setLayoutManager(layoutManager);
                        ShopAdapter adapter = new ShopAdapter(reponseBase.getRetValue());
                        recycleView.setAdapter(adapter);
                        recycleView.setAdapter(adapter);
                        // The click listener is attached only after a successful load, so empty
                        // and error states have no item clicks.
                        bindItemClick(adapter);
                    } else {
                        EmptyViewHelper.setEmptyImage(R.mipmap.no_data);
                        EmptyViewHelper.showEmpty("附近无合作商铺", SearchShopActivity.this, recycleView, 0);
                    }
                } catch (Exception e) {
                    EmptyViewHelper.showError(SearchShopActivity.this, recycleView, 0);
                }
                hideLoadingDialog();
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    private void bindItemClick(ShopAdapter shopAdapter) {
        shopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                ShopBean shopBean = (ShopBean) adapter.getData().get(position);
                // Shop coordinates arrive as strings and are parsed here; a non-numeric value
                // makes Double.valueOf throw. The person name is left empty, and the phone comes
                // from the shop's tel.
                PickBean pickBean = new PickBean.Builder().setLat(Double.valueOf(shopBean.getShop_lat())).setLng(Double.valueOf(shopBean.getShop_lon()))
                        .setAddress_name(shopBean.getShop_name()).setAddress(shopBean.getShop_detail()).setMore(shopBean.getShop_moreaddress()).setPerson_name("")
                        .setPhone(shopBean.getTel()).build();
                intent.putExtra("shop", pickBean);
                intent.putExtra("shop_name", shopBean.getShop_name());
                // The caller reads the PickBean under "shop" and the display name under
                // "shop_name" when the result code is 601.
                setResult(601, intent);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_shop_activity;
    }
}
