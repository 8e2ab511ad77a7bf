/*
 * Builds the app-wide objects (network, analytics, tracking, settings, database, deep links,
 * images, location) from an Application context, one factory method per object, with collaborators
 * passed in as parameters so the caller decides the build order. Most methods only construct, but
 * some change process-wide state: registering a connectivity receiver, installing the Segment
 * singleton, starting Adjust and configuring the shared RetrofitConnector. The debug settings flow
 * through a reader and a writer over the same preferences file. They end in one
 * ApplicationSettingsImpl that is exposed both as ApplicationSettings and as
 * ApplicationSettingsHolder.
 */
package fr.melvania

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager

import androidx.room.Room

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustInstance
import com.bumptech.glide.Glide
import com.facebook.login.LoginManager
import com.torvelix.imageloaderglide.GlideImageLoader
import com.torvelix.pratik.analytics.AnalyticsImpl
import com.torvelix.pratik.format.NumberFormatProvider
import com.torvelix.pratik.format.NumberFormatProviderImpl
import com.torvelix.pratik.locale.AndroidLocaleProvider
import com.torvelix.pratik.locale.LocaleProvider
import com.torvelix.pratik.preferences.SharedPreferencesWrapperImpl
import com.torvelix.pratik.utils.image.ImageLoader
import com.torvelix.pratik.utils.sound.SoundManager
import com.torvelix.pratik.utils.sound.SoundManagerImpl
import com.segment.analytics.Analytics

import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.data.core.auth.AuthCache
import fr.melvania.data.core.location.GpsLocationReceived
import fr.melvania.data.core.network.NetworkStatusReceiver
import fr.melvania.data.core.userstate.UserStateRepositoryImpl
import fr.melvania.data.core.userstate.datastore.UserStateApi
import fr.melvania.data.core.userstate.mapper.RiderStatePositionMapper
import fr.melvania.domain.common.databus.DataBusFactory
import fr.melvania.domain.common.utils.ApplicationSettings
import fr.melvania.domain.common.utils.ApplicationSettingsImpl
import fr.melvania.domain.common.utils.LocalCalendarProvider
import fr.melvania.domain.common.utils.TimeZoneCalendarProvider
import fr.melvania.domain.common.utils.TimeZoneCalendarProviderImpl
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsEditor
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsEditorImpl
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsHolder
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsReader
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsReaderImpl
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsWriter
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsWriterImpl
import fr.melvania.domain.common.utils.applicationsettings.DefaultConfigurations
import fr.melvania.domain.core.address.AddressLegacyRepository
import fr.melvania.domain.core.address.databus.FavoriteDataBus
import fr.melvania.domain.core.address.interactor.FetchFavoritesInteractor
import fr.melvania.domain.core.address.interactor.FetchFavoritesInteractorImpl
import fr.melvania.domain.core.address.model.LocationConfig
import fr.melvania.domain.core.config.AppConfig
import fr.melvania.domain.core.config.AppConfigManager
import fr.melvania.domain.core.config.ConfigManager
import fr.melvania.domain.core.deeplink2.DeepLinkHandler
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor
import fr.melvania.domain.core.deeplink2.DeepLinkInteractorImpl
import fr.melvania.domain.core.deeplink2.DeepLinkParams
import fr.melvania.domain.core.deeplink2.DeepLinkRoute
import fr.melvania.domain.core.deeplink2.DeepLinkRouter
import fr.melvania.domain.core.location.LocationRepository
import fr.melvania.domain.core.location.UserReferenceLocation
import fr.melvania.domain.core.location.UserReferenceLocationImpl
import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.domain.core.location.interactor.LocationInteractorImpl
import fr.melvania.domain.core.metrics.MetricsRepository
import fr.melvania.domain.core.room.AppDatabase
import fr.melvania.domain.core.room.migration1To2
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.core.userstate.UserStateRepository
import fr.melvania.feature.developersettings.ApplicationSettingsLauncher
import fr.melvania.feature.developersettings.ApplicationSettingsLauncherImpl
import fr.melvania.presentation.common.tools.BackgroundDetector
import fr.melvania.presentation.common.tools.BackgroundStateHolder
import fr.melvania.presentation.common.tools.FacebookLoginManager
import fr.melvania.presentation.common.tools.FacebookLoginManagerImpl
import fr.melvania.presentation.common.tracking.AdjustWrapper
import fr.melvania.presentation.common.tracking.AdjustWrapperImpl
import fr.melvania.presentation.common.tracking.DeepLinkTracker
import fr.melvania.presentation.common.tracking.DeepLinkTrackerImpl
import fr.melvania.presentation.utils.imageloader.ImageLoaderImpl

import rx.Scheduler

internal class AppModule(application: Application) {

    /**
     * Only the application context is kept, so objects built from it, such as the Segment client,
     * are tied to the process rather than to any activity.
     */
    private val appContext: Context = application.applicationContext

    /**
     * Registering the receiver is a side effect of creation, so each call adds another registered
     * receiver; unregistering is left to whoever holds the returned object.
     */
    fun createNetworkStatusReceiver(context: Context): NetworkStatusReceiver {
        val networkStatusReceiver = NetworkStatusReceiver()
        context.registerReceiver(networkStatusReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        return networkStatusReceiver
    }

    fun createNumberFormatProvider(localeProvider: LocaleProvider): NumberFormatProvider {
        return NumberFormatProviderImpl(localeProvider)
    }

    /**
     * getInstance() hands back a shared connector and init runs on it at every call, using the
     * environment from the settings, so the settings must be built before this.
     */
    fun createRetrofitConnector(context: Context, authCache: AuthCache, applicationSettings: ApplicationSettings): RetrofitConnector =
            RetrofitConnector.getInstance().apply {
                init(context, authCache, applicationSettings.environment)
            }

    /**
     * The client is built with the write key from resources, logging off and lifecycle events on,
     * and then installed as the singleton. Analytics.with therefore returns this configured client
     * rather than building a default one.
     */
    fun createSegmentAnalytics(): Analytics {
        val builder: Analytics.Builder = Analytics.Builder(appContext, appContext.getString(R.string.segment_write_key))
                .logLevel(Analytics.LogLevel.NONE)
                .trackApplicationLifecycleEvents()
        Analytics.setSingletonInstance(builder.build())
        return Analytics.with(appContext)
    }

    fun createSoundManager(context: Context): SoundManager {
        return SoundManagerImpl(context)
    }

    fun createTimeZoneCalendarProvider(): TimeZoneCalendarProvider {
        return TimeZoneCalendarProviderImpl()
    }

    fun createUserReferenceLocation(): UserReferenceLocation {
        return UserReferenceLocationImpl()
    }

    /**
     * The two schedulers pass through unchanged, presumably to choose where repository work runs
     * and where results are delivered.
     */
    fun createUserStateManager(executionThread: Scheduler,
                               postExecutionThread: Scheduler,
                               userReferenceLocation: UserReferenceLocation, repository: UserStateRepository): UserStateManager {
        return UserStateManager(executionThread, postExecutionThread, userReferenceLocation, repository)
    }

    fun createUserStateRepository(retrofitConnector: RetrofitConnector): UserStateRepository {
        return UserStateRepositoryImpl(retrofitConnector.createService(UserStateApi::class.java), RiderStatePositionMapper(), null)
    }

    /**
     * The Adjust config always uses the production environment, and the app secret is made of five
     * numbers read from string resources. toLong throws NumberFormatException if any of them is
     * not a valid Long, so creation fails before the SDK starts.
     */
    fun createAdjustInstance(context: Context): AdjustInstance {
        val environment: String = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", environment).apply {
            setAppSecret(context.getString(R.string.adjust_secret_id)
                    .toLong(),
                    context.getString(R.string.adjust_secret_info_1).toLong(),
                    context.getString(R.string.adjust_secret_info_2).toLong(),
                    context.getString(R.string.adjust_secret_info_3).toLong(),
                    context.getString(R.string.adjust_secret_info_4).toLong())
        }
        // onCreate starts the SDK with this config, and getDefaultInstance then returns the shared
        // instance that the lifecycle callbacks pause and resume.
        Adjust.onCreate(config)
        return Adjust.getDefaultInstance()
    }

    fun createAdjustWrapper(adjustInstance: AdjustInstance): AdjustWrapper {
        return AdjustWrapperImpl(adjustInstance)
    }

    fun createTorvelixAnalytics(analytics: Analytics): com.torvelix.pratik.analytics.Analytics {
        return AnalyticsImpl(analytics)
    }

    fun createAppInjector(appComponent: AppComponent): AppInjector {
        return AppInjectorImpl(appComponent)
    }

    fun getAppContext(): Context {
        return appContext
    }

    fun bindApplicationSettingsEditor(holder: ApplicationSettingsHolder, writer: ApplicationSettingsWriter): ApplicationSettingsEditor {
        return ApplicationSettingsEditorImpl(holder, writer)
    }

    /**
     * The values read from preferences are paired with DefaultConfigurations, presumably as the
     * fallback when a key has not been stored.
     */
    fun bindApplicationSettingsImpl(reader: ApplicationSettingsReader): ApplicationSettingsImpl {
        return ApplicationSettingsImpl(reader, DefaultConfigurations)
    }

    /**
     * The edition flag is read once, here, and handed to the launcher as a plain Boolean.
     */
    fun createApplicationSettingsLauncher(applicationSettings: ApplicationSettings): ApplicationSettingsLauncher {
        return ApplicationSettingsLauncherImpl(applicationSettings.isApplicationSettingsEditionEnabled)
    }

    /**
     * The reader and the writer both open "debug_settings" in private mode. Android returns the
     * same SharedPreferences object for a given name within a process, so values written through
     * the writer are visible to the reader.
     */
    fun createApplicationSettingsReader(context: Context): ApplicationSettingsReader {
        val sharedPreferences = context.getSharedPreferences("debug_settings", Context.MODE_PRIVATE)
        val preferencesExtended = SharedPreferencesWrapperImpl(sharedPreferences)
        return ApplicationSettingsReaderImpl(preferencesExtended)
    }

    fun createApplicationSettingsWriter(context: Context): ApplicationSettingsWriter {
        val sharedPreferences = context.getSharedPreferences("debug_settings", Context.MODE_PRIVATE)
        val preferencesExtended = SharedPreferencesWrapperImpl(sharedPreferences)
        return ApplicationSettingsWriterImpl(preferencesExtended)
    }

    fun createAuthCache(context: Context): AuthCache {
        return AuthCache.init(context)
    }

    fun createBackgroundStateHolder(): BackgroundStateHolder = BackgroundDetector()

    fun createAppDatabase(context: Context): AppDatabase {
        // Opening an existing version-1 database runs migration1To2. Room throws if an upgrade
        // path has no migration, because no destructive fallback is configured.
        return Room.databaseBuilder(context, AppDatabase::class.java, "app-database")
                .addMigrations(migration1To2)
                .build()
    }

    fun createDeepLinkInteractor(router: DeepLinkRouter,
                                 handlers: Map<Class<out DeepLinkRoute<out Any>>, @JvmSuppressWildcards DeepLinkHandler<*, *>>,
                                 ioScheduler: io.reactivex.Scheduler): DeepLinkInteractor {
        // Generics are erased, so this cast checks nothing at runtime; a handler whose types don't
        // match its route key fails only when it is invoked.
        @Suppress("UNCHECKED_CAST")
        return DeepLinkInteractorImpl(router, handlers as Map<Class<out DeepLinkRoute<out Any>>, DeepLinkHandler<out DeepLinkParams, in DeepLinkRoute<*>>>, ioScheduler)
    }

    fun createDeepLinkTracker(analytics: com.torvelix.pratik.analytics.Analytics, metricsRepository: MetricsRepository, adjustWrapper: AdjustWrapper): DeepLinkTracker {
        return DeepLinkTrackerImpl(analytics, metricsRepository, adjustWrapper)
    }

    fun createFacebookLoginManager(): FacebookLoginManager {
        return FacebookLoginManagerImpl(LoginManager.getInstance())
    }

    /**
     * AppConfig.defaults is applied first, and the two put calls come after it on the same
     * manager.
     */
    fun createConfigManager(): ConfigManager = AppConfigManager().apply {
        setDefaults(AppConfig.defaults)
        putInt(3600)
        putBoolean(false)
    }

    fun createFetchFavoritesInteractor(addressLegacyRepository: AddressLegacyRepository,
                                       ioScheduler: io.reactivex.Scheduler,
                                       mainScheduler: io.reactivex.Scheduler): FetchFavoritesInteractor {
        // The favorites bus comes from DataBusFactory by class rather than as a parameter, so
        // every interactor built here shares whatever instance the factory keeps for
        // FavoriteDataBus.
        return FetchFavoritesInteractorImpl(addressLegacyRepository, DataBusFactory.getInstance(FavoriteDataBus::class.java), ioScheduler, mainScheduler)
    }

    /**
     * Glide.with ties its requests to the lifetime of the context passed in. With the application
     * context, loads are never cancelled by an activity stopping.
     */
    fun createGlideImageLoader(context: Context, mainScheduler: io.reactivex.Scheduler): ImageLoader {
        return GlideImageLoader(Glide.with(context), mainScheduler)
    }

    fun createGpsLocationReceiver(): BroadcastReceiver {
        return GpsLocationReceived()
    }

    /**
     * This is a second loader over the same Glide entry point, typed to the presentation layer's
     * ImageLoader interface rather than the library one.
     */
    fun createPresentationImageLoader(context: Context, mainScheduler: io.reactivex.Scheduler): fr.melvania.presentation.utils.imageloader.ImageLoader {
        return ImageLoaderImpl(Glide.with(context), mainScheduler)
    }

    fun createLocalCalendarProvider(): LocalCalendarProvider {
        return LocalCalendarProvider()
    }

    fun createLocaleProvider(context: Context): LocaleProvider {
        return AndroidLocaleProvider(context)
    }

    fun createLocationInteractor(locationRepository: LocationRepository): LocationInteractor {
        return LocationInteractorImpl(locationRepository, LocationConfig.getDefault())
    }

    /**
     * The same ApplicationSettingsImpl is returned here and by bindApplicationSettingsHolder, so
     * edits made through the holder are seen by every reader of ApplicationSettings.
     */
    fun bindApplicationSettings(applicationSettings: ApplicationSettingsImpl): ApplicationSettings {
        return applicationSettings
    }

    fun bindApplicationSettingsHolder(applicationSettings: ApplicationSettingsImpl): ApplicationSettingsHolder {
        return applicationSettings
    }
}
