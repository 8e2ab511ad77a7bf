/*
 * Acknowledges a push notification by mapping the user id into an ack body and posting it under
 * the transaction id. The Observable comes straight from Retrofit, so the request runs only when
 * someone subscribes.
 */
package fr.melvania.data.core.push;

import fr.melvania.data.core.push.entity.NotificationMapper;
import fr.melvania.domain.core.push.NotificationRepository;

import rx.Observable;

public class NotificationRepositoryImpl implements NotificationRepository {

  private final NotificationAPI api;
  private final NotificationMapper mapper;

  public NotificationRepositoryImpl(NotificationAPI api, NotificationMapper mapper) {
    this.api = api;
    this.mapper = mapper;
  }

  @Override public Observable<Void> sendFeedback(String userId, String transactionId) {
    return api.acknowledgeNotification(transactionId, mapper.toAckEntity(userId));
  }
}
