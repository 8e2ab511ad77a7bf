/*
 * JSON ack body serialized as user_id. Its package-private constructor keeps creation within this
 * package.
 */
package fr.melvania.data.core.push.entity;

import com.google.gson.annotations.SerializedName;

public class NotificationAckEntity {
  @SerializedName("user_id") private final String userId;

  NotificationAckEntity(String userId) {
    this.userId = userId;
  }
}
