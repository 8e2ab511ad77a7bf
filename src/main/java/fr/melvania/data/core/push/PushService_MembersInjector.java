/*
 * Sets PushService's notification repository and logged-rider data bus by assigning the fields
 * directly, so both fields must be visible from this package. Each call overwrites whatever value
 * the instance held before.
 */
package fr.melvania.data.core.push;

import fr.melvania.domain.core.push.NotificationRepository;
import fr.melvania.domain.identity.databus.LoggedRiderDataBus;

public final class PushService_MembersInjector {
  public static void injectNotificationRepository(PushService instance, NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectLoggedRiderDataBus(PushService instance, LoggedRiderDataBus riderDataBus) {
    instance.riderDataBus = riderDataBus;
  }
}
