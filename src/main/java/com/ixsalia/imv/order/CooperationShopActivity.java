/*
 * Lets the user pick an address, either a nearby cooperating shop from a list or a place from a
 * map search, and returns it to the caller as a DefaultAddressBean under "result" with RESULT_OK.
 * initData reads the admin id, lat, lng and resTypeId extras, wires the search box and the map
 * button, and calls getShop. getShop loads the shops into mData and the adapter. Text changes and
 * the keyboard search action filter mData locally by shop name. A list tap or a map result both
 * end in setResultAddress, which finishes the screen.
 */
package com.ixsalia.imv.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.base.weight.decoration.DividerItemDecoration;
import com.hl.utils.SimpleTextChangeListener;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.SearchAddressActivity;
import com.ixsalia.imv.address.bean.MapAddressBean;
import com.ixsalia.imv.databinding.ActivityCooperationShopBinding;
import com.ixsalia.imv.main.bean.DefaultAddressBean;
import com.ixsalia.imv.order.adapter.CooperationShopAdapter;
import com.ixsalia.imv.order.bean.CooperationShopBean;

import java.util.ArrayList;
import java.util.List;

public class CooperationShopActivity extends BaseActivity {

    private ActivityCooperationShopBinding binding;
    private CooperationShopAdapter mCooperationShopAdapter;
    private List<CooperationShopBean> mData;
    /**
     * Request code that onActivityResult uses to recognise the map search result.
     */
    private final int MAP_SEARCH_CODE = 301;
    private String mAdminId;
    private String mLat;
    private String mLng;
    private String mResTypeId;

    @Override
    public void getContentLayout() {
        binding = ActivityCooperationShopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        ViewGroup.LayoutParams layoutParams = binding.toolbar.getLayoutParams();
        // The toolbar is made 45dp taller than the status bar height, so its height covers the
        // status bar area plus 45dp of content.
        layoutParams.height = ConvertUtils.dp2px(45) + Utils.getStatusBarHeight();
        binding.toolbar.setLayoutParams(layoutParams);
        binding.ivBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored when Utils.isFastClick reports a repeat for this view id. The
                // same guard is on every click handler here.
                if (Utils.isFastClick(v.getId())) {
                    return;
                }
                finish();
            }
        });
        mAdminId = getIntent().getStringExtra("admin_id");
        mLat = getIntent().getStringExtra("lat");
        mLng = getIntent().getStringExtra("lng");
        mResTypeId = getIntent().getStringExtra("resTypeId");
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) {
                    return;
                }
                binding.edtSearch.setText("");
            }
        });
        binding.edtSearch.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text is searched trimmed. Empty text searches "", which every name
                // contains, so the full list comes back.
                if (s.length() > 0) {
                    searchData(s.toString().trim());
                } else {
                    searchData("");
                }
            }
        });
        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                        //隐藏软键盘
                        KeyboardUtils.hideSoftInput(CooperationShopActivity.this);
                        // The untrimmed text is passed here, but searchData trims both sides
                        // before comparing, so the result is still applied.
                        searchData(binding.edtSearch.getText().toString());
                }
                // Returning false leaves the default handling of the editor action in place.
                return false;
            }

        });
        binding.tvSelectMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("lat", mLat);
                bundle.putString("lng", mLng);
                // The "key" extra from the caller's intent is passed through to the map search
                // unchanged.
                bundle.putString("key", getIntent().getStringExtra("key"));
                ActivityUtils.startActivityForResult(bundle, CooperationShopActivity.this, SearchAddressActivity.class, MAP_SEARCH_CODE);
            }
        });

        DividerItemDecoration divider = new DividerItemDecoration(this, 1, R.drawable.shape_divider, 20, 20);
        divider.setLastLine(true);
        binding.rvShop.addItemDecoration(divider);
        mCooperationShopAdapter = new CooperationShopAdapter();
        // The empty view with its no-shops message appears whenever the adapter list is empty,
        // including after a search with no matches.
        mCooperationShopAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(this, "暂无商家", R.mipmap.empty_shop));
        binding.rvShop.setAdapter(mCooperationShopAdapter);
        mCooperationShopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                // The item is read from the adapter's current list, which may be a filtered
                // subset, so position maps to the filtered data.
                CooperationShopBean cooperationShopBean = mCooperationShopAdapter.getData().get(position);
                // Shop coordinates, name, detail, extra address and phone number are copied into
                // the address. The remaining fields are empty strings.
                DefaultAddressBean defaultAddressBean = new DefaultAddressBean("", cooperationShopBean.getShop_lat(), cooperationShopBean.getShop_lon(), cooperationShopBean.getShop_name(), cooperationShopBean.getShop_detail(), cooperationShopBean.getShop_moreaddress(), "", cooperationShopBean.getTel(), "", "");
                setResultAddress(defaultAddressBean);
            }
        });

        getShop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, for example when the map screen returns without a result, leaves this
        // screen open.
        if (data == null) {
            return;
        }
        if (requestCode == MAP_SEARCH_CODE) {
            // Only the request code and a non-null MapAddressBean decide whether an address is
            // returned. Its numeric lat and lng are converted to strings.
            MapAddressBean mapAddressBean = data.getParcelableExtra("result");
            if (mapAddressBean != null) {
                DefaultAddressBean defaultAddressBean = new DefaultAddressBean("", String.valueOf(mapAddressBean.getLat()), String.valueOf(mapAddressBean.getLng()), mapAddressBean.getAddressName(), mapAddressBean.getAddressDetail(), "", "", "", "", "");
                setResultAddress(defaultAddressBean);
            }

        }
    }

    /**
     * Shared exit path for both address sources: it sets RESULT_OK with the bean as "result", then
     * closes the screen.
     */
    private void setResultAddress(DefaultAddressBean defaultAddressBean) {
        Intent intent = new Intent();
        intent.putExtra("result", defaultAddressBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Filters the loaded shops by whether the name contains the keyword, which is case-sensitive.
     * Before getShop succeeds, mData is null and an empty list is produced.
     */
    private void searchData(String keyWord) {
        List<CooperationShopBean> searchData = new ArrayList<>();
        if (mData != null) {
            for (CooperationShopBean data : mData) {
                if (data.getShop_name().contains(keyWord)) {
                    searchData.add(data);
                }
            }
        }
        // The list is replaced only when the keyword still equals the current text, ignoring
        // surrounding spaces, so a stale keyword does not overwrite the list.
        if (TextUtils.equals(keyWord.trim(), binding.edtSearch.getText().toString().trim())){
            mCooperationShopAdapter.setList(searchData);
        }
    }

    /**
     * Requests shops within 9 km of the passed coordinates, filtered by res_type_id and admin_id.
     * The sign value lists every parameter name sent.
     */
    private void getShop() {
        OkGo.<BaseResponse<List<CooperationShopBean>>>post("https://api.shop-delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_SHOP_LIST, new boolean[0])
                .params("latitude", mLat, new boolean[0])
                .params("longitude", mLng, new boolean[0])
                .params("res_type_id", mResTypeId, new boolean[0])
                .params("admin_id", mAdminId, new boolean[0])
                .params("km", 9, new boolean[0])
                .params("sign", "method,latitude,longitude,res_type_id,admin_id,km", new boolean[0])
                .execute(new DialogCallback<BaseResponse<List<CooperationShopBean>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<CooperationShopBean>>> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            // mData keeps the full result for later local filtering, and the
                            // adapter gets the whole list regardless of any text already in the
                            // search box.
                            mData = response.body().getData();
                            mCooperationShopAdapter.setList(response.body().getData());
                        }
                    }
                });
    }
}
