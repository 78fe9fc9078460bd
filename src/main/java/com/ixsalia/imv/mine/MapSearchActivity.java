/*
 * Lets the user search for a place with the AMap POI search and returns the chosen address to the
 * calling screen. initData wires the result list, the clear button, the text watcher and the
 * keyboard search action. If the intent carries a keyword with coordinates, it fills in the search
 * box. Otherwise it runs a chain of dialogs and checks (checkPermission, then locationPermission,
 * then initLocation) that ends in one location fix, stored in SPUtils and in fields. searchData3
 * reads that stored city and fix to build each query and fills the adapter when results arrive.
 * Tapping a result sets the activity result and posts the chosen address to the server.
 */
package com.ixsalia.imv.mine;

import android.animation.Animator;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.startup.AppInitializer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.base.weight.decoration.DividerItemDecoration;
import com.hl.map.LocationHelper;
import com.hl.map.MapInitializer;
import com.hl.utils.GPSUtils;
import com.hl.utils.SimpleTextChangeListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.adapter.AddressSearchAdapter;
import com.ixsalia.imv.address.bean.MapAddressBean;
import com.ixsalia.imv.databinding.ActivityMapSearchBinding;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class MapSearchActivity extends BaseActivity {
    private ActivityMapSearchBinding binding;
    private AddressSearchAdapter mAddressSearchAdapter;
    /**
     * mLat, mLng and mLocation are set either from the intent extras or from a successful location
     * fix.
     */
    private double mLat;
    private double mLng;
    private String mLocation;
    /**
     * Passed to the app-details settings screen; onActivityResult matches it to re-check the
     * permission.
     */
    private final int REQUEST_CODE_SETTING = 887;
    /**
     * Written only by a successful location fix, so 0 means no fix yet; searchData3 then sends the
     * query without a center point.
     */
    private double now_mLat;
    private double now_mLng;
    /**
     * Kept as a field so onDestroy can unregister the same listener instance.
     */
    private AMapLocationListener mLocationListener;

    @Override
    public void getContentLayout() {
        binding = ActivityMapSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.rvAddress.addItemDecoration(new DividerItemDecoration(this, 1,R.drawable.shape_divider,45,15));
        mAddressSearchAdapter = new AddressSearchAdapter();
        // The empty view shows whenever the adapter list is empty or set to null, which covers
        // failed searches too.
        mAddressSearchAdapter.setEmptyView(RecyclerViewUtils.getEmptyView3(this, "暂无搜索记录", R.mipmap.no_search_data));
        binding.rvAddress.setAdapter(mAddressSearchAdapter);
        mAddressSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's current data, which is the list from the last
                // accepted search.
                MapAddressBean item = mAddressSearchAdapter.getData().get(position);
                setResult(item);
                // Sends the chosen point and its names to the server as strings, formed with
                // String.valueOf on the doubles.
                getPushSearchAddress(String.valueOf(item.getLat()),String.valueOf(item.getLng()),item.getAddressName(),item.getAddressDetail());

            }
        });

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text also fires the watcher's empty branch, which searches with an
                // empty keyword; the list stays hidden because that branch never makes it visible
                // again.
                binding.edtSearch.setText("");
                binding.rvAddress.setVisibility(View.GONE);
                searchData3("");
            }
        });
        binding.edtSearch.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the clear icon and the list and searches the trimmed text,
                // so "  park " is sent as "park". Empty text hides the icon with INVISIBLE, which
                // keeps its layout space.
                if (s.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.rvAddress.setVisibility(View.VISIBLE);
                    searchData3(s.toString().trim());
                } else {
                    binding.ivClear.setVisibility(View.INVISIBLE);
                    searchData3("");
                }
            }
        });

        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action hides the keyboard and searches the raw, untrimmed
                // text; returning false leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(MapSearchActivity.this);
                    searchData3(binding.edtSearch.getText().toString());
                }
                return false;
            }
        });

        String key = getIntent().getStringExtra("key");
        String  lat = getIntent().getStringExtra("lat");
        String  lng = getIntent().getStringExtra("lng");
        // Any missing extra sends the screen down the location path; only a full set of keyword,
        // latitude and longitude skips it.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            // When already granted it goes straight to the GPS check; otherwise an explanation
            // dialog comes first, and only its confirm button continues to checkPermission, while
            // cancel just dismisses.
            if (PermissionUtils.isGranted("LOCATION")) {
                checkPermission();
            } else {
                AnyLayer.dialog(this)
                        .setBackgroundDimDefault()
                        .setContentView(R.layout.dialog_custom_new)
                        .setGravity(Gravity.CENTER)
                        .setContentAnimator(new Layer.AnimatorCreator() {
                            @Override
                            public Animator createInAnimator(View target) {
                                return AnimatorHelper.createZoomAlphaInAnim(target);
                            }

                            @Override
                            public Animator createOutAnimator(View target) {
                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                            }
                        })
                        .addOnClickToDismiss(R.id.tv_cancel)
                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                            @Override
                            public void onClick(Layer layer, View v) {
                                checkPermission();
                            }
                        })
                        .addDataBindCallback(new Layer.DataBindCallback() {
                            @Override
                            public void bindData(Layer layer) {
                                TextView tv_title = (TextView) layer.requireViewById(R.id.tv_title);
                                TextView tv_message = (TextView) layer.requireViewById(R.id.tv_message);
                                tv_title.setText("温馨提示");
                                tv_message.setText("为了验证用户真实性，选择地址需要获取您手机定位权限！");
                            }
                        })
                        .show();
            }
        } else {
            // Double.parseDouble throws NumberFormatException if an extra is not numeric text.
            mLat = Double.parseDouble(lat);
            mLng = Double.parseDouble(lng);
            mLocation = key;
            // Setting the text fires afterTextChanged, which runs the first search with this
            // keyword.
            binding.edtSearch.setText(key);
        }
    }

    /**
     * Starts one asynchronous POI search for key; an empty key is also sent. Results reach the
     * adapter only through the listener below.
     */
    private void searchData3(String key) {
        // The city comes from SPUtils, where initLocation stores it after a successful fix.
        PoiSearch.Query query = new PoiSearch.Query(key, "010000|020000|030000|040000|050000|060000|070000|080000|090000|100000|110000|120000|130000|140000|150100|150200|150400|150900|160100|160500|160600|190403|991400", SPUtils.getInstance().getString("city"));
        // Only the first page of up to 15 results is requested; there is no paging.
        query.setPageSize(15);
        query.setPageNum(1);
        query.setDistanceSort(false);
        query.setExtensions("all");
        // A 0 latitude marks "no fix yet", so the query is centered on the current position only
        // after initLocation has succeeded.
        if (now_mLat != 0)
            query.setLocation(new LatLonPoint(now_mLat, now_mLng));
        PoiSearch poiSearch = null;
        try {
            // The PoiSearch constructor can throw AMapException; the search is then dropped and
            // the list is left as it was.
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                // A null result clears the list, which shows the empty view.
                if (result == null) {
                    mAddressSearchAdapter.setList(null);
                    return;
                }
                // Each call makes its own listener that captures its own query, so a result is
                // applied only if it belongs to that query.
                if (result.getQuery().queryEquals(query)) {
                    if (code == AMapException.CODE_AMAP_SUCCESS) {
                        ArrayList<PoiItem> poiItems = result.getPois();
                        List<MapAddressBean> datas = new ArrayList<>();
                        if (poiItems != null && poiItems.size() != 0) {
                            for (int i = 0; i < poiItems.size(); i++) {
                                PoiItem poiItem = poiItems.get(i);
                                // Points with no coordinates or with latitude 0 are skipped. The
                                // detail line joins province, city, district and snippet with no
                                // separator.
                                if (poiItem.getLatLonPoint() != null && poiItem.getLatLonPoint().getLatitude() != 0)
                                    datas.add(new MapAddressBean(poiItem.getLatLonPoint().getLatitude(),poiItem.getLatLonPoint().getLongitude(),poiItem.getTitle(),poiItem.getProvinceName()+poiItem.getCityName()+poiItem.getAdName()+poiItem.getSnippet()));
                            }
                        }
                        // A success with no usable points still sets an empty list, which replaces
                        // old results with the empty view.
                        mAddressSearchAdapter.setList(datas);
                    } else {
                        mAddressSearchAdapter.setList(null);
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * With GPS on it goes to the permission check; with GPS off a dialog's confirm button calls
     * GPSUtils.openGPS, and this method does not continue the chain itself.
     */
    private void checkPermission() {
        if (GPSUtils.isOPen(this)) {
            locationPermission();
        } else {
            AnyLayer.dialog(this)
                    .setBackgroundDimDefault()
                    .setContentView(R.layout.dialog_custom_new)
                    .setGravity(Gravity.CENTER)
                    .setContentAnimator(new Layer.AnimatorCreator() {
                        @Override
                        public Animator createInAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaInAnim(target);
                        }

                        @Override
                        public Animator createOutAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                        }
                    })
                    .addOnClickToDismiss(R.id.tv_cancel)
                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                        @Override
                        public void onClick(Layer layer, View v) {
                            GPSUtils.openGPS(MapSearchActivity.this);
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(Layer layer) {
                            TextView tv_title = (TextView) layer.requireViewById(R.id.tv_title);
                            TextView tv_message = (TextView) layer.requireViewById(R.id.tv_message);
                            tv_title.setText("温馨提示");
                            tv_message.setText("为了验证用户真实性，选择地址需要获取您手机定位权限");

                        }
                    })
                    .show();

        }
    }

    /**
     * If granted it starts location at once; otherwise it asks for the permission, starting
     * location on grant and showing a settings dialog on denial.
     */
    private void locationPermission() {
        if (PermissionUtils.isGranted("LOCATION")) {
            initLocation();
        } else {
            PermissionUtils.permission("LOCATION")
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> granted) {
                            initLocation();
                        }

                        @Override
                        public void onDenied(List<String> deniedForever, List<String> denied) {
                            // This dialog cannot be closed with the back key, and both buttons
                            // dismiss it. Confirm opens the app settings, and onActivityResult
                            // calls locationPermission again, so the dialog comes back while the
                            // permission stays denied.
                            AnyLayer.dialog(MapSearchActivity.this)
                                    .setBackgroundDimDefault()
                                    .setContentView(R.layout.dialog_custom_new)
                                    .setCancelableOnClickKeyBack(false)

                                    .setGravity(Gravity.CENTER)
                                    .setContentAnimator(new Layer.AnimatorCreator() {
                                        @Override
                                        public Animator createInAnimator(View target) {
                                            return AnimatorHelper.createZoomAlphaInAnim(target);
                                        }

                                        @Override
                                        public Animator createOutAnimator(View target) {
                                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                                        }
                                    })
                                    .addOnClickToDismissListener(new Layer.OnClickListener() {
                                        @Override
                                        public void onClick(Layer layer, View v) {
                                            if (v.getId() == R.id.tv_confirm) {

                                                AppUtils.launchAppDetailsSettings(MapSearchActivity.this, REQUEST_CODE_SETTING);
                                            }
                                        }
                                    }, R.id.tv_cancel, R.id.tv_confirm)
                                    .addDataBindCallback(new Layer.DataBindCallback() {
                                        @Override
                                        public void bindData(Layer layer) {
                                            TextView tv_title = (TextView) layer.requireViewById(R.id.tv_title);
                                            TextView tv_message = (TextView) layer.requireViewById(R.id.tv_message);
                                            TextView tv_confirm = (TextView) layer.requireViewById(R.id.tv_confirm);
                                            tv_title.setText("温馨提示");
                                            tv_message.setText("为了验证用户真实性，选择地址需要获取您手机定位权限, 是否去设置");
                                            tv_confirm.setText("去设置");

                                        }
                                    })
                                    .show();
                        }
                    })
                    .request();
        }
    }

    /**
     * Gets the shared LocationHelper through AppInitializer and registers a listener that handles
     * only the first successful fix.
     */
    private void initLocation() {
        LocationHelper locationHelper = AppInitializer.getInstance(Utils.getApp()).initializeComponent(MapInitializer.class);
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        //定位成功回调信息，设置相关消息
                        double latitude = aMapLocation.getLatitude();//获取纬度
                        double longitude = aMapLocation.getLongitude();//获取经度
                        // Stores city and coordinates for later searches; latitude and longitude
                        // are kept as strings.
                        SPUtils.getInstance().put("city", aMapLocation.getCity());
                        SPUtils.getInstance().put("lat", latitude + "");
                        SPUtils.getInstance().put("lng", longitude + "");

                        mLocation = aMapLocation.getAddress();
                        mLat = latitude;
                        mLng = longitude;
                        now_mLat = latitude;
                        now_mLng = longitude;
                        // The listener removes itself after one success, so later updates do not
                        // overwrite the stored fix or start new searches.
                        locationHelper.removeLocationListener(this);

                        // The automatic nearby search runs only when the box is empty, so a typed
                        // or prefilled keyword is not replaced.
                        if (TextUtils.isEmpty(binding.edtSearch.getText().toString()))
                            searchData3("");

                    } else {
                        //显示错误信息，ErrCode是错误码，errInfo是错误信息
                        LogUtils.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        };
        locationHelper.setMapLocationListener(mLocationListener);
        locationHelper.start();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the listener in case it never got a successful fix and so never removed
        // itself.
        if (mLocationListener != null) {
            AppInitializer.getInstance(Utils.getApp()).initializeComponent(MapInitializer.class).removeLocationListener(mLocationListener);
            mLocationListener = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings request code is handled; other results are passed to super and ignored
        // here.
        switch (requestCode) {
            case REQUEST_CODE_SETTING:
                locationPermission();
                break;
        }
    }

    /**
     * Puts the bean under the "result" extra with RESULT_OK and finishes, so this screen closes as
     * soon as an item is tapped.
     */
    private void setResult(MapAddressBean bean) {
        Intent intent = new Intent();
        intent.putExtra("result", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Posts the chosen address with the method code; the "sign" value lists the names of the
     * signed fields in order. The tag lets OkGo requests be grouped by this activity.
     */
    public void getPushSearchAddress(String latitude,String longitude,String address,String detail_address) {
        OkGo.<BaseResponse>post("https://api.shop.example/v1/entry")
                .tag(this)
                .params("method", Method.USER_SEARCH_ADDRESS)
                .params("latitude",latitude)
                .params("longitude",longitude)
                .params("address",address)
                .params("detail_address",detail_address)
                .params("sign", "method,latitude,longitude,address,detail_address")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        // Only a failed response is reported to the user, as a toast of the server
                        // message; success is silent.
                        if (!response.isSuccessful()) {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }
}
