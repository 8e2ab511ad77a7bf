/*
 * Exposes the repository's deep-link data stream as an interactor. The two schedulers go to the
 * base class, and buildObservable returns the repository's observable unchanged.
 */
package fr.melvania.domain.core.deeplink.interactor;

import com.melvania.core.swipr.Interactor;

import fr.melvania.domain.core.deeplink.DeepLinkRepository;
import fr.melvania.domain.core.deeplink.model.DeepLinkData;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class GetDeepLinkingDataInteractor extends Interactor<DeepLinkData> {

    private DeepLinkRepository repository;

    public GetDeepLinkingDataInteractor(
        DeepLinkRepository repository,
        Scheduler subscribeScheduler,
        Scheduler observeScheduler) {

        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    public Observable<DeepLinkData> buildObservable() {
        // Returns a new observable from the repository on each call. Nothing is cached in this
        // class.
        return repository.getDeepLinkData();
    }
}
