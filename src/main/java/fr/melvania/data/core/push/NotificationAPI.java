/*
 * Retrofit POST acknowledging a push notification: the transaction id fills the URL path and the
 * body carries the user id.
 */
package fr.melvania.data.core.push;

import fr.melvania.data.core.push.entity.NotificationAckEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface NotificationAPI {
  @POST("api/notifications/{transaction_id}/push/ack") Observable<Void> acknowledgeNotification(@Path("transaction_id") String transactionId,
      @Body NotificationAckEntity body);
}
