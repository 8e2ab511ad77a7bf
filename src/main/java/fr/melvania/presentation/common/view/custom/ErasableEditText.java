/*
 * Text field that shows a clear icon at its end while it has focus and contains text, and empties
 * itself when that icon is tapped. The icon occupies the right compound drawable slot. Focus
 * changes and text changes both recompute its visibility, and onTouchEvent hit-tests the right
 * edge. The other compound drawables are kept whenever the icon is shown or hidden.
 */
package fr.melvania.presentation.common.view.custom;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import butterknife.OnTextChanged;

public class ErasableEditText extends AppCompatEditText {

    // ---------------------------------------------------
    // DATA
    // -----------------------------------------------------
    private Drawable clearIcon;

    // -----------------------------------------------------
    // PUBLIC CONSTRUCTORS
    // -----------------------------------------------------
    public ErasableEditText(Context context) {
        super(context);
        setupClearIcon();
    }

    public ErasableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupClearIcon();
    }

    public ErasableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupClearIcon();
    }

    // -----------------------------------------------------
    // PRIVATE METHODS
    // -----------------------------------------------------
    private void clearText() {
        // Replacing the text triggers onTextChanged, which hides the icon because the text is then
        // empty.
        setText("");
    }

    private void setupClearIcon() {
        // Bounds are set to the intrinsic size because setCompoundDrawables draws each drawable
        // with the bounds it already has.
        clearIcon = ContextCompat.getDrawable(getContext(), 2131231053);
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        showClearIcon(false);
        setCompoundDrawablePadding(getResources().getDimensionPixelSize(2131165771));
    }

    private void updateClearIconVisibility() {
        // Example: a focused field with text shows the icon; losing focus or deleting the last
        // character hides it.
        boolean show = hasFocus() && this.getText().length() > 0;
        showClearIcon(show);
    }

    // -----------------------------------------------------
    // PACKAGE METHODS
    // -----------------------------------------------------
    void showClearIcon(boolean show) {
        Drawable[] compoundDrawables = getCompoundDrawables();
        // Indices 0 to 3 are left, top, right and bottom; only the right slot changes.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], show ? clearIcon : null, compoundDrawables[3]);
    }

    // -----------------------------------------------------------
    // OVERRIDDEN METHODS
    // -----------------------------------------------------------
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIconVisibility();
    }

    @Override
    @OnTextChanged
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateClearIconVisibility();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean toReturn = false;
        Drawable[] compoundDrawables = getCompoundDrawables();
        // Only a focused field with the icon showing reacts to touches in the icon area.
        if (hasFocus() && compoundDrawables[2] != null) {
            // Example: width 600, right padding 20, icon width 48 and drawable padding 12 make
            // every x above 520 count as a touch on the icon.
            boolean clickedonDrawable = event.getX() > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth() - getCompoundDrawablePadding();
            // Clearing waits for the finger to lift; the down and move events still reach super.
            if (clickedonDrawable && event.getAction() == MotionEvent.ACTION_UP) {
                clearText();
                toReturn = true;
            }
        }
        // After a clear, super is not called for the up event because of short-circuit evaluation.
        toReturn = toReturn || super.onTouchEvent(event);
        return toReturn;
    }
}
