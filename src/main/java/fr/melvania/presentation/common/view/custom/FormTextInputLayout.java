package fr.melvania.presentation.common.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import fr.melvania.domain.common.utils.StringUtils;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

/**
 * A simple extension of TextInputLayout that is more Deferred Error Friendly
 * Use setErrorDeferred(CharSequence) to display an error when the EditText doesn't have focus anymore
 * However you can still use the set/get functionality + setErrorNow()
 */
public class FormTextInputLayout extends TextInputLayout {

    private BehaviorSubject<Boolean> focusSubject;
    private Subscription focusSubscription;
    private CharSequence errorText;

    public FormTextInputLayout(Context context) {
        super(context);
    }

    public FormTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Error display is enabled before non-null text is set and disabled only after the text is
     * cleared, so the error area never shows a null error and is not collapsed while text is still
     * set.
     */
    private void applyError() {
        if (errorText != null)
            setErrorEnabled(true);

        super.setError(errorText);

        if (errorText == null)
            setErrorEnabled(false);
    }

    private void setErrorInternal(@Nullable CharSequence errorText, boolean isDeferred) {
        // An empty error, or an empty field, clears the stored error at once, even when the call
        // is deferred.
        if (StringUtils.isEmptySequence(errorText) || getEditText() != null && getEditText().length() == 0) {
            this.errorText = null;
            applyError();
        } else {
            // A deferred error is stored here and shown later, when focus leaves the field (see
            // onAttachedToWindow).
            this.errorText = errorText;

            // If we're still focused on the EditText and defer param, we don't apply, otherwise we do
            if (!hasFocus() || !isDeferred)
                applyError();
        }
    }

    /**
     * Refresh the stored error and update textInputLayout state
     */
    public void refreshError() {
        // Reapplies the stored errorText, overwriting anything passed to the deprecated setError.
        applyError();
    }

    @Nullable
    public String getText() {
        EditText editText = getEditText();
        if (editText != null) {
            return editText.getText().toString();
        }
        return null;
    }

    /**
     * Call this to get a focus changed observable
     * <p>
     * In case the behavior subject is already being used inside the EditText, the focus change is not subscribed twice as
     * OnFocusChangeListener cannot be assigned twice on the same view. A stream emitting false is returned.
     *
     * @return The observable
     */
    public Observable<Boolean> observeFocus() {
        // Only the first call creates the subject. Every later call gets the error stream below.
        // If there is no EditText, the subject is returned but never emits.
        if (focusSubject == null) {
            focusSubject = BehaviorSubject.create();

            EditText editText = getEditText();
            if (editText != null) {
                // The EditText holds a single OnFocusChangeListener, so an existing one is kept
                // and a constant false stream is returned instead.
                if (editText.getOnFocusChangeListener() != null) {
                    return Observable.just(false);
                }

                editText.setOnFocusChangeListener((v, hasFocus) -> {
                    // Forwards only focus changes of this same EditText.
                    if (v == editText) {
                        focusSubject.onNext(hasFocus);
                    }
                });
            }

            return focusSubject;
        }
        return Observable.error(new Throwable("Called focusChanged() but EditText is not initialized !!"));
    }

    /**
     * Sets cursor to end of text.
     */
    public void moveCursorToEnd() {
        EditText editText = getEditText();
        if (editText != null) {
            editText.setSelection(editText.length());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!isInEditMode()) {
            // When focus leaves the field, a stored deferred error is shown.
            focusSubscription = (focusSubject != null ? focusSubject : observeFocus()).subscribe(focus -> {
                if (!focus && errorText != null) {
                    applyError();
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Ends the focus subscription on detach, so it does not outlive the window attachment.
        if (focusSubscription != null && !focusSubscription.isUnsubscribed()) {
            focusSubscription.unsubscribe();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Keeps the inner EditText's enabled state in step with the layout.
        final EditText editText = getEditText();
        if (editText != null) {
            editText.setEnabled(enabled);
        }
    }

    /**
     * To keep functionality unchanged, just add a deprecate annotation on setError method of TextInputLayout
     * @deprecated use {@link #setErrorDeferred(CharSequence)} or {@link #setErrorNow(CharSequence)}
     */
    @Override
    @Deprecated
    public void setError(@Nullable CharSequence error) {
        // Skips the stored errorText, so a later refreshError or loss of focus replaces what is
        // set here.
        super.setError(error);
    }

    /**
     * Convenient method to display error only when user isn't focusing the EditText anymore
     * Use setErrorNow to directly display error even when the EditText still has focus
     */
    public void setErrorDeferred(@Nullable CharSequence error) {
        setErrorInternal(error, true);
    }

    /**
     * Convenient method to directly display error even when user is focusing the EditText.
     */
    public void setErrorNow(@Nullable CharSequence error) {
        setErrorInternal(error, false);
    }

    /**
     * Basic EditText#setText also disabling the hint animation while the text is set
     */
    public void setText(final String text) {
        final EditText editText = getEditText();
        if (editText != null) {
            // The hint animation is off while the text is set, so the hint moves without
            // animating, then it is turned back on.
            setHintAnimationEnabled(false);
            editText.setText(text);
            setHintAnimationEnabled(true);
        }
    }

    /**
     * Basic EditText#setText also disabling the hint animation while the text is set
     * It also moves the cursor to text end
     */
    public void setTextAndPositionCursor(final String text) {
        setText(text);
        moveCursorToEnd();
    }
}
