/*
 * Builds the HTTP stack that service interfaces run on: an OkHttp client with header, error and
 * optional extra interceptors plus a token-refreshing authenticator, wrapped in Retrofit with a
 * Gson converter and RxJava 2 call adapter. The methods keep no state, and each call returns a new
 * object. They must be called bottom-up: provideOkHttpClient needs the interceptors and
 * authenticator, provideRetrofit needs the client and both factories, and provideNetworkConnector
 * needs the Retrofit.
 */
package torvelix.libraries.network

import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import java.util.Date
import torvelix.libraries.network.authenticators.JWTAuthenticator
import torvelix.libraries.network.authenticators.TokenRefresher
import torvelix.libraries.network.interceptors.ErrorInterceptor
import torvelix.libraries.network.interceptors.HeaderInterceptor
import torvelix.libraries.network.interceptors.LocaleRetriever
import torvelix.libraries.network.interceptors.TokensRetriever
import torvelix.libraries.network.interceptors.VersionNameRetriever
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class Module {

    fun provideCallAdapterFactory(): CallAdapter.Factory {
        return RxJava2CallAdapterFactory.create()
    }

    fun provideNetworkConnector(retrofit: Retrofit): NetworkConnector {
        return NetworkConnectorImpl(retrofit)
    }

    fun provideConverterFactory(utcDateTypeAdapter: TypeAdapter<Date>): Converter.Factory {
        // Every Date field in request and response bodies goes through the given adapter instead
        // of Gson's default date handling.
        return GsonConverterFactory.create(GsonBuilder().apply {
            registerTypeAdapter(Date::class.java, utcDateTypeAdapter)
        }.create())
    }

    fun provideErrorInterceptor(): ErrorInterceptor {
        return ErrorInterceptor()
    }

    fun provideHeaderInterceptor(
        tokensRetriever: TokensRetriever,
        localeRetriever: LocaleRetriever,
        versionNameRetriever: VersionNameRetriever
    ): HeaderInterceptor {
        return HeaderInterceptor(
            tokensRetriever,
            localeRetriever,
            versionNameRetriever
        )
    }

    fun provideJWTAuthenticator(
        tokenRefresher: TokenRefresher
    ): JWTAuthenticator {
        return JWTAuthenticator(
            tokenRefresher
        )
    }

    fun provideOkHttpClient(
        headerInterceptor: HeaderInterceptor,
        errorInterceptor: ErrorInterceptor,
        extraOkHttpInterceptor: Interceptor?,
        jwtAuthenticator: JWTAuthenticator
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // As a network interceptor it runs on each actual network request, including retries
            // built by the authenticator.
            addNetworkInterceptor(headerInterceptor)
            authenticator(jwtAuthenticator)
            // An application interceptor runs once per call and sees the final response, after any
            // authenticator retry.
            addInterceptor(errorInterceptor)
            // Added after the header interceptor, so it runs later in the network chain and sees
            // the request that interceptor produced.
            extraOkHttpInterceptor?.let {
                addNetworkInterceptor(it)
            }
        }.build()
    }

    fun provideRetrofit(
        baseUrl: String,
        converter: Converter.Factory,
        callAdapter: CallAdapter.Factory,
        client: OkHttpClient
    ): Retrofit {
        // baseUrl throws IllegalArgumentException if the string is not a valid HTTP URL.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(converter)
            .addCallAdapterFactory(callAdapter)
            .client(client)
            .build()
    }
}
