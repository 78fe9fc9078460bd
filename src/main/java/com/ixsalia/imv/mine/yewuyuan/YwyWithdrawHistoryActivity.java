/*
 * Shows a business manager's withdrawal records in a list, requested once from the server using
 * the "id" intent extra. initData first sets up the divider, the adapter and its empty view. It
 * then calls getHistory, whose callback fills the adapter. On failure, null is passed to the same
 * setList call.
 */
package com.ixsalia.imv.mine.yewuyuan;

import android.view.View;

import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.hl.base.util.RecyclerViewUtils;
import com.hl.base.weight.decoration.DividerItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityYwyWithdrawHistoryBinding;
import com.ixsalia.imv.mine.adapter.YwyWithdrawHistoryAdapter;
import com.ixsalia.imv.mine.bean.YwyWithdrawHistoryBean;

import java.util.List;

public class YwyWithdrawHistoryActivity extends BaseActivity {
    private ActivityYwyWithdrawHistoryBinding binding;
    private YwyWithdrawHistoryAdapter ywyWithdrawHistoryAdapter;

    @Override
    public void getContentLayout() {
        binding = ActivityYwyWithdrawHistoryBinding.inflate(getLayoutInflater());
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

        // Divider drawn from shape_divider, with 15 passed for each of the last two arguments.
        binding.rv.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.shape_divider, 15, 15));
        ywyWithdrawHistoryAdapter = new YwyWithdrawHistoryAdapter();
        // The empty view is attached before any data, so it is ready for both an empty result and
        // the null passed on failure.
        ywyWithdrawHistoryAdapter.setEmptyView(RecyclerViewUtils.getEmptyView(this, "暂无记录", R.mipmap.empty_data));
        binding.rv.setAdapter(ywyWithdrawHistoryAdapter);

        // Single load per screen; there is no refresh or paging call in this class.
        getHistory();
    }

    private void getHistory() {
        // Missing extra yields 0, which is still sent as business_manager_id.
        int id = getIntent().getIntExtra("id", 0);
        OkGo.<BaseResponse<List<YwyWithdrawHistoryBean>>>post("https://api.delivery.example/v1/entry")
                .tag(this)
                .params("method", Method.YWY_WITHDRAW_HISTORY)
                .params("business_manager_id", id)
                .params("sign", "method,business_manager_id")
                .execute(new DialogCallback<BaseResponse<List<YwyWithdrawHistoryBean>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<YwyWithdrawHistoryBean>>> response) {
                        super.onSuccess(response);
                        // Requires HTTP success and body code 200 before the data is trusted.
                        if (response.isSuccessful() && response.body().getCode() == 200) {
                            ywyWithdrawHistoryAdapter.setList(response.body().getData());
                        } else {
                            // Any non-200 code replaces the list with null; no message is shown,
                            // unlike the withdraw screen.
                            ywyWithdrawHistoryAdapter.setList(null);
                        }
                    }
                });
    }
}
