package fr.melvania.data.core.address.models

import fr.melvania.data.identity.entity.response.toLocation
import fr.melvania.domain.core.address.model.Address
import fr.melvania.domain.core.address.model.RidePlace

fun AddressEntity.toAddress(): Address =
    Address(this.street!!, this.postcode!!, this.city!!)

/**
 * Combines the position with the address fields, which must all be present.
 */
fun AddressEntity.toRidePlace(): RidePlace =
    RidePlace(this.location.toLocation(), this.toAddress())
