/*
 * Builds the quotation repository from a Retrofit-created QuotationApi and a scheduler that the
 * repository subscribes its requests on.
 */
package fr.melvania.data.quotation

import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.domain.quotation.QuotationRepository
import io.reactivex.Scheduler

class QuotationModule {

  fun createQuotationRepository(retrofitConnector: RetrofitConnector, scheduler: Scheduler): QuotationRepository =
      QuotationRepositoryImpl(
          quotationApi = retrofitConnector.createService(QuotationApi::class.java),
          scheduler = scheduler)
}
