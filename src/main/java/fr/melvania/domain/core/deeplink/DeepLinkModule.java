/*
 * Builds the deep link repository and its two interactors; each method returns a new instance, and
 * both interactors take the repository plus an IO and a main Scheduler, in that order.
 */
package fr.melvania.domain.core.deeplink;

import fr.melvania.data.core.deeplink.DeepLinkRepositoryImpl;
import fr.melvania.domain.core.deeplink.interactor.GetDeepLinkDataInteractor;
import fr.melvania.domain.core.deeplink.interactor.GetDeepLinkDataInteractorImpl;
import fr.melvania.domain.core.deeplink.interactor.PopDeepLinkDataInteractor;
import fr.melvania.domain.core.deeplink.interactor.PopDeepLinkDataInteractorImpl;

import io.reactivex.Scheduler;

public class DeepLinkModule {

    DeepLinkRepository createRepository() {
        return new DeepLinkRepositoryImpl();
    }


    /**
     * The IO scheduler must come before the main one, matching the order the provider factories
     * pass them.
     */
    GetDeepLinkDataInteractor createGetDeepLinkDataInteractor(DeepLinkRepository repository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new GetDeepLinkDataInteractorImpl(repository, ioScheduler, mainScheduler);
    }


    PopDeepLinkDataInteractor createPopDeepLinkDataInteractor(DeepLinkRepository repository, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new PopDeepLinkDataInteractorImpl(repository, ioScheduler, mainScheduler);
    }
}
