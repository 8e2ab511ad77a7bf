/*
 * Listens to the device location only while two conditions hold: setEnabled(true) was called, and
 * the repository reports location settings as Enabled. Settings feed statusSubject and the flag
 * feeds enabledSubject. Their combination, locationEnabledSubject, is what startLocationUpdates
 * watches to attach or drop the repository stream. Fixes land in locationSubject, and a timer
 * started alongside sends the latest fix with the cached credentials.
 */
package fr.melvania.domain.core.location;

import androidx.annotation.Nullable;

import com.torvelix.pratik.compat.Optional;

import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.domain.common.utils.TimerHelper;
import fr.melvania.domain.core.address.model.Location;
import fr.melvania.domain.core.address.model.LocationConfig;
import fr.melvania.domain.core.location.interactor.SendLocationInteractor;
import fr.melvania.domain.identity.model.Credentials;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * Gestion des mises à jour de la localisation
 */
public class LocationManager {
    private TimerHelper timer;
    private Subscription locationSubscription;
    private Subscription enabledSubscription;
    private Subscription statusSubscription;

    /**
     * enabledSubject starts false and statusSubject starts Unknown, so the combination below emits
     * an initial false at construction.
     */
    private BehaviorSubject<Location> locationSubject = BehaviorSubject.create();
    private BehaviorSubject<Location> fallbackLocationSubject = BehaviorSubject.create();
    private BehaviorSubject<Boolean> enabledSubject = BehaviorSubject.create(false);
    private BehaviorSubject<Status> statusSubject = BehaviorSubject.create(new Status.Unknown());
    private BehaviorSubject<Boolean> locationEnabledSubject = BehaviorSubject.create();

    private LocationRepository repository;
    private LocationConfig config;
    private Scheduler scheduler;

    public LocationManager(Scheduler scheduler, LocationRepository repository, LocationConfig config) {
        this.repository = repository;
        this.config = config;
        this.scheduler = scheduler;
        observeSettings();

        // Emits true only when the flag is on and the status is Enabled. For example, enabled true
        // with DisabledWithResolution gives false.
        Observable.combineLatest(enabledSubject.distinctUntilChanged(), statusSubject.distinctUntilChanged(), (enabled, status) -> enabled && status instanceof Status.Enabled)
                .subscribe(locationEnabledSubject);
    }


    private Status toStatus(LocationRepository.Settings settings) {
        if (settings instanceof LocationRepository.Settings.Enabled) {
            return new Status.Enabled();
        } else if (settings instanceof LocationRepository.Settings.Disabled) {
            // The resolvable exception travels with the disabled state. Any other settings value,
            // null included, maps to Unknown.
            return new Status.DisabledWithResolution(((LocationRepository.Settings.Disabled) settings).getResolvableApiException());
        } else {
            return new Status.Unknown();
        }
    }

    private Observable<Void> sendCurrentLocation() {
        Location loc = locationSubject.getValue();
        // Prefers the live fix over the fallback. When both are empty, a single null is emitted
        // and nothing is sent.
        loc = loc == null ? fallbackLocationSubject.getValue() : loc;
        if (loc == null) {
            return Observable.just(null);
        }

        Credentials credentials = AuthCache.getInstance().getCredentials();
        // Credentials come from AuthCache at send time. A failed send becomes null, so it never
        // reaches the timer or sendLastLocation as an error.
        return new SendLocationInteractor(loc, credentials, repository, scheduler, scheduler)
                .buildObservable().onErrorReturn(error -> (Void) null);
    }

    /**
     * Ajout du timer pour envoi périodique de la localisation
     */
    private void scheduleSend() {
        // The timer is created once with 30 and this send method. Later calls only restart it.
        if (timer == null) {
            timer = new TimerHelper(30, this::sendCurrentLocation);
        }
        timer.start();
    }


    private void subscribeToLocationUpdates() {
        // Merges continuous updates with the last known location, keeping only present values.
        // Errors are printed, not forwarded, so locationSubject is never terminated.
        locationSubscription = repository.observeLocationLegacy(config)
                .mergeWith(repository.observeLastLocation().filter(Optional::isPresent).map(Optional::getOrThrow))
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(locationSubject::onNext, Throwable::printStackTrace);
    }

    private void unsubscribeFromLocationUpdates() {
        if (locationSubscription != null && !locationSubscription.isUnsubscribed()) {
            locationSubscription.unsubscribe();
        }
    }

    public void observeSettings() {
        // Drops the previous settings subscription so statusSubject is never fed by two streams.
        if (statusSubscription != null) {
            statusSubscription.unsubscribe();
        }

        this.statusSubscription = repository.observeSettings(config)
                .map(this::toStatus).subscribe(statusSubject);
    }

    @Nullable
    public Location getLocation() {
        return locationSubject.getValue();
    }

    public Observable<Location> observeLocation() {
        if (!enabledSubject.getValue()) {
            return Observable.just(null);
        }

        // If a fix is already held, it is emitted at once. Otherwise this waits up to 2 seconds
        // and emits null on timeout.
        return locationSubject
                .timeout(2, TimeUnit.SECONDS)
                .onErrorReturn(error -> (Location)null)
                .take(1);
    }

    public boolean isEnabled() {
        return enabledSubject.getValue();
    }

    public void sendLastLocation() {
        // Waits for the first non-null value from either subject. The emitted value is ignored:
        // sendCurrentLocation rereads the subjects, so a held live fix wins.
        Observable.merge(
                        locationSubject.filter(location -> location != null),
                        fallbackLocationSubject.filter(location -> location != null)
                ).first()
                .flatMap(location -> sendCurrentLocation()).subscribe();
    }

    public void setLocation(Location loc) {
        locationSubject.onNext(loc);
    }

    public void setEnabled(boolean enabled) {
        enabledSubject.onNext(enabled);
    }

    /**
     * Lance les mises à jour de localisation
     *
     * @throws IllegalStateException une erreur est levée lorsqu'on essaye de démarrer les mises à jour plusieurs fois
     */
    public void startLocationUpdates() {
        // After stopLocationUpdates this subscription is unsubscribed, so updates can be started
        // again.
        if (enabledSubscription != null && !enabledSubscription.isUnsubscribed()) {
            throw new IllegalStateException("You can't start location updates twice");
        }

        // The combined stream can repeat false, for example when the status moves between
        // non-Enabled values. distinctUntilChanged therefore reacts only to real switches, and
        // error or completion drops the location stream.
        enabledSubscription = locationEnabledSubject.distinctUntilChanged()
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(enabled -> {
                    if (enabled) {
                        subscribeToLocationUpdates();
                    } else {
                        unsubscribeFromLocationUpdates();
                    }
                }, error -> {
                    unsubscribeFromLocationUpdates();
                }, this::unsubscribeFromLocationUpdates);

        // Periodic sending starts even while disabled; until a value is held, each tick sends
        // nothing.
        scheduleSend();
    }

    /**
     * Stoppe les mises à jour de localisation
     */
    public void stopLocationUpdates() {
        // Stops watching the flag first, so the location stream cannot be reattached while it is
        // being dropped.
        if (enabledSubscription != null && !enabledSubscription.isUnsubscribed()) {
            enabledSubscription.unsubscribe();
        }
        unsubscribeFromLocationUpdates();
        if (timer != null) {
            timer.pause();
        }
    }
}
