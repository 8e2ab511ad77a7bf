/*
 * Wraps a user id in a new NotificationAckEntity for the acknowledgement request.
 */
package fr.melvania.data.core.push.entity;

public class NotificationMapper {
  public NotificationAckEntity toAckEntity(String userId) {
    return new NotificationAckEntity(userId);
  }
}
