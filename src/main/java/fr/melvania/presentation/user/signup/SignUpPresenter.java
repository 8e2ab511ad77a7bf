/*
 * Drives the sign-up form through SignUpViewState. Each setter stores a field, sets its error code
 * and recomputes whether submit is enabled; password validity arrives through a bound observable
 * instead. onSignUpClicked locks the form, builds a SignUpForm with Facebook or password
 * credentials and the phone parsed for isoCode, then runs SignUpInteractor. Success creates the
 * user component and starts state polling. A duplicate email or phone failure becomes a field
 * error with a password-reset path. The promo code comes from the promo code screen or a deep
 * link. State saves isoCode, the promo code and its display state across recreation.
 */
package fr.melvania.presentation.user.signup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvania.core.swipr.Presenter;

import fr.melvania.AppInjector;
import fr.melvania.data.common.exception.api.ApiBadRequestExceptionLegacy;
import fr.melvania.data.common.exception.api.NetworkExceptionLegacy;
import fr.melvania.domain.common.matcher.EmailMatcher;
import fr.melvania.domain.common.matcher.NameMatcher;
import fr.melvania.domain.common.matcher.PasswordStrengthInteractor;
import fr.melvania.domain.common.matcher.PhoneNumberMatcher;
import fr.melvania.domain.common.utils.DeepLinkHelper;
import fr.melvania.domain.common.utils.PhoneHelper;
import fr.melvania.domain.common.utils.StringUtils;
import fr.melvania.domain.core.config.ConfigManager;
import fr.melvania.domain.core.deeplink.interactor.GetDeepLinkingDataInteractor;
import fr.melvania.domain.core.deeplink.model.DeepLinkAction;
import fr.melvania.domain.core.deeplink.model.DeepLinkData;
import fr.melvania.domain.core.deeplink2.DeepLinkInteractor;
import fr.melvania.domain.core.deeplink2.DeepLinkState;
import fr.melvania.domain.core.deeplink2.promocode.PromoCodeDeepLinkParams;
import fr.melvania.domain.core.deeplink2.promocode.PromoCodeRoute;
import fr.melvania.domain.core.userstate.UserStateManager;
import fr.melvania.domain.identity.interactor.ResetPasswordWithEmailInteractor;
import fr.melvania.domain.identity.interactor.ResetPasswordWithPhoneInteractor;
import fr.melvania.domain.identity.interactor.SignUpInteractor;
import fr.melvania.domain.identity.model.DuplicatePhoneError;
import fr.melvania.domain.identity.model.Phone;
import fr.melvania.domain.identity.model.Rider;
import fr.melvania.domain.identity.model.SignUpForm;
import fr.melvania.domain.promocode.interactor.VerifyPromoCodeFromDeepLinkInteractor;
import fr.melvania.domain.promocode.model.PromoCodeValidation;
import fr.melvania.presentation.common.tools.ExternalToolManager;
import fr.melvania.presentation.common.tracking.SignUpTracker;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.identity.view.CountryPickerActivity;

import io.reactivex.Observable;

/**
 * Sign-up form: each field is checked as it is typed, the rider is signed up with the phone of
 * the picked country, and a promo code comes from the promo code screen or from a deep link.
 * The country and the promo code are kept in State across recreations.
 */
public class SignUpPresenter extends Presenter<SignUpViewState, SignUpPresenter.State> {

    /**
     * Request codes matched in handleActivityResult. The view has to open the country picker and
     * the promo code screen with these codes for their results to be read.
     */
    static final int countryPickerRequestCode = 4201;
    static final int promoCodeRequestCode = 4202;

    /**
     * Promo code states shown by the view: none, checking, added, refused.
     */
    private static final int PROMO_CODE_IDLE = 0;
    private static final int PROMO_CODE_LOADING = 1;
    private static final int PROMO_CODE_ADDED = 2;
    private static final int PROMO_CODE_ERROR = 3;

    @NonNull private final SignUpInteractor signUpInteractor;
    @NonNull private final ResetPasswordWithEmailInteractor resetPasswordWithEmailInteractor;
    @NonNull private final ResetPasswordWithPhoneInteractor resetPasswordWithPhoneInteractor;
    @NonNull private final PasswordStrengthInteractor passwordStrengthInteractor;
    @NonNull private final SignUpTracker signUpTracker;
    @NonNull private final ExternalToolManager externalToolManager;
    @NonNull private final PhoneHelper phoneHelper;
    @NonNull private final EmailMatcher emailMatcher;
    @NonNull private final NameMatcher nameMatcher;
    @NonNull private final PhoneNumberMatcher phoneNumberMatcher;
    @NonNull private final DeepLinkInteractor deepLinkInteractor;
    @NonNull private final GetDeepLinkingDataInteractor getDeepLinkingDataInteractor;
    @NonNull private final VerifyPromoCodeFromDeepLinkInteractor verifyPromoCodeFromDeepLinkInteractor;
    @NonNull private final ConfigManager configManager;
    @NonNull private final UserStateManager userStateManager;

    /**
     * Null until setAppInjector is called. Without it, a successful sign-up skips creating the
     * user component.
     */
    @Nullable private AppInjector appInjector;

    @NonNull private String email = "";
    @NonNull private String password = "";
    @NonNull private String firstName = "";
    @NonNull private String lastName = "";
    @NonNull private String phoneNumber = "";
    /**
     * Set by setInitialIsoCode, a restore or a picked country. While it is null, submit stays
     * disabled and no country picker is requested.
     */
    @Nullable private String isoCode;
    /**
     * Non-null marks a Facebook sign-up. That drops the password requirement and sends Facebook
     * credentials.
     */
    @Nullable private String facebookToken;
    /**
     * Changed only by the observable given to bindPasswordValidity, and false until that
     * observable emits.
     */
    private boolean passwordValid;

    /**
     * An empty code means none is added, and onSignUpClicked then sends null instead of the empty
     * code.
     */
    @NonNull private PromoCode promoCode = PromoCode.builder().setCode("").setReward("").build();
    private int promoCodeState = PROMO_CODE_IDLE;

    /**
     * The other account of a duplicate phone; null after any other sign-up error.
     */
    @Nullable private DuplicatePhoneError duplicatePhoneError;
    /**
     * The email the last reset was sent for, handed back to the login by closeWithResetEmail. It
     * stays empty while no reset has been asked.
     */
    @NonNull private String resetEmail = "";

    SignUpPresenter(@NonNull final SignUpViewState viewState,
                    @NonNull final SignUpInteractor signUpInteractor,
                    @NonNull final ResetPasswordWithEmailInteractor resetPasswordWithEmailInteractor,
                    @NonNull final ResetPasswordWithPhoneInteractor resetPasswordWithPhoneInteractor,
                    @NonNull final PasswordStrengthInteractor passwordStrengthInteractor,
                    @NonNull final SignUpTracker signUpTracker,
                    @NonNull final ExternalToolManager externalToolManager,
                    @NonNull final PhoneHelper phoneHelper,
                    @NonNull final EmailMatcher emailMatcher,
                    @NonNull final NameMatcher nameMatcher,
                    @NonNull final PhoneNumberMatcher phoneNumberMatcher,
                    @NonNull final DeepLinkInteractor deepLinkInteractor,
                    @NonNull final GetDeepLinkingDataInteractor getDeepLinkingDataInteractor,
                    @NonNull final VerifyPromoCodeFromDeepLinkInteractor verifyPromoCodeFromDeepLinkInteractor,
                    @NonNull final ConfigManager configManager,
                    @NonNull final UserStateManager userStateManager) {
        super(viewState);
        this.signUpInteractor = signUpInteractor;
        this.resetPasswordWithEmailInteractor = resetPasswordWithEmailInteractor;
        this.resetPasswordWithPhoneInteractor = resetPasswordWithPhoneInteractor;
        this.passwordStrengthInteractor = passwordStrengthInteractor;
        this.signUpTracker = signUpTracker;
        this.externalToolManager = externalToolManager;
        this.phoneHelper = phoneHelper;
        this.emailMatcher = emailMatcher;
        this.nameMatcher = nameMatcher;
        this.phoneNumberMatcher = phoneNumberMatcher;
        this.deepLinkInteractor = deepLinkInteractor;
        this.getDeepLinkingDataInteractor = getDeepLinkingDataInteractor;
        this.verifyPromoCodeFromDeepLinkInteractor = verifyPromoCodeFromDeepLinkInteractor;
        this.configManager = configManager;
        this.userStateManager = userStateManager;
    }

    // region lifecycle

    /**
     * Fields brought from the login screen (a Facebook sign-up brings its token instead of a
     * password) fill the form, and the focus goes to the first field left to type.
     */
    @Override
    protected void onArguments(@Nullable final Bundle arguments) {
        if (arguments == null) {
            return;
        }
        final String givenEmail = arguments.getString("MAIL_PARAMETER_KEY");
        final String givenPassword = arguments.getString("PASSWORD_PARAMETER_KEY");
        final String givenFirstName = arguments.getString("FIRSTNAME_PARAMETER_KEY");
        final String givenLastName = arguments.getString("LASTNAME_PARAMETER_KEY");
        facebookToken = arguments.getString("FACEBOOK_PARAMETER_KEY");

        // The password field is shown only when there is no Facebook token.
        viewState.setPasswordVisible(facebookToken == null);
        // Only keys present in the bundle overwrite inputs; missing keys leave them as they are.
        if (givenEmail != null) {
            viewState.setEmailInput(givenEmail);
        }
        if (givenPassword != null) {
            viewState.setPasswordInput(givenPassword);
        }
        if (givenFirstName != null) {
            viewState.setFirstNameInput(givenFirstName);
        }
        if (givenLastName != null) {
            viewState.setLastNameInput(givenLastName);
        }
        // Focus goes to the first name if it is missing or empty. Otherwise it goes to the
        // password when one is needed and empty. For example, a Facebook sign-up with a first name
        // requests no focus.
        if (StringUtils.isEmpty(givenFirstName)) {
            viewState.emitFirstNameFocusRequested();
        } else if (facebookToken == null && StringUtils.isEmpty(givenPassword)) {
            viewState.emitPasswordFocusRequested();
        }
    }

    @Override
    protected void onRestoreState(@NonNull final State state) {
        // The restored code is assigned directly, so no phone error check or submit recompute runs
        // here.
        isoCode = state.isoCode();
        viewState.setPhoneCountryIsoCode(state.isoCode());
        promoCode = state.promoCode();
        // Going through showPromoCodeState also pushes an added code back to the view.
        showPromoCodeState(state.promoCodeState());
    }

    @Nullable
    @Override
    protected State onSaveState() {
        // isoCode is non-null in State, so a missing code is saved as an empty string.
        return State.builder()
                .setIsoCode(isoCode == null ? "" : isoCode)
                .setPromoCode(promoCode)
                .setPromoCodeState(promoCodeState)
                .build();
    }

    void setAppInjector(@NonNull final AppInjector appInjector) {
        this.appInjector = appInjector;
    }

    /**
     * The country the phone starts with, unless a restored one is already set.
     */
    void setInitialIsoCode(@NonNull final String isoCode2) {
        // Does nothing once isoCode is set, so it can't overwrite a restored or picked country.
        if (isoCode == null) {
            setIsoCode(isoCode2);
        }
    }

    /**
     * The password field reports whether the typed password is strong enough.
     */
    void bindPasswordValidity(@NonNull final Observable<Boolean> passwordValidity) {
        // Each emission recomputes submit. The subscription lives as long as the presenter through
        // addDisposable.
        addDisposable(passwordValidity.subscribe(valid -> {
            passwordValid = valid;
            updateSubmitEnabled();
        }));
    }

    /**
     * A promo code brought by a deep link is checked and added to the form: through the deep
     * link router when the new deep links are on, else from the stored deep link data.
     */
    void observeDeepLinkRoutes() {
        // The flag is read once, when observation starts, so a later config change does not switch
        // paths.
        if (configManager.getBoolean("ENABLE_NEW_DEEPLINK")) {
            addDisposable(deepLinkInteractor.getState()
                    .filter(state -> state.isStateForDeepLinkRoute(PromoCodeRoute.class))
                    .subscribe(state -> {
                        // Only a Success carrying PromoCodeDeepLinkParams adds a code, and an
                        // Error is reported. Any other state for the route is ignored.
                        if (state instanceof DeepLinkState.Success
                                && ((DeepLinkState.Success) state).getParams() instanceof PromoCodeDeepLinkParams) {
                            onPromoCodeValidation(((PromoCodeDeepLinkParams) ((DeepLinkState.Success) state).getParams())
                                    .getPromoCodeValidation());
                        } else if (state instanceof DeepLinkState.Error) {
                            onPromoCodeError(((DeepLinkState.Error) state).getError());
                        }
                    }));
        } else {
            // A failure to read the stored deep link data is ignored, and the promo code stays as
            // it is.
            executeWithSuccess(getDeepLinkingDataInteractor, this::onDeepLinkData, error -> { });
        }
    }

    void handleActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        // Cancelled screens and results without an intent are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == countryPickerRequestCode) {
            final String pickedIsoCode = data.getStringExtra(CountryPickerActivity.INTENTCOUNTRYCHANGED);
            if (pickedIsoCode != null) {
                setIsoCode(pickedIsoCode);
            }
        } else if (requestCode == promoCodeRequestCode) {
            // A code with no explanation gets an empty reward, and a result without a code changes
            // nothing.
            final String code = data.getStringExtra("PROMO_CODE_CODE");
            final String explanation = data.getStringExtra("PROMO_CODE_EXPLANATION");
            if (code != null) {
                promoCode = PromoCode.builder().setCode(code).setReward(explanation == null ? "" : explanation).build();
                showPromoCodeState(PROMO_CODE_ADDED);
            }
        }
    }

    // endregion

    // region form

    void setEmail(@NonNull final String email) {
        this.email = email;
        // Email error 0 means valid and 1 invalid; onSignUpError uses 2 for an email already in
        // use.
        viewState.setEmailError(emailMatcher.isValid(email) ? 0 : 1);
        updateSubmitEnabled();
    }

    void setPassword(@NonNull final String password) {
        // Validity comes from bindPasswordValidity, so typing here does not re-check submit.
        this.password = password;
    }

    void setFirstName(@NonNull final String firstName) {
        this.firstName = firstName;
        viewState.setFirstNameError(nameMatcher.isNameValid(firstName) ? 0 : 1);
        updateSubmitEnabled();
    }

    void setLastName(@NonNull final String lastName) {
        this.lastName = lastName;
        viewState.setLastNameError(nameMatcher.isNameValid(lastName) ? 0 : 1);
        updateSubmitEnabled();
    }

    void setPhoneNumber(@NonNull final String phoneNumber) {
        this.phoneNumber = phoneNumber;
        viewState.setPhoneError(phoneError());
        updateSubmitEnabled();
    }

    private void setIsoCode(@NonNull final String isoCode) {
        this.isoCode = isoCode;
        viewState.setPhoneCountryIsoCode(isoCode);
        // A new country re-checks a number already typed; for example, a number valid for one
        // country may turn invalid for another. An empty field gets no error.
        if (!phoneNumber.isEmpty()) {
            viewState.setPhoneError(phoneError());
        }
        updateSubmitEnabled();
    }

    /**
     * 0 for a valid number, 1 for an invalid one, 2 for a number that is not a mobile.
     */
    private int phoneError() {
        // Uses the current country, so the same number can get a different code after the country
        // changes.
        return phoneNumberMatcher.checkPhoneNumber(phoneNumber, isoCode);
    }

    /**
     * A Facebook sign-up needs no password.
     */
    private void updateSubmitEnabled() {
        // Every check re-runs from the stored fields on each call. phoneError() must be exactly 0,
        // so a non-mobile number (2) also blocks submit.
        viewState.setSubmitEnabled(emailMatcher.isValid(email)
                && nameMatcher.isNameValid(firstName)
                && nameMatcher.isNameValid(lastName)
                && isoCode != null && phoneError() == 0
                && (facebookToken != null || passwordValid));
    }

    // endregion

    // region sign-up

    /**
     * The form is locked while the rider is signed up.
     */
    void onSignUpClicked() {
        viewState.setFormEnabled(false);
        viewState.setSubmitButtonState(MorphingButton.State.PROGRESS);
        // Facebook credentials win whenever a token came in the arguments, and the typed password
        // is then not sent.
        final SignUpForm.Credentials credentials = facebookToken != null
                ? new SignUpForm.Credentials.Facebook(facebookToken)
                : new SignUpForm.Credentials.Password(password);
        // The number is formatted for isoCode and paired with that country's numeric code. Submit
        // stays disabled while isoCode is null.
        final Phone phone = new Phone(phoneHelper.parseAndFormat(phoneNumber, isoCode), phoneHelper.getCountryCode(isoCode), isoCode, false);
        signUpInteractor.setForm(new SignUpForm(email, credentials, firstName, lastName, phone,
                promoCode.code().isEmpty() ? null : promoCode.code()));
        // The interactor reads the form set just above, so setForm must come before execution.
        executeWithSuccess(signUpInteractor, this::onSignUpSuccess, this::onSignUpError);
    }

    /**
     * The new rider is logged in: the user component and the state polling start, then home
     * opens.
     */
    private void onSignUpSuccess(@NonNull final Rider rider) {
        // emitSignUpCompleted comes last, so navigation happens only after the user component and
        // polling are set up.
        viewState.setSubmitButtonState(MorphingButton.State.COMPLETED);
        signUpTracker.trackSignUp();
        externalToolManager.setUser(rider);
        if (appInjector != null) {
            appInjector.createUserComponent(rider, null);
        }
        userStateManager.startPolling();
        viewState.emitSignUpCompleted();
    }

    /**
     * A used email or phone is shown on its field with a dialog offering to get the password
     * back; any other failure offers to retry.
     */
    private void onSignUpError(@NonNull final Throwable throwable) {
        viewState.setFormEnabled(true);
        viewState.setSubmitButtonState(MorphingButton.State.ERROR);
        // Cleared first, so resetPassword falls back to the typed email unless this error is a
        // duplicate phone.
        duplicatePhoneError = null;
        if (throwable instanceof ApiBadRequestExceptionLegacy) {
            final ApiBadRequestExceptionLegacy error = (ApiBadRequestExceptionLegacy) throwable;
            if (error.getReason() == ApiBadRequestExceptionLegacy.DUPLICATE_EMAIL) {
                // Email error 2 marks an email already in use, separate from 1 for an invalid one.
                viewState.setEmailError(2);
                viewState.emitDuplicateEmail();
                return;
            }
            if (error.getReason() == ApiBadRequestExceptionLegacy.DUPLICATE_PHONE) {
                // Phone error 3 marks a phone already in use, beyond the matcher's codes 0 to 2.
                viewState.setPhoneError(3);
                duplicatePhoneError = error.getDuplicatePhoneError();
                // When the error carries no details of the other account, the field error still
                // shows and resetPassword uses the typed email.
                if (duplicatePhoneError != null) {
                    viewState.setDuplicatePhoneInfo(SignUpViewState.DuplicatePhoneInfo.create(
                            duplicatePhoneError.email(), duplicatePhoneError.phone()));
                }
                return;
            }
        }
        // Reached for any error that is not a bad request, and for bad requests with any other
        // reason.
        viewState.emitUnknownError();
    }

    /**
     * Sends the password reset for the account that already has the typed email, or the phone.
     */
    void resetPassword() {
        // Read once into a local, so the null check and the calls all use the same value.
        final DuplicatePhoneError phoneError = duplicatePhoneError;
        if (phoneError != null) {
            // For a duplicate phone, the reset goes to the other account's email, not the typed
            // one. resetEmail is set first so the success message and closeWithResetEmail name
            // that account.
            resetEmail = phoneError.email();
            executeWithSuccess(resetPasswordWithPhoneInteractor
                            .setPhone(phoneError.phone())
                            .setEmail(phoneError.email())
                            .setPhoneCountryNumCode(phoneError.phoneCountryNumCode()),
                    sent -> viewState.setResetEmailSent(resetEmail),
                    error -> viewState.emitUnknownError());
        } else {
            resetEmail = email;
            executeWithSuccess(resetPasswordWithEmailInteractor.setEmail(email),
                    sent -> viewState.setResetEmailSent(resetEmail),
                    error -> viewState.emitUnknownError());
        }
    }

    /**
     * Once the reset email is sent, the screen closes and gives the email back to the login.
     */
    void closeWithResetEmail() {
        // The email is set before the result completes so the login receives it; close() completes
        // without setting one.
        viewState.setResultEmail(resetEmail);
        viewState.completeResultEmail();
    }

    void clearDuplicatePhoneError() {
        // Dismissing the dialog switches resetPassword back to the typed email.
        duplicatePhoneError = null;
        viewState.emitDuplicatePhoneDismissed();
    }

    /**
     * Back leaves the screen without a result.
     */
    void close() {
        viewState.completeResultEmail();
    }

    // endregion

    // region navigation

    void showPhoneCountry() {
        // No picker is requested while the country is unknown.
        if (isoCode != null) {
            viewState.setCountryPickerRequested(isoCode);
        }
    }

    /**
     * Link of the terms and conditions.
     */
    void onTermsClicked() {
        viewState.emitTermsRequested();
    }

    /**
     * Link of the privacy policy.
     */
    void onPrivacyPolicyClicked() {
        viewState.emitPrivacyPolicyRequested();
    }

    /**
     * Opens the promo code screen.
     */
    void onPromoCodeClicked() {
        viewState.emitPromoCodeScreenRequested();
    }

    // endregion

    // region promo code

    private void onDeepLinkData(@NonNull final DeepLinkData deepLinkData) {
        // Only a PROMO_CODE action starts the check. Loading shows until a validation or an error
        // arrives.
        if (DeepLinkHelper.hasAction(deepLinkData, DeepLinkAction.PROMO_CODE)) {
            showPromoCodeState(PROMO_CODE_LOADING);
            executeWithSuccess(verifyPromoCodeFromDeepLinkInteractor, this::onPromoCodeValidation, this::onPromoCodeError);
        }
    }

    private void onPromoCodeValidation(@NonNull final PromoCodeValidation validation) {
        // A valid code replaces any code already added, including one from the promo code screen.
        if (validation.isValid()) {
            promoCode = PromoCode.builder()
                    .setCode(validation.getName())
                    .setReward(validation.getExplanation() == null ? "" : validation.getExplanation())
                    .build();
            showPromoCodeState(PROMO_CODE_ADDED);
        } else {
            // The explanation doubles as the error text. Without one, the view gets only the error
            // state.
            if (validation.getExplanation() != null) {
                viewState.setPromoCodeError(validation.getExplanation());
            }
            showPromoCodeState(PROMO_CODE_ERROR);
        }
    }

    /**
     * Without network the code can be added later from the promo code screen.
     */
    private void onPromoCodeError(@NonNull final Throwable throwable) {
        if (throwable instanceof NetworkExceptionLegacy) {
            viewState.emitPromoCodeNetworkError();
            showPromoCodeState(PROMO_CODE_IDLE);
        } else {
            showPromoCodeState(PROMO_CODE_ERROR);
        }
    }

    /**
     * Every promo code state change goes through here, so the promoCodeState that onSaveState
     * stores always matches the last state sent to the view.
     */
    private void showPromoCodeState(final int state) {
        promoCodeState = state;
        // Only the added state pushes the code and reward; other states send no code.
        if (state == PROMO_CODE_ADDED) {
            viewState.setPromoCode(SignUpViewState.PromoCode.builder()
                    .setCode(promoCode.code())
                    .setReward(promoCode.reward())
                    .build());
        }
        viewState.setPromoCodeState(state);
    }

    // endregion

    /**
     * Phone country and promo code of the screen, kept across recreations.
     */
    abstract static class State implements Parcelable {

        @NonNull
        abstract String isoCode();

        @NonNull
        abstract PromoCode promoCode();

        abstract int promoCodeState();

        static Builder builder() {
            // onSaveState sets all three properties before calling build().
            return new $AutoValue_SignUpPresenter_State.Builder();
        }

        abstract static class Builder {

            abstract Builder setIsoCode(String isoCode);

            abstract Builder setPromoCode(PromoCode promoCode);

            abstract Builder setPromoCodeState(int promoCodeState);

            abstract State build();
        }
    }

    /**
     * A promo code added to the form and the reward it explains; both empty when none is added.
     */
    abstract static class PromoCode implements Parcelable {

        @NonNull
        abstract String code();

        @NonNull
        abstract String reward();

        static Builder builder() {
            // Every caller replaces a null explanation with an empty string, so the reward is
            // never null.
            return new $AutoValue_SignUpPresenter_PromoCode.Builder();
        }

        abstract static class Builder {

            abstract Builder setCode(String code);

            abstract Builder setReward(String reward);

            abstract PromoCode build();
        }
    }
}
