/*
 * Converts a CreateBookingForm into the CreateBookingFormEntity request body. The pickup and the
 * optional destination become location entities, and the date is turned into epoch seconds. The
 * payment fields are bundled into one entity, and the rider, guest and assistant-token fields are
 * chosen from the guest, admin and use flags.
 */
package fr.melvania.domain.ride.model

import fr.melvania.data.identity.entity.response.fromLocation
import fr.melvania.data.ride.entity.body.CreateBookingFormEntity
import fr.melvania.data.ride.entity.body.RidePaymentFormEntity
import fr.melvania.data.ride.entity.body.RidePriceLocationFormEntity
import fr.melvania.domain.order.model.Payment

fun CreateBookingForm.toBookingFormEntity(): CreateBookingFormEntity {
	val priceToken = this.priceToken
	val useKey = Payment.getAccountTypeLabel(use)
	val loyaltyRewardId = this.rewardId
	val pickupLocation = RidePriceLocationFormEntity().apply {
		setStreet(pickupPoint.address.street)
		setCity(pickupPoint.address.city)
		setPostcode(pickupPoint.address.zipCode)
		setUrl(pickupPoint.url)
		setLocation(pickupPoint.location.fromLocation())
	}
	// Without a destination, no drop-off entity is sent.
	val dropOffLocation = if (destination != null) {
		RidePriceLocationFormEntity().apply {
			setStreet(destination.address.street)
			setCity(destination.address.city)
			setPostcode(destination.address.zipCode)
			setUrl(destination.url)
			setLocation(destination.location.fromLocation())
		}
	} else {
		null
	}
	val carType = productId
	// Date in whole seconds since the epoch
	val date = (date.time / 1000).toDouble()
	val flightNumber = this.flightNumber
	val flightFrom = this.flightFrom
	val flightAfter = this.flightAfter
	val flightId = this.flightId
	val rideTag = this.rideTag
	val paymentCcId = this.paymentCcId
	val paymentType = this.paymentType
	val payment = RidePaymentFormEntity(paymentType, paymentCcId, rideTag)
	// Availability errors are ignored only when the booking has no destination.
	val ignoreAvailabilityError: Boolean = destination == null
	val isGuest: Boolean = this.isGuest
	// The token is sent only when an admin books with use equal to 1.
	val companyAssistantToken = if (loggedAsAdmin && use == 1) {
		token
	} else {
		null
	}
	val userId = if (!this.isGuest) {
		riderId
	} else {
		null
	}
	// A guest id needs guest, admin and use 1 together, so a guest booked in any other way gets
	// neither a userId nor a guestId.
	val guestId = if (this.isGuest && this.loggedAsAdmin && use == 1) {
		riderId
	} else {
		null
	}

	// Arguments are positional and must follow the constructor order, which puts flightId before
	// flightAfter; the date goes in both as seconds and as the original this.date.
	return CreateBookingFormEntity(
			priceToken,
			pickupLocation,
			dropOffLocation,
			ignoreAvailabilityError,
			date,
			this.date,
			carType,
			payment,
			useKey,
			loyaltyRewardId,
			flightNumber,
			flightFrom,
			flightId,
			flightAfter,
			isGuest,
			companyAssistantToken,
			guestId,
			userId,
	)
}
