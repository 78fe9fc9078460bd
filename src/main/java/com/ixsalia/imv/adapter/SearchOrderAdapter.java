/*
 * Binds search-result order rows with the same row layout and the same sender, receiver, address,
 * label and icon rules as the order list, but with a read-only status area. The time row is always
 * shown and the action row always hidden. No countdown or child click views are set up, so each
 * row only shows the order time, the amount and a status text.
 */
package com.ixsalia.imv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.OrderBean;

import java.util.List;

import unnamed.RequestFactory;
import unnamed.StringUtils;

public class SearchOrderAdapter extends BaseQuickAdapter<OrderBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public SearchOrderAdapter(List<OrderBean.DataBean> data) {
        super(R.layout.rc_order_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean bean) {
        TextView pickName = helper.getView(R.id.pick_name);
        // Order type "2" shows the send floor unless the send address is "附近购买", which hides the
        // line. Other types show the sender name and mobile.
        if (bean.getOrder_type().equals("2")) {
            if (!bean.getSend_address().equals("附近购买")) {
                pickName.setVisibility(View.VISIBLE);
                pickName.setText(bean.getSend_address_floor());
            } else {
                pickName.setVisibility(View.GONE);
            }
        } else {
            pickName.setVisibility(View.VISIBLE);
            pickName.setText(bean.getSend_name() + "  " + bean.getSend_mobile());
        }

        TextView receName = helper.getView(R.id.rece_name);
        String collectName = bean.getCollect_name();
        receName.setText(collectName + "  " + bean.getReci_mobile());

        // Null or empty addresses become an empty string, so a reused row does not keep old
        // address text.
        String sendAddress = "";
        String receAddress = "";
        if (StringUtils.isNotEmpty(bean.getSend_address())) {
            sendAddress = bean.getSend_address();
        }
        if (StringUtils.isNotEmpty(bean.getReci_address())) {
            receAddress = bean.getReci_address();
        }
        helper.setText(R.id.buy_address, sendAddress);
        helper.setText(R.id.receive_address, receAddress);

        TextView orderStatus = helper.getView(R.id.order_status);
        TextView totalMoneyTv = helper.getView(R.id.total_money_tv);

        RelativeLayout rl = helper.getView(R.id.time_rl);
        RelativeLayout gone_rl = helper.getView(R.id.gone_rl);
        TextView leixing = helper.getView(R.id.detail);
        ImageView orderTypeImage = helper.getView(R.id.image_logo);
        if (bean.getOrder_type().equals("1")) {
            leixing.setText("跑腿-帮送");
        } else if (bean.getOrder_type().equals("2")) {
            leixing.setText("跑腿-帮买");
        } else if (bean.getOrder_type().equals("3")) {
            leixing.setText("跑腿-帮取");
        } else if (bean.getOrder_type().equals("4")) {
            leixing.setText("商户");
        }
        // Reset to the default icon first, because a reused holder may still show another order's
        // icon.
        orderTypeImage.setImageResource(R.mipmap.order_person_image);
        if (StringUtils.isNotEmpty(bean.getSource())) {
            if (bean.getSource().equals("eleme")) {
                leixing.setText("第三方-饿了么");
                orderTypeImage.setImageResource(R.mipmap.e_le_me_logo);
                pickName.setVisibility(View.GONE);
            } else {
                orderTypeImage.setImageResource(R.mipmap.order_person_image);
            }
        }
        // Later checks overwrite earlier ones, so a vehicle of "3", "4" or "5" wins over both the
        // source and the order type for the label and icon.
        if (bean.getVehicle().equals("3")) {
            leixing.setText("货运-三轮车");
            orderTypeImage.setImageResource(R.mipmap.order_san_lun_che);
        } else if (bean.getVehicle().equals("4")) {
            leixing.setText("货运-面包车");
            orderTypeImage.setImageResource(R.mipmap.order_mian_bao_che);
        } else if (bean.getVehicle().equals("5")) {
            leixing.setText("货运-货车");
            orderTypeImage.setImageResource(R.mipmap.order_huo_che);
        }

        helper.setText(R.id.time_tv, RequestFactory.formatTime(bean.getOrder_time()));
        totalMoneyTv.setText("订单金额" + bean.getReal_amount() + "元");

        // Set on every bind, independent of status, so a reused holder always shows the time row
        // and hides the action row.
        gone_rl.setVisibility(View.GONE);
        rl.setVisibility(View.VISIBLE);

        // Unpaid orders get a status text only for status "9" or "0". Other unpaid statuses, and
        // pay_status values other than "0" and "1", set no text here.
        if (bean.getPay_status().equals("0")) {
            if (bean.getStatus().equals("9")) {//已取消
                orderStatus.setText("已取消");
            } else if (bean.getStatus().equals("0")) {//待支付
                orderStatus.setText("待支付");
            }
        } else if (bean.getPay_status().equals("1")) {
            // Paid orders take their text from StringUtils.getStatusText for the status code.
            orderStatus.setText(StringUtils.getStatusText(bean.getStatus()));
        }
    }
}
