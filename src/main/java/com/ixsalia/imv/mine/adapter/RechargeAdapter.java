/*
 * Shows recharge options as preset amount cards plus one editable amount card, with a single
 * selection highlighted in orange. The selection index is shared state: it is taken from the first
 * default item during binding, changed through setSelected, and read by the text watcher, which
 * saves typed text only while the last position is selected. That means the editable card is
 * expected last; edtMoneyStr keeps the typed amount so it can be restored on reselection.
 */
package com.ixsalia.imv.mine.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.utils.SimpleTextChangeListener;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.bean.RechargeListBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class RechargeAdapter extends BaseDelegateMultiAdapter<RechargeListBean.DataBean, BaseViewHolder> {


    /**
     * Adapter position of the highlighted item, or -1 while nothing is selected.
     */
    private int selected = -1;
    private String edtMoneyStr;

    public RechargeAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<RechargeListBean.DataBean>() {
            @Override
            public int getItemType(@NotNull List<? extends RechargeListBean.DataBean> data, int position) {
                // Items with a positive id use the preset card layout; an id of 0 or below selects
                // the editable layout.
                return data.get(position).getId() > 0 ? 1 : 0;
            }
        });

        getMultiTypeDelegate()
                .addItemType(1, R.layout.item_recharge_normal)
                .addItemType(0, R.layout.item_recharge_edit);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RechargeListBean.DataBean item) {
        // The first bound item flagged as default claims the selection only while none exists, so
        // later binds never override a choice already made.
        if (selected == -1 && item.getIs_default() == 1) {
            selected = helper.getLayoutPosition();
        }
        if (helper.getItemViewType() == 1) {
            helper.setText(R.id.tv_money, item.getPrice() + "元")
                    .setText(R.id.tv_coupon, item.getMessage())
                    .setGone(R.id.tv_coupon, TextUtils.isEmpty(item.getMessage()))
                    .setBackgroundResource(R.id.ll_bg, helper.getLayoutPosition() != selected ?
                            R.drawable.stroke_e6_5 : R.drawable.stroke_orange_5)
                    .setTextColorRes(R.id.tv_money, helper.getLayoutPosition() == selected ? R.color.color_orange :
                            R.color.color_999)
                    .setTextColorRes(R.id.tv_coupon, helper.getLayoutPosition() != selected ? R.color.color_999 :
                            R.color.color_orange);
        } else {
            EditText edtMoney = helper.getView(R.id.edt_money);
            // Recycled edit texts still carry the watcher from their previous bind; removing it
            // first stops old watchers piling up and writing into items they no longer show.
            Object oldWatcher = edtMoney.getTag(R.id.edt_money);
            if (oldWatcher instanceof TextWatcher) {
                edtMoney.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // The text is set before the new watcher is attached, so filling in the stored price
            // does not fire it.
            helper.setText(R.id.edt_money, item.getPrice())
                    .setBackgroundResource(R.id.edt_money, helper.getLayoutPosition() != selected ?
                            R.drawable.stroke_e6_5 : R.drawable.stroke_orange_5);
            TextWatcher watcher = new SimpleTextChangeListener() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (selected == getData().size() - 1) {
                        item.setPrice(s.toString());
                        edtMoneyStr = s.toString();
                    }
                }
            };
            edtMoney.addTextChangedListener(watcher);
            edtMoney.setTag(R.id.edt_money, watcher);
            edtMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // Puts the cursor after the existing text when the field gains focus.
                        edtMoney.setSelection(edtMoney.getText().toString().length());
                    }
                }
            });
        }
    }

    public void setSelected(int selected) {
        if (selected == this.selected) {
            return;
        }
        // Example with four items: selected 1, setSelected(3) keeps 1 as lastSelected, restores
        // the stored typed amount into item 3 because it is the last index, and refreshes rows 1
        // and 3; moving from 3 back to 0 clears item 3's price instead.
        if (this.selected == -1) {
            this.selected = selected;
            notifyItemChanged(selected);
        } else {
            int lastSelected = this.selected;
            this.selected = selected;
            if (this.selected == getData().size() - 1) {//定位到最后一项
                getItem(this.selected).setPrice(edtMoneyStr);
            } else if (lastSelected == getData().size() - 1) {
                getItem(lastSelected).setPrice("");
            }
            notifyItemChanged(lastSelected);
            notifyItemChanged(this.selected);
        }
    }

    public int getSelected() {
        return selected;
    }
}
