/*
 * Fetches a user's state from the repository for one user id and location, both fixed at
 * construction; the two schedulers go straight to the base interactor.
 */
package fr.melvania.domain.core.userstate.interactor;

import fr.melvania.domain.common.interactor.Interactor;
import fr.melvania.domain.core.address.model.Location;
import fr.melvania.domain.core.userstate.UserStateRepository;
import fr.melvania.domain.core.userstate.model.UserState;

import rx.Observable;
import rx.Scheduler;

public class UserStateInteractor extends Interactor<UserState> {

    private final UserStateRepository userStateRepository;
    private String userId;
    private Location location;

    public UserStateInteractor(Scheduler subscribeOnScheduler, Scheduler observeOnScheduler,
        UserStateRepository userStateRepository, String userId, Location location) {
        super(subscribeOnScheduler, observeOnScheduler);
        this.userStateRepository = userStateRepository;
        this.userId = userId;
        this.location = location;
    }

    @Override
    protected Observable<UserState> buildUseCaseObservable() {
        return userStateRepository
            .fetchUserState(userId, location);
    }
}
