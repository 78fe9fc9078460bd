package com.hl.base.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hl.base.R;
import com.hl.base.fragment.LoadingDialogFragment;
import com.hl.base.view.BaseView;
import com.hl.varyviewcontroll.IReloadHelper;
import com.hl.varyviewcontroll.VaryViewHelperController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base activity. onCreate sets the content (getContentLayout), then runs initData. It is
 * registered with EventBus from onCreate to onDestroy, so subclasses only declare @Subscribe
 * methods. The progress dialog is one LoadingDialogFragment at a time.
 */
public abstract class BaseActivity extends AppCompatActivity implements IReloadHelper, BaseView {

    protected VaryViewHelperController mViewHelperController;
    private LoadingDialogFragment mLoadingDialog;

    public abstract void getContentLayout();

    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a class with no @Subscribe method; busEvent below provides one.
        EventBus.getDefault().register(this);
        getContentLayout();
        // As in BaseFragment: the state controller exists only when a subclass names a target view.
        if (null != getTargetVaryView()) {
            mViewHelperController = new VaryViewHelperController(getTargetVaryView(), this);
            mViewHelperController.initControllIv(R.mipmap.icon_error_net, R.mipmap.icon_error_service, R.drawable.controll_drawable_loding,
                    R.mipmap.icon_empty_order, R.mipmap.icon_error_timeout,
                    getResources().getColor(R.color.color_FFE000),
                    getResources().getColor(R.color.color_575757), 14);
        }
        initData();
    }

    protected View getTargetVaryView() {
        return null;
    }

    @Override
    public void showUnknownError(String error) {
        if (null != mViewHelperController) {
            mViewHelperController.showUnknownError(TextUtils.isEmpty(error) ? getString(R.string.load_error) : error);
        }
    }

    @Override
    public void showNetWorkError() {
        if (null != mViewHelperController) {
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
     * Shows the loading dialog, or only updates its text when it is already up.
     */
    @Override
    public void showProgress(String msg) {
        if (null == mLoadingDialog) {
            mLoadingDialog = LoadingDialogFragment.newInstance();
            mLoadingDialog.setMessage(msg);
            mLoadingDialog.show(getSupportFragmentManager(), "loading");
        } else {
            mLoadingDialog.setMessage(msg);
        }
    }

    /**
     * Works also while the show transaction is still pending; the next showProgress makes a new
     * dialog.
     */
    @Override
    public void hideProgress() {
        if (null != mLoadingDialog) {
            mLoadingDialog.dismissAllowingStateLoss();
            mLoadingDialog = null;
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
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Main-thread no-op subscriber. Subclasses override it to receive String events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void busEvent(String string) {

    }
}
