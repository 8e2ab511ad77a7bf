/*
 * Wires the status banner view holder. initialize builds three providers: a pass-through to
 * AppComponent for the NetworkStatusReceiver, a memoized view state, and a memoized presenter
 * built from both. inject then hands the view state and presenter to the holder. The Builder must
 * receive an AppComponent before build(), because the receiver provider reads from it. The view
 * state and presenter are cached per component instance, so holders injected by one component
 * share them.
 */
package fr.melvania.presentation.home.network;

import com.melvania.core.swipr2.SwiprViewHolder_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melvania.AppComponent;
import fr.melvania.data.core.network.NetworkStatusReceiver;

import javax.inject.Provider;

public final class DaggerStatusBannerComponent implements StatusBannerComponent {
  private fr_melvania_AppComponent_provideNetworkStatusReceiver
      fr_melvania_AppComponent_provideNetworkStatusReceiverProvider;

  private Provider<StatusBannerViewState> statusBannerViewStateProvider;

  private Provider<StatusBannerPresenter> statusBannerPresenterProvider;

  private DaggerStatusBannerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This provider is not wrapped in DoubleCheck, so each get() asks AppComponent again. In
    // practice the presenter pulls it only once, when the cached presenter is first built.
    this.fr_melvania_AppComponent_provideNetworkStatusReceiverProvider =
        new fr_melvania_AppComponent_provideNetworkStatusReceiver(builder.appComponent);
    this.statusBannerViewStateProvider =
        DoubleCheck.provider(
            StatusBannerComponent_StatusBannerModule_ProvideStatusBannerViewState$app_prodReleaseFactory.create(
                builder.module));
    // Both earlier fields must already be set here, because create() captures their current
    // values.
    this.statusBannerPresenterProvider =
        DoubleCheck.provider(
            StatusBannerComponent_StatusBannerModule_ProvideStatusBannerPresenter$app_prodReleaseFactory.create(
                builder.module,
                fr_melvania_AppComponent_provideNetworkStatusReceiverProvider,
                statusBannerViewStateProvider));
  }

  @Override
  public void inject(StatusBannerViewHolder viewHolderDataBinder) {
    injectStatusBannerViewHolder(viewHolderDataBinder);
  }

  private StatusBannerViewHolder injectStatusBannerViewHolder(
      StatusBannerViewHolder statusBannerViewHolder) {
    // The view state is fetched first. The later presenter get() reuses the cached view state, so
    // the holder and the presenter hold the same object.
    SwiprViewHolder_MembersInjector.injectViewState(
        statusBannerViewHolder, statusBannerViewStateProvider.get());
    SwiprViewHolder_MembersInjector.injectPresenter(
        statusBannerViewHolder, statusBannerPresenterProvider.get());
    return statusBannerViewHolder;
  }

  private static class fr_melvania_AppComponent_provideNetworkStatusReceiver
      implements Provider<NetworkStatusReceiver> {
    private final AppComponent appComponent;

    fr_melvania_AppComponent_provideNetworkStatusReceiver(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetworkStatusReceiver get() {
      // If getNetworkStatusReceiver returns null, a NullPointerException is thrown here, at the
      // first presenter creation rather than at build().
      return Preconditions.checkNotNull(
          appComponent.getNetworkStatusReceiver(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private StatusBannerComponent.StatusBannerModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StatusBannerComponent build() {
      if (module == null) {
        this.module = new StatusBannerComponent.StatusBannerModule();
      }
      // This makes a missing AppComponent fail at build() instead of at the first inject, where
      // the receiver provider would dereference null.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStatusBannerComponent(this);
    }
  }
}
