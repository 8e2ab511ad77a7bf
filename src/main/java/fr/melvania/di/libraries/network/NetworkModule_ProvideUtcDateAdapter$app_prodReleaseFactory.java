/*
 * Supplies a Gson TypeAdapter for java.util.Date obtained from
 * NetworkModule.provideUtcDateTypeAdapter. The module method takes no arguments, so get() only
 * forwards the stored module through the static helpers.
 */
package fr.melvania.di.libraries.network;

import com.google.gson.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Date;

public final class NetworkModule_ProvideUtcDateAdapter$app_prodReleaseFactory implements Factory<TypeAdapter<Date>> {
    private final NetworkModule module;

    public NetworkModule_ProvideUtcDateAdapter$app_prodReleaseFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public TypeAdapter<Date> get() {
        return provideUtcDateAdapter(module);
    }

    public static NetworkModule_ProvideUtcDateAdapter$app_prodReleaseFactory create(NetworkModule module) {
        return new NetworkModule_ProvideUtcDateAdapter$app_prodReleaseFactory(module);
    }

    public static TypeAdapter<Date> provideUtcDateAdapter(NetworkModule instance) {
        return proxyProvideUtcDateAdapter(instance);
    }

    public static TypeAdapter<Date> proxyProvideUtcDateAdapter(NetworkModule instance) {
        // checkNotNull throws with this message if the module returns no adapter, so a null is
        // never handed to a consumer.
        return Preconditions.checkNotNull(instance.provideUtcDateTypeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
