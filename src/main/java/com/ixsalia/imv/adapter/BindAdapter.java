/*
 * Shows BindBean rows that let the user unbind a store and switch its display on or off. The
 * editable flag decides whether the two radio buttons are enabled, and the item's display_switch
 * decides which one is checked. Clicks on the listed child views go to the adapter's child-click
 * listener.
 */
package com.ixsalia.imv.adapter;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.BindBean;

import java.util.List;

import unnamed.StringUtils;

public class BindAdapter extends BaseQuickAdapter<BindBean, BaseViewHolder> {
    /**
     * Read at bind time: true disables both radios; false (the default) enables them and
     * pre-checks on.
     */
    boolean editable = false;

    public BindAdapter( List<BindBean> data) {
        super(R.layout.company_order_bind_user,data);
        // Taps on these four views reach the item-child click listener, where the screen handles
        // them.
        addChildClickViewIds(R.id.bind_ll, R.id.bind_tv, R.id.on_radio, R.id.off_radio);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindBean item) {
        bindItem(helper,item);
    }

    protected void bindItem(BaseViewHolder helper, BindBean item){
        TextView bindTv = helper.getView(R.id.bind_tv);
        RadioButton onRadio = helper.getView(R.id.on_radio);
        RadioButton offText = helper.getView(R.id.off_radio);
        if (editable) {
            onRadio.setEnabled(false);
            offText.setEnabled(false);
        }else {
            onRadio.setEnabled(true);
            offText.setEnabled(true);
            // This pre-check applies only when the row is enabled, and display_switch below
            // overrides it when present.
            onRadio.setChecked(true);
        }

        // If display_switch passes isNotEmpty, "1" checks on and unchecks off, and any other value
        // does the reverse; otherwise the radios keep the states set above.
        if (StringUtils.isNotEmpty(item.getDisplay_switch())) {
            if (item.getDisplay_switch().equals("1")) {
                onRadio.setChecked(true);
                offText.setChecked(false);
            }else {
                onRadio.setChecked(false);
                offText.setChecked(true);
            }
        }
        // Every row gets the same label; only the background below changes with the binding state.
        bindTv.setText("解除绑定");
        if (StringUtils.isNotEmpty(item.getShop_name())) {
            //这里是已经绑定了 显示门店的名称
            helper.setText(R.id.rule,item.getShop_name());
            bindTv.setBackgroundResource(R.drawable.login_button_black_color_shape);
        }else {
            //这里是还没绑定
            helper.setText(R.id.rule, "");
            bindTv.setBackgroundResource(R.drawable.code_button_shape);
        }
        if (StringUtils.isNotEmpty(item.getSource())) {
            ImageView type = helper.getView(R.id.type);
            // Only source "eleme" sets the type image; other sources leave whatever image the
            // recycled row already shows.
            if (item.getSource().equals("eleme")) {
                type.setImageResource(R.mipmap.e_le_me_logo);
            }
        }
    }

    /**
     * Rows already on screen keep their old radio state until they are bound again.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }



}
