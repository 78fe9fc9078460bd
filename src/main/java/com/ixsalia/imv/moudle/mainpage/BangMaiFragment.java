/*
 * Offers one action: tapping either the content or the save view opens HelpMeBuyActivity, but only
 * once a current latitude has been recorded in CCSApplication.locationInfo. After its view is laid
 * out, the fragment reports its height to the host Activity through
 * BangSongFragment.HeightListener with index 2. The listener is held only between onAttach and
 * onDetach.
 */
package com.ixsalia.imv.moudle.mainpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.ui.BaseNoLayFragment;

import unnamed.ToastUtils;

public class BangMaiFragment extends BaseNoLayFragment {

    private BangSongFragment.HeightListener heightListener;
    @BindView(R.id.content)
    TextView content;

    LinearLayout pageLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.bang_mai_fragment;
    }


    @OnClick({R.id.content,R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.content:

                startHelpMeBuy();
                break;
            case R.id.save:
                startHelpMeBuy();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageLayout = (LinearLayout) contentView.findViewById(R.id.bang_mai_fragment);
        // post defers the read until after the layout pass, when getHeight is no longer 0. If the
        // runnable runs after onDetach, heightListener is null and nothing is reported.
        pageLayout.post(new Runnable() {
            @Override
            public void run() {
                if (heightListener != null)
                    heightListener.onHeightMeasured(2, pageLayout.getHeight());
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement HeightListener gets no height callbacks.
        if (context instanceof BangSongFragment.HeightListener) {
            heightListener = (BangSongFragment.HeightListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        heightListener = null;
    }

    private void startHelpMeBuy() {
        // A latitude of exactly 0 is treated as no location fix yet, so the toast is shown and no
        // activity starts.
        if (CCSApplication.locationInfo.getCurrent_lat() == 0) {
            ToastUtils.show(getActivity(), "定位失败，请稍后再试");
            return;
        }
        Intent intent = new Intent(getActivity(), HelpMeBuyActivity.class);
        // The new screen always starts with empty content and position "0".
        intent.putExtra("content", "");
        intent.putExtra("position", "0");
        startActivity(intent);
    }
}
