/*
 * Base fragment. onAttach caches the host activity. onCreateView registers with EventBus and
 * inflates the content through getContentView. If getTargetVaryView returns a view, it also builds
 * a VaryViewHelperController that swaps loading, error and empty states over that view.
 * onViewCreated then calls initData. The BaseView methods forward to that controller, or, for
 * progress, to a host BaseActivity. onDestroyView hides progress and unregisters from EventBus,
 * pairing with the registration.
 */
package com.hl.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hl.base.R;
import com.hl.base.activity.BaseActivity;
import com.hl.base.app.LoadStatusConfig;
import com.hl.base.view.BaseView;
import com.hl.varyviewcontroll.IReloadHelper;
import com.hl.varyviewcontroll.VaryViewHelperController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements IReloadHelper, BaseView {

    protected Activity mActivity;
    protected VaryViewHelperController mViewHelperController;

    protected abstract void initData();//数据

    protected abstract View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the context is not an Activity.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // EventBus rejects a subscriber class with no @Subscribe method; busEvent below meets that
        // requirement. Registering here and unregistering in onDestroyView keeps exactly one
        // registration per view.
        EventBus.getDefault().register(this);
        View contentView = getContentView(inflater, container, savedInstanceState);
        // getTargetVaryView is called twice and must return the same view both times. When it
        // returns null, the controller stays null and every state method below does nothing.
        if (null != getTargetVaryView()) {
            mViewHelperController = new VaryViewHelperController(getTargetVaryView(), this);
            mViewHelperController.initControllIv(R.mipmap.icon_error_net, R.mipmap.icon_error_service, R.drawable.controll_drawable_loding,
                    R.mipmap.icon_empty_order, R.mipmap.icon_error_timeout,
                    getResources().getColor(R.color.color_FFE000),
                    getResources().getColor(R.color.color_575757), 14);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    protected View getTargetVaryView() {
        return null;
    }

    @Override
    public void showUnknownError(String error) {
        if (null != mViewHelperController) {
            // An empty or null error falls back to the load_error string.
            mViewHelperController.showUnknownError(TextUtils.isEmpty(error)?getString(R.string.load_error):error);
        }
    }

    @Override
    public void showNetWorkError() {
        if (null != mViewHelperController) {
            // Tapping retry on the network-error view calls onReload, which subclasses override.
            mViewHelperController.showNetworkError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onReload();
                }
            });
        }
    }

    @Override
    public void showEmptyError(String msg) {
        // A custom view from getEmptyView wins; otherwise the controller shows its own empty state
        // with msg. getEmptyView is called twice, so it should be cheap and consistent.
        if (null != getEmptyView(msg) && null != mViewHelperController) {
            mViewHelperController.showEmptyView(getEmptyView(msg));
        } else if (null != mViewHelperController) {
            mViewHelperController.showEmpty(msg);
        }
    }

    @Override
    public void showLoading(String msg) {
        if (null != mViewHelperController) {
            mViewHelperController.showLoadingAnimation(msg);
        }
    }

    /**
     * 显示进程条
     *
     * @param msg msg
     */
    @Override
    public void showProgress(String msg) {
        // requireActivity throws if the fragment is not attached. The progress UI belongs to the
        // host BaseActivity, not to this fragment.
        if (requireActivity() instanceof BaseActivity) {
            ((BaseActivity) requireActivity()).showProgress(msg);
        }
    }

    /**
     * 隐藏进程条
     */
    @Override
    public void hideProgress() {
        if (requireActivity() instanceof BaseActivity) {
            ((BaseActivity) requireActivity()).hideProgress();
        }
    }

    @Override
    public void onReload() {

    }

    @Override
    public View getEmptyView(String msg) {
        return null;
    }

    @Override
    public void restoreView() {
        if (null != mViewHelperController) {
            mViewHelperController.restore();
        }
    }

    @Override
    public void onDestroyView() {
        // Progress is hidden while the fragment is still attached, so requireActivity succeeds
        // here.
        hideProgress();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Receives String events on the main thread. This base version does nothing; subclasses
     * override it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void busEvent(String string) {

    }

    /**
     * Maps a LoadStatusConfig status to a view state. LOAD_END and unknown strings fall through
     * with no change, and a null status throws NullPointerException in the string switch.
     */
    private void showLoadStatus(String status) {
        switch (status) {
            case LoadStatusConfig.LOAD_SUCCESS:
                restoreView();
                break;
            case LoadStatusConfig.LOAD_ERROR:
                showUnknownError("");
                break;
            case LoadStatusConfig.LOAD_NET_ERROR:
                showNetWorkError();
                break;
            case LoadStatusConfig.LOAD_START:
                showLoading("加载中");
                break;
        }
    }

}
