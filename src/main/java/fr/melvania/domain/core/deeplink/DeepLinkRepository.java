/*
 * Declares the deep link storage contract as RxJava 2 Observables: reading the stored
 * DeepLinkData, storing one with a Boolean result, and popping data for a given DeepLinkAction.
 */
package fr.melvania.domain.core.deeplink;

import fr.melvania.domain.core.deeplink.model.DeepLinkAction;
import fr.melvania.domain.core.deeplink.model.DeepLinkData;

import io.reactivex.Observable;

public interface DeepLinkRepository {

    Observable<DeepLinkData> getDeepLinkData();

    Observable<Boolean> storeDeepLinkData(DeepLinkData deepLinkData);

    Observable<DeepLinkData> popDeepLinkData(DeepLinkAction deepLinkAction);
}
