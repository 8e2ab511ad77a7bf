/*
 * Sends one guest-creation request by returning the repository's createGuest stream for the form
 * given at construction, with its String result.
 */
package fr.melvania.feature.business.createguest.domain;

import fr.melvania.domain.common.interactor.Interactor;
import fr.melvania.domain.identity.IdentityRepository;
import fr.melvania.feature.business.common.domain.model.GuestCreationForm;

import rx.Observable;
import rx.Scheduler;

/**
 * Responsible for performing guest creation in background.
 */

public class CreateGuestInteractor extends Interactor<String> {

    private final IdentityRepository repository;
    private final GuestCreationForm form;

    public CreateGuestInteractor(
            IdentityRepository repository,
            GuestCreationForm form,
            Scheduler subscribeScheduler,
            Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
        this.form = form;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        // The form object is read only when the observable is built, so edits made to it before
        // execution are included.
        return repository.createGuest(form);
    }
}
