package fr.melvania.presentation.common.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import fr.melvania.R;

/**
 * Loading arrow button component
 */
public class LoadingArrowButton extends RelativeLayout {
    @BindView(R.id.loading_arrow_listener_button_right_img)
    ImageView drawableLeft;
    @BindView(R.id.loading_arrow_listener_button_left_img)
    ImageView drawableRight;
    @BindView(R.id.loading_arrow_listener_button_title)
    TextView title;
    @BindView(R.id.loading_arrow_button)
    View container;

    @BindDrawable(2131231403)
    Drawable arrowIcn;
    @BindDrawable(2131231412)
    Drawable loadingDrawable;
    @DrawableRes
    int leftIconRes = -1;
    @StringRes
    int titleRes = -1;

    /**
     * Stays null until init applies IDLE, so that first applyState is never skipped.
     */
    private State state;

    Animation rotateAnimation;

    public LoadingArrowButton(final Context context) {
        super(context);
        init(context);
    }

    public LoadingArrowButton(final Context context, AttributeSet attrs) {
        // Attributes are read before init, because init uses leftIconRes and titleRes.
        super(context, attrs);
        readAttributes(attrs);
        init(context);
    }

    public LoadingArrowButton(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        init(context);
    }

    private void init(final Context context) {
        View view = inflate(context, 2131492951, this);
        // Binding assigns arrowIcn and loadingDrawable from fixed resources, so any drawables
        // read in readAttributes are kept aside and restored afterwards.
        Drawable attrArrowIcn = arrowIcn;
        Drawable attrLoadingDrawable = loadingDrawable;
        ButterKnife.bind(this, view);
        if (attrArrowIcn != null) {
            arrowIcn = attrArrowIcn;
        }
        if (attrLoadingDrawable != null) {
            loadingDrawable = attrLoadingDrawable;
        }

        // -1 means the attribute was not set, so the layout's own icon and title are kept.
        if (leftIconRes != -1) {
            drawableLeft.setImageDrawable(ContextCompat.getDrawable(getContext(), leftIconRes));
        }

        if (titleRes != -1) {
            title.setText(titleRes);
        }

        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
        // The rotation repeats until cancelled by showArrowIcon or stopArrowAnimation.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        applyState(State.IDLE);
    }

    private void showArrowIcon(){
        //Stop the animation on the progress button
        rotateAnimation.cancel();
        // The animation is cancelled before the drawable is swapped, so the arrow is not left
        // rotating.
        drawableRight.setImageDrawable(arrowIcn);
    }

    private void stopArrowAnimation(){
        //Stop the animation on the progress button
        rotateAnimation.cancel();
        drawableRight.setImageDrawable(arrowIcn);
    }

    private void showLoadingIcon(){
        drawableRight.setImageDrawable(loadingDrawable);
        drawableRight.startAnimation(rotateAnimation);
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LoadingArrowButton);
            // Indexes are positions in R.styleable.LoadingArrowButton and must follow that array's
            // order.
            arrowIcn = ContextCompat.getDrawable(getContext(), typedArray.getResourceId(0, 2131231403));
            loadingDrawable = ContextCompat.getDrawable(getContext(), typedArray.getResourceId(3, 2131231412));
            leftIconRes = typedArray.getResourceId(2, -1);
            titleRes = typedArray.getResourceId(1, -1);
            // The TypedArray must be recycled once the values are read.
            typedArray.recycle();
        }
    }

    public void applyState(State state) {
        // We check if the state asked is the same as the one currently applied
        if (state.equals(this.state)) {
            return;
        }

        // The view is only enabled in the idle state
        setEnabled(state == State.IDLE);
        // The inner container is toggled too, because disabling this layout does not disable its
        // children.
        container.setEnabled(state == State.IDLE);

        switch (state) {
            case IDLE:
                stopArrowAnimation();
                break;
            case PROGRESS:
                showLoadingIcon();
                break;
            case DISABLED:
                showArrowIcon();
                break;
            default:
                break;
        }

        this.state = state;
    }

    public void setText(String text) {
        title.setText(text);
    }

    public enum State {
        /**
         * Ready to be tapped: the arrow is shown and the view is enabled
         */
        IDLE,
        /**
         * The rotating loading drawable is shown and the view is disabled
         */
        PROGRESS,
        /**
         * The arrow is shown and the view is disabled
         */
        DISABLED
    }
}
