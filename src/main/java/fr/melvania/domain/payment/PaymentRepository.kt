/*
 * Card payment operations exposed as RxJava types: adding a card yields its 3-D Secure data,
 * removal completes without a value, owner info arrives as a pair of optional strings, and profile
 * updates emit Unit.
 */
package fr.melvania.domain.payment

import com.torvelix.pratik.compat.Optional

import fr.melvania.data.payment.entity.PaymentMethodProfileType
import fr.melvania.domain.payment.model.AddCardForm
import fr.melvania.domain.payment.model.ThreeDSecure

import io.reactivex.Completable
import io.reactivex.Single

interface PaymentRepository {
    fun addCard(addCardForm: AddCardForm): Single<ThreeDSecure>
    fun removeCard(userId: String, cardId: String): Completable
    fun getCardOwnerInfo(cardId: String): Single<Pair<Optional<String>, Optional<String>>>
    fun updatePaymentProfile(userId: String, profileId: String, paymentMethodProfileType: PaymentMethodProfileType): Single<Unit>
}
