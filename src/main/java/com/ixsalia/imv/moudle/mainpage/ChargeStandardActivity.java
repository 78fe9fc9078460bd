/*
 * Shows the pricing rules for one vehicle type, using the type, order type, admin id and business
 * id taken from the launching Intent. For some types it also shows a three-item vehicle gallery;
 * choosing an item there changes vehicleType, refreshes the spec texts and requests prices again.
 * Each price request is a signed POST, and its response fills two two-column grids, one for
 * distance or basic rules and one for night rules. The selection listener, a delayed refresh and a
 * scroll listener share the ignoreSelection flag, which stops selection callbacks after a refresh
 * until the user drags or flings again. The activity registers with EventBus in onCreate,
 * unregisters in onDestroy, and reacts to HTTP events tagged 888.
 */
package com.ixsalia.imv.moudle.mainpage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.CardVeDetailAdapter;
import com.ixsalia.imv.moudle.bean.DetailsOfBlanceBean;
import com.ixsalia.imv.moudle.bean.VehicleBean;
import com.ixsalia.imv.utils.CustomRecyclerView;
import com.ixsalia.imv.utils.GalleryLayoutManager;
import com.ixsalia.imv.utils.http.AbsPostJsonStringCb;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.HttpEvent;
import com.ixsalia.imv.utils.http.OkGoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.GsonParser;
import unnamed.TypeReference;
import org.greenrobot.eventbus.EventBus;
import unnamed.DialogHelper;
import unnamed.RequestFactory;
import unnamed.ItemTransformer;
import unnamed.DimenUtils;
import unnamed.StringUtils;
import org.greenrobot.eventbus.Subscribe;

public class ChargeStandardActivity extends AppCompatActivity {


    /**
     * Holds the vehicle gallery; it is filled only by initVehicleList and is hidden in every other
     * case.
     */
    @BindView(R.id.recycle_view_ve)
    CustomRecyclerView recycle_view;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;

    /**
     * Grid for basic or distance rules, refilled on each successful price response.
     */
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    /**
     * Grid for night surcharge rules, refilled on each successful price response.
     */
    @BindView(R.id.recycle_view_night)
    RecyclerView mRecycleViewNight;

    @BindView(R.id.add_price)
    TextView add_price;

    @BindView(R.id.zai_zong)
    TextView zaiZong;

    @BindView(R.id.ve_tv)
    TextView ve_tv;

    @BindView(R.id.width)
    TextView width;

    /**
     * Shown only when the Intent carries a non-empty "order_type" extra.
     */
    @BindView(R.id.mai_ll)
    LinearLayout mai_ll;

    @BindView(R.id.ji_ben_ll)
    LinearLayout ji_ben_ll;

    @BindView(R.id.ye_ll)
    LinearLayout ye_ll;

    @BindView(R.id.ti_ji)
    TextView tiJi;

    @BindView(R.id.ve_ll)
    LinearLayout veLl;

    /**
     * Vehicle code sent as the "vehicle" parameter. "3" and "4" each have their own specs, and any
     * other value takes the third branch; it defaults to "2" when the extra is missing.
     */
    private String vehicleType;

    /**
     * True after a delayed gallery refresh, which makes onItemSelected return early; a drag or
     * fling sets it back to false.
     */
    boolean ignoreSelection = false;

    /**
     * Holds one entry keyed "position". After it is handed to CardVeDetailAdapter it is cleared
     * and refilled in place rather than replaced.
     */
    private HashMap<String, Integer> selectedPosition;

    /**
     * Read from the "b_id" and "a_id" extras and kept so that a gallery selection can repeat the
     * price request with the same ids.
     */
    private String businessId;
    private String adminId;

    @OnClick({R.id.left_image})
    public void onClicks() {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charge_standard_activity);
        ButterKnife.bind(this);
        // This call is paired with EventBus.getDefault().unregister(this) in onDestroy; change the two together.
        EventBus.getDefault().register(this);
        setSupportActionBar(toolbar);
        DimenUtils.setStatusBarColor(getResources().getColor(R.color.colorWhite), getWindow());
        setupTitle("计价规则");
        initData();

    }

    /**
     * Does nothing for a null or empty title, which leaves the toolbar title unchanged.
     */
    protected void setupTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mCollapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
            mCollapsingToolbarLayout.setTitle(title);
            mCollapsingToolbarLayout.setExpandedTitleColor(Color.BLACK);
            mCollapsingToolbarLayout.setCollapsedTitleTextColor(Color.BLACK);
        }
    }

    private void initData() {
        Intent intent = getIntent();
        vehicleType = intent.getStringExtra("ve");
        // A missing or empty "ve" extra becomes "2". Type "2" skips the gallery altogether.
        if (!StringUtils.isNotEmpty(vehicleType)) {
            vehicleType = "2";
        }
        if (StringUtils.isNotEmpty(intent.getStringExtra("order_type"))) {
            mai_ll.setVisibility(View.VISIBLE);
        } else {
            mai_ll.setVisibility(View.GONE);
        }
        // The gallery is built only for types other than "2", and only when the current location's
        // flag allows it.
        if (!vehicleType.equals("2")) {
            if (CCSApplication.currentLocation.isIs_show_recycleView()) {
                veLl.setVisibility(View.VISIBLE);
                recycle_view.setVisibility(View.VISIBLE);
                initVehicleList();
            } else {
                recycle_view.setVisibility(View.GONE);
            }
        } else {
            recycle_view.setVisibility(View.GONE);
        }
        businessId = intent.getStringExtra("b_id");
        adminId = intent.getStringExtra("a_id");
        // The first price request uses the vehicleType settled above; later requests come from
        // gallery selections.
        requestStandardPrice(adminId, businessId);
    }

    private void initVehicleList() {
        selectedPosition = new HashMap<>();
        // Maps the type to a gallery index: "3" gives 0, "4" gives 1, and any other value, such as
        // "5", gives 2.
        int initPos = vehicleType.equals("3") ? 0 : vehicleType.equals("4") ? 1 : 2;
        selectedPosition.put("position", initPos);
        updateVehicleInfo();

        GalleryLayoutManager galleryLayoutManager = new GalleryLayoutManager(0);
        // Attached with initPos so that the gallery opens on the item matching the incoming type.
        galleryLayoutManager.attach(recycle_view, initPos);
        galleryLayoutManager.setItemTransformer(new ItemTransformer());
        // The order of the list must match the initPos mapping above and the position-to-type
        // conversion in bindListeners, or selections would show the wrong specs.
        ArrayList<VehicleBean> list = new ArrayList<VehicleBean>();

        VehicleBean vehicleBean = new VehicleBean();
        vehicleBean.setName("三轮车");
        vehicleBean.setBig_image(R.mipmap.san_lun_che_datail);
        vehicleBean.setImage(R.mipmap.huo_san_lun_che);

        VehicleBean vehicleBean1 = new VehicleBean();
        vehicleBean1.setName("面包车");
        vehicleBean1.setBig_image(R.mipmap.mian_bao_che_datail);
        vehicleBean1.setImage(R.mipmap.huo_mian_bao_che);

        VehicleBean vehicleBean2 = new VehicleBean();
        vehicleBean2.setName("货车");
        vehicleBean2.setBig_image(R.mipmap.huo_che_che_datail);
        vehicleBean2.setImage(R.mipmap.huo_huo_che);

        list.add(vehicleBean);
        list.add(vehicleBean1);
        list.add(vehicleBean2);

        CardVeDetailAdapter veDetailAdapter = new CardVeDetailAdapter(list, selectedPosition);
        recycle_view.setAdapter(veDetailAdapter);
        bindListeners(veDetailAdapter, galleryLayoutManager);
    }

    /**
     * Sets the four spec texts from vehicleType; any code other than "3" or "4" shows the third
     * set.
     */
    private void updateVehicleInfo() {
        if (vehicleType.equals("3")) {
            ve_tv.setText("三轮车");
            zaiZong.setText("300kg");
            tiJi.setText("0.4方");
            width.setText("1.3*0.9*0.4");
        } else if (vehicleType.equals("4")) {
            ve_tv.setText("面包车");
            zaiZong.setText("500kg");
            tiJi.setText("3.0方");
            width.setText("1.9*1.3*1.2");
        } else {
            ve_tv.setText("货车");
            zaiZong.setText("1500kg");
            tiJi.setText("6.8方");
            width.setText("1.9*1.3*1.2");
        }
    }

    /**
     * Registers three listeners that share selectedPosition and ignoreSelection: item taps,
     * gallery selection and scroll state.
     */
    private void bindListeners(CardVeDetailAdapter adapter, GalleryLayoutManager layoutManager) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap updates the type and specs and scrolls to the item, but does not call
                // requestStandardPrice itself.
                vehicleType = StringUtils.toVehicleType(position);
                updateVehicleInfo();
                recycle_view.smoothScrollToPosition(position);
                selectedPosition.clear();
                selectedPosition.put("position", position);
                adapter.notifyDataSetChanged();
            }
        });
        layoutManager.setOnItemSelectedListener(new GalleryLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final RecyclerView recyclerView, View item, int position) {
                // Skips selection callbacks that arrive after the delayed refresh has set the
                // flag, until the user scrolls again.
                if (ignoreSelection) {
                    return;
                }
                selectedPosition.clear();
                selectedPosition.put("position", position);
                vehicleType = StringUtils.toVehicleType(position);
                updateVehicleInfo();

                // After 100 ms this redraws the adapter and then sets the flag, so selection
                // callbacks that follow the redraw are ignored.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.getAdapter().notifyDataSetChanged();
                        ignoreSelection = true;
                    }
                }, 100);
                // Repeats the price request with the vehicleType just derived from the selected
                // position.
                requestStandardPrice(adminId, businessId);
            }
        });


        recycle_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a user drag or a fling clears the flag, so that a real gallery change is
                // handled again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {// 拖动
                    ignoreSelection = false;
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {//惯性滚动
                    ignoreSelection = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }


    /**
     * 请求计价规则
     */
    private void requestStandardPrice(String ad_id, String b_id) {

        // Builds the request parameters, adds a signature over three keys, sends those three
        // values as plain parameters too, and handles the reply on success.
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();

        String key = HttpConfig.STANDAR_PRICE;

        HttpParams httpParams = RequestFactory.createParams(key, RequestFactory.timestamp());

        Map<String, String> signParams = RequestFactory.createSignMap(key, RequestFactory.timestamp());
        signParams.put("admin_id", ad_id);
        signParams.put("business_id", b_id);
        signParams.put("vehicle", vehicleType);

        // The signature is computed over the keys named in this comma-separated list, with their
        // values taken from signParams, which therefore must hold the same values sent below.
        httpParams.put("sign", RequestFactory.sign(RequestFactory.splitKeys("admin_id,business_id,vehicle"), signParams));
        httpParams.put("admin_id", ad_id);
        httpParams.put("business_id", b_id);
        httpParams.put("vehicle", vehicleType);

        option.context = this;
        option.httpParams = httpParams;
        option.iPostJsonStringCb = new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String json) {
                try {
                    BaseResponse<DetailsOfBlanceBean> response = new GsonParser()
                            .fromJson(json, new TypeReference<BaseResponse<DetailsOfBlanceBean>>() {
                            }.getType());

                    // Only return codes "200" and "0" update the views; any other code leaves the
                    // previous content on screen.
                    if (response.getRetCode().equals("200") || response.getRetCode().equals("0")) {

                        DetailsOfBlanceBean vo = response.getRetValue();
                        add_price.setText(vo.getAdd_buy());
                        mRecycleView.setLayoutManager(new GridLayoutManager(ChargeStandardActivity.this, 2));
                        // The basic block is hidden only when basics is empty and the distance
                        // rule list is also empty.
                        if (!StringUtils.isNotEmpty(vo.getBasics()) && vo.getDistance_rule().size() == 0) {
                            ji_ben_ll.setVisibility(View.GONE);
                        } else {
                            ji_ben_ll.setVisibility(View.VISIBLE);
                        }
                        // A non-empty basics string takes precedence and shows as a single cell;
                        // otherwise the distance rules fill the grid.
                        if (StringUtils.isNotEmpty(vo.getBasics())) {
                            mRecycleView.setAdapter(new DistanceRuleAdapter(singleItemList(vo.getBasics())));
                        } else {
                            mRecycleView.setAdapter(new DistanceRuleAdapter(buildDistanceRuleItems(vo.getDistance_rule())));
                        }
                        if (vo.getNight_rule().size() == 0) {
                            ye_ll.setVisibility(View.GONE);
                        } else {
                            ye_ll.setVisibility(View.VISIBLE);
                        }
                        mRecycleViewNight.setLayoutManager(new GridLayoutManager(ChargeStandardActivity.this, 2));
                        mRecycleViewNight.setAdapter(new NightRuleAdapter(buildNightRuleItems(vo.getNight_rule())));
                    }
                } catch (Exception e) {
                    Log.e("ChargeStandardActivity", "Failed to handle price rule response", e);
                }
            }
        };
        OkGoUtils.postJsonStringCallback(option);
    }

    /**
     * Flattens each rule into a title followed by its price, ready for the two-column grid. For
     * example, two rules give [t1, p1, t2, p2]; a null or empty list gives an empty grid.
     */
    private List<String> buildDistanceRuleItems(List<DetailsOfBlanceBean.DistanceRuleBean> rules) {
        List<String> items = new ArrayList<>();
        if (rules != null) {
            for (int i = 0; i < rules.size(); i++) {
                DetailsOfBlanceBean.DistanceRuleBean rule = rules.get(i);
                items.add(rule.getTitle());
                items.add(rule.getPricePer());
            }
        }
        return items;
    }

    /**
     * Produces a one-item list whose single item sits at position 0, so it appears in the first
     * text view.
     */
    private List<String> singleItemList(String str) {
        List<String> items = new ArrayList<>();
        items.add(str);
        return items;
    }

    /**
     * Flattens the night rules in the same way, as a title followed by the added amount.
     */
    private List<String> buildNightRuleItems(List<DetailsOfBlanceBean.NightRuleBean> rules) {
        List<String> items = new ArrayList<>();
        if (rules != null) {
            for (int i = 0; i < rules.size(); i++) {
                DetailsOfBlanceBean.NightRuleBean rule = rules.get(i);
                items.add(rule.getTitle());
                items.add(rule.getAddMoney());
            }
        }
        return items;
    }

    /**
     * Uses position parity to choose one of the two text views in each cell, which relies on the
     * title-then-value order of the flattened lists.
     */
    class DistanceRuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            bindText(helper, item);
        }


        public DistanceRuleAdapter(List<String> data) {
            super(R.layout.charge_standard_item, data);
        }

        protected void bindText(BaseViewHolder helper, String text) {
            TextView mTextView = helper.getView(R.id.money_tv);

            TextView secondText = helper.getView(R.id.money_tv_1);
            // Even positions (0, 2, ...) show the first text view, used for titles; odd positions
            // show the second, used for values.
            if (helper.getLayoutPosition() % 2 == 0) {
                mTextView.setVisibility(View.VISIBLE);
                secondText.setVisibility(View.GONE);
                mTextView.setText(text);
            } else {
                mTextView.setVisibility(View.GONE);
                secondText.setVisibility(View.VISIBLE);
                secondText.setText(text);
            }
        }
    }

    /**
     * Uses the same item layout and parity rule as DistanceRuleAdapter, applied to the night rule
     * pairs.
     */
    class NightRuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            bindText(helper, item);
        }

        public NightRuleAdapter(List<String> data) {
            super(R.layout.charge_standard_item, data);
        }

        protected void bindText(BaseViewHolder helper, String text) {
            TextView mTextView = helper.getView(R.id.money_tv);
            TextView secondText = helper.getView(R.id.money_tv_1);

            if (helper.getLayoutPosition() % 2 == 0) {
                mTextView.setVisibility(View.VISIBLE);
                secondText.setVisibility(View.GONE);
                mTextView.setText(text);
            } else {
                mTextView.setVisibility(View.GONE);
                secondText.setVisibility(View.VISIBLE);
                secondText.setText(text);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; events with any tag other than 888 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpEvent event) {
        if (event.getTag() == 888) {
            DialogHelper.handleHttpEvent(this);
        }
    }
}
