/*
 * Runs a keyword search for places inside one city and hands the place the user picks back to the
 * calling screen. Setup first finds a position, from the intent's coordinates or from a new
 * location fix, and reverse geocodes it to fill the list with nearby places. Each change to the
 * search box sends a suggestion request limited to the city. The suggestion uids then feed a
 * single detail request, and its results replace the list contents. One shared poiList backs the
 * adapter and is written by both the reverse geocode and the detail callbacks; the chosen PoiInfo
 * goes back to the caller under the "poiInfo" extra.
 */
package com.ixsalia.imv.moudle.address;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.GaiSearchAddressAdapter;
import com.ixsalia.imv.utils.http.HttpEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DialogHelper;
import unnamed.DimenUtils;
import unnamed.EmptyViewHelper;
import unnamed.EventBus;
import unnamed.InputUtils;
import unnamed.MapUtils;
import unnamed.PermissionUtils;
import unnamed.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TextChangeListener;
import unnamed.ToastUtils;

//该界面为修改地址界面输入关键字之后 显示的搜索结果页面
public class GaiSearchAddressActivity extends AppCompatActivity {

    /**
     * Keyword input; every text change after setup re-runs the suggestion search.
     */
    @BindView(R.id.search_et)
    EditText searchEt;

    /**
     * Clear icon: shown while the box has text, hidden when it is empty.
     */
    @BindView(R.id.search_iv)
    ImageView mImageView;

    /**
     * Shows poiList through the adapter, but only after a reverse geocode has succeeded and
     * attached it.
     */
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    /**
     * Latitude and longitude stay 0 until they are set from the intent or a location fix. They
     * bias the suggestion search and are passed to the pick screen.
     */
    private double latitude;//纬度
    private double longitude;//经度
    /**
     * City from the latest location fix, used when the app-wide current location has no city.
     */
    private String city;
    private GaiSearchAddressAdapter adapter;
    /**
     * A single list instance shared by the adapter, the reverse geocode callback (which appends to
     * it) and the detail callback (which clears and refills it), so its contents are what the list
     * shows.
     */
    private List<PoiInfo> poiList = new ArrayList<>();
    private boolean pendingSearch = false;//是否发起
    /**
     * Both search clients are created on first use, keep one listener each, and are destroyed in
     * onDestroy.
     */
    private SuggestionSearch suggestionSearch;
    private PoiSearch poiSearch;
    /**
     * Replaced on every startLocation call; the previous client is stopped first.
     */
    private LocationClient locationClient;

    /**
     * One handler for all four clickable views; the binding class routes each click here.
     */
    @OnClick({R.id.left_image, R.id.location_address, R.id.common_address, R.id.search_iv})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_address:
                //点击常用地址 跳转到 选址界面
                Intent intent2 = new Intent(this, CommonAddressActivity.class);
                intent2.putExtra("type", "选址");
                startActivityForResult(intent2, 11);
                break;
            case R.id.left_image:
                finish();
                break;
            case R.id.search_iv:
                //清空用户输入框内容
                if (searchEt.getText().toString().length() > 0) {
                    // Shows the empty view and hides the list and clear icon before emptying the
                    // text, so the list is cleared visually.
                    EmptyViewHelper.showEmptyView("", this, mRecycleView, 1);
                    mRecycleView.setVisibility(View.GONE);
                    searchEt.setText("");
                    mImageView.setVisibility(View.GONE);
                    //关闭键盘
                    InputUtils.hideKeyboard(this, searchEt);
                }
                break;
            case R.id.location_address:
                //点击定位地址 跳转到 选址界面
                Intent intent = new Intent(GaiSearchAddressActivity.this, GaiPickReceiveAddressActivity.class);
                intent.putExtra("lat", latitude);
                intent.putExtra("lng", longitude);
                startActivityForResult(intent, 2001);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_gai_address_activity);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        DimenUtils.setStatusBarColor(getResources().getColor(R.color.colorWhite), this.getWindow());
        PermissionUtils.checkPermissions(this);
        //进页面关闭键盘
        InputUtils.hideKeyboard(this, searchEt);
    }

    /**
     * Chooses how to get a starting position, then builds the adapter and installs the text
     * watcher and item click handler.
     */
    private void setupViews() {
        //接收传递过来的经纬度
        double lat = getIntent().getDoubleExtra("lat", 0);
        double lng = getIntent().getDoubleExtra("lng", 0);
        // A fresh fix is needed when no latitude was passed (the default 0), when it equals
        // Double.MIN_VALUE, or when the app-wide location has no city, because the suggestion
        // search needs a city. Example: lat 30.5, lng 114.3 with a city already known skips
        // location and reverse geocodes that point; only lat is tested, not lng.
        if (lat == 0 || lat == Double.MIN_VALUE || !StringUtils.isNotEmpty(CCSApplication.currentLocation.getCity())) {
            startLocation();
        } else {
            //解析经纬度
            latitude = lat;
            longitude = lng;
            reverseGeocode(new LatLng(lat, lng));
        }
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps poiList now but is attached to the RecyclerView only in the reverse
        // geocode success path.
        adapter = new GaiSearchAddressAdapter(poiList);
        searchEt.addTextChangedListener(new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s) {
                // Example: typing "a" shows the list and icon and sends a request; deleting it
                // back to "" shows the empty view and hides both.
                if (s.length() > 0) {
                    mImageView.setVisibility(View.VISIBLE);
                    mRecycleView.setVisibility(View.VISIBLE);
                    searchSuggestions();
                } else {
                    EmptyViewHelper.showEmptyView("", GaiSearchAddressActivity.this, mRecycleView, 1);
                    mRecycleView.setVisibility(View.GONE);
                    mImageView.setVisibility(View.GONE);
                }
            }
        });
        bindItemClickListener(adapter);
    }

    /**
     * Returns early on empty text. The city is chosen from the app-wide location first, then from
     * the last fix. With neither it shows a toast, marks the search as pending and starts location
     * instead of searching.
     */
    private void searchSuggestions() {
        if (searchEt.getText().toString().length() == 0) {
            return;
        }
        String searchCity = CCSApplication.currentLocation.getCity();
        if (!StringUtils.isNotEmpty(searchCity)) {
            searchCity = city;
        }
        if (!StringUtils.isNotEmpty(searchCity)) {
            ToastUtils.show(this, "定位失败，请检查网络设置");
            pendingSearch = true;
            startLocation();
        } else {
            if (suggestionSearch == null) {
                suggestionSearch = SuggestionSearch.newInstance();
                suggestionSearch.setOnGetSuggestionResultListener(suggestionListener);
            }
            // citylimit(true) keeps suggestions inside searchCity; the coordinates only bias the
            // ranking.
            SuggestionSearchOption option = new SuggestionSearchOption()
                    .location(new LatLng(latitude, longitude))
                    .keyword(searchEt.getText().toString())
                    .citylimit(true)
                    .city(searchCity);
            suggestionSearch.requestSuggestion(option);
        }
    }

    /**
     * On a tap, returns the tapped PoiInfo under "poiInfo" with result code 1002 and closes the
     * screen.
     */
    private void bindItemClickListener(GaiSearchAddressAdapter adapter) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PoiInfo poiInfo = (PoiInfo) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("poiInfo", poiInfo);
                GaiSearchAddressActivity.this.setResult(1002, intent);
                GaiSearchAddressActivity.this.finish();
            }
        });
    }

    /**
     * Uses a new GeoCoder for each call and destroys it inside its own callback after either
     * outcome. On success it appends the result's nearby places to poiList, attaches the adapter
     * and hides the loading dialog. On failure it only shows a toast, leaving the adapter
     * unattached.
     */
    public void reverseGeocode(LatLng latLng) {

        // 创建地理编码检索实例
        final GeoCoder geoCoder = GeoCoder.newInstance();

        // 设置地理编码检索监听者
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    List<PoiInfo> list = result.getPoiList();
                    if (list != null) {
                        // Appends rather than replaces, so each successful call adds its places
                        // after any already in the list.
                        poiList.addAll(list);
                    }
                    mRecycleView.setAdapter(adapter);
                    DialogHelper.hideLoading();
                } else {
                    ToastUtils.show(GaiSearchAddressActivity.this, "网络异常，请检查网络设置");
                }
                // 释放地理编码检索实例
                geoCoder.destroy();
            }
        });

        // 设置反地理编码请求
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        // 设置反地理编码位置坐标
        reverseGeoCodeOption.location(latLng);
        // 发起反地理编码请求
        geoCoder.reverseGeoCode(reverseGeoCodeOption);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 12 for request 11 is forwarded as 1003, and result 1002 for request 2001 is
        // forwarded as 1002. Both copy the "poiInfo" extra into a new intent and close the screen;
        // every other combination is ignored.
        if (resultCode != 12) {
            if (resultCode == 1002 && requestCode == 2001) {
                Intent it = new Intent();
                PoiInfo poiInfo = data.getParcelableExtra("poiInfo");
                it.putExtra("poiInfo", poiInfo);
                this.setResult(1002, it);
                GaiSearchAddressActivity.this.finish();
            }
        } else {
            if (11 == requestCode) {//点击常用地址成功后返回
                //响应页面内容
                Intent it = new Intent();
                PoiInfo poiInfo = data.getParcelableExtra("poiInfo");
                //传递响应页面数据
                it.putExtra("poiInfo", poiInfo);
                this.setResult(1003, it);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases what this screen created: the event subscription, the location client and both
        // search clients.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (locationClient != null) {
            locationClient.stop();
        }
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }
        if (poiSearch != null) {
            poiSearch.destroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpEvent event) {
        // Tag 888 opens the re-login dialog; other tags are ignored. The subscription runs on the
        // main thread because it shows UI.
        if (event.getTag() == 888) {
            DialogHelper.showRelogin(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands permission results to the same helper that asked for them in onCreate.
        PermissionUtils.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    OnGetSuggestionResultListener suggestionListener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult suggestionResult) {
            // A missing result or suggestion list shows the empty view and a toast and sends no
            // detail request.
            if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
                EmptyViewHelper.setEmptyImage(R.mipmap.out_distance);
                ToastUtils.show(GaiSearchAddressActivity.this, "检索失败");
                EmptyViewHelper.showEmptyView("超出配送范围", GaiSearchAddressActivity.this, mRecycleView, 0);
                return;
            }
            // Joins every uid with a trailing comma, for example uids "a" and "b" give "a,b,".
            // Suggestions without a point are then removed from the result's list, but their uid
            // has already been added.
            String uids = "";
            for (Iterator<SuggestionResult.SuggestionInfo> iterator = suggestionResult.getAllSuggestions().iterator(); iterator.hasNext(); ) {
                SuggestionResult.SuggestionInfo suggestion = iterator.next();
                uids += suggestion.getUid() + ",";
                if (suggestion.getPt() == null) {
                    iterator.remove();
                }
            }

            if (poiSearch == null) {
                poiSearch = PoiSearch.newInstance();
                poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
            }
            // One detail request covers all collected uids; the answer comes back in
            // poiSearchListener.
            poiSearch.searchPoiDetail(new PoiDetailSearchOption().poiUids(uids));
        }

    };

    /**
     * Only the PoiDetailSearchResult callback does any work; the other three callbacks are empty.
     */
    OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailResult) {
            // Rebuilds poiList from scratch, copying only location, address and name into new
            // PoiInfo objects. A null detail list leaves the list empty.
            List<PoiDetailInfo> detailInfoList = poiDetailResult.getPoiDetailInfoList();
            poiList.clear();
            if (detailInfoList != null) {
                for (PoiDetailInfo detailInfo : detailInfoList) {
                    PoiInfo info = new PoiInfo();
                    info.setLocation(detailInfo.getLocation());
                    info.setAddress(detailInfo.getAddress());
                    info.setName(detailInfo.getName());
                    poiList.add(info);
                }
            }
            // Passes the same shared list back to the adapter, then refreshes the whole list.
            adapter.setNewData(poiList);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    /**
     * Stops any running client before creating a new one, so only the newest client reports fixes.
     * Its options come from MapUtils.
     */
    public void startLocation() {
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = new LocationClient(GaiSearchAddressActivity.this);
        locationClient.registerLocationListener(new LocationListener());
        locationClient.setLocOption(MapUtils.getLocOption());
        locationClient.start();
    }

    /**
     * A failed fix (null, or latitude equal to Double.MIN_VALUE) shows a toast and calls
     * startLocation again, so attempts repeat until one succeeds. A good fix stores the city and
     * coordinates in this screen and in the app-wide location, reverse geocodes the point, and
     * repeats any pending search.
     */
    public class LocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null || Double.MIN_VALUE == bdLocation.getLatitude()) {
                ToastUtils.show(GaiSearchAddressActivity.this, "定位失败");
                startLocation();
            }else {
                city = bdLocation.getCity();
                latitude = bdLocation.getLatitude();
                longitude = bdLocation.getLongitude();
                CCSApplication.currentLocation.setCity(city);
                latitude = bdLocation.getLatitude();
                longitude = bdLocation.getLongitude();
                CCSApplication.currentLocation.setCurrent_lat(latitude);
                CCSApplication.currentLocation.setCurrent_lng(longitude);
                reverseGeocode(new LatLng(latitude, longitude));
                if (pendingSearch) {
                    searchSuggestions();
                }
            }

        }
    }

    /**
     * Entry point for setupViews; nothing else in this class calls setupViews.
     */
    public void init() {
        setupViews();
    }
}
