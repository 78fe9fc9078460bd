/*
 * Base for screens that share one toolbar layout. onCreate sets that layout, registers with
 * EventDispatcher, inflates the subclass's getLayoutId layout into the content frame, binds
 * ButterKnife, runs onInitView, registers with CCSApplication and finally attaches the toolbar
 * listeners. Down touches outside the focused EditText hide the soft keyboard. A main-thread
 * HttpEvent with tag 888 shows the re-login dialog on every screen except LoginActivity, and
 * onDestroy removes the EventDispatcher registration.
 */
package com.ixsalia.imv.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.login.LoginActivity;
import com.ixsalia.imv.utils.http.HttpEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DialogHelper;
import unnamed.DimenUtils;
import unnamed.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity {

  public Toolbar toolbar;
  TextView titleView;
  TextView addView;
  ImageView rightImageView;
  FrameLayout contentFrame;
  /**
   * A value of 0 means no options menu is inflated.
   */
  int menuResId;
  String menuTitle;

  /**
   * Both listeners are read when a click happens, so subclasses can set them in onInitView or
   * later through setLeftNavigation and setTopRightImageView.
   */
  ClickAction leftListener;
  ClickAction rightListener;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_base_top_bar);
    // Registered here and removed in onDestroy, so onHttpEvent receives events only for the
    // activity's lifetime.
    EventDispatcher.getDefault().register(this);

    DimenUtils.setStatusBarColor(getResources().getColor(R.color.colorWhite), getWindow());

    toolbar = findViewById(R.id.toolbar);
    contentFrame = findViewById(R.id.viewContent);
    toolbar.setTitle("");
    titleView = findViewById(R.id.tvTitle);
    rightImageView = findViewById(R.id.right_image);
    addView = findViewById(R.id.add);

    // The subclass layout must be inflated before ButterKnife.bind, or its bound views would not
    // be found.
    LayoutInflater.from(this).inflate(getLayoutId(), contentFrame);

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(false);
    }
    setSupportActionBar(toolbar);
    // Binding happens before onInitView, so subclasses can use their bound fields there.
    ButterKnife.bind(this);

    onInitView(savedInstanceState);

    CCSApplication.instance.registerActivity(this);
    initListeners();
  }

  /**
   * A null or empty string leaves that view's current text unchanged.
   */
  protected void setTitles(String titleStr, String addStr) {
    if (!TextUtils.isEmpty(titleStr)) {
      titleView.setText(titleStr);
    }
    if (!TextUtils.isEmpty(addStr)) {
      addView.setText(addStr);
    }
  }

  public void hideToolbar() {
    toolbar.setVisibility(View.GONE);
  }

  protected abstract int getLayoutId();

  protected abstract void onInitView(Bundle savedInstanceState);

  public void onPostInit() {
  }

  public void setRightImageResource(int resId) {
    rightImageView.setImageResource(resId);
  }

  public void initListeners() {
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        leftListener.onAction();
      }
    });
    rightImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (rightListener != null) {
          rightListener.onAction();
        }
      }
    });
  }

  protected void showRightImage() {
    rightImageView.setVisibility(View.VISIBLE);
  }

  protected void setLeftNavigation(int resId, ClickAction action) {
    toolbar.setNavigationIcon(resId);
    leftListener = action;
  }

  protected void setTopRightImageView(ClickAction action) {
    rightListener = action;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {

    if (menuResId != 0) {
      getMenuInflater().inflate(menuResId, menu);
    }
    return true;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Only the start of a touch is checked, and the event is always passed on to super so the
    // touched view still receives it.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      if (getCurrentFocus() != null
          && getCurrentFocus().getWindowToken() != null) {
        View v = getCurrentFocus();
        if (isTouchOutsideEditText(v, event)) {
          hideKeyboard(v.getWindowToken());
        }
      }
    }

    return super.dispatchTouchEvent(event);
  }

  private boolean isTouchOutsideEditText(View v, MotionEvent event) {
    // Uses strict screen-coordinate bounds: for a field with left 100 and width 200, x 150 is
    // inside and x 300 is outside, with the edges counted as outside. A focused view that is not
    // an EditText returns false, so the keyboard stays.
    if ((v != null) && (v instanceof EditText)) {
      int[] location = {0, 0};
      v.getLocationOnScreen(location);
      int left = location[0];
      int top = location[1];
      int bottom = top + v.getHeight();
      int right = left + v.getWidth();
      if (event.getRawX() > left && event.getRawX() < right &&
          event.getRawY() > top && event.getRawY() < bottom) {
        return false;
      } else {
        return true;
      }
    }
    return false;
  }

  private void hideKeyboard(IBinder token) {
    if (token != null) {
      InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      im.hideSoftInputFromWindow(token,
          InputMethodManager.HIDE_NOT_ALWAYS);
      // onPostInit is a hook run each time the keyboard is hidden this way; the base version does
      // nothing.
      onPostInit();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventDispatcher.getDefault().unregister(this);
  }

  public interface ClickAction {
    void onAction();
  }

  public void showProgress() {
    DialogHelper.showLoading(this);
  }

  public void hideProgress() {
    DialogHelper.dismissLoading();
  }

  /**
   * Delivered on the main thread because the dialog touches the UI.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onHttpEvent(HttpEvent event) {
    if (event.getTag() == 888) {
      // LoginActivity is skipped so the login screen does not prompt for login again.
      if (this instanceof LoginActivity) return;
      DialogHelper.showReLoginDialog(this);
    }
  }
}
