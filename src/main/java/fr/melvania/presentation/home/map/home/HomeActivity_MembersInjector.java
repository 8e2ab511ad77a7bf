/*
 * Writes each of twelve dependencies straight into the matching field of a HomeActivity, with one
 * static method per field. Each method takes the activity and the value and does nothing else: it
 * makes no null check, reads no other field and keeps no order with the other methods. A caller
 * must therefore invoke each one before the activity uses that field, and calling a method again
 * overwrites the field.
 */
package fr.melvania.presentation.home.map.home;

import com.torvelix.pratik.analytics.Analytics;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.domain.common.utils.ApplicationSettings;
import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.presentation.home.call.select.PhoneSelectionComponent;
import fr.melvania.presentation.home.canceloffer.CancelOfferComponent;
import fr.melvania.presentation.home.drawer.LeftDrawerComponent;
import fr.melvania.presentation.home.map.HomeCoordinator;
import fr.melvania.presentation.map.MapActionResolver;

import io.reactivex.Scheduler;

public final class HomeActivity_MembersInjector {
  public static void injectAnalytics(HomeActivity instance, Analytics analytics) {
    // Fields are assigned directly, so each must be non-private and reachable from this package,
    // which HomeActivity shares.
    instance.analytics = analytics;
  }

  public static void injectApplicationSettings(HomeActivity instance, ApplicationSettings settings) {
    instance.applicationSettings = settings;
  }

  public static void injectCancelOfferComponentBuilder(HomeActivity instance,
      CancelOfferComponent.Builder cancelOfferBuilder) {
    // Only the builder is stored; no CancelOfferComponent is built by this call.
    instance.cancelOfferComponentBuilder = cancelOfferBuilder;
  }

  public static void injectRetrofitConnector(HomeActivity instance, RetrofitConnector connector) {
    // The field is named connector, not retrofitConnector, so renaming either side means editing
    // this line.
    instance.connector = connector;
  }

  public static void injectHomeCoordinator(HomeActivity instance, HomeCoordinator coordinator) {
    instance.homeCoordinator = coordinator;
  }

  public static void injectLeftDrawerComponentBuilder(HomeActivity instance,
      LeftDrawerComponent.Builder leftDrawerBuilder) {
    instance.leftDrawerBuilder = leftDrawerBuilder;
  }

  public static void injectLocationInteractor(HomeActivity instance,
      LocationInteractor locationInteractor) {
    instance.locationInteractor = locationInteractor;
  }

  public static void injectMapActionResolver(HomeActivity instance,
      MapActionResolver mapActionResolver) {
    instance.mapActionResolver = mapActionResolver;
  }

  public static void injectPhoneSelectionComponentBuilder(HomeActivity instance,
      PhoneSelectionComponent.Builder phoneSelectionBuilder) {
    instance.phoneSelectionComponentBuilder = phoneSelectionBuilder;
  }

  public static void injectRiderFetchedDataBus(HomeActivity instance,
      RiderFetchedDataBus riderFetchedDataBus) {
    instance.riderFetchedDataBus = riderFetchedDataBus;
  }

  public static void injectMainScheduler(HomeActivity instance, Scheduler scheduler) {
    // The injected Scheduler lands in the field named scheduler, and nothing here checks which
    // thread it targets.
    instance.scheduler = scheduler;
  }

  public static void injectUserInteractor(HomeActivity instance, UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }
}
