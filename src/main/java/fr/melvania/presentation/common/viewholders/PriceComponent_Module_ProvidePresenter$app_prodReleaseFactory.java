/*
 * Supplies a PricePresenter by passing a view state, taken from a provider, to
 * PriceComponent.Module.providePresenter. get() asks the provider on every call, so whether
 * presenters share one view state depends on the provider given to create; DaggerPriceComponent
 * passes a DoubleCheck one.
 */
package fr.melvania.presentation.common.viewholders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PriceComponent_Module_ProvidePresenter$app_prodReleaseFactory
        implements Factory<PricePresenter> {
    private final PriceComponent.Module module;

    private final Provider<PriceViewState> viewStateProvider;

    public PriceComponent_Module_ProvidePresenter$app_prodReleaseFactory(
            PriceComponent.Module module, Provider<PriceViewState> viewStateProvider) {
        this.module = module;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public PricePresenter get() {
        return providePresenter(module, viewStateProvider);
    }

    public static PriceComponent_Module_ProvidePresenter$app_prodReleaseFactory create(
            PriceComponent.Module module, Provider<PriceViewState> viewStateProvider) {
        return new PriceComponent_Module_ProvidePresenter$app_prodReleaseFactory(module, viewStateProvider);
    }

    public static PricePresenter providePresenter(
            PriceComponent.Module instance, Provider<PriceViewState> viewStateProvider) {
        // The provider is resolved here so that the null check stays in one place,
        // providePresenterFromState.
        return providePresenterFromState(instance, viewStateProvider.get());
    }

    public static PricePresenter providePresenterFromState(
            PriceComponent.Module instance, PriceViewState viewState) {
        // A null presenter from the module becomes a NullPointerException with this message
        // instead of reaching the caller.
        return Preconditions.checkNotNull(
                instance.providePresenter(viewState), "Cannot return null from a non-@Nullable @Provides method");
    }
}
