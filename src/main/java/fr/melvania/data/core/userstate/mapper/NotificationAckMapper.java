package fr.melvania.data.core.userstate.mapper;

import fr.melvania.data.core.userstate.entity.body.AckEntity;

public class NotificationAckMapper {

  /**
   * Map a notification id into an {@link AckEntity}
   *
   * @param notificationId the notification id
   * @return the Entity
   */
  public AckEntity toAckEntity(String notificationId) {
    // The id is copied as given, including null; no check is made here.
    AckEntity ack = new AckEntity();
    ack.setNotificationId(notificationId);
    return ack;
  }
}
