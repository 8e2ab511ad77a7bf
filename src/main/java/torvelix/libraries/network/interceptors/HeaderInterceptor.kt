package torvelix.libraries.network.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Sets the rider's JWT as a bearer token, replacing any Authorization already on the request.
 */
fun Request.Builder.withAuthorization(token: String): Request.Builder =
    header("Authorization", "Bearer $token")

/**
 * Adds the app and device headers to every request. Values are read from the retrievers on each
 * request.
 */
class HeaderInterceptor(
    private val tokensRetriever: TokensRetriever,
    private val localeRetriever: LocaleRetriever,
    private val versionNameRetriever: VersionNameRetriever
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
            .header("Accept-Language", localeRetriever.locale.toLanguageTag())
            .header("app_version", versionNameRetriever.version)
            .header("app_platform", "Android")
            .header("X-Device-Identifier", tokensRetriever.getDeviceIdentifier())

        tokensRetriever.getDeviceToken()?.let {
            requestBuilder.header("X-Device-Token", it)
        }

        // An empty token counts as none, so no Authorization header is added.
        val accessToken = tokensRetriever.getAccessToken()
        if (accessToken.isNotEmpty()) {
            requestBuilder.withAuthorization(accessToken)
        }

        return chain.proceed(requestBuilder.build())
    }
}
