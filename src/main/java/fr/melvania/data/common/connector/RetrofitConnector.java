/*
 * Holds the single Retrofit instance the data layer uses to create API services and to read API
 * error bodies. init must run before createService or parseApiError, because retrofit stays null
 * until initialize sets it. initialize builds one Gson with the UTC date adapter, one
 * Retrofit.Builder and one OkHttpClient.Builder carrying the interceptors. A first client from
 * that builder serves the authentication API used by the authenticator; then the authenticator is
 * added and the final client is built. A second init replaces retrofit, while services created
 * earlier keep the old one.
 */
package fr.melvania.data.common.connector;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fr.melvania.data.StethoInterceptorWrapper;
import fr.melvania.data.common.adapter.UtcDateTypeAdapter;
import fr.melvania.data.common.authenticator.JWTAuthenticatorLegacy;
import fr.melvania.data.common.error.ApiErrorEntity;
import fr.melvania.data.common.interceptor.DeviceContextInterceptor;
import fr.melvania.data.common.interceptor.HeaderInterceptorLegacy;
import fr.melvania.data.common.interceptor.ResponseErrorsInterceptorLegacy;
import fr.melvania.data.core.auth.AuthCache;
import fr.melvania.data.core.push.PushService;
import fr.melvania.data.core.tracking.AdvertisingRepositoryImpl;
import fr.melvania.data.identity.entity.body.UserFormMapper;
import fr.melvania.data.login.AuthAPI;
import fr.melvania.data.login.AuthRepositoryImpl;
import fr.melvania.domain.common.utils.Environment;
import fr.melvania.domain.core.advertising.GetAdvertisingIdInteractorImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class RetrofitConnector {

    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static final RetrofitConnector instance = new RetrofitConnector();
    private Retrofit retrofit;

    private RetrofitConnector() {
    }

    /**
     * Create http interceptor to intercept all http requests header.
     *
     * @return header interceptor
     */
    private Interceptor createHeaderInterceptor(final Context context) {
        // Whether notifications are enabled is asked through the lambda on each request, not
        // captured now.
        return new HeaderInterceptorLegacy(
                new GetAdvertisingIdInteractorImpl(
                        new AdvertisingRepositoryImpl(context),
                        Schedulers.io(),
                        AndroidSchedulers.mainThread()
                ),
                () -> PushService.Companion.areNotificationsEnabled(context)
        );
    }

    /**
     * Create the http authenticator.
     *
     * @param retrofitBuilder to create builder for new authentication call
     * @param clientBuilder   to use relevant interceptor
     * @return JWTAuthenticator
     */
    private JWTAuthenticatorLegacy createAuthenticator(final Context context,
                                                       final Retrofit.Builder retrofitBuilder,
                                                       final OkHttpClient.Builder clientBuilder,
                                                       AuthCache authCache) {
        // Create retrofit instance.
        retrofitBuilder.client(clientBuilder.build());
        // This client is built before the authenticator is attached, so authentication calls get
        // the same interceptors but no authenticator, and a failing authentication call cannot
        // start another authentication round.
        Retrofit authRetrofit = retrofitBuilder.build();

        AuthAPI authAPIService = authRetrofit.create(AuthAPI.class);
        AuthRepositoryImpl authRepository = new AuthRepositoryImpl(authAPIService, authCache, new UserFormMapper());
        AdvertisingRepositoryImpl advertisingRepository = new AdvertisingRepositoryImpl(context);
        return new JWTAuthenticatorLegacy(authRepository, advertisingRepository);
    }

    private void initialize(final Context context, String api, AuthCache authCache) {
        GsonBuilder builder = new GsonBuilder();
        // Every Date in request and response bodies goes through UtcDateTypeAdapter: written in
        // UTC with milliseconds, and rejected on read when it has no zone.
        builder.registerTypeAdapter(Date.class, new UtcDateTypeAdapter());
        Gson gson = builder.create();
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
        // Retrofit tries call adapter factories in the order added; RxJava 1 and RxJava 2 return
        // types differ, so each service method is served by the factory for its own type.
        RxJavaCallAdapterFactory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

        //Create retrofit builder
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(api)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        // Create http client builder.
        OkHttpClient.Builder httpClient = this.createHttpClientBuilder(context);

        // The authenticator must be attached before the final client is built, since
        // OkHttpClient.Builder.build copies the builder's settings at that moment.
        JWTAuthenticatorLegacy authenticator = createAuthenticator(context, retrofitBuilder, httpClient, authCache);
        httpClient.authenticator(authenticator);

        // Reusing the builder replaces its client, so the two Retrofit instances share base URL,
        // converter and adapters and differ only in client.
        retrofit = retrofitBuilder
                .client(httpClient.build())
                .build();
    }

    /**
     * Returns the builder rather than a client so initialize can still add the authenticator.
     */
    private OkHttpClient.Builder createHttpClientBuilder(final Context context) {
        // Create http client builder.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // SOME INTERCEPTORS.
        httpClient.addNetworkInterceptor(createHeaderInterceptor(context));
        // The header interceptor above is a network interceptor and runs for every network
        // request, including retries after authentication; these two are application interceptors,
        // run once per call in the order added, with DeviceContextInterceptor first on the
        // request.
        httpClient.addInterceptor(new DeviceContextInterceptor());
        httpClient.addInterceptor(new ResponseErrorsInterceptorLegacy());

        // Debug helpers.
        Interceptor stethoInterceptorImplementation = StethoInterceptorWrapper.createInterceptor();
        if (stethoInterceptorImplementation != null) {
            httpClient.addNetworkInterceptor(stethoInterceptorImplementation);
        }

        return httpClient;
    }

    private <T> T parseBody(Class<T> clazz, ResponseBody body) throws IOException {
        if (body == null) {
            return null;
        }

        // An empty annotation array lets Retrofit pick the Gson converter registered in
        // initialize, the same one used for normal responses.
        Converter<ResponseBody, T> converter = this.retrofit.responseBodyConverter(clazz, new Annotation[0]);
        return converter.convert(body);
    }

    public static RetrofitConnector getInstance() {
        return instance;
    }

    /**
     * Create the implementation of the API endpoints defined by the service interface.
     *
     * @param service The service interface class.
     * @return The service object.
     */
    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Parse the API error body.
     */
    @Nullable
    public ApiErrorEntity parseApiError(ResponseBody responseBody) {
        try {
            // Only IOException becomes null here; any other exception from the converter reaches
            // the caller, and a null body also yields null.
            return this.parseBody(ApiErrorEntity.class, responseBody);
        } catch (IOException e) {
            Timber.w("This error do not respect the Example error convention");
            return null;
        }
    }

    /**
     * Connector initialization.
     */
    public void init(final Context context, AuthCache authCache, Environment environmentHolder) {
        // The endpoint becomes Retrofit's base URL; Retrofit rejects a base URL whose path does
        // not end in a slash.
        this.initialize(context, environmentHolder.getApiEndpoint(), authCache);
    }
}
