/*
 * Shows a version-update prompt. The version name is shown with a "V" prefix, and the fragment's
 * tag is split on commas into the rows of a list. Confirming starts UpdateService and shows a
 * toast. Unless forceUpdate is "1", confirming then closes the dialog and posts an HttpEvent with
 * code 2223, which cancel also does. When forceUpdate is "1", the cancel view is hidden and the
 * dialog stays open. setVersionInfo supplies both values and has to come before onViewCreated,
 * which reads them; both values are saved and restored across recreation.
 */
package com.ixsalia.imv.utils;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.VersionAdapter;
import com.ixsalia.imv.ui.BaseDialogFragment;
import com.ixsalia.imv.utils.http.HttpEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventBus;
import unnamed.ToastUtils;

/**
 *  版本提示
 */

public class CustomVersionDialogFragment extends BaseDialogFragment {

    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    @BindView(R.id.version_name)
    TextView version;

    @BindView(R.id.cancle)
    TextView cancle;

    /**
     * Displayed as "V" plus this value. After recreation it comes from the saved state instead of
     * the setter.
     */
    private String versionName;

    /**
     * Compared only with the string "1"; any other value is treated as an optional update.
     */
    private String forceUpdate;


    @OnClick({R.id.cancle,R.id.sure})
    public void onViewClick(View view){
        switch (view.getId()) {
            case R.id.cancle:
                getDialog().dismiss();
                // Cancel closes the dialog and then posts the same 2223 event that a non-forced
                // confirm posts.
                EventBus.getDefault().post(new HttpEvent(2223, "更新版本"));
                break;

            case R.id.sure:
                Intent updateIntent = new Intent(getActivity(), UpdateService.class);
                getActivity().startService(updateIntent);
                ToastUtils.show(getActivity(), "正在下载中");
                // For a forced update, the dialog stays open and no event is posted after the
                // download service starts.
                if (!forceUpdate.equals("1")){//不是强制更新才销毁dialogFragment
                    getDialog().dismiss();
                    EventBus.getDefault().post(new HttpEvent(2223, "更新版本"));
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.version_custom_dialog_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved values replace the setter's values only on recreation; on first creation the
        // bundle is null and setVersionInfo's values are kept.
        if (savedInstanceState != null) {
            versionName = savedInstanceState.getString("versionName");
            forceUpdate = savedInstanceState.getString("forceUpdate");
        }
        version.setText("V"+versionName);

        if (forceUpdate.equals("1")){
            cancle.setVisibility(View.GONE);
        }else {
            cancle.setVisibility(View.VISIBLE);
        }

        // The tag doubles as the list content. For example, the tag "Fix login,Faster start" gives
        // two rows. split drops trailing empty strings, so "a,b," also gives two rows.
        String tag = getTag();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<String> list = new ArrayList<>();
        String[] split = tag.split(",");
        for (int i = 0; i < split.length; i++) {
            list.add(split[i]);
        }
        VersionAdapter adapter = new VersionAdapter(list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same keys that onViewCreated reads back.
        outState.putString("versionName", versionName);
        outState.putString("forceUpdate", forceUpdate);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.animate_dialog_fee;
    }

    @Override
    public boolean isDialogCancelable() {
        return false;
    }

    public void setVersionInfo(String versionName, String forceUpdate) {
        this.versionName  = versionName;
        this.forceUpdate = forceUpdate;
    }
}
