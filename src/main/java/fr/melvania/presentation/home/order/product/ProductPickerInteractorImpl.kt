/*
 * Runs the product picker as a Nucleus state machine. View events, retry clicks and nearby-product
 * updates are merged into actions, and a reducer turns each action into a new ProductPickerState
 * plus a command. Confirming goes through SelectCommand with the selector and dismiss callback,
 * and information clicks produce a navigation command for the coordinator. Callers read the state
 * stream and must call clear() to stop both the Nucleus and the tracking subscription.
 */
package fr.melvania.presentation.home.order.product

import com.torvelix.nucleus.ExternalAction
import com.torvelix.nucleus.InternalAction
import com.torvelix.nucleus.NoCommand
import com.torvelix.nucleus.Nucleus

import fr.melvania.domain.home.ProductTypeSelector
import fr.melvania.domain.product.Nearby
import fr.melvania.domain.product.PickupLocationDataManager
import fr.melvania.domain.product.ProductType
import fr.melvania.domain.quotation.Quotation

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class ProductPickerInteractorImpl(quotations: List<Quotation>,
                                  selectedProductType: ProductType,
                                  productTypes: List<ProductType>,
                                  private val productTypeSelector: ProductTypeSelector,
                                  productPickerInterface: ProductPickerInterface,
                                  pickupLocationDataManager: PickupLocationDataManager,
                                  private val productPickerCoordinator: ProductPickerCoordinator,
                                  private val dismissCallback: () -> Unit,
                                  private val tracker: ProductPickerTracker) : ProductPickerInteractor {


	/**
	 * Must stay declared above nucleus: property initializers run in order, and retryClicks()
	 * reads this field while nucleus is built, so moving it lower would hand Observable.merge a
	 * null source.
	 */
	private val selectSubject = PublishSubject.create<Unit>()
	/**
	 * Returned by productDetailClicks(); each emission leads to one tracker call through the init
	 * subscription.
	 */
	private val viewAttachedSubject = PublishSubject.create<Unit>()
	private val disposables = CompositeDisposable()

	data class SetNearbyProducts(val nearbyProducts: Map<String, Nearby>) : ExternalAction
	data class CurrentProductChanged(val id: String) : ExternalAction
	object ProductInformationClicked : ExternalAction
	object Select : ExternalAction
	object DoNothing : InternalAction

	private val initialState = ProductPickerInteractor.ProductPickerState(productTypes,
		currentSelectedProduct = selectedProductType.id,
		quotationList = quotations)

	/**
	 * The reducer ignores the previous command and returns a fresh state/command pair. Information
	 * clicks leave the state unchanged and pass the current selection and quotations to
	 * navigation. DoNothing and any other action keep the state with NoCommand.
	 */
	private val nucleus = Nucleus(
		initialState,
		Observable.merge(
			retryClicks().map { Select },
			productPickerInterface.currentProductChanges().map(::CurrentProductChanged),
			productPickerInterface.productInformationClicks().map { ProductInformationClicked },
			pickupLocationDataManager.observeNearbyProducts().map(::SetNearbyProducts)),
		{ (oldState, _), action ->
			when (action) {
				is SetNearbyProducts -> oldState.copy(nearbyProducts = action.nearbyProducts) to NoCommand
				is CurrentProductChanged -> when {
					// Picking the product that is already selected confirms the selection
					oldState.currentSelectedProduct == action.id -> oldState to oldState.createSelectCommand()
					else -> oldState.copy(currentSelectedProduct = action.id) to NoCommand
				}
				is ProductInformationClicked -> oldState to
					NavigateToProductDetailCommand(oldState.currentSelectedProduct,
						oldState.quotationList,
						productPickerCoordinator)
				is Select -> oldState to oldState.createSelectCommand()
				else -> oldState to NoCommand
			}
		})

	/**
	 * Fetched once at construction, so every read of state returns the same observable.
	 */
	private val stateObservable: Observable<ProductPickerInteractor.ProductPickerState> = nucleus.observeState()

	/**
	 * Stops the Nucleus and drops the tracker subscription made in init.
	 */
	override fun clear() {
		nucleus.clear()
		disposables.clear()
	}

	override fun retryClicks() = selectSubject

	override fun productDetailClicks() = viewAttachedSubject

	override val state: Observable<ProductPickerInteractor.ProductPickerState>
		get() = stateObservable

	init {
		productDetailClicks().subscribe { tracker.track() }.addTo(disposables)
	}

	/**
	 * Builds the confirm command from the product selected in this state; both a retry and
	 * re-picking the selected id end here.
	 */
	private fun ProductPickerInteractor.ProductPickerState.createSelectCommand() = SelectCommand(productTypeSelector,
		currentSelectedProduct,
		dismissCallback)

}
