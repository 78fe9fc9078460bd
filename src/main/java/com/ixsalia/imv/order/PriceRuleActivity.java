/*
 * Shows the pricing rules for a business, optionally switchable by vehicle type. initData reads
 * b_id, a_id and ve, starts the vehicle-list fetch and, when ve is not 2, builds a horizontal
 * snapping carousel plus a tab strip kept in step through mCurrentPos. It then requests the
 * standard price for that vehicle, and startGetPriceNetWork flattens each response into title,
 * subtitle and content items that ChargeStandardAdapter renders. When the carousel settles on a
 * new page, the matching tab is selected and prices are fetched again. The vehicle response
 * rewrites the shared VehicleInfoDataUtils store and rebuilds the carousel and tabs while keeping
 * the selected vehicle; every request is tagged with the activity and cancelled in onDestroy.
 */
package com.ixsalia.imv.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityPriceRuleBinding;
import com.ixsalia.imv.main.HuoYunVehicleDetailActivity;
import com.ixsalia.imv.main.adapter.VehicleAdapter;
import com.ixsalia.imv.main.bean.VehicleInfoBean;
import com.ixsalia.imv.order.bean.DetailsOfBalanceBean;
import com.ixsalia.imv.utils.VehicleInfoDataUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PriceRuleActivity extends BaseActivity {

    private ActivityPriceRuleBinding binding;
    /**
     * Created once in initData and refilled by every price response.
     */
    private ChargeStandardAdapter chargeStandardAdapter;
    /**
     * Index of the carousel page last settled on. It changes when setIndicator selects a vehicle
     * and when a scroll ends idle on a different page.
     */
    private int mCurrentPos = 0;
    /**
     * business_id and admin_id are set once in initData and sent with every price request.
     */
    private String business_id;
    private String admin_id;
    /**
     * mVehicleAdapter and mManager are created only in setVehicle, so they stay null when ve is 2.
     * getVehicleInfo checks the adapter for null before touching the carousel.
     */
    private VehicleAdapter mVehicleAdapter;
    private LinearLayoutManager mManager;

    @Override
    public void getContentLayout() {
        binding = ActivityPriceRuleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The vehicle list arrives asynchronously. setVehicle and setIndicator below read
        // VehicleInfoDataUtils.getData() right away, so they see the data held before this
        // response; the response then refreshes the carousel and the tab strip.
        getVehicleInfo();


        Intent intent = getIntent();
        business_id = intent.getStringExtra("b_id");
        admin_id = intent.getStringExtra("a_id");

        // 2 is both the default and the value that skips the carousel; in that case only vehicle
        // 2's rules are fetched.
        int vehicle = intent.getIntExtra("ve", 2);
        if (vehicle != 2) {
            binding.llVehicle.setVisibility(View.VISIBLE);

            // setVehicle must run before setIndicator, because setIndicator scrolls mManager,
            // which setVehicle creates.
            setVehicle();
            // 设置指示器
            setIndicator(VehicleInfoDataUtils.getData(), vehicle);
        }

        // The adapter is attached before the first request is sent, so the response callback
        // always has a list to fill.
        chargeStandardAdapter = new ChargeStandardAdapter();
        binding.rvPrice.setAdapter(chargeStandardAdapter);

        // The first price request uses the vehicle from the intent, before any carousel scroll.
        startGetPriceNetWork(vehicle);
    }

    private void setVehicle() {
        mManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // The carousel scrolls horizontally. Tapping a card opens HuoYunVehicleDetailActivity for
        // that vehicle's id.
        binding.rvVehicle.setLayoutManager(mManager);
        mVehicleAdapter = new VehicleAdapter();
        binding.rvVehicle.setAdapter(mVehicleAdapter);
        mVehicleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Taps for which Utils.isFastClick returns true are dropped.
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                VehicleInfoBean bean = mVehicleAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("vehicle", bean.getId());
                ActivityUtils.startActivity(bundle, HuoYunVehicleDetailActivity.class);
            }
        });
        // PagerSnapHelper snaps each fling to a single item, so findSnapView below returns the one
        // page in view.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.rvVehicle);
        binding.rvVehicle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This runs on every scroll-state change, but state changes only when the scroll
                // goes idle on a page other than mCurrentPos. For example, swiping from page 0 to
                // page 1 updates on idle with curPos 1: it selects tab 1 and requests prices for
                // the vehicle at index 1. Dragging back to the same page changes nothing.
                View curView = pagerSnapHelper.findSnapView(mManager);
                // findSnapView returns null when no child is laid out, and then nothing is
                // updated.
                if (curView == null) return;
                int curPos = mManager.getPosition(curView);
                if (mCurrentPos != curPos) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mCurrentPos = curPos;
                        binding.tlVehicle.selectTab(binding.tlVehicle.getTabAt(curPos));

                        startGetPriceNetWork(mVehicleAdapter.getData().get(curPos).getId());
                    }
                }
            }
        });

        // The list is filled only after the listeners and snap helper are attached. Page order
        // matches the array order that setIndicator uses for tab indexes.
        mVehicleAdapter.setList(Arrays.asList(VehicleInfoDataUtils.getData()));
    }

    // 设置指示器
    private void setIndicator(VehicleInfoBean[] vehicle, int curId) {
        // Tabs are rebuilt from scratch on each call, one per vehicle, and tab i matches carousel
        // page i. With zero or one vehicle the strip is hidden, and mCurrentPos and the scroll
        // position are left unchanged. If no id matches curId, no tab is explicitly selected and
        // mCurrentPos keeps its old value.
        binding.tlVehicle.removeAllTabs();
        if (vehicle == null || vehicle.length <= 1) {
            binding.tlVehicle.setVisibility(View.GONE);
        } else {
            binding.tlVehicle.setVisibility(View.VISIBLE);
            for (int i = 0; i < vehicle.length; i++) {
                VehicleInfoBean bean = vehicle[i];
                binding.tlVehicle.addTab(binding.tlVehicle.newTab());
                if (bean.getId() == curId) {
                    binding.tlVehicle.selectTab(binding.tlVehicle.getTabAt(i));
                    // Jumps to the page without animation. mCurrentPos is updated together with
                    // the tab so the scroll listener's comparison stays in step with the
                    // selection.
                    mManager.scrollToPosition(i);
                    mCurrentPos = i;
                }
            }
        }
    }

    /**
     * Posts the admin id, business id and vehicle, then flattens RuleData into a list with three
     * item types. For example, a group titled A whose entries are one with money "5" and one
     * without money holding two children becomes: TITLE A, CONTENT, TITLE_SECOND, CONTENT,
     * CONTENT.
     */
    private void startGetPriceNetWork(int vehicle) {
        OkGo.<BaseResponse<DetailsOfBalanceBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.STANDARD_PRICE)
                .params("admin_id", admin_id)
                .params("business_id", business_id)
                .params("vehicle", vehicle)
                .params("sign", "method,admin_id,business_id,vehicle")
                .execute(new DialogCallback<BaseResponse<DetailsOfBalanceBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<DetailsOfBalanceBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            List<DetailsOfBalanceBean.RuleDataBean> beanList = response.body().getData().getRuleData();
                            List<MultiItemBean> addNode = new ArrayList<>();
                            // A null or empty rule list leaves addNode empty, so setList clears
                            // the previous vehicle's rules.
                            if (beanList != null && beanList.size() > 0) {
                                for (DetailsOfBalanceBean.RuleDataBean data : beanList) {
                                    // A group with no entries is skipped entirely, so it gets no
                                    // title.
                                    if (data == null || data.getData() == null || data.getData().size() <= 0) {
                                        continue;
                                    }

                                    // 标题
                                    MultiItemBean bean = new MultiItemBean(MultiItemBean.TITLE);
                                    bean.setTitle(data.getTitle());
                                    addNode.add(bean);

                                    if (data.getData() == null || data.getData().size() <= 0) {
                                        continue;
                                    }

                                    // 二级规则
                                    for (DetailsOfBalanceBean.RuleDataBean.DataBeanX secondBean : data.getData()) {
                                        // An entry with an empty money value is treated as a
                                        // subheading whose children carry the amounts. The
                                        // subheading is added even when it has no children.
                                        if (TextUtils.isEmpty(secondBean.getMoney())) {
                                            MultiItemBean secondItem = new MultiItemBean(MultiItemBean.TITLE_SECOND);
                                            secondItem.setTitle(secondBean.getTitle());
                                            addNode.add(secondItem);

                                            if (secondBean.getData() == null || secondBean.getData().size() <= 0) {
                                                continue;
                                            }

                                            for (DetailsOfBalanceBean.RuleDataBean.DataBeanX.DataBean children : secondBean.getData()) {
                                                MultiItemBean childItem = new MultiItemBean(MultiItemBean.CONTENT);
                                                childItem.setTitle(children.getTitle());
                                                childItem.setContent(children.getMoney());
                                                addNode.add(childItem);
                                            }
                                        } else {
                                            MultiItemBean moneyItem = new MultiItemBean(MultiItemBean.CONTENT);
                                            moneyItem.setTitle(secondBean.getTitle());
                                            moneyItem.setContent(secondBean.getMoney());
                                            addNode.add(moneyItem);
                                        }
                                    }
                                }
                            }
                            chargeStandardAdapter.setList(addNode);
                        } else {
                            // On failure the server message is toasted and the current list is
                            // left as it was.
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels every in-flight request tagged with this activity before it is destroyed.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    public void getVehicleInfo() {
        // The admin id here comes from SPUtils, not from the a_id extra used by the price
        // requests.
        String adminId = SPUtils.getInstance().getString("admin_id");
        OkGo.<BaseResponse<List<VehicleInfoBean>>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.VEHICLE_INFO)
                .params("admin_id", adminId)
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse<List<VehicleInfoBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<VehicleInfoBean>>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            List<VehicleInfoBean> data = response.body().getData();

                            List<VehicleInfoBean> vehicleList = new ArrayList<>();
                            for (VehicleInfoBean bean : data) {
                                // Each returned vehicle is stored by id in the shared
                                // VehicleInfoDataUtils store, which PriceDetailActivity also
                                // reads.
                                VehicleInfoDataUtils.setData(bean.getId(), bean);
                            }

                            if (mVehicleAdapter != null) {
                                // The selected vehicle's id is captured before the list is
                                // replaced, so the same vehicle is reselected even if its index
                                // changes. For example, if mCurrentPos 1 held id 5 and id 5 now
                                // sits at index 3, setIndicator selects tab 3, scrolls there and
                                // sets mCurrentPos to 3. If mCurrentPos is out of range, the
                                // intent's ve is used instead.
                                int curId = getIntent().getIntExtra("ve", 2);
                                if (mCurrentPos < mVehicleAdapter.getData().size()) {
                                    curId = mVehicleAdapter.getData().get(mCurrentPos).getId();
                                }
                                mVehicleAdapter.setList(Arrays.asList(VehicleInfoDataUtils.getData()));
                                setIndicator(VehicleInfoDataUtils.getData(), curId);
                            }

                            Intent intent = new Intent();
                        }
                    }
                });
    }

    /**
     * One row of the flattened rule list. The type code picks the layout in ChargeStandardAdapter;
     * every type uses title, and only CONTENT uses content.
     */
    static class MultiItemBean implements MultiItemEntity {
        public static final int TITLE = 1;
        public static final int TITLE_SECOND = 2;
        public static final int CONTENT = 3;

        private int itemType;
        private String title;
        private String content;

        public MultiItemBean(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    static class ChargeStandardAdapter extends BaseMultiItemQuickAdapter<MultiItemBean, BaseViewHolder> {

        public ChargeStandardAdapter() {
            // The adapter starts with null data and registers one layout per item type. The type
            // code chosen when each MultiItemBean is built decides which layout it gets.
            super(null);
            addItemType(MultiItemBean.TITLE, R.layout.charge_standard_title_item);
            addItemType(MultiItemBean.TITLE_SECOND, R.layout.charge_standard_title_second_item);
            addItemType(MultiItemBean.CONTENT, R.layout.charge_standard_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemBean item) {
            // TITLE and TITLE_SECOND bind only tv_title, each in its own layout. CONTENT also
            // fills tv_content with the amount.
            switch (helper.getItemViewType()) {
                case MultiItemBean.TITLE:
                case MultiItemBean.TITLE_SECOND:
                    helper.setText(R.id.tv_title, item.getTitle());
                    break;
                case MultiItemBean.CONTENT:
                    helper.setText(R.id.tv_title, item.getTitle())
                            .setText(R.id.tv_content, item.getContent());
                    break;
            }
        }
    }
}
