/*
 * Writes the given scheduler into the activity's scheduler field, with no check.
 */
package fr.melvania.presentation.phoneverification;

import io.reactivex.Scheduler;

public final class PhoneValidationActivity_MembersInjector {

  public static void injectScheduler(PhoneValidationActivity instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
