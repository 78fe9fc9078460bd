/*
 * Base fragment that inflates a layout from the subclass, binds its views and registers with
 * EventBus for as long as the view exists. It also reports page start and end to Umeng analytics.
 * It delays the subclass's loadData until three things are true: the view is created, the activity
 * is created, and the visibility hint is true. tryLoadData is called from onActivityCreated and
 * from setUserVisibleHint, so whichever of the two comes last triggers the single load.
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

import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 基础类
 */
public abstract class BaseFragment extends Fragment {
    public View contentView;
    private Unbinder unbinder;
    public int pageSize = 10;
    public Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), null);
        // Registration here is paired with the unregister in onDestroyView. Keeping them balanced
        // matters because EventBus throws if the same object registers twice.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only records that the view exists. The load itself waits for onActivityCreated to call
        // tryLoadData.
        viewCreated = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if(unbinder!= null){
            unbinder.unbind();
        }
        // Both flags are reset so that a recreated view loads its data again.
        viewCreated = false;
        dataLoaded = false;
    }

    public void showLoadingDialog() {
        DialogHelper.showLoading(getActivity());
    }

    public void hideLoadingDialog() {
        DialogHelper.hideLoading();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for subclasses. It is only set once the fragment is attached.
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

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers the case where the visibility hint was already true before the view existed.
        tryLoadData();
    }

    /**
     * 视图已创建且首次对用户可见时调用一次
     */
    public abstract void loadData();

    protected abstract int getLayoutId();


    /**
     * These flags gate loadData: it runs once, and only after the view exists and the fragment is
     * marked visible. dataLoaded is reset only when the view is destroyed, so hiding and showing again does not reload.
     */
    private boolean dataLoaded = false;
    private boolean userVisible = false;
    private boolean viewCreated = false;

    private void tryLoadData() {
        // userVisible starts false, so nothing loads until setUserVisibleHint(true) is called. For
        // example, if the hint is true first, nothing happens until onActivityCreated; then
        // loadData runs once.
        if (!dataLoaded && userVisible && viewCreated) {
            // The flag is set before calling loadData, so a nested call to tryLoadData cannot load
            // a second time.
            dataLoaded = true;
            loadData();
        }
    }

    /**
     * 如果是与ViewPager一起使用，调用的是setUserVisibleHint
     *
     * @param isVisibleToUser 可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A false hint does not clear dataLoaded, so hiding the fragment and showing it again does
        // not reload.
        userVisible = isVisibleToUser;
        tryLoadData();
    }

    /**
     * Gives EventBus a subscriber method, which it requires in order to register this class.
     * Subclasses override it to react to HTTP events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpEvent httpEvent) {

    }
}
