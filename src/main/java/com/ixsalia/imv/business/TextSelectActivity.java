/*
 * Shows a picture next to its recognised words laid out as chips in a sliding flexbox, and lets
 * the user mark words under four tabs: name, contact, address and detailed address. The slide
 * listener and the tab listener share `type`: each selection the layout reports is saved into the
 * list for the current tab, and switching tabs paints the saved flags back onto the chips.
 * Confirming needs a non-empty address selection, which is sent as an AMap POI search scoped to
 * `mCity`. The first hit's coordinates and all four selections are then passed to
 * AddressMapInsureActivity.
 */
package com.ixsalia.imv.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.startup.AppInitializer;

import cn.vove7.slide_picker.view.SlideFlexboxLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.hl.base.activity.BaseActivity;
import com.hl.map.LocationHelper;
import com.hl.map.MapInitializer;
import com.hl.utils.Utils;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.bean.MapAddressBean;
import com.ixsalia.imv.databinding.DialogSelectTextBinding;
import com.ixsalia.imv.mine.AddressMapInsureActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class TextSelectActivity extends BaseActivity {

    private DialogSelectTextBinding binding;
    /**
     * Text of the active tab; it starts at the name key, so selections reported before any tab
     * event are saved as name selections.
     */
    private String type = "姓名";
    /**
     * One flag per child of sflParent, in child order, separator chips included; each stays null
     * until the layout reports a change while its tab is active.
     */
    private List<Boolean> nameSelect, contactSelect, addressSelect, fullAddressSelect;
    /**
     * City that scopes the POI search; it stays null while no city is stored and no location fix
     * has arrived.
     */
    private String mCity;

    @Override
    public void getContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_select_text);
        binding.setView(this);
    }

    @Override
    public void initData() {
        binding.ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });
        binding.llParent.setPadding(0, Utils.getStatusBarHeight(), 0, 0);
        final Bundle bundle = getIntent().getExtras();
        // Each inner list becomes a run of word chips followed by one separator chip; for example
        // [["a","b"],["c"]] gives the children a, b, separator, c, separator, so every selection
        // list has 5 flags.
        final List<List<String>> retValues = (List<List<String>>) bundle.getSerializable("retValue");
        final String imagePath = bundle.getString("imagePath");
        Glide.with(this).load(imagePath).into(binding.ivImage);
        SlideFlexboxLayout sflParent = binding.sflParent;
        Iterator iterator = retValues.iterator();
        while (iterator.hasNext()) {
            for (String item : (List<String>) iterator.next()) {
                TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_words, sflParent, false);
                sflParent.addView(textView);
                textView.setText(item);
            }
            // The separator is a real child, so it takes up an index in every selection list and
            // in getSelect.
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_span, sflParent, false);
            textView.setEnabled(false);
            sflParent.addView(textView);
        }

        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Only the address selection is required here; name, contact and detailed address
                // may be empty and are passed on as "".
                String data = getSelect(addressSelect);
                if (data.isEmpty()) {
                    ToastUtils.showShort("请选择地址");
                    return;
                }
                searchData(data);
            }
        });
        binding.sflParent.setListener(new SlideFlexboxLayout.OnStatusChangeListener() {
            @Override
            public void changeStatus(final Boolean[] status) {
                // The flags go to whichever tab is active when the layout reports, so `type` must
                // be updated before the user starts selecting on a new tab.
                switch (type) {
                    case "姓名":
                        nameSelect = Arrays.asList(status);
                        break;
                    case "联系方式":
                        contactSelect = Arrays.asList(status);
                        break;
                    case "地址":
                        addressSelect = Arrays.asList(status);
                        break;
                    case "详细地址":
                        fullAddressSelect = Arrays.asList(status);
                        break;
                }
            }
        });

        binding.tlType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab text must exactly equal one of the four keys; any other text leaves
                // `choose` null and clears every chip.
                type = tab.getText().toString();
                SlideFlexboxLayout sflParent = binding.sflParent;
                // Returns to the top so the restored selection is shown from the first chip.
                binding.scrolView.scrollTo(0, 0);
                List<Boolean> choose = null;
                switch (type) {
                    case "姓名":
                        choose = nameSelect;
                        break;
                    case "联系方式":
                        choose = contactSelect;
                        break;
                    case "地址":
                        choose = addressSelect;
                        break;
                    case "详细地址":
                        choose = fullAddressSelect;
                        break;
                }
                // `choose.get(i)` relies on the saved list having one flag for each current child.
                for (int i = 0; i < sflParent.getChildCount(); i++) {
                    if (choose == null) {
                        sflParent.getChildAt(i).setSelected(false);
                    } else {
                        sflParent.getChildAt(i).setSelected(choose.get(i));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // A search can still run with a null city if the user confirms before the location fix
        // below arrives.
        mCity = SPUtils.getInstance().getString("city", null);
        if (mCity == null) {
            initLocation();
        }
    }

    private void searchData(String data) {
        // The keyword is the concatenated address words, restricted to the fixed list of POI type
        // codes and scoped to `mCity`.
        PoiSearch.Query query = new PoiSearch.Query(data,
                "010000|020000|030000|040000|050000|060000|070000|080000|090000|100000|110000|120000|130000|140000|" +
                        "150100|150200|150400|150900|160100|160500|160600|190403|991400", mCity);
        // One page of up to 60 results is requested, but only the first result is used.
        query.setPageSize(60);
        query.setPageNum(1);
        query.setDistanceSort(false);
        query.setExtensions("all");
        // Coordinates are stored as strings by initLocation; the default "0" parses to 0.0, and
        // only latitude is checked before the location bias is added.
        double lat = Double.parseDouble(SPUtils.getInstance().getString("lat", "0"));
        double lng = Double.parseDouble(SPUtils.getInstance().getString("lng", "0"));
        if (lat != 0) {
            query.setLocation(new LatLonPoint(lat, lng));
        }

        PoiSearch poiSearch = null;
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
            ToastUtils.showShort("搜索失败，请重试");
        }
        // If the search cannot be created, a message is shown and the tap goes no further.
        if (poiSearch == null) {
            return;
        }

        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(final PoiResult poiResult, final int i) {
                // Results for a different query or with a non-success code are ignored without any
                // message.
                if (poiResult != null && poiResult.getQuery().queryEquals(query) && i == AMapException.CODE_AMAP_SUCCESS) {
                    ArrayList<PoiItem> pois = poiResult.getPois();
                    if (pois != null && !pois.isEmpty()) {
                        PoiItem poiItem = pois.get(0);
                        // A top result without coordinates, or with latitude 0, ends the flow
                        // silently and leaves this screen open.
                        if (poiItem.getLatLonPoint() == null || poiItem.getLatLonPoint().getLatitude() == 0) {
                            return;
                        }

                        // The address text joins province, city, district and snippet with no
                        // separators between them.
                        MapAddressBean addressBean = new MapAddressBean(poiItem.getLatLonPoint().getLatitude(),
                                poiItem.getLatLonPoint().getLongitude(), poiItem.getTitle(),
                                poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                        // Tabs the user never touched give "" because getSelect returns empty for
                        // a null list.
                        String fullAddress = getSelect(fullAddressSelect);
                        String name = getSelect(nameSelect);
                        String contact = getSelect(contactSelect);
                        Bundle bundle = new Bundle();
                        bundle.putString("name", name);
                        bundle.putString("contact", contact);
                        bundle.putParcelable("location", addressBean);
                        bundle.putString("fullAddress", fullAddress);
                        bundle.putString("city", mCity);
                        bundle.putInt("type", 1);
                        ActivityUtils.startActivity(bundle, AddressMapInsureActivity.class);
                        // Finishing after the launch keeps Back from returning to this picker.
                        finish();
                    } else {
                        ToastUtils.showShort("请选择正确的地址");
                    }

                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        // Runs asynchronously; the outcome only reaches the listener set above.
        poiSearch.searchPOIAsyn();
    }

    /**
     * Builds a string from the text of each child whose flag is true, in child order and with no
     * separator; for example children "Main", "St", separator with flags [true, true, false] give
     * "MainSt", and a null list gives "".
     */
    private String getSelect(List<Boolean> select) {
        if (select == null) return "";
        int childCount = binding.sflParent.getChildCount();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < childCount; i++) {
            // Indexes by the current child count, so the list must have at least as many flags as
            // there are children.
            Boolean isSelect = select.get(i);

            TextView textView = (TextView) binding.sflParent.getChildAt(i);
            if (isSelect) {
                result.append(textView.getText().toString());
            }
        }
        return result.toString();
    }

    /**
     * Gets the LocationHelper through AndroidX App Startup, then saves the first successful fix's
     * city and coordinates to preferences and `mCity`, so this search and later ones use them.
     */
    private void initLocation() {
        LocationHelper locationHelper = AppInitializer.getInstance(com.blankj.utilcode.util.Utils.getApp())
                .initializeComponent(MapInitializer.class);
        locationHelper.setMapLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(final AMapLocation amapLocation) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        double lat = amapLocation.getLatitude();
                        double lng = amapLocation.getLongitude();

                        // Latitude and longitude are saved as strings because searchData reads and
                        // parses them back as strings.
                        SPUtils.getInstance().put("city",  amapLocation.getCity());
                        SPUtils.getInstance().put("lat",  String.valueOf(lat));
                        SPUtils.getInstance().put("lng",  String.valueOf(lng));
                        mCity = amapLocation.getCity();
                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                        LogUtils.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        });
        // The listener is set before starting, so the first fix is not missed.
        locationHelper.start();
    }
}
