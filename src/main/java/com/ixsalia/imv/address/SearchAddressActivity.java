/*
 * Lets the user pick an address and hands it back to the caller as a MapAddressBean under
 * "result". With an empty search box it shows the history list from the server. Typed text runs a
 * keyword POI search (searchData) or an input-tips search (search), chosen by the "address_choose"
 * preference, and both fill the same results adapter. Rows and map buttons open map screens under
 * REQUEST_MAP_CODE, and onActivityResult passes their bean back through setResult and finishes.
 * When the intent has no preset address, it checks permission and GPS, then starts a one-shot
 * location fix that fills mCity and the coordinate fields the searches use.
 */
package com.ixsalia.imv.address;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.DialogCallback2;
import com.hl.base.api.Method;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.base.weight.decoration.DividerItemDecoration;
import com.hl.map.LocationHelper;
import com.hl.map.MapInitializer;
import com.hl.utils.GPSUtils;
import com.hl.utils.SimpleTextChangeListener;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.adapter.AddressSearchAdapter;
import com.ixsalia.imv.address.adapter.AddressSearchAdapter2;
import com.ixsalia.imv.address.bean.HistoryListBean;
import com.ixsalia.imv.address.bean.MapAddressBean;
import com.ixsalia.imv.databinding.ActivitySearchAddressBinding;
import com.ixsalia.imv.main.SelectAddrActivity;
import com.ixsalia.imv.main.bean.SubCityModel;
import com.ixsalia.imv.mine.AddressMapInsureActivity;
import com.ixsalia.imv.mine.AddressMapInsureActivity2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class SearchAddressActivity extends BaseActivity {

    private ActivitySearchAddressBinding binding;
    /**
     * Set from the intent's preset lat/lng or from a location fix; searchData2 uses them as the
     * search centre, and 0 means no position is known yet.
     */
    private double mLat, mLng;//定位经纬度
    /**
     * Written only by a successful location fix, never from the intent, so searchData3 centres
     * only on the device's own position.
     */
    private double now_mLat, now_mLng;//定位经纬度
    private String mLocation;//定位地址
    private String mCity;//城市
    private AddressSearchAdapter mAddressSearchAdapter;
    private AddressSearchAdapter2 mAddressSearchAdapter2;
    /**
     * Every map or search screen is started with this one code, so a single branch of
     * onActivityResult turns any returned bean into this activity's result.
     */
    private final int REQUEST_MAP_CODE = 201;
    /**
     * Used when opening the app settings page after a permanent denial; on return onActivityResult
     * runs locationPermission again.
     */
    private final int REQUEST_CODE_SETTING = 887;
    /**
     * District name of the first POI found by searchData3; the two map-row listeners forward it to
     * AddressMapInsureActivity2 and send null before that search has set it.
     */
    private String mAdName;
    /**
     * Latest query started by searchData; its callback accepts only results whose query equals
     * this field, so a slower reply to an older keyword cannot overwrite newer results.
     */
    private PoiSearch.Query mSearchQuery;
    /**
     * Kept with the listener so onDestroy can detach it from the shared helper.
     */
    private LocationHelper mLocationHelper;
    private AMapLocationListener mLocationListener;

    @Override
    public void getContentLayout() {
        binding = ActivitySearchAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        // blankj SPUtils.getString returns "" for a missing key, so this cannot throw; only an
        // explicit "1" styles the btTsy button as selected, and anything else selects btGjz.
        if(SPUtils.getInstance().getString("address_choose").equals("1")){
            binding.btTsy.setBackgroundResource(R.drawable.bg_vehile);
            binding.btGjz.setBackgroundResource(R.drawable.bg_search_new);
        }else{
            binding.btGjz.setBackgroundResource(R.drawable.bg_vehile);
            binding.btTsy.setBackgroundResource(R.drawable.bg_search_new);
        }
        binding.btGjz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the mode for later text changes and re-runs the current text at once with
                // the keyword POI search.
                SPUtils.getInstance().put("address_choose","0");
                binding.btGjz.setBackgroundResource(R.drawable.bg_vehile);
                binding.btTsy.setBackgroundResource(R.drawable.bg_search_new);
                if(!"".equals(binding.edtSearch.getText().toString())){
                    searchData(binding.edtSearch.getText().toString());
                }

            }
        });
        binding.btTsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode "1" routes later text changes to the input-tips search, and the current
                // text is searched again with it now.
                SPUtils.getInstance().put("address_choose","1");
                binding.btTsy.setBackgroundResource(R.drawable.bg_vehile);
                binding.btGjz.setBackgroundResource(R.drawable.bg_search_new);
                if(!"".equals(binding.edtSearch.getText().toString())){
                    search(binding.edtSearch.getText().toString());
                }
            }
        });
        binding.rlMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Forwards the intent's lat/lng strings unchanged, possibly null, together with
                // the current city and mAdName.
                String lat = getIntent().getStringExtra("lat");
                String lng = getIntent().getStringExtra("lng");
                Bundle bundle = new Bundle();
                bundle.putString("lat",lat);
                bundle.putString("lng",lng);
                bundle.putString("city",mCity);
                bundle.putString("mAdName",mAdName);
                ActivityUtils.startActivityForResult(bundle, SearchAddressActivity.this, AddressMapInsureActivity2.class, REQUEST_MAP_CODE);
            }
        });
        binding.rlMapAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String lat = getIntent().getStringExtra("lat");
                String lng = getIntent().getStringExtra("lng");
                Bundle bundle = new Bundle();
                bundle.putString("lat",lat);
                bundle.putString("lng",lng);
                bundle.putString("city",mCity);
                bundle.putString("mAdName",mAdName);
                ActivityUtils.startActivityForResult(bundle, SearchAddressActivity.this, AddressMapInsureActivity2.class, REQUEST_MAP_CODE);
            }
        });
        binding.tvCity.setText(SPUtils.getInstance().getString("city_admin_new"));
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivLocationMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coordinates go in as doubles only when address, lat and lng are all present;
                // otherwise SearchMapActivity gets an empty bundle.
                String address = getIntent().getStringExtra("key");
                String lat = getIntent().getStringExtra("lat");
                String lng = getIntent().getStringExtra("lng");
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)){
                    bundle.putDouble("lat", Double.parseDouble(lat));
                    bundle.putDouble("lng", Double.parseDouble(lng));
                    bundle.putString("city", mCity);
                    bundle.putString("address", address);
                }
                // Shares REQUEST_MAP_CODE, so a bean returned from SearchMapActivity also ends
                // this screen with that result.
                ActivityUtils.startActivityForResult(bundle,SearchAddressActivity.this, SearchMapActivity.class,REQUEST_MAP_CODE);
            }
        });
        binding.llCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started without a result code, so the choice made there is not read by
                // onActivityResult through this launch.
                Bundle bundle = new Bundle();
                bundle.putString("defaultAddress", "济南市");
                ActivityUtils.startActivity(bundle,SelectAddrActivity.class);
            }
        });
        // Both lists use the same divider, and the empty view below is shown whenever a list is
        // set empty or null.
        binding.rvAddress.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.shape_divider, 45, 15));
        mAddressSearchAdapter = new AddressSearchAdapter();
        mAddressSearchAdapter.setEmptyView(RecyclerViewUtils.getEmptyView3(this, "暂无搜索记录", R.mipmap.no_search_data));
        binding.rvAddress.setAdapter(mAddressSearchAdapter);

        binding.rvAddressNew.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.shape_divider, 45, 15));
        mAddressSearchAdapter2 = new AddressSearchAdapter2();
        mAddressSearchAdapter2.setEmptyView(RecyclerViewUtils.getEmptyView3(this, "暂无搜索记录", R.mipmap.no_search_data));
        binding.rvAddressNew.setAdapter(mAddressSearchAdapter2);
        mAddressSearchAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Turns a history row into the same MapAddressBean shape the search rows use, so
                // the map screen handles both kinds alike.
                HistoryListBean hbean= mAddressSearchAdapter2.getData().get(position);
                MapAddressBean bean=new MapAddressBean(hbean.getLatitude(),hbean.getLongitude(),hbean.getAddress(),hbean.getDetail_address());
                Bundle bundle = new Bundle();
                bundle.putParcelable("location", bean);
                bundle.putString("city",mCity);
                ActivityUtils.startActivityForResult(bundle,SearchAddressActivity.this, AddressMapInsureActivity.class,REQUEST_MAP_CODE);
            }
        });


        // Both child views must be registered here, or the child-click listener below never fires
        // for them.
        mAddressSearchAdapter.addChildClickViewIds(R.id.view_map, R.id.view_self);
        mAddressSearchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Drops a repeated tap on the same view id that comes too quickly, so the map
                // screen is not opened twice.
                if (Utils.isFastClick(view.getId())) return;
                // Both child views open the same screen with the row's bean and the current city.
                if (view.getId() == R.id.view_map) {
                    MapAddressBean bean = mAddressSearchAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("location", bean);
                    bundle.putString("city",mCity);
                    ActivityUtils.startActivityForResult(bundle,SearchAddressActivity.this, AddressMapInsureActivity.class,REQUEST_MAP_CODE);
                }else if (view.getId() == R.id.view_self){
                    MapAddressBean bean = mAddressSearchAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("location", bean);
                    bundle.putString("city",mCity);
                    ActivityUtils.startActivityForResult(bundle,SearchAddressActivity.this, AddressMapInsureActivity.class,REQUEST_MAP_CODE);
                }
            }
        });
        // Picks the first panel from whatever text the box holds now; the preset address is set
        // further down, so it reaches the results panel through the text watcher instead.
        if(!"".equals(binding.edtSearch.getText().toString())){
            binding.rvAddress.setVisibility(View.VISIBLE);
            binding.rvAddressNew.setVisibility(View.GONE);
            binding.tvHistoryTitle.setVisibility(View.GONE);
            binding.rlMapAddress.setVisibility(View.GONE);
            binding.rlMap.setVisibility(View.GONE);
            binding.llSearchChoose.setVisibility(View.VISIBLE);
        }else{
            binding.rvAddress.setVisibility(View.GONE);
            binding.rvAddressNew.setVisibility(View.VISIBLE);
            binding.tvHistoryTitle.setVisibility(View.VISIBLE);
            binding.rlMapAddress.setVisibility(View.GONE);
            binding.rlMap.setVisibility(View.VISIBLE);
            binding.llSearchChoose.setVisibility(View.GONE);
            // History is loaded only while the box is empty, and the results adapter stays hidden
            // meanwhile.
            getHistoryAddress();
        }
        //清空搜索输入框
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires the watcher below, which applies the same empty-box
                // panel and requests history.
                binding.edtSearch.setText("");
                binding.rvAddress.setVisibility(View.GONE);
                binding.rvAddressNew.setVisibility(View.VISIBLE);
                binding.tvHistoryTitle.setVisibility(View.VISIBLE);
                binding.rlMapAddress.setVisibility(View.GONE);
                binding.rlMap.setVisibility(View.VISIBLE);
                binding.llSearchChoose.setVisibility(View.GONE);
                getHistoryAddress();
            }
        });
        //搜索框监听
        binding.edtSearch.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit runs a new search with the trimmed text, so results follow each
                // keystroke; a blank box switches back to history instead.
                if (s.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.rvAddress.setVisibility(View.VISIBLE);
                    binding.rvAddressNew.setVisibility(View.GONE);
                    binding.tvHistoryTitle.setVisibility(View.GONE);
                    binding.rlMapAddress.setVisibility(View.GONE);
                    binding.rlMap.setVisibility(View.GONE);
                    binding.llSearchChoose.setVisibility(View.VISIBLE);
                    // The mode is read from preferences on each edit, so a button tap changes the
                    // search used for the next change.
                    if(SPUtils.getInstance().getString("address_choose").equals("1")){
                        search(s.toString().trim());
                    }else{
                        searchData(s.toString().trim());
                    }

                } else {
                    binding.ivClear.setVisibility(View.INVISIBLE);
                    binding.rvAddress.setVisibility(View.GONE);
                    binding.rvAddressNew.setVisibility(View.VISIBLE);
                    binding.tvHistoryTitle.setVisibility(View.VISIBLE);
                    binding.rlMapAddress.setVisibility(View.GONE);
                    binding.rlMap.setVisibility(View.VISIBLE);
                    binding.llSearchChoose.setVisibility(View.GONE);
                    getHistoryAddress();
                }
            }
        });
        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. The untrimmed text is searched,
                // and llSearchChoose is left as the watcher set it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(SearchAddressActivity.this);
                    binding.rvAddress.setVisibility(View.VISIBLE);
                    binding.rvAddressNew.setVisibility(View.GONE);
                    binding.rlMapAddress.setVisibility(View.GONE);
                    binding.rlMap.setVisibility(View.GONE);
                    binding.tvHistoryTitle.setVisibility(View.GONE);
                    if(SPUtils.getInstance().getString("address_choose").equals("1")){
                        search(binding.edtSearch.getText().toString());
                    }else{
                        searchData(binding.edtSearch.getText().toString());
                    }
                }
                // Returning false leaves the event to the default editor handling as well.
                return false;
            }
        });

        String address = getIntent().getStringExtra("key");
        String lat = getIntent().getStringExtra("lat");
        String lng = getIntent().getStringExtra("lng");
        // A preset address needs all three extras; parseDouble throws on text that is not a
        // number. Setting the text fires the watcher, which starts a search for the address right
        // away.
        if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            mLat = Double.parseDouble(lat);
            mLng = Double.parseDouble(lng);
            mLocation = address;
            binding.edtSearch.setText(address);
        } else {
            // With permission already held it goes straight to the GPS check; otherwise an
            // explanation dialog comes first, and only its confirm button continues. Cancel leaves
            // no location, so mCity stays unset.
            if (PermissionUtils.isGranted(PermissionConstants.LOCATION)) {
                checkPermission();
            } else {
                AnyLayer.dialog(this).setBackgroundDimDefault().setContentView(R.layout.dialog_custom_new).setGravity(Gravity.CENTER).setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                    }
                }).addOnClickToDismiss(R.id.tv_cancel).addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        checkPermission();
                    }
                }).addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        TextView title = layer.requireViewById(R.id.tv_title);
                        TextView message = layer.requireViewById(R.id.tv_message);
                        title.setText("温馨提示");
                        message.setText("为了验证用户真实性，选择地址需要获取您手机定位权限！");
                    }
                }).show();
            }
        }
    }

    /**
     * Called on the main thread for each SubCityModel event. The label is read again from
     * preferences, the area id is stored as text, and clearing the box makes the watcher show
     * history.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSubCity(SubCityModel model){
        binding.tvCity.setText(SPUtils.getInstance().getString("city_admin_new"));
        SPUtils.getInstance().put("admin_id",model.getArea_id()+"");
        binding.edtSearch.setText("");
        // Results for the old city are dropped even though the results list is hidden at this
        // point.
        mAddressSearchAdapter.setList(null);
    }

    private void checkPermission() {
        // Location needs GPS switched on first. When GPS is off, the confirm button asks to open
        // the GPS settings, and a result under GPS_REQUEST_CODE re-enters locationPermission from
        // onActivityResult.
        if (GPSUtils.isOPen(this)) {
            locationPermission();
        } else {
            AnyLayer.dialog(this).setBackgroundDimDefault().setContentView(R.layout.dialog_custom_new).setGravity(Gravity.CENTER).setContentAnimator(new Layer.AnimatorCreator() {
                @Override
                public Animator createInAnimator(View target) {
                    return AnimatorHelper.createZoomAlphaInAnim(target);
                }

                @Override
                public Animator createOutAnimator(View target) {
                    return AnimatorHelper.createZoomAlphaOutAnim(target);
                }
            }).addOnClickToDismiss(R.id.tv_cancel).addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                @Override
                public void onClick(Layer layer, View v) {
                    GPSUtils.openGPS(SearchAddressActivity.this);
                }
            }).addDataBindCallback(new Layer.DataBindCallback() {
                @Override
                public void bindData(@NonNull Layer layer) {
                    TextView title = layer.requireViewById(R.id.tv_title);
                    TextView message = layer.requireViewById(R.id.tv_message);
                    title.setText("温馨提示");
                    message.setText("为了验证用户真实性，选择地址需要获取您手机定位权限！");
                }
            }).show();
        }
    }

    /**
     * 手机定位权限
     */
    private void locationPermission() {
        // Second gate after GPS: granted leads straight to initLocation, and otherwise the system
        // request is shown.
        if (PermissionUtils.isGranted(PermissionConstants.LOCATION)) {
            initLocation();
        } else {
            PermissionUtils.permission(PermissionConstants.LOCATION).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    initLocation();
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    // After a denial the dialog cannot be closed with back; only cancel or confirm
                    // dismiss it, and confirm opens this app's settings under
                    // REQUEST_CODE_SETTING, so returning re-checks.
                    AnyLayer.dialog(SearchAddressActivity.this).setBackgroundDimDefault().setContentView(R.layout.dialog_custom_new).setCancelableOnClickKeyBack(false).setGravity(Gravity.CENTER).setContentAnimator(new Layer.AnimatorCreator() {
                        @Override
                        public Animator createInAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaInAnim(target);
                        }

                        @Override
                        public Animator createOutAnimator(View target) {
                            return AnimatorHelper.createZoomAlphaOutAnim(target);
                        }
                    }).addOnClickToDismissListener(new Layer.OnClickListener() {
                        @Override
                        public void onClick(Layer layer, View v) {
                            if (v.getId() == R.id.tv_confirm) {
                                AppUtils.launchAppDetailsSettings(SearchAddressActivity.this,REQUEST_CODE_SETTING);
                            }
                        }
                    }, R.id.tv_cancel, R.id.tv_confirm).addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(@NonNull Layer layer) {
                            TextView title = layer.requireViewById(R.id.tv_title);
                            TextView message = layer.requireViewById(R.id.tv_message);
                            TextView confirm = layer.requireViewById(R.id.tv_confirm);
                            title.setText("温馨提示");
                            message.setText("为了验证用户真实性，选择地址需要获取您手机定位权限！, 是否去设置");
                            confirm.setText("去设置");
                        }
                    }).show();
                }
            }).request();
        }
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化定位
        LocationHelper locationHelper = AppInitializer.getInstance(com.blankj.utilcode.util.Utils.getApp()).initializeComponent(MapInitializer.class);
        // AppInitializer.initializeComponent returns the already-initialized component on repeat
        // calls, so each entry here reuses the same LocationHelper and replaces any earlier listener.
        if (mLocationListener != null) {
            // Detaches the listener from an earlier call first, so repeated entries through GPS or
            // settings results do not stack several listeners.
            locationHelper.removeLocationListener(mLocationListener);
        }
        mLocationHelper = locationHelper;
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A fix is handled once. On success the listener removes itself; on a failure code
                // it stays registered and only logs, so a later success still arrives.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        double latitude = aMapLocation.getLatitude();
                        double longitude = aMapLocation.getLongitude();
                        // City and coordinates are saved to preferences; searchData3 reads "city"
                        // back as its search city.
                        SPUtils.getInstance().put("city", aMapLocation.getCity());
                        SPUtils.getInstance().put("lat", String.valueOf(latitude));
                        SPUtils.getInstance().put("lng", String.valueOf(longitude));
                        mCity = aMapLocation.getCity();
                        // The located city shows only when no admin city has been chosen, so an
                        // explicit choice keeps its label.
                        if("".equals(SPUtils.getInstance().getString("city_admin_new"))){
                            binding.tvCity.setText(mCity);
                        }
                        mLocation = aMapLocation.getAddress();
                        mLat = latitude;
                        mLng = longitude;
                        // Both coordinate pairs take the fix, replacing any preset intent position
                        // in mLat/mLng.
                        now_mLat = latitude;
                        now_mLng = longitude;
                        locationHelper.removeLocationListener(this);
                    } else {
                        //定位失败
                        LogUtils.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            }
        };
        // The listener is stored in a field before start so that onDestroy and a later
        // initLocation can remove this exact instance.
        locationHelper.setMapLocationListener(mLocationListener);
        locationHelper.start();
    }

    @Override
    protected void onDestroy() {
        // The helper is the app-level component and outlives this screen, so the listener, which
        // holds the binding, is removed before destruction.
        if (mLocationHelper != null && mLocationListener != null) {
            mLocationHelper.removeLocationListener(mLocationListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes are tested before the result code, so the result-code-17 branch is reached
        // only for some other request code; GPS and settings returns re-check permission whatever
        // the result code.
        if (requestCode == GPSUtils.GPS_REQUEST_CODE) {
            locationPermission();
        } else if (requestCode == REQUEST_CODE_SETTING) {
            locationPermission();
        } else if (data != null && requestCode == REQUEST_MAP_CODE) {
            MapAddressBean bean = data.getParcelableExtra("result");
            setResult(bean);
        } else if (data != null && resultCode == 17) {
            // The "selected" city is stored as "city_admin", the city that searchData limits its
            // POI search to.
            mCity = data.getStringExtra("selected");
            SPUtils.getInstance().put("city_admin", mCity);
            binding.tvCity.setText(mCity);
        }
    }

    /**
     * Passes the map screen's bean on under the same "result" key with RESULT_OK and closes, so
     * the caller reads one key whichever map screen produced it.
     */
    private void setResult(MapAddressBean bean) {
        Intent intent = new Intent();
        intent.putExtra("result", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void searchData3(String keyWord) {
        // POI 类型编码
        String mCategory="010000|020000|030000|040000|050000|060000|070000|080000|090000|100000|110000|120000|130000|140000|150100|150200|150400|150900|160100|160500|160600|190403|991400";

        // Searches the city saved by the last location fix, taking 15 items from page 1, with
        // results not sorted by distance and extended detail requested.
        PoiSearch.Query query = new PoiSearch.Query(keyWord, mCategory, SPUtils.getInstance().getString("city"));
        int currentPage = 1;
        query.setPageSize(15);
        query.setPageNum(currentPage);
        query.setDistanceSort(false);
        query.setExtensions(query.EXTENSIONS_ALL);
        // A latitude of 0 is treated as no fix, so the query then has no centre point.
        if (now_mLat != 0) {
            //设置周边搜索的中心点
            query.setLocation(new LatLonPoint(now_mLat,now_mLng));
        }
        PoiSearch poiSearch = null;
        // If the search object cannot be built, the exception is printed and no search runs,
        // leaving mAdName as it was.
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // Results that do not belong to this query are ignored.
                if (result != null && result.getQuery().queryEquals(query)) {
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        ArrayList<PoiItem> items = result.getPois();
                        List<MapAddressBean> data = new ArrayList<>();
                        if (items != null) {
                            for(int m=0;m<items.size();m++){
                                PoiItem poiItem = items.get(m);
                                if (poiItem.getLatLonPoint() != null) {
                                    // A point with latitude 0 counts as missing coordinates and
                                    // the item is skipped.
                                    if(poiItem.getLatLonPoint().getLatitude()!=0){
                                        data.add(new MapAddressBean(poiItem.getLatLonPoint().getLatitude(),
                                                poiItem.getLatLonPoint().getLongitude(), poiItem.getTitle(),
                                                poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet()));
                                    }
                                }
                            }

                        }
                        // The district name of the first returned POI is kept in mAdName for the
                        // map buttons.
                        mAdName=items.get(0).getAdName();
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    private void searchData2(String keyWord) {
        // POI 类型编码
        String mCategory="010000|020000|030000|040000|050000|060000|070000|080000|090000|100000|110000|120000|130000|140000|150100|150200|150400|150900|160100|160500|160600|190403|991400";

        // Like searchData3, but it uses mCity, up to 60 items and mLat/mLng as the centre, so a
        // preset intent position steers it.
        PoiSearch.Query query = new PoiSearch.Query(keyWord, mCategory, mCity);
        int currentPage = 1;
        query.setPageSize(60);
        query.setPageNum(currentPage);
        query.setDistanceSort(false);
        query.setExtensions(query.EXTENSIONS_ALL);
        if (mLat != 0) {
            //设置周边搜索的中心点
            query.setLocation(new LatLonPoint(mLat,mLng));
        }
        PoiSearch poiSearch = null;
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // A null result skips the query check and falls to the else branch below, clearing
                // the list to its empty view.
                if (result == null || result.getQuery().queryEquals(query)) {
                    if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
                        ArrayList<PoiItem> items = result.getPois();
                        List<MapAddressBean> data = new ArrayList<>();
                        if (items != null) {
                            for(int m=0;m<items.size();m++){
                                PoiItem poiItem = items.get(m);
                                if (poiItem.getLatLonPoint() != null) {
                                    if(poiItem.getLatLonPoint().getLatitude()!=0){
                                        // Title is the POI name; the detail is province, city,
                                        // district and snippet joined with no separator, so parts
                                        // A, B, C and D give "ABCD".
                                        data.add(new MapAddressBean(poiItem.getLatLonPoint().getLatitude(),
                                                poiItem.getLatLonPoint().getLongitude(), poiItem.getTitle(),
                                                poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet()));
                                    }
                                }
                            }

                        }
                        mAddressSearchAdapter.setList(data);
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

    private void searchData(String keyWord) {
        // The admin city name goes in front of the keyword, limited to the "city_admin" city and
        // sorted by distance; with admin city "X" and keyword "park" the query text is "Xpark".
        PoiSearch.Query query = new PoiSearch.Query(SPUtils.getInstance().getString("city_admin_new")+keyWord, "", SPUtils.getInstance().getString("city_admin"));
        query.setDistanceSort(true);
        query.setCityLimit(true);
        // Set before the request is sent, so the callback of any earlier searchData call sees a
        // different query and is ignored.
        mSearchQuery = query;
        PoiSearch poiSearch = null;
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // A result for a superseded keyword is dropped; a null result still clears the
                // list.
                if (result == null || result.getQuery().queryEquals(mSearchQuery)) {
                    if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
                        ArrayList<PoiItem> items = result.getPois();
                        List<MapAddressBean> data = new ArrayList<>();
                        if (items != null) {
                            for(int m=0;m<items.size();m++){
                                PoiItem poiItem = items.get(m);
                                if (poiItem.getLatLonPoint() != null) {
                                    if(poiItem.getLatLonPoint().getLatitude()!=0){
                                        data.add(new MapAddressBean(poiItem.getLatLonPoint().getLatitude(),
                                                poiItem.getLatLonPoint().getLongitude(), poiItem.getTitle(),
                                                poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet()));
                                    }
                                }
                            }

                        }
                        mAddressSearchAdapter.setList(data);
                    } else {
                        // A failure code clears the results, so an earlier keyword's rows do not
                        // stay visible.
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
     * 搜索地址
     */
    private void search(String keyword) {
        // Tips are limited to the "city_input_city" preference city; this is the search used when
        // "address_choose" is "1".
        InputtipsQuery query = new InputtipsQuery(keyword, SPUtils.getInstance().getString("city_input_city"));
        query.setCityLimit(true);
        Inputtips inputtips = new Inputtips(SearchAddressActivity.this, query);
        inputtips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int rCode) {
                // Tips for text that is no longer in the box are dropped.
                if (!keyword.trim().equals(binding.edtSearch.getText().toString().trim())) return;
                if (rCode == AMapException.CODE_AMAP_SUCCESS && list != null) {
                    List<MapAddressBean> addressList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        Tip tip = list.get(i);
                        // Tips without a POI id or a point cannot become a MapAddressBean with
                        // coordinates, so they are left out; the detail joins district and address
                        // with no separator.
                        if (!TextUtils.isEmpty(tip.getPoiID()) && tip.getPoint() != null) {
                            MapAddressBean bean = new MapAddressBean(tip.getPoint().getLatitude(), tip.getPoint().getLongitude(), tip.getName(), tip.getDistrict() + tip.getAddress());
                            addressList.add(bean);
                        }
                    }
                    mAddressSearchAdapter.setList(addressList);
                } else {
                    // A failure code or a null list clears the results, showing the empty view.
                    mAddressSearchAdapter.setList(null);
                }
            }
        });
        inputtips.requestInputtipsAsyn();
    }



    /**
     * Sends a chosen address to the server as form parameters; "sign" lists the parameter names in
     * the order they are sent.
     */
    public void getPushSearchAddress(String lat,String lng,String address,String detail_address){
        String method = Method.USER_SEARCH_ADDRESS;
        String sign= "method,latitude,longitude,address,detail_address";
        OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", method,new boolean[0])
                .params("latitude", lat,new boolean[0])
                .params("longitude", lng,new boolean[0])
                .params("address", address,new boolean[0])
                .params("detail_address", detail_address,new boolean[0])
                .params("sign",sign,new boolean[0])
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        // Only a response not reported as successful is surfaced, by toasting the
                        // server's message; success shows nothing.
                        if(!response.isSuccessful()){
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });

    }

    /**
     * Fetches this user's earlier addresses for the empty-box panel; it runs on start, on clearing
     * the box and whenever the text becomes empty.
     */
    public void getHistoryAddress(){
        String method = Method.GET_HISTORY_ADDRESS;
        String sign= "method";
        OkGo.<BaseResponse<List<HistoryListBean>>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", method,new boolean[0])
                .params("sign",sign,new boolean[0])
                .execute(new DialogCallback2<BaseResponse<List<HistoryListBean>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<HistoryListBean>>> response) {
                        // The base callback runs first, then the list is filled only when the
                        // response succeeded and the body code is 200.
                        super.onSuccess(response);
                        if(response.isSuccessful()&&response.body().getCode()==200){
                            mAddressSearchAdapter2.setList(response.body().getData());
                        }else{
                            // Any other outcome sets null, so the history panel shows its empty
                            // view instead of stale rows.
                            mAddressSearchAdapter2.setList(null);
                        }
                    }
                });

    }

}
