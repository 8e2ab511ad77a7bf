/*
 * Sets HomeReferralActivity's userCoordinator field by direct assignment, so that field cannot be
 * private.
 */
package fr.melvania.presentation.referral.home;

import fr.melvania.presentation.user.UserCoordinator;

public final class HomeReferralActivity_MembersInjector {
  public static void injectUserCoordinator(HomeReferralActivity instance, UserCoordinator userCoordinator) {
    instance.userCoordinator = userCoordinator;
  }
}
