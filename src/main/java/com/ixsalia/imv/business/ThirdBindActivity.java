/*
 * Shows and manages the merchant's links to two outside order platforms, named Eleme and Kry in
 * the code. getBindInfo sets all screen state: it posts a status query, then sets each platform's
 * bound label, its auto/manual check icons and the visibility of its settings group. bindEleme and
 * bindKry read that visibility back to choose between an unbind confirmation and fetching an
 * authorization URL, which opens in WebActivity. Unbind and switch requests reload the status on
 * success, and a ThirdBindSuccessEvent closes the web page and reloads as well. Every request is
 * tagged with this activity so that onDestroy can cancel whatever is still pending.
 */
package com.ixsalia.imv.business;

import android.animation.Animator;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.bean.ThirdBindStatusBean;
import com.ixsalia.imv.business.bean.ThirdBindUrlBean;
import com.ixsalia.imv.databinding.ActivityThirdBindBinding;
import com.ixsalia.imv.login.WebActivity;
import com.ixsalia.imv.mine.event.ThirdBindSuccessEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class ThirdBindActivity extends BaseActivity {

    /**
     * Assigned in getContentLayout. initData, the dialogs and every response callback reach the
     * views through it, so they all depend on that assignment having run first.
     */
    private ActivityThirdBindBinding binding;

    @Override
    public void getContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_third_bind);
        // Passes this activity into the layout's binding variable. The public no-argument methods
        // below, such as bindEleme and kryAuto, have no caller in this class.
        binding.setView(this);
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The first status load. Until it returns, the group visibilities come only from the
        // layout, so the bind buttons have no server state behind them yet.
        getBindInfo();
    }

    /**
     * Runs on the main thread because it touches views. It closes the authorization WebActivity
     * before reloading, so the user lands back on this screen and sees the new bound state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindSuccess(ThirdBindSuccessEvent message) {
        ActivityUtils.finishActivity(WebActivity.class);
        getBindInfo();
    }

    public void bindEleme() {
        // The Eleme settings group is visible only after getBindInfo has reported it bound, so
        // this visibility check stands in for a bound flag. A visible group leads to the unbind
        // confirmation, and a hidden one leads to fetching a bind URL.
        if (binding.groupElemeBind.getVisibility() == View.VISIBLE) {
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
                            unbindEleme();
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(Layer layer) {
                            final TextView tvTitle = layer.requireViewById(R.id.tv_title);
                            final TextView tvMessage = layer.requireViewById(R.id.tv_message);
                            tvTitle.setText("温馨提示");
                            tvMessage.setText("确定要解绑饿了么吗？");
                        }
                    })
                    .show();
        } else {
            getElemeBindUrl();
        }
    }

    public void elemeAuto() {
        // 1 selects automatic mode. getBindInfo treats a switch value of exactly 1 as auto, so the
        // -1 sent by elemeManual shows as manual.
        switchElemeAuto(1);
    }

    public void elemeManual() {
        switchElemeAuto(-1);
    }

    public void bindKry() {
        // Same decision as bindEleme, but it reads the Kry group and calls the Kry unbind and URL
        // methods.
        if (binding.groupKryBind.getVisibility() == View.VISIBLE) {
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
                            unbindKry();
                        }
                    })
                    .addDataBindCallback(new Layer.DataBindCallback() {
                        @Override
                        public void bindData(Layer layer) {
                            final TextView tvTitle = layer.requireViewById(R.id.tv_title);
                            final TextView tvMessage = layer.requireViewById(R.id.tv_message);
                            tvTitle.setText("温馨提示");
                            tvMessage.setText("确定要解绑客如云吗？");
                        }
                    })
                    .show();
        } else {
            getKryBindUrl();
        }
    }

    public void kryAuto() {
        switchKryAuto(1);
    }

    public void kryManual() {
        switchKryAuto(-1);
    }

    public void thirdBind() {
        String year_web = "https://api.delivery.example/v1/entry".replace("/v1/entry", "") + "/meituan/explain_ios/" + SPUtils.getInstance().getString("mobile");
        WebActivity.start("第三方商户授权", year_web);
    }

    private void getBindInfo() {
        // DialogCallback is built with this activity. The unbind and switch methods rely on this
        // request to follow their own success path.
        OkGo.<BaseResponse<ThirdBindStatusBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.THIRD_BIND_STATUS)
                .params("sign", "method")
                .execute(new DialogCallback<BaseResponse<ThirdBindStatusBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ThirdBindStatusBean>> response) {
                        super.onSuccess(response);
                        // A result counts as good only when the HTTP exchange succeeded and the
                        // body's code is 200. Anything else shows the server's message instead.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            ThirdBindStatusBean infoBean = response.body().getData();
                            // Only a value of exactly 1 counts as bound. Any other value takes the
                            // unbound branch.
                            if (infoBean.getEle_bind() == 1) {
                                binding.tvElemeBind.setText("解除绑定");
                                binding.groupElemeBind.setVisibility(View.VISIBLE);
                                // The two icons always mirror each other. For example, ele_switch
                                // 1 checks auto and unchecks manual, while -1 or any other value
                                // checks manual.
                                binding.ivElemeAuto.setImageResource(infoBean.getEle_switch() == 1 ? R.mipmap.cb_checked : R.mipmap.cb_uncheck);
                                binding.ivElemeManual.setImageResource(infoBean.getEle_switch() == 1 ? R.mipmap.cb_uncheck : R.mipmap.cb_checked);
                            } else {
                                binding.tvElemeBind.setText("未绑定");
                                // INVISIBLE keeps the group's layout space, and it is the state
                                // that bindEleme reads as unbound.
                                binding.groupElemeBind.setVisibility(View.INVISIBLE);
                            }
                            if (infoBean.getKry_bind() == 1) {
                                binding.tvKryBind.setText("解除绑定");
                                binding.groupKryBind.setVisibility(View.VISIBLE);
                                binding.ivKryAuto.setImageResource(infoBean.getKry_switch() == 1 ? R.mipmap.cb_checked : R.mipmap.cb_uncheck);
                                binding.ivKryManual.setImageResource(infoBean.getKry_switch() == 1 ? R.mipmap.cb_uncheck : R.mipmap.cb_checked);
                            } else {
                                binding.tvKryBind.setText("未绑定");
                                binding.groupKryBind.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Asks the server for a Kry authorization URL and opens it in WebActivity. Completion then
     * comes back through ThirdBindSuccessEvent.
     */
    private void getKryBindUrl() {
        OkGo.<BaseResponse<ThirdBindUrlBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.KRY_BINDING)
                .params("sign", "method")
                .execute(new DialogCallback<BaseResponse<ThirdBindUrlBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ThirdBindUrlBean>> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            WebActivity.start("客如云商户授权", response.body().getData().getUrl());
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    private void getElemeBindUrl() {
        OkGo.<BaseResponse<ThirdBindUrlBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.BIND_E_LE_ME)
                .params("sign", "method")
                .execute(new DialogCallback<BaseResponse<ThirdBindUrlBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<ThirdBindUrlBean>> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            WebActivity.start("饿了么商户授权", response.body().getData().getUrl());
                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * The progress indicator appears in onStart. It is hidden on a network error or a rejected
     * response, but on success nothing here hides it, and getBindInfo's own callback takes over.
     */
    private void unbindKry() {
        OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.KRY_UNBIND)
                .params("sign", "method")
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onStart(Request<BaseResponse, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            getBindInfo();
                        } else {
                            hideProgress();
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        hideProgress();
                    }
                });
    }

    private void unbindEleme() {
        OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.UNBIND_THIRD)
                .params("source", "eleme")
                .params("sign", "method,source")
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onStart(Request<BaseResponse, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            getBindInfo();
                        } else {
                            hideProgress();
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        hideProgress();
                    }
                });
    }

    /**
     * switchInt is 1 from elemeAuto or -1 from elemeManual. The request passes it through
     * unchanged, and a successful reply re-reads status so the icons reflect the server rather
     * than the tap.
     */
    private void switchElemeAuto(int switchInt) {
        OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.ELEME_SWITCH_AUTO)
                .params("switch", switchInt)
                .params("sign", "method,switch")
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onStart(Request<BaseResponse, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            getBindInfo();
                        } else {
                            hideProgress();
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        hideProgress();
                    }
                });
    }

    /**
     * The Kry twin of switchElemeAuto. It takes the same 1 or -1 values and follows the same
     * progress and reload handling.
     */
    private void switchKryAuto(int switchInt) {
        OkGo.<BaseResponse>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.KRY_SWITCH)
                .params("switch", switchInt)
                .params("sign", "method,switch")
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onStart(Request<BaseResponse, ? extends Request> request) {
                        super.onStart(request);
                        showProgress("");
                    }

                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            getBindInfo();
                        } else {
                            hideProgress();
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                        hideProgress();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity before teardown, so no late callback
        // writes to the views of a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
