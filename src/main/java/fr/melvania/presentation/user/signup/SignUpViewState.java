/*
 * Holds the sign-up screen's outgoing state as a set of RxJava PublishSubjects. Writers push
 * values through the set* and emit* methods, and the view reads them through get* methods that
 * return the same subject typed as Observable. PublishSubject does not replay, so a subscriber
 * sees only values emitted after it subscribes, and the view must subscribe before the writes it
 * cares about. Unit-typed subjects carry one-shot events such as focus, navigation, dialogs and
 * errors, where only the occurrence matters. PromoCode and DuplicatePhoneInfo bundle paired
 * strings for two of the streams.
 */
package fr.melvania.presentation.user.signup;

import androidx.annotation.NonNull;

import com.melvania.core.swipr.ViewState;

import fr.melvania.presentation.common.view.custom.MorphingButton;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

class SignUpViewState implements ViewState {

    /**
     * The four error subjects carry a raw int each, and no range is checked here.
     */
    @NonNull private final PublishSubject<Integer> emailError = PublishSubject.create();
    @NonNull private final PublishSubject<Integer> firstNameError = PublishSubject.create();
    @NonNull private final PublishSubject<Integer> lastNameError = PublishSubject.create();
    @NonNull private final PublishSubject<Integer> phoneError = PublishSubject.create();
    /**
     * Holds the country ISO code itself, set through setPhoneCountryIsoCode; it is a separate
     * stream from countryPickerRequested, which also carries a code but as a request.
     */
    @NonNull private final PublishSubject<String> phoneCountryIsoCode = PublishSubject.create();
    @NonNull private final PublishSubject<PromoCode> promoCode = PublishSubject.create();
    /**
     * Carries a bare int state for the promo code section; the subscriber alone gives each value
     * its meaning, so writer and reader must agree on the values.
     */
    @NonNull private final PublishSubject<Integer> promoCodeState = PublishSubject.create();
    @NonNull private final PublishSubject<String> promoCodeError = PublishSubject.create();
    @NonNull private final PublishSubject<String> emailInput = PublishSubject.create();
    @NonNull private final PublishSubject<String> passwordInput = PublishSubject.create();
    @NonNull private final PublishSubject<String> firstNameInput = PublishSubject.create();
    @NonNull private final PublishSubject<String> lastNameInput = PublishSubject.create();
    /**
     * Whether submit may be pressed is a separate stream from submitButtonState below; the two are
     * set independently and neither derives from the other here.
     */
    @NonNull private final PublishSubject<Boolean> submitEnabled = PublishSubject.create();
    @NonNull private final PublishSubject<Boolean> passwordVisible = PublishSubject.create();
    @NonNull private final PublishSubject<MorphingButton.State> submitButtonState = PublishSubject.create();
    @NonNull private final PublishSubject<Boolean> formEnabled = PublishSubject.create();
    /**
     * Unit subjects from here on carry no data: each onNext(Unit.INSTANCE) is one event, and two
     * calls give two events.
     */
    @NonNull private final PublishSubject<Unit> passwordFocusRequested = PublishSubject.create();
    @NonNull private final PublishSubject<Unit> firstNameFocusRequested = PublishSubject.create();
    @NonNull private final PublishSubject<Unit> duplicateEmail = PublishSubject.create();
    @NonNull private final PublishSubject<Unit> unknownError = PublishSubject.create();
    @NonNull private final PublishSubject<String> resetEmailSent = PublishSubject.create();
    @NonNull private final PublishSubject<Unit> backDialogRequested = PublishSubject.create();
    @NonNull private final PublishSubject<String> countryPickerRequested = PublishSubject.create();
    @NonNull private final PublishSubject<Unit> promoCodeScreenRequested = PublishSubject.create();
    @NonNull private final PublishSubject<Unit> homeRequested = PublishSubject.create();
    /**
     * resultEmail is the only subject here that is ever completed, through completeResultEmail;
     * the others stay open for the life of this object.
     */
    @NonNull private final PublishSubject<String> resultEmail = PublishSubject.create();
    @NonNull private final PublishSubject<Unit> termsRequested = PublishSubject.create();
    @NonNull private final PublishSubject<Unit> privacyPolicyRequested = PublishSubject.create();
    @NonNull private final PublishSubject<Unit> promoCodeNetworkError = PublishSubject.create();
    @NonNull private final PublishSubject<Unit> signUpCompleted = PublishSubject.create();
    /**
     * Carries the email and phone pair built by DuplicatePhoneInfo.create.
     */
    @NonNull private PublishSubject<DuplicatePhoneInfo> duplicatePhoneInfo = PublishSubject.create();
    @NonNull private PublishSubject<Unit> duplicatePhoneDismissed = PublishSubject.create();

    @NonNull
    Observable<String> getPhoneCountryIsoCode() {
        // Returns the subject under the Observable type, so this signature exposes no onNext; an
        // ISO code set before subscribing is never seen by that subscriber.
        return phoneCountryIsoCode;
    }

    @NonNull
    Observable<Unit> getHomeRequested() {
        return homeRequested;
    }

    @NonNull
    Observable<String> getCountryPickerRequested() {
        return countryPickerRequested;
    }

    @NonNull
    Observable<Unit> getPrivacyPolicyRequested() {
        return privacyPolicyRequested;
    }

    @NonNull
    Observable<Unit> getPromoCodeScreenRequested() {
        return promoCodeScreenRequested;
    }

    @NonNull
    Observable<String> getPromoCodeError() {
        return promoCodeError;
    }

    @NonNull
    Observable<Unit> getPromoCodeNetworkError() {
        return promoCodeNetworkError;
    }

    @NonNull
    Observable<PromoCode> getPromoCode() {
        return promoCode;
    }

    @NonNull
    Observable<Integer> getPromoCodeState() {
        return promoCodeState;
    }

    @NonNull
    Observable<String> getResultEmail() {
        return resultEmail;
    }

    void setEmailInput(@NonNull final String email) {
        // Emits as-is with no de-duplication, so setting the same email twice emits it twice; a
        // subscriber that wants distinct values must filter them itself.
        this.emailInput.onNext(email);
    }

    void setEmailError(final int error) {
        // The int is boxed to Integer on emit, and a value such as 0 goes out like any other.
        this.emailError.onNext(error);
    }

    void setFirstNameInput(@NonNull final String firstName) {
        this.firstNameInput.onNext(firstName);
    }

    void setFirstNameError(final int error) {
        this.firstNameError.onNext(error);
    }

    void emitFirstNameFocusRequested() {
        // Unit.INSTANCE is Kotlin's single Unit value, used only to signal that the event
        // happened.
        this.firstNameFocusRequested.onNext(Unit.INSTANCE);
    }

    void emitPasswordFocusRequested() {
        this.passwordFocusRequested.onNext(Unit.INSTANCE);
    }

    void setFormEnabled(final boolean enabled) {
        this.formEnabled.onNext(enabled);
    }

    void setLastNameInput(@NonNull final String lastName) {
        this.lastNameInput.onNext(lastName);
    }

    void setLastNameError(final int error) {
        this.lastNameError.onNext(error);
    }

    void setPasswordInput(@NonNull final String password) {
        this.passwordInput.onNext(password);
    }

    void setPasswordVisible(final boolean visible) {
        this.passwordVisible.onNext(visible);
    }

    void setPhoneError(final int error) {
        this.phoneError.onNext(error);
    }

    void setPhoneCountryIsoCode(@NonNull final String isoCode) {
        this.phoneCountryIsoCode.onNext(isoCode);
    }

    void setPromoCode(@NonNull final PromoCode code) {
        // The code must first be built through PromoCode.builder(), which requires both the code
        // and the reward.
        this.promoCode.onNext(code);
    }

    void setPromoCodeError(@NonNull final String explanation) {
        this.promoCodeError.onNext(explanation);
    }

    void setPromoCodeState(final int state) {
        // Emits the state int as given, with no check against the previous value, so repeating a
        // state emits it again.
        this.promoCodeState.onNext(state);
    }

    @NonNull
    Observable<Unit> getBackDialogRequested() {
        return backDialogRequested;
    }

    void setResultEmail(@NonNull final String email) {
        this.resultEmail.onNext(email);
    }

    @NonNull
    Observable<Unit> getDuplicateEmail() {
        return duplicateEmail;
    }

    void setSubmitEnabled(final boolean enabled) {
        this.submitEnabled.onNext(enabled);
    }

    @NonNull
    Observable<DuplicatePhoneInfo> getDuplicatePhoneInfo() {
        // A subscriber receives one DuplicatePhoneInfo per setDuplicatePhoneInfo call made after
        // it subscribed.
        return duplicatePhoneInfo;
    }

    void setSubmitButtonState(@NonNull final MorphingButton.State state) {
        this.submitButtonState.onNext(state);
    }

    @NonNull
    Observable<String> getEmailInput() {
        return emailInput;
    }

    void emitDuplicateEmail() {
        this.duplicateEmail.onNext(Unit.INSTANCE);
    }

    @NonNull
    Observable<String> getResetEmailSent() {
        return resetEmailSent;
    }

    void setDuplicatePhoneInfo(final DuplicatePhoneInfo info) {
        // The parameter is not marked @NonNull, but RxJava 2 subjects reject a null onNext with a
        // NullPointerException, so a non-null info is required in practice.
        this.duplicatePhoneInfo.onNext(info);
    }

    void emitDuplicatePhoneDismissed() {
        this.duplicatePhoneDismissed.onNext(Unit.INSTANCE);
    }

    void setResetEmailSent(@NonNull final String email) {
        // Carries the address the reset mail went to, passed as-is.
        this.resetEmailSent.onNext(email);
    }

    @NonNull
    Observable<Unit> getDuplicatePhoneDismissed() {
        return duplicatePhoneDismissed;
    }

    void emitPromoCodeScreenRequested() {
        this.promoCodeScreenRequested.onNext(Unit.INSTANCE);
    }

    @NonNull
    Observable<Integer> getFirstNameError() {
        return firstNameError;
    }

    void emitUnknownError() {
        this.unknownError.onNext(Unit.INSTANCE);
    }

    @NonNull
    Observable<String> getFirstNameInput() {
        return firstNameInput;
    }

    @NonNull
    Observable<Boolean> getSubmitEnabled() {
        return submitEnabled;
    }

    @NonNull
    Observable<Unit> getFirstNameFocusRequested() {
        return firstNameFocusRequested;
    }

    @NonNull
    Observable<MorphingButton.State> getSubmitButtonState() {
        return submitButtonState;
    }

    @NonNull
    Observable<Unit> getPasswordFocusRequested() {
        return passwordFocusRequested;
    }

    @NonNull
    Observable<Unit> getTermsRequested() {
        return termsRequested;
    }

    /**
     * onComplete ends resultEmail for good. Later setResultEmail calls are ignored, and anyone
     * subscribing afterwards gets only the completion, never an email.
     */
    void completeResultEmail() {
        this.resultEmail.onComplete();
    }

    @NonNull
    Observable<Unit> getUnknownError() {
        return unknownError;
    }

    @NonNull
    Observable<Boolean> getFormEnabled() {
        return formEnabled;
    }

    @NonNull
    Observable<Integer> getLastNameError() {
        return lastNameError;
    }

    @NonNull
    Observable<String> getLastNameInput() {
        return lastNameInput;
    }

    @NonNull
    Observable<Integer> getEmailError() {
        return emailError;
    }

    @NonNull
    Observable<Unit> getSignUpCompleted() {
        return signUpCompleted;
    }

    void emitSignUpCompleted() {
        this.signUpCompleted.onNext(Unit.INSTANCE);
    }

    void emitHomeRequested() {
        this.homeRequested.onNext(Unit.INSTANCE);
    }

    void emitPrivacyPolicyRequested() {
        this.privacyPolicyRequested.onNext(Unit.INSTANCE);
    }

    void emitPromoCodeNetworkError() {
        this.promoCodeNetworkError.onNext(Unit.INSTANCE);
    }

    void emitTermsRequested() {
        this.termsRequested.onNext(Unit.INSTANCE);
    }

    void setCountryPickerRequested(@NonNull final String isoCode) {
        // The ISO code travels with the request and goes only to countryPickerRequested; it does
        // not update phoneCountryIsoCode, which needs its own setPhoneCountryIsoCode call.
        this.countryPickerRequested.onNext(isoCode);
    }

    @NonNull
    Observable<Boolean> getPasswordVisible() {
        return passwordVisible;
    }

    @NonNull
    Observable<String> getPasswordInput() {
        return passwordInput;
    }

    @NonNull
    Observable<Integer> getPhoneError() {
        return phoneError;
    }

    /**
     * AutoValue generates the implementation of this immutable value type. equals and hashCode
     * compare code and reward.
     */
    public static abstract class PromoCode {

        /**
         * Each setter returns the builder so calls chain, for example
         * PromoCode.builder().setCode(c).setReward(r).build().
         */
        public abstract static class Builder {

            public abstract Builder setCode(@NonNull final String code);

            public abstract Builder setReward(@NonNull final String reward);

            /**
             * build() throws IllegalStateException if setCode or setReward was not called
             * first.
             */
            public abstract PromoCode build();

        }

        /**
         * Returns a fresh builder on each call, so two builders never share the values set on
         * them.
         */
        public static PromoCode.Builder builder() {
            return new AutoValue_SignUpViewState_PromoCode.Builder();
        }

        /**
         * Package-private, so only code in this package reads the code and reward.
         */
        @NonNull
        abstract String getCode();

        @NonNull
        abstract String getReward();

    }

    /**
     * create(email, phone) stores email as getEmail and phone as getPhone, because
     * AutoValue fills properties in declaration order. Neither property is marked nullable, so a
     * null argument is rejected with a NullPointerException.
     */
    static abstract class DuplicatePhoneInfo {

        public static DuplicatePhoneInfo create(final String email, final String phone) {
            return new AutoValue_SignUpViewState_DuplicatePhoneInfo(email, phone);
        }

        @NonNull
        abstract String getEmail();

        @NonNull
        abstract String getPhone();

    }

}
