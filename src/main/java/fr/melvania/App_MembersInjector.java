/*
 * Static setters that write injected dependencies straight into App's fields, one field per
 * method. Each assigns the given value to the given App with no check, so a null argument leaves
 * that field null, and a field stays unset until its matching method is called. The fields must be
 * visible to this package for these assignments to compile.
 */
package fr.melvania;

import android.app.Activity;
import android.content.BroadcastReceiver;

import dagger.android.DispatchingAndroidInjector;

import fr.melvania.domain.common.utils.ApplicationSettings;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.location.LocationManager;
import fr.melvania.presentation.common.tools.ExternalToolManager;

public final class App_MembersInjector {
    public static void injectDispatchingAndroidInjector(App instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
        instance.activityInjector = dispatchingAndroidInjector;
    }

    public static void injectApplicationSettings(App instance, ApplicationSettings applicationSettings) {
        instance.applicationSettings = applicationSettings;
    }

    public static void injectConfigManager(App instance, ConfigManager configManager) {
        instance.configManager = configManager;
    }

    /**
     * The method name and the field name differ here; the value lands in
     * cpActivityLifecycleCallbacks.
     */
    public static void injectActivityLifecycleCallbacks(App instance, CPActivityLifecycleCallbacks cpActivityLifecycleCallbacks) {
        instance.cpActivityLifecycleCallbacks = cpActivityLifecycleCallbacks;
    }

    public static void injectExternalToolManager(App instance, ExternalToolManager externalToolManager) {
        instance.externalToolManager = externalToolManager;
    }

    /**
     * The BroadcastReceiver goes into gpsLocationReceived, the only receiver field set in this
     * class.
     */
    public static void injectBroadcastReceiver(App instance, BroadcastReceiver brGPSLocationReceived) {
        instance.gpsLocationReceived = brGPSLocationReceived;
    }

    public static void injectAppInjector(App instance, AppInjector injector) {
        instance.injector = injector;
    }

    public static void injectLocationManager(App instance, LocationManager locationManager) {
        instance.locationManager = locationManager;
    }
}
