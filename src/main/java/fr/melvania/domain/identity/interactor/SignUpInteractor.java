/*
 * Builds a chain of steps. Each pair of advertising values starts a signUp call, and the id from
 * the returned credentials starts three parallel fetches: location, user state and rider. A zip
 * publishes the rider through storeRider, and then the favourites are cleared. The form field is
 * read inside the first flatMap, so it has to be set before the advertising values arrive, not
 * just before the observable is built. fetchRiderInteractor is shared, and each sign-up overwrites
 * its rider id.
 */
package fr.melvania.domain.identity.interactor;

import androidx.annotation.NonNull;

import com.melvania.core.swipr.Interactor;
import com.melvania.fluxdelux.Flux;
import com.crashlytics.android.Crashlytics;

import fr.melvania.domain.common.utils.Tuple;
import fr.melvania.domain.core.address.databus.FavoriteDataBus;
import fr.melvania.domain.core.address.model.Location;
import fr.melvania.domain.core.advertising.AdvertisingRepository;
import fr.melvania.domain.core.location.LocationManager;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.core.userstate.model.UserState;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.identity.model.Credentials;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.identity.model.SignUpForm;
import fr.melvania.domain.login.AuthRepository;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Collections;

/**
 * Signs a rider up, then fetches the location, the user state and the rider,
 * and publishes the fetched rider.
 */
public class SignUpInteractor extends Interactor<Rider> {

  /**
   * The form is read lazily by the signUp step. It stays null until setForm is called.
   */
  private SignUpForm form;

  private final AuthRepository authRepository;

  private final AdvertisingRepository advertisingRepository;

  private final FetchRiderInteractor2 fetchRiderInteractor;

  private final LocationManager locationManager;

  private final RiderFetchedDataBus riderFetchedDataBus;

  @NonNull private final FavoriteDataBus favoriteDataBus;

  @NonNull private final UserStateManager userStateManager;

  public SignUpInteractor(
      @NonNull AuthRepository authRepository,
      @NonNull AdvertisingRepository advertisingRepository,
      @NonNull RiderFetchedDataBus riderFetchedDataBus,
      @NonNull LocationManager locationManager,
      @NonNull FetchRiderInteractor2 fetchRiderInteractor,
      @NonNull UserStateManager userStateManager,
      @NonNull FavoriteDataBus favoriteDataBus,
      @NonNull Scheduler subscribeScheduler,
      @NonNull Scheduler observeScheduler) {
    super(subscribeScheduler, observeScheduler);
    this.authRepository = authRepository;
    this.advertisingRepository = advertisingRepository;
    this.riderFetchedDataBus = riderFetchedDataBus;
    this.locationManager = locationManager;
    this.fetchRiderInteractor = fetchRiderInteractor;
    this.userStateManager = userStateManager;
    this.favoriteDataBus = favoriteDataBus;
  }

  @Override
  public Observable<Rider> buildObservable() {
    // combineLatest emits nothing until both advertising streams have emitted once. After that it
    // emits again on every change to either stream, and each emission runs a fresh signUp call.
    return Observable.combineLatest(
        advertisingRepository.observeAdvertisingId(),
        advertisingRepository.observeAdvertisingIdChanges(),
        Tuple.Companion::pair)
        .flatMap(param ->
            authRepository
                .signUp(form, param.getFirst(), param.getSecond(), locationManager.getLocation())
                .toObservable()
        )
        .map(Credentials::getId)
        .flatMap(riderId -> {
          rx.Observable<Location> location = locationManager.observeLocation();
          rx.Observable<UserState> state = userStateManager.fetchUserState(riderId);
          // The id is set on the shared fetch interactor before execute is called on it, so the
          // fetch built here sees this sign-up's id.
          fetchRiderInteractor.setRiderId(riderId);
          // Bridging an RxJava 2 Observable to RxJava 1 needs a backpressure strategy. BUFFER
          // keeps every rider item instead of dropping any.
          rx.Observable<Rider> rider = RxJavaInterop.toV1Observable(fetchRiderInteractor.execute(), BackpressureStrategy.BUFFER);
          // zip waits for one item from each of the three sources. For example, the second rider
          // is emitted only once a second location and a second state have also arrived.
          // storeRider ignores location and state, so those two only gate when the rider passes.
          rx.Observable<Rider> riderObservable = rx.Observable
              .zip(location, state, rider, this::storeRider);
          return RxJavaInterop.toV2Observable(riderObservable);
        })
        .doOnNext(rider -> {
          // reset favorites
          favoriteDataBus.setValue(Collections.emptyMap());
        })
        .doOnError(throwable -> {
          // doOnError only logs. The error still travels on to the subscriber.
          Flux.errorFormatted(throwable, "SignUp Failed");
          Crashlytics.log("SignUp Failed");
          Crashlytics.logException(throwable);
        });
  }

  /**
   * Publishes the rider on the data bus before it is emitted, so the bus is updated before the
   * favourites reset in doOnNext.
   */
  public Rider storeRider(Location location, UserState state, Rider rider) {
    riderFetchedDataBus.setValue(rider);
    return rider;
  }

  /**
   * Returns this so the call can be chained before the interactor is executed.
   */
  public SignUpInteractor setForm(SignUpForm form) {
    this.form = form;
    return this;
  }

}
