/*
 * Shows the pick-up and receive addresses held by the parent HomeFragment and opens editors for
 * them. The addresses live in the parent's mPickAddress and mReceiveAddress; this fragment only
 * shows them through setPickAddress and setReceiveAddress. When an editor returns an address,
 * onActivityResult sets create_from and passes the address to the parent. createOrder, which both
 * setters call, opens CreateHelpSendOrderActivity once both addresses exist, then resets them.
 * create_from is cleared on every createOrder call, so only the first update after an editor
 * result can start an order.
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
import com.ixsalia.imv.databinding.FragmentBuyZrzsBinding;
import com.ixsalia.imv.main.bean.DefaultAddressBean;
import com.ixsalia.imv.order.CreateHelpSendOrderActivity;

public class ZrzsFragment extends BaseFragment {

    private FragmentBuyZrzsBinding binding;

    /**
     * True only from an editor result until the next createOrder call.
     */
    private boolean create_from = false;

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBuyZrzsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // The pick-up box starts highlighted, because it is the first field to fill.
        binding.clAddressPick.setBackgroundResource(R.drawable.shape_f6f6f6_5);
        binding.clAddressPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks repeated too quickly on the same view id are dropped, so only one editor
                // opens.
                if (Utils.isFastClick(v.getId())) return;

                Bundle bundle = new Bundle();
                bundle.putInt("type", CustomConfigs.PICK_TYPE);
                HomeFragment parentFragment = (HomeFragment) getParentFragment();
                if (parentFragment != null){
                    // The current pick-up address is passed in for editing; with no parent
                    // fragment, the editor opens without data.
                    bundle.putParcelable("data", parentFragment.mPickAddress);
                }
                // All four launches use request code 0; onActivityResult tells them apart by the
                // result code and the "type" extra instead.
                ActivityUtils.startActivityForResult(bundle, ZrzsFragment.this, EditAddressActivity.class, 0);
            }
        });
        binding.clAddressReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;

                Bundle bundle = new Bundle();
                bundle.putInt("type", CustomConfigs.RECEIVE_TYPE);
                HomeFragment parentFragment = (HomeFragment) getParentFragment();
                if (parentFragment != null){
                    bundle.putParcelable("data", parentFragment.mReceiveAddress);
                }
                ActivityUtils.startActivityForResult(bundle, ZrzsFragment.this, EditAddressActivity.class, 0);
            }
        });

        binding.tvCommentPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;

                Bundle bundle = new Bundle();
                bundle.putInt("type", CustomConfigs.PICK_TYPE);
                ActivityUtils.startActivityForResult(bundle, ZrzsFragment.this, CommentAddressActivity.class, 0);
            }
        });
        binding.tvCommentReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;

                Bundle bundle = new Bundle();
                bundle.putInt("type", CustomConfigs.RECEIVE_TYPE);
                ActivityUtils.startActivityForResult(bundle, ZrzsFragment.this, CommentAddressActivity.class, 0);

            }
        });

        // Fills both boxes from the parent's current addresses when the view is set up.
        HomeFragment parentFragment = (HomeFragment) getParentFragment();
        if (parentFragment != null){
            setPickAddress(parentFragment.mPickAddress);
            setReceiveAddress(parentFragment.mReceiveAddress);
        }
    }

    public void setPickAddress(DefaultAddressBean pickAddress){
        if (binding != null){
            // The highlight moves to the field that still needs filling: the pick-up box while it
            // is empty, the receive box once it is set.
            if (pickAddress == null){
                binding.clAddressPick.setBackgroundResource(R.drawable.shape_f6f6f6_5);
                binding.clAddressReceive.setBackground(null);
            }else {
                binding.clAddressReceive.setBackgroundResource(R.drawable.shape_f6f6f6_5);
                binding.clAddressPick.setBackground(null);
            }
            if (binding != null){
                binding.tvAddressNamePick.setText(pickAddress != null ? pickAddress.addressName : "");
                binding.tvAddressDetailPick.setText(pickAddress != null ? String.format("%s %s",pickAddress.username,pickAddress.mobile) : "");
            }
            // Any address update may start the order if an editor result is pending.
            createOrder();
        }
    }

    public void setReceiveAddress(DefaultAddressBean receiveAddress){
        if (binding != null){
            binding.tvAddressNameReceive.setText(receiveAddress != null ? receiveAddress.addressName : "");
            binding.tvAddressDetailReceive.setText(receiveAddress != null ? String.format("%s %s",receiveAddress.username,receiveAddress.mobile) : "");
            createOrder();
        }
    }

    /**
     * Starts the order only when create_from is set, a parent exists and both addresses are
     * non-null; type 6 is passed to the order screen.
     */
    private void createOrder() {
        if (create_from){
            HomeFragment parentFragment = (HomeFragment) getParentFragment();
            if (parentFragment != null){
                if (parentFragment.mPickAddress != null && parentFragment.mReceiveAddress != null){
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("address_pick", parentFragment.mPickAddress);
                    bundle.putParcelable("address_receive", parentFragment.mReceiveAddress);
                    bundle.putInt("type", 6);
                    ActivityUtils.startActivity(bundle, CreateHelpSendOrderActivity.class);

                    // Cleared before the parent calls below, so if they lead back to
                    // setPickAddress or setReceiveAddress, no second order starts.
                    create_from = false;
                    // After the order opens, pick-up resets to the parent's mDefaultAddress and
                    // receive is cleared.
                    parentFragment.insurePickAddress(parentFragment.mDefaultAddress);
                    parentFragment.setReceiveAddress(null);
                }
            }
        }
        // Cleared even when no order was started, so a later update from elsewhere cannot start
        // one.
        create_from = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored.
        if(null != data){
            if (resultCode == CustomConfigs.ADDRESS_EDIT_RESULT_CODE){
                int type = data.getIntExtra("type", 0);
                if (type == CustomConfigs.PICK_TYPE){
                    HomeFragment parentFragment = (HomeFragment) getParentFragment();
                    if (parentFragment != null){
                        // The flag is set before the address goes to the parent, so the display
                        // update that follows may start the order.
                        create_from = true;
                        parentFragment.insurePickAddress((DefaultAddressBean) data.getParcelableExtra("address"));
                    }
                }else if (type == CustomConfigs.RECEIVE_TYPE){
                    HomeFragment parentFragment = (HomeFragment) getParentFragment();
                    if (parentFragment != null){
                        create_from = true;
                        parentFragment.setReceiveAddress((DefaultAddressBean) data.getParcelableExtra("address"));
                    }
                }
            }
        }
    }

}
