/*
 * Shows one tab of the user's coupon list, chosen by an int type passed through newInstance. The
 * fragment inflates its binding, sets up a CouponAdapter with an empty view and a click handler
 * for the rule area, and then posts one list request tagged with the fragment. A successful reply
 * replaces the adapter's list and adds an end-of-list footer when there are rows. Tapping a row's
 * rule area opens CouponRuleActivity with that row's bean. Requests still pending are cancelled by
 * tag in onDestroy.
 */
package com.ixsalia.imv.coupon;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.base.fragment.BaseFragment;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.FragmentCouponBinding;

import java.util.List;

public class CouponFragment extends BaseFragment {

    /**
     * Set in getContentView. initData and the network callback use it, so it must not be read
     * before the view is created.
     */
    private FragmentCouponBinding binding;


    /**
     * Stores type under the "type" key in the arguments, which keeps it through fragment
     * re-creation. initData reads it with requireArguments, so creating the fragment through the
     * bare constructor would throw there.
     */
    public static CouponFragment newInstance(int type) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("type", type);
        CouponFragment couponFragment = new CouponFragment();
        couponFragment.setArguments(mBundle);
        return couponFragment;
    }

    public CouponFragment() {
    }


    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCouponBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        int type = requireArguments().getInt("type");
        CouponAdapter couponAdapter = new CouponAdapter();
        // The empty view appears whenever the adapter's list is empty. This covers both an empty
        // reply and the setList(null) failure path.
        couponAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(getContext(), "暂无优惠券", R.mipmap.empty_coupon));
        binding.rvCoupon.setAdapter(couponAdapter);
        // The rule area must be registered as a child click view, or onItemChildClick never fires
        // for it.
        couponAdapter.addChildClickViewIds(R.id.ll_coupon_rule);
        couponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A repeated tap on the same view id within Utils' fast-click window is dropped,
                // so one tap does not open the rule screen twice.
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                if (view.getId() == R.id.ll_coupon_rule) {
                    Bundle bundle = new Bundle();
                    // The bean is cast to Parcelable for the bundle, so MineCouponBean must
                    // implement Parcelable or this throws ClassCastException.
                    bundle.putParcelable("data", (Parcelable) couponAdapter.getData().get(position));
                    // Any type other than 1 makes CouponRuleActivity read the extra as a
                    // MineCouponBean. Type 1 would make it read the extra as a CouponBean.
                    bundle.putInt("type", 2);
                    ActivityUtils.startActivity(bundle, CouponRuleActivity.class);
                }
            }
        });

        // The request runs once per initData call, and there is no paging. The whole list for this
        // type arrives in one response.
        getCoupon(type, couponAdapter);

    }


    /**
     * The "sign" parameter lists the names of the other parameters sent: method, type and
     * terminal. The tag(this) call is what lets onDestroy cancel this request.
     */
    private void getCoupon(int type, CouponAdapter couponAdapter) {
        OkGo.<BaseResponse<List<MineCouponBean>>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.COUPON_LIST)
                .params("terminal", 1)
                .params("type", type)
                .params("sign", "method,type,terminal")
                .execute(new JsonCallback<BaseResponse<List<MineCouponBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<MineCouponBean>>> response) {
                        // Both HTTP success and a body code of 200 are required. Anything else
                        // clears the list, which shows the empty view.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            List<MineCouponBean> couponBean = response.body().getData();
                            // setList replaces the adapter's data with the reply's rows.
                            couponAdapter.setList(couponBean);
                            if (couponBean != null && couponBean.size() > 0) {
                                //有数据时加入提示到底了布局
                                if (couponAdapter.getFooterLayoutCount() == 0) {
                                    couponAdapter.setFooterView(getLayoutInflater().inflate(R.layout.item_foot, null));
                                }
                            } else {
                                // With no rows, the footer is removed so that only the empty view
                                // shows.
                                couponAdapter.removeAllFooterView();
                            }
                        } else {
                            couponAdapter.setList(null);
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Cancelling by this fragment's tag stops the callback from touching the adapter and
        // binding after the fragment is gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
