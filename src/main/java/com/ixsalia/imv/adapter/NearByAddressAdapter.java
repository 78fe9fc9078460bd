/*
 * Lists Baidu map POIs near a location. Each row reads the name, the distance in metres and the
 * address from PoiInfo's public fields.
 */
package com.ixsalia.imv.adapter;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;

import java.util.List;

public class NearByAddressAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    public NearByAddressAdapter(List list) {
        super(R.layout.rc_nearby_address_item,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        //在Item中绑定View
        bindNearbyAddress(helper,item);
    }
    /** 绑定nearbyAddress
     *   @param helper
     *   @param item
     */
    protected void bindNearbyAddress(BaseViewHolder helper, PoiInfo item) {
        helper.setText(R.id.name_tv,item.name);
        // The distance number gets "m" added, so 250 shows as "250m".
        helper.setText(R.id.distance_tv,item.distance+"m");
        helper.setText(R.id.address_tv,item.address);
    }
}
