/*
 * Declares what the product picker view supplies: a stream of product ids the user moves to and a
 * stream of info clicks, both turned into actions by ProductPickerInteractorImpl, plus the
 * ProductItem row model that the presenter builds.
 */
package fr.melvania.presentation.home.order.product

import androidx.annotation.DrawableRes

import com.torvelix.translations.Localized

import fr.melvania.domain.quotation.Quotation

import io.reactivex.Observable

interface ProductPickerInterface {
	data class ProductItem(val id: String,
	                       val eta: Localized.String,
	                       val title: String,
	                       val finalPrice: String,
	                       val fullPrice: String?,
	                       val surgeVisibility: Boolean,
	                       @DrawableRes val icon: Int,
	                       val explanations: List<Quotation.PriceExplanation>,
	                       val isSelected: Boolean)

	fun currentProductChanges(): Observable<String>
	fun productInformationClicks(): Observable<Unit>
}
