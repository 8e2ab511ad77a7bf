/*
 * Turns typing in a three-field change-password form into presenter calls, and turns view-model
 * streams back into UI. The presenter validates each keystroke and publishes error codes, form
 * validity, loading state and a finish signal; bindSubscriptions maps these onto field errors, a
 * dialog, field and button enabling, button state and closing the screen.
 */
package fr.melvania.presentation.user.updatepassword;

import android.content.res.Resources;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import fr.melvania.R;
import fr.melvania.presentation.common.helper.DialogsHelper;
import fr.melvania.presentation.common.view.custom.CustomDialog;
import fr.melvania.presentation.common.view.custom.FormTextInputLayout;
import fr.melvania.presentation.common.view.custom.MorphingButton;
import fr.melvania.presentation.common.view.custom.PasswordTextInputLayout;
import fr.melvania.presentation.common.vmvp.BaseToolBarActivity;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Update password screen.
 */
public class UpdatePasswordActivity extends BaseToolBarActivity<UpdatePasswordPresenter, UpdatePasswordViewModel> {

    @BindView(R.id.activity_update_password_current_layout)
    FormTextInputLayout currentEditTextLayout;

    @BindView(R.id.activity_update_password_new_layout)
    PasswordTextInputLayout newEditTextLayout;

    @BindView(R.id.activity_update_password_confirm_layout)
    FormTextInputLayout confirmEditTextLayout;

    @BindView(R.id.activity_update_password_btn)
    MorphingButton changePasswordBtn;

    /**
     * Builds the dialog for error code 3 from resource ids, with one action that closes it.
     */
    private void showAlreadyUsedPasswordDialog() {
        final CustomDialog customDialog = CustomDialog.newInstance(2131231091);
        customDialog.setTitleResId(2131820823);
        customDialog.setSubtitleResId(2131820669);
        customDialog.addAction( new CustomDialog.Action(2131821242), new DialogsHelper.CloseListener());
        customDialog.setMetrics("pass.update.err.popup.used");
        customDialog.show(getFragmentManager(), "displayAlreadyUsedPassword");
    }

    /**
     * Turns an error code into field text: 1 and 2 map to their strings, while any other code,
     * including 0 for no error and 3, gives null.
     */
    private String getErrorMessage(final int error) {
        final Resources resources = getResources();
        switch (error) {
            case 1:
                return resources.getString(2131820910);
            case 2:
                return resources.getString(2131820919);
            default:
                return null;
        }
    }

    /**
     * Only toggles the three input layouts; the button's enabled state is driven separately in
     * bindSubscriptions.
     */
    public void setFormFieldsEnabled(final boolean state) {
        currentEditTextLayout.setEnabled(state);
        newEditTextLayout.setEnabled(state);
        confirmEditTextLayout.setEnabled(state);
    }

    /**
     * Called with the field's whole current text on every change, so the presenter always holds
     * the latest value.
     */
    @OnTextChanged(R.id.activity_update_password_confirm_edittext)
    void confirmChanged(CharSequence s) {
        presenter.onConfirmPasswordChanged(s.toString());
    }

    @OnTextChanged(R.id.activity_update_password_current_edittext)
    void currentChanged(CharSequence s) {
        presenter.onCurrentPasswordChanged(s.toString());
    }

    @OnTextChanged(R.id.activity_update_password_new_edittext)
    void newChanged(CharSequence s) {
        presenter.onNewPasswordChanged(s.toString());
    }

    /**
     * setContentView must run before ButterKnife.bind, which looks the bound views up in that
     * content, and bindFormValidity must come after bind, since newEditTextLayout is null until
     * then.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492931);
        ButterKnife.bind(this);

        enableHomeButton();
        setTitle(2131820673);

        // Converts the layout's RxJava 2 validity stream to RxJava 1 for the presenter; BUFFER
        // keeps every validity change instead of dropping any under backpressure.
        presenter.bindFormValidity(RxJavaInterop.toV1Observable(newEditTextLayout.observeValid(), BackpressureStrategy.BUFFER));
    }

    @Override
    protected void bindSubscriptions(CompositeSubscription subscription) {
        super.bindSubscriptions(subscription);
        // Example: code 2 becomes its message; code 3 becomes null here, so the field shows no
        // message while the next subscription opens the dialog for it.
        subscription.add(viewModel.getCurrentPasswordError()
                .map(this::getErrorMessage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(error -> currentEditTextLayout.setErrorDeferred(error)));
        // error code 3: the new password has already been used
        subscription.add(viewModel.getCurrentPasswordError()
                .filter(error -> error == 3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shouldDisplay -> showAlreadyUsedPasswordDialog()));
        subscription.add(viewModel.getConfirmPasswordError()
                .map(this::getErrorMessage)
                .subscribe(confirmEditTextLayout::setErrorDeferred));
        // The presenter feeds getFormValid with the combined validity of all three fields, so the
        // button is enabled only when all are valid, and not while an update is loading.
        subscription.add(Observable.combineLatest(viewModel.getFormValid(), viewModel.getFieldsEnabled(),
                (valid, notLoading) -> valid && notLoading).subscribe(changePasswordBtn::setEnabled));
        // Drives the button's morphing state (progress, completed, error or idle) from the
        // presenter's update state.
        subscription.add(viewModel.getButtonState().subscribe(changePasswordBtn::applyState));
        subscription.add(viewModel.getFieldsEnabled().subscribe(this::setFormFieldsEnabled));
        // finish runs when the finished stream completes, not on its items.
        subscription.add(viewModel.getFinished().doOnCompleted(this::finish).subscribe());
    }

    @OnClick(R.id.activity_update_password_btn)
    void submitButtonClicked() {
        presenter.onSubmitClicked();
    }

}
