/*
 * Shows the end-of-ride screen with driver details, price, star rating, a comment box and tip
 * choices, and passes the user's actions back to the presenter. Views are bound in onCreateView
 * and released in onDestroyView. In between, addDisposable links each view-state stream to a
 * setter that updates one part of the screen. Tip buttons are built at runtime from the default
 * tips list, and each is tagged with its Tipping so a later selection can be matched by value.
 * Rating, comment, feedback and tip-adjust actions go to the presenter, while ride ordering, map
 * cleanup and review submission go to the injected HomeCoordinator.
 */
package fr.melvania.presentation.home.ride_end.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.melvania.core.swipr2.SwiprFragment;
import com.torvelix.translations.Contexts;
import com.torvelix.translations.Localized;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import fr.melvania.App;
import fr.melvania.R;
import fr.melvania.domain.common.utils.CurrencyFormatterKt;
import fr.melvania.domain.common.utils.StringUtils;
import fr.melvania.domain.common.utils.Tuple;
import fr.melvania.domain.identity.model.PriceTag;
import fr.melvania.domain.ride.ReviewForm;
import fr.melvania.presentation.common.utils.Utils;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.home.map.HomeCoordinator;
import fr.melvania.presentation.home.map.view.FragmentNavigator;
import fr.melvania.presentation.home.ride_end.RideEndPresenter;
import fr.melvania.presentation.home.ride_end.view.RideEndViewState.Tipping;
import fr.melvania.presentation.utils.picasso.CircleTransformation;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class RideEndFragment extends SwiprFragment<RideEndPresenter, RideEndViewState> implements FragmentNavigator.OnBackPressedListener, RatingBar.OnRatingBarChangeListener {

    @BindView(R.id.ride_end_driver_avatar)
    ImageView driverPicture;
    @BindView(R.id.ride_end_driver_name)
    TextView driverName;
    @BindView(R.id.ride_end_car_info)
    TextView carInfo;

    @BindView(R.id.ride_end_send_feedback)
    MorphingButton validate;
    @BindView(R.id.ride_end_no_rating)
    TextView noRating;
    @BindView(R.id.ride_end_rating)
    RatingBar ratingBar;
    @BindView(R.id.ride_end_rating_bad)
    RatingBar ratingBarBad;
    @BindView(R.id.ride_end_comment_field)
    EditText comment;

    @BindView(R.id.ride_end_default_tips_container)
    LinearLayout defaultTipsContainer;
    @BindView(R.id.ride_end_custom_tip)
    ViewGroup customTipsContainer;
    @BindView(R.id.ride_end_tip_title)
    TextView tippingTitle;
    @BindView(R.id.ride_end_tip_subtitle)
    TextView tippingSubtitle;
    @BindView(R.id.ride_end_tipping_charge_info)
    TextView tippingInfoCharge;
    @BindView(R.id.ride_end_price_tipping_container)
    ViewGroup tippingPriceContainer;
    @BindView(R.id.ride_end_price_default_container)
    ViewGroup defaultPriceContainer;

    @BindView(R.id.ride_end_custom_tip_value)
    TextView customTipLabel;
    @BindView(R.id.ride_end_price_value)
    TextView defaultPriceTotal;
    @BindView(R.id.ride_end_tipping_price_value)
    TextView tippingPriceTotal;
    @BindView(R.id.ride_end_tip_price_value)
    TextView tipTotal;

    /**
     * Set in onCreateView and used in onDestroyView, so onDestroyView relies on onCreateView
     * having run first.
     */
    private Unbinder unbinder;

    /**
     * Filled by inject() while the fragment attaches.
     */
    @Inject
    HomeCoordinator coordinator;

    public static Fragment newInstance() {
        return new RideEndFragment();
    }

    @Override
    public void initialize() {
        bindRatingBars();
        // Underlines the no-rating text so it reads as a link. The OR keeps the paint flags
        // already set.
        noRating.setPaintFlags(noRating.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Both attach overloads inject, so the coordinator gets set whichever one the platform calls.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public void addDisposable(@NonNull CompositeDisposable compositeDisposable) {
        // Every subscription goes into the same composite, so disposing it detaches the whole
        // screen at once. Behavior streams replay their latest value when subscribed, in this
        // order. Because defaultTips comes before selectedTip, the tip buttons already exist when
        // the replayed selection is highlighted.
        compositeDisposable.addAll(
                viewState.driverName.subscribe(d -> this.driverName.setText(d)),
                viewState.avatar.subscribe(this::setAvatar),
                viewState.car.subscribe(this::setCar),
                viewState.price.subscribe(this::setPrice),
                viewState.confirmationButtonState.subscribe(this::setConfirmationButtonState),
                viewState.confirmationEnabled.subscribe(this::setConfirmationEnabled),
                viewState.rating.subscribe(this::setRating),
                viewState.orderView.subscribe(this::orderRide),
                viewState.cleanMapElements.subscribe(i -> coordinator.hideOrderPanel()),
                viewState.priceWithTippingVisible.subscribe(this::setTippingPriceVisible),
                viewState.classicPriceVisible.subscribe(this::setDefaultPriceVisible),
                viewState.defaultTips.subscribe(this::setDefaultTips),
                viewState.customTipAmount.subscribe(this::setCustomTipAmount),
                viewState.defaultTipsVisible.subscribe(v -> defaultTipsContainer.setVisibility(v ? View.VISIBLE : View.GONE)),
                viewState.customTipsVisible.subscribe(v -> customTipsContainer.setVisibility(v ? View.VISIBLE : View.GONE)),
                viewState.finalTipAmount.subscribe(this::setFinalTipAmount),
                viewState.tipExplanationVisible.subscribe(this::setTipExplanationVisible),
                viewState.selectedTip.subscribe(this::highlightSelectedTip),
                viewState.paymentMethod.subscribe(this::setPaymentMethod),
                viewState.feedbackSent.subscribe(this::onFeedbackSent),
                viewState.keyboardVisible.subscribe(this::setKeyboardVisible));
    }

    /**
     * component1 decides whether the charge notice shows, and component2 fills its "number"
     * placeholder. When it is false, the text is cleared and the view is removed from layout.
     */
    private void setPaymentMethod(Tuple<Boolean, String> paymentMethod) {
        if (paymentMethod.component1()) {
            final HashMap<String, String> map = new HashMap<>();
            map.put("number", paymentMethod.component2());
            tippingInfoCharge.setText(Contexts.resolveString(getActivity(), new Localized.String(
                    2131820901,
                    map,
                    null)));
            tippingInfoCharge.setVisibility(View.VISIBLE);
        } else {
            tippingInfoCharge.setText("");
            tippingInfoCharge.setVisibility(View.GONE);
        }
    }

    /**
     * Types 0 and 2 show fixed string resources. Type 1 and any other type show the option's
     * readable value, which may be null.
     */
    private String tippingLabel(@NonNull Tipping tipping) {
        switch (tipping.getType()) {
            case 0:
                return getString(2131821241);
            case 2:
                return getString(2131820907);
            case 1:
                return tipping.getReadableValue();
            default:
                return tipping.getReadableValue();
        }
    }

    private void bindRatingBars() {
        this.ratingBar.setOnRatingBarChangeListener(this);
        this.ratingBarBad.setOnRatingBarChangeListener(this);
    }

    /**
     * An empty url shows the default drawable at once. Otherwise Picasso loads the image without
     * its cache, shows that same drawable while loading and on error, and crops the result to a
     * circle.
     */
    public void setAvatar(@NonNull String url) {
        if (StringUtils.isEmpty(url)) {
            driverPicture.setImageResource(2131231430);
        } else {
            Picasso
                    .with(getActivity())
                    .load(url)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(2131231430)
                    .error(2131231430)
                    .transform(new CircleTransformation())
                    .into(driverPicture);
        }
    }

    private void setCar(@NonNull String car) {
        carInfo.setText(car);
    }

    /**
     * Ratings above 3 show the normal bar, and 3 or below show the bad bar. For example, 4 shows
     * ratingBar and 3 shows ratingBarBad. Both bars get the progress, so whichever one becomes
     * visible already shows the current value.
     */
    private void setRating(int rating) {
        boolean good = rating > 3;
        this.ratingBar.setProgress(rating);
        this.ratingBarBad.setProgress(rating);
        this.ratingBar.setVisibility(good ? View.VISIBLE : View.GONE);
        this.ratingBarBad.setVisibility(good ? View.GONE : View.VISIBLE);
    }

    /**
     * Exactly one of the send button and the no-rating link is visible at a time, and both trigger
     * sendFeedback.
     */
    private void setConfirmationEnabled(boolean enabled) {
        this.validate.setVisibility(enabled ? View.VISIBLE : View.GONE);
        this.noRating.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    private void setConfirmationButtonState(MorphingButton.State state) {
        this.validate.applyState(state);
    }

    /**
     * Writes the same formatted price into both price containers; the visibility streams decide
     * which one the user sees.
     */
    private void setPrice(PriceTag priceTag) {
        defaultPriceTotal.setText(CurrencyFormatterKt.formatPriceTag(priceTag, getActivity()));
        tippingPriceTotal.setText(CurrencyFormatterKt.formatPriceTag(priceTag, getActivity()));
    }

    private void setCustomTipAmount(PriceTag tipAmount) {
        customTipLabel.setText(CurrencyFormatterKt.formatPriceTag(tipAmount, getActivity()));
    }

    /**
     * Fills the "amount" placeholder of the localized tip summary with the formatted tip.
     */
    private void setFinalTipAmount(PriceTag tipAmount) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("amount", CurrencyFormatterKt.formatPriceTag(tipAmount, getActivity()));
        tipTotal.setText(Contexts.resolveString(getActivity(), new Localized.String(
                2131820906,
                map,
                null
        )));
    }

    /**
     * Builds one tip button. A weight of 1/count shares the row equally; for example, a count of 4
     * gives each button 0.25. Only buttons after the first get a start margin, so the first sits
     * flush with the row's start. Type 0 gets its own text color and background. The Tipping is
     * stored as the view's tag so highlightSelectedTip can match it.
     */
    private TextView createTipView(Tipping tipping, int index, int count) {
        final int marginStartEnd = getResources().getDimensionPixelSize(2131165728);

        final LinearLayout.LayoutParams tipLayoutParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f / (float) count);
        int computedMargin = (index <= 0 ? 0 : marginStartEnd);
        tipLayoutParams.setMargins(computedMargin, 0, 0, 0);

        final TextView tipView = new TextView(getActivity());
        tipView.setLayoutParams(tipLayoutParams);
        tipView.setText(tippingLabel(tipping));
        tipView.setGravity(Gravity.CENTER);
        tipView.setTextColor(tipping.getType() == 0 ? ContextCompat.getColor(getActivity(), 2131099743) : ContextCompat.getColor(getActivity(), 2131099744));
        tipView.setBackgroundResource(tipping.getType() == 0 ? 2131230852 : 2131230872);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165409));

        // type 2 opens the custom tip entry instead of selecting a fixed tip
        if (tipping.getType() == 2) {
            tipView.setOnClickListener(v -> presenter.onCustomTipClicked());
        } else {
            tipView.setOnClickListener(v -> presenter.selectTipping(tipping));
        }

        tipView.setTag(tipping);

        return tipView;
    }

    /**
     * Clears the row and rebuilds it, so a new list replaces the old buttons instead of adding to
     * them. Clicking the first button afterwards applies it as the starting choice; if its type is
     * 2, this opens custom tip entry instead. An empty list leaves the row empty and clicks
     * nothing.
     */
    private void setDefaultTips(@NonNull List<Tipping> tips) {
        defaultTipsContainer.removeAllViews();

        for (int index = 0; index < tips.size(); index++) {
            defaultTipsContainer.addView(createTipView(tips.get(index), index, tips.size()));
        }
        if (!tips.isEmpty()) defaultTipsContainer.getChildAt(0).callOnClick();
    }

    /**
     * Matches buttons by Tipping value equality over type, value and label, so an equal but
     * separate instance still highlights. The matching button becomes selected and bold, and all
     * others are reset to normal.
     */
    private void highlightSelectedTip(Tipping tip) {
        for (int index = 0; index < defaultTipsContainer.getChildCount(); index++) {
            TextView tipView = (TextView) defaultTipsContainer.getChildAt(index);
            if (tipView.getTag().equals(tip)) {
                tipView.setSelected(true);
                tipView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tipView.setSelected(false);
                tipView.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    private void setDefaultPriceVisible(boolean visible) {
        defaultPriceContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setTipExplanationVisible(boolean visible) {
        tipTotal.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setTippingPriceVisible(boolean visible) {
        tippingPriceContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setKeyboardVisible(boolean visible) {
        if (visible) {
            Utils.showKeyboard(getActivity(), comment);
        } else {
            Utils.hideKeyboard(getActivity(), comment);
        }
    }

    /**
     * Stops the coordinator and resets its map; the emitted Unit carries no data.
     */
    private void orderRide(Unit ignored) {
        coordinator.stop();
        coordinator.resetMap();
    }

    private void onFeedbackSent(ReviewForm reviewForm) {
        coordinator.submitReview(reviewForm);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the returned view is added to the container by the
        // fragment machinery, not here.
        View rootView = inflater.inflate(2131492996, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and listeners. A second unbind without a new onCreateView
        // would throw.
        unbinder.unbind();
    }

    /**
     * Shared by the send button and the no-rating link, so skipping the rating still confirms
     * through the presenter.
     */
    @OnClick({R.id.ride_end_send_feedback, R.id.ride_end_no_rating})
    public void sendFeedback() {
        presenter.confirm();
    }

    @OnFocusChange(R.id.ride_end_comment_field)
    public void onFeedbackFocusChange(boolean hasFocus) {
        // Hides the keyboard only when the field loses focus; gaining focus does nothing here.
        if (!hasFocus) {
            Utils.hideKeyboard(getActivity(), comment);
        }
    }

    @OnTextChanged(R.id.ride_end_comment_field)
    void onCommentChanged(CharSequence comment) {
        // Sends the comment on every text change with leading and trailing whitespace removed.
        presenter.setComment(comment.toString().trim());
    }

    @OnClick(R.id.cancel_button)
    void cancelClicked() {
        presenter.onDefaultTipClicked();
    }

    @OnClick(R.id.button_plus)
    void increaseTipClicked() {
        presenter.incrementTip();
    }

    @OnClick(R.id.button_minus)
    void decreaseTipClicked() {
        presenter.decrementTip();
    }

    /**
     * Returns true for every back press, whatever the screen's state.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Forwards the float rating from either bar and from any source, since fromUser is not
        // checked.
        presenter.setRating(rating);
    }

    private void inject() {
        // Casts the application to App, so it needs an attached activity. The ride-end component
        // then fills the coordinator field.
        App app = (App) getActivity().getApplication();
        app.getInjector$app_prodRelease().getRideEndComponent().inject(this);
    }
}
