/*
 * Declares the sink for login errors, each paired with its optional form, and the API error kinds.
 */
package fr.melvania.domain.login

import fr.melvania.domain.identity.model.LoginErrorForm
import io.reactivex.Observer

interface LoginErrorInteractor {
    val errorObserver: Observer<Pair<Throwable, LoginErrorForm?>>
    fun clear()

    enum class ApiError {
        ServerError,
        DeviceRefused,
        ConnectionError,
        LoginFormError,
        FacebookErrorMigration
    }
}
