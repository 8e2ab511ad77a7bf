package fr.melvania.domain.quotation

import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.order.model.QuotationForm
import fr.melvania.domain.order.model.RideProfile

import java.util.Calendar

/**
 * Parameters of a quotation request, kept in [QuotationRequester.QuotationState.Loading] so that
 * quotation responses can be matched with the query that produced them.
 */
data class RequestParameters(
        val pickup: PlaceDetail,
        val dropOff: Optional<PlaceDetail>,
        val selectedProductId: String,
        val selectedProfile: RideProfile,
        val bookingDate: Optional<Calendar>,
        val productConfiguration: List<QuotationForm.ProductConfiguration>)
