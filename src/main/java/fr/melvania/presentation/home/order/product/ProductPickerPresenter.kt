/*
 * Turns the interactor's state stream into the view's observables: a list of product rows, and two
 * localized headings whose text depends on whether there is one product type or several. Each
 * stream maps every state emission on its own.
 */
package fr.melvania.presentation.home.order.product

import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized

import fr.melvania.domain.core.userstate.model.CarType
import fr.melvania.domain.core.userstate.model.getIcon
import fr.melvania.domain.product.Nearby
import fr.melvania.domain.product.ProductType
import fr.melvania.domain.quotation.Quotation
import fr.melvania.domain.quotation.findByProductId

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class ProductPickerPresenter(productPickerInteractor: ProductPickerInteractor) :
	SwiprPresenter(),
	Out {
	/**
	 * title() emits the selected-product label held in subtitle, and subtitle() emits the list
	 * heading held in productListTitle.
	 */
	override fun productItems() = productItems
	override fun title() = subtitle
	override fun subtitle() = productListTitle

	/**
	 * Rebuilds every row on each state, marks the row whose id equals currentSelectedProduct and
	 * attaches that type's nearby entry, if any.
	 */
	private val productItems = productPickerInteractor.state
		.map { state ->
			state.productTypes.map { type ->
				type.toProductItem(quotations = state.quotationList,
					selectedProductId = state.currentSelectedProduct,
					nearby = state.nearbyProducts[type.id])
			}
		}

	private val subtitle: Observable<Localized> = productPickerInteractor.state.map { state ->
		when {
			// With several types, the label names the selected type, and findProductType throws
			// NoSuchElementException if no type matches currentSelectedProduct.
			state.productTypes.size == 1 -> Localized.String(R.string.label_show_only_one_product)
			else -> Localized.String(R.string.label_show_more_than_one_product,
				mapOf("product_display_name" to state.productTypes.findProductType(state.currentSelectedProduct)
					.name))
		}
	}

	private val productListTitle: Observable<Localized> = productPickerInteractor.state.map { state ->
		when {
			state.productTypes.size == 1 -> Localized.String(R.string.label_product_picker_title_show_one_product)
			else -> Localized.String(R.string.label_product_picker_title_show_more_product)
		}
	}


	private fun ProductType.toProductItem(quotations: List<Quotation>,
	                                      selectedProductId: String?,
	                                      nearby: Nearby?): ProductPickerInterface.ProductItem {
		val quotation = quotations.findByProductId(id)
		// ETA is in seconds and is truncated to whole minutes, e.g. 150 seconds shows 2. Without
		// nearby data, the no-ETA label is used.
		val eta = nearby?.eta
		// Surge is shown only when surgeValue is strictly above 1.0.
		return ProductPickerInterface.ProductItem(id = id,
			title = name,
			eta =
			if (eta != null)
				Localized.String(R.string.label_product_picker_item_eta,
					mapOf("etaInMinutes" to
						TimeUnit.SECONDS.toMinutes(eta.toLong()).toString()))
			else
				Localized.String(R.string.label_product_picker_item_no_eta),
			surgeVisibility = quotation.surgeValue > 1.0,
			finalPrice = quotation.formattedPriceAfterDiscount,
			fullPrice = quotation.formattedPriceBeforeDiscount,
			icon = CarType.fromDescription(id).getIcon(),
			isSelected = id == selectedProductId,
			explanations = quotation.explanations)
	}

	private fun List<ProductType>.findProductType(id: String?) = first { id == it.id }

}
