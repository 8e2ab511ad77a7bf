/*
 * Assembles a PaymentSelectorViewHolder from four dependencies: a Scheduler, a
 * PaymentSelectorPresenter, a PaymentSelectorAdapterImpl and a PaymentSelectorInteractor, each
 * pulled from its provider when get() runs. They pass through provideInstance to the static proxy
 * method, which calls the module's createViewHolder in that order and null-checks the result.
 */
package fr.melvania.presentation.home.order.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.payment.interactor.PaymentSelectorInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PaymentSelectorComponent_Module_ProvidePaymentSelectorViewHolderFactory implements Factory<PaymentSelectorViewHolder> {
  private final PaymentSelectorComponent.Module module;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PaymentSelectorPresenter> presenterProvider;

  private final Provider<PaymentSelectorAdapterImpl> adapterProvider;

  /**
   * The view holder gets its own interactor from here. It is the same object the presenter holds
   * only if this provider and the presenter's source return a shared instance.
   */
  private final Provider<PaymentSelectorInteractor> interactorProvider;

  public PaymentSelectorComponent_Module_ProvidePaymentSelectorViewHolderFactory(
      PaymentSelectorComponent.Module module, Provider<Scheduler> schedulerProvider,
      Provider<PaymentSelectorPresenter> presenterProvider,
      Provider<PaymentSelectorAdapterImpl> adapterProvider,
      Provider<PaymentSelectorInteractor> interactorProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.interactorProvider = interactorProvider;
  }

  public static PaymentSelectorComponent_Module_ProvidePaymentSelectorViewHolderFactory create(
      PaymentSelectorComponent.Module module, Provider<Scheduler> schedulerProvider,
      Provider<PaymentSelectorPresenter> presenterProvider,
      Provider<PaymentSelectorAdapterImpl> adapterProvider,
      Provider<PaymentSelectorInteractor> interactorProvider) {
    return new PaymentSelectorComponent_Module_ProvidePaymentSelectorViewHolderFactory(module, schedulerProvider, presenterProvider, adapterProvider, interactorProvider);
  }

  public static PaymentSelectorViewHolder provideInstance(
      PaymentSelectorComponent.Module module, Provider<Scheduler> schedulerProvider,
      Provider<PaymentSelectorPresenter> presenterProvider,
      Provider<PaymentSelectorAdapterImpl> adapterProvider,
      Provider<PaymentSelectorInteractor> interactorProvider) {
    // The four providers are called left to right: scheduler, presenter, adapter, interactor. A
    // provider that throws stops the ones after it from running.
    return proxyProvidePaymentSelectorViewHolder(module, schedulerProvider.get(), presenterProvider.get(), adapterProvider.get(), interactorProvider.get());
  }

  public static PaymentSelectorViewHolder proxyProvidePaymentSelectorViewHolder(
      PaymentSelectorComponent.Module module, Scheduler scheduler,
      PaymentSelectorPresenter presenter, PaymentSelectorAdapterImpl adapterImpl,
      PaymentSelectorInteractor interactor) {
    // The arguments follow createViewHolder's parameter order. A null view holder throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.createViewHolder(scheduler, presenter, adapterImpl, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every call builds the view holder through createViewHolder again; this factory keeps no
   * instance.
   */
  @Override
  public PaymentSelectorViewHolder get() {
    return provideInstance(module, schedulerProvider, presenterProvider, adapterProvider, interactorProvider);
  }
}
