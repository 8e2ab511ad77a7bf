/*
 * Assigns the activity's package-private coordinator field. notifyRiderFetchCompleted needs this
 * set before a rider fetch finishes.
 */
package fr.melvania.feature.business.userlist;

import fr.melvania.presentation.user.UserCoordinator;

public final class UserListActivity_MembersInjector {
  public static void injectUserCoordinator(UserListActivity instance, UserCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
