/*
 * Builds a CharityPresenter by resolving a CharityInteractor and an ImageLoader from their
 * providers and passing both to CharityModule.provideCharityPresenter. get() runs provideInstance,
 * which resolves the providers, and then proxyProvidePresenter, which calls the module and rejects
 * a null result. Nothing is cached, so every get() resolves both providers and calls the module
 * again.
 */
package fr.melvania.feature.charity.home;

import com.torvelix.pratik.utils.image.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.melvania.feature.charity.home.domain.CharityInteractor;
import fr.melvania.feature.charity.home.presentation.CharityPresenter;

import javax.inject.Provider;

public final class CharityModule_ProvidePresenterFactory implements Factory<CharityPresenter> {
    private final CharityModule module;

    private final Provider<CharityInteractor> interactorProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    public CharityModule_ProvidePresenterFactory(
            final CharityModule module,
            final Provider<CharityInteractor> interactorProvider,
            final Provider<ImageLoader> imageLoaderProvider
    ) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static CharityModule_ProvidePresenterFactory create(
            final CharityModule module,
            final Provider<CharityInteractor> interactorProvider,
            final Provider<ImageLoader> imageLoaderProvider
    ) {
        return new CharityModule_ProvidePresenterFactory(
                module,
                interactorProvider,
                imageLoaderProvider
        );
    }

    public static CharityPresenter provideInstance(
            final CharityModule module,
            final Provider<CharityInteractor> interactorProvider,
            final Provider<ImageLoader> imageLoaderProvider
    ) {
        // The interactor provider is queried before the image loader provider. If the interactor
        // provider throws, the image loader is never requested.
        return proxyProvidePresenter(module, interactorProvider.get(), imageLoaderProvider.get());
    }

    public static CharityPresenter proxyProvidePresenter(
            final CharityModule instance,
            final CharityInteractor interactor,
            final ImageLoader imageLoader
    ) {
        // A null from provideCharityPresenter triggers a NullPointerException carrying this
        // message instead of handing null to the caller.
        return Preconditions.checkNotNull(instance.provideCharityPresenter(interactor, imageLoader), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CharityPresenter get() {
        // Delegates with the providers held since construction; each call may produce a new
        // presenter.
        return provideInstance(module, interactorProvider, imageLoaderProvider);
    }
}
