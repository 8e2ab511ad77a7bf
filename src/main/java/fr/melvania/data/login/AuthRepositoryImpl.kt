/*
 * Implements the auth repository contract: domain forms are turned into request bodies by
 * userFormMapper, sent through authAPI, and the responses are mapped to Credentials or migration
 * tokens. Each reactive call is converted to an RxJava 2 Single with toV2Single. The four
 * credential flows then hand their result to saveCredentials. The synchronous accessors read and
 * write the same authCache fields (email, credentials, token), so values written by a login or a
 * token refresh are what later readers see. requestRemoteValue alone runs its request
 * synchronously and blocks the calling thread.
 */
package fr.melvania.data.login

import fr.melvania.data.common.exception.api.ApiBadRequestExceptionLegacy
import fr.melvania.data.common.exception.api.ApiConflictExceptionLegacy
import fr.melvania.data.common.exception.api.ApiForbiddenExceptionLegacy
import fr.melvania.data.core.auth.AuthCache
import fr.melvania.data.identity.entity.body.UserFormMapper
import fr.melvania.data.identity.entity.response.toCredentials
import fr.melvania.data.identity.entity.response.toMigrationResponse
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.rx.toV2Single
import fr.melvania.domain.identity.model.Credentials
import fr.melvania.domain.identity.model.FacebookLinkingForm
import fr.melvania.domain.identity.model.LoginForm
import fr.melvania.domain.identity.model.MigrationTokens
import fr.melvania.domain.identity.model.SignUpForm
import fr.melvania.domain.login.AuthRepository
import io.reactivex.Single

/**
 * Auth data layer: remote calls go through authAPI, and results are kept in authCache. The
 * credential flows (login, sign-up and both Facebook flows) store credentials only on success, so
 * a failed call leaves the cached ones unchanged. checkServiceAvailable treats any response as enabled,
 * and any error other than forbidden also as enabled; only a forbidden error yields false.
 */
internal class AuthRepositoryImpl(
    private val authAPI: AuthAPI,
    private val authCache: AuthCache,
    private val userFormMapper: UserFormMapper
) : AuthRepository {

    // region Migrate
    override fun fetchMigrationTokens(): Single<MigrationTokens> =
        authAPI.fetchMigration().toV2Single().map {
            (it.toMigrationResponse().migrationTokens)
        }.onErrorResumeNext {
            // Because this handler sits after map, it also catches errors from
            // toMigrationResponse. A bad request becomes InvalidPhoneNumber and a conflict becomes
            // UserAlreadyHasAnAccount. Every other error is re-emitted unchanged.
            Single.error(
                when (it) {
                    is ApiBadRequestExceptionLegacy -> AuthRepository.InvalidPhoneNumber()
                    is ApiConflictExceptionLegacy -> AuthRepository.UserAlreadyHasAnAccount()
                    else -> it
                }
            )
        }
    // endregion Migrate

    override fun getAuthToken(): String = authCache.email

    /**
     * The value written here is the same email field that getAuthToken returns, so the two
     * round-trip through authCache.email.
     */
    override fun saveAuthToken(email: String) { authCache.saveEmail(email) }

    // region Login
    override fun logIn(
        loginForm: LoginForm,
        deviceIdentifier: String,
        deviceModel: String
    ): Single<Credentials> =
        authAPI
            .login(userFormMapper.createLoginCredentials(loginForm, deviceIdentifier, deviceModel))
            .map { it.toCredentials() }
            .toV2Single()
            .doOnSuccess(::saveCredentials)
    // endregion Login

    // region Signup
    override fun signUp(
        signUpForm: SignUpForm,
        advertisingId: String,
        deviceModel: String,
        location: Location?
    ): Single<Credentials> =
        authAPI
            .signUp(
                userFormMapper.createSignUpForm(
                    form = signUpForm,
                    deviceIdentifier = advertisingId,
                    deviceModel = deviceModel,
                    location = location
                )
            )
            .map { it.toCredentials() }
            .toV2Single()
            .doOnSuccess(::saveCredentials)
    // endregion Signup

    override fun clearSession() = authCache.clear()

    /**
     * Returns the value most recently stored by saveCredentials from one of the four credential
     * flows; after clearSession, the result depends on how AuthCache handles clear.
     */
    override fun getCredentials(): Credentials = authCache.credentials

    /**
     * Writes the same token field that requestRemoteValue overwrites on refresh, so whichever
     * write happens last wins.
     */
    override fun saveSessionToken(token: String) {
        authCache.token = token
    }

    // region Remote
    // region IsSignUpEnabled
    override fun checkServiceAvailable(location: Location?): Single<Boolean> =
        authAPI.isSignUpEnabled(
            latitude = location?.latitude,
            longitude = location?.longitude
        ).map { true }
            .toV2Single()
            .onErrorReturn { it !is ApiForbiddenExceptionLegacy }
    // endregion IsSignUpEnabled

    // region Facebook

    // region LogInFacebook
    override fun loginWithProvider(
        facebookToken: String,
        deviceIdentifier: String,
        deviceModel: String
    ): Single<Credentials> =
        authAPI
            .loginWithFacebook(
                userFormMapper.createFacebookCredentials(
                    facebookToken = facebookToken,
                    deviceIdentifier = deviceIdentifier,
                    deviceModel = deviceModel
                )
            )
            .map { it.toCredentials() }
            .toV2Single()
            .doOnSuccess(::saveCredentials)
    // endregion LogInFacebook

    // region FacebookLinking
    override fun linkFacebookAccount(
        facebookLinkingForm: FacebookLinkingForm,
        deviceIdentifier: String,
        deviceModel: String
    ): Single<Credentials> =
        authAPI
            .facebookLinking(
                userFormMapper.createFacebookLinking(
                    facebookLinkingForm = facebookLinkingForm,
                    deviceIdentifier = deviceIdentifier,
                    deviceModel = deviceModel
                )
            )
            .map { it.toCredentials() }
            .toV2Single()
            .doOnSuccess(::saveCredentials)
    // endregion FacebookLinking
    // endregion Facebook

    override fun requestRemoteValue(deviceModel: String): String? =
        authAPI.refreshToken(
            userFormMapper.createRefreshTokenForm(deviceModel)
        ).execute().body()!!.token.let {
            // execute() blocks until the response arrives. body()!! throws NullPointerException
            // when Retrofit yields no body, as it does for non-2xx responses, and in that case the
            // cache is left untouched. On success, the new token is cached before it is returned.
            authCache.token = it
            // let returns the token itself, so the caller receives exactly the value that is now
            // cached.
            it
        }
    // endregion Remote
    fun saveCredentials(credentials: Credentials) {
        // Passed by reference to doOnSuccess, so it runs only when a flow succeeds, and before the
        // Credentials reach the subscriber.
        authCache.credentials = credentials
    }
}
