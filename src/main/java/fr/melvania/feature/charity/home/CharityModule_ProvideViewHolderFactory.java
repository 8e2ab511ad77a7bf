/*
 * Builds a CharityViewHolder from a CharityPresenter, a CharityInteractor and an io.reactivex
 * Scheduler through CharityModule.provideCharityViewHolder. get() calls provideInstance, which
 * resolves the three providers in order, and then proxyProvideViewHolder, which calls the module
 * and rejects null. No instance is kept, so each get() asks all three providers again.
 */
package fr.melvania.feature.charity.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.charity.home.domain.CharityInteractor;
import fr.melvania.feature.charity.home.presentation.CharityPresenter;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CharityModule_ProvideViewHolderFactory implements Factory<CharityViewHolder> {
    private final CharityModule module;

    private final Provider<CharityPresenter> presenterProvider;

    /**
     * Supplied separately from the presenter provider, so whether the view holder receives the
     * same interactor the presenter was built with depends on how these providers are bound.
     */
    private final Provider<CharityInteractor> interactorProvider;

    private final Provider<Scheduler> schedulerProvider;

    public CharityModule_ProvideViewHolderFactory(
            final CharityModule module,
            final Provider<CharityPresenter> presenterProvider,
            final Provider<CharityInteractor> interactorProvider,
            final Provider<Scheduler> schedulerProvider
    ) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.interactorProvider = interactorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static CharityModule_ProvideViewHolderFactory create(
            final CharityModule module,
            final Provider<CharityPresenter> presenterProvider,
            final Provider<CharityInteractor> interactorProvider,
            final Provider<Scheduler> schedulerProvider
    ) {
        return new CharityModule_ProvideViewHolderFactory(
                module,
                presenterProvider,
                interactorProvider,
                schedulerProvider
        );
    }

    public static CharityViewHolder provideInstance(
            final CharityModule module,
            final Provider<CharityPresenter> presenterProvider,
            final Provider<CharityInteractor> interactorProvider,
            final Provider<Scheduler> schedulerProvider
    ) {
        // Resolves the presenter first, then the interactor, then the scheduler. If the presenter
        // provider throws, the other two providers are not called.
        return proxyProvideViewHolder(module, presenterProvider.get(), interactorProvider.get(), schedulerProvider.get());
    }

    public static CharityViewHolder proxyProvideViewHolder(
            final CharityModule instance,
            final CharityPresenter presenter,
            final CharityInteractor interactor,
            final Scheduler scheduler
    ) {
        // Throws a NullPointerException with this message if the module returns null; the three
        // arguments are not checked here.
        return Preconditions.checkNotNull(instance.provideCharityViewHolder(presenter, interactor, scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CharityViewHolder get() {
        // Uses the providers held since construction; each call may give a new view holder.
        return provideInstance(module, presenterProvider, interactorProvider, schedulerProvider);
    }
}
