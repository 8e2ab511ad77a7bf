/*
 * Retrofit service that posts a quotation form and emits the quotation list as one Single.
 */
package fr.melvania.data.quotation

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Single

interface QuotationApi {

    @POST("api/prices_v2")
    fun getQuotations(@Body quotationForm: QuotationFormEntity): Single<List<QuotationEntity>>
}
