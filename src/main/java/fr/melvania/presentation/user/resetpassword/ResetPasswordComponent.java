/*
 * Declares the reset-password component, which supplies the presenter and injects
 * ResetPasswordActivity.
 */
package fr.melvania.presentation.user.resetpassword;

import com.melvania.core.swipr.BaseComponent;

interface ResetPasswordComponent extends BaseComponent<ResetPasswordPresenter> {

    void inject(ResetPasswordActivity activity);
}
