/*
 * Send mode of the home address card, with the same layout and flow as pick mode but no swapping.
 * The pick row shows the parent's mPickAddress and the receive row shows mReceiveAddress. An edit
 * result sets create_from and is written to the parent through insurePickAddress or
 * setReceiveAddress. The setters refresh the rows and call createOrder. When both addresses exist,
 * createOrder opens CreateHelpSendOrderActivity with type 1, then restores the parent's pick slot
 * to mDefaultAddress and clears its receive slot.
 */
package com.ixsalia.imv.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.hl.base.app.CustomConfigs;
import com.hl.base.fragment.BaseFragment;
import com.hl.utils.Utils;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.CommentAddressActivity;
import com.ixsalia.imv.address.EditAddressActivity;
import com.ixsalia.imv.databinding.FragmentHelpPickBinding;
import com.ixsalia.imv.main.bean.DefaultAddressBean;
import com.ixsalia.imv.order.CreateHelpSendOrderActivity;

public class HelpSendFragment extends BaseFragment {


    /**
     * Reuses the pick-mode layout binding; the row meanings here are direct.
     */
    private FragmentHelpPickBinding binding;

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHelpPickBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        // The pick row starts shaded; setPickAddress moves the shading to the receive row once a
        // pick address exists.
        binding.clAddressPick.setBackgroundResource(R.drawable.shape_f6f6f6_5);
        binding.clAddressPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", CustomConfigs.PICK_TYPE);
                HomeFragment parentFragment = (HomeFragment) getParentFragment();
                if (parentFragment != null) {
                    // Prefilled with the parent's current pick address. Unlike pick mode, no
                    // "pick" extra is sent.
                    bundle.putParcelable("data", parentFragment.mPickAddress);
                }
                ActivityUtils.startActivityForResult(bundle, HelpSendFragment.this, EditAddressActivity.class, 0);
            }
        });
        binding.clAddressReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", CustomConfigs.RECEIVE_TYPE);
                HomeFragment parentFragment = (HomeFragment) getParentFragment();
                if (parentFragment != null) {
                    bundle.putParcelable("data", parentFragment.mReceiveAddress);
                }
                ActivityUtils.startActivityForResult(bundle, HelpSendFragment.this, EditAddressActivity.class, 0);
            }
        });
        binding.tvCommentPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putInt("type", CustomConfigs.PICK_TYPE);
                // Request code 0 again; only the returned "type" extra tells the rows apart.
                ActivityUtils.startActivityForResult(bundle, HelpSendFragment.this, CommentAddressActivity.class, 0);
            }
        });
        binding.tvCommentReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", CustomConfigs.RECEIVE_TYPE);
                ActivityUtils.startActivityForResult(bundle, HelpSendFragment.this, CommentAddressActivity.class, 0);
            }
        });

        HomeFragment parentFragment = (HomeFragment) getParentFragment();
        if (parentFragment != null) {
            // Each setter calls createOrder, but create_from is false here. Restoring the rows on
            // start therefore only resets the flag and never opens the order screen.
            setPickAddress(parentFragment.mPickAddress);
            setReceiveAddress(parentFragment.mReceiveAddress);
        }
    }

    /**
     * Returns before createOrder when the view is not bound, so a pending create_from flag
     * survives until the next setter call.
     */
    public void setPickAddress(DefaultAddressBean addressBean) {
        if (null == binding) {
            return;
        }

        // The shading follows the pick address: with none, the pick row is shaded; once one is
        // set, the receive row is shaded.
        if (null==addressBean){
            binding.clAddressPick.setBackgroundResource(R.drawable.shape_f6f6f6_5);
            binding.clAddressReceive.setBackground(null);
        }else{
            binding.clAddressReceive.setBackgroundResource(R.drawable.shape_f6f6f6_5);
            binding.clAddressPick.setBackground(null);
        }
        if (null != binding) {
            binding.tvAddressNamePick.setText(null != addressBean ? addressBean.addressName : "");
            binding.tvAddressDetailPick.setText(null != addressBean ? String.format("%s %s", addressBean.username, addressBean.mobile) : "");
        }
        createOrder();
    }

    public void setReceiveAddress(DefaultAddressBean addressBean) {
        if (null == binding) {
            return;
        }
        binding.tvAddressNameReceive.setText(null != addressBean ? addressBean.addressName : "");
        binding.tvAddressDetailReceive.setText(null != addressBean ? String.format("%s %s", addressBean.username, addressBean.mobile) : "");
        createOrder();
    }
    /**
     * Raised by onActivityResult and cleared at the end of every createOrder call, so one result
     * can open at most one order screen.
     */
    private boolean create_from=false;
    private void createOrder() {
        if (create_from) {
            HomeFragment parentFragment = (HomeFragment) getParentFragment();
            if (parentFragment != null && null != parentFragment.mPickAddress && null != parentFragment.mReceiveAddress) {
                Bundle bundle = new Bundle();
                // Addresses are passed unswapped; type 1 marks send mode.
                bundle.putParcelable("address_pick", parentFragment.mPickAddress);
                bundle.putParcelable("address_receive", parentFragment.mReceiveAddress);
                bundle.putInt("type", 1);
                ActivityUtils.startActivity(bundle, CreateHelpSendOrderActivity.class);
                // Cleared before the parent reset, so any setter calls it triggers reach
                // createOrder with the flag already false.
                create_from = false;
                parentFragment.insurePickAddress(parentFragment.mDefaultAddress);
                parentFragment.setReceiveAddress(null);
            }
        }
        create_from = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data && resultCode == CustomConfigs.ADDRESS_EDIT_RESULT_CODE) {
            int box_type = data.getIntExtra("type", 0);
            if (CustomConfigs.PICK_TYPE == box_type) {
                HomeFragment parentFragment = (HomeFragment) getParentFragment();
                if (parentFragment != null) {
                    create_from = true;
                    // The mapping is direct: a PICK_TYPE result goes to insurePickAddress and a
                    // RECEIVE_TYPE result to setReceiveAddress.
                    parentFragment.insurePickAddress((DefaultAddressBean) data.getParcelableExtra("address"));
                }
            } else if (CustomConfigs.RECEIVE_TYPE == box_type) {
                HomeFragment parentFragment = (HomeFragment) getParentFragment();
                if (parentFragment != null) {
                    create_from = true;
                    parentFragment.setReceiveAddress((DefaultAddressBean) data.getParcelableExtra("address"));

                }
            }
        }
    }


}
