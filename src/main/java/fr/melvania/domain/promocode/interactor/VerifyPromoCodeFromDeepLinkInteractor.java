/*
 * Checks a promo code delivered by a deep link and exposes the RxJava 1 pipeline as an RxJava 2
 * observable. It asks the pop interactor for promo-code deep link data, reads the promo code
 * parameter from each item, and feeds it to the injected VerifyPromoCodeInteractor, whose
 * validation stream becomes the result.
 */
package fr.melvania.domain.promocode.interactor;

import androidx.annotation.NonNull;

import com.melvania.core.swipr.Interactor;

import fr.melvania.domain.core.deeplink.interactor.PopDeepLinkingDataInteractor;
import fr.melvania.domain.core.deeplink.model.DeepLinkAction;
import fr.melvania.domain.core.deeplink.model.DeepLinkParameter;
import fr.melvania.domain.promocode.model.PromoCodeValidation;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class VerifyPromoCodeFromDeepLinkInteractor extends Interactor<PromoCodeValidation> {

    @NonNull
    private final PopDeepLinkingDataInteractor popDeepLinkingDataInteractor;
    @NonNull
    private final VerifyPromoCodeInteractor verifyPromoCodeInteractor;

    /**
     * Package-private, so instances come from code in this package, such as its factory.
     */
    VerifyPromoCodeFromDeepLinkInteractor(@NonNull PopDeepLinkingDataInteractor popDeepLinkingDataInteractor,
                                          @NonNull VerifyPromoCodeInteractor verifyPromoCodeInteractor,
                                          @NonNull Scheduler subscribeScheduler,
                                          @NonNull Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.popDeepLinkingDataInteractor = popDeepLinkingDataInteractor;
        this.verifyPromoCodeInteractor = verifyPromoCodeInteractor;
    }

    @Override
    protected Observable<PromoCodeValidation> buildObservable() {
        // The action is set on the injected pop interactor before its observable is built, so the
        // data is requested for promo codes.
        popDeepLinkingDataInteractor.setAction(DeepLinkAction.PROMO_CODE);
        // A missing PROMO_CODE parameter yields a null code, and setPromoCode returns the same
        // verify interactor, so each deep link item overwrites its stored code before building.
        rx.Observable<PromoCodeValidation> rxJava1Obs = popDeepLinkingDataInteractor.buildObservable()
                .flatMap(deepLinkData ->
                        verifyPromoCodeInteractor
                                .setPromoCode((String) deepLinkData.getParameters().get(DeepLinkParameter.PROMO_CODE))
                                .buildObservable()
                );
        // Bridges the RxJava 1 chain to RxJava 2, the type the base class expects.
        return RxJavaInterop.toV2Observable(rxJava1Obs);
    }
}
