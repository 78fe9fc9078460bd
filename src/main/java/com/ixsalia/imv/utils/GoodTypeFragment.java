/*
 * Bottom dialog that shows a three-column grid of goods types and reports which one the user
 * picked. The caller first calls newInstance with the preselected index and passes the list as
 * JSON in the fragment tag. onViewCreated seeds the params map with that index, parses the tag and
 * builds the adapter over the map. Tapping a cell rewrites the map and redraws the grid, and
 * confirm posts the chosen index as event 123.
 */
package com.ixsalia.imv.utils;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.GoodTypeAdapters;
import com.ixsalia.imv.moudle.bean.HelpMeBuyTopBean;
import com.ixsalia.imv.ui.BaseDialogFragment;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpEvent;

import java.util.HashMap;
import java.util.List;

import unnamed.GsonParser;
import unnamed.InputUtils;
import unnamed.TypeReference;
import org.greenrobot.eventbus.EventBus;

public class GoodTypeFragment extends BaseDialogFragment {

    @BindView(R.id.recycleView)
    RecyclerView history_recycle_view;

    /**
     * Static, so every instance shares it: newInstance writes it and onViewCreated reads it, and a
     * later newInstance call overwrites the value for any dialog whose view hasn't been created
     * yet.
     */
    private static int position;

    /**
     * Holds the current selection under the key "position"; this same map object is passed to the
     * adapter's constructor.
     */
    private HashMap<String, Integer> params = new HashMap<>();


    @OnClick({R.id.sure_tv, R.id.cancle_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancle_tv:
                getDialog().dismiss();
                break;
            case R.id.sure_tv:
                // Sends the index as text; for example, tapping the fourth cell sends "3". If the
                // key were missing, String.valueOf would produce "null".
                EventBus.getDefault().post(new HttpEvent(123, "" + String.valueOf(params.get("position"))));
                getDialog().dismiss();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_history_dialogs;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.animate_dialog;
    }


    /**
     * The index goes into the static field rather than the new instance, so it must be set before
     * the dialog's view is created.
     */
    public static GoodTypeFragment newInstance(int positions) {
        GoodTypeFragment fragments = new GoodTypeFragment();
        position = positions;
        return fragments;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the keyboard is hidden again whenever the dialog comes back to
        // the foreground.
        InputUtils.hideSoftInput(getDialog());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Copies the static index into the map before the adapter is built, so the preselection is
        // in place for the first draw.
        params.put("position", position);
        history_recycle_view.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        try {
            // The tag is expected to hold a JSON BaseResponse with a list of HelpMeBuyTopBean; any
            // parse or cast failure is swallowed and the grid stays without an adapter.
            BaseResponse answer = new GsonParser().parse(getTag(), new TypeReference<BaseResponse<List<HelpMeBuyTopBean>>>() {
            }.getType());
            GoodTypeAdapters adapter = new GoodTypeAdapters((List<HelpMeBuyTopBean>) answer.getRetValue(), params);
            history_recycle_view.setAdapter(adapter);
            setItemClick(adapter);
        } catch (Exception ignored) {
        }
    }

    private void setItemClick(GoodTypeAdapters adapter) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position here is the tapped index, which shadows the static field and leaves
                // it unchanged. Clearing first keeps one entry in the map, and
                // notifyDataSetChanged rebinds every cell so both the old and the new selection
                // redraw.
                params.clear();
                params.put("position", position);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
