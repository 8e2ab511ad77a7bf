/*
 * Builds a SchedulePresenter for the dependency graph from a ScheduleInteractor and a
 * SelectRideDateTracker by calling the module's createPresenter. The path is get() to
 * provideInstance, then to proxyProvidePresenter, which rejects a null presenter. No presenter is
 * stored here, so each get() resolves both providers and calls createPresenter again.
 */
package fr.melvania.presentation.home.order.schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.domain.order.interactor.ScheduleInteractor;
import fr.melvania.presentation.common.tracking.SelectRideDateTracker;

import javax.inject.Provider;

public final class ScheduleViewComponent_Module_ProvidePresenterFactory
        implements Factory<SchedulePresenter> {
    private final ScheduleViewComponent.Module module;

    /**
     * Interactor source; it is queried afresh on every get(), so what it returns depends on the
     * provider's own scoping.
     */
    private final Provider<ScheduleInteractor> interactorProvider;

    /**
     * Tracker source that is resolved alongside the interactor each time a presenter is built.
     */
    private final Provider<SelectRideDateTracker> trackerProvider;

    public ScheduleViewComponent_Module_ProvidePresenterFactory(
            ScheduleViewComponent.Module module,
            Provider<ScheduleInteractor> interactorProvider,
            Provider<SelectRideDateTracker> trackerProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public SchedulePresenter get() {
        // Passes the stored fields to the static path, so the instance call and provideInstance
        // produce the same result.
        return provideInstance(module, interactorProvider, trackerProvider);
    }

    public static ScheduleViewComponent_Module_ProvidePresenterFactory create(
            ScheduleViewComponent.Module module,
            Provider<ScheduleInteractor> interactorProvider,
            Provider<SelectRideDateTracker> trackerProvider) {
        return new ScheduleViewComponent_Module_ProvidePresenterFactory(
                module, interactorProvider, trackerProvider);
    }

    public static SchedulePresenter provideInstance(
            ScheduleViewComponent.Module module,
            Provider<ScheduleInteractor> interactorProvider,
            Provider<SelectRideDateTracker> trackerProvider) {
        // The interactor provider is resolved before the tracker provider, because arguments are
        // evaluated left to right; if either get() throws, createPresenter is never reached.
        return proxyProvidePresenter(
                module, interactorProvider.get(), trackerProvider.get());
    }

    public static SchedulePresenter proxyProvidePresenter(
            ScheduleViewComponent.Module instance,
            ScheduleInteractor interactor,
            SelectRideDateTracker selectRideDateTracker) {
        // A null from createPresenter becomes a NullPointerException with this message, not a null
        // presenter.
        return Preconditions.checkNotNull(
                instance.createPresenter(interactor, selectRideDateTracker),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
