/*
 * Sends a profile form to the repository for the current rider and emits the rider produced by
 * reloading the user. The form is fixed at construction, so one instance always submits the same
 * form, and the two rx schedulers go to the Interactor base. The rider id comes from the RxJava 2
 * user stream, bridged to RxJava 1 with a buffering backpressure strategy.
 */
package fr.melvania.domain.profile.interactor;

import fr.melvania.domain.common.interactor.Interactor;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.profile.ProfileRepository;
import fr.melvania.domain.profile.model.ProfileInfoForm;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import rx.Observable;
import rx.Scheduler;

public class UpdateProfileInfo extends Interactor<Rider> {

    private final ProfileRepository profileRepository;
    private final UserInteractor userInteractor;
    /**
     * Form submitted by every subscription to this instance; it can't be changed after
     * construction.
     */
    private final ProfileInfoForm profileInfoForm;

    public UpdateProfileInfo(ProfileInfoForm profileInfoForm,
                             ProfileRepository profileRepository,
                             UserInteractor userInteractor,
                             Scheduler subscribeScheduler,
                             Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.profileRepository = profileRepository;
        this.profileInfoForm = profileInfoForm;
        this.userInteractor = userInteractor;
    }

    /**
     * Takes only the first rider from observeUser, updates the profile under its api node id, and
     * for each repository emission reloads the user and emits that Rider; take(1) means a
     * subscription submits the form once even if the user stream emits again later.
     */
    @Override
    public Observable<Rider> buildUseCaseObservable() {

        // Updates the profile of the current rider, then reloads the rider
        return RxJavaInterop.toV1Observable(userInteractor.observeUser().map(Rider::getApiNodeId), BackpressureStrategy.BUFFER)
                .take(1)
                .flatMap(riderApiNodeId ->
                        profileRepository.updateProfileInfo(riderApiNodeId, profileInfoForm)
                                .flatMap(it -> RxJavaInterop.toV1Observable(userInteractor.updateUser(), BackpressureStrategy.BUFFER))
                );

    }
}
