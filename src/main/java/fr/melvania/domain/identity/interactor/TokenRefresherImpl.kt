/*
 * Supplies tokens to the network layer's TokenRefresher by calling requestRemoteValue with the
 * advertising id. On an unauthorized error it logs, clears the session and returns null.
 */
package fr.melvania.domain.identity.interactor

import com.melvania.fluxdelux.Flux

import fr.melvania.domain.core.advertising.AdvertisingRepository
import fr.melvania.domain.login.AuthRepository

import java.io.IOException

import torvelix.libraries.network.authenticators.TokenRefresher
import torvelix.libraries.network.exceptions.ApiException

internal class TokenRefresherImpl(
    private val authRepository: AuthRepository,
    private val advertisingRepository: AdvertisingRepository
) : TokenRefresher {

    @Throws(IOException::class)
    override fun getToken(): String? {
        // Only ApiException.Unauthorized is caught here, so any other error, including
        // IOException, reaches the caller.
        return try {
            authRepository.requestRemoteValue(advertisingRepository.getAdvertisingId())
        } catch (error: ApiException.Unauthorized) {
            Flux.errorLazyWithThrowable(error) { "JWT can't be refreshed" }
            authRepository.clearSession()
            null
        }
    }
}
