/*
 * When OkHttp receives a 401, it fetches a token and retries the original request with it as
 * authorization.
 */
package torvelix.libraries.network.authenticators

import java.io.IOException
import torvelix.libraries.network.interceptors.withAuthorization
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class JWTAuthenticator(private val tokenRefresher: TokenRefresher) : Authenticator {

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {

        // A null token makes authenticate return null, so OkHttp gives up and delivers the 401.
        return tokenRefresher.getToken()?.let { token ->
            return response.request().newBuilder().apply {
                this.withAuthorization(token)
            }.build()
        }
    }
}
