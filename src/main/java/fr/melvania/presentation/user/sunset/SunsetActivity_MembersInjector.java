package fr.melvania.presentation.user.sunset;

import io.reactivex.Scheduler;

/**
 * Writes the field directly, so SunsetActivity.mainScheduler must stay visible to this package.
 */
public final class SunsetActivity_MembersInjector {
  public static void injectScheduler(SunsetActivity instance, Scheduler scheduler) {
    instance.mainScheduler = scheduler;
  }
}
