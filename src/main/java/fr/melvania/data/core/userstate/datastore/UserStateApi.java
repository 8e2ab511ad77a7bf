package fr.melvania.data.core.userstate.datastore;

import fr.melvania.data.core.userstate.entity.body.AckEntity;
import fr.melvania.data.core.userstate.entity.body.RiderStatePositionEntity;
import fr.melvania.data.core.userstate.entity.response.UserStateEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * User state API.
 */
public interface UserStateApi {

  /**
   * Acknowledge a notification.
   *
   * @param ackEntity the notification acknowledgement message
   */
  @POST("/users/ack_notification") Observable<Void> acknowledgeNotification(@Body AckEntity ackEntity);

  /**
   * Refresh the user state.
   *
   * @param riderId the rider id
   * @param body the body
   */
  @POST("/api/riders/{id}/state") Observable<UserStateEntity> updateRiderState(@Path("id") String riderId,
      @Body RiderStatePositionEntity body);
}
