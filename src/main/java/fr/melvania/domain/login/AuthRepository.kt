/*
 * Declares the authentication data operations: auth and session token storage, login by form or by
 * external provider, sign-up, Facebook account linking, session clearing, a service-availability
 * check and remote value lookup. Network-style operations return RxJava Singles, mostly of
 * Credentials, while token getters and setters are synchronous. Two nested Throwable types give
 * callers distinct failure cases.
 */
package fr.melvania.domain.login

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.identity.model.Credentials
import fr.melvania.domain.identity.model.FacebookLinkingForm
import fr.melvania.domain.identity.model.LoginForm
import fr.melvania.domain.identity.model.MigrationTokens
import fr.melvania.domain.identity.model.SignUpForm

import io.reactivex.Single

import java.io.IOException

interface AuthRepository {

    fun fetchMigrationTokens(): Single<MigrationTokens>
    fun getAuthToken(): String
    fun saveAuthToken(token: String)
    /**
     * Client id and secret are passed on each call rather than held by the repository.
     */
    fun logIn(form: LoginForm, clientId: String, clientSecret: String): Single<Credentials>
    fun signUp(
            form: SignUpForm,
            clientId: String,
            clientSecret: String,
            location: Location?): Single<Credentials>
    fun clearSession()
    fun getCredentials(): Credentials?
    fun saveSessionToken(token: String)
    fun checkServiceAvailable(location: Location?): Single<Boolean>

    fun loginWithProvider(
            provider: String, providerToken: String, providerId: String,
    ): Single<Credentials>

    fun linkFacebookAccount(
            form: FacebookLinkingForm,
            clientId: String,
            clientSecret: String,
    ): Single<Credentials>

    @Throws(IOException::class)
    fun requestRemoteValue(key: String): String?

    class InvalidPhoneNumber: Throwable()
    class UserAlreadyHasAnAccount: Throwable()
}
