/*
 * Supplies the objects the network layer needs: retrievers for the locale, the access token, push
 * token and advertising id, and the version name, plus a token refresher, the API endpoint string
 * and a UTC date adapter. Each provider builds a new object from its arguments and keeps no state
 * of its own.
 */
package fr.melvania.di.libraries.network

import com.batch.android.Batch
import com.google.gson.TypeAdapter
import com.torvelix.pratik.locale.LocaleProvider
import fr.melvania.data.StethoInterceptorWrapper
import fr.melvania.data.common.adapter.UtcDateTypeAdapter
import fr.melvania.data.core.auth.AuthCache
import fr.melvania.domain.common.utils.ApplicationSettings
import fr.melvania.domain.core.advertising.AdvertisingRepository
import fr.melvania.domain.identity.interactor.TokenRefresherImpl
import fr.melvania.domain.login.AuthRepository
import torvelix.libraries.network.authenticators.TokenRefresher
import torvelix.libraries.network.interceptors.LocaleRetriever
import torvelix.libraries.network.interceptors.TokensRetriever
import torvelix.libraries.network.interceptors.VersionNameRetriever
import java.util.Date
import java.util.Locale

class NetworkModule {

    fun provideLocaleRetriever(localeProvider: LocaleProvider): LocaleRetriever =
        object : LocaleRetriever {
            // Read once when the retriever is built, so a later change in the provider's locale is
            // not seen by this object.
            override val locale: Locale = localeProvider.locale
        }

    fun provideStethoInterceptor() =
        StethoInterceptorWrapper.createInterceptor()

    fun provideTokenRefresher(
        authRepository: AuthRepository,
        advertisingRepository: AdvertisingRepository
    ): TokenRefresher {
        return TokenRefresherImpl(authRepository, advertisingRepository)
    }

    fun provideTokensRetriever(
        authCache: AuthCache,
        advertisingRepository: AdvertisingRepository
    ) =
        object : TokensRetriever {
            // Unlike the locale, each getter reads its source on every call, so token changes are
            // picked up.
            override fun getAccessToken(): String = authCache.getToken()
            override fun getDeviceToken(): String? = Batch.Push.getLastKnownPushToken()
            // A null advertising id becomes an empty string.
            override fun getDeviceIdentifier(): String = advertisingRepository.id.orEmpty()
        }

    /**
     * Returns only the current environment's API endpoint.
     */
    fun provideApplicationSetting(applicationSettings: ApplicationSettings): String =
        applicationSettings.environment.apiEndpoint

    fun provideUtcDateTypeAdapter(): TypeAdapter<Date> = UtcDateTypeAdapter()

    fun provideVersionNameRetriever() =
        object : VersionNameRetriever {
            override val version: String = "3.85.1"
        }
}
