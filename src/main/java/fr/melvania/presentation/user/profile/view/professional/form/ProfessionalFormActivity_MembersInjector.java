/*
 * Assigns a Scheduler to the activity's scheduler field from outside, so the injector can set it
 * directly.
 */
package fr.melvania.presentation.user.profile.view.professional.form;

import io.reactivex.Scheduler;

public final class ProfessionalFormActivity_MembersInjector {
  public static void injectScheduler(ProfessionalFormActivity instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
