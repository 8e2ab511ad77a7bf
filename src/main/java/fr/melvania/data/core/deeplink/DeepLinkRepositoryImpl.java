/*
 * Exposes DeepLinkCache as RxJava 2 observables: a read, a store, and a conditional pop that
 * consumes the cached data only when it matches the requested action. Missing or non-matching data
 * is reported as a DeepLinkNotFoundException error.
 */
package fr.melvania.data.core.deeplink;

import fr.melvania.domain.common.utils.DeepLinkHelper;
import fr.melvania.domain.core.deeplink.DeepLinkException;
import fr.melvania.domain.core.deeplink.DeepLinkRepository;
import fr.melvania.domain.core.deeplink.model.DeepLinkAction;
import fr.melvania.domain.core.deeplink.model.DeepLinkData;

import io.reactivex.Observable;

public class DeepLinkRepositoryImpl implements DeepLinkRepository {

    /**
     * This field is resolved at construction, so DeepLinkCache.init must have run before this
     * class is created, or the constructor throws.
     */
    private final DeepLinkCache cache = DeepLinkCache.getInstance();

    @Override
    public Observable<DeepLinkData> getDeepLinkData() {
        // The cache is read when the method is called, not when the returned observable is
        // subscribed.
        DeepLinkData data = cache.getDeepLinkData();
        if (data != null) {
            return Observable.just(data);
        }
        return Observable.error(new DeepLinkException.DeepLinkNotFoundException());
    }

    @Override
    public Observable<Boolean> storeDeepLinkData(DeepLinkData deepLinkData) {
        cache.saveDeepLinkData(deepLinkData);
        return Observable.just(true);
    }

    @Override
    public Observable<DeepLinkData> popDeepLinkData(DeepLinkAction action) {
        DeepLinkData dataInCache = cache.getDeepLinkData();

        // If there's a pending actionType for the same action, we pop it out of the cache
        if (DeepLinkHelper.hasAction(dataInCache, action)) {
            // The data is cleared before it is returned so the same link is delivered once; when
            // the action does not match, the data stays in the cache for a later action.
            cache.clearDeepLinkData();
            return Observable.just(dataInCache);
        }

        return Observable.error(new DeepLinkException.DeepLinkNotFoundException());
    }
}
