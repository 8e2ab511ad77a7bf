/*
 * Builds a StatusBannerPresenter from a NetworkStatusReceiver and a StatusBannerViewState. get()
 * hands its three stored values to provideFromProviders, which resolves the receiver provider and
 * then the view-state provider. provideInstance then passes both to module.createPresenter. A null
 * result throws NullPointerException with the shown message. No instance is kept, so each get()
 * goes through the module again; DaggerStatusBannerComponent adds caching with DoubleCheck.
 */
package fr.melvania.presentation.home.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.data.core.network.NetworkStatusReceiver;

import javax.inject.Provider;

public final class StatusBannerComponent_StatusBannerModule_ProvideStatusBannerPresenter$app_prodReleaseFactory
    implements Factory<StatusBannerPresenter> {
  private final StatusBannerComponent.StatusBannerModule module;

  private final Provider<NetworkStatusReceiver> receiverProvider;

  private final Provider<StatusBannerViewState> viewStateProvider;

  public StatusBannerComponent_StatusBannerModule_ProvideStatusBannerPresenter$app_prodReleaseFactory(
      StatusBannerComponent.StatusBannerModule module,
      Provider<NetworkStatusReceiver> receiverProvider,
      Provider<StatusBannerViewState> viewStateProvider) {

    this.module = module;

    this.receiverProvider = receiverProvider;

    this.viewStateProvider = viewStateProvider;
  }

  @Override
  public StatusBannerPresenter get() {
    return provideFromProviders(module, receiverProvider, viewStateProvider);
  }

  public static StatusBannerComponent_StatusBannerModule_ProvideStatusBannerPresenter$app_prodReleaseFactory create(
      StatusBannerComponent.StatusBannerModule module,
      Provider<NetworkStatusReceiver> receiverProvider,
      Provider<StatusBannerViewState> viewStateProvider) {

    return new StatusBannerComponent_StatusBannerModule_ProvideStatusBannerPresenter$app_prodReleaseFactory(
        module, receiverProvider, viewStateProvider);
  }

  public static StatusBannerPresenter provideFromProviders(
      StatusBannerComponent.StatusBannerModule module,
      Provider<NetworkStatusReceiver> receiverProvider,
      Provider<StatusBannerViewState> viewStateProvider) {
    // Java evaluates arguments left to right, so the receiver is fetched before the view state. If
    // the receiver's get() throws, the view state is never requested.
    return provideInstance(
        module,
        receiverProvider.get(),
        viewStateProvider.get());
  }

  public static StatusBannerPresenter provideInstance(
      StatusBannerComponent.StatusBannerModule module,
      NetworkStatusReceiver receiver,
      StatusBannerViewState viewState) {
    return Preconditions.checkNotNull(
        module.createPresenter(receiver, viewState),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
