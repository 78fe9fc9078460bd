/*
 * Activity base that places a subclass layout inside a shared screen with a collapsing toolbar,
 * back image, save button and bottom area. onCreate inflates the shared layout and finds its
 * views. It then inflates the subclass layout into the content frame, binds views and calls
 * initData. After that it registers with the application and wires the clicks and background.
 * Subclasses customise the bar through setTitleText, setSaveButton, hideSaveButton and
 * showRuleText. The activity stays registered with EventBus until onDestroy, and it dismisses the
 * loading dialog when an HTTP event with tag 888 arrives.
 */
package com.ixsalia.imv.ui;

import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.address.AddAdressActivity;
import com.ixsalia.imv.moudle.address.MyAddressActivity;
import com.ixsalia.imv.moudle.address.WriteAddressActivity;
import com.ixsalia.imv.moudle.mine.SettingActivity;
import com.ixsalia.imv.utils.http.HttpEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DialogHelper;
import unnamed.DimenUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 基础带有标题栏的类
 */
public abstract class BaseTitleActivity extends AppCompatActivity {
    public AppBarLayout appBar;
    CollapsingToolbarLayout collapsingToolbar;
    Button saveButton;
    ImageView leftImage;
    public CheckBox checkBox;
    /**
     * Set only by setSaveButton. The save click calls it directly, so a subclass that shows the
     * button must set a listener first.
     */
    SaveListener saveListener;
    RelativeLayout bottomLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_title_activity);
        EventBus.getDefault().register(this);
        // Makes the status bar white to match the title bar.
        DimenUtils.setStatusBarColor(getResources().getColor(R.color.colorWhite), getWindow());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        leftImage = (ImageView) findViewById(R.id.left_image);
        saveButton = (Button) findViewById(R.id.save);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_layout);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_base_rl);
        appBar = (AppBarLayout) findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        FrameLayout viewContent = (FrameLayout) findViewById(R.id.viewContent);
        LayoutInflater lay = LayoutInflater.from(this);
        // The two-argument inflate attaches the subclass layout to viewContent as its child.
        lay.inflate(getLayoutId(), viewContent);
        // Binding happens after the subclass layout is in the tree, so the subclass's annotated
        // fields can be found.
        ButterKnife.bind(this);
        // initData runs with views already bound but before the click listeners and background are
        // set, so it can call setSaveButton and setTitleText.
        initData(savedInstanceState);
        CCSApplication.instance.registerActivity(this);
        bindClickListeners();
        updateBackground();
    }

    //设置标题文字
    protected void setTitleText(String title) {
        // A null or empty title leaves the toolbar title unchanged.
        if (!TextUtils.isEmpty(title)) {
            collapsingToolbar.setCollapsedTitleGravity(Gravity.CENTER);
            collapsingToolbar.setTitle(title);
            collapsingToolbar.setExpandedTitleColor(Color.BLACK);
            collapsingToolbar.setCollapsedTitleTextColor(Color.BLACK);
        }
    }

    public void hideSaveButton() {
        saveButton.setVisibility(View.GONE);
    }

    public void showRuleText(String rule) {
        TextView ruleText = (TextView) findViewById(R.id.rule);
        ruleText.setVisibility(View.VISIBLE);
        ruleText.setText(rule);
        // The checkbox is shown only for AddAdressActivity. In any other class, checkBox stays
        // unassigned by this method.
        if (this instanceof AddAdressActivity) {
            checkBox = (CheckBox) findViewById(R.id.checkbox);
            checkBox.setVisibility(View.VISIBLE);
        }
    }

    public void bindClickListeners() {
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left image acts as the back button and closes the activity.
                finish();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveListener.onSave();
            }
        });
    }

    //设置保存按钮
    protected void setSaveButton(String title, SaveListener saveListener) {
        // The button style depends on the concrete class: SettingActivity gets one drawable and
        // every other subclass the black one.
        if (this instanceof SettingActivity) {
            saveButton.setBackgroundResource(R.drawable.login_button_shape);
        } else {
            saveButton.setBackgroundResource(R.drawable.login_button_black_color_shape);
        }
        saveButton.setText(title);
        this.saveListener = saveListener;
    }

    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState);

    public void updateBackground() {
        // These three screens get the common background colour behind the bottom area. All others
        // get white.
        if (this instanceof WriteAddressActivity || this instanceof SettingActivity || this instanceof MyAddressActivity) {
            bottomLayout.setBackgroundColor(getResources().getColor(R.color.common_background_color));
        } else
            bottomLayout.setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, matching the register in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void showLoadingDialog() {
        DialogHelper.showLoading(this);
    }

    public void hideLoadingDialog() {
        DialogHelper.hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpEvent httpEvent) {
        // Only events tagged 888 dismiss the loading dialog. Any other tag is ignored here.
        if (httpEvent.getTag() == 888) {
            DialogHelper.dismissLoading(this);
        }
    }

    /**
     * Callback for the save button. It is set through setSaveButton.
     */
    public interface SaveListener {
        void onSave();
    }
}
