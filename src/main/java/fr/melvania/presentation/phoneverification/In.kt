/*
 * Inputs the phone validation screen pushes to its presenter: typed codes and resend requests.
 */
package fr.melvania.presentation.phoneverification

import io.reactivex.Observer

interface In {
    fun codeInput(): Observer<String>
    fun resendInput(): Observer<Unit>
}
