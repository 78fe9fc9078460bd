/*
 * Binds goods type chips. The caller shares the selectionState map and keeps the selected row's
 * layout position under "position". The row at that position gets a dark background and white
 * text, and every other row gets a plain background and the common text color. The caller changes
 * the map and refreshes the list to move the highlight.
 */
package com.ixsalia.imv.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.HelpMeBuyTopBean;

import java.util.List;
import java.util.Map;

public class GoodTypeAdapters extends BaseQuickAdapter<HelpMeBuyTopBean, BaseViewHolder> {
    Map<String,Integer> selectionState;

    public GoodTypeAdapters(List<HelpMeBuyTopBean> list,Map<String,Integer> selectionState) {
        super(R.layout.goods_type_items,list);
        this.selectionState=selectionState;
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpMeBuyTopBean item) {
        //在Item中绑定View
        bindGoodType(helper,item);
    }
    /** 绑定GoodType
     *   @param helper
     *   @param item
     */
    protected void bindGoodType(BaseViewHolder helper, HelpMeBuyTopBean item) {
        helper.setText(R.id.name_tv,item.getType_name());
        LinearLayout ll=helper.getView(R.id.ll);
        TextView nameTv=helper.getView(R.id.name_tv);

        // A null or empty map skips styling, so rows keep whatever look their recycled views had.
        if (null!= selectionState&&selectionState.size()!=0){
            // The Integer from the map unboxes for ==, so the comparison is numeric. A non-empty
            // map without "position" throws during unboxing. For example, {"position": 2}
            // highlights only the third row.
            if (selectionState.get("position")==helper.getLayoutPosition()){
                ll.setBackgroundResource(R.drawable.textview_black_little_shape);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
            }else {
                ll.setBackgroundResource(R.drawable.background_null_color_shape);
                nameTv.setTextColor(getContext().getResources().getColor(R.color.common_color));
            }
        }


    }
}
