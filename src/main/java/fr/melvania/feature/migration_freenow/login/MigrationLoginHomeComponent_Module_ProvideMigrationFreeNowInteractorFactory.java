/*
 * Builds a MigrationLoginHomeInteractor for Dagger by feeding a FreeNowApp and a
 * MigrationFreeNowTracker into the module's provideInteractor method. get() hands the stored
 * module and both providers to provideFromProviders, which resolves them and calls
 * provideInteractor, the step that rejects a null result. The two static methods let a caller
 * reach the module either with providers or with values it has already built.
 */
package fr.melvania.feature.migration_freenow.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.migration_freenow.FreeNowApp;
import fr.melvania.feature.migration_freenow.MigrationFreeNowTracker;

import javax.inject.Provider;

public final class MigrationLoginHomeComponent_Module_ProvideMigrationFreeNowInteractorFactory implements Factory<MigrationLoginHomeInteractor> {
  private final MigrationLoginHomeComponent.Module module;

  /**
   * This provider is read together with trackerProvider on each get(), and its result is never
   * cached in this class.
   */
  private final Provider<FreeNowApp> applicationProvider;

  private final Provider<MigrationFreeNowTracker> trackerProvider;

  public MigrationLoginHomeComponent_Module_ProvideMigrationFreeNowInteractorFactory(
      MigrationLoginHomeComponent.Module module, Provider<FreeNowApp> applicationProvider,
      Provider<MigrationFreeNowTracker> trackerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MigrationLoginHomeComponent_Module_ProvideMigrationFreeNowInteractorFactory create(
      MigrationLoginHomeComponent.Module module, Provider<FreeNowApp> applicationProvider,
      Provider<MigrationFreeNowTracker> trackerProvider) {
    return new MigrationLoginHomeComponent_Module_ProvideMigrationFreeNowInteractorFactory(module, applicationProvider, trackerProvider);
  }

  public static MigrationLoginHomeInteractor provideFromProviders(MigrationLoginHomeComponent.Module instance,
      Provider<FreeNowApp> applicationProvider, Provider<MigrationFreeNowTracker> trackerProvider) {
    // Java evaluates arguments left to right, so the application provider is queried before the
    // tracker provider, and an exception from the first skips the second.
    return provideInteractor(instance, applicationProvider.get(), trackerProvider.get());
  }

  public static MigrationLoginHomeInteractor provideInteractor(MigrationLoginHomeComponent.Module instance,
      FreeNowApp application, MigrationFreeNowTracker mMigrationFreeNowTracker) {
    MigrationLoginHomeInteractor proxyInstance = instance.provideInteractor(application, mMigrationFreeNowTracker);
    // Throws a NullPointerException with this message if the module method returns null.
    Preconditions.checkNotNull(proxyInstance, "Cannot return null from a non-@Nullable @Provides method");
    return proxyInstance;
  }

  @Override
  public MigrationLoginHomeInteractor get() {
    return provideFromProviders(module, applicationProvider, trackerProvider);
  }
}
