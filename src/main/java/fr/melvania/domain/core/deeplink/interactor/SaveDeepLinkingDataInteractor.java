/*
 * Stores a DeepLinkData through the repository and emits the repository's Boolean result. The data
 * is given by setData and read only when buildObservable runs, so it has to be set first.
 */
package fr.melvania.domain.core.deeplink.interactor;

import androidx.annotation.NonNull;

import com.melvania.core.swipr.Interactor;

import fr.melvania.domain.core.deeplink.DeepLinkRepository;
import fr.melvania.domain.core.deeplink.model.DeepLinkData;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class SaveDeepLinkingDataInteractor extends Interactor<Boolean> {

    private final DeepLinkRepository repository;

    /**
     * Package-private, so code outside this package obtains instances through the factory's
     * newInstance.
     */
    SaveDeepLinkingDataInteractor(@NonNull DeepLinkRepository repository,
                                  @NonNull Scheduler subscribeScheduler,
                                  @NonNull Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.repository = repository;
    }

    /**
     * Stays null until setData is called.
     */
    private DeepLinkData data;

    @Override
    public Observable<Boolean> buildObservable() {
        return repository.storeDeepLinkData(data);
    }

    /**
     * Returns this so it can be chained before execution.
     */
    public SaveDeepLinkingDataInteractor setData(DeepLinkData data) {
        this.data = data;
        return this;
    }
}
