/*
 * Declares the streams a product detail view reads: text fields, an Int for the car type, and the
 * list of fare details.
 */
package fr.melvania.presentation.home.order.product_detail

import fr.melvania.domain.quotation.Quotation

import io.reactivex.Observable

interface Out {

    val title: Observable<String>
    val seat: Observable<String>
    val carType: Observable<Int>
    val fareDescription: Observable<String>
    val fareExplanations: Observable<List<Quotation.PricingInformation.FareDetail>>
    val description: Observable<String>
}
