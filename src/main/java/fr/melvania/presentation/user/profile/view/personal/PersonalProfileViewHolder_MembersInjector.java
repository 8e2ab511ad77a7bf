/*
 * Assigns the view holder's scheduler field directly, so that field cannot be private.
 */
package fr.melvania.presentation.user.profile.view.personal;

import io.reactivex.Scheduler;

public final class PersonalProfileViewHolder_MembersInjector {
  public static void injectScheduler(PersonalProfileViewHolder instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
