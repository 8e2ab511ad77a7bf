/*
 * Supplies a fresh token for JWTAuthenticator; null means none available.
 */
package torvelix.libraries.network.authenticators

import java.io.IOException

interface TokenRefresher {
    @Throws(IOException::class)
    fun getToken(): String?
}
