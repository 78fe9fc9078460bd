/*
 * Runs the address management screen, which loads the user's saved addresses from the server,
 * shows them in a list and lets the user add, edit or delete one. The list reloads in onResume, so
 * it refreshes after returning from EditMineAddressActivity. Each load posts the address whose
 * poi_uid is 1 to EventBus as a DefaultAddressEvent. After a delete succeeds, the list is reloaded
 * the same way. Every request is tagged with the activity and cancelled in onDestroy.
 */
package com.ixsalia.imv.address;

import android.animation.Animator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.base.weight.decoration.DividerItemDecoration;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.adapter.MineAddressAdapter;
import com.ixsalia.imv.address.bean.DefaultAddressEvent;
import com.ixsalia.imv.address.bean.MineAddressBean;
import com.ixsalia.imv.databinding.ActivityMineAddressBinding;
import com.ixsalia.imv.main.bean.DefaultAddressBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class MineAddressActivity extends BaseActivity {
    private ActivityMineAddressBinding binding;
    /**
     * This adapter is created in initData and filled by getAddress, so initData must run before
     * any load result arrives.
     */
    private MineAddressAdapter mMineAddressAdapter;

    @Override
    public void getContentLayout() {
        binding = ActivityMineAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("地址管理");
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(EditMineAddressActivity.class);
            }
        });
        DividerItemDecoration decoration = new DividerItemDecoration(this, 1, R.drawable.shape_divider, 20, 20);
        decoration.setLastLine(true);
        binding.rvAddress.addItemDecoration(decoration);
        mMineAddressAdapter = new MineAddressAdapter();
        // The empty view appears whenever the adapter's list is empty. That covers an account with
        // no addresses and the failed-load branch, which sets the list to null.
        mMineAddressAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(this, "暂无地址", R.mipmap.empty_address));
        binding.rvAddress.setAdapter(mMineAddressAdapter);

        // Only these two child ids reach the child click listener below: tv_edit opens the editor
        // and tv_right asks before deleting.
        mMineAddressAdapter.addChildClickViewIds(R.id.tv_edit, R.id.tv_right);
        mMineAddressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                // The row is read from the adapter's current data when the tap happens. The
                // dialog's confirm callback captures it, so the delete targets this exact row even
                // if the list reloads meanwhile.
                MineAddressBean mineAddressBean = mMineAddressAdapter.getData().get(position);
                if (view.getId() == R.id.tv_edit) {
                    Bundle bundle = new Bundle();
                    // The edit screen expects a DefaultAddressBean under "data", so the row's
                    // fields are copied across in the constructor's order, with empty strings for
                    // the last two. poi_uid goes separately as "is_default".
                    bundle.putParcelable("data", new DefaultAddressBean(mineAddressBean.getAddress_id(), mineAddressBean.getLatitude(), mineAddressBean.getLongitude(), mineAddressBean.getAddress_name(), mineAddressBean.getMoreaddress(), mineAddressBean.getDetail_address(), mineAddressBean.getUser_name(), mineAddressBean.getTel(), "", ""));
                    bundle.putInt("is_default", mineAddressBean.getPoi_uid());
                    ActivityUtils.startActivity(bundle, EditMineAddressActivity.class);
                } else if (view.getId() == R.id.tv_right) {
                    // In the confirm dialog, tv_cancel only dismisses it. tv_confirm dismisses it
                    // and then calls delAddress.
                    AnyLayer.dialog(MineAddressActivity.this)
                            .setBackgroundDimDefault()
                            .setContentView(R.layout.dialog_custom_new)
                            .setGravity(Gravity.CENTER)
                            .setContentAnimator(new Layer.AnimatorCreator() {
                                @Override
                                public Animator createInAnimator(View target) {
                                    return AnimatorHelper.createZoomAlphaInAnim(target);
                                }

                                @Override
                                public Animator createOutAnimator(View target) {
                                    return AnimatorHelper.createZoomAlphaOutAnim(target);
                                }
                            })
                            .addOnClickToDismiss(R.id.tv_cancel)
                            .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                                @Override
                                public void onClick(Layer layer, View v) {
                                    // poi_uid is passed along so delAddress can tell whether the
                                    // address being removed is the default one.
                                    delAddress(mineAddressBean.getAddress_id(), mineAddressBean.getPoi_uid());
                                }
                            })
                            .addDataBindCallback(new Layer.DataBindCallback() {
                                @Override
                                public void bindData(Layer layer) {
                                    TextView tvTitle = layer.requireViewById(R.id.tv_title);
                                    TextView tvMessage = layer.requireViewById(R.id.tv_message);
                                    tvTitle.setText("温馨提示");
                                    tvMessage.setText("确认删除该地址？");
                                }
                            })
                            .show();
                }
            }
        });
    }

    /**
     * The list is fetched on every resume, including the first display. An add or edit made in
     * EditMineAddressActivity therefore shows up without any result being passed back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getAddress();
    }

    private void getAddress() {
        // The "sign" parameter lists, separated by commas, the names of the other parameters sent.
        // Here only "method" is sent, while delAddress lists "method,address_id".
        PostRequest<BaseResponse<List<MineAddressBean>>> request = OkGo.<BaseResponse<List<MineAddressBean>>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_MY_ADDRESS)
                .params("sign", "method");
        request.execute(new DialogCallback<BaseResponse<List<MineAddressBean>>>(this) {
            @Override
            public void onSuccess(Response<BaseResponse<List<MineAddressBean>>> response) {
                // A load counts as successful only when the HTTP call succeeds and the body's code
                // is 200. Anything else clears the list.
                if (response.isSuccessful() && response.body().getCode() == 200) {
                    List<MineAddressBean> data = response.body().getData();
                    mMineAddressAdapter.setList(data);
                    // The loop stops at the first address whose poi_uid is 1, so at most one
                    // default event is posted per load. If no address is marked, nothing is
                    // posted.
                    for (MineAddressBean datum : data) {
                        // poi_uid 1 marks the default address
                        if (datum.getPoi_uid() == 1) {
                            EventBus.getDefault().post(new DefaultAddressEvent(new DefaultAddressBean(datum.getAddress_id(), datum.getLatitude(), datum.getLongitude(), datum.getAddress_name(), datum.getMoreaddress(), datum.getDetail_address(), datum.getUser_name(), datum.getTel(), "", "")));
                            break;
                        }
                    }
                } else {
                    mMineAddressAdapter.setList(null);
                    // Footer views are removed along with the data, so only the empty view is
                    // left.
                    mMineAddressAdapter.removeAllFooterView();
                }
            }
        });
    }

    private void delAddress(String address_id, int isDefault) {
        PostRequest<BaseResponse> request = OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.DELETE_ADDRESS)
                .params("address_id", address_id)
                .params("sign", "method,address_id");
        request.execute(new DialogCallback<BaseResponse>(this) {
            @Override
            public void onSuccess(Response<BaseResponse> response) {
                // The server's message is shown before the code is checked, so the user sees it
                // whether the delete worked or not.
                ToastUtils.showShort(response.body().getMsg());
                if (response.isSuccessful() && response.body().getCode() == 200) {
                    // After a delete succeeds, a deleted default is posted as gone (a null bean) and
                    // the list is reloaded, which also posts the default address again.
                    if (isDefault == 1) {
                        EventBus.getDefault().post(new DefaultAddressEvent(null));
                    }
                    getAddress();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling by tag before super.onDestroy stops pending load or delete callbacks from
        // updating the adapter or posting events after the screen is gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
