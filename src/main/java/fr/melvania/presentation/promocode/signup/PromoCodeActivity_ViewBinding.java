/*
 * Connects PromoCodeActivity's annotated fields and handlers to the inflated views. The
 * constructor looks up each view by id, assigns it to the activity field and installs listeners
 * that forward clicks, editor actions and text changes to the activity's methods. unbind reverses
 * this by nulling the fields and removing each listener, and it can succeed only once per binding.
 * The view and watcher fields are kept so that unbind can detach the exact listeners it attached.
 */
package fr.melvania.presentation.promocode.signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.melvania.R;
import fr.melvania.presentation.common.view.custom.FormTextInputLayout;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.common.vmvp.BaseToolBarActivity_ViewBinding;

public class PromoCodeActivity_ViewBinding extends BaseToolBarActivity_ViewBinding
{
    private PromoCodeActivity target;
    private View submitButtonView;
    private View textInputView;
    private TextWatcher textInputTextWatcher;

    @UiThread
    public PromoCodeActivity_ViewBinding(PromoCodeActivity target, View source)
    {
        super(target, source);

        this.target = target;

        View view;
        // The description string names the field, so a failed lookup identifies which binding was
        // missing.
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.promo_code_form_text_input, "field 'textInputLayout'", FormTextInputLayout.class);
        // The submit button is looked up once and serves both as the activity field and as the
        // click source.
        view = Utils.findRequiredView(source, R.id.promo_code_submit_button, "field 'submitButton' and method 'onSubmitButtonClicked'");
        target.submitButton = Utils.castView(view, R.id.promo_code_submit_button, "field 'submitButton'", MorphingButton.class);
        submitButtonView = view;
        // Clicks go through ButterKnife's debouncing listener, so a rapid double tap does not call
        // onSubmitButtonClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onSubmitButtonClicked();
            }
        });
        target.successContainer = Utils.findRequiredViewAsType(source, R.id.promo_code_success_container, "field 'successContainer'", LinearLayout.class);
        target.successDescription = Utils.findRequiredViewAsType(source, R.id.promo_code_success_explanation, "field 'successDescription'", TextView.class);
        target.successCode = Utils.findRequiredViewAsType(source, R.id.promo_code_success_code, "field 'successCode'", TextView.class);
        // The same text input view carries both the editor action listener and the text watcher.
        view = Utils.findRequiredView(source, R.id.promo_code_text_input, "method 'editTextInputActions' and method 'promoCodeTextChanged'");
        textInputView = view;
        ((TextView)view).setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2)
            {
                // The activity's return value is passed back, so Done is reported as handled and
                // other actions are not.
                return target.editTextInputActions(p0, p1, p2);
            }
        });
        // Only onTextChanged forwards anything, and it passes the whole current text rather than
        // the changed range.
        textInputTextWatcher = new TextWatcher()
        {
            public void afterTextChanged(Editable p0){}
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3){}
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3)
            {
                target.promoCodeTextChanged(p0);
            }
        };
        ((TextView)view).addTextChangedListener((TextWatcher)textInputTextWatcher);
    }

    @Override
    public void unbind()
    {
        PromoCodeActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding is released once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding on to views after unbind.
        target.textInputLayout = null;
        target.submitButton = null;
        target.successContainer = null;
        target.successDescription = null;
        target.successCode = null;

        this.submitButtonView.setOnClickListener(null);
        this.submitButtonView = null;
        ((TextView)this.textInputView).setOnEditorActionListener(null);
        ((TextView)this.textInputView).removeTextChangedListener((TextWatcher)this.textInputTextWatcher);
        this.textInputTextWatcher = null;
        this.textInputView = null;

        // The base binding is released last, after this class's own bindings.
        super.unbind();
    }
}
