/*
 * Static helpers for Dagger that assign each dependency of RidePresenter straight into its
 * package-private field, one method per field. No helper checks for null or depends on another, so
 * they can run in any order, but all of them must have run before the presenter's lifecycle
 * methods use the fields.
 */
package fr.melvania.presentation.home.ride;

import fr.melvania.domain.common.utils.TimeZoneCalendarProvider;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.profile.interactor.PhoneCallInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.ride.interactor.CancelRideInteractor;
import fr.melvania.presentation.common.tracking.MarketingCampaignTracker;
import fr.melvania.presentation.home.map.HomeCoordinator;

public final class RidePresenter_MembersInjector {
  /**
   * Whatever is passed, null included, is assigned unchanged.
   */
  public static void injectUserStateManager(RidePresenter instance,
      UserStateManager userStateManager) {
    instance.userStateManager = userStateManager;
  }

  public static void injectPhoneCallInteractor(RidePresenter instance,
      PhoneCallInteractor phoneCallInteractor) {
    instance.phoneCallInteractor = phoneCallInteractor;
  }

  public static void injectMarketingCampaignTracker(RidePresenter instance,
      MarketingCampaignTracker marketingCampaignTracker) {
    instance.marketingCampaignTracker = marketingCampaignTracker;
  }

  public static void injectDeepLinkInteractor(RidePresenter instance,
      DeepLinkInteractor deepLinkInteractor) {
    instance.deepLinkInteractor = deepLinkInteractor;
  }

  public static void injectConfigManager(RidePresenter instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectHomeCoordinator(RidePresenter instance,
      HomeCoordinator homeCoordinator) {
    instance.homeCoordinator = homeCoordinator;
  }

  public static void injectCancelRideInteractor(RidePresenter instance,
      CancelRideInteractor cancelRideInteractor) {
    instance.cancelRideInteractor = cancelRideInteractor;
  }

  public static void injectTimeZoneCalendarProvider(RidePresenter instance,
      TimeZoneCalendarProvider timeZoneCalendarProvider) {
    instance.timeZoneCalendarProvider = timeZoneCalendarProvider;
  }

  public static void injectUserInteractor(RidePresenter instance, UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }
}
