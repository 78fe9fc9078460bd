/*
 * Draws billing detail rows: a signed, colored amount by change type, an order number hidden when
 * empty, a refund or deduction tip, and a small rounded icon picked from the payment method.
 */
package com.ixsalia.imv.mine.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.bean.BillingDetailsBean;

public class BillingDetailsAdapter extends BaseQuickAdapter<BillingDetailsBean.DataBean, BaseViewHolder> {

    public BillingDetailsAdapter() {
        super(R.layout.item_billing_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillingDetailsBean.DataBean item) {
        int type = item.getChange_type();
        String money;
        int colorRes;
        if (type == 1) {
            money = "+" + item.getPurse_amount();
            colorRes = R.color.color_orange;
        } else {
            money = "-" + item.getPurse_amount();
            colorRes = R.color.color_tv;
        }
        helper.setText(R.id.tv_title, item.getPurse_type_text())
                .setText(R.id.tv_order_number, item.getOrder_number())
                .setGone(R.id.tv_order_number, TextUtils.isEmpty(item.getOrder_number()))
                .setText(R.id.tv_time, item.getChange_time())
                .setText(R.id.tv_money, money)
                .setTextColorRes(R.id.tv_money, colorRes);
        // The refund flag has three outcomes: 1 shows the full-refund text, 0 shows the
        // back-office deduction amount formatted after the currency sign, and any other value
        // clears the tip so a recycled row shows none.
        if (item.getIs_refund_all() == 1) {
            helper.setText(R.id.tv_money_tip, "已全额退款");
        } else if (item.getIs_refund_all() == 0) {
            helper.setText(R.id.tv_money_tip, String.format("后台扣款 ¥%s", item.getDeduct_money()));
        } else {
            helper.setText(R.id.tv_money_tip, "");
        }

        ShapeableImageView ivSource = helper.getView(R.id.iv_source);
        // Rebuilt on every bind; 2 dp is converted to pixels and applied to all four corners of
        // the source icon.
        ShapeAppearanceModel model = ShapeAppearanceModel.builder().setAllCornerSizes(ConvertUtils.dp2px(2)).build();
        ivSource.setShapeAppearanceModel(model);
        ivSource.setImageResource(getIvRes(item.getPay_method()));
    }

    /**
     * Maps the payment method code to an icon: 2 gives the WeChat icon, 1 the Alipay icon, and
     * every other code, including 0 or unknown values, falls back to the wallet icon.
     */
    private int getIvRes(int payMethod) {
        if (payMethod == 2) {
            return R.mipmap.icon_wechat;
        } else if (payMethod == 1) {
            return R.mipmap.icon_ali_pay;
        }
        return R.mipmap.icon_wallet;
    }
}
