/*
 * Static setters that copy dependencies into fields of a LoyaltyActivity instance, one field per
 * method. Each setter writes a single field and reads nothing, so the calls may run in any order,
 * and a repeated call simply overwrites the earlier value. The values are stored as given: nothing
 * is checked, so a null argument leaves a null field.
 */
package fr.melvania.feature.loyalty;

import android.content.Context;

import com.torvelix.pratik.analytics.Analytics;
import com.torvelix.pratik.format.NumberFormatProvider;
import com.torvelix.pratik.utils.image.ImageLoader;
import com.torvelix.pratik.utils.sound.SoundManager;

import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.presentation.user.UserCoordinator;

import io.reactivex.Scheduler;

import torvelix.libraries.network.NetworkConnector;

public final class LoyaltyActivity_MembersInjector {
  public static void injectAnalytics(LoyaltyActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The value goes into the activity's appContext field, not a field called context, so renaming
   * either side means changing this assignment too.
   */
  public static void injectContext(LoyaltyActivity instance, Context context) {
    instance.appContext = context;
  }

  public static void injectDeepLinkInteractor(LoyaltyActivity instance,
      DeepLinkInteractor deepLinkInteractor) {
    instance.deepLinkInteractor = deepLinkInteractor;
  }

  public static void injectImageLoader(LoyaltyActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * This method and injectMainScheduler both take a Scheduler, and only the method chosen tells
   * them apart, so swapping the two calls would quietly swap the I/O and main schedulers in the
   * activity.
   */
  public static void injectIoScheduler(LoyaltyActivity instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  public static void injectLocationInteractor(LoyaltyActivity instance,
      LocationInteractor locationInteractor) {
    instance.locationInteractor = locationInteractor;
  }

  public static void injectMainScheduler(LoyaltyActivity instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void injectNetworkConnector(LoyaltyActivity instance,
      NetworkConnector networkConnector) {
    instance.networkConnector = networkConnector;
  }

  public static void injectNumberFormatProvider(LoyaltyActivity instance,
      NumberFormatProvider numberFormatProvider) {
    instance.numberFormatProvider = numberFormatProvider;
  }

  public static void injectSoundManager(LoyaltyActivity instance, SoundManager soundManager) {
    instance.soundManager = soundManager;
  }

  public static void injectUserCoordinator(LoyaltyActivity instance,
      UserCoordinator userCoordinator) {
    instance.userCoordinator = userCoordinator;
  }

  public static void injectUserInteractor(LoyaltyActivity instance,
      UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }
}
