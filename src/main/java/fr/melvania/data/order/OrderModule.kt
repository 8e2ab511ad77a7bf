package fr.melvania.data.order

import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.data.order.entity.QuotationMapper
import fr.melvania.domain.order.OrderLegacyRepository

/**
 * Module for the Order data layer
 */
class OrderModule {

    /**
     * Create the OrderLegacyRepository instance
     *
     * @param retrofitConnector the Retrofit connector
     * @param quotationMapper the quotation mapper
     * @return an OrderLegacyRepository
     */
    fun createOrderLegacyRepository(
        retrofitConnector: RetrofitConnector,
        quotationMapper: QuotationMapper
    ): OrderLegacyRepository =
        OrderLegacyRepositoryImpl(
            retrofitConnector,
            quotationMapper
        )
}
