/*
 * Checks one form field locally and records the outcome in the shared guest form. The build first
 * decides validity from the field-type code, then writes either the cleaned value or null into the
 * form held by the data bus, and then emits a single null on success. On failure it emits a
 * GuestCreationVerifierException, whose error type tells a phone that is not a mobile apart from
 * every other failure. Phone checking parses against the country already stored in the form, so
 * country should be set before phones are verified.
 */
package fr.melvania.feature.business.createguest.domain;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import fr.melvania.domain.common.databus.DataBusFactory;
import fr.melvania.domain.common.exception.FlowControlException;
import fr.melvania.domain.common.interactor.Interactor;
import fr.melvania.domain.common.matcher.EmailMatcher;
import fr.melvania.domain.common.utils.StringUtils;
import fr.melvania.feature.business.common.domain.GuestCreationFormDataBus;
import fr.melvania.feature.business.common.domain.model.GuestCreationForm;

import rx.Observable;
import rx.Scheduler;

/**
 * Responsible for checking validity of fields before submission - local validation.
 */

public class GuestCreationVerifierInteractor extends Interactor<Void> {

    /**
     * Codes as used below: 0 email, 2 first name, 3 last name, 4 phone, 5 country, 6 permission;
     * any other code counts as valid and changes nothing in the form.
     */
    private final int fieldType;
    private final String value;
    /**
     * The same bus instance the presenter reads, so every save here is seen by its form-validity
     * subscriber.
     */
    private final GuestCreationFormDataBus formDataBus =
            DataBusFactory.getInstance(GuestCreationFormDataBus.class);
    /**
     * Set only by a successful parse in isValidMobile and read afterwards by saveToForm and the
     * error branch; it stays null if parsing threw.
     */
    private Phonenumber.PhoneNumber phoneNumber;

    public GuestCreationVerifierInteractor(
            int fieldType, String value, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.fieldType = fieldType;
        this.value = value;
    }

    private boolean isFilled(String value) {
        return !StringUtils.isEmpty(value);
    }

    /**
     * Accepts only a number that libphonenumber considers valid for the form's country and whose
     * type is MOBILE or FIXED_LINE_OR_MOBILE; any parse exception, including one caused by a
     * missing country, gives false.
     */
    private boolean isValidMobile(String value) {
        if (StringUtils.isEmpty(value)) return false;
        try {
            String countryCode = formDataBus.getValue().getCountryAlpha2();
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            phoneNumber =
                    PhoneNumberUtil.getInstance()
                            .parse(value, countryCode);
            return (util.isValidNumber(phoneNumber))
                    && ((PhoneNumberUtil.getInstance().getNumberType(phoneNumber)
                            == PhoneNumberUtil.PhoneNumberType.MOBILE)
                            || (PhoneNumberUtil.getInstance().getNumberType(phoneNumber)
                                    == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE));
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * An empty email is accepted, since email is optional; a non-empty one must match the shared
     * pattern.
     */
    private boolean isValidEmail(String value) {
        return StringUtils.isEmpty(value) || EmailMatcher.PATTERN.matcher(value).matches();
    }

    /**
     * An invalid value clears the field to null instead of leaving the previous value. For a
     * phone, a number parsed with region "FR" is stored as country code "33" plus its national
     * significant number, which has no leading trunk zero. The form is re-published so that
     * subscribers see the change.
     */
    private void saveToForm(boolean isValid) {
        GuestCreationForm form = formDataBus.getValue();
        switch (fieldType) {
            case 0: // email
                form.setEmail(isValid ? value : null);
                break;
            case 2: // first name
                form.setFirstName(isValid ? value : null);
                break;
            case 3: // last name
                form.setLastName(isValid ? value : null);
                break;
            case 4: // phone
                form.setPhoneCountryCode(isValid ? String.valueOf(phoneNumber.getCountryCode()) : null);
                form.setPhone(isValid ? PhoneNumberUtil.getInstance().getNationalSignificantNumber(phoneNumber) : null);
                break;
            case 5: // country
                form.setCountryAlpha2(isValid ? value : null);
                break;
            case 6: // permission
                form.setPermissionListId(isValid ? value : null);
                break;
        }
        formDataBus.setValue(form);
    }

    private boolean isFieldValid() {
        switch (fieldType) {
            case 0: // email
                return isValidEmail(value);
            case 2: // first name
                return isFilled(value);
            case 3: // last name
                return isFilled(value);
            case 4: // phone
                return isValidMobile(value);
        }
        return true;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable() {
        // Validation must run before saving, because the phone case of saveToForm reads the
        // phoneNumber produced by isValidMobile.
        boolean isFieldValid = isFieldValid();

        saveToForm(isFieldValid);

        if (isFieldValid) {
            return Observable.just(null);
        } else {
            // Example: a number that parses and validates but is FIXED_LINE reaches this branch
            // and gets PHONE_NOT_A_MOBILE. Text that cannot be parsed leaves phoneNumber null and
            // falls to the default error.
            if (fieldType == 4
                    && phoneNumber != null
                    && PhoneNumberUtil.getInstance().getNumberType(phoneNumber)
                            != PhoneNumberUtil.PhoneNumberType.MOBILE
                    && PhoneNumberUtil.getInstance().getNumberType(phoneNumber)
                            != PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE) {
                return Observable.error(
                        new GuestCreationVerifierException(
                                GuestCreationVerifierException.PHONE_NOT_A_MOBILE));
            } else {
                return Observable.error(new GuestCreationVerifierException());
            }
        }
    }

    /**
     * Carries DEFAULT unless built with an explicit error type; the presenter compares
     * getErrorType against the PHONE_NOT_A_MOBILE string.
     */
    public static class GuestCreationVerifierException extends FlowControlException {

        static final String PHONE_NOT_A_MOBILE = "PHONE_NOT_A_MOBILE";
        static final String DEFAULT = "DEFAULT";

        private String errorType = DEFAULT;

        GuestCreationVerifierException() {}

        GuestCreationVerifierException(String errorType) {
            this.errorType = errorType;
        }

        public String getErrorType() {
            return errorType;
        }
    }
}
