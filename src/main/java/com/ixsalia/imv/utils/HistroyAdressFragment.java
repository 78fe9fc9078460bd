/*
 * Top-anchored dropdown dialog listing previously used addresses so the user can pick one. The
 * list arrives as JSON in the fragment tag and is parsed in onViewCreated. onActivityCreated then
 * places the window at the vertical offset given through setYOffset, with no background dimming.
 * Tapping a row converts it into a PickBean, dismisses the dialog and posts event 5081, after
 * which a subscriber reads the choice through getPickBean.
 */
package com.ixsalia.imv.utils;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.HistoryAddressAdapter;
import com.ixsalia.imv.moudle.bean.HistoryAddressBean;
import com.ixsalia.imv.moudle.bean.PickBean;
import com.ixsalia.imv.ui.BaseDialogFragment;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpEvent;

import java.util.List;

import unnamed.GsonParser;
import unnamed.TypeReference;
import org.greenrobot.eventbus.EventBus;

public class HistroyAdressFragment extends BaseDialogFragment {
    @BindView(R.id.rc_address)
    RecyclerView recyclerView;
    @BindView(R.id.re_null)
    LinearLayout emptyLL;
    /**
     * Null until a row is tapped; afterwards it holds the last pick.
     */
    private PickBean pickBean;
    /**
     * Offset in pixels from the top edge; it is read only in onActivityCreated, so setYOffset has
     * to run before the dialog is shown.
     */
    private int yOffset = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.pop_wondow;
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.animate_up_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        try {
            // Any parse or cast failure is ignored, leaving the list without an adapter.
            BaseResponse answer = new GsonParser().parse(getTag(), new TypeReference<BaseResponse<List<HistoryAddressBean>>>() {
            }.getType());
            HistoryAddressAdapter adapter = new HistoryAddressAdapter((List<HistoryAddressBean>) answer.getRetValue());
            adapter.setHideIcons(true);
            recyclerView.setAdapter(adapter);
            setItemClick(adapter);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // With TOP gravity, y moves the window down from the top edge; for example, a yOffset of
        // 120 places it 120 px below the top.
        params.y = yOffset;
        params.gravity = getGravity();
        // A dim amount of 0 turns off the darkening behind the dialog, so the screen under the
        // dropdown keeps its look.
        params.dimAmount = 0.0f;
        window.setAttributes(params);

        // Outside touches and the back key, handled below, both follow isDialogCancelable.
        getDialog().setCancelable(isDialogCancelable());
        getDialog().setCanceledOnTouchOutside(isDialogCancelable());

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && isDialogCancelable()) {
                    dialog.dismiss();
                }
                // Returning false lets the key event continue to the dialog's default handling
                // after the optional dismiss.
                return false;
            }
        });

    }

    private void setItemClick(final HistoryAddressAdapter adapter) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter mAdapter, View view, int position) {
                // Reads the row from the adapter's current data, so it matches what is displayed
                // at the tapped position.
                HistoryAddressBean previousAddressBean = (HistoryAddressBean) mAdapter.getData().get(position);
                String name = previousAddressBean.getUser_name();
                // Copies the row's coordinates, address parts, contact name and phone into a new
                // PickBean, replacing any earlier pick.
                pickBean = new PickBean.Builder()
                        .setLat(Double.valueOf(previousAddressBean.getLatitude()))
                        .setLng(Double.valueOf(previousAddressBean.getLongitude()))
                        .setAddress_name(previousAddressBean.getAddress_name())
                        .setAddress(previousAddressBean.getMoreaddress())
                        .setMore(previousAddressBean.getDetail_address())
                        .setPerson_name(name)
                        .setPhone(previousAddressBean.getTel())
                        .build();
                getDialog().dismiss();
                // pickBean was assigned before this post, so a subscriber that calls getPickBean
                // while handling 5081 sees this row.
                EventBus.getDefault().post(new HttpEvent(5081, "选择地址"));
            }
        });
    }

    /**
     * Returns null if the dialog closed without a row being tapped.
     */
    public PickBean getPickBean() {
        return pickBean;
    }

    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }
}
