/*
 * Builds the ProfileRepository that the profile interactor factories in this package can consume,
 * from a RetrofitConnector and a scheduler supplied by providers. Control runs from get() through
 * provideProfileRepository, where both providers are resolved, into proxyProvideProfileRepository,
 * which calls the module and null-checks its result.
 */
package fr.melvania.presentation.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.common.connector.RetrofitConnector;
import fr.melvania.domain.profile.ProfileRepository;

import javax.inject.Provider;

import rx.Scheduler;

public final class ProfileComponent_Module_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final ProfileComponent.Module module;

  private final Provider<RetrofitConnector> retrofitConnectorProvider;

  /**
   * This is an rx.Scheduler, not the io.reactivex.Scheduler the interactor factories use; the two
   * are separate types, so a binding for one cannot satisfy the other.
   */
  private final Provider<Scheduler> schedulerProvider;

  public ProfileComponent_Module_ProvideProfileRepositoryFactory(
      ProfileComponent.Module module, Provider<RetrofitConnector> retrofitConnectorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.retrofitConnectorProvider = retrofitConnectorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProfileRepository get() {
    return provideProfileRepository(module, retrofitConnectorProvider, schedulerProvider);
  }

  public static ProfileComponent_Module_ProvideProfileRepositoryFactory create(
      ProfileComponent.Module module, Provider<RetrofitConnector> retrofitConnectorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ProfileComponent_Module_ProvideProfileRepositoryFactory(module, retrofitConnectorProvider, schedulerProvider);
  }

  public static ProfileRepository provideProfileRepository(ProfileComponent.Module module,
      Provider<RetrofitConnector> retrofitConnectorProvider,
      Provider<Scheduler> schedulerProvider) {
    // The connector is resolved before the scheduler because Java evaluates arguments left to
    // right.
    return proxyProvideProfileRepository(module, retrofitConnectorProvider.get(), schedulerProvider.get());
  }

  public static ProfileRepository proxyProvideProfileRepository(ProfileComponent.Module instance,
      RetrofitConnector retrofitConnector, Scheduler scheduler) {
    // Throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideProfileRepository(retrofitConnector, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
