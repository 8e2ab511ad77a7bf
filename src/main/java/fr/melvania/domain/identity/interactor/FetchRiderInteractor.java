/*
 * Fetches a rider through IdentityRepository and publishes each emitted rider on
 * RiderFetchedDataBus before passing it on. riderId and forceRefresh are mutable and are read when
 * buildUseCaseObservable runs, so the setters must be called first, as AutoLoginInteractor does by
 * chaining them.
 */
package fr.melvania.domain.identity.interactor;

import androidx.annotation.NonNull;

import fr.melvania.domain.common.interactor.Interactor;
import fr.melvania.domain.identity.IdentityRepository;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.identity.model.Rider;

import rx.Observable;
import rx.Scheduler;

/**
 * Interactor used to fetch a rider
 */
public class FetchRiderInteractor extends Interactor<Rider> {

    @NonNull
    private final IdentityRepository identityRepository;
    @NonNull
    private final RiderFetchedDataBus riderFetchedDataBus;
    /**
     * Null until setRiderId is called; building earlier passes null to getRider.
     */
    private String riderId;
    private boolean forceRefresh = false;

    public FetchRiderInteractor(@NonNull IdentityRepository identityRepository,
                                @NonNull RiderFetchedDataBus riderFetchedDataBus,
                                Scheduler subscribeScheduler,
                                Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.identityRepository = identityRepository;
        this.riderFetchedDataBus = riderFetchedDataBus;
    }

    @Override
    protected Observable<Rider> buildUseCaseObservable() {
        // forceRefresh goes into the repository's second parameter.
        return this.identityRepository
                .getRider(riderId, forceRefresh)
                .doOnNext(riderFetchedDataBus::setValue);
    }

    /**
     * Package-private, and takes a boxed Boolean that is unboxed on assignment, so passing null
     * throws a NullPointerException.
     */
    FetchRiderInteractor setForceRefresh(Boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        return this;
    }

    public FetchRiderInteractor setRiderId(String riderId) {
        this.riderId = riderId;
        return this;
    }
}
