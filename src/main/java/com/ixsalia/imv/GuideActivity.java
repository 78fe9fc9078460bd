/*
 * Runs the launch flow: it gates entry behind a bottom privacy-agreement dialog until acceptance
 * is stored in the "first_use" preferences, then `firstIn` decides where the user goes. First-time
 * users see a four-page guide pager, users with no stored id go to login, and stored users get a
 * login-check request. On success, that request chains into an ad-plan request which chooses
 * `SplashActivity` or `HomeActivity`; every failure path falls back to login or home. All network
 * requests are tagged with this activity so `onDestroy` can cancel them. `canJump` together with
 * `onPause` and `onResume` holds back `next()` navigation while the screen is in the background.
 */
package com.ixsalia.imv;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.startup.AppInitializer;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.databinding.ActivityGuideBinding;
import com.ixsalia.imv.login.GuideFragment;
import com.ixsalia.imv.login.LoginActivity;
import com.ixsalia.imv.login.WebActivity;
import com.ixsalia.imv.main.HomeActivity;
import com.ixsalia.imv.main.bean.AdPlanBean;
import com.ixsalia.imv.socket.SocketInitializer;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.utils.AnimatorHelper;

/**
 * Each branch that leaves this screen starts the next activity and then calls `finish()`, so this
 * activity never stays on the back stack behind login, home or splash.
 */
public class GuideActivity extends BaseActivity {
    /**
     * Arms `next()`: the first call only sets it, the second call navigates. `onPause` clears it
     * and `onResume` sets it again.
     */
    public boolean canJump = false;
    /**
     * Only set by `countdown()`; `onDestroy` cancels it so `onFinish` cannot start `HomeActivity`
     * after the activity is gone.
     */
    private CountDownTimer mCountDownTimer;

    protected ActivityGuideBinding binding;

    @Override
    public void getContentLayout() {
        // The binding must exist before `initData()` runs, because `setListener()` and
        // `showGuide()` dereference it.
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        // Back closes the activity outright, so the user cannot step back into whatever launched
        // the guide flow.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });

        // A missing key reads as 0 here, so a fresh install shows the dialog; only the accept
        // button stores 1.
        if (SPUtils.getInstance("first_use").getInt("is_show_private") != 1) {
            showPrivateAgreementDialog();
        } else {
            firstIn();
        }
    }

    private void showPrivateAgreementDialog() {
        // The dialog cannot be dismissed by touching outside or pressing the key-back button, so
        // the only exits are the two buttons wired below.
        AnyLayer.dialog(this)
                .setContentView(R.layout.dialog_private_agreement)
                .setBackgroundDimDefault()
                .setGravity(Gravity.BOTTOM)
                .setCancelableOnTouchOutside(false)
                .setCancelableOnClickKeyBack(false)
                .setContentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })
                .addOnClickToDismissListener(R.id.tv_negative, new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // Declining closes the screen without storing the flag, so the dialog
                        // appears again on the next launch.
                        finish();
                    }
                })
                .addOnClickToDismissListener(R.id.tv_positive, new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // The flag is written before `firstIn()`, so later launches skip the
                        // dialog even if the flow below fails.
                        SPUtils.getInstance("first_use").put("is_show_private", 1);
                        firstIn();
                    }
                })
                .addDataBindCallback(new Layer.DataBindCallback() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        // Builds the agreement text with two colored clickable titles; each title
                        // opens `WebActivity` with its own page.
                        TextView tvContent = layer.requireViewById(R.id.tv_content);
                        SpanUtils.with(tvContent)
                                .append("在您注册成为速达会员的过程中，您需要通过点击同意的形式在线签署")
                                .append("《速达注册协议》").setForegroundColor(getResources().getColor(R.color.colorPrimary)).setClickSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        WebActivity.start("注册协议","http://www.app.example/html/UserProtocol.html");
                                    }
                                })
                                .append("与")
                                .append("《速达隐私政策》").setForegroundColor(getResources().getColor(R.color.colorPrimary)).setClickSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        WebActivity.start("隐私政策","http://www.app.example/html/PrivacyPolicy.html");
                                    }
                                })
                                .append("，请您务必仔细阅读、充分理解条款内容后再点击同意")
                                .appendLine()
                                .appendLine()
                                .append("请您注意:如果您不同意上述服务条款、保护政策或其中任何约定，请您停止注册。如您阅读并点击同意即表示您已充分阅读、理解并接受其全部内容，并表明您也同意速达可以依据以上隐私政策来处理您的个人信息。如您对以上服务条款、隐私政策有任何疑问，您可联系速达客服。点击同意即表示您已阅读并同意《速达注册协议》与《速达隐私政策》")
                                .create();
                    }
                })
                .show();
    }

    /**
     * Called only from `firstIn()`, after the agreement is accepted, so the ad image and the
     * countdown button do nothing until then.
     */
    protected void setListener() {
        binding.ivAdvertising.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeat taps on the same view id, which would otherwise log the click
                // twice and open the web page twice.
                if (Utils.isFastClick(v.getId())) {
                    return;
                }

                clickAdLog(mAdvertisingBean.getId());
                // Only ad type 2 opens a page. The click is logged for every type, but other types
                // leave the user on this screen.
                if (mAdvertisingBean.getAd_type() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", mAdvertisingBean.getAd_link());
                    // The result returns through `onActivityResult` with `REQUEST_CODE`; only
                    // `RESULT_OK` moves on to home.
                    ActivityUtils.startActivityForResult(bundle, GuideActivity.this, WebActivity.class, REQUEST_CODE);
                }
            }
        });

        // Tapping the countdown area skips the remaining wait and goes straight to home.
        binding.llCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastClick(v.getId())) {
                    return;
                }

                ActivityUtils.startActivity(HomeActivity.class);
                finish();
            }
        });
    }

    /**
     * Request code that pairs the ad web page with its branch in `onActivityResult`.
     */
    private final int REQUEST_CODE = 1001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than `RESULT_OK`, such as the user backing out of the page, leaves this
        // screen open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    ActivityUtils.startActivity(HomeActivity.class);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs after acceptance on every path: it initializes the third-party component and wires the
     * listeners, then routes by two stored values.
     */
    private void firstIn() {

        // Initialization of `ThirdInitializer` is deferred to this point, so it never happens
        // before the user accepts the agreement.
        AppInitializer.getInstance(com.blankj.utilcode.util.Utils.getApp()).initializeComponent(ThirdInitializer.class);

        setListener();
        int first_user_guide = SPUtils.getInstance("first_use").getInt("first_user_guide");
        // An explicit default of -1 marks "no stored user", because 0 could otherwise be read as a
        // real id.
        int user_id = SPUtils.getInstance().getInt("user_id", -1);
        // Anything other than 1 in `first_user_guide` shows the guide pager and stops here. This
        // code never writes that key.
        if (first_user_guide != 1) {
            showGuide();
        } else {
            if (user_id == -1) {
                LoginActivity.startActivity();
                finish();
            } else {
                // Sends the stored mobile and the app version name to check the session. The
                // request carries this activity as its tag, so `onDestroy` can cancel it.
                OkGo.<BaseResponse<Integer>>post("https://api.app.example/v1/entry")
                        .tag(this)
                        .params("method", Method.IS_LOGIN)
                        .params("mobile", SPUtils.getInstance().getString("mobile"))
                        .params("app_ver", AppUtils.getAppVersionName())
                        .params("sign", "method")
                        .execute(new JsonCallback<BaseResponse<Integer>>() {
                            @Override
                            public void onSuccess(Response<BaseResponse<Integer>> response) {
                                // The check succeeds only on an HTTP success whose body code is
                                // 200; any other code sends the user back to login.
                                if (response.isSuccessful() && response.body().getCode() == 200) {
                                    showAdvertising();
                                    // The socket component is initialized only after a confirmed
                                    // login, and after the ad request has been sent.
                                    AppInitializer.getInstance(getApplicationContext()).initializeComponent(SocketInitializer.class);
                                } else {
                                    LoginActivity.startActivity();
                                    finish();
                                }
                            }

                            // A network or parse failure is treated as logged out and goes to
                            // login.
                            @Override
                            public void onError(Response<BaseResponse<Integer>> response) {
                                super.onError(response);
                                LoginActivity.startActivity();
                                finish();
                            }
                        });

            }
        }
    }

    /**
     * The pager is made visible only on this path; with the layout as shown, it stays hidden on
     * every other path.
     */
    private void showGuide() {
        binding.viewpager.setVisibility(View.VISIBLE);

        // Four pages, indexes 0 to 3. The adapter returns these same instances by position, and
        // `getItemCount` follows the array length.
        Fragment[] fragments = new Fragment[]{GuideFragment.newInstance(0), GuideFragment.newInstance(1),
                GuideFragment.newInstance(2), GuideFragment.newInstance(3)};

        binding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });
    }

    /**
     * Reports an ad click by id. The result is not acted on, so the click always proceeds whether
     * logging succeeds or fails.
     */
    private void clickAdLog(int id) {
        OkGo.<BaseResponse>post("https://api.app.example/v1/entry")
                .tag(this)
                .params("method", Method.AD_PLAN_CLICK_LOG)
                .params("id", id)
                .params("sign", "method,id")
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                    }
                });
    }


    /**
     * Picks the next screen from the ad plan for the stored `admin_id`, asking for position 1.
     */
    private void showAdvertising() {
        String admin_id = SPUtils.getInstance().getString("admin_id");
        // With no `admin_id`, no request is made and the user goes straight to home.
        if (TextUtils.isEmpty(admin_id)) {
            ActivityUtils.startActivity(HomeActivity.class);
            finish();
        } else {
            OkGo.<BaseResponse<AdPlanBean>>post("https://api.app.example/v1/entry")
                    .tag(this)
                    .params("method", Method.AD_PLAN)
                    .params("admin_id", admin_id)
                    .params("position_id", 1)
                    .params("sign", "method,admin_id")
                    .execute(new JsonCallback<BaseResponse<AdPlanBean>>() {
                        @Override
                        public void onError(Response<BaseResponse<AdPlanBean>> response) {
                            super.onError(response);
                            ActivityUtils.startActivity(HomeActivity.class);
                            finish();
                        }

                        @Override
                        public void onSuccess(@NonNull Response<BaseResponse<AdPlanBean>> response) {
                            // The plan counts as usable only on a success response with code 200,
                            // non-null data, and a list with at least one entry.
                            if (response.isSuccessful() && response.body().getCode() == 200 && response.body().getData() != null
                                    && response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
                                // With a usable plan, an `ad_switch` value of exactly the string
                                // "1" shows the splash ad; null or any other value goes home.
                                if (response.body().getData().getAd_switch() != null && "1".equals(response.body().getData().getAd_switch())) {
                                    ActivityUtils.startActivity(SplashActivity.class);
                                    finish();
                                } else {
                                    ActivityUtils.startActivity(HomeActivity.class);
                                    finish();
                                }
                            } else {
                                // Without a usable plan, API 23 and above always goes home. Below
                                // API 23, an `ad_switch` of "1" still shows splash.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (response.body().getData() != null && "1".equals(response.body().getData().getAd_switch())) {
                                        ActivityUtils.startActivity(HomeActivity.class);
                                        finish();
                                    } else {
                                        ActivityUtils.startActivity(HomeActivity.class);
                                        finish();
                                    }
                                } else {
                                    if (response.body().getData() != null && "1".equals(response.body().getData().getAd_switch())) {
                                        ActivityUtils.startActivity(SplashActivity.class);
                                        finish();
                                    } else {
                                        ActivityUtils.startActivity(HomeActivity.class);
                                        finish();
                                    }
                                }
                            }
                        }
                    });
        }

    }

    protected AdPlanBean.ListBean mAdvertisingBean;


    /**
     * Counts down `defaultTimer` (5000 ms) in one-second ticks, shows the remaining seconds, and
     * goes home when it finishes.
     */
    public void countdown() {
        mCountDownTimer = new CountDownTimer(defaultTimer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.e(millisUntilFinished);
                // Integer division floors before `Math.round`. For example, 4999 ms gives
                // 4999/1000 = 4, then 4 + 1 = 5, so the label reads 5 through 1 and never 0.
                int round = Math.round(millisUntilFinished / 1000) + 1;
                binding.tvCountdown.setText(String.valueOf(round));
            }

            @Override
            public void onFinish() {
                ActivityUtils.startActivity(HomeActivity.class);
                finish();
            }
        };

        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancels every pending request tagged with this activity, so no callback starts an
        // activity or calls `finish()` after destruction.
        OkGo.getInstance().cancelTag(this);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();

        // Clears every queued callback and message on the main-looper handler.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Collects the ungranted permissions among phone state, external storage writing and fine
     * location. If none are missing, it goes to splash; otherwise it asks for them all with
     * request code 1024.
     */
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // 权限都已经有了，直接进入开屏页
        if (lackedPermission.size() == 0) {
            ActivityUtils.startActivity(SplashActivity.class);
            finish();
        } else {
            // 请求所缺少的权限，结果在onRequestPermissionsResult中处理
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * Returns true for an empty array, so a cancelled permission request with no results counts as
     * all granted.
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1024 with no denial reaches splash. Any other request code also takes the
        // settings branch below.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            ActivityUtils.startActivity(SplashActivity.class);
            finish();
        } else {
            // 如果用户没有授权，那么应该说明意图，引导用户去设置里面授权。
            ToastUtils.showLong("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。");
            // Opens this app's system details page and closes the screen, so the user must
            // relaunch after granting permissions.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();
        }
    }

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private long fetchSplashADTime = 0;
    private int minSplashTimeWhenNoAD = 2000;
    /**
     * Length in milliseconds of the countdown started by `countdown()`.
     */
    private int defaultTimer = 5 * 1000;

    /**
     * Needs two calls to navigate: the first only sets `canJump`, the second starts home and
     * finishes this screen.
     */
    private void next() {
        if (canJump) {
            ActivityUtils.startActivity(HomeActivity.class);
            this.finish();
        } else {
            canJump = true;
        }
    }


    //app进入后台时 ,暂不跳转页面
    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag here means a `next()` call made while paused only re-arms it and
        // cannot switch screens.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // `canJump` starts false, so the first resume only sets it to true without navigating.
        if (canJump) {
            next();
        }
        canJump = true;
    }

}
