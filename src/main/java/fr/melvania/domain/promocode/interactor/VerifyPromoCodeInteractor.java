/*
 * Validates one promo code through the repository as an RxJava 1 interactor. The code is set with
 * the chainable setPromoCode, and buildUseCaseObservable passes whatever value is stored at that
 * moment.
 */
package fr.melvania.domain.promocode.interactor;

import androidx.annotation.NonNull;

import fr.melvania.domain.common.interactor.Interactor;
import fr.melvania.domain.promocode.PromoCodeRepository;
import fr.melvania.domain.promocode.model.PromoCodeValidation;

import rx.Observable;
import rx.Scheduler;

public class VerifyPromoCodeInteractor extends Interactor<PromoCodeValidation> {

    @NonNull
    private final PromoCodeRepository promoCodeRepository;

    /**
     * Mutable and unset until setPromoCode; if it is never called, null goes to the repository.
     */
    private String promoCode;

    public VerifyPromoCodeInteractor(@NonNull PromoCodeRepository promoCodeRepository,
                                     @NonNull Scheduler subscribeScheduler,
                                     @NonNull Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.promoCodeRepository = promoCodeRepository;
    }

    public VerifyPromoCodeInteractor setPromoCode(String promoCode) {
        this.promoCode = promoCode;
        // Returns this so the call can be chained straight into building the observable.
        return this;
    }

    @Override
    protected Observable<PromoCodeValidation> buildUseCaseObservable() {
        return promoCodeRepository.validatePromoCode(promoCode);
    }
}
