/*
 * Shows a four-page onboarding pager on first launch and then hands off to WelcomeActivity.
 * setupPages reads a first-login flag from the "userInfos" preferences. If the start button has
 * already stored its value, setupPages jumps straight to WelcomeActivity and closes. Otherwise it
 * inflates four guide layouts into a ViewPagerAdapter and makes the arrow images on pages one to
 * three advance the pager. The start button on the last page stores the flag, navigates on and
 * finishes.
 */
package com.ixsalia.imv.moudle.login;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ixsalia.imv.R;
import com.ixsalia.imv.ui.BaseActivity;
import com.ixsalia.imv.utils.ViewPagerAdapter;

import java.util.ArrayList;

import unnamed.EmptyViewHelper;
import unnamed.PrefsHelper;

public class GuideActivity extends BaseActivity {

    /**
     * Kept as a field because the start-button listener writes the flag long after setupPages has
     * returned.
     */
    PrefsHelper prefs;
    ViewPager pager;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        hideToolbar();
        setupPages();
    }

    public void setupPages(){
        prefs = new PrefsHelper(this, "userInfos");
        // Only the exact value written by the start button skips the guide; a missing key returns
        // the default and shows it.
        if (prefs.getString("isFirstLogin", "是").toString().equals("否")) {
            EmptyViewHelper.navigateTo(this, WelcomeActivity.class);
            finish();
            // Returning here stops the code from inflating and binding four pages for an activity
            // that is already finishing.
            return;
        }
        pager = findViewById(R.id.viewpager);



        LayoutInflater mi = LayoutInflater.from(this);
        View v1 = mi.inflate(R.layout.guide_view01, null);
        View v2 = mi.inflate(R.layout.guide_view02, null);
        View v3 = mi.inflate(R.layout.guide_view03, null);
        View v4 = mi.inflate(R.layout.guide_view04, null);
        ArrayList<View> views = new ArrayList<View>();
        views.add(v1);
        views.add(v2);
        views.add(v3);
        views.add(v4);

        ViewPagerAdapter adapter = new ViewPagerAdapter(views);
        // Pages follow list order, so v1 is index 0 and the start button sits on index 3.
        pager.setAdapter(adapter);


        ImageView next1 = v1.findViewById(R.id.next1);
        ImageView next2 = v2.findViewById(R.id.next2);
        ImageView next3 = v3.findViewById(R.id.next3);
        ImageView startBtn = v4.findViewById(R.id.startBtn);


        next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves one page forward with animation, e.g. from index 0 to 1; the next buttons
                // exist only on indexes 0 to 2, so this never goes past the last page.
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        });

        next2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        });

        next3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        });
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storing this before navigating is what makes the check at the top of setupPages
                // skip the guide on later launches.
                prefs.putString("isFirstLogin", "否");
                EmptyViewHelper.navigateTo(GuideActivity.this, WelcomeActivity.class);
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guide_old_activity;
    }
}
