/*
 * Supplies an OkHttp Interceptor taken from NetworkModule.provideStethoInterceptor. That method
 * needs no dependencies, so get() just routes the stored module through the two static helpers.
 */
package fr.melvania.di.libraries.network;

import dagger.internal.Factory;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideStethoInterceptor$app_prodReleaseFactory implements Factory<Interceptor> {
    private final NetworkModule module;

    public NetworkModule_ProvideStethoInterceptor$app_prodReleaseFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Interceptor get() {
        return provideStethoInterceptor(module);
    }

    public static NetworkModule_ProvideStethoInterceptor$app_prodReleaseFactory create(NetworkModule module) {
        return new NetworkModule_ProvideStethoInterceptor$app_prodReleaseFactory(module);
    }

    public static Interceptor provideStethoInterceptor(NetworkModule instance) {
        return proxyProvideStethoInterceptor(instance);
    }

    public static Interceptor proxyProvideStethoInterceptor(NetworkModule instance) {
        // Unlike the other factories here, this result is returned without a null check, so
        // whatever the module returns, null included, reaches the injection site.
        return instance.provideStethoInterceptor();
    }
}
