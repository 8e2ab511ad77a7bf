package fr.melvania.domain.core.location.interactor;

import fr.melvania.domain.common.exception.ApiResponseException;
import fr.melvania.domain.common.exception.ResponseErrorType;
import fr.melvania.domain.common.interactor.Interactor;
import fr.melvania.domain.common.utils.StringUtils;
import fr.melvania.domain.core.address.model.Location;
import fr.melvania.domain.core.location.LocationRepository;
import fr.melvania.domain.identity.model.Credentials;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import rx.Observable;
import rx.Scheduler;

/**
 * Use case that sends the rider's location to the backend under the rider's credentials id. Its
 * stream type is Void, so it carries no result value.
 */
public class SendLocationInteractor extends Interactor<Void> {

    /**
     * The Riders Credentials.
     */
    private final Credentials credentials;

    /**
     * Location of Rider that will be send to backend.
     */
    private final Location location;

    /**
     * The LocationRepository.
     */
    private final LocationRepository locationRepository;

    /**
     * Instantiates a new Send location use case.
     *
     * @param location              the location
     * @param credentials           the rider's credentials
     * @param locationRepository    the location repository
     * @param subscribeSchedulerRx1 the subscribe scheduler rx 1
     * @param observeSchedulerRx1   the observe scheduler rx 1
     */
    public SendLocationInteractor(Location location, Credentials credentials, LocationRepository locationRepository,
                                  Scheduler subscribeSchedulerRx1, Scheduler observeSchedulerRx1) {
        super(subscribeSchedulerRx1, observeSchedulerRx1);

        this.location = location;
        this.locationRepository = locationRepository;
        this.credentials = credentials;
    }

    @Override
    public Observable<Void> buildUseCaseObservable() {
        // A null credentials object or an empty id fails at once with DISCONNECTED, so the
        // repository is never called without a rider id.
        if (credentials == null || StringUtils.isEmpty(credentials.getId())) {
            return Observable.error(new ApiResponseException(ResponseErrorType.DISCONNECTED));
        }

        // Converts the RxJava 2 source into an RxJava 1 Observable. BUFFER keeps every item rather
        // than dropping any when the subscriber is slow.
        return RxJavaInterop.toV1Observable(
                locationRepository
                        .saveLocation(credentials.getId(), location)
                        .toObservable(),
                BackpressureStrategy.BUFFER
        );
    }
}
