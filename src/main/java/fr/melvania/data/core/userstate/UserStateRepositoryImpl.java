/*
 * Connects the user-state domain repository to its HTTP API. refresh acknowledges a given
 * notification id only once, and fetchUserState posts the rider's position and maps the reply to a
 * domain UserState. The record of handled ids is static, so every instance shares it for the life
 * of the process.
 */
package fr.melvania.data.core.userstate;

import fr.melvania.data.core.userstate.datastore.UserStateApi;
import fr.melvania.data.core.userstate.entity.response.UserStateMapper;
import fr.melvania.data.core.userstate.mapper.NotificationAckMapper;
import fr.melvania.data.core.userstate.mapper.RiderStatePositionMapper;
import fr.melvania.domain.core.address.model.Location;
import fr.melvania.domain.core.userstate.UserStateRepository;
import fr.melvania.domain.core.userstate.model.UserState;

import java.util.ArrayList;

import rx.Observable;

/**
 * Implementation of the UserState Domain Repository.
 */
public class UserStateRepositoryImpl implements UserStateRepository {

  /**
   * Ids are only ever added here, never removed, and each lookup scans the whole list.
   */
  private static ArrayList<String> displayedNotificationIds = new ArrayList<>();

  private final UserStateApi api;
  private RiderStatePositionMapper positionMapper;

  private NotificationAckMapper ackMapper;

  public UserStateRepositoryImpl(UserStateApi api,
      RiderStatePositionMapper positionMapper, NotificationAckMapper ackMapper) {
    this.api = api;
    this.positionMapper = positionMapper;
    this.ackMapper = ackMapper;
  }

  /**
   * Matches by string content through equals, checking entries in insertion order.
   */
  private static boolean hasBeenDisplayed(String notificationId) {
    for (String displayedId : displayedNotificationIds) {
      if (displayedId.equals(notificationId)) {
        return true;
      }
    }
    return false;
  }

  @Override public Observable<Void> refresh(String notificationId) {
    // A repeated id returns an error Observable instead of throwing, so the
    // IllegalArgumentException reaches subscribers through onError. For example, a second
    // refresh("a") never contacts the API.
    if (hasBeenDisplayed(notificationId)) {
      return Observable.error(
          new IllegalArgumentException("The notification with id [" + notificationId + "] has already been displayed. Skipping..."));
    }

    // The id is recorded before the request is built or subscribed to, so the same id is rejected
    // on later calls even if this acknowledgement fails.
    displayedNotificationIds.add(notificationId);
    return api.acknowledgeNotification(ackMapper.toAckEntity(notificationId));
  }

  @Override public Observable<UserState> fetchUserState(String riderId, Location location) {
    // A null location still sends a body, just without a position, because the mapper skips that
    // field. Each reply entity is mapped to a UserState.
    return api.updateRiderState(riderId, positionMapper.toRiderStatePositionEntity(location)).map(UserStateMapper.INSTANCE::mapUserState);
  }
}
