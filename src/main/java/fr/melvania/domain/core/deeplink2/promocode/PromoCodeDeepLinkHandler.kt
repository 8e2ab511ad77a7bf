/*
 * Turns a promo code route into deep-link params. The code is validated first, then an automatic
 * login is attempted, and the result pairs the validation with whether that login produced a
 * value.
 */
package fr.melvania.domain.core.deeplink2.promocode

import fr.melvania.domain.core.deeplink2.DeepLinkHandler
import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.identity.interactor.AutoLoginInteractor
import fr.melvania.domain.promocode.PromoCodeRepository
import io.reactivex.Single

class PromoCodeDeepLinkHandler(
	private val autoLoginInteractor: AutoLoginInteractor,
	private val promoCodeRepository: PromoCodeRepository
) : DeepLinkHandler<PromoCodeDeepLinkParams, PromoCodeRoute> {

	override fun handle(route: PromoCodeRoute): Single<PromoCodeDeepLinkParams> {
		// Any validation failure, including an empty or multi-value result, becomes
		// PromoCodeHandlingException. A login error, or a login that emits nothing, never fails
		// the chain and gives isLoggedIn false.
		return Single.just(route.params.code)
				.flatMap { code ->
					promoCodeRepository.validatePromoCode(code)
							.toV2Observable()
							.singleOrError()
							.onErrorResumeNext { Single.error(PromoCodeHandlingException()) }
				}.flatMap { promoCodeValidation ->
					autoLoginInteractor.execute()
							.map { PromoCodeDeepLinkParams(true, promoCodeValidation) }
							.onErrorReturn { PromoCodeDeepLinkParams(false, promoCodeValidation)  }
							.single(PromoCodeDeepLinkParams(false, promoCodeValidation))
				}
	}
}
