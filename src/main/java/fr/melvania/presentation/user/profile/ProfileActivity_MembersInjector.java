/*
 * Sets the pager adapter and scheduler fields of a ProfileActivity directly, with no null check,
 * so each call simply overwrites the field.
 */
package fr.melvania.presentation.user.profile;

import io.reactivex.Scheduler;

public final class ProfileActivity_MembersInjector {
  public static void injectPagerAdapter(ProfileActivity instance,
      ProfilesPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  public static void injectScheduler(ProfileActivity instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
