/*
 * Binds order summaries into list rows of three layouts, picked per item by a delegate from its
 * status, en-route count and order type. The constructor installs that delegate and maps each type
 * constant to a layout; convert then fills the row for the type the holder was created with. Each
 * branch trims the order time and fills the texts; the normal and package rows also load a source
 * icon. Each branch then shows or hides the pay, repeat, cancel and add-fee buttons by status
 * code, and because rows are recycled, every status branch sets the visibility of all four buttons
 * so nothing from a previously bound order stays visible.
 */
package com.ixsalia.imv.order.mine;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.order.bean.MineOrderBean;

import java.util.List;

public class OrderAdapter extends BaseDelegateMultiAdapter<MineOrderBean.DataBean, BaseViewHolder> {

    /**
     * Item type keys: the values getItemType returns must match the keys registered with
     * addItemType below, or a row would have no layout to inflate.
     */
    private final int NORMAL = 1;
    private final int PACKAGE = 2;
    private final int BANG_BAN = 3;

    public OrderAdapter() {
        super();
        setMultiTypeDelegate(new BaseMultiTypeDelegate<MineOrderBean.DataBean>() {
            @Override
            public int getItemType(List<? extends MineOrderBean.DataBean> data, int position) {
                // The delegate reads only the bean at the given position of the adapter's data
                // list.
                MineOrderBean.DataBean mineOrderBean = data.get(position);

                // The order of the tests matters: a status-0 order with a positive en-route count
                // becomes a package row even when its order type is 5 or 6, e.g. status 0, count
                // 2, type 5 gives PACKAGE, while status 1, type 5 gives BANG_BAN.
                if (mineOrderBean.getStatus() == 0 && mineOrderBean.getOntheway_count() > 0) {
                    return PACKAGE;
                } else if (mineOrderBean.getOrder_type() == 5 || mineOrderBean.getOrder_type() == 6) {
                    return BANG_BAN;
                }
                return NORMAL;
            }
        });
        // Runs after setMultiTypeDelegate because it reads back the delegate just installed and
        // adds the layout for each type key to it.
        getMultiTypeDelegate()
                .addItemType(NORMAL, R.layout.item_order_normal)
                .addItemType(PACKAGE, R.layout.item_order_package)
                .addItemType(BANG_BAN, R.layout.item_order_bang_ban);
    }

    /**
     * Dispatches on the holder's view type rather than recomputing it from the bean, so the branch
     * taken always matches the layout the holder was inflated with.
     */
    @Override
    protected void convert(BaseViewHolder holder, MineOrderBean.DataBean bean) {
        String orderTime;
        String orderTimeReal;

        if (holder.getItemViewType() == NORMAL) {
            orderTime = bean.getOrder_time();
            orderTimeReal = orderTime;
            // Drops the last three characters of a non-empty time, e.g. "12:30:45" becomes
            // "12:30"; a non-empty value shorter than three characters would make substring throw.
            if (!TextUtils.isEmpty(orderTime)) {
                orderTimeReal = orderTime.substring(0, orderTime.length() - 3);
            }
            // Photo orders (is_photo_order == 1) replace the receive address with a fixed note and
            // show the picture marker. The package tag reads "#" plus the en-route count, e.g.
            // "#3", and shows only when that count is positive. setVisible(false) leaves a view
            // invisible but still taking space, while setGone(true) removes it from the layout.
            holder.setText(R.id.tv_order_type, bean.getSource_name())
                    .setText(R.id.tv_address_name_pick, bean.getSend_address())
                    .setText(R.id.tv_address_name_receive, bean.getIs_photo_order() == 1 ? "根据图片信息送达" : bean.getReci_address())
                    .setVisible(R.id.iv_pic_order, bean.getIs_photo_order() == 1)
                    .setText(R.id.tv_order_time, orderTimeReal)
                    .setVisible(R.id.tv_order_time_countdown, false)
                    .setText(R.id.tv_package_no, String.format("#%d", bean.getOntheway_count()))
                    .setVisible(R.id.tv_package_no, bean.getOntheway_count() > 0)
                    .setGone(R.id.iv_source, false);
            ImageView imageView = holder.getView(R.id.iv_source);
            Glide.with(getContext()).load(bean.getSource_icon()).into(imageView);
            switch (bean.getStatus()) {
                // Status 0 swaps the time text for a prefix label and runs a countdown; only pay
                // and cancel are offered.
                case 0://待支付
                    holder.setText(R.id.tv_order_status, "待支付")
                            .setText(R.id.tv_order_time, "剩余")
                            .setVisible(R.id.tv_order_time_countdown, true)
                            .setGone(R.id.tv_pay, false)
                            .setGone(R.id.tv_one_more, true)
                            .setGone(R.id.tv_cancel_order, false)
                            .setGone(R.id.tv_add_fee, true);
                    // Surplus time is scaled by 1000 into the milliseconds CountdownView.start
                    // expects, so 90 starts a 1:30 countdown; without a positive remaining time
                    // the time label is cleared and the countdown hidden.
                    if (bean.getSurplus_time() > 0) {
                        CountdownView countdownView = holder.getView(R.id.tv_order_time_countdown);
                        long time = bean.getSurplus_time() * 1000;
                        if (time > 0) {
                            countdownView.start(time);
                            holder.setVisible(R.id.tv_order_time_countdown, true);
                        } else {
                            holder.setText(R.id.tv_order_time, "")
                                    .setVisible(R.id.tv_order_time_countdown, false);
                        }
                    } else {
                        holder.setText(R.id.tv_order_time, "")
                                .setVisible(R.id.tv_order_time_countdown, false);
                    }
                    break;
                case 1://待接单
                    // The add-fee text is set here because status 2 can give the same view a
                    // different label on a recycled row.
                    holder.setText(R.id.tv_order_status, "待接单")
                            .setText(R.id.tv_add_fee, "加小费")
                            .setGone(R.id.tv_pay, true)
                            .setGone(R.id.tv_one_more, true)
                            .setGone(R.id.tv_cancel_order, false)
                    .setGone(R.id.tv_add_fee, false);
                    break;
                case 2://待取货
                    holder.setText(R.id.tv_order_status, "待取货")
                            .setGone(R.id.tv_cancel_order, TextUtils.isEmpty(bean.getCancel_confirm()))
                    .setGone(R.id.tv_pay, true)
                            .setGone(R.id.tv_one_more, true);
                    // Only when order_tostore_confirm equals "1" does the add-fee view serve as a
                    // label, shown while diningout_time is empty and hidden once it is set;
                    // otherwise it is hidden.
                    if (!TextUtils.isEmpty(bean.getOrder_tostore_confirm()) && TextUtils.equals(bean.getOrder_tostore_confirm(), "1")) {
                        holder.setGone(R.id.tv_add_fee, !TextUtils.isEmpty(bean.getDiningout_time()))
                                .setText(R.id.tv_add_fee, "已出餐");
                    } else {
                        holder.setGone(R.id.tv_add_fee, true);
                    }
                    break;
                case 6://配送中
                    holder.setText(R.id.tv_order_status, "配送中")
                            .setGone(R.id.tv_cancel_order, TextUtils.isEmpty(bean.getCancel_confirm()))
                            .setGone(R.id.tv_pay, true)
                            .setGone(R.id.tv_one_more, true)
                            .setGone(R.id.tv_add_fee, true);
                    break;
                case 7://已完成
                    holder.setText(R.id.tv_order_status, "已完成")
                            .setGone(R.id.tv_one_more, bean.getIs_photo_order() == 1)
                            .setGone(R.id.tv_pay, true)
                            .setGone(R.id.tv_cancel_order, true)
                            .setGone(R.id.tv_add_fee, true);
                    break;
                case 9://已取消
                    holder.setText(R.id.tv_order_status, "已取消")
                            .setGone(R.id.tv_one_more, bean.getIs_photo_order() == 1)
                            .setGone(R.id.tv_pay, true)
                            .setGone(R.id.tv_cancel_order, true)
                            .setGone(R.id.tv_add_fee, true);
                    break;
                default:
                    holder.setText(R.id.tv_order_status, "")
                            .setGone(R.id.tv_pay, true)
                            .setGone(R.id.tv_one_more, true)
                            .setGone(R.id.tv_cancel_order, true)
                            .setGone(R.id.tv_add_fee, true);
                    break;
            }
        } else if (holder.getItemViewType() == BANG_BAN) {
            orderTime = bean.getOrder_time();
            orderTimeReal = orderTime;
            if (!TextUtils.isEmpty(orderTime)) {
                orderTimeReal = orderTime.substring(0, orderTime.length() - 3);
            }
            // This layout puts the receive address in the pick-address view and shows the remark
            // under a fixed caption; no source icon is loaded for these rows.
            holder.setText(R.id.tv_order_type, bean.getSource_name())
                    .setText(R.id.tv_address_name_pick, bean.getReci_address())
                    .setText(R.id.tv_order_time, orderTimeReal)
                    .setVisible(R.id.tv_order_time_countdown, false)
                    .setText(R.id.tv_mark_tip, "服务说明")
                    .setText(R.id.tv_mark, bean.getRemark());
            switch (bean.getStatus()) {
                case 0://待支付
                    holder.setText(R.id.tv_order_status, "待支付")
                            .setText(R.id.tv_order_time, "剩余")
                            .setVisible(R.id.tv_order_time_countdown, true)
                            .setGone(R.id.tv_pay, false)
                            .setGone(R.id.tv_one_more, true)
                            .setGone(R.id.tv_cancel_order, false)
                            .setGone(R.id.tv_add_fee, true);
                    if (bean.getSurplus_time() > 0) {
                        CountdownView countdownView = holder.getView(R.id.tv_order_time_countdown);
                        long time = bean.getSurplus_time() * 1000;
                        if (time > 0) {
                            countdownView.start(time);
                            holder.setVisible(R.id.tv_order_time_countdown, true);
                        } else {
                            holder.setText(R.id.tv_order_time, "")
                                    .setVisible(R.id.tv_order_time_countdown, false);
                        }
                    } else {
                        holder.setText(R.id.tv_order_time, "")
                                .setVisible(R.id.tv_order_time_countdown, false);
                    }
                    break;
                case 1://待接单
                    holder.setText(R.id.tv_order_status, "待接单")
                            .setGone(R.id.tv_pay, true)
                            .setGone(R.id.tv_one_more, true)
                            .setGone(R.id.tv_cancel_order, false)
                            .setGone(R.id.tv_add_fee, false);
                    break;
                case 6://帮办中 / 排队中
                    // Status 6 is labelled by order type, type 5 getting one text and any other
                    // type the second; cancel is hidden once delivered_time is set.
                    holder.setText(R.id.tv_order_status, bean.getOrder_type() == 5 ? "帮办中" : "排队中")
                            .setGone(R.id.tv_cancel_order, !TextUtils.isEmpty(bean.getDelivered_time()))
                            .setGone(R.id.tv_pay, true)
                            .setGone(R.id.tv_one_more, true)
                            .setGone(R.id.tv_add_fee, true);
                    break;
                case 7://已完成
                    // Unlike normal rows, completed and cancelled rows of this type always offer
                    // the repeat-order button, photo order or not.
                    holder.setText(R.id.tv_order_status, "已完成")
                            .setGone(R.id.tv_one_more, false)
                            .setGone(R.id.tv_pay, true)
                            .setGone(R.id.tv_cancel_order, true)
                            .setGone(R.id.tv_add_fee, true);
                    break;
                case 9://已取消
                    holder.setText(R.id.tv_order_status, "已取消")
                            .setGone(R.id.tv_one_more, false)
                            .setGone(R.id.tv_pay, true)
                            .setGone(R.id.tv_cancel_order, true)
                            .setGone(R.id.tv_add_fee, true);
                    break;
                default:
                    holder.setText(R.id.tv_order_status, "")
                            .setGone(R.id.tv_pay, true)
                            .setGone(R.id.tv_one_more, true)
                            .setGone(R.id.tv_cancel_order, true)
                            .setGone(R.id.tv_add_fee, true);
                    break;
            }
        } else {
            orderTime = bean.getOrder_time();
            orderTimeReal = orderTime;
            if (!TextUtils.isEmpty(orderTime)) {
                orderTimeReal = orderTime.substring(0, orderTime.length() - 3);
            }
            // Package rows show a fixed source label instead of the source name, and carry the
            // same trimmed time, package number and icon as normal rows.
            holder.setText(R.id.tv_order_type, "商户")
                    .setText(R.id.tv_address_name_pick, bean.getSend_address())
                    .setText(R.id.tv_address_name_receive, bean.getReci_address())
                    .setText(R.id.tv_order_time, orderTimeReal)
                    .setVisible(R.id.tv_order_time_countdown, false)
                    .setText(R.id.tv_package_no, String.format("#%d", bean.getOntheway_count()))
                    .setVisible(R.id.tv_package_no, bean.getOntheway_count() > 0)
                    .setGone(R.id.iv_source, false);
            ImageView imageView = holder.getView(R.id.iv_source);
            Glide.with(getContext()).load(bean.getSource_icon()).into(imageView);
            // Only status 0 gets actions here; any other status blanks the status text and hides
            // all four buttons.
            if (bean.getStatus() == 0) {
                holder.setText(R.id.tv_order_status, "待支付")
                        .setText(R.id.tv_order_time, "剩余")
                        .setVisible(R.id.tv_order_time_countdown, true)
                        .setGone(R.id.tv_pay, false)
                        .setGone(R.id.tv_one_more, true)
                        .setGone(R.id.tv_cancel_order, false)
                        .setGone(R.id.tv_add_fee, true);
                if (bean.getSurplus_time() > 0) {
                    CountdownView countdownView = holder.getView(R.id.tv_order_time_countdown);
                    long time = bean.getSurplus_time() * 1000;
                    if (time > 0) {
                        countdownView.start(time);
                        holder.setVisible(R.id.tv_order_time_countdown, true);
                    } else {
                        holder.setText(R.id.tv_order_time, "")
                                .setVisible(R.id.tv_order_time_countdown, false);
                    }
                } else {
                    holder.setText(R.id.tv_order_time, "")
                            .setVisible(R.id.tv_order_time_countdown, false);
                }
            } else {
                holder.setText(R.id.tv_order_status, "")
                        .setGone(R.id.tv_pay, true)
                        .setGone(R.id.tv_one_more, true)
                        .setGone(R.id.tv_cancel_order, true)
                        .setGone(R.id.tv_add_fee, true);
            }
            // one row per receive address of the bundled orders
            if (bean.getOntheway_list() != null && bean.getOntheway_list().size() > 0) {
                LinearLayout linearLayout = holder.getView(R.id.ll_address_receive);
                // Clears rows left by the order this recycled holder showed before; without this,
                // address rows would pile up on every bind.
                linearLayout.removeAllViews();
                for (int i = 0; i < bean.getOntheway_list().size(); i++) {
                    MineOrderBean.DataBean onTheWayBean = bean.getOntheway_list().get(i);
                    // Inflated with no parent, so each row is attached to the container explicitly
                    // by addView below.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_receive_address, null);
                    TextView textView = view.findViewById(R.id.tv_address_name_receive);
                    textView.setText(onTheWayBean.getReci_address());
                    linearLayout.addView(view);
                }
            }
        }
    }
}
