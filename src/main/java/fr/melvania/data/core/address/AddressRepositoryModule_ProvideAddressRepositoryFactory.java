/*
 * Dagger factory that builds the AddressLegacyRepository by delegating to AddressRepositoryModule.
 * Each get() takes a RetrofitConnector and an AddressMapper from their providers, passes them to
 * the module's provide method, and rejects a null result. Nothing is cached in this class, so
 * whether instances are shared depends on the providers and on how the component scopes them.
 */
package fr.melvania.data.core.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.domain.core.address.AddressLegacyRepository;

import javax.inject.Provider;

public final class AddressRepositoryModule_ProvideAddressRepositoryFactory implements Factory<AddressLegacyRepository> {
  private final AddressRepositoryModule module;

  private final Provider<RetrofitConnector> connectorProvider;

  private final Provider<AddressMapper> mapperProvider;

  public AddressRepositoryModule_ProvideAddressRepositoryFactory(AddressRepositoryModule module,
      Provider<RetrofitConnector> connectorProvider, Provider<AddressMapper> mapperProvider) {
    this.module = module;
    this.connectorProvider = connectorProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AddressLegacyRepository get() {
    // Goes through the static path so that the component can run the same creation logic without
    // holding a factory instance.
    return provideFromProviders(module, connectorProvider, mapperProvider);
  }

  public static AddressRepositoryModule_ProvideAddressRepositoryFactory create(
      AddressRepositoryModule module, Provider<RetrofitConnector> connectorProvider,
      Provider<AddressMapper> mapperProvider) {
    return new AddressRepositoryModule_ProvideAddressRepositoryFactory(module, connectorProvider, mapperProvider);
  }

  public static AddressLegacyRepository provideFromProviders(AddressRepositoryModule module,
      Provider<RetrofitConnector> connectorProvider, Provider<AddressMapper> mapperProvider) {
    // The providers are resolved on every call, connector first and then mapper.
    return provideAddressRepository(module, connectorProvider.get(), mapperProvider.get());
  }

  public static AddressLegacyRepository provideAddressRepository(AddressRepositoryModule module,
      RetrofitConnector connector, AddressMapper mapper) {
    // Dagger's checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null.
    return Preconditions.checkNotNull(module.provideAddressLegacyRepository(connector, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
