/*
 * Shows the user's blacklist in a RecyclerView and lets each entry be removed after a confirmation
 * dialog. initData sets up the toolbar and adapter, wires the remove button of each row, then
 * calls getBlacklist to fill the list. getBlacklist posts a single request and either loads the
 * returned entries or clears the adapter so its empty view appears. removeBlacklist opens the
 * dialog; its confirm button posts a delete for one dispatch_id and drops that row on success. The
 * adapter is a local in initData, passed to both helpers rather than kept in a field.
 */
package com.ixsalia.imv.mine;

import android.animation.Animator;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityBlacklistBinding;
import com.ixsalia.imv.mine.adapter.BlacklistAdapter;
import com.ixsalia.imv.mine.bean.BlacklistBean;

import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class BlacklistActivity extends BaseActivity {
    private ActivityBlacklistBinding binding;

    @Override
    public void getContentLayout() {
        // binding is assigned here and read by initData, so this has to run before it.
        binding = ActivityBlacklistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("黑名单");
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //region 设置recyclerview
        DividerItemDecoration decoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.shape_divider, 20, 20);
        decoration.setLastLine(true);
        binding.rvBlacklist.addItemDecoration(decoration);
        BlacklistAdapter blacklistAdapter = new BlacklistAdapter();
        // BaseQuickAdapter shows this view whenever its data is empty, which is also what
        // getBlacklist relies on after setList(null).
        blacklistAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(this, "暂无黑名单", R.mipmap.empty_data));
        binding.rvBlacklist.setAdapter(blacklistAdapter);
        //endregion


        //region item子view点击事件
        blacklistAdapter.addChildClickViewIds(R.id.tv_remove);
        blacklistAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that Utils.isFastClick flags for this view id are dropped before any dialog
                // is opened.
                if (Utils.isFastClick(view.getId())) return;
                if (view.getId() == R.id.tv_remove) {
                    // The dispatch_id of the tapped row goes into the delete request, and the
                    // position is kept so that row alone can be removed afterwards without
                    // reloading the list.
                    removeBlacklist(blacklistAdapter, blacklistAdapter.getData().get(position).getDispatch_id(), position);
                }
            }
        });
        //endregion

        getBlacklist(blacklistAdapter);
    }

    /**
     * 获取黑名单
     */
    private void getBlacklist(BlacklistAdapter blacklistAdapter) {
        // Every request goes to the same endpoint, and the method parameter picks the operation;
        // sign carries a comma-separated list of parameter names. DialogCallback is built with
        // this activity.
        OkGo.<BaseResponse<List<BlacklistBean>>>post("https://api.service.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_BLACKLIST)
                .params("sign", "method")
                .execute(new DialogCallback<BaseResponse<List<BlacklistBean>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<BlacklistBean>>> response) {
                        // Rows are loaded only when the HTTP call succeeded and the body reports
                        // code 200; any other code clears the list.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            blacklistAdapter.setList(response.body().getData());
                        } else {
                            // Clearing instead of leaving old rows makes the adapter fall back to
                            // the "暂无黑名单" empty view.
                            blacklistAdapter.setList(null);
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse<List<BlacklistBean>>> response) {
                        // The base callback's error handling still runs first, then the list is
                        // emptied the same way as for a non-200 code.
                        super.onError(response);
                        blacklistAdapter.setList(null);
                    }
                });
    }

    /**
     * 删除黑名单
     */
    private void removeBlacklist(BlacklistAdapter blacklistAdapter, String dispatcherId, int pos) {
        // tv_cancel only dismisses the dialog, while tv_confirm dismisses it and then sends the
        // delete request.
        AnyLayer.dialog(this)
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
                        // Both method and dispatch_id are sent, and sign lists the two names in
                        // that order.
                        OkGo.<BaseResponse>post("https://api.service.example/v1/entry")
                                .tag(this)
                                .params("method", Method.DEL_BLACKLIST)
                                .params("dispatch_id", dispatcherId)
                                .params("sign", "method,dispatch_id")
                                .execute(new DialogCallback<BaseResponse>(BlacklistActivity.this) {
                                    @Override
                                    public void onSuccess(Response<BaseResponse> response) {
                                        // The server message is toasted before the code check, so
                                        // the user sees it on success and on failure alike.
                                        ToastUtils.showShort(response.body().getMsg());
                                        if (response.isSuccessful() && response.body().getCode() == 200) {
                                            // Removes the row at the position captured when the
                                            // remove button was tapped; the list is not fetched
                                            // again.
                                            blacklistAdapter.removeAt(pos);
                                        }
                                    }
                                });
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(Layer layer) {
                        // Both views are looked up in dialog_custom_new, and their text is filled
                        // in when the layer binds its data, before it is shown.
                        TextView tvTitle = layer.requireViewById(R.id.tv_title);
                        TextView tvMessage = layer.requireViewById(R.id.tv_message);
                        tvTitle.setText("温馨提示");
                        tvMessage.setText("确定要移除吗？");
                    }
                })
                .show();
    }
}
