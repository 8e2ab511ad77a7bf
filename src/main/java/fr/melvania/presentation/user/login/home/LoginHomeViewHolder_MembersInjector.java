/*
 * Sets a LoginHomeViewHolder's subscribeScheduler field to the given Scheduler, replacing any
 * earlier value.
 */
package fr.melvania.presentation.user.login.home;

import io.reactivex.Scheduler;

public final class LoginHomeViewHolder_MembersInjector {
  public static void injectScheduler(LoginHomeViewHolder instance, Scheduler scheduler) {
    instance.subscribeScheduler = scheduler;
  }
}
