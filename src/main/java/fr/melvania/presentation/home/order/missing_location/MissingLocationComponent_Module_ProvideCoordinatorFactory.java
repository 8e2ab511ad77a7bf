/*
 * Builds a MissingLocationCoordinator on request. get() gives the module and component provider to
 * proxyProvideCoordinator, which resolves the component and calls provideCoordinator. There the
 * module's createCoordinator builds the coordinator, and a null result is refused.
 */
package fr.melvania.presentation.home.order.missing_location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent.Module;

import javax.inject.Provider;

public final class MissingLocationComponent_Module_ProvideCoordinatorFactory
        implements Factory<MissingLocationCoordinator> {
    private final Module module;

    /**
     * The component is requested only when a coordinator is built, so this factory can be
     * constructed before any component value is needed.
     */
    private final Provider<MissingLocationComponent> componentProvider;

    public MissingLocationComponent_Module_ProvideCoordinatorFactory(Module module,
                                                                     Provider<MissingLocationComponent> componentProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
    }

    @Override
    public MissingLocationCoordinator get() {
        // The factory stores no coordinator, so each get() runs createCoordinator again and may
        // return a distinct object.
        return proxyProvideCoordinator(module, componentProvider);
    }

    public static MissingLocationComponent_Module_ProvideCoordinatorFactory create(Module module,
                                                                                   Provider<MissingLocationComponent> componentProvider) {
        return new MissingLocationComponent_Module_ProvideCoordinatorFactory(module, componentProvider);
    }

    public static MissingLocationCoordinator proxyProvideCoordinator(Module instance,
                                                                     Provider<MissingLocationComponent> componentProvider) {
        // The component provider is called exactly once per build. Its result is not null-checked
        // before reaching the module.
        return provideCoordinator(instance, componentProvider.get());
    }

    public static MissingLocationCoordinator provideCoordinator(Module instance,
                                                                MissingLocationComponent component) {
        MissingLocationCoordinator coordinator = instance.createCoordinator(component);
        // If the module returns null, a NullPointerException with this message is thrown rather
        // than returning null to the caller.
        return Preconditions.checkNotNull(coordinator,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
