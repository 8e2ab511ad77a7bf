/*
 * Holds the end-of-ride screen's state as public Rx subjects that other code emits into and the
 * fragment subscribes to, plus the Tipping value type used for tip options. BehaviorSubject fields
 * keep their latest value and replay it to each new subscriber, so a recreated view shows the
 * current state at once. PublishSubject fields carry one-off events that only the subscribers
 * present when they fire receive.
 */
package fr.melvania.presentation.home.ride_end.view;

import androidx.annotation.Nullable;

import com.melvania.core.swipr2.ViewState;

import fr.melvania.domain.common.utils.Tuple;
import fr.melvania.domain.identity.model.PriceTag;
import fr.melvania.domain.ride.ReviewForm;
import fr.melvania.presentation.common.view.custom.MorphingButton;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.Unit;

public class RideEndViewState implements ViewState {

    /**
     * Value type for one tip option. newBuilder returns the builder, whose build requires type and
     * value and leaves the readable label optional.
     */
    public abstract static class Tipping {

        public static Builder newBuilder() {
            return new AutoValue_RideEndViewState_Tipping.Builder();
        }

        public abstract int getType();

        public abstract int getValue();

        @Nullable
        public abstract String getReadableValue();

        public abstract static class Builder {
            public abstract Builder setType(int type);
            public abstract Builder setValue(int value);
            public abstract Builder setReadableValue(@Nullable String value);
            public abstract Tipping build();
        }

    }

    public BehaviorSubject<String> driverName = BehaviorSubject.create();
    public BehaviorSubject<String> avatar = BehaviorSubject.create();
    public BehaviorSubject<String> car = BehaviorSubject.create();
    public BehaviorSubject<Integer> rating = BehaviorSubject.create();
    public BehaviorSubject<PriceTag> price = BehaviorSubject.create();
    public BehaviorSubject<Boolean> priceWithTippingVisible = BehaviorSubject.create();
    public BehaviorSubject<Boolean> classicPriceVisible = BehaviorSubject.create();
    public BehaviorSubject<Boolean> defaultTipsVisible = BehaviorSubject.create();
    /**
     * The fragment rebuilds its tip buttons on each emission and matches selectedTip against them
     * by value.
     */
    public BehaviorSubject<List<Tipping>> defaultTips = BehaviorSubject.create();
    public BehaviorSubject<Tipping> selectedTip = BehaviorSubject.create();
    public BehaviorSubject<Boolean> customTipsVisible = BehaviorSubject.create();
    public BehaviorSubject<PriceTag> customTipAmount = BehaviorSubject.create();
    public BehaviorSubject<PriceTag> finalTipAmount = BehaviorSubject.create();
    public BehaviorSubject<Boolean> tipExplanationVisible = BehaviorSubject.create();
    /**
     * The first element toggles the card-charge notice, and the second fills its number.
     */
    public BehaviorSubject<Tuple<Boolean, String>> paymentMethod = BehaviorSubject.create();
    public BehaviorSubject<Boolean> confirmationEnabled = BehaviorSubject.create();
    /**
     * Button state changes are events, so a later subscriber does not receive earlier ones.
     */
    public PublishSubject<MorphingButton.State> confirmationButtonState = PublishSubject.create();
    public PublishSubject<Unit> cleanMapElements = PublishSubject.create();
    public PublishSubject<Unit> orderView = PublishSubject.create();
    public PublishSubject<Boolean> keyboardVisible = PublishSubject.create();
    public PublishSubject<ReviewForm> feedbackSent = PublishSubject.create();
}
