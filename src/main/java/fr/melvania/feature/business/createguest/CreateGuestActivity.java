/*
 * Form screen whose views are bound by ButterKnife and whose user input goes to
 * CreateGuestPresenter. The presenter answers through the CreateGuestView methods, which set field
 * errors, loading, button state and the selected group label. Typing in each field calls
 * validateField with a per-field number, while the add button calls submit. Picking a group and
 * picking a phone country each open another screen for a result, with request codes 100 and 200
 * that onActivityResult uses to route the answer back to the presenter.
 */
package fr.melvania.feature.business.createguest;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.torvelix.pratik.context.Contexts;

import fr.melvania.feature.business.businessgrouplist.BusinessGroupListActivity;
import fr.melvania.feature.business.createguest.presentation.CreateGuestPresenter;
import fr.melvania.feature.business.createguest.presentation.CreateGuestView;
import fr.melvania.presentation.common.base.presenter.factory.RequiresPresenter;
import fr.melvania.presentation.common.navigator.Navigator;
import fr.melvania.presentation.common.utils.Utils;
import fr.melvania.presentation.common.view.BaseLoggedActivity;
import fr.melvania.presentation.common.view.custom.FormTextInputLayout;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.common.view.custom.PhoneNumberTextInputEditText;
import fr.melvania.presentation.identity.model.CountryModel;
import fr.melvania.presentation.identity.view.CountryPickerActivity;

@RequiresPresenter(CreateGuestPresenter.class)
public class CreateGuestActivity extends BaseLoggedActivity<CreateGuestPresenter>
        implements CreateGuestView {

    /**
     * Tapping this container flips the flag through onCCToggle; ccImg and ccText show its state.
     */
    @BindView(2131296719)
    View ccContainer;
    @BindView(2131296720)
    ImageView ccImg;
    @BindView(2131296721)
    TextView ccText;
    @BindView(2131297025)
    View loading;
    @BindView(2131296613)
    FormTextInputLayout emailTextInput;
    @BindView(2131296698)
    FormTextInputLayout firstNameTextInput;
    @BindView(2131296997)
    FormTextInputLayout lastNameTextInput;
    @BindView(2131297296)
    FormTextInputLayout phoneNumberTextInput;
    /**
     * Bound apart from phoneNumberTextInput because it carries the country flag click, the done
     * action and the phone text listener.
     */
    @BindView(2131297297)
    PhoneNumberTextInputEditText phoneNumberEditText;
    @BindView(2131296723)
    Button groupBtn;
    @BindView(2131296718)
    MorphingButton addBtn;

    @Override
    protected int getLayoutResId() {
        // Layout inflated for this screen; it must contain every id bound here, since the binding
        // class throws when a required view is missing.
        return 2131492899;
    }

    /*-------*/
    /* Views */
    /*-------*/

    @Override
    public void showPhoneNumberText(String phone) {
        // Open the country picker
        Navigator.NavigatorBuilder builder = new Navigator.NavigatorBuilder(this);
        builder.addScreen(CountryPickerActivity.class);
        // The form's country goes out under COUNTRY_ISO_CODE_ARG, and the picker answers under
        // INTENTCOUNTRYCHANGED.
        builder.withStringExtra(CountryPickerActivity.COUNTRY_ISO_CODE_ARG, phone);
        // Request code 200 is what onActivityResult matches to treat the answer as a country.
        builder.withRequestCode(200);
        builder.build().navigate();
    }

    @Override
    public void showCountry(@Nullable CountryModel country) {
        // A null country leaves the current phone country untouched.
        if (country != null) {
            phoneNumberEditText.setCountry(country);
        }
    }

    @Override
    public void showPhoneValid() {
        // Passing null clears any phone error.
        phoneNumberTextInput.setErrorDeferred(null);
    }

    @Override
    public void showPhoneNotMobileError() {
        phoneNumberTextInput.setErrorDeferred(getString(2131820921));
    }

    @Override
    public void showPermissionName(String label) {
        groupBtn.setText(label);
    }

    @Override
    public void showGenericError() {
        // The generic error is shown on the phone field, not on the form as a whole.
        phoneNumberTextInput.setErrorDeferred(getString(2131820923));
    }


    @Override
    public void showSelectedPermission(String permissionId) {
        // Opens the group list for a result, with the current permission id as an extra; the
        // chosen group comes back under request code 100 and the GROUP_KEY extra read in
        // onActivityResult.
        Navigator.NavigatorBuilder builder = new Navigator.NavigatorBuilder(this);
        builder.addScreen(BusinessGroupListActivity.class);
        builder.withStringExtra("fr.melvania.feature.business.businessgrouplist.BusinessGroupListPresenter.SELECTED_ID", permissionId);
        builder.withRequestCode(100);
        builder.build().navigate();
    }

    @Override
    public void showSubmitFailure() {
        // Called once the guest is created: the screen closes without showing any message here.
        finish();
    }

    @Override
    public void setFirstNameValid(boolean showError) {
        // True means an error should show: true sets the string resource as the error and false
        // clears it; the last-name and email setters follow the same rule.
        firstNameTextInput.setErrorDeferred(showError ? getString(2131820915) : null);
    }

    @Override
    public void setLastNameValid(boolean showError) {
        lastNameTextInput.setErrorDeferred(showError ? getString(2131820917) : null);
    }

    @Override
    public void setEmailValid(boolean showError) {
        emailTextInput.setErrorDeferred(showError ? getString(2131820912) : null);
    }

    @Override
    public void setLoading(boolean showLoading) {
        // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
        loading.setVisibility(showLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        // Switches every input, the group button, the add button and the container together;
        // setSubmitEnabled below touches only the add button.
        emailTextInput.setEnabled(enabled);
        firstNameTextInput.setEnabled(enabled);
        lastNameTextInput.setEnabled(enabled);
        phoneNumberTextInput.setEnabled(enabled);
        groupBtn.setEnabled(enabled);
        addBtn.setEnabled(enabled);
        ccContainer.setEnabled(enabled);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        addBtn.setEnabled(enabled);
    }

    @Override
    public void setButtonState(MorphingButton.State state) {
        addBtn.applyState(state);
    }

    @Override
    public void setOptionChecked(boolean checked) {
        // Checked and unchecked states pick between two colour resources, and ccImg's selected
        // state follows the same flag.
        ccText.setTextColor(Contexts.getCompatColor(this, checked ? 2131100024 : 2131100028));
        ccImg.setSelected(checked);
    }

    /*-----------*/
    /* Listeners */
    /*-----------*/

    @OnClick(2131296718)
    public void onAddClick() {
        getPresenter().submit();
    }

    @OnClick(2131296719)
    public void onCCToggle() {
        getPresenter().toggleFlag();
    }

    @OnClick(2131296723)
    public void onGroupClick() {
        getPresenter().onPermissionClicked();
    }

    @OnEditorAction(2131297297)
    boolean phoneInputActions(TextView v, int actionId, KeyEvent event) {
        // Only the done action is handled: the keyboard is hidden and, if the add button is still
        // off, the phone field's error is refreshed. Returning true consumes the action, while any
        // other action returns false and gets default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Utils.hideKeyboard(this);
            if (!addBtn.isEnabled()) {
                phoneNumberTextInput.refreshError();
            }
            return true;
        }
        return false;
    }

    @OnTextChanged(value = 2131296614, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void emailTextChanged() {
        // Each field sends its own number to validateField, 0 here and 2, 3 and 4 below. The text
        // is read from the layout, not from the changed characters.
        getPresenter().validateField(0, emailTextInput.getText());
    }

    @OnTextChanged(value = 2131296699, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void firstNameTextChanged() {
        getPresenter().validateField(2, firstNameTextInput.getText());
    }

    @OnTextChanged(value = 2131296998, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void lastNameTextChanged() {
        getPresenter().validateField(3, lastNameTextInput.getText());
    }

    @OnTextChanged(value = 2131297297, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void phoneNumberTextChanged() {
        getPresenter().validateField(4, phoneNumberTextInput.getText());
    }

    /*------------*/
    /* Life cycle */
    /*------------*/

    @Override
    @SuppressWarnings("ConstantConditions")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A tap on the country flag is forwarded to the presenter's showPhoneNumber.
        phoneNumberEditText.setOnCountryFlagClickListener(getPresenter()::showPhoneNumber);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored, so the form keeps its previous group and country.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // A result without extras leaves the group unchanged.
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The key read here differs from the SELECTED_ID key sent out, so the
                        // group screen has to answer under GROUP_KEY.
                        String permissionId = bundle.getString("fr.melvania.feature.business.businessgrouplist.BusinessGroupListActivity.GROUP_KEY");
                        getPresenter().onPermissionIdChanged(permissionId);
                    }
                    break;
                case 200:
                    bundle = data.getExtras();
                    if (bundle != null) {
                        // The picker answers under INTENTCOUNTRYCHANGED, and the value is forwarded
                        // as a country ISO code.
                        String countryIso = bundle.getString(CountryPickerActivity.INTENTCOUNTRYCHANGED);
                        // The presenter receives the string even when the key is absent, in which
                        // case Bundle.getString returns null.
                        getPresenter().onPhoneChanged(countryIso);
                    }
                    break;
            }
        }
    }

}
