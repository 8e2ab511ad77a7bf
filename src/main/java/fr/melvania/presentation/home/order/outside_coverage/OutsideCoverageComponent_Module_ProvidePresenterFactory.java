/*
 * Builds an OutsideCoveragePresenter from an OrderInteractor and an OutsideCoverageTracker. Both
 * are resolved from providers when get() runs and are passed in that order to the module's
 * createPresenter. The result is null-checked before it is handed out.
 */
package fr.melvania.presentation.home.order.outside_coverage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.home.OrderInteractor;

import javax.inject.Provider;

public final class OutsideCoverageComponent_Module_ProvidePresenterFactory implements Factory<OutsideCoveragePresenter> {
  private final OutsideCoverageComponent.Module module;

  private final Provider<OrderInteractor> interactorProvider;

  /**
   * Resolved again on each get(). Whether the presenter shares a tracker with other objects
   * depends on how this provider is scoped.
   */
  private final Provider<OutsideCoverageTracker> trackerProvider;

  public OutsideCoverageComponent_Module_ProvidePresenterFactory(
      OutsideCoverageComponent.Module module, Provider<OrderInteractor> interactorProvider,
      Provider<OutsideCoverageTracker> trackerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static OutsideCoverageComponent_Module_ProvidePresenterFactory create(
      OutsideCoverageComponent.Module module, Provider<OrderInteractor> interactorProvider,
      Provider<OutsideCoverageTracker> trackerProvider) {
    return new OutsideCoverageComponent_Module_ProvidePresenterFactory(module, interactorProvider, trackerProvider);
  }

  public static OutsideCoveragePresenter provideInstance(
      OutsideCoverageComponent.Module module, Provider<OrderInteractor> interactorProvider,
      Provider<OutsideCoverageTracker> trackerProvider) {
    // Arguments are evaluated left to right, so the interactor provider is called before the
    // tracker provider. An exception from either stops construction before the module is reached.
    return proxyProvideOutsideCoveragePresenter(module, interactorProvider.get(), trackerProvider.get());
  }

  public static OutsideCoveragePresenter proxyProvideOutsideCoveragePresenter(
      OutsideCoverageComponent.Module module, OrderInteractor interactor,
      OutsideCoverageTracker tracker) {
    // A null presenter fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.createPresenter(interactor, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OutsideCoveragePresenter get() {
    return provideInstance(module, interactorProvider, trackerProvider);
  }
}
