/*
 * Declares the navigation call that opens a quotation's product detail.
 */
package fr.melvania.presentation.home.order.product

import fr.melvania.domain.quotation.Quotation

interface ProductPickerCoordinator {

    fun showProductDetail(quotation: Quotation)
}
