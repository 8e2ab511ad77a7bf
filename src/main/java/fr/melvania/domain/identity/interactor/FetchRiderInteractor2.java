/*
 * RxJava 2 form of the rider fetch. It calls getRider with the second argument fixed to false,
 * publishes each rider on RiderFetchedDataBus and converts the RxJava 1 stream for the Interactor
 * base.
 */
package fr.melvania.domain.identity.interactor;

import androidx.annotation.NonNull;

import com.melvania.core.swipr.Interactor;

import fr.melvania.domain.identity.IdentityRepository;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.identity.model.Rider;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Interactor used to fetch a rider
 */
public class FetchRiderInteractor2 extends Interactor<Rider> {

    @NonNull
    private final IdentityRepository identityRepository;
    @NonNull
    private final RiderFetchedDataBus riderFetchedDataBus;
    /**
     * Must be set through setRiderId before buildObservable runs; otherwise null is passed to
     * getRider.
     */
    private String riderId;

    public FetchRiderInteractor2(@NonNull IdentityRepository identityRepository,
                                 @NonNull RiderFetchedDataBus riderFetchedDataBus,
                                 @NonNull Scheduler subscribeScheduler,
                                 @NonNull Scheduler observeScheduler) {

        super(subscribeScheduler, observeScheduler);
        this.identityRepository = identityRepository;
        this.riderFetchedDataBus = riderFetchedDataBus;
    }

    @Override
    protected Observable<Rider> buildObservable() {
        // doOnNext sits before the conversion, so each rider is put on the bus inside the RxJava 1
        // chain, before the RxJava 2 subscriber receives it.
        return RxJavaInterop.toV2Observable(
            this.identityRepository
            .getRider(riderId, false)
            .doOnNext(riderFetchedDataBus::setValue)
        );
    }

    public FetchRiderInteractor2 setRiderId(String riderId) {
        this.riderId = riderId;
        return this;
    }
}
