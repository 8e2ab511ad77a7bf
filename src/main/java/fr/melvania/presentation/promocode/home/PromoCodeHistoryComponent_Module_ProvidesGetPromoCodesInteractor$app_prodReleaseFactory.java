/*
 * Dagger factory that builds a GetPromoCodesInteractor from a promo code repository, the
 * logged-rider data bus and two schedulers. The four providers are fixed at construction; each
 * get() resolves every one of them, hands the results to the module's
 * createGetPromoCodesInteractor and passes the outcome through Preconditions.checkNotNull, which
 * throws a NullPointerException with the quoted message if the module returned null. The static
 * methods offer the same path to callers holding only providers or only resolved values.
 */
package fr.melvania.presentation.promocode.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.identity.databus.LoggedRiderDataBus;
import fr.melvania.domain.promocode.PromoCodeRepository;
import fr.melvania.domain.promocode.interactor.GetPromoCodesInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PromoCodeHistoryComponent_Module_ProvidesGetPromoCodesInteractor$app_prodReleaseFactory implements Factory<GetPromoCodesInteractor> {
  private final PromoCodeHistoryComponent.Module module;

  private final Provider<PromoCodeRepository> repositoryProvider;

  private final Provider<LoggedRiderDataBus> busProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Kept apart from schedulerProvider because both have type Scheduler; only their position tells
   * the module which is which.
   */
  private final Provider<Scheduler> secondSchedulerProvider;

  public PromoCodeHistoryComponent_Module_ProvidesGetPromoCodesInteractor$app_prodReleaseFactory(
      PromoCodeHistoryComponent.Module module, Provider<PromoCodeRepository> repositoryProvider,
      Provider<LoggedRiderDataBus> busProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.busProvider = busProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetPromoCodesInteractor get() {
    // Delegates to the static path so a caller with or without a factory instance gets the same
    // construction.
    return provideGetPromoCodesInteractor(module, repositoryProvider, busProvider, schedulerProvider, secondSchedulerProvider);
  }

  public static PromoCodeHistoryComponent_Module_ProvidesGetPromoCodesInteractor$app_prodReleaseFactory create(
      PromoCodeHistoryComponent.Module module, Provider<PromoCodeRepository> repositoryProvider,
      Provider<LoggedRiderDataBus> busProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new PromoCodeHistoryComponent_Module_ProvidesGetPromoCodesInteractor$app_prodReleaseFactory(module, repositoryProvider, busProvider, schedulerProvider, secondSchedulerProvider);
  }

  public static GetPromoCodesInteractor provideGetPromoCodesInteractor(
      PromoCodeHistoryComponent.Module module, Provider<PromoCodeRepository> repositoryProvider,
      Provider<LoggedRiderDataBus> busProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    // Providers are asked left to right and anew on each call, so no interactor is kept between
    // calls; swapping the two scheduler providers would swap the roles the module gives them and
    // the compiler would not notice.
    return proxyProvideGetPromoCodesInteractor(module, repositoryProvider.get(), busProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static GetPromoCodesInteractor proxyProvideGetPromoCodesInteractor(
      PromoCodeHistoryComponent.Module module, PromoCodeRepository repository,
      LoggedRiderDataBus bus, Scheduler scheduler, Scheduler scheduler2) {
    // A module that returns null fails here at resolution time instead of handing a null
    // interactor onward.
    return Preconditions.checkNotNull(module.createGetPromoCodesInteractor(repository, bus, scheduler, scheduler2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
