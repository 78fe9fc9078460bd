/*
 * Shows a full-width consent dialog pinned to the bottom of the screen, which an outside tap
 * cannot close. Its body text has two tappable agreement titles, and each opens a page in
 * WebActivity. Tapping agree writes a flag to the "first_use" preferences, calls the listener
 * given to setAgreeListener, then dismisses. Tapping decline finishes the hosting activity. If no
 * listener is set before the user agrees, neither the flag nor the callback happens and the dialog
 * simply closes.
 */
package com.ixsalia.imv.login.dialog;

import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.hl.base.fragment.BaseDialogFragment;
import com.hl.utils.Utils;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.DialogPrivateAgreementBinding;
import com.ixsalia.imv.login.WebActivity;

public class PrivateAgreementDialog extends BaseDialogFragment {


    /**
     * Set in getRootView; initData and the click handlers use it without a null check.
     */
    private DialogPrivateAgreementBinding binding;


    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        binding = DialogPrivateAgreementBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Utils.isFastClick flags a quick repeat for this view id, the tap is dropped
                // before anything is written.
                if (Utils.isFastClick(v.getId())) {
                    return;
                }
                // The "is_show_private" = 1 write and the callback run only when a listener is
                // attached, but dismiss runs either way.
                if (null != agreeListener) {
                    SPUtils.getInstance("first_use").put("is_show_private", 1);
                    agreeListener.agree();
                }
                dismiss();
            }
        });
        binding.tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) {
                    return;
                }
                // Declining closes the host activity, not just the dialog. The null check covers a
                // fragment that is no longer attached.
                if (null != getActivity()) {
                    getActivity().finish();
                }
            }
        });

        // SpanUtils applies each setForegroundColor and setClickSpan to the segment appended just
        // before it. So only the two bracketed titles are coloured and clickable, and create()
        // writes the finished text into tvContent.
        SpanUtils.with(binding.tvContent)
                .append("在您注册成为速达通会员的过程中，您需要通过点击同意的形式在线签署")
                .append("《速达通注册协议》")
                .setForegroundColor(getResources().getColor(R.color.colorPrimary))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebActivity.start("注册协议", "http://agreement.example/html/UserProtocol.html");

                    }

                })
                .append("与")
                .append("《速达通隐私政策》")
                .setForegroundColor(getResources().getColor(R.color.colorPrimary))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebActivity.start("隐私政策", "http://agreement.example/html/PrivacyPolicy.html");
                    }
                })
                .append("，请您务必仔细阅读、充分理解条款内容后再点击同意")
                .appendLine()
                .appendLine()
                .append("请您注意:如果您不同意上述服务条款、保护政策或其中任何约定，请您停止注册。如您阅读并点击同意即表示您已充分阅读、理解并接受其全部内容，并表明您也同意速达通可以依据以上隐私政策来处理您的个人信息。如您对以上服务条款、隐私政策有任何疑问，您可联系速达通客服。点击同意即表示您已阅读并同意《速达通注册协议》与《速达通隐私政策》")
                .create();
    }

    /**
     * Outside touches are ignored, so the two buttons are the only controls shown here that close
     * it.
     */
    @Override
    public boolean getCancelOutside() {
        return false;
    }

    @Override
    public int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }


    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Optional; stays null until setAgreeListener is called.
     */
    private AgreeListener agreeListener;


    /**
     * Returns this so the call can be chained onto construction.
     */
    public PrivateAgreementDialog setAgreeListener(AgreeListener agreeListener) {
        this.agreeListener = agreeListener;
        return this;
    }

    public interface AgreeListener {
        void agree();
    }
}
