/*
 * Adds a show/hide password toggle to an EditText, drawn as a compound drawable on the end side
 * for the layout direction. Constructors set resource defaults and readAttributes overrides them.
 * init then applies the password input type and installs a watcher that shows the icon only while
 * there is text. setCompoundDrawables records the end-side drawable, and onTouchEvent hit-tests an
 * ACTION_UP against its width to flip passwordVisible.
 */
package fr.melvania.presentation.common.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import fr.melvania.R;

/**
 * Implementation of EditText with visible show/hide password option for TextInputLayout
 */
public class PasswordTextInputEditText extends AppCompatEditText {
    /**
     * This is the last drawable set on the end side. onTouchEvent toggles only while it is
     * non-null.
     */
    private Drawable endDrawable;
    private boolean passwordVisible;
    /**
     * True in left-to-right layouts. It decides which side carries the icon and which edge the hit
     * test measures from, and is fixed in init.
     */
    private boolean iconOnRight;
    private Rect iconBounds;
    /**
     * A color int. 0 means the icon is drawn without a tint.
     */
    private int iconTint;

    @DrawableRes
    private int hideIconRes;
    @DrawableRes
    private int showIconRes;
    private boolean applyTypeface;

    public PasswordTextInputEditText(Context context) {
        super(context);
        iconTint = 0;
        passwordVisible = false;
        hideIconRes = 2131231099;
        showIconRes = 2131231100;
        applyTypeface = true;
        init();
    }

    public PasswordTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        passwordVisible = false;
        iconTint = 0;
        hideIconRes = 2131231099;
        showIconRes = 2131231100;
        applyTypeface = true;
        // The defaults must be in place first, because readAttributes uses them as fallbacks.
        readAttributes(attrs);
        init();
    }

    public PasswordTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        passwordVisible = false;
        iconTint = 0;
        hideIconRes = 2131231099;
        showIconRes = 2131231100;
        applyTypeface = true;
        readAttributes(attrs);
        init();
    }

    private void init() {
        iconOnRight = isLayoutLtr();
        passwordVisible = false;

        // The field always starts hidden, and the selection is saved across the input type change.
        setInputTypeKeepSelection(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, true);

        // When applyTypeface is false, Typeface.DEFAULT replaces whatever typeface is left after
        // the password input type is set.
        if (!applyTypeface) {
            setTypeface(Typeface.DEFAULT);
        }

        // Text already present at construction has not passed through the watcher added below, so
        // the icon is shown here.
        if (!TextUtils.isEmpty(getText())) {
            updateIcon(true);
        }

        addTextChangedListener(textWatcher);
    }

    private boolean isLayoutLtr() {
        // Layout direction exists only from API 17, so older devices are treated as left-to-right.
        return Build.VERSION.SDK_INT < 17 || getResources().getConfiguration().getLayoutDirection() != View.LAYOUT_DIRECTION_RTL;
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PasswordTextInputEditText);
            hideIconRes = typedArray.getResourceId(1, hideIconRes);
            showIconRes = typedArray.getResourceId(0, showIconRes);
            applyTypeface = typedArray.getBoolean(2, true);
            iconTint = typedArray.getColor(3, 0);
            typedArray.recycle();
        }
    }

    /**
     * Sets the input type, keeping the current selection when asked to
     */
    private void setInputTypeKeepSelection(int inputType, boolean save) {
        int selectionStart = -1;
        int selectionEnd = -1;
        if (save) {
            selectionStart = getSelectionStart();
            selectionEnd = getSelectionEnd();
        }

        setInputType(inputType);

        // This restores the saved range after setInputType, which can move the cursor. With save
        // false, nothing is restored.
        if (save) {
            setSelection(selectionStart, selectionEnd);
        }
    }

    private void updateIcon(boolean show) {
        if (show) {

            Drawable icon;
            // passwordVisible true shows showIconRes and false shows hideIconRes.
            if (passwordVisible) {
                icon = ContextCompat.getDrawable(getContext(), showIconRes);
            } else {
                icon = ContextCompat.getDrawable(getContext(), hideIconRes);
            }
            // mutate keeps the tint applied below from reaching other drawables loaded from the
            // same resource.
            icon.mutate();

            if (iconTint == 0) {
                // This sizes the icon to its intrinsic bounds and passes it on to the
                // setCompoundDrawables override, which records it in endDrawable.
                setCompoundDrawablesWithIntrinsicBounds(
                        iconOnRight ? null : icon,
                        null,
                        iconOnRight ? icon : null,
                        null
                );
            } else {
                Drawable wrappedDrawable = DrawableCompat.wrap(icon);
                DrawableCompat.setTint(wrappedDrawable, iconTint);

                setCompoundDrawablesWithIntrinsicBounds(
                        iconOnRight ? null : wrappedDrawable,
                        null,
                        iconOnRight ? wrappedDrawable : null,
                        null
                );
            }
        } else {
            // Goes through the override below, which keeps the previous endDrawable because every
            // side is null, so endDrawable is cleared here.
            setCompoundDrawables(null, null, null, null);
            endDrawable = null;
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The toggle icon is only shown while there is text
            if (s.length() > 0) {
                updateIcon(true);
            } else {
                updateIcon(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void togglePasswordVisibility() {
        setPasswordVisibility(!passwordVisible);
    }

    @Override
    protected void finalize() throws Throwable {
        endDrawable = null;
        iconBounds = null;
        super.finalize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the end of a touch is checked, and only its x. For a 600 px wide field with a 48 px
        // icon on the right, any x of 552 or more toggles.
        if (event.getAction() == MotionEvent.ACTION_UP && endDrawable != null) {
            iconBounds = endDrawable.getBounds();
            int x = (int) event.getX();

            if (((iconOnRight && x >= (getWidth() - iconBounds.width()))
                        || (!iconOnRight && x <= iconBounds.width())
            )) {
                togglePasswordVisibility();

                // Turning the UP into a CANCEL lets super finish the gesture without treating the
                // icon tap as a tap on the text.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawables(final Drawable left, final Drawable top, final Drawable right, final Drawable bottom) {

        // A null on the end side keeps the previous endDrawable, so any clearing must also reset
        // the field, as updateIcon(false) does.
        if (iconOnRight && right != null) {
            endDrawable = right;
        } else if (!iconOnRight && left != null) {
            endDrawable = left;
        }

        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setPasswordVisibility(boolean visible) {
        passwordVisible = visible;

        if (passwordVisible) {
            // The visible-password variation shows the characters. The selection is kept across
            // either change.
            setInputTypeKeepSelection(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, true);
        } else {
            setInputTypeKeepSelection(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, true);
        }

        // The icon is redrawn even when the text is empty.
        updateIcon(true);
    }
}
