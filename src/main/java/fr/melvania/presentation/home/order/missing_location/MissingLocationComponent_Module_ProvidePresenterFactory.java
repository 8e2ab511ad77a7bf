/*
 * Builds a MissingLocationPresenter from an OrderInteractor, a LocationInteractor and a
 * MissingLocationTracker. get() passes the stored providers to proxyProvidePresenter, which
 * resolves all three and calls providePresenter. That method has the module's createPresenter
 * build the presenter and rejects null. The static create and proxy methods offer the same
 * construction path without calling get() on an instance.
 */
package fr.melvania.presentation.home.order.missing_location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.core.location.interactor.LocationInteractor;
import fr.melvania.domain.home.OrderInteractor;
import fr.melvania.presentation.home.order.missing_location.MissingLocationComponent.Module;

import javax.inject.Provider;

public final class MissingLocationComponent_Module_ProvidePresenterFactory
        implements Factory<MissingLocationPresenter> {
    private final Module module;

    /**
     * All three dependency providers stay unresolved until a presenter is built, and are asked
     * again on every build.
     */
    private final Provider<OrderInteractor> orderInteractorProvider;

    private final Provider<LocationInteractor> locationInteractorProvider;

    private final Provider<MissingLocationTracker> trackerProvider;

    public MissingLocationComponent_Module_ProvidePresenterFactory(Module module,
                                                                   Provider<OrderInteractor> orderInteractorProvider,
                                                                   Provider<LocationInteractor> locationInteractorProvider,
                                                                   Provider<MissingLocationTracker> trackerProvider) {
        // No null checks happen at construction. A null provider or module fails only when get()
        // or the proxy method runs.
        this.module = module;
        this.orderInteractorProvider = orderInteractorProvider;
        this.locationInteractorProvider = locationInteractorProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public MissingLocationPresenter get() {
        // No presenter is cached, so each call triggers a new createPresenter call.
        return proxyProvidePresenter(module, orderInteractorProvider, locationInteractorProvider,
                trackerProvider);
    }

    public static MissingLocationComponent_Module_ProvidePresenterFactory create(Module module,
                                                                                 Provider<OrderInteractor> orderInteractorProvider,
                                                                                 Provider<LocationInteractor> locationInteractorProvider,
                                                                                 Provider<MissingLocationTracker> trackerProvider) {
        return new MissingLocationComponent_Module_ProvidePresenterFactory(module,
                orderInteractorProvider, locationInteractorProvider, trackerProvider);
    }

    public static MissingLocationPresenter proxyProvidePresenter(Module instance,
                                                                 Provider<OrderInteractor> orderInteractorProvider,
                                                                 Provider<LocationInteractor> locationInteractorProvider,
                                                                 Provider<MissingLocationTracker> trackerProvider) {
        // Resolution order follows argument order: order interactor, then location interactor,
        // then tracker. If the location provider throws, the tracker is never requested and no
        // presenter is made.
        return providePresenter(instance, orderInteractorProvider.get(),
                locationInteractorProvider.get(), trackerProvider.get());
    }

    public static MissingLocationPresenter providePresenter(Module instance,
                                                            OrderInteractor orderInteractor, LocationInteractor locationInteractor, MissingLocationTracker tracker) {
        // The module gets resolved objects, not providers, so it cannot delay or repeat these
        // lookups.
        MissingLocationPresenter missingLocationPresenter = instance.createPresenter(orderInteractor, locationInteractor, tracker);
        // A null presenter from the module is converted into a NullPointerException with this
        // message, so callers never receive null.
        return Preconditions.checkNotNull(missingLocationPresenter,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
