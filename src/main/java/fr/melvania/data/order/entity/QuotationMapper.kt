/*
 * Converts order data in both directions: domain quotation requests become a Gson request body,
 * and legacy quotation responses become the domain Quotation. On the way out, toQuotationForm
 * fills a QuotationFormEntity through its setters. It builds the waypoints from the pickup and
 * drop-off places and hands the rider to the injected RiderMapper. On the way in, toQuotation
 * copies fields directly and hands the nested details, explanations and loyalty data to the
 * private helpers.
 */
package fr.melvania.data.order.entity

import fr.melvania.data.identity.entity.response.RiderMapper
import fr.melvania.data.identity.entity.response.toPriceTag
import fr.melvania.data.order.entity.body.QuotationFormEntity
import fr.melvania.data.order.entity.body.WayPointEntity
import fr.melvania.data.order.entity.response.LegacyQuotationEntity
import fr.melvania.data.order.entity.response.toSurge
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.order.model.Explanation
import fr.melvania.domain.order.model.LoyaltyPolicy
import fr.melvania.domain.order.model.Payment
import fr.melvania.domain.order.model.Quotation
import fr.melvania.domain.order.model.QuotationFormLegacy
import fr.melvania.domain.payment.model.PaymentMethod

class QuotationMapper(private val riderMapper: RiderMapper) {

    /**
     * Builds the request body one field at a time from quotationFormLegacy. The rider is passed in
     * separately and converted by riderMapper rather than read from the form.
     */
    fun toQuotationForm(rider: Rider, quotationFormLegacy: QuotationFormLegacy): QuotationFormEntity {
        val quotationForm = QuotationFormEntity()
        // Only the payment method's id goes into the request.
        quotationForm.setPayment(toPaymentMethodEntity(quotationFormLegacy.payment))
        quotationForm.setProductId(quotationFormLegacy.productId)
        quotationForm.setDate(quotationFormLegacy.bookingDate.time)
        // Places that are missing are left out rather than sent as empty waypoints.
        quotationForm.setWayPoints(createWayPoints(quotationFormLegacy.pickup, quotationFormLegacy.dropoff))
        quotationForm.setUse(Payment.getAccountTypeLabel(quotationFormLegacy.use))
        quotationForm.setRider(riderMapper.toRiderFormEntity(rider))
        quotationForm.setRewardId(quotationFormLegacy.rewardId)
        return quotationForm
    }

    private fun toPaymentMethodEntity(paymentMethod: PaymentMethod): QuotationFormEntity.PaymentMethodEntity =
        QuotationFormEntity.PaymentMethodEntity(paymentMethod.id)

    /**
     * Copies the coordinates and address parts into new nested entities. The domain zipCode ends
     * up in the postcode field, and the place url is copied unchanged.
     */
    private fun toWayPointEntity(placeDetail: PlaceDetail): WayPointEntity {
        val wayPoint = WayPointEntity()
        wayPoint.location = WayPointEntity.LocationEntity().also {
            it.lat = placeDetail.location.latitude
            it.lng = placeDetail.location.longitude
        }
        wayPoint.location = WayPointEntity.LocationEntity().also {
            it.lat = placeDetail.location.latitude
            it.lng = placeDetail.location.longitude
        }
        wayPoint.address = WayPointEntity.AddressEntity().also {
            it.city = placeDetail.address.city
            it.street = placeDetail.address.street
            it.postcode = placeDetail.address.zipCode
        }
        wayPoint.url = placeDetail.url
        return wayPoint
    }

    /**
     * Pickup is added before drop-off. With both present, pickup is at index 0. With only a
     * drop-off, the list holds that one entry at index 0. With neither, the list is empty.
     */
    private fun createWayPoints(pickup: PlaceDetail?, dropOff: PlaceDetail?): List<WayPointEntity> {
        val wayPoints = mutableListOf<WayPointEntity>()
        pickup?.let { wayPoints.add(toWayPointEntity(it)) }
        dropOff?.let { wayPoints.add(toWayPointEntity(it)) }
        return wayPoints
    }

    /**
     * Absent subtitle and icons become empty values, while price and token stay nullable for the
     * caller to handle.
     */
    fun toQuotation(entity: LegacyQuotationEntity): Quotation {
        // priceTitle must be present, because a null title makes the !! throw. A missing surge
        // object falls back to a coefficient of 1.0. A surge object that is present keeps its own
        // coefficient, even 0.0.
        return Quotation(
            priceToken = entity.priceToken,
            initialPrice = entity.initialPrice?.let { it.toPriceTag() },
            finalPrice = entity.finalPrice?.let { it.toPriceTag() },
            priceTitle = entity.priceTitle!!,
            surge = entity.surge?.let { it.toSurge() } ?: Quotation.Surge(1.0),
            subtitle = entity.subtitle.orEmpty(),
            icons = entity.icons.orEmpty(),
            details = mapDetails(entity),
            loyaltyPolicy = mapLoyaltyPolicy(entity.loyaltyPolicy)
        )
    }

    /**
     * Map the legacy loyalty entity to domain model LoyaltyPolicy.
     * Returns null if no loyalty data is provided.
     */
    private fun mapLoyaltyPolicy(entity: LegacyQuotationEntity.LoyaltyPolicyEntity?): LoyaltyPolicy? {
        return entity?.let {
            LoyaltyPolicy(
                isEligible = it.isEligible,
                rewardId = it.rewardId,
                explanation = it.explanation
            )
        }
    }

    /**
     * Map the legacy [LegacyQuotationEntity] to domain model [Quotation.Details],
     * returning null when there are no explanations.
     */
    private fun mapDetails(entity: LegacyQuotationEntity): Quotation.Details? {
        val explanations = entity.explanations
        // isNullOrEmpty treats an empty list like a missing one, so an empty explanations list
        // also yields null details. explanationExtra and its icons are kept only when at least one
        // explanation exists.
        return if (!explanations.isNullOrEmpty()) {
            Quotation.Details(
                subtitle = entity.explanationExtra,
                icons = entity.explanationExtraIcons,
                explanations = mapExplanations(explanations)
            )
        } else {
            null
        }
    }

    /**
     * Keeps the list's order and size: two entities give two Explanation objects in the same
     * order, with each field copied without a fallback.
     */
    private fun mapExplanations(explanations: List<LegacyQuotationEntity.ExplanationEntity>): List<Explanation> {
        return explanations.map { entity ->
            Explanation(
                value = entity.value,
                title = entity.title,
                subtitle = entity.subtitle,
                type = entity.type,
                icon = entity.icon
            )
        }
    }
}
