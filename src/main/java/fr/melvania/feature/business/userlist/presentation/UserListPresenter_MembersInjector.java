/*
 * Sets the presenter's injected UserStateManager field directly; loadRider uses that field, so it
 * must be set before loadRider runs.
 */
package fr.melvania.feature.business.userlist.presentation;

import fr.melvania.domain.core.userstate.UserStateManager;

public final class UserListPresenter_MembersInjector {
    

  public static void injectUserStateManager(UserListPresenter instance,
      UserStateManager userStateManager) {
    instance.userStateManager = userStateManager;
  }
}
