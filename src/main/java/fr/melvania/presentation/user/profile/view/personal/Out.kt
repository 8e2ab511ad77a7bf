/*
 * Lists what the personal profile screen observes: a default user to prefill the form, per-field
 * statuses, the submit and button states, the country code and picks, and signals for keyboard
 * dismissal, errors, back and navigation. PersonalProfileComponent serves it from
 * PersonalProfilePresenter, the same class that serves In.
 */
package fr.melvania.presentation.user.profile.view.personal

import fr.melvania.presentation.common.view.FieldStatus
import fr.melvania.presentation.common.view.custom.MorphingButton
import io.reactivex.Observable

interface Out {

    val buttonState: Observable<MorphingButton.State>
    val formEnabled: Observable<Boolean>

    fun defaultUser(): Observable<DefaultUser>

    fun firstNameStatus(): Observable<FieldStatus>
    fun lastNameStatus(): Observable<FieldStatus>
    fun mailStatus(): Observable<FieldStatus>
    fun phoneStatus(): Observable<FieldStatus>
    fun nifStatus(): Observable<FieldStatus>

    fun canSubmit(): Observable<Boolean>

    fun countryCode(): Observable<String>
    fun countryPicks(): Observable<String>

    fun keyboardDismissals(): Observable<Unit>
    fun networkErrors(): Observable<Unit>
    fun unknownErrors(): Observable<Unit>
    fun backSignals(): Observable<Unit>

    fun concurNavigation(): Observable<Unit>

    fun b2bEligible(): Observable<Boolean>

    /**
     * personalNif is the only field that may be null; every other value must be given.
     */
    data class DefaultUser(
        val email: String,
        val firstName: String,
        val lastName: String,
        val phoneNumber: String,
        val phoneIsoCode: String,
        val personalNif: String?
    )

    companion object {
        // Mutable and held in the companion, so one value is shared by every user of Out.
        var constant: Int = 45678
    }
}
