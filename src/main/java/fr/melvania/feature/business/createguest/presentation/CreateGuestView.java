/*
 * Screen contract that the guest-creation presenter drives: it shows loading, the validity of each
 * field, the chosen country and permission, the submit button's enabled state and progress, and
 * generic or phone-specific errors.
 */
package fr.melvania.feature.business.createguest.presentation;

import androidx.annotation.Nullable;

import fr.melvania.presentation.common.view.BaseView;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.identity.model.CountryModel;

public interface CreateGuestView extends BaseView {

    void showPermissionName(String name);

    /**
     * The presenter passes the form's two-letter country code here.
     */
    void showPhoneNumberText(String dialCode);

    /**
     * The country may be null, so implementations must handle a missing one.
     */
    void showCountry(@Nullable CountryModel country);

    void setOptionChecked(boolean enabled);

    void setEmailValid(boolean isValid);

    void setFirstNameValid(boolean isValid);

    void setLastNameValid(boolean isValid);

    void showPhoneValid();

    void showPhoneNotMobileError();

    void showSelectedPermission(String id);

    void setButtonState(MorphingButton.State state);

    void setSubmitEnabled(boolean enabled);

    void setButtonEnabled(boolean enabled);

    void showGenericError();

    void showSubmitFailure();

    void setLoading(boolean loading);
}
