/*
 * Defines the calls through which the order configuration flow opens the drawer's child panels.
 * Each method passes the data its panel needs to start. The component module binds this interface
 * to OrderConfigurationCoordinatorImpl.
 */
package fr.melvania.presentation.home.order.order

import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.payment.interactor.PaymentSelectorInteractor
import fr.melvania.domain.product.BookingConfig
import fr.melvania.domain.product.ProductType
import fr.melvania.domain.product.ZoneConfiguration
import fr.melvania.domain.quotation.Quotation

import java.util.Calendar

interface OrderConfigurationCoordinator {

    fun showPaymentSelector(paymentType: PaymentSelectorInteractor.PaymentType)

    /**
     * editable and readOnly are two separate flags and are passed on unchanged to the ride
     * reference panel.
     */
    fun showRideReference(companyId: String, editable: Boolean, readOnly: Boolean)

    fun showSchedule(bookingConfig: BookingConfig, zoneConfiguration: ZoneConfiguration, bookingDate: Optional<Calendar>)

    fun showProductPicker(quotations: List<Quotation>, selected: ProductType, productTypes: List<ProductType>)

    fun showRideProfilePicker()
}
