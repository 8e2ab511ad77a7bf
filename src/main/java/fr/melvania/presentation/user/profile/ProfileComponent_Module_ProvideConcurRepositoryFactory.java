/*
 * Supplies a ConcurRepository by taking a RetrofitConnector from its provider and passing it to
 * the module's provideConcurRepository. The instance get() delegates to the static path, so both
 * routes share one null check, and no result is kept between calls.
 */
package fr.melvania.presentation.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.domain.services.concur.ConcurRepository;

import javax.inject.Provider;

public final class ProfileComponent_Module_ProvideConcurRepositoryFactory implements Factory<ConcurRepository> {
  private final ProfileComponent.Module module;

  private final Provider<RetrofitConnector> retrofitConnectorProvider;

  public ProfileComponent_Module_ProvideConcurRepositoryFactory(
      ProfileComponent.Module module, Provider<RetrofitConnector> retrofitConnectorProvider) {
    this.module = module;
    this.retrofitConnectorProvider = retrofitConnectorProvider;
  }

  @Override
  public ConcurRepository get() {
    return provideConcurRepository(module, retrofitConnectorProvider);
  }

  public static ProfileComponent_Module_ProvideConcurRepositoryFactory create(
      ProfileComponent.Module module, Provider<RetrofitConnector> retrofitConnectorProvider) {
    return new ProfileComponent_Module_ProvideConcurRepositoryFactory(module, retrofitConnectorProvider);
  }

  public static ConcurRepository provideConcurRepository(ProfileComponent.Module module,
      Provider<RetrofitConnector> retrofitConnectorProvider) {
    // The connector is fetched on every call, so whether one connector is reused depends on the
    // provider given to create or to the constructor.
    return proxyProvideConcurRepository(module, retrofitConnectorProvider.get());
  }

  public static ConcurRepository proxyProvideConcurRepository(ProfileComponent.Module instance,
      RetrofitConnector retrofitConnector) {
    // A null from the module is turned into a NullPointerException carrying this message rather
    // than returned.
    return Preconditions.checkNotNull(instance.provideConcurRepository(retrofitConnector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
