/*
 * Nickname editing screen: the field is prefilled from the "nickname" intent extra, and saving
 * posts the new name. On code 200 it returns the name to the caller as a result and closes.
 * Requests carry this activity as tag, and onDestroy cancels them so no callback runs after the
 * screen is gone.
 */
package com.ixsalia.imv.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.databinding.ActivityUpdateNicknameBinding;

public class UpdateNicknameActivity extends BaseActivity {

    private ActivityUpdateNicknameBinding binding;

    @Override
    public void getContentLayout() {
        binding = ActivityUpdateNicknameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("修改昵称");
        binding.toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击时检测是否快速点击
                if (Utils.isFastClick(v.getId()))
                    return;
                // Only empty text is rejected; a name equal to the current one is still sent to
                // the server.
                if (TextUtils.isEmpty(binding.edtNickname.getText())) {
                    ToastUtils.showShort("请输入昵称");
                    return;
                }
                updateNickname(binding.edtNickname.getText().toString());
            }
        });
        // When the extra is absent the value is null, and the field is left empty.
        String nickname = getIntent().getStringExtra("nickname");
        binding.edtNickname.setText(nickname);
    }

    /**
     * 修改昵称
     */
    private void updateNickname(String nickname) {
        OkGo.<BaseResponse>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.USER_INFO_UPDATE)
                .params("user_name", nickname)
                .params("sign", "method")
                .execute(new DialogCallback<BaseResponse>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        // The server message is toasted for every reply that reaches onSuccess,
                        // whether or not the update worked.
                        ToastUtils.showShort(response.body().getMsg());
                        if (response.isSuccessful()) {
                            if (response.body().getCode() == 200) {
                                // The caller receives result code 0 with the new name under
                                // "nickname"; any other server code leaves the screen open.
                                Intent intent = new Intent();
                                intent.putExtra("nickname", nickname);
                                setResult(0, intent);
                                finish();
                            }
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
