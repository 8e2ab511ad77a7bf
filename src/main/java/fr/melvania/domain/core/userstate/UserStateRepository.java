/*
 * Declares the user-state data source: fetching a rider's UserState for a given location, and a
 * refresh call per rider.
 */
package fr.melvania.domain.core.userstate;

import fr.melvania.domain.core.address.model.Location;
import fr.melvania.domain.core.userstate.model.UserState;

import rx.Observable;

public interface UserStateRepository {

    Observable<UserState> fetchUserState(String riderId, Location location);

    Observable<Void> refresh(String riderId);
}
