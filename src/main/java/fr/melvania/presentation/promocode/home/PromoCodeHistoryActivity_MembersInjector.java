/*
 * Sets the activity's mainScheduler and userCoordinator fields by direct assignment, one static
 * method per field, so both fields must stay visible within this package.
 */
package fr.melvania.presentation.promocode.home;

import fr.melvania.presentation.user.UserCoordinator;

import io.reactivex.Scheduler;

public final class PromoCodeHistoryActivity_MembersInjector {

  public static void injectMainScheduler(PromoCodeHistoryActivity instance, Scheduler scheduler) {
    instance.mainScheduler = scheduler;
  }

  public static void injectUserCoordinator(PromoCodeHistoryActivity instance,
      UserCoordinator userCoordinator) {
    instance.userCoordinator = userCoordinator;
  }
}
