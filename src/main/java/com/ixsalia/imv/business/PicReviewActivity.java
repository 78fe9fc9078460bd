package com.ixsalia.imv.business;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.utils.SimpleTextChangeListener;
import com.hl.utils.Utils;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityPicReviewBinding;

import java.util.ArrayList;

/**
 * A location picker screen: the user pans the map under a fixed center marker or types a keyword,
 * and the screen resolves a place name and coordinates for that spot. Confirming returns them to
 * the caller as a result.
 */
public class PicReviewActivity extends BaseActivity {

    private ActivityPicReviewBinding binding;
    /**
     * Created lazily on the first successful lookup, then reused and only given a new snippet
     * text.
     */
    private Marker mDefaultMarker;
    private AMap mMap;
    /**
     * mAdName is the place name returned on confirm; mCity comes from preferences and scopes
     * keyword searches.
     */
    private String mAdName, mCity;
    /**
     * Set to false just before a search result moves the camera, so the camera callbacks skip
     * reverse geocoding once and keep the search result's title.
     */
    private boolean mIsNeedGeo = true;
    /**
     * Stays null until a reverse geocode or search succeeds, so confirm does nothing before then.
     */
    private LatLng mLatLng;

    @Override
    public void getContentLayout() {
        binding = ActivityPicReviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        ViewGroup.LayoutParams layoutParams = binding.toolbar.getLayoutParams();
        // The toolbar is 45dp plus the status bar height, so its content sits below the status
        // bar.
        layoutParams.height = ConvertUtils.dp2px(45) +  Utils.getStatusBarHeight();
        binding.toolbar.setLayoutParams(layoutParams);

        mCity = SPUtils.getInstance().getString("city");

        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is returned until a lookup has produced coordinates.
                if (mLatLng == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("adName", mAdName);
                // Coordinates go back as strings, the same form in which this screen reads its own
                // input coordinates.
                intent.putExtra("lat", String.valueOf(mLatLng.latitude));
                intent.putExtra("lng", String.valueOf(mLatLng.longitude));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        binding.edtSearch.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every text change runs a search at the current camera target, so typing sends
                // one query per change. The clear button shows only while there is text.
                CameraPosition cameraPosition = mMap.getCameraPosition();
                getNearPoi(cameraPosition.target.latitude, cameraPosition.target.longitude);

                if (s.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.INVISIBLE);
                }
            }
        });

        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //键盘搜索键 点击动作
                if (actionId == EditorInfo.IME_ACTION_SEARCH ) {
                    // Returning false lets the editor keep its default handling after the keyboard
                    // is hidden and the search starts.
                    KeyboardUtils.hideSoftInput(PicReviewActivity.this);
                    CameraPosition cameraPosition = mMap.getCameraPosition();
                    getNearPoi(cameraPosition.target.latitude,cameraPosition.target.longitude);
                }
                return false;
            }
        });
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which runs a search with no keyword.
                // That search is limited to a 2000 m circle around the center.
                binding.edtSearch.setText("");
            }
        });

        initMap();
    }

    private void initMap() {

        // The map is taken from the fragment only once and kept for later calls.
        if (mMap == null) {
            SupportMapFragment mapFragment =
                    (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fm_map);
            mMap = mapFragment.getMap();
        }

        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

        // The zoom limits keep the zoom of 17 used by setMapCenter inside the allowed range.
        mMap.setMinZoomLevel(10);
        mMap.setMaxZoomLevel(20);

        // The map's center point is set to the horizontal middle, 170dp from the top. The default
        // marker is pinned to the same pixel, so it always marks the camera target.
        mMap.setPointToCenter(ScreenUtils.getScreenWidth()/2, ConvertUtils.dp2px(170));


        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_review));
        myLocationStyle.strokeColor(getResources().getColor(android.R.color.transparent));
        myLocationStyle.strokeWidth(0);
        myLocationStyle.radiusFillColor(getResources().getColor(android.R.color.transparent));
        myLocationStyle.anchor(0.5f, 1f);
        mMap.setMyLocationStyle(myLocationStyle);


        // The location style is set, but the user's own location layer stays hidden and off.
        myLocationStyle.showMyLocation(false);
        mMap.setMyLocationEnabled(false);


        mMap.addOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // When the map has loaded, it centers on the receive coordinates from the intent
                // extras and drops pick and receive markers. The extras are strings parsed as
                // doubles.
                if (getIntent() == null) return;

                double receiveLat = Double.parseDouble(getIntent().getStringExtra("receiveLat"));
                double receiveLng = Double.parseDouble(getIntent().getStringExtra("receiveLng"));

                setMapCenter(receiveLat, receiveLng);

                addMakers(new LatLng(Double.parseDouble(getIntent().getStringExtra("pickLat")),
                        Double.parseDouble(getIntent().getStringExtra("pickLng"))),
                        new LatLng(receiveLat,receiveLng));
            }
        });
        mMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // While the map moves, the center marker's info window is hidden and the marker
                // itself stays in place.
                if (mIsNeedGeo) {
                    addMarkerInScreenCenter(false, "");
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // When a user move ends, the new center is reverse geocoded and the marker
                // bounces. When the move came from a search result, the flag is reset instead, so
                // the next move geocodes again.
                if (mIsNeedGeo) {
                    getAddress(cameraPosition.target.latitude, cameraPosition.target.longitude);
                    startJumpAnimation();
                } else {
                    mIsNeedGeo = true;
                }
            }
        });
    }

    private void setMapCenter(double lat , double lng) {
        if (null == mMap) {
            return;
        }
        // The zoom is fixed at 17 for both the initial center and search results.
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 17f);
        mMap.moveCamera(update);
    }

    /**
     * With showWindow true, the marker is created or its snippet updated and the window shown.
     * With false, only an existing window is hidden.
     */
    private void addMarkerInScreenCenter(boolean showWindow, String name) {
        if (showWindow) {
            if (mDefaultMarker == null) {
                MarkerOptions markerOptions = new MarkerOptions().snippet(name).anchor(0.5f, 1f);
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_review));
                mDefaultMarker = mMap.addMarker(markerOptions);

                // The marker is pinned by screen pixels, not by coordinates, so panning the map
                // moves the ground under it.
                mDefaultMarker.setPositionByPixels(ScreenUtils.getScreenWidth()/2,
                        ConvertUtils.dp2px(170));

                // The custom adapter is installed once, together with the marker. It renders the
                // snippet set here.
                MyInfoWindowAdapter infoWindowAdapter = new MyInfoWindowAdapter(this);
                mMap.setInfoWindowAdapter(infoWindowAdapter);
            } else {
                mDefaultMarker.setSnippet(name);
            }

            mDefaultMarker.showInfoWindow();
        } else if (mDefaultMarker != null) {
            mDefaultMarker.hideInfoWindow();
        }
    }
    /**
     * 添加取货点、收货点标记
     */
    public void addMakers(LatLng pickPosition, LatLng receivePosition) {

        // Both markers are anchored at bottom center, so the icon tip sits on the coordinate.
        mMap.addMarker(new MarkerOptions().anchor(0.5f,1.0f)
                .position(pickPosition).icon(BitmapDescriptorFactory.fromResource
                        (R.mipmap.map_marker_pick)));
        mMap.addMarker(new MarkerOptions().anchor(0.5f,1.0f).position(receivePosition)
                .icon(BitmapDescriptorFactory.fromResource
                        (R.mipmap.map_marker_receive)));

    }
    //跳动的动画
    public void startJumpAnimation() {

        // No bounce happens before the first successful lookup has created the marker.
        if (mDefaultMarker != null ) {
            LatLng latLng = mDefaultMarker.getPosition();
            Point point =  mMap.getProjection().toScreenLocation(latLng);

            // The bounce target is the point 80dp above the marker on screen, converted back to
            // map coordinates for TranslateAnimation.
            point.y -= ConvertUtils.dp2px(80);
            LatLng target = mMap.getProjection()
                        .fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            // The curve rises and falls rather than ending at the target. Input 0 gives 0, input
            // 0.5 gives 0.5 (the peak, about 40dp up), input 0.75 gives about 0.067, and input 1
            // gives 0. The marker ends where it started.
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if(input <= 0.5) {
                        // At input 0.25 this gives 0.5 - 2*0.0625 = 0.375.
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f)*(1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(500);
            // The animation runs for 500 ms in total.
            mDefaultMarker.setAnimation(animation);
            mDefaultMarker.startAnimation();
        }
    }


    private void getAddress(final double lat, final double lng) {
        GeocodeSearch search = null;
        try {
            // If the search object cannot be created, the error is printed and no address lookup
            // happens.
            search = new GeocodeSearch(PicReviewActivity.this);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // Only a successful result with an address updates the name and coordinates. A
                // failure leaves the previous values and shows nothing.
                if (rCode == AMapException.CODE_AMAP_SUCCESS && result.getRegeocodeAddress() != null) {


                    // The province, city and district text is cut out of the formatted address,
                    // leaving the finer part. For example, "P C D Street 5" with P, C and D
                    // removed gives just the street part.
                    String address = result.getRegeocodeAddress().getFormatAddress()
                            .replace(result.getRegeocodeAddress().getProvince(),"")
                            .replace(result.getRegeocodeAddress().getCity(),"")
                            .replace(result.getRegeocodeAddress().getDistrict(),"");

                    mAdName = address;
                    // The coordinates saved are the requested center, not a point from the result.
                    mLatLng = new LatLng(lat, lng);

                    addMarkerInScreenCenter(true, address);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });

        // The lookup searches within 200 m of the center, using the map's own coordinate type.
        RegeocodeQuery mRegeocodeQuery= new RegeocodeQuery(new LatLonPoint(lat,lng),
                200,GeocodeSearch.AMAP);
        search.getFromLocationAsyn(mRegeocodeQuery);
    }


    private void getNearPoi(double lat , double lng ) {
        String keyWord = binding.edtSearch.getText().toString();
        // The keyword is searched in the saved city, with no category filter.
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "",mCity);
        query.setPageSize(20);
        query.setPageNum(1);
        query.setDistanceSort(false);
        query.setExtensions("all");
        // A latitude of 0 is treated as "no location", so no location is set on the query.
        if (lat != 0) {
            query.setLocation(new LatLonPoint(lat,lng));
        }

        PoiSearch poiSearch = null;
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }

        // A search with no keyword is limited to a 2000 m circle around the given point.
        if (TextUtils.isEmpty(keyWord)){
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat,lng),2000));
        }

        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // Results for any query other than this one are ignored. A null result still
                // enters and reaches the failure branch, because the inner check needs a non-null
                // result.
                if (poiResult == null || poiResult.getQuery().queryEquals(query)) {
                    if(rCode == AMapException.CODE_AMAP_SUCCESS && poiResult != null){
                        LogUtils.e(poiResult.toString());
                        ArrayList<PoiItem> poiItemList = poiResult.getPois();
                        if(poiItemList != null && poiItemList.size() > 0){
                            // Only the first result of the 20-item first page is used.
                            PoiItem poiItem = poiItemList.get(0);
                            mAdName = poiItem.getTitle();
                            mLatLng = new LatLng(poiItem.getLatLonPoint().getLatitude(),
                                    poiItem.getLatLonPoint().getLongitude());
                            // The flag is cleared before the camera moves, so the matching
                            // onCameraChangeFinish keeps this title instead of reverse geocoding
                            // over it.
                            mIsNeedGeo = false;
                            setMapCenter(poiItem.getLatLonPoint().getLatitude(),
                                    poiItem.getLatLonPoint().getLongitude());
                            addMarkerInScreenCenter(true,poiItem.getTitle());

                        }
                    }else {
                        // A failed search shows its message in the center marker's info window
                        // instead of a place name.
                        addMarkerInScreenCenter(true,"检索失败，请重试");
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
     * Supplies the whole info window for the center marker. The content is the marker's snippet.
     */
    private static class MyInfoWindowAdapter implements AMap.InfoWindowAdapter {

        private Context mContext;
        private View mView;

        public MyInfoWindowAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // A new view is inflated on each call and kept in mView so render can fill it.
            mView = LayoutInflater.from(mContext).inflate(R.layout.search_info_window, null);
            render(marker);
            return mView;
        }

        @Override
        public View getInfoContents(Marker marker) {
            // Returning null is fine because getInfoWindow already supplies the full window.
            return null;
        }

        /**
         * Does nothing until getInfoWindow has inflated a view.
         */
        public void render(Marker marker) {
            if (mView != null) {
                TextView tvContent = ((TextView) mView.findViewById(R.id.tv_content));
                tvContent.setText(marker.getSnippet());
            }
        }
    }

}
