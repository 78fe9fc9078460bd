/*
 * Shows a top-anchored, undimmed dialog listing suggested addresses parsed from the JSON passed as
 * its fragment tag. A tapped row is turned into a PickBean and stored, the dialog closes, and then
 * an HttpEvent is posted on EventBus, so subscribers read the choice through getPickBean. The
 * see-more button hands the same tag text to SuggestionAddressActivity. setYOffset must be called
 * before the dialog's activity is created, because onActivityCreated copies the offset into the
 * window position.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixsalia.imv.R;
import com.ixsalia.imv.adapter.SuggestionAddressInfoAdapter;
import com.ixsalia.imv.moudle.address.SuggestionAddressActivity;
import com.ixsalia.imv.moudle.bean.PickBean;
import com.ixsalia.imv.moudle.bean.SuggestionAddreeInfo;
import com.ixsalia.imv.ui.BaseDialogFragment;
import com.ixsalia.imv.utils.http.BaseResponse;
import com.ixsalia.imv.utils.http.HttpEvent;

import java.util.List;

import unnamed.EmptyViewHelper;
import unnamed.EventBus;
import unnamed.GsonParser;
import unnamed.RequestFactory;
import unnamed.TypeReference;

public class SuggestionAdressInfoFragment extends BaseDialogFragment {


    /**
     * Pixel distance of the dialog window from the top edge, applied once in onActivityCreated.
     */
    private int yOffset;


    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }

    @BindView(R.id.rc_address)
    RecyclerView recyclerView;
    /**
     * Raw tag text, reused by see-more to pass the full list on.
     */
    private String tagName;

    @Override
    protected int getLayoutId() {
        return R.layout.suggestion_address_info;
    }

    @OnClick(R.id.see_more)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.see_more:
                EmptyViewHelper.startActivity(getActivity(), SuggestionAddressActivity.class, tagName);
                getDialog().dismiss();
                break;

        }
    }

    @Override
    public void onViewCreated(@NonNull  View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        try {
            // the tag carries the address list as JSON
            tagName = getTag();
            // A malformed tag throws here; the catch below swallows the error and the RecyclerView
            // is left without an adapter.
            BaseResponse<List<SuggestionAddreeInfo>> response = new GsonParser().fromJson(tagName, new TypeReference<BaseResponse<List<SuggestionAddreeInfo>>>() {
            }.getType());
            SuggestionAddressInfoAdapter suggestionAddressInfoAdapter = new SuggestionAddressInfoAdapter(response.getRetValue());
            // Nested scrolling is turned off so the list does not pass its scrolls on to a
            // scrolling parent.
            recyclerView.setNestedScrollingEnabled(false);
            suggestionAddressInfoAdapter.setSingleLineEllipsis(true);
            recyclerView.setAdapter(suggestionAddressInfoAdapter);
            setOnItemClick(suggestionAddressInfoAdapter);

        } catch (Exception e) {

        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window    window  = this.getDialog().getWindow();

        WindowManager.LayoutParams lp;
        lp = window.getAttributes();
        // With TOP gravity, y is measured down from the top, so yOffset places the dialog that
        // many pixels below it.
        lp.y = yOffset;
        lp.gravity = getGravity();
        // A dim amount of zero keeps the content behind the dialog fully visible.
        lp.dimAmount = 0.0f;
        window.setAttributes(lp);
        this.getDialog().setCancelable(isDialogCancelable());
        this.getDialog().setCanceledOnTouchOutside(isDialogCancelable());
        this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && isDialogCancelable()) {
                    dialog.dismiss();
                }
                // Returning false leaves the key event unconsumed, so the dialog's normal back
                // handling still runs after this listener.
                return false;
            }
        });
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.animate_up_dialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    private void setOnItemClick(SuggestionAddressInfoAdapter mAdapter) {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SuggestionAddreeInfo suggestionAddreeInfo = (SuggestionAddreeInfo) adapter.getData().get(position);
                // pickBean is set before the event is posted, so subscribers that call getPickBean
                // see the new choice.
                pickBean = RequestFactory.toPickBean(suggestionAddreeInfo);
                getDialog().dismiss();
                EventBus.getInstance().post(new HttpEvent(5080, "选择地址"));
            }
        });
    }

    public PickBean getPickBean() {
        return pickBean;
    }

    private PickBean pickBean;
}
