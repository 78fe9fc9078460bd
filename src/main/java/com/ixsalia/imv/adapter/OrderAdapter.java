/*
 * Binds order rows for a paged list (LoadMoreModule): each row shows sender and receiver details,
 * a type label and icon, the order time, the amount, and a status area chosen from pay_status and
 * status. Unpaid orders with status "0" get a countdown over the 30 minutes after the order time.
 * startCountdown starts it on bind and again each time the countdown view is attached to a window.
 * When it reaches zero the row switches to the cancelled look and an HttpEvent carrying the order
 * id is sent on EventBus. Holders are reused, so the attach listener is kept in a view tag and
 * removed on the next bind.
 */
package com.ixsalia.imv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.OrderBean;
import com.ixsalia.imv.utils.http.HttpEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.EventBus;
import unnamed.RequestFactory;
import unnamed.StringUtils;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public OrderAdapter(List<OrderBean.DataBean> data) {
        super(R.layout.rc_order_item, data);
        // Taps on fee and quxiao_order go to the adapter's item-child click listener. quxiao_order
        // reads "立即支付" or "取消订单" depending on the order state shown, so the handler must check the
        // order state itself.
        addChildClickViewIds(R.id.fee, R.id.quxiao_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean bean) {
        
        TextView pickName = helper.getView(R.id.pick_name);
        TextView receName = helper.getView(R.id.rece_name);

        String collectName = bean.getCollect_name();
        receName.setText(collectName + "  " + bean.getReci_mobile());

        // Null or empty addresses become an empty string, so a reused row never keeps the previous
        // order's address text.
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

        // Order type "2" shows the send floor in pickName unless the send address is the literal
        // "附近购买", which hides the line. Every other type shows the sender name and mobile
        // separated by two spaces.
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

        TextView orderStatus = helper.getView(R.id.order_status);
        TextView totalMoneyTv = helper.getView(R.id.total_money_tv);
        TextView quxiao = helper.getView(R.id.quxiao_order);

        RelativeLayout rl = helper.getView(R.id.time_rl);
        RelativeLayout gone_rl = helper.getView(R.id.gone_rl);
        CountdownView pay = helper.getView(R.id.pay_tv);
        // The previous bind's attach listener is stored under tag R.id.pay_tv. Removing it keeps a
        // reused countdown view from restarting another order's countdown when it reattaches.
        Object oldAttachListener = pay.getTag(R.id.pay_tv);
        if (oldAttachListener instanceof View.OnAttachStateChangeListener) {
            pay.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) oldAttachListener);
            pay.setTag(R.id.pay_tv, null);
        }
        final ImageView image = helper.getView(R.id.image);
        final TextView countdownLabel = helper.getView(R.id.time_tvs);
        TextView timeTv = helper.getView(R.id.time_tv);
        TextView feeDetails = helper.getView(R.id.fee);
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
        // Reset to the default icon first, since a reused holder may still show an eleme or
        // vehicle icon from another order.
        orderTypeImage.setImageResource(R.mipmap.order_person_image);
        if (StringUtils.isNotEmpty(bean.getSource())) {
            if (bean.getSource().equals("eleme")) {
                leixing.setText("第三方-饿了么");
                orderTypeImage.setImageResource(R.mipmap.e_le_me_logo);
                // An eleme order hides the pick line even when the order-type branch above made it
                // visible.
                pickName.setVisibility(View.GONE);
            } else {
                orderTypeImage.setImageResource(R.mipmap.order_person_image);
            }
        }
        // The checks run in the order type, source, vehicle, and each later match overwrites the
        // label and icon. For example, order type "1" with vehicle "4" ends as "货运-面包车" with
        // order_mian_bao_che.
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

        // Shows the order time by default. For paid orders whose status is not "1", "7" or "9",
        // the dispatch start time replaces it below.
        helper.setText(R.id.time_tv, RequestFactory.formatTime(bean.getOrder_time()));
        totalMoneyTv.setText("订单金额" + bean.getReal_amount() + "元");

        // Only pay_status "0" and "1" change the status area, and within "0" only status "9" and
        // "0" do.
        if (bean.getPay_status().equals("0")) {
            if (bean.getStatus().equals("9")) {//已取消
                gone_rl.setVisibility(View.GONE);
                orderStatus.setText("已取消");
                timeTv.setVisibility(View.VISIBLE);
                rl.setVisibility(View.VISIBLE);
            } else if (bean.getStatus().equals("0")) {//待支付
                feeDetails.setVisibility(View.GONE);
                timeTv.setVisibility(View.GONE);
                rl.setVisibility(View.GONE);
                gone_rl.setVisibility(View.VISIBLE);
                orderStatus.setText("待支付");
                // Called here and again from the attach listener. Each call recomputes the
                // remaining time from the current clock, so a reattached row shows the time left
                // now rather than the time left when it was first bound.
                startCountdown(bean, pay);
                quxiao.setText("立即支付");
                quxiao.setVisibility(View.VISIBLE);
                image.setVisibility(View.VISIBLE);
                countdownLabel.setVisibility(View.VISIBLE);
                countdownLabel.setText("剩 余 ");
                View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        startCountdown(bean, pay);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {

                    }
                };
                pay.addOnAttachStateChangeListener(attachListener);
                // Kept in the tag so the next convert on this holder can find and remove it.
                pay.setTag(R.id.pay_tv, attachListener);
                // At zero the row switches locally to the cancelled look, hiding the countdown,
                // its label, the icon and the action. It then posts an HttpEvent with code 5000
                // and this order's id to EventBus.
                pay.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        cv.setVisibility(View.GONE);
                        countdownLabel.setVisibility(View.GONE);
                        image.setVisibility(View.GONE);
                        orderStatus.setText("已取消");
                        quxiao.setVisibility(View.GONE);
                        EventBus.getInstance().send(new HttpEvent(5000, bean.getOrder_id()));
                    }
                });
            }
        } else if (bean.getPay_status().equals("1")) {
            orderStatus.setText(StringUtils.getStatusText(bean.getStatus()));
            // Paid with status "1": the countdown is hidden, the action reads "取消订单", the fee link
            // is shown, and the label beside the icon holds the formatted payment time instead of
            // "剩 余 ".
            if (bean.getStatus().equals("1")) {
                pay.setVisibility(View.GONE);
                quxiao.setText("取消订单");
                gone_rl.setVisibility(View.VISIBLE);
                rl.setVisibility(View.GONE);
                quxiao.setVisibility(View.VISIBLE);
                image.setVisibility(View.VISIBLE);
                countdownLabel.setVisibility(View.VISIBLE);
                feeDetails.setVisibility(View.VISIBLE);
                countdownLabel.setText(RequestFactory.formatPaymentTime(bean.getPayment_time()));
            } else if (bean.getStatus().equals("7")) {
                rl.setVisibility(View.VISIBLE);
                gone_rl.setVisibility(View.GONE);
                timeTv.setVisibility(View.VISIBLE);
            } else if (bean.getStatus().equals("9")) {
                gone_rl.setVisibility(View.GONE);
                rl.setVisibility(View.VISIBLE);
                timeTv.setVisibility(View.VISIBLE);
            } else {
                gone_rl.setVisibility(View.GONE);
                rl.setVisibility(View.VISIBLE);
                timeTv.setVisibility(View.VISIBLE);
                // Other paid statuses replace the order time set earlier with the dispatch start
                // time.
                helper.setText(R.id.time_tv, RequestFactory.formatTime(bean.getDispatch_start_time()));
            }
        }

    }

    /**
     * Computes the time left in a 30-minute window counted from the order time and starts the
     * countdown with it. For an order at 10:00:00 checked at 10:12:30, elapsed is 750000 ms and
     * 1800000 − 750000 = 1050000 ms (17:30) remain.
     */
    private void startCountdown(OrderBean.DataBean bean, CountdownView pay) {
        // A null or unparsable order time throws inside the try and is caught, which leaves the
        // countdown view unchanged.
        try {
            String start = bean.getOrder_time();

            // The time is parsed in the device's default time zone. The result is only correct if
            // order_time is expressed in that zone.
            java.text.DateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startDate = format.parse(start);
            long startTime = startDate.getTime();
            long currentTime = System.currentTimeMillis(); //当前时间
            // 30 × 60 × 1000 = 1800000 ms, well within int range before widening to long.
            long time = 30 * 60 * 1000;//超时时间
            long elapsed = currentTime - startTime;//当前时间减去下单时间的时间段
            long countdownTime = time - elapsed;
            // A non-positive value means the window has already passed. The countdown is then not
            // started, and its visibility is left as it was.
            if (countdownTime > 0) {
                pay.start(countdownTime);
                pay.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }
}
