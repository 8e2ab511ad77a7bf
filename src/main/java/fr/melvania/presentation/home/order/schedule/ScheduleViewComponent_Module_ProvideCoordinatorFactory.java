/*
 * Supplies a ScheduleCoordinatorImpl to the dependency graph by calling the module's
 * createCoordinator with a ScheduleViewComponent and a ModalVeilBehavior. The instance method
 * get() passes the stored module and providers to the static provideInstance, which resolves the
 * providers and hands the values to proxyProvideCoordinator. proxyProvideCoordinator rejects a
 * null result. Nothing is cached between calls, so each get() asks both providers and the module
 * again.
 */
package fr.melvania.presentation.home.order.schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.presentation.home.map.ModalVeilBehavior;

import javax.inject.Provider;

public final class ScheduleViewComponent_Module_ProvideCoordinatorFactory
        implements Factory<ScheduleCoordinatorImpl> {
    /**
     * Module whose createCoordinator builds the result; the same module reference is used on every
     * get().
     */
    private final ScheduleViewComponent.Module module;

    private final Provider<ScheduleViewComponent> componentProvider;

    /**
     * Resolved only when get() or provideInstance runs, not at construction, so the behavior need
     * not exist yet when this factory is built.
     */
    private final Provider<ModalVeilBehavior> behaviorProvider;

    public ScheduleViewComponent_Module_ProvideCoordinatorFactory(
            ScheduleViewComponent.Module module,
            Provider<ScheduleViewComponent> componentProvider,
            Provider<ModalVeilBehavior> behaviorProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
        this.behaviorProvider = behaviorProvider;
    }

    @Override
    public ScheduleCoordinatorImpl get() {
        return provideInstance(module, componentProvider, behaviorProvider);
    }

    /**
     * Static creation path that takes the same three arguments as the constructor.
     */
    public static ScheduleViewComponent_Module_ProvideCoordinatorFactory create(
            ScheduleViewComponent.Module module,
            Provider<ScheduleViewComponent> componentProvider,
            Provider<ModalVeilBehavior> behaviorProvider) {
        return new ScheduleViewComponent_Module_ProvideCoordinatorFactory(
                module, componentProvider, behaviorProvider);
    }

    public static ScheduleCoordinatorImpl provideInstance(
            ScheduleViewComponent.Module module,
            Provider<ScheduleViewComponent> componentProvider,
            Provider<ModalVeilBehavior> behaviorProvider) {
        // Java evaluates arguments left to right, so the component provider is asked before the
        // behavior provider; neither resolved value is null-checked here.
        return proxyProvideCoordinator(
                module, componentProvider.get(), behaviorProvider.get());
    }

    public static ScheduleCoordinatorImpl proxyProvideCoordinator(
            ScheduleViewComponent.Module instance,
            ScheduleViewComponent component,
            ModalVeilBehavior modalVeilBehavior) {
        // Throws NullPointerException with this message if createCoordinator returns null, so a
        // caller of get() never receives null.
        return Preconditions.checkNotNull(
                instance.createCoordinator(component, modalVeilBehavior),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
