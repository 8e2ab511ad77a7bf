/*
 * Sets shared headers on each outgoing OkHttp request: language tag, app version and platform,
 * then the push token, device identifier and a Bearer token from AuthCache when each is present.
 * The token is read fresh on every request, while the push token and device identifier are kept in
 * fields between calls.
 */
package fr.melvania.data.common.interceptor

import com.batch.android.Batch

import fr.melvania.data.core.auth.AuthCache
import fr.melvania.domain.core.advertising.GetAdvertisingIdInteractor

import timber.log.Timber

import java.io.IOException
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptorLegacy(
    getAdvertisingIdInteractor: GetAdvertisingIdInteractor,
    private val pushNotificationEnabled: () -> Boolean
) : Interceptor {

    private var pushToken: String? = null
    private var deviceIdentifier: String? = null

    /**
     * Fills deviceIdentifier asynchronously; until it arrives, or if the call fails and is only
     * logged, requests go out without X-Device-Identifier.
     */
    init {
        getAdvertisingIdInteractor.execute().subscribe(
            { deviceIdentifier = it },
            { Timber.d(it) }
        )
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val authCache = AuthCache.getInstance()
        val originalRequest = chain.request()
        val jwtToken: String? = authCache.token
        val pushNotificationActivated = pushNotificationEnabled()

        // A null lookup is retried on the next request, and turning notifications off drops the
        // cached token so it is looked up again later.
        if (pushNotificationActivated) {
            if (pushToken == null) pushToken = Batch.Push.getLastKnownPushToken()
        } else {
            pushToken = null
        }

        val requestBuilder = originalRequest.newBuilder()
            .header("Accept-Language", Locale.getDefault().toLanguageTag())
            .header("app_version", "3.85.1")
            .header("app_platform", "Android")

        pushToken?.let {
            requestBuilder.header("X-Device-Token", it)
        }

        deviceIdentifier?.let {
            requestBuilder.header("X-Device-Identifier", it)
        }

        if (!jwtToken.isNullOrEmpty()) {
            requestBuilder.header("Authorization", "Bearer $jwtToken")
        }

        return chain.proceed(requestBuilder.build())
    }
}
