/*
 * Pick-up mode of the home address card. It shows a pick row and a receive row, edits them through
 * EditAddressActivity or CommentAddressActivity, and stores the results in the parent
 * HomeFragment. The mapping is swapped: the parent's mReceiveAddress shows in the pick row and its
 * mPickAddress in the receive row. An edit result sets create_from and pushes the address into the
 * parent. The two setters refresh the rows and call createOrder. createOrder opens
 * CreateHelpSendOrderActivity with type 3 only when the flag is set and the parent holds both
 * addresses.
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

public class HelpPickFragment extends BaseFragment {


    /**
     * Same binding class as HelpSendFragment; only the hints, the backgrounds and the address
     * mapping differ.
     */
    private FragmentHelpPickBinding binding;

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHelpPickBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Pick-mode hints are set in code, since the layout is shared with send mode.
        binding.tvAddressNamePick.setHint("在哪里取货");
        binding.tvAddressDetailPick.setHint("点击填写取货信息");
        // The receive row starts shaded; setReceiveAddress moves the shading to the pick row once
        // a receive address exists.
        binding.clAddressReceive.setBackgroundResource(R.drawable.shape_f6f6f6_5);
        binding.clAddressPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", CustomConfigs.PICK_TYPE);
                // The "pick" = 1 extra is sent only from this mode. The editor is prefilled with
                // the parent's mReceiveAddress, matching the swapped display.
                bundle.putInt("pick", 1);
                HomeFragment parentFragment = (HomeFragment) getParentFragment();
                if (parentFragment != null) {
                    bundle.putParcelable("data", parentFragment.mReceiveAddress);
                }
                ActivityUtils.startActivityForResult(bundle, HelpPickFragment.this, EditAddressActivity.class, 0);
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
                    // Prefilled from mPickAddress, the mirror of the pick row.
                    bundle.putParcelable("data", parentFragment.mPickAddress);
                }
                ActivityUtils.startActivityForResult(bundle, HelpPickFragment.this, EditAddressActivity.class, 0);
            }
        });

        binding.tvCommentPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) {
                    return;
                }

                // Every launch here uses request code 0, so onActivityResult tells the rows apart
                // only by the "type" extra returned in the result.
                Bundle bundle = new Bundle();
                bundle.putInt("type", CustomConfigs.PICK_TYPE);
                ActivityUtils.startActivityForResult(bundle, HelpPickFragment.this, CommentAddressActivity.class, 0);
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
                ActivityUtils.startActivityForResult(bundle, HelpPickFragment.this, CommentAddressActivity.class, 0);
            }
        });
        // in pick mode the parent's addresses are swapped: its receive address is where goods are picked up
        HomeFragment parentFragment = (HomeFragment) getParentFragment();
        if (parentFragment != null) {
            setReceiveAddress(parentFragment.mPickAddress);
            setPickAddress(parentFragment.mReceiveAddress);
        }
    }

    /**
     * A null address clears both texts. An unbound view returns before createOrder, leaving any
     * pending create_from flag set.
     */
    public void setPickAddress(DefaultAddressBean addressBean) {
        if (null == binding) {
            return;
        }

        binding.tvAddressNamePick.setText(null != addressBean ? addressBean.addressName : "");
        // The detail line is the username and mobile joined by one space.
        binding.tvAddressDetailPick.setText(null != addressBean ? String.format("%s %s", addressBean.username, addressBean.mobile) : "");
        createOrder();
    }


    public void setReceiveAddress(DefaultAddressBean addressBean) {
        if (null == binding) {
            return;
        }

        // The shading follows the receive address: with none, the receive row is shaded; once one
        // is set, the pick row is shaded and the receive row is plain.
        if (null==addressBean){
            binding.clAddressReceive.setBackgroundResource(R.drawable.shape_f6f6f6_5);
            binding.clAddressPick.setBackground(null);
        }else{
            binding.clAddressPick.setBackgroundResource(R.drawable.shape_f6f6f6_5);
            binding.clAddressReceive.setBackground(null);
        }

        binding.tvAddressNameReceive.setText(null != addressBean ? addressBean.addressName : "");
        binding.tvAddressDetailReceive.setText(null != addressBean ? String.format("%s %s", addressBean.username, addressBean.mobile) : "");
        createOrder();
    }

    /**
     * Set only in onActivityResult and cleared at the end of every createOrder call. So only the
     * first setter call that follows a result can open the order screen.
     */
    private boolean create_from = false;

    private void createOrder() {

        if (create_from) {
            HomeFragment parentFragment = (HomeFragment) getParentFragment();
            if (parentFragment != null && null != parentFragment.mPickAddress && null != parentFragment.mReceiveAddress) {
                Bundle bundle = new Bundle();
                // The keys are swapped to match the rows: the parent's mReceiveAddress goes out as
                // "address_pick" and mPickAddress as "address_receive". Type 3 marks pick mode,
                // where send mode uses 1.
                bundle.putParcelable("address_pick", parentFragment.mReceiveAddress);
                bundle.putParcelable("address_receive", parentFragment.mPickAddress);
                bundle.putInt("type", 3);
                ActivityUtils.startActivity(bundle, CreateHelpSendOrderActivity.class);
                // The flag is cleared before the parent is reset. If the reset calls back into
                // these setters, createOrder sees false and cannot open a second order screen.
                create_from = false;
                // After launching, the parent's pick slot goes back to mDefaultAddress and its
                // receive slot is cleared.
                parentFragment.insurePickAddress(parentFragment.mDefaultAddress);
                parentFragment.setReceiveAddress(null);
            }
        }
        create_from = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying data and ADDRESS_EDIT_RESULT_CODE count. requestCode is not
        // checked because every launch used 0.
        if (null != data && resultCode == CustomConfigs.ADDRESS_EDIT_RESULT_CODE) {
            int box_type = data.getIntExtra("type", 0);
            // Same swap as the display: a PICK_TYPE result goes to the parent's setReceiveAddress
            // and a RECEIVE_TYPE result to insurePickAddress. For example, a newly chosen pick-up
            // address lands in mReceiveAddress and then shows in the pick row.
            if (CustomConfigs.PICK_TYPE == box_type) {
                HomeFragment parentFragment = (HomeFragment) getParentFragment();
                if (parentFragment != null) {
                    create_from = true;
                    parentFragment.setReceiveAddress((DefaultAddressBean) data.getParcelableExtra("address"));

                }
            } else if (CustomConfigs.RECEIVE_TYPE == box_type) {
                HomeFragment parentFragment = (HomeFragment) getParentFragment();
                if (parentFragment != null) {
                    create_from = true;
                    parentFragment.insurePickAddress((DefaultAddressBean) data.getParcelableExtra("address"));
                }
            }
        }
    }


}
