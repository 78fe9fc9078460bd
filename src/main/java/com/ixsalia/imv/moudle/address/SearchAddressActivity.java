/*
 * Lets the user find an address by typing or by holding a voice button, shows Baidu place
 * suggestions near a starting point within the current city, and returns the chosen place to the
 * caller. Each text change in searchEt calls searchSuggestions, and its listener rebuilds the list
 * adapter. Tapping an item stores selectedSuggestion and starts a POI detail search, whose
 * callback packs a PoiInfo into the result intent and finishes the page. The city comes from
 * CCSApplication.currentLocation first. If that has none, it falls back to the city, latitude and
 * longitude fields that LocationListener fills after startLocation runs. Speech results from the
 * asr EventManager are written into searchEt, which goes through the same text-watcher path.
 */
package com.ixsalia.imv.moudle.address;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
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
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.SearchAddressAdapter;
import com.ixsalia.imv.utils.http.HttpEvent;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.DialogHelper;
import unnamed.EmptyViewHelper;
import unnamed.EventBus;
import unnamed.InputUtils;
import unnamed.MapUtils;
import unnamed.DimenUtils;
import unnamed.PermissionHelper;
import unnamed.SimpleTextWatcher;
import unnamed.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;

/**
 * 搜索地址页面
 */
public class SearchAddressActivity extends AppCompatActivity implements EventListener {
    //用来标示返回码
    private static int resultCode = 200;
    /**
     * Input whose every text change either sends a suggestion request or, when emptied, hides the
     * list and the clear icon.
     */
    @BindView(R.id.search_et)
    EditText searchEt;
    /**
     * Clear icon bound to search_iv; it is visible only while searchEt has text, and onClick
     * empties the field when it is tapped.
     */
    @BindView(R.id.search_iv)
    ImageView mImageView;
    @BindView(R.id.yu_yin_tan_chuang)
    ImageView yu_yin_tan_chuang;    //语音弹窗
    @BindView(R.id.record_ll)
    ImageView record_ll;  //语音图标
    /**
     * Suggestion list; its layout manager and adapter are replaced on every suggestion result
     * rather than reused.
     */
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    /**
     * Created by startLocation and replaced on each call; it stays null when the shared location
     * already had a city, and onDestroy stops it if present.
     */
    private LocationClient locationClient;
    /**
     * Coordinates from the last successful location result; both are 0 until one arrives, and they
     * become the search origin when the intent gives no start point.
     */
    private double latitude;
    private double longitude;
    /**
     * City from the last location result, used only when CCSApplication.currentLocation has no
     * city.
     */
    private String city;
    /**
     * Speech engine created in initEventManager, with this activity as its listener.
     */
    private EventManager eventManager;
    private SuggestionSearch suggestionSearch;
    private PoiSearch poiSearch;
    /**
     * Item tapped last; its point is the fallback location when the detail search returns no POI.
     */
    private SuggestionResult.SuggestionInfo selectedSuggestion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_address_activity);
        // Binding must come before initView, which attaches listeners to the bound views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        PermissionHelper.request(this);
        initView();
        initEventManager();
        InputUtils.focusInput(this, searchEt);
    }

    private void initView() {
        // A device location request starts only when the shared location has no city; otherwise
        // the shared city is used and no LocationClient is created here.
        if (!StringUtils.isNotEmpty(CCSApplication.currentLocation.getCity())) {
            startLocation();
        }
        DimenUtils.setStatusBarColor(getResources().getColor(R.color.colorWhite), getWindow());
        // Every non-empty change sends a new suggestion request; clearing the text shows an empty
        // message and hides both the list and the clear icon.
        searchEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s) {
                if (s.length() > 0) {
                    mImageView.setVisibility(View.VISIBLE);
                    mRecycleView.setVisibility(View.VISIBLE);
                    searchSuggestions();
                } else {
                    EmptyViewHelper.showMessage("", SearchAddressActivity.this, mRecycleView, 1);
                    mRecycleView.setVisibility(View.GONE);
                    mImageView.setVisibility(View.GONE);
                }
            }
        });
        // Press-and-hold voice input: ACTION_DOWN starts recognition and shows the popup, and
        // ACTION_UP or ACTION_CANCEL stops it; returning true claims the gesture so the later
        // release event is delivered here.
        record_ll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    record_ll.setImageResource(R.mipmap.yu_yin_select);
                    //开始录音
                    MapUtils.startRecognition(eventManager);
                    yu_yin_tan_chuang.setVisibility(View.VISIBLE);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {   //松开 结束录音
                    record_ll.setImageResource(R.mipmap.yu_yin_not_select);
                    yu_yin_tan_chuang.setVisibility(View.GONE);
                    MapUtils.stopRecognition(eventManager);
                }
                return true;
            }
        });
    }

    /**
     * Sends one suggestion request for the current text, limited to the resolved city and centred
     * on the start point. It returns early with a toast when no city is known, and returns
     * silently when the text is empty.
     */
    private void searchSuggestions() {
        //通过定位获取城市和经纬度
        String city1 = CCSApplication.currentLocation.getCity();
        if (!StringUtils.isNotEmpty(city1)) {
            city1 = city;
        }
        // No city from either source: a location request starts only if no client exists yet, so
        // repeated typing does not restart one already running.
        if (!StringUtils.isNotEmpty(city1)) {
            ToastUtils.show(this, "定位失败，请检查网络设置");
            if (locationClient == null) {
                startLocation();
            }
            return;
        }
        if (0 == searchEt.getText().toString().length()) return;
        // The start point comes from the launching intent. A missing extra reads as 0, so for
        // example an absent lat makes both coordinates fall back to latitude and longitude, which
        // are still 0 before any location result arrives.
        double qiDian_latitude = getIntent().getDoubleExtra("lat", 0);
        double qiDian_longitude = getIntent().getDoubleExtra("lng", 0);
        if (qiDian_latitude == 0 || qiDian_latitude == Double.MIN_VALUE) {
            qiDian_latitude = latitude;
            qiDian_longitude = longitude;
        }
        Log.e("定位-->", "" + qiDian_latitude + "," + qiDian_longitude + city1);
        // One SuggestionSearch is created on first use and reused with suggestionListener. The
        // list shows whichever result arrives last.
        if (suggestionSearch == null) {
            suggestionSearch = SuggestionSearch.newInstance();
            suggestionSearch.setOnGetSuggestionResultListener(suggestionListener);
        }
        // citylimit(true) keeps the suggestions inside city1.
        SuggestionSearchOption suggestionSearchOption = new SuggestionSearchOption().location(new LatLng(qiDian_latitude, qiDian_longitude))
                .keyword(searchEt.getText().toString()).citylimit(true)   //限制范围
                .city(city1);
        suggestionSearch.requestSuggestion(suggestionSearchOption);
    }

    /**
     * 获取建议 回调
     */
    OnGetSuggestionResultListener suggestionListener = new OnGetSuggestionResultListener() {
        // Drops suggestions that have no point, so every listed item has coordinates, then builds
        // a fresh adapter; a null result or null list shows the out-of-range image and message
        // instead.
        @Override
        public void onGetSuggestionResult(SuggestionResult suggestionResult) {
            if (suggestionResult != null && suggestionResult.getAllSuggestions() != null) {  //获取检索成功
                List<SuggestionResult.SuggestionInfo> allSuggestions = suggestionResult.getAllSuggestions();
                // Removal goes through the iterator so the list can shrink while it is being
                // walked.
                for (Iterator<SuggestionResult.SuggestionInfo> it = allSuggestions.iterator(); it.hasNext(); ) {
                    SuggestionResult.SuggestionInfo suggestionInfo = it.next();
                    if (suggestionInfo.getPt() == null) {
                        it.remove();
                    }
                }
                mRecycleView.setLayoutManager(new LinearLayoutManager(SearchAddressActivity.this));
                SearchAddressAdapter adapter = new SearchAddressAdapter(allSuggestions);
                mRecycleView.setAdapter(adapter);
                bindItemClick(adapter);
            } else {
                EmptyViewHelper.showImage(R.mipmap.out_distance);
                ToastUtils.show(SearchAddressActivity.this, "检索失败");
                EmptyViewHelper.showMessage("超出配送范围", SearchAddressActivity.this, mRecycleView, 0);
            }
        }
    };


    /**
     * A tap reads the suggestion at that position from the adapter's data, remembers it, and asks
     * for POI details by its uid; the PoiSearch is created once and reused.
     */
    private void bindItemClick(SearchAddressAdapter adapter) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedSuggestion = (SuggestionResult.SuggestionInfo) adapter.getData().get(position);
                //查找兴趣点详情
                if (poiSearch == null) {
                    poiSearch = PoiSearch.newInstance();
                    poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
                }
                // 发起poi详情搜索
                poiSearch.searchPoiDetail(new PoiDetailSearchOption()
                        .poiUids(selectedSuggestion.getUid()));
            }
        });
    }

    /**
     * Only the PoiDetailSearchResult callback acts; the other three are empty.
     */
    OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        // Builds the returned PoiInfo from the first detail entry. When the list is null or empty
        // it uses only the tapped suggestion's point, leaving address and name unset. It then sets
        // result code 200 and closes the page.
        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            List<PoiDetailInfo> poiDetailInfoList = poiDetailSearchResult.getPoiDetailInfoList();
            Intent intent = new Intent();
            PoiInfo poiInfo = new PoiInfo();
            if (poiDetailInfoList == null || poiDetailInfoList.isEmpty()) {
                poiInfo.setLocation(selectedSuggestion.getPt());
            } else {
                PoiDetailInfo poiDetailInfo = poiDetailInfoList.get(0);
                poiInfo.setLocation(poiDetailInfo.getLocation());
                poiInfo.setAddress(poiDetailInfo.getAddress());
                poiInfo.setName(poiDetailInfo.getName());
            }
            intent.putExtra("poiInfo", poiInfo);
            setResult(resultCode, intent);
            finish();
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    /**
     * 语音识别  start
     */
    public void initEventManager() {
        // 初始化EventManager类并注册自定义输出事件
        eventManager = EventManagerFactory.create(this, "asr");
        // 注册自己的输出事件类
        eventManager.registerListener(this);
    }

    /**
     * Called for every speech event, not only results. params is parsed as JSON, and its
     * best_result text replaces the input; events whose params are not JSON or lack that key throw
     * and are dropped by the empty catch.
     */
    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        try {
            JSONObject jsonObject = new JSONObject(params);
            searchEt.setText(jsonObject.getString("best_result"));
            // Puts the cursor at the end so further typing appends; setText above has already
            // fired the text watcher and its suggestion request.
            searchEt.setSelection(searchEt.getText().length());
        } catch (Exception e) {
        }
    }

    /**
     * The back arrow closes the page. The clear icon acts only when there is text: it resets the
     * list and field and reopens the keyboard, and setText("") also runs the watcher's empty
     * branch.
     */
    @OnClick({R.id.left_image, R.id.search_iv})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_image:
                finish();
                break;
            case R.id.search_iv:
                if (searchEt.getText().toString().length() > 0) {
                    EmptyViewHelper.showMessage("", this, mRecycleView, 1);
                    mRecycleView.setVisibility(View.GONE);
                    searchEt.setText("");
                    mImageView.setVisibility(View.GONE);
                    InputUtils.focusInput(this, searchEt);
                }
                break;
        }
    }

    /**
     * Cancels any recognition in progress whenever the page leaves the foreground, so it does not
     * continue while hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (eventManager != null) {
            eventManager.send("asr.cancel", "{}", null, 0, 0); // 取消识别
        }
    }

    /**
     * Releases what the page started: the EventBus registration, the speech listener, both search
     * objects and the location client. Each search object and the client is checked for null
     * because it is created only on first use.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (eventManager != null) {
            eventManager.send("asr.cancel", "{}", null, 0, 0); // 取消识别
            eventManager.unregisterListener(this); //取消注册自己的输出事件类
        }
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    /**
     * Only events tagged 888 are handled, by closing the progress dialog; all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpEvent event) {
        if (event.getTag() == 888) {
            DialogHelper.dismissProgress(this);
        }
    }


    //请求权限结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to PermissionHelper, which made the request in onCreate.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onResult(this, requestCode, grantResults);
    }

    /**
     * Listener registered by startLocation. A null result, or one whose latitude equals
     * Double.MIN_VALUE, shows a toast and calls start again; any other result stores the city and
     * coordinates for searchSuggestions.
     */
    public class LocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null || Double.MIN_VALUE == bdLocation.getLatitude()) {
                ToastUtils.show(SearchAddressActivity.this, "定位失败");
                locationClient.start();
            } else {
                city = bdLocation.getCity();
                latitude = bdLocation.getLatitude();
                longitude = bdLocation.getLongitude();

            }
        }
    }

    /*******************************************百度地图定位*********************************************************************/

    public void startLocation() {
        // Every call stops the previous client, then creates and starts a new one in its place.
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = new LocationClient(getApplicationContext());
        // Each new client gets its own new listener; the options come from MapUtils.
        locationClient.registerLocationListener(new LocationListener());
        LocationClientOption option = MapUtils.createLocationOption();
        locationClient.setLocOption(option);
        locationClient.start();
    }
}
