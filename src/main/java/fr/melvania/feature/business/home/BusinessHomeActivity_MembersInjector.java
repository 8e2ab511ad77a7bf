/*
 * Sets BusinessHomeActivity's userCoordinator field directly, with no checks, on behalf of the
 * injector.
 */
package fr.melvania.feature.business.home;

import fr.melvania.presentation.user.UserCoordinator;

public final class BusinessHomeActivity_MembersInjector {

  public static void injectUserCoordinator(BusinessHomeActivity instance, UserCoordinator userCoordinator) {
    instance.userCoordinator = userCoordinator;
  }
}
