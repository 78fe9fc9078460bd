/*
 * Shows a list of drawable resource ids as images. It marks one row as selected by comparing each
 * row's layout position with the "position" entry in the caller's extras map.
 */
package com.ixsalia.imv.adapter;

import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;

import java.util.List;
import java.util.Map;

public class CardAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {
    /**
     * The caller supplies this map, and the selected row is stored under "position". If it is null
     * or empty, bindCard leaves the row backgrounds unchanged.
     */
    Map<String,Integer> extras;

    public CardAdapter(List<Integer> data, Map<String,Integer> extras) {
        super(R.layout.item_recycle_demo,data);
        this.extras = extras;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Integer item) {
        bindCard(helper,item);

    }
    protected void bindCard(BaseViewHolder helper,Integer item){
        ImageView itemTvTitle = helper.getView(R.id.item_tv_title);
        LinearLayout llLayout = helper.getView(R.id.ll);
        // item is used directly as a drawable resource id.
        itemTvTitle.setImageResource(item);
        if (extras != null&& extras.size()!=0) {
            // Unboxing: if the map is non-empty but has no "position" key, get returns null and
            // this line throws NullPointerException.
            int selectedPosition =extras.get("position");
            // For example, with position 2 the third row gets the che_xing border and every other
            // row gets the null-colour background.
            if (selectedPosition == helper.getLayoutPosition()) {
                llLayout.setBackgroundResource(R.drawable.edittext__che_xing_shape);
            }else {
                llLayout.setBackgroundResource(R.drawable.background_null_color_shape);
            }
        }
    }

}
