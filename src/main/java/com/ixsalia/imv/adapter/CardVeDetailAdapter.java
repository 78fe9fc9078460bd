/*
 * Shows VehicleBean rows with a large image, a small type icon and a name. One row gets a
 * highlighted background, chosen by comparing the row's layout position with the "position" entry
 * in the caller's extras map. The map is read at every bind, so changing it only has an effect
 * after the caller rebinds the rows.
 */
package com.ixsalia.imv.adapter;

import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.VehicleBean;

import java.util.List;
import java.util.Map;

public class CardVeDetailAdapter extends BaseQuickAdapter<VehicleBean, BaseViewHolder> {
    /**
     * The selected index is stored under the key "position"; if the map is null or empty, the row
     * backgrounds are left as they are.
     */
    Map<String,Integer> extras;

    public CardVeDetailAdapter( List<VehicleBean> data, Map<String,Integer> extras) {
        super(R.layout.item_recycle_ve_datail,data);
        this.extras = extras;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VehicleBean item) {
        bindVehicle(helper,item);
    }

    protected void bindVehicle(BaseViewHolder helper,VehicleBean item){
        ImageView itemTvTitle = helper.getView(R.id.item_tv_title);
        ImageView typeImage = helper.getView(R.id.type_image);
        LinearLayout llLayout = helper.getView(R.id.ll);
        TextView type = helper.getView(R.id.type);
        // Both getBig_image and getImage are passed as drawable resource ids.
        itemTvTitle.setImageResource(item.getBig_image());
        type.setText(item.getName());
        typeImage.setImageResource(item.getImage());
        if (extras != null&& extras.size()!=0) {
            // Unboxing: if the map has entries but no "position" key, this line throws
            // NullPointerException.
            int selectedPosition =extras.get("position");
            // For example, with position 0 only the first row gets the app-colour shape, and all
            // other rows get the plain detail shape.
            if (selectedPosition == helper.getLayoutPosition()) {
                llLayout.setBackgroundResource(R.drawable.huo_yun_detail_shape_app_color);
            }else {
                llLayout.setBackgroundResource(R.drawable.huo_yun_detail_shape);
            }
        }
    }

}
