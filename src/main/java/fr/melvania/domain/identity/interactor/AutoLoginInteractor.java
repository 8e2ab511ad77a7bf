/*
 * Logs a rider back in from the stored credentials. It reads the rider id from AuthRepository and
 * fetches the rider and the user state together, plus the current location when location is
 * enabled. It then starts user-state polling, sets a location and creates the user component for
 * that rider. Next it fetches the rider's favorites and emits the same rider once they arrive. The
 * forceRefresh flag, set earlier through setForceRefresh, goes both to the rider fetch and to the
 * user component creation.
 */
package fr.melvania.domain.identity.interactor;

import androidx.annotation.NonNull;

import com.melvania.core.swipr.Interactor;

import fr.melvania.AppInjector;
import fr.melvania.domain.core.address.interactor.FetchFavoritesInteractor;
import fr.melvania.domain.core.location.LocationManager;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.login.AuthRepository;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class AutoLoginInteractor extends Interactor<Rider> {
    @NonNull
    private final AppInjector appInjector;
    @NonNull
    private final AuthRepository authRepository;
    @NonNull
    private final LocationManager locationManager;
    @NonNull
    private final FetchRiderInteractor fetchRiderInteractor;
    @NonNull
    private final FetchFavoritesInteractor fetchFavoritesInteractor;
    @NonNull
    private final UserStateManager userStateManager;
    /**
     * Boxed, and starts as false. It is read when buildObservable assembles the chain and read
     * again inside the zip callbacks when they run, so set it before building.
     */
    private Boolean forceRefresh = false;

    AutoLoginInteractor(@NonNull AppInjector appInjector,
                        @NonNull AuthRepository authRepository,
                        @NonNull LocationManager locationManager,
                        @NonNull FetchRiderInteractor fetchRiderInteractor,
                        @NonNull UserStateManager userStateManager,
                        @NonNull FetchFavoritesInteractor fetchFavoritesInteractor,
                        Scheduler subscribeScheduler,
                        Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.appInjector = appInjector;
        this.authRepository = authRepository;
        this.locationManager = locationManager;
        this.fetchRiderInteractor = fetchRiderInteractor;
        this.fetchFavoritesInteractor = fetchFavoritesInteractor;
        this.userStateManager = userStateManager;
    }

    @Override
    protected Observable<Rider> buildObservable() {
        // The rider id is read when the chain is built, not when it is subscribed; a null from
        // getCredentials would throw right here.
        final String riderId = authRepository.getCredentials().getId();

        final rx.Observable<Rider> riderObservable;
        // Without location services only the rider and the user state are zipped, and the rider's
        // last stored location is always applied.
        if (!locationManager.isEnabled()) {
            // zip pairs the n-th item of each source, so the callback runs once per pair; if
            // either source completes without emitting, no rider comes out.
            riderObservable = rx.Observable.zip(
                    fetchRiderInteractor.setRiderId(riderId).setForceRefresh(forceRefresh).buildObservable(),
                    userStateManager.fetchUserState(riderId),
                    (rider, userStateToken) -> {
                        //Starting polling
                        userStateManager.startPolling();
                        // Use the rider's last location
                        locationManager.setLocation(rider.getLastLocation());
                        //Create UserComponent for the logged in rider
                        appInjector.createUserComponent(rider, forceRefresh);
                        return rider;
                    }
            );
        } else {
            // With location enabled a third source, the observed location, joins the zip. The
            // rider's last location is used only when that location is null.
            riderObservable = rx.Observable.zip(
                    fetchRiderInteractor.setRiderId(riderId).setForceRefresh(forceRefresh).buildObservable(),
                    locationManager.observeLocation(),
                    userStateManager.fetchUserState(riderId),
                    (rider, location, userStateToken) -> {
                        //Starting polling
                        userStateManager.startPolling();
                        // Use the rider's last location only if no current location is known
                        if (location == null) {
                            locationManager.setLocation(rider.getLastLocation());
                        }
                        //Create UserComponent for the logged in rider
                        appInjector.createUserComponent(rider, forceRefresh);
                        return rider;
                    }
            );
        }

        // The RxJava 1 chain is converted to RxJava 2 first. Each rider then waits for the
        // favorites fetch, and map swaps the favorites back for the rider. The stream thus stays a
        // stream of Rider, emits one rider per favorites emission, and fails as a whole if the
        // favorites fetch errors.
        return
                RxJavaInterop.toV2Observable(riderObservable)
                        .flatMap(
                                rider -> fetchFavoritesInteractor.withRider(rider)
                                        .execute()
                                        .map(favorites -> rider)
                        );
    }

    /**
     * Returns this so it can be chained before the observable is built, e.g. setForceRefresh(true)
     * and then execution.
     */
    public AutoLoginInteractor setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        return this;
    }
}
