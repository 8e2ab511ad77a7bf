/*
 * Keeps a cached, observable view of the current rider's state and refreshes it from the backend.
 * The constructor builds one pipeline that combines the fetched rider's id with a refresh trigger.
 * Each emission cancels the pending timer, fetches a UserState through UserStateInteractor, and
 * fans the result out into the BehaviorSubjects that the observe and get methods expose. After
 * each fetch result, a new 5-second timer is armed only while polling is on, so polling runs as
 * fetch, wait, fetch.
 */
package fr.melvania.domain.core.userstate;

import androidx.annotation.Nullable;

import fr.melvania.domain.common.databus.DataBusFactory;
import fr.melvania.domain.core.location.UserReferenceLocation;
import fr.melvania.domain.core.userstate.interactor.UserStateInteractor;
import fr.melvania.domain.core.userstate.model.CancelOffer;
import fr.melvania.domain.core.userstate.model.InAppNotification;
import fr.melvania.domain.core.userstate.model.MarketingCampaign;
import fr.melvania.domain.core.userstate.model.Ride;
import fr.melvania.domain.core.userstate.model.RideRecap;
import fr.melvania.domain.core.userstate.model.RiderState;
import fr.melvania.domain.core.userstate.model.UserState;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.presentation.utils.Objects;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Manages the user state.
 */
public class UserStateManager {
    // UserState will store and expose a cache
    private final BehaviorSubject<RiderState> riderStateSubject = BehaviorSubject.create(RiderState.OFFLINE);
    private final BehaviorSubject<Ride> rideSubject = BehaviorSubject.create();
    private final BehaviorSubject<RideRecap> rideRecapSubject = BehaviorSubject.create();
    private final BehaviorSubject<InAppNotification> inAppNotificationSubject = BehaviorSubject.create();
    private final BehaviorSubject<MarketingCampaign> marketingCampaignSubject = BehaviorSubject.create();
    private final BehaviorSubject<CancelOffer> cancelOfferSubject = BehaviorSubject.create();
    private final BehaviorSubject<UserState> userStateSubject = BehaviorSubject.create();
    private UserReferenceLocation referenceLocation;
    /**
     * Starts with a null item and receives another in the constructor; every later item re-runs
     * the fetch for the latest rider id through combineLatest.
     */
    private BehaviorSubject<Void> refreshSubject = BehaviorSubject.create((Void) null);
    /**
     * Handle of the pending refresh timer, read and replaced only inside the synchronized methods.
     */
    private Subscription pollingSubscription;

    /**
     * Set by startPolling and cleared by stopPolling; resumePolling arms a new timer only while it
     * is true.
     */
    private boolean polling = false;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private UserStateRepository userStateRepository;
    private Scheduler subscribeScheduler;

    private Scheduler observeScheduler;

    /**
     * Instantiates a new User state manager.
     *
     * @param subscribeScheduler              the subscribe scheduler rx 1
     * @param observeScheduler               the observe scheduler rx 1
     * @param referenceLocation              the reference location
     * @param userStateRepository              the user state repository
     */
    public UserStateManager(Scheduler subscribeScheduler,
                            Scheduler observeScheduler,
                            UserReferenceLocation referenceLocation,
                            UserStateRepository userStateRepository) {
        this.userStateRepository = userStateRepository;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        refreshSubject.onNext(null);

        this.referenceLocation = referenceLocation;

        // combineLatest emits once both sources have a value, then again on every new rider id or
        // refresh item; distinctUntilChanged skips a rider republished with the same id. switchMap
        // unsubscribes an older fetch when a newer one starts. resumePolling also runs for the
        // null states produced by failed fetches, so polling continues after errors.
        this.subscriptions.add(
                Observable.combineLatest(
                        DataBusFactory.getInstance(RiderFetchedDataBus.class).asObservable()
                                .map(Rider::getApiNodeId)
                                .distinctUntilChanged(Objects::equal),
                        refreshSubject,
                        (riderId, ignored) -> riderId
                )
                        .doOnNext(ignored -> onRiderChanged())
                        .switchMap(this::fetchUserState)
                        .doOnNext(state -> resumePolling())
                        .filter(state -> state != null)
                        .subscribe()
        );
    }

    /**
     * Pushes a refresh trigger when the 5-second timer ticks. A pending timer is released first, so
     * one is pending at a time, and the handle is kept so cancelRefresh can stop it.
     */
    private synchronized void scheduleRefresh() {
        cancelRefresh();
        // Observable.interval runs on RxJava's computation scheduler and first ticks after 5
        // seconds. The fetch that tick triggers cancels the timer through onRiderChanged, so each
        // timer is used for one refresh.
        pollingSubscription =
                Observable.interval(5L, TimeUnit.SECONDS)
                        .subscribe(tick -> refreshSubject.onNext(null));
    }

    private synchronized void cancelRefresh() {
        if (pollingSubscription != null && !pollingSubscription.isUnsubscribed()) {
            pollingSubscription.unsubscribe();
            pollingSubscription = null;
        }
    }

    /**
     * Null rider states pushed from a fetched UserState are hidden here, although getRiderState
     * can still return them.
     */
    public Observable<RiderState> observeRiderState() {
        return riderStateSubject.filter(state -> state != null);
    }

    /**
     * Starts polling the user state. A rider must have been fetched before.
     */
    public synchronized void startPolling() {
        // Without a published rider, combineLatest never emits and there is nothing to refetch, so
        // this fails fast with a RuntimeException.
        if (DataBusFactory.getInstance(RiderFetchedDataBus.class).getValue() == null) {
            throw new RuntimeException("You must set riderId before you can start polling.");
        }

        polling = true;
        scheduleRefresh();
    }

    public synchronized void stopPolling() {
        // Clearing the flag before cancelling also keeps a fetch already in flight from re-arming
        // the timer through resumePolling.
        polling = false;
        cancelRefresh();
    }

    public Observable<UserState> observeUserState() {
        return userStateSubject;
    }

    @Nullable
    public CancelOffer getCancelOffer() {
        return cancelOfferSubject.getValue();
    }

    public Observable<Ride> observeRide() {
        return rideSubject.filter(ride -> ride != null);
    }

    public Ride getRide() {
        return rideSubject.getValue();
    }

    public RideRecap getRideRecap() {
        return rideRecapSubject.getValue();
    }

    /**
     * When the manager is garbage collected, the pipeline subscription and any pending timer are
     * released.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        subscriptions.unsubscribe();
        stopPolling();
    }

    public RiderState getRiderState() {
        return riderStateSubject.getValue();
    }

    public Observable<InAppNotification> observeInAppNotification() {
        return inAppNotificationSubject.filter(notification -> notification != null);
    }

    @Nullable
    public MarketingCampaign getMarketingCampaign() {
        return marketingCampaignSubject.getValue();
    }

    /**
     * Unlike most observe methods this is unfiltered, so subscribers receive null when a state
     * carries no campaign.
     */
    public Observable<MarketingCampaign> observeMarketingCampaigns() {
        return marketingCampaignSubject;
    }

    /**
     * Runs on every pipeline emission, including refresh ticks, and only cancels the pending
     * timer.
     */
    public void onRiderChanged() {
        cancelRefresh();
    }

    public Observable<RideRecap> observeRideRecap() {
        return rideRecapSubject.filter(recap -> recap != null);
    }

    /**
     * Reads the current reference location once, then runs one UserStateInteractor call with it,
     * passing null when the optional is empty.
     */
    public Observable<UserState> fetchUserState(String riderId) {
        return referenceLocation.observeLocation().take(1)
                .flatMap(optional -> {

                    UserStateInteractor useCase =
                            new UserStateInteractor(subscribeScheduler, observeScheduler, userStateRepository, riderId, optional.orElse(null));

                    // Errors are logged at debug level and turned into a null item, so a failed
                    // fetch ends normally instead of terminating the constructor's pipeline.
                    Observable<UserState> userStateObservable = useCase.buildObservable().doOnError(Timber::d)
                                    .onErrorReturn(e -> (UserState) null)
                                    .doOnNext(state -> {
                                        // userStateSubject is updated last, so a subscriber
                                        // reacting to a new UserState can already read the
                                        // matching ride, recap, campaign, cancel offer and rider
                                        // state through the getters.
                                        if (state != null) {
                                            rideRecapSubject.onNext(state.getPreviousRide());
                                            rideSubject.onNext(state.getRide());
                                            inAppNotificationSubject.onNext(state.getNotification());
                                            marketingCampaignSubject.onNext(state.getMarketingCampaign());
                                            cancelOfferSubject.onNext(state.getCancelOffer());
                                            riderStateSubject.onNext(state.getRiderState());
                                            userStateSubject.onNext(state);
                                        }
                                    });
                    return userStateObservable;
                });
    }

    /**
     * Called after each fetch result; it does nothing when polling is off, which is how
     * stopPolling ends the cycle.
     */
    public synchronized void resumePolling() {
        if (polling) {
            scheduleRefresh();
        }
    }
}
