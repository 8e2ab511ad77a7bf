/*
 * Drives the meetup waiting dialog. A one-second CountDownTimer updates an mm:ss label and the
 * free-versus-paid waiting labels, while a linear ValueAnimator fills a MeetupCircleView over the
 * same remaining time. startCountdown must run first: it reads the time left from RidePresenter,
 * stores how far that lags behind the timer's own length, inflates the driver and car row, binds
 * the dialog views, and starts both the animation and the timer. Each tick and onFinish recompute
 * remainingMillis and refresh the texts through shared fields. cancelCountdown stops the animator
 * and the timer together.
 */
package fr.melvania.presentation.home.ride.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import fr.melvania.R;
import fr.melvania.domain.common.utils.StringUtils;
import fr.melvania.presentation.common.view.custom.CustomDialog;
import fr.melvania.presentation.home.ride.RidePresenter;
import fr.melvania.presentation.utils.picasso.CircleTransformation;

public class MeetupCountDownTimer extends CountDownTimer {
    /**
     * Ten progress steps per unit of RidePresenter.maxWaitingTime; read once when the instance is
     * built, so later changes to that static value are not seen here.
     */
    public final long MAX_PROGRESS = RidePresenter.maxWaitingTime * 10;
    /**
     * Same unit as RidePresenter.maxWaitingTime, which the rest of the class treats as seconds:
     * divided by 60 for minutes and multiplied by 1000 for milliseconds.
     */
    public final long TIMER_DURATION = RidePresenter.maxWaitingTime;

    private TextView countdownText;
    private TextView statusText;
    private TextView waitingNowText;
    private TextView freeWaitingTime;
    private TextView remainingTime;
    private TextView timeContainer;
    private MeetupCircleView circleView;
    private ValueAnimator progressAnimator;
    /**
     * Overwritten by startCountdown before any text or animation reads it.
     */
    private long remainingMillis = TIMER_DURATION;
    /**
     * Full length handed to CountDownTimer; kept so startCountdown can measure the offset against
     * the presenter's time left.
     */
    private final long millisInFuture;
    // How far the timer's own count is ahead of the presenter's countdown at the last start.
    private long startOffset;

    private Context context;
    private RidePresenter presenter;
    /**
     * Source of every view lookup and of the inflater used for the car row.
     */
    private CustomDialog dialog;

    public MeetupCountDownTimer(CustomDialog dialog, long millisInFuture, RidePresenter presenter, Context context) {
        // Ticks every 1000 ms; onTick reads the time left from the timer itself.
        super(millisInFuture, 1000);
        this.millisInFuture = millisInFuture;
        this.dialog = dialog;
        this.presenter = presenter;
        this.context = context;
    }

    // --------------------
    // COUNTDOWN
    // --------------------
    @Override
    public void onTick(long millisUntilFinished) {

        // Takes remainingMillis from millisUntilFinished, less the start offset, rounded up to whole
        // seconds, so the first tick shows the full time; onFinish shows the exceeded state.
        remainingMillis = Math.max((millisUntilFinished - startOffset + 999) / 1000 * 1000, 0);

        // Splits into whole minutes and leftover seconds: 125000 ms is 125 s, so 2 minutes and 5
        // seconds, shown as 02:05.
        int minutes = (int) ((remainingMillis / 1000) / 60);
        long seconds = (remainingMillis / 1000) - (minutes * 60);

        // Stays null until bindViews runs from startCountdown.
        if (countdownText != null) {
            String text = String.format("%02d:%02d", minutes, seconds);
            countdownText.setText(text);
        }

        updateWaitingTexts();
    }

    @Override
    public void onFinish() {
        // Looks the label up again rather than using countdownText, so 00:00 is written even if
        // the cached field was never bound.
        TextView text = (TextView) dialog.findDialogView(R.id.meetup_countdown_text);
        if (text != null) {
            text.setText("00:00");
        }
        // Zero is the value updateWaitingTexts treats as the exceeded state.
        remainingMillis = 0;
        updateWaitingTexts();

        // Cancelling leaves the circle at its last drawn progress.
        stopProgressAnimation();
    }

    // --------------------
    // INIT
    // --------------------
    private void bindViews() {
        // Caches the labels that onTick and updateWaitingTexts write to; those methods expect them
        // to be set before the first tick.
        countdownText = (TextView) dialog.findDialogView(R.id.meetup_countdown_text);
        waitingNowText = (TextView) dialog.findDialogView(R.id.meetup_waiting_now_status);
        freeWaitingTime = (TextView) dialog.findDialogView(R.id.meetup_car_waiting_time_free);
        remainingTime = (TextView) dialog.findDialogView(R.id.meetup_car_waiting_time_remaining);
        statusText = (TextView) dialog.findDialogView(R.id.meetup_car_text_status);
        timeContainer = (TextView) dialog.findDialogView(R.id.meetup_car_text_status_container);

        FrameLayout container =
                (FrameLayout) dialog.findDialogView(R.id.meetup_car_circle_container);

        // A new circle is created on each call and inserted at index 0, so it sits beneath the
        // views already in the container.
        circleView = new MeetupCircleView(context);

        // Casting to float before dividing keeps the fraction: free 120 and max 300 give 0.4,
        // times 100 is 40 percent, where integer division would give 0.
        float ratio =
                (float) RidePresenter.freeWaitingTime
                        / (float) RidePresenter.maxWaitingTime
                        * 100f;

        circleView.setFreeWaitingPercentage(ratio);
        container.addView(circleView, 0);
    }

    // --------------------
    // PROGRESS
    // --------------------
    // Progress steps already consumed, never below zero.
    private float getRemainingProgress() {
        // remainingMillis / 1000 is the number of seconds still left, scaled at ten steps per
        // second. With max 300 and 120 s left this gives 1200 steps, so the result is 3000 - 1200
        // = 1800.
        long elapsedSeconds = remainingMillis / 1000;
        long elapsedTicks = elapsedSeconds * MAX_PROGRESS / TIMER_DURATION;
        return Math.max(MAX_PROGRESS - elapsedTicks, 0);
    }

    private void startProgressAnimation() {
        // Turns consumed steps into a 0..1 fraction; 1800 of 3000 gives 0.6, which is where the
        // circle starts.
        float start = getRemainingProgress() / MAX_PROGRESS;
        circleView.setProgress(start);

        // Runs from that fraction to full over exactly the time left, so the circle reaches 1 when
        // the countdown hits zero; linear interpolation keeps the fill rate constant.
        progressAnimator = ValueAnimator.ofFloat(start, 1f);
        progressAnimator.setDuration(remainingMillis);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(
                animation ->
                        circleView.setProgress((float) animation.getAnimatedValue()));

        progressAnimator.start();
    }

    private void stopProgressAnimation() {
        // Null before the first startCountdown, so cancelling early does nothing.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    // --------------------
    // UI STATE
    // --------------------
    private void showWaitingNow(boolean waitingNow) {
        // Only one state shows at a time: either the 'waiting now' label alone, or the free and
        // remaining labels together.
        waitingNowText.setVisibility(waitingNow ? View.VISIBLE : View.GONE);
        remainingTime.setVisibility(waitingNow ? View.GONE : View.VISIBLE);
        freeWaitingTime.setVisibility(waitingNow ? View.GONE : View.VISIBLE);
    }

    private void updateWaitingTexts() {
        // Zero comes only from onFinish or from a tick whose rounded value was clamped to zero.
        if (remainingMillis == 0) {
            statusText.setText(R.string.ride_waiting_time_exceeded);
            showWaitingNow(true);
        } else {
            showWaitingNow(false);

            // The threshold is the paid part of the wait in milliseconds: max 300 and free 120
            // give 180000. Above it the free label is bold; at or below it the free time is used
            // up and the paid label is bold.
            if (remainingMillis <= (RidePresenter.maxWaitingTime - RidePresenter.freeWaitingTime) * 1000) {
                remainingTime.setTypeface(null, Typeface.BOLD);
                freeWaitingTime.setTypeface(null, Typeface.NORMAL);
            } else {
                freeWaitingTime.setTypeface(null, Typeface.BOLD);
                remainingTime.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    // --------------------
    // LAYOUT
    // --------------------
    private void resetStatusLayout() {
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        // Replaces the container's params with full width, wrapped height and zero margins,
        // dropping any margin set elsewhere.
        params.setMargins(0, 0, 0, 0);
        timeContainer.setLayoutParams(params);
    }

    // --------------------
    // DRIVER INFO
    // --------------------
    private void bindCarRow() {
        LinearLayout container = (LinearLayout) dialog.findDialogView(R.id.banner_row_container);
        // Clears earlier rows so repeated starts do not stack copies.
        container.removeAllViews();

        // Inflated with attachToRoot false so the parent supplies layout params, then added
        // explicitly.
        RelativeLayout row =
                (RelativeLayout) dialog.createInflater()
                        .inflate(R.layout.page_meetup_car_row, container, false);

        container.addView(row);

        // One transformation instance is shared by both image requests.
        CircleTransformation transformation = new CircleTransformation();

        String driverImageUrl = presenter.getRide().getDriver().getThumbnailUrl();
        ImageView driverImageView = row.findViewById(R.id.meetup_car_picture);

        // An empty URL skips Picasso and shows the default picture directly. NO_CACHE makes each
        // load skip Picasso's cache on read.
        if (!StringUtils.isEmpty(driverImageUrl)) {
            RequestCreator creator = Picasso.with(context).load(driverImageUrl);
            creator.networkPolicy(NetworkPolicy.NO_CACHE);
            creator.error(R.drawable.driver_default);
            creator.transform(transformation);
            creator.into(driverImageView);
        } else {
            driverImageView.setImageResource(R.drawable.driver_default);
        }

        String carImageUrl = presenter.getRide().getCar().getThumbnailUrl();
        ImageView carImageView = row.findViewById(R.id.meetup_car_image_car);

        if (!StringUtils.isEmpty(carImageUrl)) {
            RequestCreator creator = Picasso.with(context).load(carImageUrl);
            creator.networkPolicy(NetworkPolicy.NO_CACHE);
            // The car image falls back to the same default drawable as the driver picture.
            creator.error(R.drawable.driver_default);
            creator.transform(transformation);
            creator.into(carImageView);
        } else {
            carImageView.setImageResource(R.drawable.driver_default);
        }
    }

    private void bindWaitingTimes() {
        // Converts seconds to whole minutes by integer division, so 150 s becomes 2.
        String freeMinutes =
                presenter.getMinutesText(RidePresenter.freeWaitingTime / 60);

        String ceilMinutes =
                presenter.getWaitingFeeText(
                        (RidePresenter.maxWaitingTime - RidePresenter.freeWaitingTime) / 60);

        freeWaitingTime.setText(freeMinutes);
        remainingTime.setText(ceilMinutes);
    }

    public void startCountdown() {
        // The presenter's time is read first; the offset to the timer's full length is what onTick
        // subtracts. With millisInFuture 300000 and 180000 left, the offset is 120000, and a first
        // tick of 299500 shows 03:00.
        remainingMillis = presenter.getCountdownMillis();
        startOffset = millisInFuture - remainingMillis;
        bindCarRow();
        // Views must be bound before updateWaitingTexts and startProgressAnimation, which write to
        // statusText and circleView.
        bindViews();
        resetStatusLayout();
        bindWaitingTimes();
        updateWaitingTexts();
        startProgressAnimation();
        // The timer starts last, once the UI is ready for its first tick.
        super.start();
    }

    public void cancelCountdown() {
        // CountDownTimer.cancel does not call onFinish, so the texts keep their last values.
        stopProgressAnimation();
        super.cancel();
    }
}
