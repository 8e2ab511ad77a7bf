/*
 * Builds the payment repository from shared infrastructure: a Retrofit-created PaymentApi, the
 * payment method DAO from the Room database, and the scheduler that the repository subscribes its
 * work on.
 */
package fr.melvania.data.payment

import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.data.payment.datastore.PaymentApi
import fr.melvania.domain.core.room.AppDatabase
import fr.melvania.domain.payment.PaymentRepository
import io.reactivex.Scheduler

class PaymentRepositoryModule {

    fun createPaymentRepository(
        retrofitConnector: RetrofitConnector,
        appDatabase: AppDatabase,
        scheduler: Scheduler
    ): PaymentRepository {
        val api = retrofitConnector.createService(PaymentApi::class.java)
        val dao = appDatabase.paymentMethodDao()
        return PaymentRepositoryImpl(api, dao, scheduler)
    }
}
