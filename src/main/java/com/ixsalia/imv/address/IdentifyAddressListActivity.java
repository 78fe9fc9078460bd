/*
 * Shows a list of items handed over by the launching screen under the intent extra "data" and
 * returns the one the user taps. A tap packs that item into a result intent under "result", sets
 * RESULT_OK and closes the screen. The back button closes it with no result set.
 */
package com.ixsalia.imv.address;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hl.base.activity.BaseActivity;
import com.hl.base.weight.decoration.DividerItemDecoration;
import com.hl.utils.Utils;
import com.ixsalia.imv.R;
import com.ixsalia.imv.address.adapter.IdentifyAddressAdapter;
import com.ixsalia.imv.databinding.ActivityIdentifyAddressBinding;

import java.util.ArrayList;

public class IdentifyAddressListActivity extends BaseActivity {
    private ActivityIdentifyAddressBinding binding;

    @Override
    public void getContentLayout() {
        binding = ActivityIdentifyAddressBinding.inflate(getLayoutInflater());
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
        DividerItemDecoration decoration = new DividerItemDecoration(this, 1, R.drawable.shape_divider, 45, 15);
        binding.rvAddress.addItemDecoration(decoration);

        // The list arrives as a raw ArrayList of Parcelables and is given to the adapter
        // unchanged, so the launching screen decides both the contents and the order of the rows.
        ArrayList data = getIntent().getParcelableArrayListExtra("data");

        IdentifyAddressAdapter identifyAddressAdapter = new IdentifyAddressAdapter(data, true);
        binding.rvAddress.setAdapter(identifyAddressAdapter);
        identifyAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Utils.isFastClick is checked with the tapped view's id, so a tap it reports as
                // coming too soon is ignored. This keeps a double tap from building and setting
                // the result twice before the screen finishes.
                if (Utils.isFastClick(view.getId())) {
                    return;
                }
                Intent intent = new Intent();
                // The caller reads the item under "result" once RESULT_OK is set.
                intent.putExtra("result", identifyAddressAdapter.getItem(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }
}
