package fr.melvania.presentation.common.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.Selection;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import fr.melvania.R;
import fr.melvania.presentation.identity.model.CountryModel;

/**
 * Phone number text input with a country flag and number formatting accordingly
 * {@link OnCountryFlagClickListener} is informative.
 */
public class PhoneNumberTextInputEditText extends AppCompatEditText {

    /**
     * Default flag, kept when no XML attribute overrides it and always used by the single-argument
     * constructor.
     */
    @DrawableRes private int countryFlagRes = R.drawable.ic_flag_fr_24dp;
    private PhoneNumberFormattingTextWatcher phoneNumberWatcher;
    private OnCountryFlagClickListener countryFlagClickListener;
    private boolean isLtr = true;
    private Drawable flagDrawable;
    private Rect flagBounds;

    public PhoneNumberTextInputEditText(Context context) {
        super(context);
        initView();
    }

    public PhoneNumberTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before initView so that a flag set in XML replaces the default
        // before the first setCountryFlag call.
        readAttributes(attrs);
        initView();
    }

    public PhoneNumberTextInputEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        initView();
    }

    /**
     * Default initialization
     */
    private void initView () {

        // flag
        isLtr = isLayoutLtr();
        setInputType(InputType.TYPE_CLASS_PHONE);
        // Runs after isLtr is set, because setCountryFlag and setCompoundDrawables use it to
        // decide which side of the text holds the flag.
        setCountryFlag(countryFlagRes);
    }

    /**
     * Checks layout direction
     * @return true if layout direction is LTR, false otherwise
     */
    private boolean isLayoutLtr () {
        return getResources().getConfiguration().getLayoutDirection() != View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Reads attributes
     */
    private void readAttributes (AttributeSet attrs) {
        if(attrs != null) {
            TypedArray attr = getContext().obtainStyledAttributes(attrs,
                    R.styleable.PhoneNumberTextInputEditText);

            // Index 0 is the first attribute of the styleable; if it is absent, the current
            // default flag is kept.
            countryFlagRes = attr.getResourceId(0, countryFlagRes);

            attr.recycle();
        }
    }

    /**
     * Reformats text on country code or flag change
     */
    private void reformatText () {
        String txt = getText().toString();
        // Replaces the whole current text with its formatted form; setText also notifies the
        // attached watcher.
        setText(phoneNumberWatcher.formatNumber(txt, Selection.getSelectionEnd(getText())));
    }

    /**
     * Sets country code
     * @param countryCode  country code
     * @param shouldReformat should the number get reformatted after country code change
     */
    public void setCountry (CountryModel countryCode, boolean shouldReformat) {
        // Flag and formatting region always change together; the existing text is reformatted only
        // on request, otherwise it keeps its old format until the next edit.
        setCountryFlag(countryCode.getFlagRes());
        setPhoneNumberWatcher(countryCode.getIsoCode());
        if(shouldReformat)
            reformatText();
    }

    /**
     * Sets country code
     * @param countryCode  country code
     */
    public void setCountry (CountryModel countryCode) {
        setCountry(countryCode, false);
    }

    /**
     * Sets country flag
     *
     * @param resId  resource drawable
     */
    private void setCountryFlag(@DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        drawable.mutate();
        // The cast requires the flag resource to be a bitmap drawable; any other drawable type
        // throws a ClassCastException here.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Enlarges the flag by 1.2 and truncates, e.g. a 24x24 px bitmap becomes 28x28 px.
        final Drawable d = new BitmapDrawable(getResources(),
                Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * 1.2F),
                        (int) (bitmap.getHeight() * 1.2F), true));
        // The flag goes on the right in LTR and on the left in RTL. This call reaches the
        // overridden setCompoundDrawables, which records the flag as flagDrawable.
        setCompoundDrawablesWithIntrinsicBounds(isLtr ? null : d, null, isLtr ? d : null, null);
    }

    /**
     * Sets or adds phone number format by country code
     *
     * @param countryCode  country code
     */
    private void setPhoneNumberWatcher(String countryCode) {
        // The watcher is added only once; later country changes only swap its region, so the text
        // never has two formatters.
        if(phoneNumberWatcher == null) {
            phoneNumberWatcher = new PhoneNumberFormattingTextWatcher(countryCode);
            addTextChangedListener(phoneNumberWatcher);
        }
        else
            phoneNumberWatcher.setRegionCode(countryCode);
    }

    /**
     * Clears flagDrawable and flagBounds on finalize()
     * @throws Throwable  exception
     */
    @Override
    protected void finalize() throws Throwable {
        flagDrawable = null;
        flagBounds = null;
        super.finalize();
    }

    @Override
    public boolean onTouchEvent (MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (flagDrawable != null) {
                flagBounds = flagDrawable.getBounds();
                final int x = (int) event.getX();
                // A release counts as a flag tap when x falls within one flag width of the end
                // edge.
                if ((isLtr && x >= (getWidth() - flagBounds.width())) ||
                        (!isLtr && x <= flagBounds.width())) {
                    if (countryFlagClickListener != null) {
                        countryFlagClickListener.onCountryFlagClick();
                    }
                    // Turning the release into a cancel keeps the super call from handling the
                    // flag tap as an ordinary tap in the text.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawables (Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Only the end-side drawable is tracked; a null on that side leaves the previous
        // flagDrawable unchanged.
        if (isLtr && right != null) {
            flagDrawable = right;
        }
        else if (!isLtr && left != null) {
            flagDrawable = left;
        }

        super.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * Listens for country flag clicks, informative.
     */
    public interface OnCountryFlagClickListener {
        void onCountryFlagClick ();
    }

    /**
     * Sets listener for country flag click, for informative purpose
     * @param listener  listener
     */
    public void setOnCountryFlagClickListener (OnCountryFlagClickListener listener) {
        countryFlagClickListener = listener;
    }

}
