/*
 * Converts the domain quotation form into the Gson request entity. toQuotationFormEntity builds
 * the top-level entity and hands each place and each product configuration to the two smaller
 * mappers, so one call produces the whole body.
 */
package fr.melvania.data.quotation

import fr.melvania.data.order.entity.body.WayPointEntity
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.order.model.Payment
import fr.melvania.domain.order.model.QuotationForm

internal fun PlaceDetail.toWayPointEntity() = WayPointEntity().apply {
  // this@toWayPointEntity is needed because inside apply the bare receiver is the new
  // WayPointEntity, not the PlaceDetail.
  location = WayPointEntity.LocationEntity(lat = this@toWayPointEntity.location.latitude, lng = this@toWayPointEntity.location.longitude)
  address = WayPointEntity.AddressEntity(
      city = this@toWayPointEntity.address.city,
      postcode = this@toWayPointEntity.address.zipCode,
      street = this@toWayPointEntity.address.street)
  url = this@toWayPointEntity.url
}

internal fun QuotationForm.ProductConfiguration.toProductConfigurationEntity() =
    QuotationFormEntity.ProductConfigurationEntity(productId = productId, rewardId = rewardId)

internal fun QuotationForm.toQuotationFormEntity(rider: Rider) = QuotationFormEntity(
    riderId = rider.apiNodeId,
    use = Payment.getAccountTypeLabel(use),
    bookingDate = bookingDate?.time,
    products = productConfiguration.map { it.toProductConfigurationEntity() },
    selectedProductId = selectedProductId,
    paymentId = payment?.id,
    wayPoints = mutableListOf<WayPointEntity>().apply {
      // Pickup always comes first, and a null dropOff gives a list with one waypoint.
      add(pickup.toWayPointEntity())
      dropOff?.also { add(it.toWayPointEntity()) }
    })
