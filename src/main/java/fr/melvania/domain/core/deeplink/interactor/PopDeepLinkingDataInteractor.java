/*
 * Pops deep-link data for a chosen action from the repository. It turns the repository's RxJava 2
 * stream into the RxJava 1 observable that this Interactor base class expects. The action is read
 * only when buildUseCaseObservable runs, so setAction has to be called before then, or null
 * reaches the repository.
 */
package fr.melvania.domain.core.deeplink.interactor;

import androidx.annotation.NonNull;

import fr.melvania.domain.common.interactor.Interactor;
import fr.melvania.domain.core.deeplink.DeepLinkRepository;
import fr.melvania.domain.core.deeplink.model.DeepLinkAction;
import fr.melvania.domain.core.deeplink.model.DeepLinkData;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import rx.Observable;
import rx.Scheduler;

public class PopDeepLinkingDataInteractor extends Interactor<DeepLinkData> {

    @NonNull
    private final DeepLinkRepository repository;

    /**
     * Stays null until setAction is called.
     */
    private DeepLinkAction action;

    public PopDeepLinkingDataInteractor(@NonNull DeepLinkRepository repository,
                                        @NonNull Scheduler subscribeScheduler,
                                        @NonNull Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);

        this.repository = repository;
    }


    @Override
    public Observable<DeepLinkData> buildUseCaseObservable() {
        // BUFFER keeps every item when the RxJava 1 subscriber lags behind, instead of dropping
        // any.
        return RxJavaInterop.toV1Observable(repository.popDeepLinkData(action), BackpressureStrategy.BUFFER);
    }

    /**
     * Returns this so the call can be chained before the interactor is run.
     */
    public PopDeepLinkingDataInteractor setAction(DeepLinkAction action) {
        this.action = action;
        return this;
    }
}
