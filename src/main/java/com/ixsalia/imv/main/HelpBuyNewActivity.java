/*
 * Fetches help-buy categories from the server and shows them in a four-column grid. Each path
 * opens CreateHelpBuyOrderActivity with a string list under the "buy" key. The response's first
 * entry is held in the list field and used by the search bar and the order button. The remaining
 * entries fill the grid, and tapping a cell passes that cell's own list. getInfo runs last in
 * initData, after the adapter is attached, so the response has an adapter to fill.
 */
package com.ixsalia.imv.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.DialogCallback;
import com.hl.base.api.Method;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityHelpBuyNewBinding;
import com.ixsalia.imv.mine.adapter.HelpBuyNewAdapter;
import com.ixsalia.imv.order.CreateHelpBuyOrderActivity;
import com.ixsalia.imv.order.bean.HelpBuyNewBean;

import java.util.ArrayList;
import java.util.List;

public class HelpBuyNewActivity extends BaseActivity {


    private ActivityHelpBuyNewBinding binding;
    private HelpBuyNewAdapter helpBuyNewAdapter;

    @Override
    public void getContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_buy_new);
        // Hands the activity to the layout's data-binding variable.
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
        // The search bar and the order button start the same screen with the same extras. Both
        // read list at tap time, so before a response has been applied the bundle carries null
        // under "buy".
        binding.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("buy",list);
                ActivityUtils.startActivity(bundle, CreateHelpBuyOrderActivity.class);
            }
        });
        binding.btXd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("buy",list);
                ActivityUtils.startActivity(bundle, CreateHelpBuyOrderActivity.class);
            }
        });
        // Four cells per row.
        binding.ryList.setLayoutManager(new GridLayoutManager(this,4));
        helpBuyNewAdapter = new HelpBuyNewAdapter();
        binding.ryList.setAdapter(helpBuyNewAdapter);
        helpBuyNewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                Bundle bundle = new Bundle();
                // position indexes the adapter's data, which holds only the entries after the
                // first. So cell 0 corresponds to response entry 1.
                bundle.putStringArrayList("buy",helpBuyNewAdapter.getData().get(position).getList());
                ActivityUtils.startActivity(bundle, CreateHelpBuyOrderActivity.class);
            }
        });
        getInfo();
    }
  /**
   * The first response entry's items; null until a successful, non-empty response arrives.
   */
  private ArrayList<String> list;
    private void getInfo() {
        // Posts the method id to the entry endpoint. tag(this) ties the request to this activity
        // so OkGo can cancel it by tag.
        OkGo.<BaseResponse<List<HelpBuyNewBean>>>post("https://api.courier.example/v1/entry")
                .tag(this)
                .params("method", Method.GET_HELP_WORK_NAME)
                .params("sign", "method")
                .execute(new DialogCallback<BaseResponse<List<HelpBuyNewBean>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<HelpBuyNewBean>>> response) {
                        // Data is used only when the HTTP call succeeded, the body code is 200 and the data is not empty.
                        // Otherwise the grid and list stay unchanged.
                        if (response.isSuccessful() && response.body().getCode() == 200
                                && !response.body().getData().isEmpty()) {
                            // the first entry feeds the search and order buttons, the rest fill the grid
                            List<HelpBuyNewBean> helpBuyNewBeans = response.body().getData();
                            // Worked example: with 5 entries, the grid gets entries 1–4 and list
                            // gets entry 0's items. With exactly 1 entry, the sublist is empty, so
                            // the grid stays empty while the buttons still get data.
                            List<HelpBuyNewBean> collect = helpBuyNewBeans.subList(1, helpBuyNewBeans.size());
                            // addData appends rather than replaces, so a second getInfo call would
                            // add a second set of cells.
                            helpBuyNewAdapter.addData(collect);
                            list = helpBuyNewBeans.get(0).getList();

                        }
                    }
                });
    }
}
