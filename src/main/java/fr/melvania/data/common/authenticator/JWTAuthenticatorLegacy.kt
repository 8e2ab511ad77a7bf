/*
 * Supplies OkHttp's retry after an authentication challenge: it fetches a new token from the auth
 * repository, keyed by the advertising ID, and resends the failed request with it as a Bearer
 * header.
 */
package fr.melvania.data.common.authenticator

import com.melvania.fluxdelux.Flux

import fr.melvania.data.common.exception.api.ApiUnauthorizedExceptionLegacy
import fr.melvania.domain.core.advertising.AdvertisingRepository
import fr.melvania.domain.login.AuthRepository

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class JWTAuthenticatorLegacy(
    private val authRepository: AuthRepository,
    private val advertisingRepository: AdvertisingRepository
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        return try {
            val remoteToken = authRepository.requestRemoteValue(advertisingRepository.getAdvertisingId())
            response.request().newBuilder()
                .header("Authorization", "Bearer $remoteToken")
                .build()
        } catch (e: ApiUnauthorizedExceptionLegacy) {
            // Only ApiUnauthorizedExceptionLegacy is caught here; the session is cleared, and
            // returning null tells OkHttp to stop retrying and hand back the failed response.
            Flux.errorLazyWithThrowable(e) { "JWT can't be refreshed" }
            authRepository.clearSession()
            null
        }
    }
}
