/*
 * Shows the user's saved addresses, fetched from the server, and hands the tapped one back to the
 * activity that opened this screen. `initData` sets the title and calls `setupViews`, which shows
 * the loading dialog and posts the request. On success, the parsed `HistoryAddressBean` list goes
 * into an adapter, and its click handler turns the tapped entry into a `PickBean`. What happens
 * next depends on the caller's "type" extra and on whether the contact fields are complete: the
 * entry is returned directly, or `WriteAddressActivity` is opened and its 804 result is relayed in
 * `onActivityResult`. The click handler and `onActivityResult` both read the shared
 * `CCSApplication.currentLocation`, and the click handler also writes address ids into it.
 */
package com.ixsalia.imv.moudle.address;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.HistoryAddressAdapter;
import com.ixsalia.imv.moudle.bean.HistoryAddressBean;
import com.ixsalia.imv.moudle.bean.PickBean;
import com.ixsalia.imv.ui.BaseTitleActivity;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.List;

import unnamed.EmptyViewHelper;
import unnamed.GsonParser;
import unnamed.RequestFactory;
import unnamed.StringUtils;
import unnamed.TypeReference;

public class CommonAddressActivity extends BaseTitleActivity {

    /**
     * Assigned by `CommonAddressActivity_ViewBinding`, so it is only usable after binding has run.
     */
    @BindView(R.id.rc_address)
    RecyclerView mRcAddress;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitleText(getString(R.string.common_address));
        setupViews();
    }

    private void setupViews() {
        mRcAddress.setLayoutManager(new LinearLayoutManager(this));
        // The loading dialog is hidden in both the success and error callbacks of the request
        // started below.
        showLoadingDialog();
        hideSaveButton();
        loadHistoryAddresses();
    }

    private void loadHistoryAddresses() {
        // The request goes to the `HttpConfig.History_Address` endpoint; its callback is attached
        // before `postJsonStringCallback` sends it.
        OkGoUtils.RequestOption requestOption = RequestFactory.createMobileRequest(this, "1234", HttpConfig.History_Address);
        requestOption.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String responseString) {
                // Hidden before parsing, so the dialog still clears when parsing throws and the
                // exception is caught below.
                hideLoadingDialog();
                try {
                    // Only retCode "200" fills the list and "400" shows the empty view; any other
                    // code leaves the list blank with no message, and an exception while parsing
                    // shows the error view.
                    BaseResponse<List<HistoryAddressBean>> baseResponse = new GsonParser().fromJson(responseString, new TypeReference<BaseResponse<List<HistoryAddressBean>>>() {
                    }.getType());
                    String code = baseResponse.getRetCode();
                    if (code.equals("200")) {
                        List<HistoryAddressBean> list = baseResponse.getRetValue();
                        // This replaces the layout manager set in `setupViews`, and a fresh
                        // adapter is built on every successful load.
                        mRcAddress.setLayoutManager(new LinearLayoutManager(CommonAddressActivity.this));
                        HistoryAddressAdapter mAdapter = new HistoryAddressAdapter(list);
                        mRcAddress.setAdapter(mAdapter);
                        // The click handler is attached to each new adapter, so clicks always act
                        // on the list currently shown.
                        setAdapterItemClick(mAdapter);
                    } else if (code.equals("400")) {
                        EmptyViewHelper.setEmptyImage(R.mipmap.no_data);
                        EmptyViewHelper.showEmptyView("您还没有常用地址", CommonAddressActivity.this, mRcAddress,0);
                    }
                } catch (Exception e) {
                    EmptyViewHelper.showErrorView(CommonAddressActivity.this,mRcAddress,0);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a network failure the loading dialog is cleared and the error view replaces
                // the list.
                super.onError(response);
                hideLoadingDialog();
                EmptyViewHelper.showErrorView(CommonAddressActivity.this,mRcAddress,0);
            }
        };
        OkGoUtils.postJsonStringCallback(requestOption);
    }

    private void setAdapterItemClick(HistoryAddressAdapter mAdapter) {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The entry is read from the adapter's own data at the clicked position, not from
                // the list captured in the success callback.
                List<HistoryAddressBean> mData = adapter.getData();
                HistoryAddressBean historyAddressBean = mData.get(position);
                String userName = historyAddressBean.getUser_name();
                // Latitude and longitude arrive as strings and are parsed with `Double.valueOf`; a
                // value that is not numeric throws here, before any result is set.
                PickBean pickBean = new PickBean.Builder()
                        .setLat(Double.valueOf(historyAddressBean.getLatitude()))
                        .setLng(Double.valueOf(historyAddressBean.getLongitude()))
                        .setAddress_name(historyAddressBean.getAddress_name())
                        .setAddress(historyAddressBean.getMoreaddress())
                        .setMore(historyAddressBean.getDetail_address())
                        .setPerson_name(userName)
                        .setPhone(historyAddressBean.getTel())
                        .build();
                //传入了type时，仅返回地址信息
                String type = getIntent().getStringExtra("type");
                // With a non-empty "type", the `PoiInfo` fields carry `PickBean` values under
                // other names: city holds the contact name, area the phone, and direction the
                // detail address. That `PoiInfo` is returned with result code 12.
                if (StringUtils.isNotEmpty(type)) {
                    PoiInfo poiInfo = new PoiInfo();
                    poiInfo.setName(pickBean.getAddress_name());
                    poiInfo.setAddress(pickBean.getAddress());
                    poiInfo.setLocation(new LatLng(pickBean.getLat(), pickBean.getLng()));
                    poiInfo.setCity(pickBean.getPerson_name());
                    poiInfo.setArea(pickBean.getPhone());
                    poiInfo.setDirection(pickBean.getMore());
                    intent.putExtra("poiInfo",poiInfo);
                    setResult(12,intent);
                    finish();
                    return;
                }

                //联系人、电话和地址齐全时直接返回
                if (StringUtils.isNotEmpty(pickBean.getPhone()) && StringUtils.isNotEmpty(pickBean.getPerson_name()) &&
                        StringUtils.isNotEmpty(pickBean.getAddress()) && StringUtils.isNotEmpty(pickBean.getAddress_name())) {
                    // Status "1" returns the entry as "pick_info" with code 800 and records it as
                    // `send_address_id`; any other status returns it as "rece_info" with code 801
                    // and records `reci_address_id`. The start or end slot is chosen by `is_song`
                    // and swaps between the two branches. Example: status "1" with `is_song` true
                    // saves the start address, while status "2" with `is_song` true saves the end
                    // address.
                    if (CCSApplication.currentLocation.getStatus().equals("1")) {
                        intent.putExtra("pick_info", pickBean);
                        CCSApplication.currentLocation.setSend_address_id(historyAddressBean.getAddress_id());
                        if (CCSApplication.currentLocation.isIs_song()) {
                            EmptyViewHelper.saveStartAddress(pickBean);
                        } else {
                            EmptyViewHelper.saveEndAddress(pickBean);
                        }
                        setResult(800, intent);
                    } else {
                        CCSApplication.currentLocation.setReci_address_id(historyAddressBean.getAddress_id());
                        intent.putExtra("rece_info", pickBean);
                        if (CCSApplication.currentLocation.isIs_song()) {
                            EmptyViewHelper.saveEndAddress(pickBean);
                        } else {
                            EmptyViewHelper.saveStartAddress(pickBean);
                        }
                        setResult(801, intent);
                    }
                    finish();
                    return;
                } else {
                    //跳转到编辑界面
                    Intent intent1 = new Intent(CommonAddressActivity.this, WriteAddressActivity.class);
                    intent1.putExtra("pickBean", pickBean);
                    intent1.putExtra("isCommon", "isCommon");
                    startActivityForResult(intent1, 803);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 803 request with result 804 is relayed; any other result leaves this screen
        // open. The status is read now, at return time, rather than at the time of the click.
        if (requestCode == 803 && resultCode == 804) {
            Intent intent = new Intent();
            //根据状态返回寄件或收件信息
            if (CCSApplication.currentLocation.getStatus().equals("1")) {
                intent.putExtra("pick_info", (PickBean) data.getSerializableExtra("pick_info"));
                setResult(800, intent);
            } else {
                intent.putExtra("rece_info", (PickBean) data.getSerializableExtra("rece_info"));
                setResult(801, intent);
            }
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain `rc_address` for the binding class to find the list.
        return R.layout.activity_my_address;
    }
}
