/*
 * Drives the ride screen on the home map. It reads the rider state, current ride, ride recap and
 * marketing campaigns from UserStateManager, and turns their streams into view updates, map moves
 * through HomeCoordinator, and dialogs through the behavior that getDialog looks up.
 * onViewAttached must run first: it caches the ride and recap, copies the free and maximum waiting
 * times into static fields, builds stateObservable (which the call, text, tracking and map methods
 * subscribe to) and registers the long-lived subscriptions. Cancellation runs from onCancelAction
 * through an optional cancel offer to a CancelForm for CancelRideInteractor, whose state stream
 * then drives the confirmation, loading and error dialogs.
 */
package fr.melvania.presentation.home.ride;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvania.fluxdelux.Flux;
import com.torvelix.translations.Contexts;
import com.torvelix.translations.Localized;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import fr.melvania.domain.common.databus.DataBusFactory;
import fr.melvania.domain.common.utils.StringUtils;
import fr.melvania.domain.common.utils.TimeZoneCalendarProvider;
import fr.melvania.domain.common.utils.Tuple;
import fr.melvania.domain.core.address.model.Location;
import fr.melvania.domain.core.address.model.RidePlace;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.core.rx.InterOperabilityKtKt;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.core.userstate.model.CancelOffer;
import fr.melvania.domain.core.userstate.model.Cancelation;
import fr.melvania.domain.core.userstate.model.Car;
import fr.melvania.domain.core.userstate.model.Driver;
import fr.melvania.domain.core.userstate.model.MarketingCampaign;
import fr.melvania.domain.core.userstate.model.Ride;
import fr.melvania.domain.core.userstate.model.RideRecap;
import fr.melvania.domain.core.userstate.model.RiderState;
import fr.melvania.domain.identity.databus.LoggedRiderDataBus;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.profile.interactor.PhoneCallInteractor;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.ride.interactor.CancelRideInteractor;
import fr.melvania.domain.ride.interactor.CancelState;
import fr.melvania.domain.ride.model.CancelForm;
import fr.melvania.presentation.common.base.presenter.Presenter;
import fr.melvania.presentation.common.tracking.MarketingCampaignTracker;
import fr.melvania.presentation.common.tracking.PhoneTracker;
import fr.melvania.presentation.common.tracking.RideCancelTracker;
import fr.melvania.presentation.common.utils.DecimalFormats;
import fr.melvania.presentation.common.view.custom.EarlyMeetUpDialog;
import fr.melvania.presentation.home.map.HomeCoordinator;
import fr.melvania.presentation.home.ride.view.RideView;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.Observable;

public class RidePresenter extends Presenter<RideView> {

    /**
     * These flags are static, so all instances share them and they outlive a detached view;
     * nothing in this class resets them. Each one lets updateWaitingDialog show its dialog at most
     * once for its band of waiting time.
     */
    private static boolean warnedBeforeFree;
    private static boolean warnedWaiting;
    private static boolean warnedLate;
    private static boolean warnedOverdue;
    /**
     * Checked by cancelRide and onCancelOfferRefused, and set back to false in onViewDetached.
     */
    private static boolean cancelSent;

    /**
     * Rider state paired with the latest ride, delivered on the main scheduler.
     * distinctUntilChanged compares only the rider state, so a ride update within the same state
     * does not re-emit. It is null until onViewAttached builds it.
     */
    private Observable<Tuple<RiderState, Ride>> stateObservable;

    private Ride ride;
    @Nullable
    private RideCancelTracker rideCancelTracker;

    private RideRecap rideRecap;
    /**
     * Waiting thresholds in seconds, compared against the ride's waiting time. They are static and
     * public, start at 0 and are copied from the ride's waiting data in onViewAttached only when a
     * ride exists.
     */
    public static int freeWaitingTime = 0;
    public static int maxWaitingTime = 0;

    /**
     * Package-private so that RidePresenter_MembersInjector can assign them before the presenter
     * is used.
     */
    UserStateManager userStateManager;
    PhoneCallInteractor phoneCallInteractor;
    MarketingCampaignTracker marketingCampaignTracker;
    DeepLinkInteractor deepLinkInteractor;
    ConfigManager configManager;
    HomeCoordinator homeCoordinator;
    CancelRideInteractor cancelRideInteractor;
    TimeZoneCalendarProvider timeZoneCalendarProvider;
    UserInteractor userInteractor;
    /**
     * Set through setPhoneTracker; the tracking subscriptions in callDriver, dialDriver and
     * trackCallClicked dereference it when the state arrives.
     */
    private PhoneTracker phoneTracker;
    /**
     * Created once and kept in this field, so the same Target object is handed out on every
     * request and stays referenced while a banner load is in flight.
     */
    private Target bannerTarget;

    @Override
    protected void onCreate(@Nullable Bundle savedState) {
        super.onCreate(savedState);
        // Registers the dialog behavior that getDialog later finds by name and casts to
        // RideDialogInterface.
        addBehavior(new RideDialog(this, homeCoordinator));
    }

    /**
     * Calls the driver.
     */
    public void callDriver() {
        // Read once, so that the tracked call type and the branch below agree: a masked number
        // goes through the interactor, while a plain number is shown to the rider for
        // confirmation.
        boolean isDriverNumberMasked = configManager.getBoolean("ENABLE_ANONYMISED_CALL");
        // take(1) records one tracking event for the current state: MEET_UP is tracked as Approach
        // and any other state as Wait. The call below does not wait for this subscription.
        addSubscription(stateObservable
                .take(1)
                .map(Tuple::getFirst)
                .subscribe(riderState -> {
                    PhoneTracker.From from;
                    if (riderState == RiderState.MEET_UP) {
                        from = PhoneTracker.From.Approach;
                    } else {
                        from = PhoneTracker.From.Wait;
                    }
                    phoneTracker.tapCallDriverButton(from, isDriverNumberMasked);
                }));
        if (isDriverNumberMasked) {
            phoneCallInteractor.callDriver(ride.getDriver().getPhone(), getRideId());
        } else {
            getView().showConfirmation(ride.getDriver().getPhone().getNumber());
        }
    }

    /**
     * Handles a tap on the driver contact: during the ride the ride contact is shown,
     * otherwise the driver is texted when messaging is enabled, or a warning is shown.
     */
    public void onContactClicked() {
        // Nothing is done without a view, not even reading the rider state.
        if (getView() == null) {
            return;
        }
        RiderState riderState = userStateManager.getRiderState();
        if (riderState.equals(RiderState.RIDE)) {
            getView().openFaq();
            return;
        }
        // The ride's flag decides between texting the driver and showing the free ride info.
        if (ride.getFlagConfigRide().getShowMessageButton()) {
            dialDriver();
        } else {
            getView().showFreeRideInfo();
        }
    }

    /**
     * Dial the driver's phone number.
     */
    private void dialDriver() {
        // Here the masking flag only goes to tracking; the view always receives the driver's plain
        // number.
        boolean isDriverNumberMasked = configManager.getBoolean("ENABLE_ANONYMISED_CALL");
        addSubscription(stateObservable
                .take(1)
                .map(Tuple::getFirst)
                .subscribe(riderState -> {
                    PhoneTracker.From from;
                    if (riderState == RiderState.MEET_UP) {
                        from = PhoneTracker.From.Approach;
                    } else {
                        from = PhoneTracker.From.Wait;
                    }
                    phoneTracker.tapTextDriver(from, isDriverNumberMasked);
                }));
        getView().showMessage(ride.getDriver().getPhone().getNumber());
    }

    /**
     * Refresh waiting dialog while the driver is waiting.
     * Looks at the waiting time and shows the matching dialog.
     */
    public void refreshWaitingDialog() {
        // Only acts while the driver waits at pickup. It has no warned flags, so every call shows
        // a dialog again.
        if (userStateManager.getRiderState() != RiderState.WAITING_FOR_CLIENT) {
            return;
        }
        final long waitingTime = ride.getMeetUpData().getWaitingTime();
        // A negative waiting time, for example -120 seconds, means the rider is early, and the
        // early meet-up dialog is shown instead of the normal one.
        if (isNegativeWait(waitingTime)) {
            getDialog().showEarlyMeetupDialog();
        } else {
            getDialog().showMeetupDialog();
        }
    }

    /**
     * Fills the driver name, picture, car and plate. The car text joins brand and model with a
     * space. An empty thumbnail URL resets the picture, so one left over from an earlier driver is
     * not kept.
     */
    private void showDriverAndCar() {
        final Driver driver = ride.getDriver();
        final Car car = ride.getCar();
        getView().setDriverName(driver.getName());
        String avatarUrl = driver.getThumbnailUrl();
        if (!StringUtils.isEmpty(avatarUrl)) {
            view.loadDriverPicture(avatarUrl);
        } else {
            view.resetDriverPicture();
        }
        getView().setCarBrand(car.getBrand() + " " + car.getModel());
        getView().setCarPlate(car.getPlate());
    }


    /**
     * Picks the dialog from the reason and actor of the recap's cancelation. CANCEL shows a dialog
     * for either actor, while NO_SHOW, REFUSE and OTHER show one only when the driver cancelled.
     * Callers check hasRecap first, because the cancelation is dereferenced without a null check.
     */
    private void showCancellationDialog() {
        boolean isDriverCancellation = rideRecap.getCancelation().getCancelActor().equals(Cancelation.CancelationActor.DRIVER);
        switch (rideRecap.getCancelation().getCancelReason()) {
            case CANCEL:
                if (isDriverCancellation) {
                    getDialog().showDriverCancelDialog();
                } else {
                    getDialog().showRiderCancelDialog();
                }
                break;
            case NO_SHOW:
                if (isDriverCancellation) {
                    getDialog().showNoShowDialog();
                }
                break;
            case REFUSE:
                if (isDriverCancellation) {
                    getDialog().showCancelDriverRefusedDialog();
                }
                break;
            case OTHER:
                if (isDriverCancellation) {
                    getDialog().showCancelConfirmDialog();
                }
            default:
                break;
        }
    }

    /**
     * Returns whatever behavior is registered under this name, cast to the dialog interface.
     */
    private RideDialogInterface getDialog() {
        return (RideDialogInterface) getBehavior("RideDialogBehavior");
    }


    /**
     * With freeWaitingTime 180 and maxWaitingTime 600, a time of -30 is negative, 120 is before
     * free waiting, 300 falls between the thresholds, and 600 is already past the maximum because
     * that bound is inclusive.
     */
    private boolean isNegativeWait(long time) {
        return time < 0;
    }

    private boolean isPastMaxWaiting(long time) {
        return time >= maxWaitingTime;
    }

    private boolean isBeforeFreeWaiting(long time) {
        return time < freeWaitingTime;
    }

    /**
     * With the message button enabled, the middle action becomes start; otherwise the logged
     * rider's referral code, if present, is passed as extra info. The rating is then formatted
     * with one decimal in the US locale, so 4.86 becomes "4.9" with a dot separator.
     */
    private void showDriverInfoMeetUp() {
        if (getView() == null) {
            return;
        }
        if (ride.getFlagConfigRide().getShowMessageButton()) {
            getView().showMiddleActionStart();
        } else {
            Rider rider = DataBusFactory.getInstance(LoggedRiderDataBus.class).getValue();
            if (rider.getReferral().isPresent()) {
                getView().setExtraInfo(rider.getReferral().get().getCode());
            }
        }
        getView().showRightActionDefault();
        getView().setExtraInfo(String.format(Locale.US, "%.1f", ride.getDriver().getRating()));
        getView().setDriverLicense(ride.getDriver().getProfessionalLicense());
    }

    /**
     * Integer division truncates, so 150 seconds gives 2 minutes.
     */
    private int toMinutes(int time) {
        return time / 60;
    }

    /**
     * Same driver details as the meet-up case, but with the continue action and without checking
     * the message-button flag.
     */
    private void showDriverInfoRide() {
        getView().showMiddleActionContinue();
        Rider rider = DataBusFactory.getInstance(LoggedRiderDataBus.class).getValue();
        if (rider.getReferral().isPresent()) {
            getView().setExtraInfo(rider.getReferral().get().getCode());
        }
        getView().setExtraInfo(String.format(Locale.US, "%.1f", ride.getDriver().getRating()));
        getView().setDriverLicense(ride.getDriver().getProfessionalLicense());
    }

    /**
     * Updates waiting dialog
     *
     * @param waitingTime waiting time
     */
    private void updateWaitingDialog(long waitingTime) {
        if (isNegativeWait(waitingTime)) {
            if (!warnedOverdue) {
                warnedOverdue = true;
                getDialog().showEarlyMeetupDialog();
            }
        } else if (isPastMaxWaiting(waitingTime)) {
            if (!warnedLate) {
                warnedLate = true;
                getDialog().showMeetupDialog();
            }
        } else if (isBeforeFreeWaiting(waitingTime)) {
            if (!warnedBeforeFree) {
                warnedBeforeFree = true;
                getDialog().showMeetupDialog();
            }
        } else if (!isPastMaxWaiting(waitingTime) && !isBeforeFreeWaiting(waitingTime)) {
            if (!warnedWaiting) {
                warnedWaiting = true;
                getDialog().showMeetupDialog();
            }
        }
    }

    /**
     * Updates driver eta
     *
     * @param driverEtaMinutes driver ETA in minutes
     */
    private void updateEta(int driverEtaMinutes) {
        // The ETA goes to the coordinator, but only while a view is attached.
        if (getView() == null) {
            return;
        }
        homeCoordinator.showEta(driverEtaMinutes);
    }

    /**
     * Shows either punctuality if the rider is late
     * Or booking
     */
    private void showWaitingStatus(Ride ride) {
        final int waitingTime = ride.getMeetUpData().getWaitingTime();
        final int waitingMinutes = secondsToMinutes(waitingTime);
        if (waitingMinutes < 0) {
            final Ride.BookingData booking = ride.getBookingData();
            // Without a booking span no arrival time can be derived, so the fallback text is
            // shown.
            if (booking.getBookingSpan() == null) {
                view.showWaitingFallback();
            } else {
                // Calendar.add(SECOND, negative offset)
                Calendar date = (Calendar) booking.getBookingDate().clone();
                date.add(Calendar.SECOND, -booking.getBookingSpan());
                date.add(Calendar.SECOND, freeWaitingTime);
                view.showArrivalTime(date);
            }
        } else if (waitingMinutes == 0) {
            view.showWaitingPending();
        } else if (isBeforeFreeWaiting(waitingTime)) {
            view.showWaitingTime(waitingMinutes);
        } else if (waitingTime >= freeWaitingTime && waitingTime < maxWaitingTime) {
            view.showWaitingDelay(waitingMinutes);
        } else if (isPastMaxWaiting(waitingTime)) {
            view.showWaitingExceeded();
        }
    }

    /**
     * Starts the ride cancellation: shows the local cancel offer when it is enabled and available,
     * otherwise hands a cancel form to the interactor and asks for confirmation.
     */
    private void cancelRide() {
        // Returns early once cancelSent is set.
        if (cancelSent) {
            return;
        }

        final CancelOffer cancelOffer = userStateManager.getCancelOffer();

        // The offer is shown only when the config flag is on and the user state holds an offer; in
        // any other case the cancellation goes straight to confirmation.
        if (configManager.getBoolean("ENABLE_CANCEL_OFFER_LOCALLY")
                && cancelOffer != null) {
            homeCoordinator.showCancelOffer(ride, cancelOffer);
        } else {
            confirmCancel();
        }
    }

    /**
     * The rider refused the local cancel offer: the cancellation goes on to its confirmation.
     */
    public void onCancelOfferRefused() {
        if (!cancelSent) {
            confirmCancel();
        }
    }

    private void confirmCancel() {
        // The form carries the ride id (empty when there is no ride), the meet-up cancellation
        // fees, the free-cancellation limit and the CANCEL reason label. It is set before
        // emitConfirmation, and the resulting CancelState arrives on the execute() stream
        // subscribed in onViewAttached.
        final CancelForm cancelForm = new CancelForm(
                getRideId(),
                ride.getMeetUpData().getCancellationFees(),
                ride.getMeetUpData().getBookingCancelFreeBefore(),
                Cancelation.CancelationReason.CANCEL.getLabel());

        cancelRideInteractor.withCancelForm(cancelForm);
        cancelRideInteractor.emitConfirmation();
    }

    /**
     * @return {@linkplain Ride#getId()} or an empty string if the ride isn't set
     */
    private String getRideId() {
        return ride == null ? "" : ride.getId();
    }

    /**
     * Long division truncates toward zero before the int cast: -90 gives -1, -30 gives 0, 150
     * gives 2.
     */
    private int secondsToMinutes(long seconds) {
        return (int) (seconds / 60L);
    }

    /**
     * Removes the ride's ETA/countdown.
     */
    private void hideEta() {
        // Without a view the waiting information is left as it is.
        if (getView() == null) {
            return;
        }
        getView().hideWaitingInformation();
    }

    /**
     * Observes ride recap
     * Shows the cancellation dialog when the recap holds a cancelation.
     */
    private void observeRecap() {
        // Every recap is stored in the field, even a DRIVER_MATCH one, so hasRecap and the dialogs
        // see the latest one; only non-match recaps that carry a cancelation open a dialog.
        addSubscription(
                userStateManager.observeRideRecap()
                        .observeOn(getMainScheduler())
                        .subscribe(rideRecap -> {
                            RidePresenter.this.rideRecap = rideRecap;
                            if (rideRecap.getRideState().equals(RideRecap.RideState.DRIVER_MATCH)) {
                                return;
                            }
                            if (hasRecap()) {
                                showCancellationDialog();
                            }
                        })
        );
    }

    private boolean hasRecap() {
        return rideRecap != null
                && rideRecap.getCancelation() != null;
    }

    /**
     * Unlike stateObservable, this stream is not filtered by state, so every ride update runs the
     * switch again with fresh ETAs and waiting times.
     */
    private void observeStates() {
        // Observe user state to update UI and display relevant dialogs
        addSubscription(
                Observable.combineLatest(
                        userStateManager.observeRiderState(),
                        userStateManager.observeRide(),
                        Tuple.Companion::pair)
                        .observeOn(getMainScheduler())
                        .subscribe(riderStateAndRide -> {
                            // The field is updated before the switch, so the helpers below and
                            // later callers use the newest ride.
                            ride = riderStateAndRide.getSecond();
                            switch (riderStateAndRide.getFirst()) {
                                case MEET_UP:
                                    hideEta();
                                    // The ETA arrives in seconds and is shown in whole minutes
                                    // after the previous one is hidden.
                                    updateEta(toMinutes(ride.getMeetUpData().getEta()));
                                    break;
                                case WAITING_FOR_CLIENT:
                                    showWaitingStatus(ride);
                                    // The status text refreshes on every update, but each waiting
                                    // band raises its dialog only once, through the static flags.
                                    updateWaitingDialog(ride.getMeetUpData().getWaitingTime());
                                    break;
                                case RIDE:
                                    hideEta();
                                    updateEta(toMinutes(ride.getRideEta()));
                                    break;
                                case IDLE:
                                default:
                                    hideEta();
                                    break;
                            }
                        }));

        // Update route when drop off is removed
        final Ride ride = userStateManager.getRide();
        // The drop-off watch is registered only when the ride at attach time has a drop-off.
        if (ride == null || ride.getDropOff() == null) {
            return;
        }
        // The comparator treats a null previous drop-off as unchanged, so repeated nulls are
        // suppressed. Together with the null filter, the subscriber fires when the drop-off goes
        // from a place to null.
        addSubscription(
                userStateManager.observeRide()
                        .filter(ride1 -> ride1 != null)
                        .map(Ride::getDropOff)
                        .distinctUntilChanged((dropOffA, dropOffB) -> dropOffA == null || dropOffA.equals(dropOffB))
                        .filter(dropOff -> dropOff == null)
                        .subscribe(dropOff -> {
                            // Once the drop-off is removed, the waiting info is hidden, the ride
                            // summary is shown and the map is refitted.
                            view.hideWaitingInformation();
                            homeCoordinator.showRideSummary();
                            refreshRoutePoints();
                        })
        );
    }

    /**
     * Update map position
     */
    private void updateMap() {
        // On each rider-state change, the order panel is hidden, the pins for that state are
        // placed, and the map is refitted. The ETA passed to setDestination is converted from
        // seconds to minutes. States other than the three listed only hide the panel and refit.
        addSubscription(
                stateObservable.subscribe(riderState -> {
                    homeCoordinator
                            .hideOrderPanel();
                    switch (riderState.getFirst()) {
                        case MEET_UP:
                            if (ride.getDropOff() != null) {
                                homeCoordinator
                                        .showPickup(ride.getDropOff().getLocation());
                            }
                            homeCoordinator
                                    .setDestination(ride.getPickUp().getLocation(),
                                            toMinutes(ride.getMeetUpData().getEta()));
                            break;
                        case WAITING_FOR_CLIENT:
                            if (ride.getDropOff() != null) {
                                homeCoordinator
                                        .showPickup(ride.getDropOff().getLocation());
                            }
                            homeCoordinator
                                    .showOrigin(ride.getPickUp().getLocation());
                            break;
                        case RIDE:
                            homeCoordinator
                                    .showDestination(ride.getPickUp().getLocation());
                            if (ride.getDropOff() != null) {
                                homeCoordinator
                                        .setDestination(ride.getDropOff().getLocation(),
                                                toMinutes(ride.getRideEta()));
                            }
                            break;
                        default:
                            break;
                    }
                    refreshRoutePoints();
                }));
    }

    /**
     * Hides the panel and starts the map updates once the coordinator emits true.
     */
    private void onTrackingChanged(boolean isTrackingUser) {
        // Only a true value from the coordinator's loading state starts the map updates; false is
        // ignored.
        if (!isTrackingUser) {
            return;
        }

        homeCoordinator.setPanelVisible(false);
        updateMap();
    }

    /**
     * Sends the ride's location points for the current rider state to the map.
     */
    private void refreshRoutePoints() {
        // The ride and state are read fresh from UserStateManager rather than from the field.
        // MEET_UP fits the pickup and the car, WAITING_FOR_CLIENT the pickup alone, and RIDE the
        // pickup plus any drop-off; other states pass an empty list to zoomToFit.
        final Ride ride = userStateManager.getRide();
        final RiderState state = userStateManager.getRiderState();
        final List<Location> locations = new ArrayList<>();
        switch (state) {
            case MEET_UP:
                locations.add(ride.getPickUp().getLocation());
                locations.add(ride.getCar().getLocation());
                break;
            case WAITING_FOR_CLIENT:
                locations.add(ride.getPickUp().getLocation());
                break;
            case RIDE:
                locations.add(ride.getPickUp().getLocation());
                final RidePlace dropOff = ride.getDropOff();
                if (dropOff != null) {
                    locations.add(dropOff.getLocation());
                }
                break;

            default:
                break;
        }
        homeCoordinator.zoomToFit(locations);
    }

    /**
     * Tracking is optional and covers only the waiting and approaching states, but cancelRide on
     * the interactor is called whatever the state.
     */
    void trackCancelation() {
        final RiderState state = userStateManager.getRiderState();

        if (rideCancelTracker != null) {
            if (state == RiderState.WAITING_FOR_CLIENT) {
                rideCancelTracker.cancelWhileDriverWaiting();
            } else if (state == RiderState.MEET_UP) {
                rideCancelTracker.cancelWhileDriverApproaching();
            }
        }
        cancelRideInteractor.cancelRide();
    }

    public void setPhoneTracker(PhoneTracker phoneTracker) {
        this.phoneTracker = phoneTracker;
    }

    public void setRideCancelTracker(@NonNull RideCancelTracker rideCancelTracker) {
        this.rideCancelTracker = rideCancelTracker;
    }

    /**
     * Uses the same state-to-origin mapping as callDriver, but records a plain call tap without
     * the masking flag.
     */
    public void trackCallClicked() {
        addSubscription(stateObservable
                .take(1)
                .map(Tuple::getFirst)
                .subscribe(riderState -> {
                    PhoneTracker.From from;
                    if (riderState == RiderState.MEET_UP) {
                        from = PhoneTracker.From.Approach;
                    } else {
                        from = PhoneTracker.From.Wait;
                    }
                    phoneTracker.tapCallDriver(from);
                }));
    }

    @NonNull
    public Target getBannerTarget() {
        // onPrepareLoad hides the banner while an image loads, and onBitmapFailed does nothing, so
        // a failed load leaves the banner hidden. Both callbacks do nothing once the view is gone.
        if (bannerTarget == null) {
            bannerTarget = new Target() {
                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    // Not implemented
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    if (RidePresenter.this.view != null) {
                        RidePresenter.this.view.hideMarketingBanner();
                    }
                }

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                    if (RidePresenter.this.view != null) {
                        // Only shows the image while the campaign still has a banner for the current state
                        final MarketingCampaign campaign = userStateManager.getMarketingCampaign();
                        if (campaign == null) {
                            return;
                        }
                        // In RIDE state the campaign's ride banner counts; in any other state its
                        // meet-up banner does.
                        final MarketingCampaign.Banner banner = (userStateManager.getRiderState() == RiderState.RIDE ? campaign.getRide() : campaign.getMeetup());
                        if (banner != null) {
                            RidePresenter.this.view.setMarketingBanner(bitmap);
                        }
                    }
                }
            };
        }
        return bannerTarget;
    }

    void setLoading(final boolean isLoading) {
        // Only switches the view into the cancel-in-progress state; the Loading cancel state calls
        // it with true.
        view.setCancelInProgress(isLoading);
    }

    public void refreshMap() {
        homeCoordinator.resetMap();
    }

    public EarlyMeetUpDialog.FeesInfo getFeesInfo() {
        final Ride.MeetUpData.WaitingData data = ride.getMeetUpData().getWaitingData();
        // The paid waiting window in minutes is (maxTime - freeBefore) / 60, truncated: 600 - 180
        // = 420 gives 7.
        return new EarlyMeetUpDialog.FeesInfo(data.getWaitingFeeByMinute(), (int) ((data.getMaxTime() - data.getFreeBefore()) / 60.0));
    }

    /**
     * Returns the booking date minus a positive booking span plus the free waiting time, in the
     * booking's time zone. A 10:00 booking with a span of 900 and freeBefore of 120 gives 9:47. A
     * null or zero span subtracts nothing.
     */
    public Calendar getMeetUpCalendar() {
        final Ride.BookingData booking = ride.getBookingData();

        final Calendar meetUpCalendar = (Calendar) booking.getBookingDate().clone();

        if (booking.getBookingSpan() != null && booking.getBookingSpan() > 0) {
            meetUpCalendar.add(Calendar.SECOND, -booking.getBookingSpan());
        }
        meetUpCalendar.add(Calendar.SECOND, ride.getMeetUpData().getWaitingData().getFreeBefore());
        return timeZoneCalendarProvider.getCalendar(booking.getTimezone(), meetUpCalendar.getTime());
    }

    public String getCarDescription() {
        // Formats as "Brand Model · Plate", using the default locale.
        return String.format("%s %s · %s",
                ride.getCar().getBrand(),
                ride.getCar().getModel(),
                ride.getCar().getPlate()
        );
    }

    public String getMinutesText(int minutes) {
        // The minute count is formatted by DecimalFormats under the "minutes" argument and
        // resolved against the activity context from the coordinator.
        final HashMap<String, String> pluralArguments = new HashMap<>();
        pluralArguments.put("minutes", DecimalFormats.formatInteger(minutes));
        final Localized.String text = new Localized.String(2131821124, pluralArguments, null);

        return Contexts.resolveString(homeCoordinator.getActivityContext(), text);
    }

    public String getWaitingFeeText(int minutes) {
        // Fills "max_minutes" with the formatted count and "per_minute" with the ride's waiting
        // fee text as given.
        final HashMap<String, String> pluralArguments = new HashMap<>();
        pluralArguments.put("max_minutes", DecimalFormats.formatInteger(minutes));
        pluralArguments.put("per_minute", ride.getMeetUpData().getWaitingData().getWaitingFeeByMinute());
        final Localized.String text = new Localized.String(2131821125, pluralArguments, null);
        return Contexts.resolveString(homeCoordinator.getActivityContext(), text);
    }

    public Ride getRide() {
        return ride;
    }

    public long getCountdownMillis() {
        // Outside the waiting state the full maxWaitingTime is returned. While waiting, what
        // remains is max minus elapsed, and 0 at or past the maximum. An early rider gets more
        // than the maximum: with a maximum of 600 and a waiting time of -60, the result is 660
        // seconds, or 660000 ms.
        final int remainingSeconds;
        if (userStateManager.getRiderState() != RiderState.WAITING_FOR_CLIENT) {
            remainingSeconds = maxWaitingTime;
        } else {
            final int waitingTime = ride.getMeetUpData().getWaitingTime();
            if (isPastMaxWaiting(waitingTime)) {
                return 0;
            }
            remainingSeconds = Math.max(maxWaitingTime - waitingTime, 0);
        }

        return remainingSeconds * 1000;
    }

    @Override
    public void onViewAttached(final RideView view) {
        // The ride, recap and waiting thresholds are read before any stream is subscribed, and
        // stateObservable is built before observeStates and the subscriptions below use it. With
        // no ride, the static thresholds keep their previous values.
        super.onViewAttached(view);

        this.ride = userStateManager.getRide();
        rideRecap = userStateManager.getRideRecap();

        if (ride != null) {
            final Ride.MeetUpData.WaitingData waitingData = ride.getMeetUpData().getWaitingData();
            freeWaitingTime = waitingData.getFreeBefore();
            maxWaitingTime = waitingData.getMaxTime();
        }

        stateObservable = Observable.combineLatest(
                userStateManager.observeRiderState(),
                userStateManager.observeRide(),
                Tuple.Companion::pair
        )
                .observeOn(getMainScheduler())
                .distinctUntilChanged((previous, current) -> previous.getFirst() == current.getFirst());

        addBehavior(new RideDialog(this, homeCoordinator));

        // The coordinator's loading state is forwarded to onTrackingChanged, which starts the map
        // updates on true.
        addSubscription(
                homeCoordinator.getLoadingState()
                        .subscribe(this::onTrackingChanged));
        observeStates();
        observeRecap();

        // Once the rider is IDLE and the recap shows feedback was sent, the order panel is hidden
        // and the map is reset.
        addSubscription(
                Observable
                        .combineLatest(
                                userStateManager.observeRiderState(),
                                userStateManager.observeRideRecap(),
                                Tuple.Companion::pair)
                        .filter(riderStateAndRideRecap -> {
                            final RiderState riderState = riderStateAndRideRecap.getFirst();
                            return riderState == RiderState.IDLE
                                    && riderStateAndRideRecap.getSecond().isFeedbackSent();
                        })
                        .subscribe(riderStateAndRideRecap -> {
                            homeCoordinator
                                    .hideOrderPanel();
                            homeCoordinator
                                    .resetMap();
                        }));

        // A null campaign hides the banner before filtering. Only the meet-up, waiting and ride
        // states pick a banner, ride or meet-up. distinctUntilChanged avoids reloading the same
        // banner, and a null banner hides it.
        addSubscription(
                Observable.combineLatest(
                        userStateManager.observeRiderState(),
                        userStateManager.observeMarketingCampaigns(),
                        Tuple.Companion::pair)
                        .doOnNext(tuple -> {
                            if (tuple.getSecond() == null) {
                                view.hideMarketingBanner();
                            }
                        })
                        .filter(tuple -> (tuple.getFirst() == RiderState.MEET_UP
                                || tuple.getFirst() == RiderState.WAITING_FOR_CLIENT
                                || tuple.getFirst() == RiderState.RIDE)
                                && tuple.getSecond() != null
                        )
                        .map(tuple -> tuple.getFirst() == RiderState.RIDE
                                ? tuple.getSecond().getRide()
                                : tuple.getSecond().getMeetup())
                        .distinctUntilChanged()
                        .subscribe(banner -> {
                            if (banner != null) {
                                view.loadCampaignImage(banner.getBanner());
                            } else {
                                view.hideMarketingBanner();
                            }
                        }));

        // The interactor's stream is bridged to RxJava 1 and drops items the subscriber cannot
        // keep up with. A free confirmation shows the free dialog; a dated one shows the fees with
        // that date; otherwise the fees are shown with the ride's free-cancellation limit in
        // minutes. Other state types are ignored.
        addSubscription(
                RxJavaInterop.toV1Observable(cancelRideInteractor.execute(), BackpressureStrategy.DROP)
                        .subscribe(state -> {
                            if (state instanceof CancelState.Confirmation) {
                                final CancelState.Confirmation confirmation = (CancelState.Confirmation) state;
                                if (confirmation.isFree()) {
                                    getDialog().showFreeCancelDialog();
                                } else if (confirmation.getTimeBeforeDate() != null) {
                                    getDialog().showCancelFeesDialog(confirmation.getFees(), confirmation.getTimeBeforeDate());
                                } else {
                                    getDialog().showFreeCancelFeesDialog(confirmation.getFees(), ride.getMeetUpData().getWaitingData().getFreeCancelMaxTimeMinutes());

                                }
                            } else if (state instanceof CancelState.Loading) {
                                setLoading(true);
                            } else if (state instanceof CancelState.Error) {
                                getDialog().showUnknownErrorDialog();
                            }
                        }));

        addSubscription(
                stateObservable
                        .subscribe(data -> {
                            // Both meet-up states show the same driver and car info. Entering RIDE
                            // first dismisses the dialog if it is showing either of the two listed
                            // ids.
                            switch (data.getFirst()) {
                                case MEET_UP:
                                case WAITING_FOR_CLIENT:
                                    showDriverAndCar();
                                    showDriverInfoMeetUp();
                                    break;
                                case RIDE:
                                    if (getDialog().isShowing(8)
                                            || getDialog().isShowing(9)
                                    ) {
                                        getDialog().dismiss();
                                    }
                                    showDriverAndCar();
                                    showDriverInfoRide();
                                    break;
                                default:
                                    break;
                            }
                        }));

        // A tap on the coordinator's center control refits the map to the current route points.
        addSubscription(
                InterOperabilityKtKt.toV1Observable(homeCoordinator.getCenterOnClicked()).subscribe(unit -> refreshRoutePoints())
        );
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        // The dialog is dismissed before the subscriptions are cleared. Only cancelSent is reset
        // here; the static warned flags and waiting thresholds keep their values.
        getDialog().dismiss();
        clearSubscriptions();
        cancelSent = false;
    }

    public void onBannerClicked() {
        // A tap after detach is only logged.
        if (view == null) {
            Flux.warningFormatted("View has already been detached from window");
            return;
        }

        // Each missing piece (campaign, banner for the current state, link) ends the tap silently.
        // RIDE state uses the ride banner, and any other state uses the meet-up banner.
        final MarketingCampaign campaign = userStateManager.getMarketingCampaign();

        if (campaign == null) {
            return;
        }

        final MarketingCampaign.Banner banner;
        if (userStateManager.getRiderState() == RiderState.RIDE) {
            banner = campaign.getRide();
        } else {
            banner = campaign.getMeetup();
        }

        if (banner == null) {
            return;
        }

        final String url = banner.getLink();

        if (url == null) {
            return;
        }

        // The link is tracked before it is opened, so a link that fails to open is still counted.
        marketingCampaignTracker.trackCampaign(url);

        // Any link starting with "http", including https, opens in the web view with the banner
        // title. Anything else is parsed as a URI for the deep-link interactor, and URI.create
        // throws on a malformed link.
        if (url.startsWith("http")) {
            view.openWebView(url, banner.getTitle());
        } else {
            deepLinkInteractor.handleUri(URI.create(url));
        }
    }

    public void onCancelAction() {
        // During the ride, cancelling only shows the free ride info.
        if (userStateManager.getRiderState().equals(RiderState.RIDE)) {
            view.showFreeRideInfo();
        } else {
            cancelRide();
        }
    }
}
