/*
 * Fetches quotations for a rider by posting the mapped form through QuotationApi and adapting the
 * call to an io.reactivex Single. Each returned entity then becomes a domain Quotation. Pickup and
 * drop-off are copied from the request form rather than read from the response, and the work is
 * subscribed on the injected scheduler.
 */
package fr.melvania.data.quotation

import fr.melvania.domain.core.rx.toV2Single
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.order.model.QuotationForm
import fr.melvania.domain.quotation.Quotation
import fr.melvania.domain.quotation.QuotationRepository
import io.reactivex.Scheduler
import io.reactivex.Single

internal class QuotationRepositoryImpl(
    private val quotationApi: QuotationApi,
    private val scheduler: Scheduler) : QuotationRepository {
  /**
   * The !! asserts make the Single fail with a NullPointerException if the response has no product
   * id, discounted price, price token, price explanations or pricing info. Only fare details
   * default to an empty list.
   */
  override fun fetchQuotations(rider: Rider, quotationForm: QuotationForm): Single<List<Quotation>> =
      quotationApi.getQuotations(quotationForm.toQuotationFormEntity(rider))
          .toV2Single()
          .map { results: List<QuotationEntity> ->
            results.map { result: QuotationEntity ->
              Quotation(
                  pickUp = quotationForm.pickup,
                  dropOff = quotationForm.dropOff,
                  productId = result.productId!!,
                  formattedPriceAfterDiscount = result.formattedPriceAfterDiscount!!,
                  formattedPriceBeforeDiscount = result.formattedPriceBeforeDiscount,
                  surgeValue = result.surgeValue,
                  priceToken = result.priceToken!!,
                  loyaltyPaymentInfo = result.loyaltyPaymentInfoEntity?.let {
                    // Loyalty info that is present must carry an explanation, but its reward id
                    // may be null.
                    Quotation.LoyaltyPaymentInfo(it.explanation!!, it.rewardId)
                  },
                  explanations = result.priceExplanations!!.map {
                    // Every explanation needs both a formatted value and a title.
                    Quotation.PriceExplanation(
                        formattedValue = it.formattedValue!!,
                        title = it.title!!)
                  },
                  pricingInformation = result.pricingInfo!!.let { entity ->
                    Quotation.PricingInformation(
                        fareDescription = entity.fareDescription,
                        fareDetails = entity.fareDetails.orEmpty().map { fareDetails ->
                          Quotation.PricingInformation.FareDetail(
                              formattedValue = fareDetails.formattedValue!!,
                              title = fareDetails.title!!)
                        }
                    )
                  })
            }
          }
          .subscribeOn(scheduler)
}
