/*
 * Removes a guest by disabling it. The use case sends, for the given id, a rider update that sets
 * enabled to false, and emits what the repository's updateRider returns. It runs on the schedulers
 * handed to the base Interactor.
 */
package fr.melvania.feature.business.editguest.domain;

import fr.melvania.domain.common.interactor.Interactor;
import fr.melvania.domain.identity.IdentityRepository;
import fr.melvania.domain.identity.model.RiderUpdateForm;

import rx.Observable;
import rx.Scheduler;

public class DeleteGuestInteractor extends Interactor<Void> {

    private final IdentityRepository repository;
    private final String guestId;

    public DeleteGuestInteractor(IdentityRepository repository, String guestId, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
        this.guestId = guestId;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable() {
        RiderUpdateForm riderUpdateForm = new RiderUpdateForm();
        riderUpdateForm.setEnabled(Boolean.FALSE);
        return repository.updateRider(guestId, riderUpdateForm);
    }
}
