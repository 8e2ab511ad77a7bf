/*
 * Phone-change screen wired to UpdatePhonePresenter. Text edits, the keyboard Done action and the
 * update button are forwarded to the presenter. The presenter's calls back set the country flag,
 * the number, the button state and whether the input is enabled. Tapping the flag opens
 * CountryPickerActivity with the presenter's current iso code, and the picked code comes back
 * through onActivityResult to countryChanged. The screen finishes when the presenter reports a
 * successful save.
 */
package fr.melvania.presentation.identity.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import fr.melvania.R;
import fr.melvania.presentation.common.base.presenter.factory.RequiresPresenter;
import fr.melvania.presentation.common.navigator.Navigator;
import fr.melvania.presentation.common.utils.Utils;
import fr.melvania.presentation.common.view.BaseLoggedActivity;
import fr.melvania.presentation.common.view.custom.FormTextInputLayout;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.common.view.custom.PhoneNumberTextInputEditText;
import fr.melvania.presentation.identity.model.CountryModel;
import fr.melvania.presentation.identity.presenter.UpdatePhonePresenter;

/**
 * Changes the rider's phone number; the flag of the field opens the country picker.
 */
@RequiresPresenter(UpdatePhonePresenter.class)
public class UpdatePhoneActivity extends BaseLoggedActivity<UpdatePhonePresenter> implements UpdatePhoneView {

    /**
     * Request code of the country picker opened for a profile phone.
     */
    public static final int PROFILE_PHONE_REQUEST_CODE = 4203;

    @BindView(R.id.update_phone_input) FormTextInputLayout updatePhoneInput;
    @BindView(R.id.update_phone_text) PhoneNumberTextInputEditText phoneNumberEditText;
    @BindView(R.id.update_btn) MorphingButton updateBtn;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        setTitle(R.string.phone_validation_change_phone_number);
        // Flag taps open the picker seeded with the presenter's iso code.
        phoneNumberEditText.setOnCountryFlagClickListener(this::openCountryPicker);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with the picker's request code, RESULT_OK and an intent is read. A cancel
        // or another screen's result leaves the country unchanged.
        if (requestCode == PROFILE_PHONE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            final String isoCode = data.getStringExtra(CountryPickerActivity.INTENTCOUNTRYCHANGED);
            if (isoCode != null) {
                getPresenter().countryChanged(isoCode);
            }
        }
    }

    private void openCountryPicker() {
        final Navigator.NavigatorBuilder builder = new Navigator.NavigatorBuilder(this);
        builder.addScreen(CountryPickerActivity.class);
        builder.withRequestCode(PROFILE_PHONE_REQUEST_CODE);
        // The picker scrolls to this code, so it opens on the country currently in use.
        builder.withStringExtra(CountryPickerActivity.COUNTRY_ISO_CODE_ARG, getPresenter().getIsoCode());
        builder.build().navigate();
    }

    /**
     * Done hides the keyboard and sends the number when it can be sent.
     */
    @OnEditorAction(R.id.update_phone_text)
    boolean phoneInputActions(final TextView view, final int actionId, final KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            // Checking the button keeps Done from sending a number the presenter has judged
            // unsendable. The handler still returns true so the Done action is consumed.
            if (updateBtn.isEnabled()) {
                getPresenter().updatePhone();
            }
            return true;
        }
        return false;
    }

    @OnTextChanged(R.id.update_phone_text)
    void phoneTextChanged(final CharSequence text) {
        // Fires on every edit, including the setText in showPhoneNumber, so the presenter also
        // re-checks the button when the number is filled in.
        getPresenter().phoneChanged(text.toString());
    }

    @OnClick(R.id.update_btn)
    void updatePhoneBtnClicked() {
        getPresenter().updatePhone();
    }

    @Override
    public void showCountry(CountryModel country) {
        phoneNumberEditText.setCountry(country, true);
    }

    @Override
    public void showPhoneNumber(String numberPhone) {
        phoneNumberEditText.setText(numberPhone);
    }

    @Override
    public void setUpdateButtonEnabled(boolean canUpdatePhone) {
        updateBtn.setEnabled(canUpdatePhone);
    }

    @Override
    public void hideKeyboard() {
        Utils.hideKeyboard(this);
    }

    @Override
    public void showLoading(boolean show) {
        // The input stays disabled while saving, so the number can't change mid-request. It is
        // re-enabled only on failure, because success closes the screen.
        updatePhoneInput.setEnabled(!show);
    }

    @Override
    public void showPhoneInput() {
        updatePhoneInput.setVisibility(View.VISIBLE);
        phoneNumberEditText.requestFocus();
    }

    @Override
    public void dismissDialog() {
        // Finishing the activity is how a successful save ends the flow.
        finish();
    }

    @Override
    public void showProgress() {
        updateBtn.applyState(MorphingButton.State.PROGRESS);
    }

    @Override
    public void hideError() {
        updatePhoneInput.setError(null);
    }

    @Override
    public void setButtonState(MorphingButton.State loadingState) {
        updateBtn.applyState(loadingState);
    }
}
