/*
 * Produces an AppRatingRepository for Dagger by resolving an AppDatabase from its provider and
 * passing it to the HomeComponent module's provideAppRatingRepository. get() goes through
 * provideFromProvider to provideChecked, which throws NullPointerException when the module returns
 * null. Nothing is cached, so each get() resolves the database and calls the module again.
 */
package fr.melvania.presentation.home.map.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.room.AppDatabase;
import fr.melvania.domain.home.AppRatingRepository;

import javax.inject.Provider;

public final class HomeComponent_Module_ProvideAppRatingRepositoryFactory implements Factory<AppRatingRepository> {
  private final HomeComponent.Module module;

  private final Provider<AppDatabase> databaseProvider;

  public HomeComponent_Module_ProvideAppRatingRepositoryFactory(HomeComponent.Module module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static HomeComponent_Module_ProvideAppRatingRepositoryFactory create(
      HomeComponent.Module module, Provider<AppDatabase> databaseProvider) {
    return new HomeComponent_Module_ProvideAppRatingRepositoryFactory(module, databaseProvider);
  }

  public static AppRatingRepository provideFromProvider(HomeComponent.Module module,
      Provider<AppDatabase> databaseProvider) {
    // The database is resolved only when a repository is requested, not when create or the
    // constructor builds the factory.
    return provideChecked(module, databaseProvider.get());
  }

  public static AppRatingRepository provideChecked(HomeComponent.Module module,
      AppDatabase database) {
    AppRatingRepository provideAppRatingRepository = module.provideAppRatingRepository(database);
    Preconditions.checkNotNull(provideAppRatingRepository, "Cannot return null from a non-@Nullable @Provides method");
    return provideAppRatingRepository;
  }

  @Override
  public AppRatingRepository get() {
    return provideFromProvider(module, databaseProvider);
  }
}
