/*
 * Builds a MissingLocationViewHolder from a MissingLocationPresenter. get() forwards the module
 * and presenter provider to proxyProvideViewHolder, which resolves the presenter and calls
 * provideViewHolder. That method asks the module's createViewHolder for the holder and rejects
 * null.
 */
package fr.melvania.presentation.home.order.missing_location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent.Module;

import javax.inject.Provider;

public final class MissingLocationComponent_Module_ProvideViewHolderFactory
        implements Factory<MissingLocationViewHolder> {
    private final Module module;

    /**
     * The presenter is requested lazily, once per holder built. If that provider builds a new
     * presenter each time, each holder gets its own presenter.
     */
    private final Provider<MissingLocationPresenter> presenterProvider;

    public MissingLocationComponent_Module_ProvideViewHolderFactory(Module module,
                                                                    Provider<MissingLocationPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public MissingLocationViewHolder get() {
        // Nothing is cached here, so each call leads to a new createViewHolder call.
        return proxyProvideViewHolder(module, presenterProvider);
    }

    public static MissingLocationComponent_Module_ProvideViewHolderFactory create(Module module,
                                                                                  Provider<MissingLocationPresenter> presenterProvider) {
        return new MissingLocationComponent_Module_ProvideViewHolderFactory(module, presenterProvider);
    }

    public static MissingLocationViewHolder proxyProvideViewHolder(Module instance,
                                                                   Provider<MissingLocationPresenter> presenterProvider) {
        // The presenter is resolved just before the module runs. A failure in the provider means
        // no view holder is built.
        return provideViewHolder(instance, presenterProvider.get());
    }

    public static MissingLocationViewHolder provideViewHolder(Module instance,
                                                              MissingLocationPresenter presenter) {
        MissingLocationViewHolder missingLocationViewHolder = instance.createViewHolder(presenter);
        // A null view holder from the module becomes a NullPointerException with this message,
        // guaranteeing a non-null return.
        return Preconditions.checkNotNull(missingLocationViewHolder,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
