/*
 * Shows a business manager's withdrawable balance and total withdrawn, loaded from the server with
 * the "id" intent extra. From here the user can open a bottom dialog to pick a payout channel or
 * open the withdrawal history. getInfo is the only writer of the money field. The withdraw button
 * refuses to proceed until money is set. The chosen channel is passed to the account screen as
 * type 1 or 2, together with money and id. When a YwyWithdrawEvent arrives on the main thread,
 * getInfo runs again, so the balance and total are reloaded after a withdrawal.
 */
package com.ixsalia.imv.mine.yewuyuan;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityYwyWithdrawBinding;
import com.ixsalia.imv.mine.bean.YwyWithdrawInfoBean;
import com.ixsalia.imv.mine.event.YwyWithdrawEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

public class YwyWithdrawActivity extends BaseActivity {
    /**
     * Inflated in getContentLayout; initData dereferences it on its first line, so the layout must
     * be inflated before initData runs.
     */
    private ActivityYwyWithdrawBinding binding;
    /**
     * Withdrawable amount exactly as the server sent it, with no currency sign; null until the
     * first successful getInfo, and overwritten on each later successful refresh.
     */
    private String money;

    @Override
    public void getContentLayout() {
        binding = ActivityYwyWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty is true for both null and "", so a tap before the first
                // successful load only shows a toast.
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("请确认有可提现金额");
                    return;
                }

                // Bottom-anchored dialog with the default dim; the animator pair slides the
                // content in from the bottom and back out.
                AnyLayer.dialog(YwyWithdrawActivity.this)
                        .setBackgroundDimDefault()
                        .setContentView(R.layout.dialog_withdraw_style)
                        .setGravity(Gravity.BOTTOM)
                        .setContentAnimator(new Layer.AnimatorCreator() {
                            @Override
                            public Animator createInAnimator(@NonNull View target) {
                                return AnimatorHelper.createBottomInAnim(target);
                            }

                            @Override
                            public Animator createOutAnimator(@NonNull View target) {
                                return AnimatorHelper.createBottomOutAnim(target);
                            }
                        })
                        .addOnClickToDismissListener(new Layer.OnClickListener() {
                            @Override
                            public void onClick(@NonNull Layer layer, @NonNull View v) {
                                // ll_ali maps to type 1 and ll_wx to type 2; money is read at
                                // click time, so it carries the latest refreshed balance.
                                if (v.getId() == R.id.ll_ali) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 1);
                                    bundle.putString("money", money);
                                    // The same intent id is forwarded; if the extra is missing, 0
                                    // is sent.
                                    bundle.putInt("id", getIntent().getIntExtra("id", 0));

                                    ActivityUtils.startActivity(bundle, YwyWithdrawAccountActivity.class);
                                } else if (v.getId() == R.id.ll_wx) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 2);
                                    bundle.putString("money", money);
                                    bundle.putInt("id", getIntent().getIntExtra("id", 0));

                                    ActivityUtils.startActivity(bundle, YwyWithdrawAccountActivity.class);
                                }
                            }
                        }, R.id.iv_close, R.id.ll_wx, R.id.ll_ali)
                        .show();
            }
        });

        binding.tvWithdrawHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", getIntent().getIntExtra("id", 0));
                ActivityUtils.startActivity(bundle, YwyWithdrawHistoryActivity.class);
            }
        });

        // Runs after all listeners are attached; until it succeeds, money stays null and the
        // withdraw button is inert.
        getInfo();
    }

    private void getInfo() {
        // Falls back to 0 when no "id" extra was supplied.
        int id = getIntent().getIntExtra("id", 0);
        OkGo.<BaseResponse<YwyWithdrawInfoBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.YWY_WITHDRAW_INFO)
                .params("business_manager_id", id)
                .params("sign", "method,business_manager_id")
                .execute(new DialogCallback<BaseResponse<YwyWithdrawInfoBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<YwyWithdrawInfoBean>> response) {
                        super.onSuccess(response);
                        // Both the HTTP status and a body code of 200 are required; otherwise the
                        // server message is toasted.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            money = response.body().getData().getCan_withdraw();
                            // Prefixes the raw string with ¥, so "12.50" is shown as "¥12.50".
                            binding.tvMoneyWithdraw.setText(String.format("¥%s", response.body().getData().getCan_withdraw()));
                            binding.tvWithdrawAll.setText(String.format("累计提现：¥%s", response.body().getData().getBusiness_withdraw()));
                        } else {
                            // The earlier value of money is kept, so the withdraw button keeps
                            // working with the last known balance.
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }

    /**
     * Delivered on the main thread, so getInfo and its view updates run there; each posted event
     * triggers one more request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void withdrawSuccess(YwyWithdrawEvent event) {
        getInfo();
    }
}
