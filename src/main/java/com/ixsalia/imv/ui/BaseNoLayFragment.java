/*
 * Fragment base with the same view setup as the lazily loading base, but without deferred loading.
 * It inflates the subclass layout, binds views, registers with EventBus between onCreateView and
 * onDestroyView, and reports page start and end to Umeng analytics. Subclasses supply the layout
 * and decide for themselves when to load data.
 */
package com.ixsalia.imv.ui;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.ixsalia.imv.utils.http.HttpEvent;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 基础类
 */
public abstract class BaseNoLayFragment extends Fragment {
    public View contentView;
    private Unbinder unbinder;
    public Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), null);
        // Registration here is balanced by the unregister in onDestroyView, so the fragment only
        // receives events while its view exists.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if(unbinder!= null){
            unbinder.unbind();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is available to subclasses only after attach.
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every subclass reports under the same fixed page name.
        MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    protected abstract int getLayoutId();

    /**
     * An empty handler, so that registration finds a subscriber method. Subclasses override it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpEvent httpEvent) {

    }
}
