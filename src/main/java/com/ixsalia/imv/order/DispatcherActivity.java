/*
 * Shows a dispatcher's profile and lets the user blacklist that dispatcher. initData wires the
 * toolbar and the blacklist row, reads the dispatcher id from the "id" intent extra, sets up a
 * three-column grid of evaluation tags and then calls getInfo, whose response fills the header
 * views and the grid. The blacklist row opens confirmDialog, and only the dialog's confirm button
 * reaches addBlacklist. Both requests post to the same endpoint, pick the action with the method
 * parameter and send the same dispatch_id, so dispatcherId must be read before either one runs.
 */
package com.ixsalia.imv.order;

import android.animation.Animator;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityDispatcherBinding;
import com.ixsalia.imv.order.bean.DispatcherInfoBean;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class DispatcherActivity extends BaseActivity {

    /**
     * View binding created in getContentLayout; every view access in initData and in the callbacks
     * goes through it, so it must be set before initData runs.
     */
    private ActivityDispatcherBinding binding;
    /**
     * Read once from the "id" extra in initData and reused by both the info request and the
     * blacklist request; it stays null if the extra is absent.
     */
    private String dispatcherId;
    /**
     * Holds the evaluation list from the latest successful info response and draws one grid cell
     * per entry.
     */
    private BaseQuickAdapter<DispatcherInfoBean.EvaluationBean, BaseViewHolder> quickAdapter;

    @Override
    public void getContentLayout() {
        binding = ActivityDispatcherBinding.inflate(getLayoutInflater());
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
        binding.llAddBlacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog();
            }
        });
        // PILL corner size rounds every corner fully, so the avatar that Glide later loads into
        // ivHead shows with fully rounded ends.
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(ShapeAppearanceModel.PILL).build();
        binding.ivHead.setShapeAppearanceModel(shapeAppearanceModel);
        dispatcherId = getIntent().getStringExtra("id");
        // 设置布局管理器
        binding.rvPingjia.setLayoutManager(new GridLayoutManager(this, 3));
        // 设置样式
        int spacing = ConvertUtils.dp2px(20);
        // The false flag leaves the outer edges without spacing, so the 20 dp gap goes only
        // between cells of the three columns.
        binding.rvPingjia.addItemDecoration(new GridSpacingItemDecoration(3, spacing, false));
        // 设置适配器
        quickAdapter = new BaseQuickAdapter<DispatcherInfoBean.EvaluationBean, BaseViewHolder>(R.layout.item_pingjia) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, DispatcherInfoBean.EvaluationBean evaluationBean) {
                // Each cell shows the entry, then a space, then its count; for example, entry
                // "fast" with num 3 gives "fast 3".
                baseViewHolder.setText(R.id.tv_content,evaluationBean.getEntry()+" "+evaluationBean.getNum());
            }
        };
        binding.rvPingjia.setAdapter(quickAdapter);
        // Runs last so the adapter already exists when the response callback calls setList on it.
        getInfo();
    }

    private void getInfo() {
        // Tagged with the activity so the request can be cancelled by that tag; the sign parameter
        // lists the names of the other two parameters.
        OkGo.<BaseResponse<DispatcherInfoBean>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_DISPATCHER_INFO,new boolean[0])
                .params("dispatch_id", dispatcherId,new boolean[0])
                .params("sign", "method,dispatch_id", new boolean[0])
                .execute(new DialogCallback<BaseResponse<DispatcherInfoBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<DispatcherInfoBean>> response) {
                        // Views change only when the HTTP call succeeded and the body code is 200;
                        // any other result leaves the screen as first inflated and shows no
                        // message.
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                quickAdapter.setList(response.body().getData().getEvaluation());
                                DispatcherInfoBean.DispatchInfoBean info = response.body().getData().getDispatch_info();
                                binding.tvDispatcherName.setText(info.getDispatch_name());
                                Glide.with(DispatcherActivity.this).load(info.getAvatar()).into(binding.ivHead);
                                binding.tvXing.setText(info.getScore());
                                // The two counts get a "次" (times) suffix and the work-day count
                                // gets a "天" (days) suffix.
                                binding.tvNumFive.setText(info.getEvaluate_star() + "次");
                                binding.tvNumOrder.setText(info.getComp_order_num() + "次");
                                binding.tvNumDay.setText(info.getWork_days_count() + "天");
                            }
                        }
                    }
                });
    }

    /**
     * Cancel only dismisses the dialog; confirm dismisses it and then sends the blacklist request
     * for the current dispatcherId.
     */
    private void confirmDialog() {
        AnyLayer.dialog(this)
                .setBackgroundDimDefault()
                .setContentView(R.layout.dialog_custom_new)
                .setGravity(Gravity.CENTER)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Nullable
                    @Override
                    public Animator createInAnimator(@NonNull View target) {
                        return AnimatorHelper.createZoomAlphaInAnim(target);
                    }

                    @Nullable
                    @Override
                    public Animator createOutAnimator(@NonNull View target) {
                        return AnimatorHelper.createZoomAlphaOutAnim(target);
                    }
                })
                .addOnClickToDismiss(R.id.tv_cancel)
                .addOnClickToDismissListener(R.id.tv_confirm, new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View view) {
                        addBlacklist(dispatcherId);
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        TextView title = layer.requireViewById(R.id.tv_title);
                        TextView content = layer.requireViewById(R.id.tv_message);
                        title.setText("温馨提示");
                        content.setText("我们不会再安排该骑手为您服务，\n骑手也不知道您拉黑了他。");
                    }
                })
                .show();
    }

    /**
     * Shows the server's message as a toast whatever its code; the screen is neither changed nor
     * closed.
     */
    private void addBlacklist(String dispatcherId) {
        OkGo.<BaseResponse>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.ADD_BLACKLIST,new boolean[0])
                .params("dispatch_id", dispatcherId,new boolean[0])
                .params("sign", "method,dispatch_id", new boolean[0])
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        ToastUtils.showShort(response.body().getMsg());
                    }
                });
    }
}
