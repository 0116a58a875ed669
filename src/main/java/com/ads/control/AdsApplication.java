/*
 * Application class extending MultiDexApplication; its onCreate only runs the inherited startup
 * and adds no setup of its own.
 */
package com.ads.control;

import androidx.multidex.MultiDexApplication;

public class AdsApplication extends MultiDexApplication {
    private static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
