/*
 * Writes dependencies into HomePresenter's fields one at a time, for an injector that already
 * holds the values. Each static method assigns exactly one field and performs no null check, so a
 * null argument is stored as is. The class keeps no state, so the methods can be called in any
 * order. The fields are reached directly, so they must stay non-private and visible from this
 * package.
 */
package fr.melvania.presentation.home.map.home;

import com.torvelix.pratik.analytics.Analytics;

import fr.melvania.AppInjector;
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.home.AppRatingInteractor;
import fr.melvania.domain.home.HomeInteractor;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.presentation.common.tracking.DrawerTracker;
import fr.melvania.presentation.common.tracking.RatingIncitementTracker;
import fr.melvania.presentation.home.map.HomeCoordinator;
import fr.melvania.presentation.home.product.ProductMarkerManager;

import io.reactivex.Observable;

public final class HomePresenter_MembersInjector {
  public static void injectAppInjector(HomePresenter instance, AppInjector appInjector) {
    instance.appInjector = appInjector;
  }

  public static void injectAppRatingInteractor(HomePresenter instance,
      AppRatingInteractor appRatingInteractor) {
    instance.appRatingInteractor = appRatingInteractor;
  }

  public static void injectDeepLinkInteractor(HomePresenter instance,
      DeepLinkInteractor deepLinkInteractor) {
    instance.deepLinkInteractor = deepLinkInteractor;
  }

  public static void injectDrawerTracker(HomePresenter instance, DrawerTracker drawerTracker) {
    instance.drawerTracker = drawerTracker;
  }

  public static void injectHomeCoordinator(HomePresenter instance, HomeCoordinator homeCoordinator) {
    instance.homeCoordinator = homeCoordinator;
  }

  public static void injectHomeInteractor(HomePresenter instance, HomeInteractor homeInteractor) {
    instance.homeInteractor = homeInteractor;
  }

  public static void injectLocationInteractor(HomePresenter instance,
      LocationInteractor locationInteractor) {
    instance.locationInteractor = locationInteractor;
  }

  /**
   * Whatever instance the caller passes is kept; with the factory above, that is a fresh result of
   * the module method per get() unless the module reuses one.
   */
  public static void injectProductMarkerManager(HomePresenter instance,
      ProductMarkerManager productMarkerManager) {
    instance.productMarkerManager = productMarkerManager;
  }

  public static void injectRatingIncitementTracker(HomePresenter instance,
      RatingIncitementTracker ratingIncitementTracker) {
    instance.ratingIncitementTracker = ratingIncitementTracker;
  }

  /**
   * Only the reference is stored; no subscription is made here.
   */
  public static void injectRiderObservable(HomePresenter instance,
      Observable<Rider> riderObservable) {
    instance.riderObservable = riderObservable;
  }

  /**
   * The injected Analytics lands in the field screenTracker, not in a field named after it;
   * renaming either side breaks this assignment.
   */
  public static void injectAnalytics(HomePresenter instance, Analytics analytics) {
    instance.screenTracker = analytics;
  }

  public static void injectUserInteractor(HomePresenter instance, UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }

  public static void injectUserStateManager(HomePresenter instance,
      UserStateManager userStateManager) {
    instance.userStateManager = userStateManager;
  }
}
