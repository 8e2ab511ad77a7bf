/*
 * Shows a PIN as a row of four digit boxes fed by a hidden 1×1 EditText whose text and background
 * are transparent. A text watcher copies each change of the hidden field into the boxes and tells
 * the OnStateListener whether the PIN is complete. Touches and focus requests bring up the soft
 * keyboard on the hidden field. setViewState colours the boxes and records currentState, which the
 * length filter reads to decide whether typing into a full field starts a new PIN. The
 * constructors must call setupView before observeInputText, because the watcher is attached to the
 * EditText that setupView creates.
 */
package fr.melvania.presentation.common.view.custom;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.melvania.fluxdelux.Flux;
import com.torvelix.pratik.context.Contexts;

import fr.melvania.R;
import fr.melvania.presentation.common.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * Pin code view.
 */
public class PinCodeView extends LinearLayout {

    /**
     * Sets the number of boxes, the input length limit and the length that counts as a complete
     * PIN.
     */
    public static final int PIN_CODE_DIGITS_COUNT = 4;

    /**
     * Box i shows character i of the hidden field's text; the boxes are added in order in
     * setupView.
     */
    private ArrayList<TextView> digitViews = new ArrayList<>();
    private EditText inputEditText;
    private Context context;
    private OnStateListener stateListener;
    /**
     * Only setViewState assigns this, so clearPin also resets it to INDETERMINATE.
     */
    @ViewState private int currentState = ViewState.INDETERMINATE;

    public PinCodeView(Context context) {
        super(context);
        setupView(context);
        // Must come after setupView, which creates inputEditText.
        observeInputText();
    }

    public PinCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
        observeInputText();
    }

    public PinCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
        observeInputText();
    }

    /**
     * Pin code view state
     */
    @IntDef({ViewState.INDETERMINATE, ViewState.SUCCESS, ViewState.ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewState {
        int INDETERMINATE = 0, SUCCESS = 1, ERROR = 2;
    }

    /**
     * Input text observer for digit views.
     */
    private void observeInputText() {
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A change that inserts nothing is a deletion, so the box at the new length is
                // emptied; for example, "123" becoming "12" clears box 2.
                if (count == 0) {
                    final TextView digitView = digitViews.get(s.length());
                    digitView.setText("");
                }
                else if (s.length() > 0) {
                    // On insertion every box from the insertion point to the end is redrawn, e.g.
                    // "123" typed at once puts "1", "2" and "3" in boxes 0 to 2.
                    for (int i = start; i < s.length(); i++) {
                        final TextView digitView = digitViews.get(i);
                        if (digitView != null) {
                            digitView.setText(String.valueOf(s.charAt(i)));
                        }
                    }
                }

                // Without a listener the boxes still update, but nobody is told about completion.
                if (stateListener == null) {
                    return;
                }

                // The length filter keeps the text at four characters or fewer, so every change
                // reports either complete (with the PIN string) or incomplete.
                if (s.length() == PIN_CODE_DIGITS_COUNT) {
                    stateListener.onPinComplete(s.toString());
                }
                else if (s.length() < PIN_CODE_DIGITS_COUNT) {
                    stateListener.onPinIncomplete();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Shows keyboard
     */
    private void showKeyboard() {
        // Focus goes to the hidden field so that the keyboard types into it rather than into this
        // layout.
        inputEditText.requestFocus();
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        // A failure to show the keyboard is logged and ignored, so a touch never crashes the view.
        try {
            imm.showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT);
        }
        catch (Exception e) {
            Flux.errorFormatted(e, "Show keyboard on PinCodeView failed");
        }
    }

    /**
     * Initializes Pin code view.
     *
     * @param context context
     */
    private void setupView(Context context) {
        this.context = context;
        setGravity(Gravity.CENTER);

        for (int i = 0; i < PIN_CODE_DIGITS_COUNT; i++) {
            TextView digitView = new TextView(context);

            digitView.setBackgroundResource(R.drawable.pin_code_digit_background);
            digitView.setTextColor(Contexts.getCompatColor(context, R.color.textColorDark38));
            digitView.setGravity(Gravity.CENTER);
            digitView.setTextSize(Utils.dpToPixels(context.getResources(), 12));

            // Each box is 40 dp wide and fills the row height.
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)
                    Utils.dpToPixels(context.getResources(), 40), LayoutParams.MATCH_PARENT);

            // Puts a 10 dp gap after every box except the last, so the row has no trailing space.
            if (i != PIN_CODE_DIGITS_COUNT - 1) {
                layoutParams.setMargins(0, 0, (int) Utils.dpToPixels(context.getResources(), 10),
                        0);
            }

            digitView.setLayoutParams(layoutParams);
            digitViews.add(digitView);
            addView(digitView);
        }

        // The hidden field holds the real text; its transparent colours and hidden cursor leave
        // only the boxes visible.
        inputEditText = new EditText(context);
        inputEditText.setId(R.id.pin_code_input);
        inputEditText.setBackgroundColor(Contexts.getCompatColor(context, android.R.color
                .transparent));
        inputEditText.setTextColor(Contexts.getCompatColor(context, android.R.color.transparent));
        inputEditText.setCursorVisible(false);
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_CODE_DIGITS_COUNT) {

            @Override
            public CharSequence filter(final CharSequence source, final int start, final int
                    end, final Spanned dest, final int dstart, final int dend) {
                // LengthFilter returns null when all of the source fits, and otherwise the part
                // that fits, which is empty when the field is full; so non-null means the input
                // overflowed.
                CharSequence sourceTrimmed = super.filter(source, start, end, dest, dstart, dend);

                // Typing into a full field outside SUCCESS starts over: the boxes and state are
                // cleared and the typed text, cut to four digits, becomes the new content, with the
                // cursor at its end.
                // In SUCCESS the extra input is simply dropped.
                if (sourceTrimmed != null && currentState != ViewState.SUCCESS) {
                    clearPin();
                    // This setText passes through this same filter. The field is empty at that
                    // point and the text is at most four characters, so the inner call gets null
                    // and does nothing more.
                    inputEditText.setText(source.subSequence(start, Math.min(end, start + PIN_CODE_DIGITS_COUNT)));
                    inputEditText.setSelection(inputEditText.length());
                }

                // In SUCCESS with a full field this is empty, so the keystroke is dropped.
                return sourceTrimmed;
            }
        }});
        // The number input type asks for a digit keyboard, and the no-extract flag stops a
        // fullscreen edit box from showing the hidden text.
        inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        // A 1×1 size keeps the field in the layout and focusable while it stays practically
        // invisible.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(1, 1);

        inputEditText.setLayoutParams(layoutParams);
        addView(inputEditText);
    }

    /**
     * Clears pin code.
     */
    public void clearPin() {
        // The boxes are cleared one by one because the watcher, when the field below empties,
        // clears only box 0.
        for (TextView digitView : digitViews) {
            digitView.setText("");
        }

        // Through the watcher this also calls onPinIncomplete when a listener is set.
        inputEditText.setText("");

        setViewState(ViewState.INDETERMINATE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event, not only a tap, asks for the keyboard before the normal handling.
        showKeyboard();

        return super.onTouchEvent(event);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        showKeyboard();

        return super.requestFocus(direction, previouslyFocusedRect);
    }

    /**
     * Sets pin code view state listener.
     *
     * @param stateListener listener
     */
    public void setOnStateListener(OnStateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Sets view state.
     *
     * @param state a {@link ViewState} value
     */
    public void setViewState(@ViewState int state) {
        // The state is stored first, so the input filter sees it even if a later step fails.
        currentState = state;

        // Each state restyles all boxes: INDETERMINATE uses the lighter text, SUCCESS the darker
        // text, and ERROR the primary colour with the highlight background.
        switch (state) {
            case ViewState.INDETERMINATE:
                for (TextView digitView : digitViews) {
                    digitView.setTextColor(Contexts.getCompatColor(context, R.color
                            .textColorDark38));
                    digitView.setBackgroundResource(R.drawable.pin_code_digit_background);
                }
                break;
            case ViewState.SUCCESS:
                for (TextView digitView : digitViews) {
                    digitView.setTextColor(Contexts.getCompatColor(context, R.color
                            .textColorDark100));
                    digitView.setBackgroundResource(R.drawable.pin_code_digit_background);
                }
                break;
            case ViewState.ERROR:
                for (TextView digitView : digitViews) {
                    digitView.setTextColor(Contexts.getCompatColor(context, R.color.colorPrimary));
                    digitView.setBackgroundResource(R
                            .drawable.pin_code_digit_background_highlight);
                }
                // On ERROR the whole row shakes and the device vibrates; a vibration failure is
                // logged and ignored.
                startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));

                try {
                    Contexts.vibrate(context, 300L, -1);
                }
                catch (Exception e) {
                    Flux.errorFormatted(e, "Device vibration failed");
                }
                break;
            // An unknown value is still stored as the state but changes nothing on screen.
            default:
        }
    }

    /**
     * State listener for completed or incomplete pin.
     */
    public interface OnStateListener {
        /**
         * Called with the four-character text each time the field reaches full length.
         */
        void onPinComplete(String pin);

        /**
         * Called on every change that leaves fewer than four characters, including clearPin.
         */
        void onPinIncomplete();
    }
}
