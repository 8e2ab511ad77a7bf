/*
 * Implements the payment repository over a remote payment API and the local payment method table.
 * Remote responses are mapped into domain results and converted to RxJava 2 singles. Local reads
 * and writes are wrapped so they run on the injected scheduler. Each profile's default is kept
 * locally and read back as a pair of optional IDs.
 */
package fr.melvania.data.payment

import com.melvania.fluxdelux.Flux
import com.torvelix.pratik.compat.Optional
import fr.melvania.data.payment.datastore.PaymentApi
import fr.melvania.data.payment.entity.PaymentMethodEntity
import fr.melvania.data.payment.entity.PaymentMethodProfileType
import fr.melvania.data.payment.entity.body.toInvalidatePaymentEntity
import fr.melvania.data.payment.entity.body.toUpdateBankingInfoEntity
import fr.melvania.data.payment.entity.response.toThreeDSecure
import fr.melvania.domain.core.rx.toV2Single
import fr.melvania.domain.payment.PaymentRepository
import fr.melvania.domain.payment.model.AddCardForm
import fr.melvania.domain.payment.model.ThreeDSecure
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

class PaymentRepositoryImpl(
    private val api: PaymentApi,
    private val dao: PaymentMethodDao,
    private val scheduler: Scheduler
) : PaymentRepository {
    // Replaces the stored default payment method of this user for the given profile type
    override fun updatePaymentProfile(
        userId: String,
        profileId: String,
        paymentMethodProfileType: PaymentMethodProfileType
    ): Single<Unit> =
        Single.fromCallable {
            // Deleting first means the row inserted next replaces any earlier default for this
            // user and profile type, instead of sitting beside it.
            dao.deleteByUserAndProfileType(userId, paymentMethodProfileType)
            dao.insert(
                PaymentMethodEntity(
                    id = profileId,
                    userID = userId,
                    paymentMethodProfileType = paymentMethodProfileType
                )
            )
        }.subscribeOn(scheduler)

    override fun addCard(addCardForm: AddCardForm): Single<ThreeDSecure> = api.updateBankingInfo(addCardForm.toUpdateBankingInfoEntity())
        .map {
            // When the response carries no secure part, a fixed ThreeDSecure built from empty
            // fields is emitted instead of an error.
            it.secure?.toThreeDSecure() ?: ThreeDSecure("", "", "", true)
        }
        .toV2Single()
        .subscribeOn(scheduler)

    override fun removeCard(id: String, paymentId: String): Completable =
        Completable
            .fromSingle(
                api.deletePaymentMethod(id, paymentId.toInvalidatePaymentEntity())
                    .doOnError { Flux.errorLazyWithThrowable(it) { "Cannot delete user payment method" } }
                    .toV2Single()
                    .subscribeOn(scheduler)
            )

    private fun getProfessionalPayment(userId: String): Single<Optional<String>> =
        dao.getDefaultPaymentMethod(userId, PaymentMethodProfileType.Professional)
            .map { Optional.of(it.id) }
            .switchIfEmpty(Single.just(Optional.empty()))

    private fun getPersonalPayment(userId: String): Single<Optional<String>> =
        dao.getDefaultPaymentMethod(userId, PaymentMethodProfileType.Personal)
            .map { Optional.of(it.id) }
            .switchIfEmpty(Single.just(Optional.empty()))

    override fun getCardOwnerInfo(userId: String): Single<Pair<Optional<String>, Optional<String>>> =
        getPersonalPayment(userId).zipWith(getProfessionalPayment(userId))
            .subscribeOn(scheduler)
}
