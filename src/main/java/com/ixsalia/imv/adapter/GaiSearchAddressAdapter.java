/*
 * Shows Baidu map POI search results, one row each, with the place name and its address text.
 */
package com.ixsalia.imv.adapter;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;

import java.util.List;

public class GaiSearchAddressAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    public GaiSearchAddressAdapter(List list) {
        super(R.layout.search_address_item,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        //在Item中绑定View
        bindAddress(helper,item);
    }
    /** 绑定地址
     *   @param helper
     *   @param item
     */
    protected void bindAddress(BaseViewHolder helper, PoiInfo item) {
        helper.setText(R.id.name_tv,item.getName());
        // The address is read straight from PoiInfo's public field.
        helper.setText(R.id.address_tv,item.address);

    }
}
