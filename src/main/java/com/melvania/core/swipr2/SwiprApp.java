/*
 * Application base that exposes the androidInjector field to dagger.android and runs the
 * initialize hook once super.onCreate has returned.
 */
package com.melvania.core.swipr2;

import android.app.Activity;
import android.app.Application;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

public abstract class SwiprApp extends Application implements HasActivityInjector {

    DispatchingAndroidInjector<Activity> androidInjector;

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        // Returns the field as stored; nothing in this class assigns it.
        return androidInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initialize();
    }

    /**
     * Initialize the application.
     * Called from onCreate().
     */
    protected void initialize() {

    }
}
