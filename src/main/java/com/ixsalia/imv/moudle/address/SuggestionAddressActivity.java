/*
 * Shows a list of suggested addresses that arrives as JSON in the type extra, and reports the
 * tapped position back through EventBus. onInitView sets the back arrow and layout manager, parses
 * the extra into a BaseResponse whose retValue feeds the adapter, and then binds the item click.
 */
package com.ixsalia.imv.moudle.address;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.SuggestionAddressInfoAdapter;
import com.ixsalia.imv.moudle.bean.SuggestionAddreeInfo;
import com.ixsalia.imv.ui.BaseActivity;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpEvent;

import java.util.List;

import unnamed.EventBus;
import unnamed.GsonParser;
import unnamed.TypeReference;

public class SuggestionAddressActivity extends BaseActivity {

    @BindView(R.id.rc_address)
    RecyclerView rc_address;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setLeftNavigation(R.mipmap.ic_chevron_left, new ClickAction() {
            @Override
            public void onAction() {
                SuggestionAddressActivity.this.finish();
            }
        });
        rc_address.setLayoutManager(new LinearLayoutManager(this));

        // A missing type extra, malformed JSON or a failure while building the adapter throws
        // inside this block and is caught, so the page opens with no adapter and an empty list.
        try {
            String type = getIntent().getStringExtra("type");
            GsonParser parser = new GsonParser();
            BaseResponse<List<SuggestionAddreeInfo>> baseResponse = parser.fromJson(type, new TypeReference<BaseResponse<List<SuggestionAddreeInfo>>>() {
            }.getType());
            SuggestionAddressInfoAdapter addreeInfoAdapter = new SuggestionAddressInfoAdapter(baseResponse.getRetValue());
            addreeInfoAdapter.setSingleLineEllipsis(false);
            rc_address.setAdapter(addreeInfoAdapter);
            bindItemClick(addreeInfoAdapter);
        }catch (Exception e){

        }


    }

    /**
     * A tap finishes this page and then posts an HttpEvent with tag 5082 that carries the position
     * as text; for example, the third item posts "2".
     */
    private void bindItemClick(SuggestionAddressInfoAdapter addreeInfoAdapter) {
        addreeInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                finish();
                EventBus.getDefault().post(new HttpEvent(5082, position + ""));
            }
        });
    }

}
