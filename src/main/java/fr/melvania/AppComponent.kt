/*
 * Declares the singleton Dagger graph for the application, built from the listed modules. Its
 * properties are provision methods: any holder of the component can fetch shared objects such as
 * schedulers, network and location services, configuration and data buses from them. The create
 * methods take module instances and return child components that use these same bindings. The
 * inject methods fill the @Inject fields of App, PushService and GpsLocationReceived. App builds
 * the graph in initApp and reaches it later through AppInjector.getAppComponent.
 */
package fr.melvania

import android.content.Context

import com.adjust.sdk.AdjustInstance
import com.torvelix.pratik.analytics.Analytics

import dagger.Component

import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.data.core.auth.AuthCache
import fr.melvania.data.core.location.GpsLocationReceived
import fr.melvania.data.core.network.NetworkStatusReceiver
import fr.melvania.data.core.push.PushService
import fr.melvania.di.libraries.network.NetworkModule
import fr.melvania.domain.common.databus.DataBusModule
import fr.melvania.domain.common.utils.ApplicationSettings
import fr.melvania.domain.core.address.databus.FavoriteDataBus
import fr.melvania.domain.core.address.interactor.FetchFavoritesInteractor
import fr.melvania.domain.core.config.ConfigManager
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor
import fr.melvania.domain.core.location.LocationManager
import fr.melvania.domain.core.location.LocationModule
import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.feature.developersettings.home.ApplicationSettingsEditionComponent
import fr.melvania.feature.expense.ExpensingComponent
import fr.melvania.presentation.common.tools.ExternalToolManager
import fr.melvania.presentation.common.tracking.FragmentScreenTracker
import fr.melvania.presentation.deeplink.DeepLinkComponent
import fr.melvania.presentation.deeplink.DeepLinkModule
import fr.melvania.presentation.user.UserComponent
import fr.melvania.presentation.user.login.LoginComponent
import fr.melvania.presentation.user.sunset.SunsetComponent

import javax.inject.Singleton

import rx.Scheduler

@Singleton
@Component(modules = [
    AppModule::class,
    AnalyticsModule::class,
    AdjustModule::class,
    NetworkModule::class,
    LocationModule::class,
    LyttModule::class,
    FetchFavoriteModule::class,
    DeepLinkModule::class,
    DataBusModule::class,
    DialogTrackerModule::class]
)
interface AppComponent {

    val context: Context

    /**
     * These two use the RxJava 1 Scheduler type, rx.Scheduler.
     */
    val rxScheduler: Scheduler
    val rxIoScheduler: Scheduler
    /**
     * These two use the RxJava 2 Scheduler type, so code on either RxJava version can get a
     * scheduler from this graph.
     */
    val rxMainScheduler: io.reactivex.Scheduler
    val rxComputationScheduler: io.reactivex.Scheduler

    val externalToolManager: ExternalToolManager

    val analytics: Analytics

    val adjustInstance: AdjustInstance

    val retrofitConnector: RetrofitConnector

    val networkStatusReceiver: NetworkStatusReceiver

    val locationManager: LocationManager

    val configManager: ConfigManager

    val authCache: AuthCache

    // Riderstates
    val userStateManager: UserStateManager

    val locationInteractor: LocationInteractor

    val applicationSettings: ApplicationSettings

    // deeplink

    val deepLinkInteractor: DeepLinkInteractor

    /**
     * Also injected into App. AppInjector.getAppComponent leads back to this component, so each
     * one can reach the other.
     */
    val appInjector: AppInjector

    // fetchFavorites
    val fetchFavoritesInteractor: FetchFavoritesInteractor

    // favorites databus
    val favoriteDataBus: FavoriteDataBus

    // riderFetched data bus
    val riderFetchedDataBus: RiderFetchedDataBus

    // fragment screen tracker
    val fragmentScreenTracker: FragmentScreenTracker

    // component
    fun createLoginComponent(module: LoginComponent.Module): LoginComponent

    fun createSunsetComponent(module: SunsetComponent.Module): SunsetComponent

    fun createUserComponent(module: UserComponent.Module): UserComponent

    fun createExpensingComponent(module: ExpensingComponent.Module): ExpensingComponent

    /**
     * DeepLinkModule is also listed among this component's own modules, and here the caller
     * supplies an instance of it.
     */
    fun createDeepLinkComponent(deepLinkModule: DeepLinkModule): DeepLinkComponent

    fun createApplicationSettingsEditionComponent(module: ApplicationSettingsEditionComponent.Module): ApplicationSettingsEditionComponent

    /**
     * Takes no module argument, so the child component is built only from bindings already in this
     * graph.
     */
    fun fragmentComponent(): FragmentComponent

    fun inject(gpsLocationReceived: GpsLocationReceived)

    fun inject(pushService: PushService)

    fun inject(app: App)
}
