/*
 * Sets up the whole Android application. initApp builds the Dagger AppComponent and fills this
 * object's fields. onCreate then uses those fields to set up debug tools, crash and bug reporting,
 * logging, feature flags, caches, activity lifecycle callbacks and a receiver for
 * location-provider changes. The injected fields are lateinit, so they can only be read once
 * injection has run, and onCreate reads them only after super.onCreate. readyCondition gives the
 * parent class a check that rereads SplashScreenActivity.firstLaunch on each call.
 */
package fr.melvania

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.StrictMode

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.instabug.bug.BugReporting
import com.instabug.bug.PromptOption
import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.InstabugColorTheme
import com.instabug.library.invocation.InstabugInvocationEvent
import com.torvelix.swipr.SwiprApp

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector

import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.data.core.auth.AuthCache
import fr.melvania.data.core.deeplink.DeepLinkCache
import fr.melvania.data.core.metrics.MetricsAPI
import fr.melvania.data.core.metrics.MetricsRepositoryImpl
import fr.melvania.domain.common.utils.ApplicationSettings
import fr.melvania.domain.core.config.ConfigManager
import fr.melvania.domain.core.location.LocationManager
import fr.melvania.presentation.StethoUtils
import fr.melvania.presentation.common.tools.ExternalToolManager
import fr.melvania.presentation.common.tracking.CrashReportingTree
import fr.melvania.presentation.common.tracking.DialogTracker
import fr.melvania.presentation.user.splash.SplashScreenActivity

import io.fabric.sdk.android.Fabric

import javax.inject.Inject

import timber.log.Timber

/**
 * Application file representation.
 *
 * This class prepare all elements needed to get the application working.
 */
open class App : SwiprApp(), HasActivityInjector {

    // region Injected components

    @Inject
    internal lateinit var injector: AppInjector

    /**
     * onCreate initializes it with the application context, after initializeApplicationComponents
     * has finished.
     */
    @Inject
    internal lateinit var externalToolManager: ExternalToolManager

    /**
     * activityInjector() returns this to Dagger's Android support, which uses it to inject
     * activities; it holds a value only after initApp has injected this object.
     */
    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    /**
     * onCreate registers these callbacks for every activity, and isInForeground answers from them.
     */
    @Inject
    internal lateinit var cpActivityLifecycleCallbacks: CPActivityLifecycleCallbacks

    /**
     * In onCreate, its flags decide whether StrictMode and LeakCanary are turned on.
     */
    @Inject
    lateinit var applicationSettings: ApplicationSettings

    @Inject
    lateinit var locationManager: LocationManager

    /**
     * onCreate registers it for location provider change broadcasts.
     */
    @Inject
    lateinit var gpsLocationReceived: BroadcastReceiver

    @Inject
    lateinit var configManager: ConfigManager

    /**
     * This is a lambda, not a stored value, so SplashScreenActivity.firstLaunch is read again on
     * every call and readyCondition follows changes to that flag made after construction.
     */
    private val isAppInitialized = { SplashScreenActivity.firstLaunch }

    override val readyCondition: () -> Boolean = isAppInitialized

    // endregion

    override fun initApp() {
        // Builds the singleton component with an AppModule that holds this App, then fills every
        // @Inject field above through AppComponent.inject(app). Until this runs, reading any of
        // those lateinit fields throws UninitializedPropertyAccessException.
        DaggerAppComponent.builder()
                .setAppModule(AppModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the injected dispatcher as it is, so calling this before initApp has run throws.
     */
    override fun activityInjector(): DispatchingAndroidInjector<Activity> {
        return activityInjector
    }

    /**
     * Open access to a given component.
     */
    fun getAppComponent(): AppComponent = injector.getAppComponent()

    override fun onCreate() {
        // The same application context is passed to Stetho, the caches and the receiver
        // registration below.
        val context = applicationContext

        // Init Stetho web debugger
        StethoUtils.initialize(context)

        // Stetho is started before the parent's onCreate. Every step after this line reads
        // injected fields, so injection must already have happened here.
        super.onCreate()

        //Init strict mode
        if (applicationSettings.isStrictModeEnabled) {
            enableStrictMode()
        }

        // Init Leak canary
        if (applicationSettings.isLeakCanaryEnabled) {
            initLeakCanary()
        }

        // Init Crashlytics
        initCrashlytics()

        // Init Instabug
        initInstabug()

        // Init Timber
        initTimber()

        // Init App components
        initializeApplicationComponents(context)

        // Runs after the auth, deep link and metrics setup above.
        externalToolManager.initialize(applicationContext)

        registerActivityLifecycleCallbacks(cpActivityLifecycleCallbacks)

        val intentFilterLocation = IntentFilter(android.location.LocationManager.PROVIDERS_CHANGED_ACTION)
        // The platform sends PROVIDERS_CHANGED_ACTION when location providers such as GPS are
        // switched on or off. Because the receiver is registered on the application context, it
        // stays registered for the life of the process.
        context.registerReceiver(gpsLocationReceived, intentFilterLocation)
    }

    private fun enableStrictMode() {
        // Any violation this policy finds is only logged. detectAll already covers the disk read
        // and disk write checks listed before it.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectAll()
                .penaltyLog()
                .build())

        // A leaked SQLite object or an unclosed Closeable is logged and then kills the process, so
        // such leaks crash any build where isStrictModeEnabled is true.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects()
                .detectLeakedClosableObjects()
                .penaltyLog()
                .penaltyDeath()
                .build())
    }

    private fun initLeakCanary() {
        LeakCanaryWrapper.setUp()
    }

    private fun initInstabug() {
        // Crash reporting, console and Instabug logs, push notifications, user-step tracking and
        // in-app messaging are all turned off before the SDK is built.
        Instabug.Builder(this, "YOUR_INSTABUG_TOKEN")
                .setCrashReportingState(Feature.State.DISABLED)
                .setConsoleLogState(Feature.State.DISABLED)
                .setInstabugLogState(Feature.State.DISABLED)
                .setPushNotificationState(Feature.State.DISABLED)
                .setTrackingUserStepsState(Feature.State.DISABLED)
                .setInAppMessagingState(Feature.State.DISABLED)
                .build()
        Instabug.setAttachmentTypesEnabled(true, true, true, false)
        Instabug.setColorTheme(InstabugColorTheme.InstabugColorThemeDark)
        BugReporting.setInvocationEvents(InstabugInvocationEvent.SHAKE)
        BugReporting.setInvocationOptions(8)
        BugReporting.setPromptOptionsEnabled(PromptOption.BUG)
        // Called last, after every setting above is applied, so Instabug is left disabled when
        // this method returns.
        Instabug.disable()
    }

    /**
     * Order of steps: feature flags first, then the auth and deep link caches, then the metrics
     * tracker. Failures in the flag request do not stop the later steps.
     */
    private fun initializeApplicationComponents(context: Context) {
        // -------------------------------------------------------------------------------------
        // Init config manager
        // -------------------------------------------------------------------------------------

        // Save the features' flags
        configManager.save().subscribe({
            // On success the manager is cleared. The value returned by subscribe is not kept, so
            // this request cannot be cancelled from here.
            configManager.clear()
        }, {
            // On failure the throwable is discarded and only this message is logged; startup
            // continues either way.
            Timber.e("Can't update feature flags from the server")
        })

        // -------------------------------------------------------------------------------------
        // Init auth component
        // -------------------------------------------------------------------------------------
        AuthCache.init(context)

        // -------------------------------------------------------------------------------------
        // Init deep link component
        // -------------------------------------------------------------------------------------
        DeepLinkCache.init(context)

        // -------------------------------------------------------------------------------------
        // Init metrics component
        // -------------------------------------------------------------------------------------
        DialogTracker.initialize(MetricsRepositoryImpl(RetrofitConnector.getInstance().createService(MetricsAPI::class.java)))
    }

    private fun initCrashlytics() {
        // Crashlytics is disabled only when BUILD_TYPE is exactly "debug". Every other build type
        // reports crashes through Fabric.
        val core = CrashlyticsCore.Builder()
                .disabled(BuildConfig.BUILD_TYPE == "debug")
                .build()

        Fabric.with(this,
                Crashlytics.Builder().core(core).build()
        )
    }

    private fun initTimber() {
        // This is the only tree planted here, so Timber output goes to CrashReportingTree unless
        // other code plants more.
        Timber.plant(CrashReportingTree())
    }

    // region Logic methods

    /**
     * Method witch indicate if application is in foreground.
     *
     * @return True if at least one UI contained in applications is displayed.
     */
    fun isInForeground(): Boolean = cpActivityLifecycleCallbacks.hasSingleActivity()

    // endregion
}
