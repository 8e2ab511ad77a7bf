/*
 * Supplies a PhoneValidationRepository to the dependency graph by delegating to
 * PhoneValidationModule. get() pulls a RetrofitConnector from its provider, passes it to the
 * module's providePhoneValidationRepository and rejects a null result. The static create,
 * provideFromProvider and proxy methods lead to the same call without a factory instance. A caller
 * can build the repository from a provider, or from a connector it has already resolved.
 */
package fr.melvania.data.phonevalidation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.domain.phoneverification.PhoneValidationRepository;

import javax.inject.Provider;

public final class PhoneValidationModule_ProvidePhoneValidationRepositoryFactory implements Factory<PhoneValidationRepository> {
  private final PhoneValidationModule module;

  private final Provider<RetrofitConnector> connectorProvider;

  public PhoneValidationModule_ProvidePhoneValidationRepositoryFactory(PhoneValidationModule module, Provider<RetrofitConnector> connectorProvider) {
    this.module = module;
    this.connectorProvider = connectorProvider;
  }

  /**
   * Nothing is cached here: every call resolves the connector again and asks the module for a
   * repository anew.
   */
  @Override
  public PhoneValidationRepository get() {
    return provideFromProvider(module, connectorProvider);
  }

  public static PhoneValidationModule_ProvidePhoneValidationRepositoryFactory create(PhoneValidationModule module, Provider<RetrofitConnector> connectorProvider) {
    return new PhoneValidationModule_ProvidePhoneValidationRepositoryFactory(module, connectorProvider);
  }

  public static PhoneValidationRepository provideFromProvider(PhoneValidationModule module,
      Provider<RetrofitConnector> connectorProvider) {
    return proxyProvidePhoneValidationRepository(module, connectorProvider.get());
  }

  public static PhoneValidationRepository proxyProvidePhoneValidationRepository(
      PhoneValidationModule instance, RetrofitConnector connector) {
    return Preconditions.checkNotNull(instance.providePhoneValidationRepository(connector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
