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

/**
 * Writes dependencies straight into HomeActivity fields. This works only because this class shares
 * HomeActivity's package, so those fields cannot be made private.
 */
public final class HomeActivity_MembersInjector {
  /**
   * Each setter assigns without a null check and overwrites any earlier value. The caller decides
   * the order, and a field stays unset until its setter has run.
   */
  public static void injectAnalytics(HomeActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSettings(HomeActivity instance, ApplicationSettings settings) {
    instance.settings = settings;
  }

  public static void injectCancelOfferBuilder(HomeActivity instance,
      CancelOfferComponent.Builder cancelOfferBuilder) {
    // Only the builder is stored; no subcomponent is built at injection time.
    instance.cancelOfferBuilder = cancelOfferBuilder;
  }

  public static void injectConnector(HomeActivity instance, RetrofitConnector connector) {
    instance.connector = connector;
  }

  public static void injectCoordinator(HomeActivity instance, HomeCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectLeftDrawerBuilder(HomeActivity instance,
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

  public static void injectPhoneSelectionBuilder(HomeActivity instance,
      PhoneSelectionComponent.Builder phoneSelectionBuilder) {
    instance.phoneSelectionBuilder = phoneSelectionBuilder;
  }

  public static void injectRiderFetchedDataBus(HomeActivity instance,
      RiderFetchedDataBus riderFetchedDataBus) {
    instance.riderFetchedDataBus = riderFetchedDataBus;
  }

  public static void injectScheduler(HomeActivity instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectUserInteractor(HomeActivity instance, UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }
}
