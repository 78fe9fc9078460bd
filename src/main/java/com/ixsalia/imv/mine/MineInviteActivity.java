/*
 * Lists the user's invitations with one request and no paging. initData sets the title, the empty
 * view and the adapter, then calls getInvite. getInvite posts once through a DialogCallback bound
 * to this activity and replaces the adapter's whole list with the returned data. On failure the
 * list is left as it was and the server message is shown as a toast.
 */
package com.ixsalia.imv.mine;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.hl.base.util.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityMineInvateBinding;
import com.ixsalia.imv.mine.adapter.InviteAdapter;
import com.ixsalia.imv.mine.bean.InviteBean;

public class MineInviteActivity extends BaseActivity {

    private ActivityMineInvateBinding binding;

    private InviteAdapter mInviteAdapter;

    @Override
    public void getContentLayout() {
        binding = ActivityMineInvateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.toolbar.setTitle("我的邀请");
        binding.toolbar.setLeftClickListener(view -> finish());

        mInviteAdapter = new InviteAdapter();
        // Shown by the adapter whenever its list is empty, including before the request returns.
        View emptyView = RecyclerViewUtils.getEmptyView(this,"暂无数据" , R.mipmap.empty_data);
        mInviteAdapter.setEmptyView(emptyView);

        binding.rvInvite.setAdapter(mInviteAdapter);

        getInvite();
    }

    // 获取数据
    private void getInvite() {
        OkGo.<BaseResponse<InviteBean>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.MY_INVITATION)
                .params("sign", "method")
                .params("identity", getIntent().getIntExtra("type", 0))
                .execute(new DialogCallback<BaseResponse<InviteBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<InviteBean>> response) {
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            InviteBean data = response.body().getData();
                            // setList replaces the whole contents, so calling getInvite again
                            // would not duplicate entries.
                            mInviteAdapter.setList(data.getData());

                        } else {
                            ToastUtils.showShort(response.body().getMsg());
                        }
                    }
                });
    }
}
