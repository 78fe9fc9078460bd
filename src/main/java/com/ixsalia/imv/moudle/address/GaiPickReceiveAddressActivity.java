/*
 * Map screen for choosing a location. It centres a Baidu map on the "lat"/"lng" extras, or on the
 * current location, reverse-geocodes the centre, and lists nearby POIs that have an address.
 * Tapping a POI returns it with result code 1002, and every finished pan of the map starts a new
 * reverse geocode. The `chang_yong_ll` row opens either `SearchShopActivity` or
 * `CommonAddressActivity`, depending on a label set from the "mai" extra. A shop result of 200
 * re-centres the map and has the next geocode list show the picked POI first, through `mPickedPoi`
 * and `mInsertPickedPoi`. A result of 601 passes the shop back to the caller, and EventBus tags
 * 888 and 1511 show a notice dialog or close the screen.
 */
package com.ixsalia.imv.moudle.address;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.NearByAddressAdapter;
import com.ixsalia.imv.moudle.bean.PickBean;
import com.ixsalia.imv.moudle.mainpage.SearchShopActivity;
import com.ixsalia.imv.utils.http.HttpEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DialogHelper;
import unnamed.DimenUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.MapUtils;
import unnamed.EmptyViewHelper;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import org.greenrobot.eventbus.Subscribe;

public class GaiPickReceiveAddressActivity extends AppCompatActivity{

    /**
     * Request code for `SearchShopActivity`, matched against `requestCode` in `onActivityResult`.
     */
    private static int requestCodeShop = 100;
    @BindView(R.id.search_et)
    TextView search_et;
    @BindView(R.id.person_location)
    TextView person_location;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.nearby_address_tv)
    TextView nearby_address_tv;
    @BindView(R.id.chang_yong_ll)
    LinearLayout chang_yong_ll;

    @BindView(R.id.bmapView)
    MapView mMapView;
    private BaiduMap mBaiduMap;

    /**
     * The map-centre coordinates, set from the extras in `initMap` and updated whenever a pan
     * finishes.
     */
    private double mLongitude;
    private double mLatitude;

    @OnClick({R.id.left_image_view, R.id.search_iv, R.id.location_self,R.id.chang_yong_ll})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.chang_yong_ll:
                // The label text doubles as the mode flag; it is set to this exact string only in
                // `initMap`, so the two strings must stay identical.
                if (nearby_address_tv.getText().toString().equals("选择合作商家")){
                    Intent intent = new Intent(this, SearchShopActivity.class);
                    intent.putExtra("admin_id",getIntent().getStringExtra("a_id"));
                    intent.putExtra("type_id",getIntent().getStringExtra("b_id"));
                    startActivityForResult(intent,requestCodeShop);
                }else {
                    EmptyViewHelper.openActivity(this, CommonAddressActivity.class);
                }
                break;
            case R.id.location_self:
                //地图移动到定位点
                LatLng ll = new LatLng(CCSApplication.currentLocation.getCurrent_lat(), CCSApplication.currentLocation.getCurrent_lng());
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
                mBaiduMap.setMapStatus(u);
                reverseGeocode(ll);
                break;
            case R.id.left_image_view:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pick_receive_address_activity);
        ButterKnife.bind(this);
        // Undone by EventBus.getDefault().unregister(this) in onDestroy; keep the two calls paired.
        EventBus.getDefault().register(this);
        // The progress dialog is dismissed at the end of a successful reverse geocode and in
        // `onBackPressed`.
        DialogHelper.showProgress(GaiPickReceiveAddressActivity.this);

        // `initMap` creates `mBaiduMap`, which `setMapStatusListener` uses, so the two calls must
        // stay in this order.
        initMap();

        setMapStatusListener();
    }

    private void initMap() {
        String mai = getIntent().getStringExtra("mai");
        if (StringUtils.isNotEmpty(mai)){
            chang_yong_ll.setVisibility(View.VISIBLE);
            nearby_address_tv.setText("选择合作商家");
        }

        DimenUtils.setStatusBarColor(getResources().getColor(R.color.colorWhite), getWindow());
        mBaiduMap = MapUtils.setupMap(mMapView);

        // A coordinate of 0.0 counts as missing, and either one being zero replaces both. Example:
        // lat 0.0 with lng 116.4 falls back to the current latitude and longitude.
        mLatitude = getIntent().getDoubleExtra("lat", 0.0);
        mLongitude = getIntent().getDoubleExtra("lng", 0.0);
        if (mLatitude==0.0 || mLongitude==0.0){
            mLongitude = CCSApplication.currentLocation.getCurrent_lng();
            mLatitude = CCSApplication.currentLocation.getCurrent_lat();
        }
        MapUtils.centerMap(mLatitude,mLongitude,mBaiduMap);

        reverseGeocode(new LatLng(mLatitude,mLongitude));
    }

    private void setMapStatusListener() {
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // The new centre is read from the map status once movement ends, and the stored
                // coordinates follow it.
                LatLng center = mBaiduMap.getMapStatus().target;
                mLatitude = center.latitude;
                mLongitude = center.longitude;
                reverseGeocode(center);
            }
        });
    }

    public void reverseGeocode(LatLng ll) {
        // 创建地理编码检索实例
        final GeoCoder mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // 释放地理编码检索实例
                mCoder.destroy();
                // 获取反向地理编码结果
                if (result == null
                        || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    ToastUtils.show(GaiPickReceiveAddressActivity.this,
                            "网络异常，请检查网络设置");
                    return;
                }
                List<PoiInfo> poiList = result.getPoiList();
                List<PoiInfo> poiInfoList = new ArrayList<>();
                if (poiList != null) {
                    // The picked shop POI is put at the front only once; clearing the flag stops
                    // later pans from inserting it again.
                    if (mInsertPickedPoi) {
                        poiList.add(0, mPickedPoi);
                        mInsertPickedPoi = false;
                    }
                    // The header shows the first entry's name only when there are at least two
                    // entries; with one or none it keeps its previous text.
                    if (poiList.size() > 1) {
                        PoiInfo info = poiList.get(0);
                        person_location.setText(info.getName());
                    }
                    for (PoiInfo info : poiList) {
                        // Entries with an empty address are dropped, including an inserted shop
                        // POI.
                        if (StringUtils.isNotEmpty(info.address)) {
                            poiInfoList.add(info);
                        }
                    }
                }
                // A fresh adapter with its own click handler is set each time, even when the list
                // is empty.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(GaiPickReceiveAddressActivity.this));
                NearByAddressAdapter nearByAddressAdapter = new NearByAddressAdapter(poiInfoList);
                mRecyclerView.setAdapter(nearByAddressAdapter);
                setAdapterItemClick(nearByAddressAdapter);
                DialogHelper.dismissProgress();
            }
        });
        mCoder.reverseGeoCode((new ReverseGeoCodeOption()).location(ll));
    }

    private void setAdapterItemClick(NearByAddressAdapter nearByAddressAdapter) {
        nearByAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The `PoiInfo` from the adapter's data is returned as-is under "poiInfo" with
                // result code 1002.
                PoiInfo poiInfo = (PoiInfo) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("poiInfo", poiInfo);
                setResult(1002, intent);
                finish();
            }
        });
    }

    //选择了新地址返回后
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            if (requestCodeShop == requestCode) {
                // The flag is set only when the returned POI has a name, but the map is re-centred
                // and re-geocoded either way. Example: a nameless POI still moves the map but is
                // not listed first.
                mPickedPoi = data.getParcelableExtra("poiInfo");
                if (StringUtils.isNotEmpty(mPickedPoi.getName())) {
                    mInsertPickedPoi = true;
                }
                MapUtils.centerMap(mPickedPoi.getLocation().latitude, mPickedPoi.getLocation().longitude, mBaiduMap);
                reverseGeocode(new LatLng(mPickedPoi.getLocation().latitude, mPickedPoi.getLocation().longitude));
            }

        }else if (resultCode == 601){
            if (requestCodeShop == requestCode) {
                Intent intent = new Intent();
                intent.putExtra("shop", (PickBean) data.getSerializableExtra("shop"));
                intent.putExtra("shop_name", data.getStringExtra("shop_name"));
                setResult(601, intent);
                finish();
            }
        }
    }

    /**
     * Holds the shop POI returned from `SearchShopActivity` until the next reverse geocode inserts
     * it.
     */
    private PoiInfo mPickedPoi;
    private boolean mInsertPickedPoi = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The `MapView` lifecycle calls here and in `onResume` and `onPause` forward the
        // activity's lifecycle to the map.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onBackPressed() {
        // The progress dialog is dismissed before finishing so it does not outlive this screen.
        DialogHelper.dismissProgress();
        finish();
    }

    /**
     * Runs on the main thread; tag 888 shows the notice dialog, tag 1511 closes this screen, and
     * any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpEvent httpEvent) {
        int tag = httpEvent.getTag();
        switch (tag) {
            case 888:
                DialogHelper.showNoticeDialog(GaiPickReceiveAddressActivity.this);
                break;
            case 1511:
                finish();
                break;
        }
    }
}
