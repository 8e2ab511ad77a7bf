/*
 * Supplies a PriceViewState by calling PriceComponent.Module.provideViewState on the module given
 * at creation. Each get() calls the module again, so reuse comes only from wrapping, as
 * DaggerPriceComponent does with DoubleCheck.
 */
package fr.melvania.presentation.common.viewholders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriceComponent_Module_ProvideViewState$app_prodReleaseFactory
        implements Factory<PriceViewState> {
    private final PriceComponent.Module module;

    public PriceComponent_Module_ProvideViewState$app_prodReleaseFactory(
            PriceComponent.Module module) {
        this.module = module;
    }

    @Override
    public PriceViewState get() {
        return provideViewState(module);
    }

    public static PriceComponent_Module_ProvideViewState$app_prodReleaseFactory create(
            PriceComponent.Module module) {
        return new PriceComponent_Module_ProvideViewState$app_prodReleaseFactory(module);
    }

    public static PriceViewState provideViewState(PriceComponent.Module instance) {
        return provideViewStateChecked(instance);
    }

    public static PriceViewState provideViewStateChecked(PriceComponent.Module instance) {
        // A null from the module is turned into a NullPointerException here, so callers never see
        // a null view state.
        return Preconditions.checkNotNull(
                instance.provideViewState(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
