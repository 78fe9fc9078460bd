/*
 * Home-screen freight panel that shows a snapping horizontal list of vehicles with a tab indicator
 * and reports the settled vehicle to the parent HomeFragment. It shows the parent's pick and
 * receive addresses and opens editor screens for them. Edit results are handed back to the parent,
 * and once both addresses are present after an edit, the order-creation screen opens. Vehicle data
 * comes from a POST request, filtered to the ids the caller passes in.
 */
package com.ixsalia.imv.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.app.CustomConfigs;
import com.hl.base.fragment.BaseFragment;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.CommentAddressActivity;
import com.ixsalia.imv.address.EditAddressActivity;
import com.ixsalia.imv.databinding.FragmentHuoYunBinding;
import com.ixsalia.imv.main.adapter.VehicleAdapter;
import com.ixsalia.imv.main.bean.DefaultAddressBean;
import com.ixsalia.imv.main.bean.VehicleInfoBean;
import com.ixsalia.imv.order.CreateHuoYunOrderActivity;

import java.util.ArrayList;
import java.util.List;

public class HuoYunFragment extends BaseFragment {
    private FragmentHuoYunBinding binding;
    private VehicleAdapter mVehicleAdapter;

    /**
     * Set only when an address edit result arrives and cleared by createOrder, so the order screen
     * never opens from the initial address echo in initData.
     */
    private boolean create_from = false;
    /**
     * Adapter index of the vehicle the list last settled on; it is reset to 0 when a new list
     * arrives and sent as vehiclePos.
     */
    private int mCurrentPos = 0;
    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHuoYunBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Highlights the pick row by default, the same look setPickAddress(null) gives.
        binding.clAddressPick.setBackgroundResource(R.drawable.shape_f6f6f6_5);

        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvVehicle.setLayoutManager(manager);
        mVehicleAdapter = new VehicleAdapter();
        binding.rvVehicle.setAdapter(mVehicleAdapter);
        mVehicleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ignores repeated taps on the same view within Utils' fast-click window.
                if (Utils.isFastClick(view.getId())) return;
                VehicleInfoBean bean = mVehicleAdapter.getData().get(position);

                Bundle bundle = new Bundle();
                bundle.putInt("vehicle", bean.getId());
                // The cast needs the adapter's data to be an ArrayList; the detail screen gets the
                // whole list plus the tapped vehicle's id.
                bundle.putParcelableArrayList("vehicleList", (ArrayList<? extends Parcelable>) mVehicleAdapter.getData());
                ActivityUtils.startActivity(bundle, HuoYunVehicleDetailActivity.class);
            }
        });

        //滚动监听
        //左右车辆滚动监听
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // Snaps the horizontal list so one vehicle card settles at a time.
        pagerSnapHelper.attachToRecyclerView(binding.rvVehicle);
        //当前车辆选中布局改变
        binding.rvVehicle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when scrolling stops on a new card. E.g. swiping from card 0 to 1 does
                // nothing during the drag; at IDLE, position 1 differs from 0, so tab 1 is
                // selected and the parent gets that vehicle's id.
                View snapView = pagerSnapHelper.findSnapView(manager);
                if(null == snapView){
                    return;
                }
                int position = manager.getPosition(snapView);
                if (mCurrentPos != position && newState == RecyclerView.SCROLL_STATE_IDLE){
                    mCurrentPos = position;
                    // Tab indices match adapter positions because setIndicator adds one tab per
                    // vehicle in list order.
                    binding.tlVehicle.selectTab(binding.tlVehicle.getTabAt(position));
                    HomeFragment homeFragment = (HomeFragment) getParentFragment();
                    if(null != homeFragment){
                        homeFragment.setCurrentVehicle(mVehicleAdapter.getData().get(position).getId());
                    }
                }
            }
        });

        //取货地址点击
        binding.clAddressPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;
                Bundle bundle = new Bundle();
                //编辑取货地址
                bundle.putInt("type", CustomConfigs.PICK_TYPE);
                HomeFragment homeFragment = (HomeFragment) getParentFragment();
                if(null != homeFragment){
                    bundle.putParcelable("data", homeFragment.mPickAddress);
                }
                // All four launches share request code 0; onActivityResult tells pick from receive
                // by the "type" extra.
                ActivityUtils.startActivityForResult(bundle, HuoYunFragment.this, EditAddressActivity.class, 0);
            }
        });
        //收货地址点击
        binding.clAddressReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;
                Bundle bundle = new Bundle();
                //编辑收货地址
                bundle.putInt("type", CustomConfigs.RECEIVE_TYPE);
                HomeFragment homeFragment = (HomeFragment) getParentFragment();
                if(null != homeFragment){
                    bundle.putParcelable("data", homeFragment.mReceiveAddress);
                }
                ActivityUtils.startActivityForResult(bundle, HuoYunFragment.this, EditAddressActivity.class, 0);
            }
        });
        //取货说明的点击监听
        binding.tvCommentPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;
                //自定义备注信息
                Bundle bundle = new Bundle();
                bundle.putInt("type", CustomConfigs.PICK_TYPE);
                ActivityUtils.startActivityForResult(bundle, HuoYunFragment.this, CommentAddressActivity.class, 0);
            }
        });
        //收货说明
        binding.tvCommentReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) return;
                //自定义备注信息
                Bundle bundle = new Bundle();
                bundle.putInt("type", CustomConfigs.RECEIVE_TYPE);
                ActivityUtils.startActivityForResult(bundle, HuoYunFragment.this, CommentAddressActivity.class, 0);
            }
        });

        //取货地址 收货地址回显
        HomeFragment homeFragment = (HomeFragment) getParentFragment();
        if (homeFragment != null) {
            setReceiveAddress(homeFragment.mReceiveAddress);
            setPickAddress(homeFragment.mPickAddress);
        }
    }

    /**
     * Shows one tab per vehicle only when there are two or more; otherwise the strip is INVISIBLE,
     * which keeps its layout space.
     */
    private void setIndicator(List<VehicleInfoBean> list){
        binding.tlVehicle.removeAllTabs();
        if(null != list && list.size() > 1){
            binding.tlVehicle.setVisibility(View.VISIBLE);
            for(VehicleInfoBean bean : list){
                binding.tlVehicle.addTab(binding.tlVehicle.newTab());
            }
            binding.tlVehicle.selectTab(binding.tlVehicle.getTabAt(0));
        } else {
            binding.tlVehicle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Calls before initData, when the adapter is still null, drop the list.
     */
    public void setHuoYunList(List<VehicleInfoBean> list){
        if (null != mVehicleAdapter) {
            mVehicleAdapter.setList(list);
            setIndicator(list);
            mCurrentPos = 0;
            binding.rvVehicle.scrollToPosition(0);
        }
    }

    /**
     * With no pick address the pick row is highlighted; once one is set, the highlight moves to
     * the receive row.
     */
    public void setPickAddress(DefaultAddressBean addressBean){
        if(null != binding){
            if (addressBean == null) {
                binding.clAddressPick.setBackgroundResource(R.drawable.shape_f6f6f6_5);
                binding.clAddressReceive.setBackground(null);
            } else {
                binding.clAddressReceive.setBackgroundResource(R.drawable.shape_f6f6f6_5);
                binding.clAddressPick.setBackground(null);
            }

            binding.tvAddressNamePick.setText(addressBean != null ? addressBean.addressName : "");
            binding.tvAddressDetailPick.setText(addressBean != null ? String.format("%s %s", addressBean.username, addressBean.mobile) : "");
            // Both setters end in createOrder, which does nothing unless an edit result set
            // create_from.
            createOrder();
        }
    }

    public void setReceiveAddress(DefaultAddressBean addressBean){
        if(null != binding){
            binding.tvAddressNameReceive.setText(addressBean != null ? addressBean.addressName : "");
            binding.tvAddressDetailReceive.setText(addressBean != null ? String.format("%s %s", addressBean.username, addressBean.mobile) : "");
            createOrder();
        }
    }

    /**
     * Opens the order screen only after an edit and with both addresses present. It then resets
     * the parent's pick to mDefaultAddress and clears the receive address for the next order.
     */
    private void createOrder(){
        if(create_from){
            HomeFragment homeFragment = (HomeFragment) getParentFragment();
            if(null != homeFragment && null != homeFragment.mPickAddress && null != homeFragment.mReceiveAddress){
                Bundle bundle = new Bundle();
                bundle.putInt("vehiclePos", mCurrentPos);
                bundle.putParcelable("address_pick", homeFragment.mPickAddress);
                bundle.putParcelable("address_receive", homeFragment.mReceiveAddress);
                ActivityUtils.startActivity(bundle, CreateHuoYunOrderActivity.class);
                create_from = false;

                //恢复
                homeFragment.insurePickAddress(homeFragment.mDefaultAddress);
                homeFragment.setReceiveAddress(null);
            }
        }
        // Also clears the flag when an address is still missing, so a later update does not open
        // the order screen unless another edit comes first.
        create_from = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only edit results carrying data and ADDRESS_EDIT_RESULT_CODE are handled; other results
        // are ignored.
        if(null != data && resultCode == CustomConfigs.ADDRESS_EDIT_RESULT_CODE) {
            int type = data.getIntExtra("type", 0);
            if (type == CustomConfigs.PICK_TYPE) {
                HomeFragment homeFragment = (HomeFragment) getParentFragment();
                if(null != homeFragment){
                    // The flag is set before the address goes to the parent, so a createOrder run
                    // from that update can see it.
                    create_from = true;
                    DefaultAddressBean bean = data.getParcelableExtra("address");
                    homeFragment.insurePickAddress(bean);
                }
            } else if (type == CustomConfigs.RECEIVE_TYPE) {
                HomeFragment homeFragment = (HomeFragment) getParentFragment();
                if(null != homeFragment){
                    create_from = true;
                    DefaultAddressBean bean = data.getParcelableExtra("address");
                    homeFragment.setReceiveAddress(bean);
                }
            }
        }
    }

    /**
     * 获取车辆信息
     */
    public void getVehicleInfo(List<Integer> currentList) {
        String admin_id = SPUtils.getInstance().getString("admin_id");

        // Tagging with this fragment lets OkGo cancel the request by tag.
        PostRequest<BaseResponse<List<VehicleInfoBean>>> postRequest = OkGo.<BaseResponse<List<VehicleInfoBean>>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.VEHICLE_INFO)
                .params("admin_id", admin_id)
                .params("sign", "method");

        postRequest.execute(new JsonCallback<BaseResponse<List<VehicleInfoBean>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<VehicleInfoBean>>> response) {
                // Responses whose body code is not 200 are ignored and leave the current list as
                // it is.
                if (response.isSuccessful() && response.body().getCode() == 200) {
                    List<VehicleInfoBean> sourceList = response.body().getData();
                    List<VehicleInfoBean> targetList = new ArrayList<>();
                    // Keeps server order and only ids in currentList. E.g. server ids [1,2,3] with
                    // currentList [3,1] gives [1,3]; an id listed twice in currentList adds its
                    // vehicle twice.
                    for(VehicleInfoBean bean : sourceList){
                        for(Integer id : currentList){
                            if(bean.getId() == id){
                                targetList.add(bean);
                            }
                        }
                    }
                    setHuoYunList(targetList);
                }
            }

        });
    }
}
