/*
 * Declares the display operations of the phone-update screen: country and number, the update
 * button and its state, loading and progress, the keyboard, the phone input, errors and a dialog.
 */
package fr.melvania.presentation.identity.view;

import fr.melvania.presentation.common.view.BaseView;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.identity.model.CountryModel;

public interface UpdatePhoneView extends BaseView {

    void showCountry(CountryModel country);

    void showPhoneNumber(String numberPhone);

    void setUpdateButtonEnabled(boolean canUpdatePhone);

    void hideKeyboard();

    void showLoading(boolean show);

    void showPhoneInput();

    void dismissDialog();

    void showProgress();

    void hideError();

    void setButtonState(MorphingButton.State loadingState);
}
