/*
 * Component typed on SignUpPresenter that adds an inject entry point for SignUpActivity.
 */
package fr.melvania.presentation.user.signup;

import com.melvania.core.swipr.BaseComponent;

interface SignUpComponent extends BaseComponent<SignUpPresenter> {
    void inject(SignUpActivity activity);
}
