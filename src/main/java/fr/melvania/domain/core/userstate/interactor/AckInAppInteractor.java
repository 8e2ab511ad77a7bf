/*
 * Acknowledges an in-app notification: the use case asks the user-state repository to refresh by
 * the notification's id. It then re-emits the notification itself for each result, so subscribers
 * get back the object they passed in rather than the repository's value.
 */
package fr.melvania.domain.core.userstate.interactor;

import fr.melvania.domain.common.interactor.Interactor;
import fr.melvania.domain.core.userstate.UserStateRepository;
import fr.melvania.domain.core.userstate.model.InAppNotification;

import rx.Observable;
import rx.Scheduler;

public class AckInAppInteractor extends Interactor<InAppNotification> {

    private final UserStateRepository userStateRepository;
    private final InAppNotification inAppNotification;

    public AckInAppInteractor(Scheduler subscribeOnScheduler, Scheduler observeOnScheduler,
                              UserStateRepository userStateRepository, InAppNotification inAppNotification) {
        super(subscribeOnScheduler, observeOnScheduler);
        this.userStateRepository = userStateRepository;
        this.inAppNotification = inAppNotification;
    }

    @Override
    protected Observable<InAppNotification> buildUseCaseObservable() {
        return userStateRepository
            .refresh(inAppNotification.getId())
            .map(t -> inAppNotification);
    }
}
