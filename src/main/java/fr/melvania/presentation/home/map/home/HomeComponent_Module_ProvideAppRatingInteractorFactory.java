/*
 * Builds an AppRatingInteractor for Dagger from three dependencies, a repository, a
 * LocalCalendarProvider and a Scheduler, each pulled from its own provider. get() passes the
 * stored providers to provideFromProviders, which calls each provider's get() in argument order
 * and hands the results to provideChecked. That method calls the HomeComponent module and throws
 * if the module returned null. No result is kept, so every get() repeats the module call.
 */
package fr.melvania.presentation.home.map.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.common.utils.LocalCalendarProvider;
import fr.melvania.domain.home.AppRatingInteractor;
import fr.melvania.domain.home.AppRatingRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class HomeComponent_Module_ProvideAppRatingInteractorFactory implements Factory<AppRatingInteractor> {
  private final HomeComponent.Module module;

  private final Provider<AppRatingRepository> repositoryProvider;

  /**
   * The field is named calendarProvider and holds a Provider of LocalCalendarProvider. In
   * provideChecked, the calendarProvider parameter is the resolved LocalCalendarProvider itself,
   * not this provider.
   */
  private final Provider<LocalCalendarProvider> calendarProvider;

  private final Provider<Scheduler> schedulerProvider;

  public HomeComponent_Module_ProvideAppRatingInteractorFactory(HomeComponent.Module module,
      Provider<AppRatingRepository> repositoryProvider,
      Provider<LocalCalendarProvider> calendarProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.calendarProvider = calendarProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static HomeComponent_Module_ProvideAppRatingInteractorFactory create(
      HomeComponent.Module module, Provider<AppRatingRepository> repositoryProvider,
      Provider<LocalCalendarProvider> calendarProvider, Provider<Scheduler> schedulerProvider) {
    return new HomeComponent_Module_ProvideAppRatingInteractorFactory(module, repositoryProvider, calendarProvider, schedulerProvider);
  }

  public static AppRatingInteractor provideFromProviders(HomeComponent.Module module,
      Provider<AppRatingRepository> repositoryProvider,
      Provider<LocalCalendarProvider> calendarProvider, Provider<Scheduler> schedulerProvider) {
    // Java evaluates these get() calls left to right, so the repository is resolved first. If any
    // provider throws, the module is never called.
    return provideChecked(module, repositoryProvider.get(), calendarProvider.get(), schedulerProvider.get());
  }

  public static AppRatingInteractor provideChecked(HomeComponent.Module module,
      AppRatingRepository repository, LocalCalendarProvider calendarProvider,
      Scheduler scheduler) {
    AppRatingInteractor provideAppRatingInteractor = module.provideAppRatingInteractor(repository, calendarProvider, scheduler);
    Preconditions.checkNotNull(provideAppRatingInteractor, "Cannot return null from a non-@Nullable @Provides method");
    return provideAppRatingInteractor;
  }

  @Override
  public AppRatingInteractor get() {
    return provideFromProviders(module, repositoryProvider, calendarProvider, schedulerProvider);
  }
}
