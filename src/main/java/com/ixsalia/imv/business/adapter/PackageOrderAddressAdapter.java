/*
 * Lists the receiving addresses of a package order in item_receive_address_package. Each row is
 * numbered by its position and takes its name and contact from the nested DefaultAddressBean. One
 * shared flag, set through setIsShowTakePhoto, controls the photo icon on every row at once.
 */
package com.ixsalia.imv.business.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.bean.PackageReceiveAddressBean;
import com.ixsalia.imv.main.bean.DefaultAddressBean;

import java.util.List;

public class PackageOrderAddressAdapter extends BaseQuickAdapter<PackageReceiveAddressBean, BaseViewHolder> {

    private int isShowTakePhoto;

    public PackageOrderAddressAdapter(List<PackageReceiveAddressBean> data) {
        super(R.layout.item_receive_address_package, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageReceiveAddressBean item) {
        // Titles count from 1, so position 0 reads as address 1. The delete icon is hidden only on
        // the first row when the list holds just that one entry.
        helper.setText(R.id.tv_title, "收货地址" + (helper.getLayoutPosition() + 1))
                .setText(R.id.tv_remark, String.format("备注: %s", TextUtils.isEmpty(item.getRemark())?"无":item.getRemark()))
                .setVisible(R.id.iv_take_photo,isShowTakePhoto==1)
                .setVisible(R.id.iv_del,helper.getLayoutPosition()!=0||getData().size()>1);
        DefaultAddressBean bean = item.getAddressBean();
        // With no address bean both text views are cleared, so a recycled row does not keep the
        // text of a row shown earlier.
        if (bean != null) {
            helper.setText(R.id.tv_address_name_receive, bean.addressName)
                    .setText(R.id.tv_address_detail_receive, TextUtils.isEmpty(bean.mobile)?"":String.format("%s %s", bean.username, bean.mobile));
        } else {
            helper.setText(R.id.tv_address_name_receive, "")
                    .setText(R.id.tv_address_detail_receive, "");
        }
    }
    
    /**
     * Redraws the whole list because the flag applies to every row. Only a value of 1 shows the
     * icon.
     */
    public void setIsShowTakePhoto(int status){
        this.isShowTakePhoto = status;
        notifyDataSetChanged();
    }
}
