/*
 * Lets the user pick an address by searching map places, and returns the choice to the caller as a
 * MapAddressBean under the "result" extra. If the starting intent lacks "key", "lat" or "lng", the
 * activity runs a chain of checks to get one location fix: checkPermission, then
 * locationPermission, then initLocation. That fix sets the city and coordinates that both searches
 * use. Text in the search box drives the list: non-empty text runs an input-tip query through
 * search, and empty text runs a category POI search through searchData. Each async callback
 * replaces the adapter's list, and tapping a row finishes the activity with that row.
 */
package com.ixsalia.imv.address;

import android.animation.Animator;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.startup.AppInitializer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hl.base.activity.BaseActivity;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.base.weight.decoration.DividerItemDecoration;
import com.hl.map.LocationHelper;
import com.hl.map.MapInitializer;
import com.hl.utils.GPSUtils;
import com.hl.utils.SimpleTextChangeListener;
import com.hl.utils.Utils;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.adapter.AddressSearchAdapter;
import com.ixsalia.imv.address.bean.MapAddressBean;
import com.ixsalia.imv.databinding.ActivitySearchAddressInMapBinding;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * 地图搜索
 */
public class SearchAddressInMapActivity extends BaseActivity {

    private ActivitySearchAddressInMapBinding binding;
    /**
     * Request code checked in onActivityResult; a result that comes back with data under it is
     * passed straight back to this activity's caller.
     */
    private final int REQUEST_MAP_CODE = 201;
    /**
     * Request code for the app details settings screen, so that returning from there runs
     * locationPermission again.
     */
    private final int REQUEST_CODE_SETTING = 887;
    /**
     * City from the location fix. It stays null until a fix arrives, and it is the city filter of
     * both searches.
     */
    private String mCity;
    /**
     * Address text, set either from the passed "key" or from the address of the location fix.
     */
    private String mLocation;
    /**
     * Together with mLng, the point attached to POI queries; searchData treats a latitude of
     * exactly 0 as having no point.
     */
    private double mLat;
    private double mLng;
    private AddressSearchAdapter mAddressSearchAdapter;
    /**
     * Kept so that onDestroy can unregister it from the shared LocationHelper.
     */
    private AMapLocationListener mLocationListener;

    @Override
    public void getContentLayout() {
        // Every other method reads its views through binding, which stays null until this runs.
        binding = ActivitySearchAddressInMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        ViewGroup.LayoutParams layoutParams = binding.toolbar.getLayoutParams();
        // The toolbar covers the status bar, so its height is 45dp plus the status bar height; at
        // density 3 with a 72px status bar that is 135 + 72 = 207px.
        layoutParams.height = ConvertUtils.dp2px(45) + Utils.getStatusBarHeight();
        binding.toolbar.setLayoutParams(layoutParams);

        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.rvAddress.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.shape_divider, 45, 15));
        mAddressSearchAdapter = new AddressSearchAdapter();
        // Shown by the adapter while its list is empty, for example after a failed search clears
        // it.
        mAddressSearchAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(this, "暂无地址", R.mipmap.empty_address));
        binding.rvAddress.setAdapter(mAddressSearchAdapter);

        mAddressSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A click is ignored when Utils.isFastClick reports true for this view id;
                // otherwise the tapped row is returned to the caller.
                if (!Utils.isFastClick(view.getId())) {
                    MapAddressBean bean = mAddressSearchAdapter.getData().get(position);
                    setResult(bean);
                }
            }
        });

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edtSearch.setText("");
            }
        });
        binding.edtSearch.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text asks for input tips, and clearing the box switches back to the
                // category POI search around the stored point.
                if (editable.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    // The keyword is trimmed here; the tip callback trims both sides before
                    // comparing, so trailing spaces don't make it drop the answer.
                    search(editable.toString().trim());
                } else {
                    binding.ivClear.setVisibility(View.INVISIBLE);
                    searchData("");
                }
            }
        });
        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search. Returning false leaves the
                // event to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 执行搜索操作
                    KeyboardUtils.hideSoftInput(SearchAddressInMapActivity.this);
                    search(binding.edtSearch.getText().toString());
                }
                return false;
            }
        });

        // The caller may preset a keyword and coordinates as strings; all three must be non-empty
        // to skip locating the device.
        String key = getIntent().getStringExtra("key");
        String latStr = getIntent().getStringExtra("lat");
        String lngStr = getIntent().getStringExtra("lng");
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(latStr) || TextUtils.isEmpty(lngStr)) {
            // With permission already granted, the flow goes straight to the GPS check. Otherwise
            // a prompt explains why location is needed first.
            if (PermissionUtils.isGranted("LOCATION")) {
                checkPermission();
            } else {
                AnyLayer.dialog(this).setBackgroundDimDefault()
                        .setContentView(R.layout.dialog_custom_new)
                        .setGravity(Gravity.CENTER)
                        .setContentAnimator(new Layer.AnimatorCreator() {
                            @Override
                            public Animator createInAnimator(@NonNull View target) {
                                return AnimatorHelper.createZoomAlphaInAnim(target);
                            }

                            @Override
                            public Animator createOutAnimator(@NonNull View target) {
                                return AnimatorHelper.createZoomAlphaOutAnim(target);
                            }
                        })
                        .addOnClickToDismiss(R.id.tv_cancel)
                        .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                            @Override
                            public void onClick(@NonNull Layer layer, @NonNull View v) {
                                // The confirm button dismisses the prompt and then starts the GPS
                                // and permission checks; the cancel button only dismisses it, so
                                // no fix is requested.
                                checkPermission();
                            }
                        })
                        .addDataBindCallback(new Layer.DataBindCallback() {
                            @Override
                            public void bindData(@NonNull Layer layer) {
                                TextView tv_title = (TextView) layer.requireViewById(R.id.tv_title);
                                TextView tv_message = (TextView) layer.requireViewById(R.id.tv_message);
                                tv_title.setText("温馨提示");
                                tv_message.setText("为了验证用户真实性，选择地址需要获取您手机定位权限！");
                            }
                        })
                        .show();

            }
        } else {
            // Both strings must parse as decimals, or Double.parseDouble throws
            // NumberFormatException.
            mLat = Double.parseDouble(latStr);
            mLng = Double.parseDouble(lngStr);
            mLocation = key;
            // Setting the text fires afterTextChanged, which runs search with the passed keyword,
            // so no separate search call is needed.
            binding.edtSearch.setText(key);
        }
    }

    /**
     * Location is only requested once GPS is on. If GPS is off, the user is offered the GPS
     * settings instead.
     */
    private void checkPermission() {
        if (GPSUtils.isOPen(this)) {
            locationPermission();
        } else {
            AnyLayer.dialog(this).setBackgroundDimDefault()
                    .setContentView(R.layout.dialog_custom_new)
                    .setGravity(Gravity.CENTER)
                    .setContentAnimator(new Layer.AnimatorCreator() {
                        @Override
                        public Animator createInAnimator(@NonNull View target) {
                            return AnimatorHelper.createZoomAlphaInAnim(target);
                        }

                        @Override
                        public Animator createOutAnimator(@NonNull View target) {
                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                        }
                    })
                    .addOnClickToDismiss(R.id.tv_cancel)
                    .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                        @Override
                        public void onClick(@NonNull Layer layer, @NonNull View v) {
                            // No further call follows here; onActivityResult runs
                            // locationPermission again when a result arrives under
                            // GPSUtils.GPS_REQUEST_CODE.
                            GPSUtils.openGPS(SearchAddressInMapActivity.this);
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(@NonNull Layer layer) {
                            TextView tv_title = (TextView) layer.requireViewById(R.id.tv_title);
                            TextView tv_message = (TextView) layer.requireViewById(R.id.tv_message);
                            tv_title.setText("温馨提示");
                            tv_message.setText("为了验证用户真实性，选择地址需要获取您手机定位权限！");
                        }
                    })
                    .show();

        }
    }

    /**
     * This is the last step before locating. It starts the fix if permission is held, and
     * otherwise asks for it.
     */
    private void locationPermission() {
        if (PermissionUtils.isGranted("LOCATION")) {
            initLocation();
        } else {
            PermissionUtils.permission("LOCATION").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    initLocation();
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    // The denial dialog cannot be closed with the back key, and both of its
                    // buttons dismiss it. Only confirm opens the app details settings.
                    AnyLayer.dialog(SearchAddressInMapActivity.this).setBackgroundDimDefault()
                            .setContentView(R.layout.dialog_custom_new)
                            .setCancelableOnClickKeyBack(false)
                            .setGravity(Gravity.CENTER)
                            .setContentAnimator(new Layer.AnimatorCreator() {
                                @Override
                                public Animator createInAnimator(@NonNull View target) {
                                    return AnimatorHelper.createZoomAlphaInAnim(target);
                                }

                                @Override
                                public Animator createOutAnimator(@NonNull View target) {
                                    return AnimatorHelper.createZoomAlphaOutAnim(target);
                                }
                            })
                            .addOnClickToDismissListener(new Layer.OnClickListener() {
                                @Override
                                public void onClick(@NonNull Layer layer, @NonNull View v) {
                                    int viewId = v.getId();
                                    if (viewId == R.id.tv_confirm) {
                                        // 打开系统设置
                                        AppUtils.launchAppDetailsSettings(SearchAddressInMapActivity.this, REQUEST_CODE_SETTING);
                                    }
                                }
                            }, R.id.tv_cancel, R.id.tv_confirm)
                            .addDataBindCallback(new Layer.DataBindCallback() {
                                @Override
                                public void bindData(@NonNull Layer layer) {
                                    TextView tv_title = (TextView) layer.requireViewById(R.id.tv_title);
                                    TextView tv_message = (TextView) layer.requireViewById(R.id.tv_message);
                                    TextView tv_confirm = (TextView) layer.requireViewById(R.id.tv_confirm);
                                    tv_title.setText("温馨提示");
                                    tv_message.setText("为了验证用户真实性，选择地址需要获取您手机定位权限！, 是否去设置");
                                    tv_confirm.setText("去设置");
                                }
                            }).show();
                }
            }).request();
        }
    }

    private void initLocation() {
        // AndroidX Startup returns the same initialized component on later calls, so this helper
        // is shared beyond this activity. That is why onDestroy looks it up again to unregister.
        LocationHelper mapHelper = AppInitializer.getInstance(com.blankj.utilcode.util.Utils.getApp()).initializeComponent(MapInitializer.class);
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // Null reports are ignored. On an error the listener stays registered and waits
                // for the next report.
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        //可在其中解析amapLocation获取相应内容。
                        double locationLatitude = amapLocation.getLatitude();
                        double locationLongitude = amapLocation.getLongitude();
                        // The fix is saved to default preferences with coordinates as strings, and
                        // mirrored into the fields the searches read.
                        SPUtils.getInstance().put("city", amapLocation.getCity());
                        SPUtils.getInstance().put("lat", String.valueOf(locationLatitude));
                        SPUtils.getInstance().put("lng", String.valueOf(locationLongitude));
                        mCity = amapLocation.getCity();
                        mLocation = amapLocation.getAddress();
                        mLat = locationLatitude;
                        mLng = locationLongitude;
                        // The listener removes itself after the first successful fix, so later
                        // location updates no longer change the city or point.
                        mapHelper.removeLocationListener(this);
                        // If the user has already typed, the tip results for that text are left in
                        // place instead of being replaced by the nearby list.
                        if (TextUtils.isEmpty(binding.edtSearch.getText().toString())) {
                            searchData("");
                        }
                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                        LogUtils.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        };
        mapHelper.setMapLocationListener(mLocationListener);
        mapHelper.start();
    }

    @Override
    protected void onDestroy() {
        // The shared helper would otherwise keep this anonymous listener, and with it this
        // activity, after it is destroyed.
        if (mLocationListener != null) {
            AppInitializer.getInstance(com.blankj.utilcode.util.Utils.getApp()).initializeComponent(MapInitializer.class).removeLocationListener(mLocationListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the GPS settings or the app settings runs the permission check again,
        // which starts locating once both are in place.
        if (requestCode == GPSUtils.GPS_REQUEST_CODE) {
            locationPermission();
        } else if (requestCode == REQUEST_CODE_SETTING) {
            locationPermission();
        } else if (data != null && requestCode == REQUEST_MAP_CODE){
            MapAddressBean result = data.getParcelableExtra("result");
            setResult(result);
        }
    }

    private void setResult(MapAddressBean bean) {
        // Both list taps and forwarded results end here: the bean goes under "result" with
        // RESULT_OK, and the activity closes.
        Intent intent = new Intent();
        intent.putExtra("result", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void searchData(String keyword) {
        // An empty keyword lists places of the given categories within mCity. A null mCity gives
        // no city filter.
        PoiSearch.Query query = new PoiSearch.Query(keyword,
                "010000|020000|030000|040000|050000|060000|070000|080000|090000|100000|110000|120000|130000|140000|150100|150200|150400|150900|160100|160500|160600|190403|991400", mCity);
        // Only the first page of up to 20 places is fetched, and there is no paging beyond it.
        query.setPageSize(20);
        query.setPageNum(1);// 设置查询第一页
        query.setDistanceSort(false);// 设置是否按照距离排序
        query.setExtensions(PoiSearch.EXTENSIONS_ALL);
        // The point is attached only after a fix or passed coordinates have set a non-zero
        // latitude.
        if (mLat != 0) {
            query.setLocation(new LatLonPoint(mLat, mLng));
        }
        PoiSearch poiSearch = null;
        try {
            // If the search object cannot be built, the error is logged and the current list stays
            // as it is.
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException amapException) {
            amapException.printStackTrace();
            return;
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // The result is used only when its query equals this call's query, so a reply to
                // an older query cannot overwrite the list.
                if (poiResult == null || poiResult.getQuery().queryEquals(query)) {// 是否是同一条
                    if (rCode == AMapException.CODE_AMAP_SUCCESS && poiResult != null) {
                        ArrayList<PoiItem> searchPois = poiResult.getPois(); // 返回搜索点poi
                        List<MapAddressBean> pois = new ArrayList<>();
                        if (searchPois != null) {
                            for (int i = 0; i < searchPois.size(); i++) {
                                PoiItem item = searchPois.get(i);
                                // Places without coordinates, or with latitude exactly 0, are
                                // skipped, because the caller needs a usable point.
                                if (item.getLatLonPoint() != null && item.getLatLonPoint().getLatitude() != 0) {
                                    // The address joins province, city, district and snippet with
                                    // no separators.
                                    MapAddressBean bean = new MapAddressBean(item.getLatLonPoint().getLatitude(),
                                            item.getLatLonPoint().getLongitude(),
                                            item.getTitle(),
                                            item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
                                    pois.add(bean);
                                }
                            }
                        }
                        mAddressSearchAdapter.setList(pois);
                    } else {
                        // A failed search, or one with a null result, empties the list.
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

    private void search(String keyword) {
        InputtipsQuery query = new InputtipsQuery(keyword, mCity);
        // The tips are restricted to mCity.
        query.setCityLimit(true);
        Inputtips inputtips = new Inputtips(this, query);
        inputtips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int rCode) {
                // The answer is dropped if the box text has changed since the request, so only the
                // tips for the latest text reach the list.
                if (!keyword.trim().equals(binding.edtSearch.getText().toString().trim())) {
                    return;
                }
                if (rCode == AMapException.CODE_AMAP_SUCCESS && list != null) {
                    List<MapAddressBean> listBeans = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        Tip tip = list.get(i);
                        // Tips without a POI id or a point are left out, so every row can be
                        // returned with coordinates.
                        if (!TextUtils.isEmpty(tip.getPoiID()) && tip.getPoint() != null) {
                            // The address is the district followed by the tip's address, with no
                            // separator.
                            MapAddressBean bean = new MapAddressBean(tip.getPoint().getLatitude(), tip.getPoint().getLongitude(), tip.getName(), tip.getDistrict() + tip.getAddress());
                            listBeans.add(bean);
                        }
                    }
                    mAddressSearchAdapter.setList(listBeans);
                } else {
                    mAddressSearchAdapter.setList(null);
                }
            }
        });
        // The listener above receives the result; any failure code or null list clears the
        // adapter.
        inputtips.requestInputtipsAsyn();
    }
}
