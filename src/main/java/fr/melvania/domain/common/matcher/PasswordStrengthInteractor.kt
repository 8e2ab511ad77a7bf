/*
 * Rates a password: checkStrength takes the text, and status and validity report the result as
 * observables.
 */
package fr.melvania.domain.common.matcher

import io.reactivex.Observable

interface PasswordStrengthInteractor {

    enum class Status {
        Weak, Good, Strong
    }

    fun status(): Observable<Status>

    fun checkStrength(text: String)

    fun validity(): Observable<Boolean>
}
