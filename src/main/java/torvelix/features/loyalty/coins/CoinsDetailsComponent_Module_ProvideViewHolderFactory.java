/*
 * Assembles a CoinsDetailsViewHolder from a CoinsDetailsPresenter, a CoinsDetailsInteractor and a
 * Scheduler. get() goes through provideFromProviders, which resolves all three providers. It then
 * goes to provideFromInstances, which calls the module's provideViewHolder and rejects a null
 * result with a NullPointerException. This factory neither caches its result nor shares values
 * between its providers.
 */
package torvelix.features.loyalty.coins;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import torvelix.features.loyalty.coins.domain.CoinsDetailsInteractor;
import torvelix.features.loyalty.coins.presentation.CoinsDetailsPresenter;
import torvelix.features.loyalty.coins.presentation.CoinsDetailsViewHolder;

public final class CoinsDetailsComponent_Module_ProvideViewHolderFactory implements Factory<CoinsDetailsViewHolder> {
  private final CoinsDetailsComponent.Module module;
  private final Provider<CoinsDetailsPresenter> presenterProvider;
  /**
   * This provider is resolved on its own, apart from the presenter provider, and this factory does
   * not link the objects the two return.
   */
  private final Provider<CoinsDetailsInteractor> interactorProvider;
  private final Provider<Scheduler> schedulerProvider;

  public CoinsDetailsComponent_Module_ProvideViewHolderFactory(CoinsDetailsComponent.Module module,
    Provider<CoinsDetailsPresenter> presenterProvider, Provider<CoinsDetailsInteractor> interactorProvider,
    Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static CoinsDetailsComponent_Module_ProvideViewHolderFactory create(
    CoinsDetailsComponent.Module module, Provider<CoinsDetailsPresenter> presenterProvider, Provider<CoinsDetailsInteractor> interactorProvider,
    Provider<Scheduler> schedulerProvider) {
    return new CoinsDetailsComponent_Module_ProvideViewHolderFactory(module, presenterProvider, interactorProvider, schedulerProvider);
  }

  public static CoinsDetailsViewHolder provideFromProviders(CoinsDetailsComponent.Module module,
    Provider<CoinsDetailsPresenter> presenterProvider, Provider<CoinsDetailsInteractor> interactorProvider,
    Provider<Scheduler> schedulerProvider) {
    // Providers are called in argument order, presenter first, then interactor, then scheduler,
    // once each per call.
    return provideFromInstances(module, presenterProvider.get(), interactorProvider.get(), schedulerProvider.get());
  }

  public static CoinsDetailsViewHolder provideFromInstances(CoinsDetailsComponent.Module module,
    CoinsDetailsPresenter presenter, CoinsDetailsInteractor interactor, Scheduler scheduler) {
    CoinsDetailsViewHolder result = module.provideViewHolder(presenter, interactor, scheduler);
    // A null from provideViewHolder stops here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public CoinsDetailsViewHolder get() {
    return provideFromProviders(module, presenterProvider, interactorProvider, schedulerProvider);
  }
}
