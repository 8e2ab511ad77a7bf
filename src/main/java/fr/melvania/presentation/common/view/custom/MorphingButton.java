/*
 * Implements a button that swaps between a title, a loader and a result icon according to a State.
 * Constructors read attributes into resource-id fields, then init inflates the layout, binds the
 * views, styles them and applies IDLE. applyState is the one path that shows the matching views,
 * blocks touches outside IDLE and cancels pending resets. COMPLETED (unless resetOnComplete is
 * set) and ERROR post a delayed return to IDLE on resetHandler.
 */
package fr.melvania.presentation.common.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvelix.pratik.context.Contexts;

import fr.melvania.R;
import fr.melvania.presentation.common.view.CustomLoader;

import timber.log.Timber;

/**
 * A morphing Button
 * Modified button clicker component letting you change the states easily
 */
public class MorphingButton extends RelativeLayout {

    @BindView(R.id.morphing_btn_loader)
    CustomLoader loader;
    @BindView(R.id.morphing_btn_button_container)
    View buttonContainer;
    @BindView(R.id.morphing_btn_complete_icon)
    ImageView completeState;
    @BindView(R.id.morphing_btn_title)
    TextView title;
    @BindView(R.id.morphing_btn_subtitle)
    TextView subtitle;
    @BindView(R.id.morphing_btn_container)
    LinearLayout titleContainer;

    /**
     * This is null until the first applyState, so the IDLE applied in init always goes through.
     */
    private State state;

    /**
     * While true, dispatchTouchEvent consumes every event without passing it to the children.
     */
    private boolean blockTouches = false;
    private final Handler resetHandler = new Handler();
    /**
     * These defaults serve the context-only constructor. They are also the fallbacks
     * readAttributes keeps when an attribute is absent.
     */
    @DrawableRes
    private int completeIconRes = 2131231066;
    @DrawableRes
    private int errorIconRes = 2131231083;
    private boolean resetOnComplete = false;
    @StringRes
    private int titleRes = -1;
    @StringRes
    private int subtitleRes = -1;
    @ColorRes
    private int titleColor = 2131100113;
    @ColorRes
    private int disabledColor = 2131100027;
    @DrawableRes
    private int backgroundRes = 2131230812;

    /**
     * Holds a dimension resource id, not pixels. init resolves it with getDimension and applies it
     * only when a title or subtitle resource is set.
     */
    @DimenRes
    private int titleTextSize = 2131165408;

    @DimenRes
    private int subtitleTextSize = 2131165413;

    public MorphingButton(final Context context) {
        super(context);
        init(context);
    }

    public MorphingButton(final Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        // readAttributes must run before init, because init reads every field it fills.
        init(context);
    }

    public MorphingButton(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        init(context);
    }

    private void scheduleReset() {
        // Goes back to IDLE after 2000 ms, unless another state is applied first. The handler
        // needs a Looper on the thread that builds the button.
        resetHandler.postDelayed(() -> applyState(State.IDLE), 2000L);
    }

    private void init(final Context context) {
        View view = inflate(context, 2131492952, this);
        ButterKnife.bind(this, view);

        // The text size is applied only together with a title resource. Without one, the title
        // keeps its layout text and a warning is logged.
        if (titleRes != -1) {
            title.setText(titleRes);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(titleTextSize));
        } else {
            Timber.w("You must specify a title for your button");
        }

        if (subtitleRes != -1) {
            subtitle.setText(subtitleRes);
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(subtitleTextSize));
            subtitle.setVisibility(VISIBLE);
        } else {
            // Without a subtitle resource the subtitle stays GONE until a setSubtitle call makes
            // it visible.
            subtitle.setVisibility(GONE);
        }

        buttonContainer.setBackgroundResource(backgroundRes);

        // titleColor tints the title, the subtitle, the complete icon and the loader alike.
        // setEnabled later switches only the two text colors.
        title.setTextColor(Contexts.getCompatColor(context, titleColor));
        subtitle.setTextColor(Contexts.getCompatColor(context, titleColor));

        completeState.setColorFilter(Contexts.getCompatColor(context, titleColor));
        loader.setColorFilter(Contexts.getCompatColor(context, titleColor));
        loader.setDuration(300);

        applyState(State.IDLE);
    }

    private void showCompleted(){
        completeState.setImageResource(completeIconRes);
        completeState.setVisibility(VISIBLE);
        loader.setVisibility(GONE);
        titleContainer.setVisibility(GONE);

        // With resetOnComplete left false, COMPLETED returns to IDLE after 2000 ms. With it true,
        // the button stays completed until another state is applied.
        if (!resetOnComplete) {
            scheduleReset();
        }
    }

    private void showError(){
        completeState.setImageResource(errorIconRes);
        completeState.setVisibility(VISIBLE);
        loader.setVisibility(GONE);
        titleContainer.setVisibility(GONE);

        // ERROR always schedules the return to IDLE, whatever resetOnComplete says.
        scheduleReset();
    }

    private void showTitle(){
        titleContainer.setVisibility(VISIBLE);
        loader.setVisibility(GONE);
        completeState.setVisibility(GONE);
    }

    private void showProgress(){
        loader.setVisibility(VISIBLE);
        completeState.setVisibility(GONE);
        titleContainer.setVisibility(GONE);
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MorphingButton);
            // The indexes are positions in the MorphingButton styleable. Each read falls back to
            // the field's current value.
            completeIconRes = typedArray.getResourceId(4, completeIconRes);
            errorIconRes = typedArray.getResourceId(6, errorIconRes);
            titleRes = typedArray.getResourceId(2, titleRes);
            subtitleRes = typedArray.getResourceId(1, subtitleRes);
            titleTextSize = typedArray.getResourceId(10, titleTextSize);
            subtitleTextSize = typedArray.getResourceId(8, subtitleTextSize);
            // The background falls back to the default resource, as for a button built from code.
            backgroundRes = typedArray.getResourceId(0, backgroundRes);
            resetOnComplete = typedArray.getBoolean(3, resetOnComplete);
            titleColor = typedArray.getResourceId(9, titleColor);
            disabledColor = typedArray.getResourceId(5, disabledColor);
            typedArray.recycle();
        }
    }

    public void applyState(State state) {
        // We check if the state asked is the same as the one currently applied
        if (state.equals(this.state)) {
            return;
        }

        // Touches are blocked in every state but idle
        blockTouches = state != State.IDLE;
        // Clearing callbacks before the switch cancels an older reset, such as one from ERROR when
        // PROGRESS is applied. It keeps the reset that showCompleted or showError posts below in
        // this same call.
        resetHandler.removeCallbacksAndMessages(null);

        switch (state) {
            case IDLE:
                showTitle();
                break;
            case PROGRESS:
                showProgress();
                break;
            case COMPLETED:
                showCompleted();
                break;
            case ERROR:
                showError();
                break;
            default:
                break;
        }

        this.state = state;
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // Returning true while blocked reports the event as handled without delivering it, so
        // children get no taps outside IDLE.
        return blockTouches || super.dispatchTouchEvent(ev);
    }

    public void setTitle(@StringRes final int title) {
        this.title.setText(title);
    }

    public void setTitle(final String titleText) {
        // A null string leaves the current title in place.
        if (titleText != null) {
            this.title.setText(titleText);
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        // completeState and the loader keep titleColor whatever the enabled state is.
        title.setTextColor(Contexts.getCompatColor(getContext(), enabled ? titleColor : disabledColor));
        subtitle.setTextColor(Contexts.getCompatColor(getContext(), enabled ? titleColor : disabledColor));
    }

    public void setSubtitle(@StringRes final int subtitle) {
        // Both setSubtitle overloads show the subtitle even if init left it GONE.
        this.subtitle.setText(subtitle);
        this.subtitle.setVisibility(VISIBLE);
    }

    public void setSubtitle(final String subtitleText) {
        this.subtitle.setText(subtitleText);
        this.subtitle.setVisibility(VISIBLE);
    }

    public enum State {
        /**
         *  The title is shown and touches are accepted
         */
        IDLE,
        /**
         *  The loader is shown
         */
        PROGRESS,
        /**
         * The complete icon is shown
         */
        COMPLETED,
        /**
         * The error icon is shown, then the button goes back to idle
         */
        ERROR
    }
}
