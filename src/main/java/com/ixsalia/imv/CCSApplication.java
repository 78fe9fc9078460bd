/*
 * Keeps app-wide state in static fields that onCreate fills once: the signed-in user, two location
 * holders (each also reachable through older alias fields), a channel string and a list of
 * activities. registerActivity adds to that list and finishAll walks it. Everything static is null
 * until onCreate has run, so nothing should read these fields earlier. onCreate also starts the
 * Baidu map SDK with BD09LL coordinates and Umeng analytics.
 */
package com.ixsalia.imv;

import android.app.Activity;
import android.app.Application;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.ixsalia.imv.moudle.bean.CurrentLoacation;
import com.ixsalia.imv.moudle.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class CCSApplication extends Application {

    public static CCSApplication instance;


    public static UserInfo userInfo;
    public static CurrentLoacation currentLocation;
    public static CurrentLoacation previousLocation;
    // The older tab screens read the two holders above under these names.
    public static CurrentLoacation locationInfo, current, defaultAddressInfo, previous;

    public static String channel;
    public static List<Activity> activities;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        activities = new ArrayList<>();
        currentLocation = new CurrentLoacation();
        previousLocation = new CurrentLoacation();
        // The aliases point at the same objects, so a change made through any alias is seen
        // through all of them; assigning a new object to one alias breaks that sharing.
        locationInfo = current = currentLocation;
        defaultAddressInfo = previous = previousLocation;

        initSdk();
    }

    private void initSdk() {
        SDKInitializer.initialize(this);
        SDKInitializer.setCoordType(CoordType.BD09LL);


        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng",
                UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
    public void registerActivity(Activity activity) {
        // contains uses the activity's equals, so registering the same instance twice still leaves
        // one entry.
        if (!activities.contains(activity)){
            activities.add(activity);
        }
    }

    /**
     * Each registered activity gets finish, but the entries stay in the list afterwards.
     */
    public void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    public static CCSApplication getInstance() {
        return instance;
    }
}
