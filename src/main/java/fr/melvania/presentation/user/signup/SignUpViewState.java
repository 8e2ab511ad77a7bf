package fr.melvania.presentation.user.signup;

import androidx.annotation.NonNull;

import com.melvania.core.swipr.ViewState;

import fr.melvania.presentation.common.view.custom.MorphingButton;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

/**
 * Holds the sign-up screen's inputs, outputs and one-shot events as PublishSubjects. A
 * PublishSubject keeps no value, so a subscriber only sees what is emitted after it subscribes.
 * Anything set before the view or presenter subscribes is lost.
 */
class SignUpViewState implements ViewState {

    /**
     * The four position subjects carry a raw int each, and no range is checked here.
     */
    @NonNull private final PublishSubject<Integer> spinnerPosition = PublishSubject.create();
    @NonNull private final PublishSubject<Integer> secondaryPosition = PublishSubject.create();
    @NonNull private final PublishSubject<Integer> tertiaryPosition = PublishSubject.create();
    @NonNull private final PublishSubject<Integer> quaternaryPosition = PublishSubject.create();
    @NonNull private final PublishSubject<String> emailInput = PublishSubject.create();
    @NonNull private final PublishSubject<PromoCode> promoCodeInput = PublishSubject.create();
    @NonNull private final PublishSubject<Integer> countryCodeIndex = PublishSubject.create();
    @NonNull private final PublishSubject<String> phoneNumberInput = PublishSubject.create();
    @NonNull private final PublishSubject<String> passwordInput = PublishSubject.create();
    @NonNull private final PublishSubject<String> confirmPasswordInput = PublishSubject.create();
    @NonNull private final PublishSubject<String> firstNameInput = PublishSubject.create();
    @NonNull private final PublishSubject<String> lastNameInput = PublishSubject.create();
    @NonNull private final PublishSubject<Boolean> submitEnabled = PublishSubject.create();
    @NonNull private final PublishSubject<Boolean> newsletterOptIn = PublishSubject.create();
    @NonNull private final PublishSubject<MorphingButton.State> submitButtonState = PublishSubject.create();
    @NonNull private final PublishSubject<Boolean> loadingVisible = PublishSubject.create();
    /**
     * Unit subjects signal events with no payload. Each emit method sends Unit.INSTANCE.
     */
    @NonNull private final PublishSubject<Unit> signUpRequested = PublishSubject.create();
    @NonNull private final PublishSubject<Unit> closeRequested = PublishSubject.create();
    @NonNull private final PublishSubject<Unit> nextStepRequested = PublishSubject.create();
    @NonNull private final PublishSubject<Unit> retryRequested = PublishSubject.create();
    @NonNull private final PublishSubject<String> errorMessage = PublishSubject.create();
    @NonNull private final PublishSubject<Unit> termsClicked = PublishSubject.create();
    @NonNull private final PublishSubject<String> toastMessage = PublishSubject.create();
    @NonNull private final PublishSubject<Unit> legalClicked = PublishSubject.create();
    @NonNull private final PublishSubject<Unit> confirmClicked = PublishSubject.create();
    @NonNull private final PublishSubject<String> countryName = PublishSubject.create();
    @NonNull private final PublishSubject<Unit> dialogDismissed = PublishSubject.create();
    @NonNull private final PublishSubject<Unit> callSupport = PublishSubject.create();
    @NonNull private final PublishSubject<Unit> promoCodeApplied = PublishSubject.create();
    @NonNull private final PublishSubject<Unit> signUpCompleted = PublishSubject.create();
    @NonNull private PublishSubject<DuplicatePhoneInfo> duplicatePhoneInfo = PublishSubject.create();
    @NonNull private PublishSubject<Unit> duplicatePhoneDismissed = PublishSubject.create();

    /**
     * Getters return the subject typed as Observable, so subscribers can listen through them but
     * not emit. Emissions go through this class's set and emit methods.
     */
    @NonNull
    Observable<String> getEmailInput() {
        return emailInput;
    }

    @NonNull
    Observable<Unit> getConfirmClicked() {
        return confirmClicked;
    }

    @NonNull
    Observable<String> getToastMessage() {
        return toastMessage;
    }

    @NonNull
    Observable<Unit> getCallSupport() {
        return callSupport;
    }

    @NonNull
    Observable<Unit> getLegalClicked() {
        return legalClicked;
    }

    @NonNull
    Observable<String> getPhoneNumberInput() {
        return phoneNumberInput;
    }

    @NonNull
    Observable<Unit> getPromoCodeApplied() {
        return promoCodeApplied;
    }

    @NonNull
    Observable<PromoCode> getPromoCodeInput() {
        return promoCodeInput;
    }

    @NonNull
    Observable<Integer> getCountryCodeIndex() {
        return countryCodeIndex;
    }

    @NonNull
    Observable<String> getCountryName() {
        return countryName;
    }

    /**
     * Setters call onNext straight on a subject that is not serialized, so each one should be
     * called from only one thread at a time.
     */
    void setPasswordInput(@NonNull final String password) {
        this.passwordInput.onNext(password);
    }

    void setSpinnerPosition(final int position) {
        this.spinnerPosition.onNext(position);
    }

    void setFirstNameInput(@NonNull final String firstName) {
        this.firstNameInput.onNext(firstName);
    }

    void setSecondaryPosition(final int position) {
        this.secondaryPosition.onNext(position);
    }

    void emitCloseRequested() {
        this.closeRequested.onNext(Unit.INSTANCE);
    }

    void emitSignUpRequested() {
        this.signUpRequested.onNext(Unit.INSTANCE);
    }

    void setLoadingVisible(final boolean visible) {
        this.loadingVisible.onNext(visible);
    }

    void setLastNameInput(@NonNull final String lastName) {
        this.lastNameInput.onNext(lastName);
    }

    void setTertiaryPosition(final int position) {
        this.tertiaryPosition.onNext(position);
    }

    void setConfirmPasswordInput(@NonNull final String confirmPassword) {
        this.confirmPasswordInput.onNext(confirmPassword);
    }

    void setNewsletterOptIn(final boolean optIn) {
        this.newsletterOptIn.onNext(optIn);
    }

    void setQuaternaryPosition(final int position) {
        this.quaternaryPosition.onNext(position);
    }

    void setEmailInput(@NonNull final String email) {
        this.emailInput.onNext(email);
    }

    void setPromoCodeInput(@NonNull final PromoCode code) {
        this.promoCodeInput.onNext(code);
    }

    void setPhoneNumberInput(@NonNull final String phoneNumber) {
        this.phoneNumberInput.onNext(phoneNumber);
    }

    void setCountryCodeIndex(final int index) {
        this.countryCodeIndex.onNext(index);
    }

    @NonNull
    Observable<Unit> getTermsClicked() {
        return termsClicked;
    }

    void setCountryName(@NonNull final String name) {
        this.countryName.onNext(name);
    }

    @NonNull
    Observable<Unit> getNextStepRequested() {
        return nextStepRequested;
    }

    void setSubmitEnabled(final boolean enabled) {
        this.submitEnabled.onNext(enabled);
    }

    @NonNull
    Observable<DuplicatePhoneInfo> getDuplicatePhoneInfo() {
        return duplicatePhoneInfo;
    }

    void setSubmitButtonState(@NonNull final MorphingButton.State state) {
        this.submitButtonState.onNext(state);
    }

    @NonNull
    Observable<String> getPasswordInput() {
        return passwordInput;
    }

    void emitNextStepRequested() {
        this.nextStepRequested.onNext(Unit.INSTANCE);
    }

    @NonNull
    Observable<String> getErrorMessage() {
        return errorMessage;
    }

    /**
     * There is no null check here, and RxJava 2 rejects a null onNext with a NullPointerException,
     * so info must not be null.
     */
    void setDuplicatePhoneInfo(final DuplicatePhoneInfo info) {
        this.duplicatePhoneInfo.onNext(info);
    }

    void emitDuplicatePhoneDismissed() {
        this.duplicatePhoneDismissed.onNext(Unit.INSTANCE);
    }

    void setErrorMessage(@NonNull final String message) {
        this.errorMessage.onNext(message);
    }

    @NonNull
    Observable<Unit> getDuplicatePhoneDismissed() {
        return duplicatePhoneDismissed;
    }

    void emitLegalClicked() {
        this.legalClicked.onNext(Unit.INSTANCE);
    }

    @NonNull
    Observable<Integer> getSecondaryPosition() {
        return secondaryPosition;
    }

    void emitRetryRequested() {
        this.retryRequested.onNext(Unit.INSTANCE);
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
    Observable<Unit> getCloseRequested() {
        return closeRequested;
    }

    @NonNull
    Observable<MorphingButton.State> getSubmitButtonState() {
        return submitButtonState;
    }

    @NonNull
    Observable<Unit> getSignUpRequested() {
        return signUpRequested;
    }

    @NonNull
    Observable<Unit> getDialogDismissed() {
        return dialogDismissed;
    }

    /**
     * onComplete ends countryName for good. Later setCountryName calls are ignored, and anyone
     * subscribing afterwards gets only the completion, never a name.
     */
    void completeCountryName() {
        this.countryName.onComplete();
    }

    @NonNull
    Observable<Unit> getRetryRequested() {
        return retryRequested;
    }

    @NonNull
    Observable<Boolean> getLoadingVisible() {
        return loadingVisible;
    }

    @NonNull
    Observable<Integer> getTertiaryPosition() {
        return tertiaryPosition;
    }

    @NonNull
    Observable<String> getLastNameInput() {
        return lastNameInput;
    }

    @NonNull
    Observable<Integer> getSpinnerPosition() {
        return spinnerPosition;
    }

    @NonNull
    Observable<Unit> getSignUpCompleted() {
        return signUpCompleted;
    }

    void emitSignUpCompleted() {
        this.signUpCompleted.onNext(Unit.INSTANCE);
    }

    void emitConfirmClicked() {
        this.confirmClicked.onNext(Unit.INSTANCE);
    }

    void emitCallSupport() {
        this.callSupport.onNext(Unit.INSTANCE);
    }

    void emitPromoCodeApplied() {
        this.promoCodeApplied.onNext(Unit.INSTANCE);
    }

    void emitDialogDismissed() {
        this.dialogDismissed.onNext(Unit.INSTANCE);
    }

    void setToastMessage(@NonNull final String message) {
        this.toastMessage.onNext(message);
    }

    @NonNull
    Observable<Boolean> getNewsletterOptIn() {
        return newsletterOptIn;
    }

    @NonNull
    Observable<String> getConfirmPasswordInput() {
        return confirmPasswordInput;
    }

    @NonNull
    Observable<Integer> getQuaternaryPosition() {
        return quaternaryPosition;
    }

    /**
     * AutoValue generates the implementation of this immutable value type. equals and hashCode
     * compare code and reward.
     */
    public static abstract class PromoCode {

        public abstract static class Builder {

            public abstract Builder setCode(@NonNull final String code);

            public abstract Builder setReward(@NonNull final String reward);

            /**
             * build() throws IllegalStateException if setCode or setReward was not called
             * first.
             */
            public abstract PromoCode build();

        }

        public static PromoCode.Builder builder() {
            return new AutoValue_SignUpViewState_PromoCode.Builder();
        }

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
