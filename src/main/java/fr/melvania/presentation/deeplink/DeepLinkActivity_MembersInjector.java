/*
 * Sets the three injectable fields of a DeepLinkActivity (its AppInjector, LocationInteractor and
 * main Scheduler) by direct assignment. Each static method fills one field, so a caller has to
 * invoke all three before the activity reads them.
 */
package fr.melvania.presentation.deeplink;

import fr.melvania.AppInjector;
import fr.melvania.domain.core.location.interactor.LocationInteractor;

import io.reactivex.Scheduler;

public final class DeepLinkActivity_MembersInjector {
  public static void injectAppInjector(DeepLinkActivity instance, AppInjector appInjector) {
        instance.appInjector = appInjector;
    }

  public static void injectLocationInteractor(DeepLinkActivity instance,
      LocationInteractor locationInteractor) {
        instance.locationInteractor = locationInteractor;
    }

  public static void injectMainScheduler(DeepLinkActivity instance, Scheduler mainScheduler) {
        instance.mainScheduler = mainScheduler;
    }
}
