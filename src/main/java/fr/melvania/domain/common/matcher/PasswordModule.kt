/*
 * Builds a new password strength interactor on every call.
 */
package fr.melvania.domain.common.matcher

class PasswordModule {

    fun providePasswordStrengthInteractor(): PasswordStrengthInteractor =
        PasswordStrengthInteractorImpl()
}
