/*
 * Runs the end-of-ride screen, where the rider rates a completed ride, leaves a comment, may pick
 * a tip, and confirms. The public methods only push user actions into subjects. The constructor
 * wires those subjects and the incoming ride recaps into the view state's outputs, so every value
 * shown on screen is derived reactively. Rating and comment form a saved State that survives
 * restoration. Preset and custom tip choices merge into one tip amount in cents, which drives the
 * shown total and the tip explanation. A confirm click takes the latest feedback, tip and recap,
 * builds a review form from them and hands it to the review interactor.
 */
package fr.melvania.presentation.home.ride_end;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvania.core.swipr2.SwiprPresenter;
import com.google.auto.value.AutoValue;
import com.torvelix.pratik.compat.Optional;

import fr.melvania.domain.common.utils.StringUtils;
import fr.melvania.domain.common.utils.Tuple;
import fr.melvania.domain.core.userstate.model.Car;
import fr.melvania.domain.core.userstate.model.CustomTipParams;
import fr.melvania.domain.core.userstate.model.Driver;
import fr.melvania.domain.core.userstate.model.RideRecap;
import fr.melvania.domain.core.userstate.model.Tip;
import fr.melvania.domain.core.userstate.model.TippingParams;
import fr.melvania.domain.identity.databus.RiderFetchedDataBus;
import fr.melvania.domain.identity.model.PriceTag;
import fr.melvania.domain.order.OrderStateInteractor;
import fr.melvania.domain.ride.FeedbackForm;
import fr.melvania.domain.ride.ReviewForm;
import fr.melvania.domain.ride.TippingForm;
import fr.melvania.domain.ride.interactor.SendReviewInteractor;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.home.ride_end.view.RideEndViewState;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Only comment and rating go into the saved State; tip values are derived again from the ride
 * recap's tipping parameters.
 */
public class RideEndPresenter extends SwiprPresenter<RideEndViewState, RideEndPresenter.State> {

    @NonNull
    private final RiderFetchedDataBus riderDataBus;

    @NonNull
    private final SendReviewInteractor sendReviewInteractor;

    @NonNull
    private final OrderStateInteractor orderStateInteractor;

    /**
     * onSaveState reads this directly, and it has a value from construction because both of its
     * sources start with defaults.
     */
    private final BehaviorSubject<State> stateSubject = BehaviorSubject.create();

    private final PublishSubject<Unit> confirmClicks = PublishSubject.create();
    private final PublishSubject<Float> ratingChanges = PublishSubject.create();
    private final PublishSubject<String> commentChanges = PublishSubject.create();
    private final PublishSubject<Unit> defaultTipClicks = PublishSubject.create();
    private final PublishSubject<RideEndViewState.Tipping> tippingSelections = PublishSubject.create();
    private final PublishSubject<Unit> tipIncrements = PublishSubject.create();
    private final PublishSubject<Unit> tipDecrements = PublishSubject.create();
    private final PublishSubject<Unit> customTipClicks = PublishSubject.create();

    /**
     * The defaults "" and 0 let combineLatest emit a State at once, and a rating of 0 means no
     * feedback form is sent.
     */
    private final BehaviorSubject<String> comments = BehaviorSubject.createDefault("");
    private final BehaviorSubject<Integer> ratings = BehaviorSubject.createDefault(0);
    /**
     * Holds the custom tip in cents and has no value until tipping params with custom params
     * arrive; until then withLatestFrom drops increment and decrement clicks.
     */
    private final BehaviorSubject<Integer> customTipAmounts = BehaviorSubject.create();
    /**
     * Holds the last chosen none or preset tipping; custom (type 2) selections never reach it.
     */
    private final BehaviorSubject<RideEndViewState.Tipping> selectedTippings = BehaviorSubject.create();
    /**
     * Holds the effective tip in cents: whichever of customTipAmounts or selectedTippings emitted
     * last, starting at 0.
     */
    private final BehaviorSubject<Integer> tipAmounts = BehaviorSubject.createDefault(0);

    RideEndPresenter(@NonNull RideEndViewState viewState,
                     @NonNull RiderFetchedDataBus riderDataBus,
                     @NonNull Observable<RideRecap> rideRecapObservable,
                     @NonNull SendReviewInteractor sendReviewInteractor,
                     @NonNull OrderStateInteractor orderStateInteractor) {
        super(viewState);

        this.riderDataBus = riderDataBus;
        this.sendReviewInteractor = sendReviewInteractor;
        this.orderStateInteractor = orderStateInteractor;

        // Only completed rides count, and distinctUntilChanged skips consecutive recaps that are
        // equal by equals, so the bindings below do not run twice for the same recap.
        Observable<RideRecap> completeRide = rideRecapObservable
                .filter(rideRecap -> rideRecap.getRideState().equals(RideRecap.RideState.COMPLETED))
                .distinctUntilChanged();

        // Rate changes
        ratingChanges.map(Float::intValue).subscribe(ratings);

        commentChanges.subscribe(comments);

        // Tip changes (type 0 is the "no tip" option)
        Observable
                .merge(
                        customTipAmounts,
                        selectedTippings.map(tipping -> tipping.getType() == 0
                                ? 0
                                : tipping.getValue()))
                .subscribe(tipAmounts);

        // Rebuilds State on every comment or rating change; this is the value onSaveState returns.
        Observable
                .combineLatest(
                        comments,
                        ratings,
                        State::create)
                .subscribe(stateSubject);

        // Keeps the non-null tipping params of completed rides, so everything below that uses them
        // runs only for rides that allow tipping.
        Observable<TippingParams> tippingParams = completeRide
                .filter(rideRecap -> rideRecap.getTippingParams() != null)
                .map(RideRecap::getTippingParams)
                .distinctUntilChanged();

        // Seeds the custom tip with the default tip amount from each new params value; through the
        // merge above, this also becomes the current tip amount.
        tippingParams
                .filter(tippingParams1 -> tippingParams1.customParams() != null)
                .map(tippingParams1 -> tippingParams1.customParams().defaultTip().amount())
                .subscribe(customTipAmounts);

        Observable<String> currency = tippingParams.map(TippingParams::currency);

        // Price chain: each tip amount is paired with the base price of the latest recap still
        // awaiting feedback, and tip emissions before such a recap arrives are dropped, so
        // bindRideRecap pushes the base price itself. Example: a base of 12.5 with a tip of 250
        // cents gives 12.5 + 2.5 = 15.0 in the recap's currency. Confirmation turns on once a
        // rating or a tip above 0 appears and is never turned off here.
        addDisposables(

                completeRide
                        .filter(rideRecap -> !rideRecap.isFeedbackSent())
                        .subscribe(this::bindRideRecap),

                completeRide
                        .filter(RideRecap::isFeedbackSent)
                        .subscribe(rideRecap -> onRideCompleted()),

                completeRide
                        .map(rideRecap -> rideRecap.getTippingParams() != null)
                        .subscribe(hasTipping -> {
                            // Both flags are pushed together, so exactly one of the two price
                            // layouts is visible.
                            viewState.priceWithTippingVisible.onNext(hasTipping);
                            viewState.classicPriceVisible.onNext(!hasTipping);
                        }),

                tippingParams.subscribe(params -> {
                    // A null digits value becomes (false, null), which tells the view there is no
                    // payment method to show.
                    final String paymentMethod = params.paymentInfo().getDigits();
                    if (paymentMethod != null) {
                        viewState.paymentMethod.onNext(Tuple.Companion.pair(true, paymentMethod));
                    } else {
                        viewState.paymentMethod.onNext(Tuple.Companion.pair(false, null));
                    }
                }),

                tippingParams.map(this::buildTippingOptions).subscribe(tippingItems -> viewState.defaultTips.onNext(tippingItems)),

                tippingParams.subscribe(params -> showDefaultTips()),

                Observable
                        .combineLatest(
                                customTipAmounts,
                                currency,
                                (integer, s) -> new PriceTag(toAmount(integer), s))
                        .subscribe(priceTag -> viewState.customTipAmount.onNext(priceTag)),

                // Rate
                ratings.subscribe(rate -> viewState.rating.onNext(rate)),

                // Button state
                Observable
                        .merge(
                                ratings.filter(rate -> rate > 0),
                                tipAmounts.filter(tip -> tip > 0))
                        .subscribe(priceTag -> viewState.confirmationEnabled.onNext(true)),

                // Price
                tipAmounts
                        .withLatestFrom(
                                completeRide
                                        .filter(rideRecap -> !rideRecap.isFeedbackSent())
                                        .map(RideRecap::getPrice),
                                (customTipAmount, basePrice) -> new PriceTag(basePrice.getAmount() + toAmount(customTipAmount), basePrice.getCurrency()))
                        .subscribe(priceTag -> viewState.price.onNext(priceTag)),

                // Tipping explanation
                Observable
                        .combineLatest(
                                tipAmounts,
                                currency,
                                (integer, s) -> new PriceTag(toAmount(integer), s))
                        .subscribe(priceTag -> {
                            // A tip of 0 cents converts to 0.0 and hides the explanation; any
                            // positive amount shows it.
                            viewState.tipExplanationVisible.onNext(priceTag.getAmount() > 0);
                            viewState.finalTipAmount.onNext(priceTag);
                        })

        );

        // Supplies the step and range used by tip stepping; rides without custom params never emit
        // here, so stepping does nothing for them.
        Observable<CustomTipParams> customTippingParams =
                tippingParams
                        .filter(tippingParams1 -> tippingParams1.customParams() != null)
                        .map(TippingParams::customParams);

        // Switching panes re-emits the value kept for that pane, so the merged tip amount follows
        // the pane the user sees.
        addDisposables(

                defaultTipClicks.subscribe(unit -> showDefaultTips()),

                customTipClicks.subscribe(unit -> showCustomTips())

        );

        // Type 2 is the custom tip option, which is not kept as a selection
        tippingSelections
                .filter(tipping -> tipping.getType() != 2)
                .doOnNext(tipping -> viewState.selectedTip.onNext(tipping))
                .subscribe(selectedTippings);

        // Adds one step and keeps the result only if it is at most the range max. With amount 500,
        // step 100 and max 1000 the result is 600; at 1000, the result 1100 is over max and the
        // click is ignored. The result feeds back into customTipAmounts, so the next click starts
        // from it.
        tipIncrements
                .withLatestFrom(
                        customTipAmounts,
                        (unit, tipAmount) -> tipAmount)
                .withLatestFrom(
                        customTippingParams,
                        (tipAmount, customTipParams) -> Tuple.Companion.pair(customTipParams, tipAmount + customTipParams.step()))
                .filter(customTipTuple -> customTipTuple.getSecond() <= customTipTuple.getFirst().range().max())
                .map(Tuple::getSecond)
                .subscribe(customTipAmounts);

        // Mirrors incrementing against the range min: with min 0 and step 100, a click at 0 would
        // give -100, which is dropped, so stepping never goes below min.
        tipDecrements
                .withLatestFrom(
                        customTipAmounts,
                        (unit, tipAmount) -> tipAmount)
                .withLatestFrom(
                        customTippingParams,
                        (tipAmount, customTipParams) -> Tuple.Companion.pair(customTipParams, tipAmount - customTipParams.step()))
                .filter(customTipTuple -> customTipTuple.getSecond() >= customTipTuple.getFirst().range().min())
                .map(Tuple::getSecond)
                .subscribe(customTipAmounts);

        // Confirm takes a snapshot: the feedback form (empty when rating is 0), the tipping form
        // (empty when the ride has no tipping params) and the latest completed recap. Clicks are
        // dropped until a completed recap has arrived, because the inner combineLatest needs one.
        addDisposables(

                confirmClicks
                        .withLatestFrom(
                                Observable
                                        .combineLatest(
                                                comments,
                                                ratings,
                                                RideEndPresenter.this::buildFeedbackForm),
                                (unit, feedback) -> feedback)
                        .withLatestFrom(
                                Observable
                                        .combineLatest(
                                                completeRide
                                                        .map(rideRecap -> Optional.Companion.ofNullable(rideRecap.getTippingParams())),
                                                tipAmounts,
                                                this::buildTippingForm),
                                this::buildReviewForm)
                        .withLatestFrom(
                                completeRide,
                                Tuple.Companion::pair)
                        .subscribe(this::sendReview)

        );
    }

    /**
     * Fills in driver name, avatar, car and base price for a completed ride that still awaits
     * feedback; when StringUtils.isEmpty reports the thumbnail URL empty, an empty string is
     * pushed instead.
     */
    private void bindRideRecap(@NonNull RideRecap rideRecap) {
        Driver driver = rideRecap.getDriver();

        viewState.driverName.onNext(driver.getName());
        String thumbnailUrl = driver.getThumbnailUrl();
        if (!StringUtils.isEmpty(thumbnailUrl)) {
            viewState.avatar.onNext(thumbnailUrl);
        } else {
            viewState.avatar.onNext("");
        }
        Car car = rideRecap.getCar();
        // The car label joins brand and model with a single space.
        viewState.car.onNext(car.getBrand() + " " + car.getModel());

        viewState.price.onNext(rideRecap.getPrice());
    }

    /**
     * Each public action method only emits into its subject; all effects come from the chains
     * built in the constructor.
     */
    public void confirm() {
        confirmClicks.onNext(Unit.INSTANCE);
    }

    /**
     * The float rating is cut to an int through Float::intValue, so 3.5 becomes 3.
     */
    public void setRating(Float floatValue) {
        ratingChanges.onNext(floatValue);
    }

    public void setComment(String comment) {
        commentChanges.onNext(comment);
    }

    public void incrementTip() {
        tipIncrements.onNext(Unit.INSTANCE);
    }

    public void decrementTip() {
        tipDecrements.onNext(Unit.INSTANCE);
    }

    public void selectTipping(RideEndViewState.Tipping tipping) {
        tippingSelections.onNext(tipping);
    }

    public void onCustomTipClicked() {
        customTipClicks.onNext(Unit.INSTANCE);
    }

    public void onDefaultTipClicked() {
        defaultTipClicks.onNext(Unit.INSTANCE);
    }

    /**
     * Re-emitting the stored custom amount makes tipAmounts use it instead of a preset; if none is
     * stored yet, the tip amount stays as it was.
     */
    private void showCustomTips() {
        final Integer customTipAmount = customTipAmounts.getValue();
        if (customTipAmount != null) {
            customTipAmounts.onNext(customTipAmount);
        }
        viewState.defaultTipsVisible.onNext(false);
        viewState.customTipsVisible.onNext(true);
    }

    /**
     * Also runs when tipping params arrive, which makes the preset pane the first one shown and
     * re-applies any earlier selection.
     */
    private void showDefaultTips() {
        RideEndViewState.Tipping currentSelectedTipping = selectedTippings.getValue();
        if (currentSelectedTipping != null) {
            selectedTippings.onNext(currentSelectedTipping);
        }
        viewState.defaultTipsVisible.onNext(true);
        viewState.customTipsVisible.onNext(false);
    }

    /**
     * A rating of 0 means not rated, so no feedback form is built even when a comment exists.
     */
    private Optional<FeedbackForm> buildFeedbackForm(String comment, int rating) {
        return rating == 0
                ? Optional.Companion.empty()
                : Optional.Companion.of(new FeedbackForm(comment, rating));
    }

    private ReviewForm buildReviewForm(Optional<FeedbackForm> feedbackForm, Optional<TippingForm> tipForm) {
        return new ReviewForm(feedbackForm, tipForm);
    }

    /**
     * A tip of 0 still yields a form when tipping params exist; getOrThrow is reached only after
     * isPresent has returned true.
     */
    private Optional<TippingForm> buildTippingForm(Optional<TippingParams> tippingParamsOptional, Integer tipAmount) {
        return !tippingParamsOptional.isPresent()
                ? Optional.Companion.empty()
                : Optional.Companion.of(new TippingForm(tipAmount, tippingParamsOptional.getOrThrow().paymentInfo().getPaymentId(), tippingParamsOptional.getOrThrow().currency()));
    }

    /**
     * Converts cents to currency units with float division: 250 gives 2.5.
     */
    private float toAmount(Integer centsAmount) {
        return (float) centsAmount / 100;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onRestoreState(@NonNull State state) {
        // Pushing the restored values updates the view's rating and rebuilds stateSubject.
        super.onRestoreState(state);
        comments.onNext(state.comment());
        ratings.onNext(state.rating());
    }

    @Nullable
    @Override
    protected State onSaveState() {
        // Returns ("", 0) if the user never changed the comment or rating.
        return stateSubject.getValue();
    }

    // Tipping types: 0 = no tip, 1 = preset tip, 2 = custom tip
    private List<RideEndViewState.Tipping> buildTippingOptions(@NonNull TippingParams params) {
        // Builds options in this order: none, then one per preset tip, then custom; preset values
        // are amounts in cents, like every other tip amount here.
        List<RideEndViewState.Tipping> tippings = new ArrayList<>();

        if (params.showNoneButton()) {
            RideEndViewState.Tipping.Builder builder = RideEndViewState.Tipping.newBuilder();
            builder.setType(0);
            builder.setValue(0);
            tippings.add(builder.build());
        }

        // With a null tips list, only the none and custom options can appear.
        if (params.tips() != null) {
            for (Tip tip : params.tips()) {
                RideEndViewState.Tipping.Builder builder = RideEndViewState.Tipping.newBuilder();
                builder.setType(1);
                builder.setReadableValue(tip.displayAmount());
                builder.setValue(tip.amount());
                tippings.add(builder.build());
            }
        }

        if (params.showCustomButton()) {
            RideEndViewState.Tipping.Builder builder = RideEndViewState.Tipping.newBuilder();
            builder.setType(2);
            builder.setValue(0);
            tippings.add(builder.build());
        }

        return tippings;
    }

    /**
     * Handles a recap whose feedback was already sent: it completes the button, hides the
     * keyboard, clears the map, resets the order flow to its first step and asks the view to show
     * the order screen.
     */
    private void onRideCompleted() {
        viewState.keyboardVisible.onNext(false);
        viewState.confirmationButtonState.onNext(MorphingButton.State.COMPLETED);
        viewState.cleanMapElements.onNext(Unit.INSTANCE);
        orderStateInteractor.updateStep(OrderStateInteractor.Step.FIRST);
        viewState.orderView.onNext(Unit.INSTANCE);
    }

    /**
     * Sets the button to PROGRESS before the request, and sets the ride id and the rider's API
     * node id on the interactor before it runs.
     */
    private void sendReview(Tuple<ReviewForm, RideRecap> review) {
        viewState.confirmationButtonState.onNext(MorphingButton.State.PROGRESS);

        sendReviewInteractor.withReview(review.getSecond().getId(), review.getFirst());
        sendReviewInteractor.withUserId(riderDataBus.getValue().getApiNodeId());

        executeWithSuccess(
                sendReviewInteractor,
                nothing -> {},
                throwable -> viewState.confirmationButtonState.onNext(MorphingButton.State.ERROR)
        );

        // feedbackSent is emitted right after executeWithSuccess is called, whatever its outcome;
        // the success callback does nothing, and the error callback only sets the button to ERROR.
        viewState.feedbackSent.onNext(review.getFirst());
    }

    /**
     * AutoValue value type holding comment and rating; it is Parcelable, and its implementation
     * and builder are generated.
     */
    @AutoValue
    public abstract static class State implements Parcelable {

        @NonNull
        public static Builder builder() {
            return new $AutoValue_RideEndPresenter_State.Builder();
        }

        /**
         * Used as the combineLatest combiner for comments and ratings.
         */
        public static State create(String comment, int rating) {
            return builder()
                    .comment(comment)
                    .rating(rating)
                    .build();
        }

        public abstract String comment();

        public abstract int rating();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder comment(String comment);

            public abstract Builder rating(int rating);

            public abstract State build();
        }
    }
}
