/*
 * Stores the given RxJava Scheduler in the activity's mainScheduler field, assigning it directly
 * without checks.
 */
package fr.melvania.feature.history.home.past.detail.ride;

import io.reactivex.Scheduler;

public final class PastDetailActivity_MembersInjector {

  public static void injectScheduler(PastDetailActivity instance, Scheduler scheduler) {
    instance.mainScheduler = scheduler;
  }
}
