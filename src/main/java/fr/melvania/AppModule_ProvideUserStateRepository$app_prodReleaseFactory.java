/*
 * Dagger factory that obtains a UserStateRepository from AppModule.createUserStateRepository,
 * resolving the RetrofitConnector provider on each get call and passing the connector to the
 * module. The result is checked, so a null from the module surfaces as a NullPointerException with
 * the Preconditions message.
 */
package fr.melvania;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.domain.core.userstate.UserStateRepository;

import javax.inject.Provider;

public final class AppModule_ProvideUserStateRepository$app_prodReleaseFactory implements Factory<UserStateRepository> {
    private final AppModule module;
    private final Provider<RetrofitConnector> retrofitConnectorProvider;

    public AppModule_ProvideUserStateRepository$app_prodReleaseFactory(AppModule module, Provider<RetrofitConnector> retrofitConnector) {
        this.module = module;
        this.retrofitConnectorProvider = retrofitConnector;
    }

    @Override
    public UserStateRepository get() {
        // Every call re-enters the module; this factory keeps no instance of its own.
        return provideUserStateRepository(this.module, this.retrofitConnectorProvider);
    }

    public static AppModule_ProvideUserStateRepository$app_prodReleaseFactory create(AppModule module, Provider<RetrofitConnector> retrofitConnector) {
        return new AppModule_ProvideUserStateRepository$app_prodReleaseFactory(module, retrofitConnector);
    }

    public static UserStateRepository provideUserStateRepository(AppModule instance, Provider<RetrofitConnector> retrofitConnector) {
        // Nothing here checks whether the connector's init has run; the module receives the
        // connector exactly as the provider returns it.
        return proxyProvideUserStateRepository(instance, retrofitConnector.get());
    }

    public static UserStateRepository proxyProvideUserStateRepository(AppModule instance, RetrofitConnector retrofitConnector) {
        return (UserStateRepository) Preconditions.checkNotNull(instance.createUserStateRepository(retrofitConnector), "Cannot return null from a non-@Nullable @Provides method");
    }
}
