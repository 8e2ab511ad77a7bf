/*
 * Runs the sign-up screen as the view half of a presenter/view-state pair: the presenter receives
 * every edit, click, key press and activity result, and the screen only renders what
 * SignUpViewState emits. initialize inflates the layout, binds views and builds the clickable
 * terms text; onCreate then gives the presenter the injector, the password validity stream,
 * deep-link routing and the SIM country. addDisposable subscribes each view-state stream to a view
 * setter, a dialog or a navigation call, so all later UI changes come from those streams. Screens
 * opened for a result come back through onActivityResult to the presenter, which matches them by
 * request code.
 */
package fr.melvania.presentation.user.signup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.melvania.core.swipr.BaseComponent;
import com.melvania.fluxdelux.Flux;
import com.torvelix.translations.Contexts;
import com.torvelix.translations.Localized;

import fr.melvania.App;
import fr.melvania.AppInjector;
import fr.melvania.R;
import fr.melvania.domain.common.utils.StringUtils;
import fr.melvania.presentation.common.helper.DialogsHelper;
import fr.melvania.presentation.common.navigator.Navigator;
import fr.melvania.presentation.common.utils.PhoneUtils;
import fr.melvania.presentation.common.utils.Utils;
import fr.melvania.presentation.common.view.BaseToolBarActivity;
import fr.melvania.presentation.common.view.CustomLoader;
import fr.melvania.presentation.common.view.custom.FormTextInputLayout;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.common.view.custom.PasswordTextInputLayout;
import fr.melvania.presentation.common.view.custom.PhoneNumberTextInputEditText;
import fr.melvania.presentation.common.web_view.StaticWebUrl;
import fr.melvania.presentation.common.web_view.WebViewActivity;
import fr.melvania.presentation.identity.view.CountryPickerActivity;
import fr.melvania.presentation.promocode.signup.PromoCodeActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import kotlin.Unit;

/**
 * Binds SignUpViewState streams to the sign-up form and forwards user input and clicks to the
 * presenter.
 */
public class SignUpActivity extends BaseToolBarActivity<SignUpPresenter, SignUpViewState> {

    /**
     * All bound fields are null until ButterKnife.bind runs in initialize, so no method that
     * touches them may be called before that.
     */
    @BindView(R.id.cgu_view) TextView cguView;
    @BindView(R.id.email_text_input) FormTextInputLayout emailTextInput;
    @BindView(R.id.first_name_text_input) FormTextInputLayout firstNameTextInput;
    @BindView(R.id.last_name_text_input) FormTextInputLayout lastNameTextInput;
    @BindView(R.id.password_text_input) PasswordTextInputLayout passwordTextInput;
    @BindView(R.id.phone_number) PhoneNumberTextInputEditText phoneNumberEditText;
    @BindView(R.id.phone_number_text_input) FormTextInputLayout phoneNumberTextInput;
    @BindView(R.id.promo_code_added_container) LinearLayout promoCodeAddedContainer;
    @BindView(R.id.promo_code_container) LinearLayout promoCodeContainer;
    @BindView(R.id.promo_code_description) TextView promoCodeDescription;
    @BindView(R.id.promo_code_error_view) TextView promoCodeErrorView;
    @BindView(R.id.promo_code_icon) ImageView promoCodeIcon;
    @BindView(R.id.promo_code_idle_view) TextView promoCodeIdleView;
    @BindView(R.id.promo_code_label) TextView promoCodeLabel;
    @BindView(R.id.promo_code_loader) CustomLoader promoCodeLoader;
    @BindView(R.id.promo_code_loading_view) TextView promoCodeLoadingView;
    @BindView(R.id.submit_button) MorphingButton submitButton;

    /**
     * Package-visible so SignUpActivity_MembersInjector can assign it when getComponent calls
     * inject; it is later handed to the presenter and used for both home navigations.
     */
    AppInjector appInjector;

    /**
     * The submit button is left out here because its enabled state comes from the separate
     * getSubmitEnabled stream.
     */
    private void setFormEnabled(final boolean enabled) {
        emailTextInput.setEnabled(enabled);
        passwordTextInput.setEnabled(enabled);
        firstNameTextInput.setEnabled(enabled);
        lastNameTextInput.setEnabled(enabled);
        phoneNumberTextInput.setEnabled(enabled);
        promoCodeContainer.setEnabled(enabled);
    }

    /**
     * Runs on getSignUpCompleted and goes through showHome, while getHomeRequested goes through
     * showHomeActivity instead.
     */
    private void navigateToHomeAfterSignUp(final Unit unused) {
        appInjector.getUserComponent().getUserCoordinator()
                .showHome(this, true, false);
    }

    private void navigateToHome(final Unit unused) {
        appInjector.getUserComponent().getUserCoordinator().showHomeActivity(this);
    }

    /**
     * The current two-letter ISO code preselects a country; the picked one returns through
     * onActivityResult under SignUpPresenter.countryPickerRequestCode.
     */
    private void openCountryPicker(@NonNull final String isoCode2) {
        final Navigator.NavigatorBuilder builder = new Navigator.NavigatorBuilder(this);
        builder.addScreen(CountryPickerActivity.class);
        builder.withRequestCode(SignUpPresenter.countryPickerRequestCode);
        builder.withStringExtra(CountryPickerActivity.COUNTRY_ISO_CODE_ARG, isoCode2);
        builder.build().navigate();
    }

    private void openPrivacyPolicy(final Unit unused) {
        WebViewActivity.start(this, StaticWebUrl.PRIVACY_POLICY);
    }

    /**
     * The boolean extra is set to true for this screen, and the result comes back through
     * onActivityResult under SignUpPresenter.promoCodeRequestCode.
     */
    private void openPromoCodeScreen(final Unit unused) {
        final Navigator.NavigatorBuilder builder = new Navigator.NavigatorBuilder(this);
        builder.addScreen(PromoCodeActivity.class);
        builder.withBooleanExtra("EXTRA_SIGN_UP_CODE", true);
        builder.withRequestCode(SignUpPresenter.promoCodeRequestCode);
        builder.build().navigate();
    }

    private void openTermsConditions(final Unit unused) {
        WebViewActivity.start(this, StaticWebUrl.TERMS_CONDITIONS);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden field takes no space; a null Boolean would fail on
     * unboxing.
     */
    private void setPasswordVisible(final Boolean visible) {
        if (visible) {
            passwordTextInput.setVisibility(View.VISIBLE);
        } else {
            passwordTextInput.setVisibility(View.GONE);
        }
    }

    private void focusFirstName(final Unit unused) {
        firstNameTextInput.requestFocus();
    }

    private void focusPassword(final Unit unused) {
        passwordTextInput.requestFocus();
    }

    /**
     * PhoneUtils turns the two-letter ISO code into the country object the phone field uses for
     * its flag.
     */
    private void setPhoneCountry(final String isoCode2) {
        phoneNumberEditText.setCountry(PhoneUtils.INSTANCE.findCountry(this, isoCode2));
    }

    /**
     * Codes 2 and 3 show their message at once, code 1 uses the deferred setter, and any other
     * code passes an empty string through the deferred setter.
     */
    private void showPhoneError(final int error) {
        switch (error) {
            case 1:
                phoneNumberTextInput.setErrorDeferred(getString(2131820921));
                break;
            case 2:
                phoneNumberTextInput.setErrorNow(getString(2131820923));
                break;
            case 3:
                phoneNumberTextInput.setErrorNow(getString(2131821479));
                break;
            default:
                phoneNumberTextInput.setErrorDeferred("");
                break;
        }
    }

    /**
     * The code is placed under the "promo_code" key of a localized template resolved against this
     * activity, and the reward text goes into the description view unchanged.
     */
    private void showPromoCode(@NonNull final SignUpViewState.PromoCode promoCode) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("promo_code", promoCode.getCode());
        final Localized.String loccode = new Localized.String(
                2131821366,
                params,
                null
        );
        promoCodeLabel.setText(Contexts.resolveString(this, loccode));
        promoCodeDescription.setText(promoCode.getReward());
    }

    /**
     * States 0 to 3 each reveal one panel: 0 idle, 1 loader plus loading text with the icon
     * hidden, 2 added container, 3 error view. For state 1 the icon is GONE, the loader and
     * loading text are VISIBLE, the other panels are GONE and the container is not clickable. Any
     * value outside 0 to 3 hides every panel but keeps the icon.
     */
    private void showPromoCodeState(final int state) {
        promoCodeIcon.setVisibility(state == 1
                ? View.GONE : View.VISIBLE);

        promoCodeLoader.setVisibility(state == 1
                ? View.VISIBLE : View.GONE);

        promoCodeLoadingView.setVisibility(state == 1
                ? View.VISIBLE : View.GONE);

        promoCodeIdleView.setVisibility(state == 0
                ? View.VISIBLE : View.GONE);

        promoCodeAddedContainer.setVisibility(state == 2
                ? View.VISIBLE : View.GONE);

        promoCodeErrorView.setVisibility(state == 3
                ? View.VISIBLE : View.GONE);

        // Disable promo code click when user has entered
        // a promo code (success/loading state)
        promoCodeContainer.setClickable(state == 0
                || state == 3);
    }

    /**
     * Stores the email under "MAIL_PARAMETER_KEY" with RESULT_OK for the caller. The activity
     * finishes when the getResultEmail stream completes, so the result is set before finishing.
     */
    private void setResultEmail(@NonNull final String email) {
        final Intent intent = new Intent();
        intent.putExtra("MAIL_PARAMETER_KEY", email);
        setResult(RESULT_OK, intent);
    }

    /**
     * The dialog's callback is presenter.close; the metrics key and fragment tag mark this dialog
     * for tracking and the fragment manager.
     */
    private void showBackDialog(final Unit unused) {
        final fr.melvania.presentation.common.view.custom.CustomDialog customDialog =
                SignUpDialogs.createRetryDialog(presenter::close);
        customDialog.setMetrics("signup._.info.popup.back");
        customDialog.show(getFragmentManager(), "createSignUpBack");
    }

    /**
     * The dialog's callback starts a password reset in the presenter.
     */
    private void showDuplicateEmailDialog(final Unit unused) {
        final fr.melvania.presentation.common.view.custom.CustomDialog customDialog =
                SignUpDialogs.createConfirmDialog(presenter::resetPassword);
        customDialog.setMetrics("signup.signup.err.popup.duplicate_email");
        customDialog.show(getFragmentManager(), "createDuplicateEmailError");
    }

    /**
     * getPhone is passed before getEmail. Keep this order when editing the call.
     */
    private void showDuplicatePhoneDialog(final SignUpViewState.DuplicatePhoneInfo phoneInfo) {
        // The first callback clears the duplicate-phone error in the presenter and the second
        // starts a password reset; the application context is passed, not the activity.
        final fr.melvania.presentation.common.view.custom.CustomDialog customDialog =
                SignUpDialogs.createContactConflictDialog(
                        getApplicationContext(),
                        phoneInfo.getPhone(),
                        phoneInfo.getEmail(),
                        presenter::clearDuplicatePhoneError,
                        presenter::resetPassword
                );
        customDialog.setMetrics("signup.signup.err.popup.duplicate_phone");
        customDialog.show(getFragmentManager(), "createDuplicatePhoneError");
    }

    private void showResetEmailSentDialog(@NonNull final String message) {
        // The incoming value fills the "email" placeholder of the template, so the dialog text
        // names the address the reset was sent to.
        final HashMap<String, String> param = new HashMap<>();
        param.put("email", message);
        final Localized.String locmessage = new Localized.String(
                2131821472,
                param,
                null
        );
        // Closing this dialog calls closeWithResetEmail on the presenter.
        final fr.melvania.presentation.common.view.custom.CustomDialog dialog =
                SignUpDialogs.createMessageDialog(
                        Contexts.resolveString(this, locmessage),
                        presenter::closeWithResetEmail
                );
        dialog.setMetrics("signup.reset.info.popup.email_sent");
        dialog.show(getFragmentManager(), "createSignUpResetEmailSent");
    }

    private void showPromoCodeNetworkError(final Unit unused) {
        final fr.melvania.presentation.common.view.custom.CustomDialog customDialog =
                SignUpDialogs.createInfoDialog();
        customDialog.setMetrics("signup.promocode.err.popup.network");
        customDialog.show(getFragmentManager(), "createSignUpPromoCodeConnectionError");
    }

    private void showUnknownErrorDialog(final Unit unused) {
        // Uses the shared DialogsHelper close dialog rather than a SignUpDialogs builder.
        final fr.melvania.presentation.common.view.custom.CustomDialog customDialog =
                DialogsHelper.createDefaultCloseDialog();
        customDialog.setMetrics("signup._.err.popup.unknown");
        customDialog.show(getFragmentManager(), "createUnknownError");
    }

    /**
     * Runs on getDuplicatePhoneDismissed: empties the phone field and focuses it so a new number
     * can be typed.
     */
    private void clearPhoneNumber(final Unit unused) {
        phoneNumberTextInput.setText("");
        phoneNumberTextInput.requestFocus();
    }

    /**
     * Maps email error codes to text: 1 and 2 each give their own string resource, and any other
     * code, such as 0, gives an empty string.
     */
    @NonNull
    private String getEmailError(final int error) {
        String emailError = "";
        switch (error) {
            case 1:
                emailError = getString(2131820912);
                break;
            case 2:
                emailError = getString(2131821478);
                break;
            default:
                emailError = "";
        }
        return emailError;
    }

    /**
     * Only code 1 has a message; every other code gives an empty string.
     */
    @NonNull
    private String getFirstNameError(final int error) {
        String firstNameError = "";
        switch (error) {
            case 1:
                firstNameError = getString(2131820915);
                break;
            default:
                break;
        }
        return firstNameError;
    }

    /**
     * Same rule as the first-name mapping: code 1 gives its resource text, anything else an empty
     * string.
     */
    @NonNull
    private String getLastNameError(final int error) {
        String lastNameError = "";
        switch (error) {
            case 1:
                lastNameError = getString(2131820917);
                break;
            default:
                break;
        }
        return lastNameError;
    }

    // Makes the two link parts of the CGU text clickable
    private void setupCguText() {

        // Taps are forwarded to the presenter, which answers through getTermsRequested and
        // openTermsConditions.
        final ClickableSpan clickablePathTerm = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                presenter.onTermsClicked();
            }

            @Override
            public void updateDrawState(@NonNull final TextPaint ds) {
                // Keeps the default link colour set by the parent span but drops the underline.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // Taps are forwarded to the presenter, which answers through getPrivacyPolicyRequested and
        // openPrivacyPolicy.
        final ClickableSpan clickablePathPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                presenter.onPrivacyPolicyClicked();
            }

            @Override
            public void updateDrawState(@NonNull final TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // Both phrases must occur in the text already set on cguView; the first phrase is paired
        // with the terms span and the second with the policy span, by array position.
        setClickableSpans(
                cguView,
                new String[]{
                        this.getString(2131821468),
                        this.getString(2131821467)
                },
                new ClickableSpan[]{clickablePathTerm, clickablePathPolicy}
        );
    }

    /**
     * Called with the disposable the base class owns, so every subscription here is released with
     * it; super runs first to keep the base subscriptions.
     */
    @Override
    public void addDisposable(@NonNull final CompositeDisposable disposable) {
        super.addDisposable(disposable);
        // The three name and email streams emit int codes that are mapped to text before reaching
        // the deferred error setter.
        disposable.add(viewState.getEmailError()
                .map(error -> getEmailError(error))
                .subscribe(emailTextInput::setErrorDeferred));
        disposable.add(viewState.getFirstNameError()
                .map(error -> getFirstNameError(error))
                .subscribe(firstNameTextInput::setErrorDeferred));
        disposable.add(viewState.getLastNameError()
                .map(error -> getLastNameError(error))
                .subscribe(lastNameTextInput::setErrorDeferred));
        disposable.add(viewState.getPhoneError()
                .subscribe(error -> showPhoneError(error)));
        disposable.add(viewState.getPhoneCountryIsoCode()
                .subscribe(isoCode2 -> setPhoneCountry(isoCode2)));
        // Only the three promo code streams switch to the main thread with observeOn; the other
        // subscribers run on whatever thread their stream emits on.
        disposable.add(viewState.getPromoCode()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(promoCode -> showPromoCode(promoCode)));
        disposable.add(viewState.getPromoCodeState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(promoState -> showPromoCodeState(promoState)));
        disposable.add(viewState.getPromoCodeError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(promocode -> promoCodeErrorView.setText(promocode)));

        // Input prefill
        disposable.add(viewState.getEmailInput().subscribe(emailTextInput::setText));
        // Prefill streams write into the fields, and the text-change listeners below then send the
        // same value back to the presenter.
        disposable.add(viewState.getPasswordInput().subscribe(passwordTextInput::setText));
        disposable.add(viewState.getFirstNameInput().subscribe(firstNameTextInput::setText));
        disposable.add(viewState.getLastNameInput().subscribe(lastNameTextInput::setText));

        // Focus management
        disposable.add(viewState.getFirstNameFocusRequested().subscribe(unused -> focusFirstName(unused)));
        disposable.add(viewState.getPasswordFocusRequested().subscribe(unused -> focusPassword(unused)));
        disposable.add(viewState.getDuplicatePhoneDismissed()
                .subscribe(unused -> clearPhoneNumber(unused)));

        // The button's enabled flag and its visual state come from two separate streams.
        disposable.add(viewState.getSubmitEnabled().subscribe(submitButton::setEnabled));
        disposable.add(viewState.getPasswordVisible().subscribe(visible -> setPasswordVisible(visible)));
        disposable.add(viewState.getSubmitButtonState().subscribe(submitButton::applyState));
        disposable.add(viewState.getFormEnabled().subscribe(enabled -> setFormEnabled(enabled)));
        // Each emitted email is stored as the activity result, and completion of the stream calls
        // finishActivity, so the result is set before the screen closes.
        disposable.add(viewState.getResultEmail()
                .subscribe(email -> setResultEmail(email),
                        error -> {

                        },
                        this::finishActivity
                ));

        // The streams from here on are one-shot events that open a screen or show a dialog each
        // time they emit.
        disposable.add(viewState.getCountryPickerRequested()
                .subscribe(isoCode2 -> openCountryPicker(isoCode2)));
        disposable.add(viewState.getDuplicateEmail()
                .subscribe(unused -> showDuplicateEmailDialog(unused)));
        disposable.add(viewState.getDuplicatePhoneInfo()
                .subscribe(phoneInfo -> showDuplicatePhoneDialog(phoneInfo)));
        disposable.add(viewState.getUnknownError()
                .subscribe(unused -> showUnknownErrorDialog(unused)));
        disposable.add(viewState.getResetEmailSent()
                .subscribe(unused -> showResetEmailSentDialog(unused)));
        disposable.add(viewState.getBackDialogRequested()
                .subscribe(unused -> showBackDialog(unused)));
        disposable.add(viewState.getPromoCodeNetworkError()
                .subscribe(unused -> showPromoCodeNetworkError(unused)));
        disposable.add(viewState.getHomeRequested()
                .subscribe(unused -> navigateToHome(unused)));
        disposable.add(viewState.getTermsRequested()
                .subscribe(unused -> openTermsConditions(unused)));
        disposable.add(viewState.getPrivacyPolicyRequested()
                .subscribe(unused -> openPrivacyPolicy(unused)));
        disposable.add(viewState.getPromoCodeScreenRequested()
                .subscribe(unused -> openPromoCodeScreen(unused)));
        disposable.add(viewState.getSignUpCompleted()
                .subscribe(unused -> navigateToHomeAfterSignUp(unused)));


    }

    /**
     * For each index i, the first occurrence of clickableTextArray[i] gets clickableSpanArray[i];
     * both arrays must be the same length or longer spans are ignored and shorter ones throw.
     */
    public void setClickableSpans(TextView textview, String[] clickableTextArray, ClickableSpan[] clickableSpanArray) {
        try {
            final SpannableString spannableString = new SpannableString(textview.getText());

            for (int i = 0; i < clickableTextArray.length; i++) {
                final ClickableSpan clickablePart = clickableSpanArray[i];
                final String clickableText = clickableTextArray[i];
                // Example: in "Accept terms and policy", "terms" starts at 7, so the span covers 7
                // to 12. A phrase not found gives -1, setSpan throws, and the catch below leaves
                // the text unchanged.
                final int start = textview.getText().toString().indexOf(clickableText);
                final int end = start + clickableText.length();
                spannableString.setSpan(clickablePart, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // set text
            textview.setHighlightColor(Color.TRANSPARENT);
            // Without LinkMovementMethod the ClickableSpan onClick callbacks never fire; the
            // transparent highlight hides the tap colour.
            textview.setMovementMethod(LinkMovementMethod.getInstance());
            textview.setText(spannableString, TextView.BufferType.SPANNABLE);
        } catch (final Exception e) {
            Flux.errorFormatted(e, "Transforming CGU text to spannableString failed");
        }
    }

    /**
     * Only reaches the presenter while the container is clickable, which showPromoCodeState allows
     * in states 0 and 3.
     */
    @OnClick(R.id.promoCodeContainer)
    void addPromoCodeClicked() {
        presenter.onPromoCodeClicked();
    }

    /**
     * Each text listener sends the full current text as a String after every edit.
     */
    @OnTextChanged(value = R.id.email, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void emailChanged(@NonNull final CharSequence input) {
        presenter.setEmail(input.toString());
    }

    @OnTextChanged(value = R.id.first_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void firstNameChanged(@NonNull final CharSequence input) {
        presenter.setFirstName(input.toString());
    }

    @OnTextChanged(value = R.id.last_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void lastNameChanged(@NonNull final CharSequence input) {
        presenter.setLastName(input.toString());
    }

    /**
     * Builds the screen's Dagger component from the application component and injects this
     * activity, which fills appInjector before it is returned.
     */
    @Override
    public BaseComponent<SignUpPresenter> getComponent() {
        final SignUpComponent component = DaggerSignUpComponent.builder()
                .setAppComponent(((App) getApplication()).getAppComponent())
                .build();
        component.inject(this);
        return component;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Every request code is passed to the presenter, which tells the country picker and promo
        // code results apart.
        super.onActivityResult(requestCode, resultCode, data);
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // By the time super returns, views must be bound and appInjector injected, because every
        // line below uses them.
        super.onCreate(savedInstanceState);
        presenter.setAppInjector(appInjector);
        // Password validity is computed inside the password field and fed to the presenter as a
        // stream.
        presenter.bindPasswordValidity(passwordTextInput.observeValid());
        presenter.observeDeepLinkRoutes();
        // The SIM's two-letter country code seeds the phone country before the user picks one.
        presenter.setInitialIsoCode(PhoneUtils.INSTANCE.getSimCountryIso2(this));
        // Tapping the flag asks the presenter, which answers through getCountryPickerRequested.
        phoneNumberEditText.setOnCountryFlagClickListener(
                presenter::showPhoneCountry
        );

    }


    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back is consumed and routed to presenter.close so the activity does not finish by
        // default.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // The toolbar up arrow is routed to presenter.close, the same as the back key.
        if (item.getItemId() == android.R.id.home) {
            presenter.close();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.submitButton)
    void onSubmitButtonClicked() {
        presenter.onSignUpClicked();
    }

    @OnTextChanged(value = R.id.password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void passwordChanged(@NonNull final CharSequence input) {
        presenter.setPassword(input.toString());
    }

    @OnEditorAction(R.id.phoneNumberEditText)
    boolean phoneInputActions(final TextView view, final int actionId, final KeyEvent event) {
        // On Done the keyboard is hidden, and while submit is disabled the phone error is
        // refreshed; true consumes Done, while other actions return false and keep default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Utils.hideKeyboard(this);
            if (!submitButton.isEnabled()) {
                phoneNumberTextInput.refreshError();
            }
            return true;
        }
        return false;
    }

    /**
     * Unlike the other fields, this one uses TEXT_CHANGED, so the presenter sees the text during
     * the change rather than after it.
     */
    @OnTextChanged(value = R.id.phone_number, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void phoneNumberChanged(@NonNull final CharSequence input) {
        presenter.setPhoneNumber(input.toString());
    }

    @Override
    public void initialize() {
        // The layout must be set before ButterKnife.bind, and the HTML terms text must be in
        // cguView before setupCguText searches it for the link phrases.
        setContentView(2131492926);
        ButterKnife.bind(this);
        enableHomeButton();
        setTitle(2131821482);
        cguView.setText(StringUtils.fromHtml(
                getString(2131821466)
        ));
        setupCguText();
    }
}
