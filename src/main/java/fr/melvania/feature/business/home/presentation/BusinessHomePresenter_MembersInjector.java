/*
 * Assigns the presenter's userStateManager field from outside, replacing any earlier value. This
 * must run before the presenter's loadRider reads that field.
 */
package fr.melvania.feature.business.home.presentation;

import fr.melvania.domain.core.userstate.UserStateManager;

public final class BusinessHomePresenter_MembersInjector {
  public static void injectUserStateManager(BusinessHomePresenter instance,
                                            UserStateManager userStateManager) {
    instance.userStateManager = userStateManager;
  }
}
