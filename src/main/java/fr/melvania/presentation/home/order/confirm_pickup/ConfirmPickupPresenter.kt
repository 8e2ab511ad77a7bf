/*
 * Turns the confirm-pickup interactor's state stream into view outputs (pickup name, title color,
 * fare text, button state, dialogs) and turns view events back into interactor actions. Building
 * the presenter shows the map pin overlay and hides the location button, and onDispose undoes
 * both. Confirm clicks and price refreshes become ConfirmPickup and RefreshQuotation on the
 * interactor's actionObserver. A PriceExpired state emits an alert dialog whose callback pushes
 * into priceRefresh, so the fare is re-requested through the same action path.
 */
package fr.melvania.presentation.home.order.confirm_pickup

import com.torvelix.designsystem.button.LoadingActionButton
import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized
import fr.melvania.R
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.ConfirmPickup
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.ConfirmPickupState
import fr.melvania.domain.order.interactor.ConfirmPickupInteractor.RefreshQuotation
import fr.melvania.presentation.common.helper.DialogsHelper
import fr.melvania.presentation.common.view.custom.CustomDialog
import fr.melvania.presentation.home.map.HomeCoordinator
import fr.melvania.presentation.map.MapAction
import fr.melvania.presentation.map.MapActionResolver
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ConfirmPickupPresenter(
	confirmPickupInteractor: ConfirmPickupInteractor,
	mapActionResolver: MapActionResolver,
	private val homeCoordinator: HomeCoordinator,
	tracker: ConfirmPickupTracker) : SwiprPresenter(),
	In, Out {

	private val confirmPickupClicked = PublishSubject.create<Unit>()
	private val viewCollapsed = PublishSubject.create<Unit>()
	private val viewAttached = PublishSubject.create<Unit>()
	private val dialogRequests = PublishSubject.create<CustomDialog>()
	/**
	 * Public, so callers outside the presenter can also trigger a quotation refresh; each Unit
	 * pushed here becomes one RefreshQuotation action.
	 */
	val priceRefresh: Subject<Unit> = PublishSubject.create<Unit>()

	/**
	 * States with no pickup emit nothing, so the view keeps showing the last known place name.
	 */
	private val pickupText = confirmPickupInteractor.state.map { it.pickup }
		.filter { it != null }
		.map { it!! }
		.map { it.place.mainText }
	/**
	 * Only Success gives white; every other state, Ordering and PriceExpired included, greys the
	 * title.
	 */
	private val pickupTextColor = confirmPickupInteractor.state
		.map { it is ConfirmPickupState.Success }
		.map { if (it) R.color.white else R.color.common_ligthgrey_new }

	/**
	 * States with no quotation emit nothing; the discounted formatted price fills the "price"
	 * placeholder of the fare string.
	 */
	private val quotationText: Observable<Localized> = confirmPickupInteractor.state.map { it.quotation }
		.filter { it != null }
		.map { it!! }
		.map { quotation ->
			Localized.String(
			R.string.ride_sendingRequest_fare_float,
			mapOf("price" to quotation.formattedPriceAfterDiscount))
		}

	private val confirmPickupButtonState: Observable<LoadingActionButton.State> = confirmPickupInteractor.state
		.map {
			// Progress only while Ordering; any other state returns the button to Idle.
			if (it is ConfirmPickupState.Ordering) LoadingActionButton.State.Progress
			else LoadingActionButton.State.Idle
		}

	init {
		// Runs at construction, before any view attaches; onDispose reverses it through
		// exitConfirmLayout.
		enterConfirmLayout()

		//Confirmation
		confirmPickupClicked
			.map { ConfirmPickup }
			.relay(confirmPickupInteractor.actionObserver)
			.addTo(disposables)
		// Zooming on map on first collapse only
		viewCollapsed.take(1)
			.withLatestFrom(confirmPickupInteractor.state, BiFunction {
				// withLatestFrom drops the collapse if the interactor has not emitted a state yet,
				// and take(1) means no later collapse retries the centering.
				_: Unit, state: ConfirmPickupState ->
				state.pickup
			})
			.filter { it != null }
			.map { it!! }
			.map {
				MapAction.Center(location = it.location, animated = true)
			}.relay(mapActionResolver.actionObserver)
			.addTo(disposables)

		viewAttached.subscribe {
			tracker.trackScreen()
		}.addTo(disposables)

		confirmPickupInteractor.state
			.filter { it is ConfirmPickupState.PriceExpired }
			.cast(ConfirmPickupState.PriceExpired::class.java)
			.map {
				// Tapping the dialog feeds priceRefresh, which the subscription below turns into
				// RefreshQuotation.
				val dialog = DialogsHelper.createAlertDialog {
					priceRefresh.onNext(Unit)
				}

				dialog.setMetrics("order.ride_create.err.popup.price_expired")
				dialog
			}
			.relay(dialogRequests)
			.addTo(disposables)

		//Refresh quotation
		priceRefresh.map { RefreshQuotation }
			.relay(confirmPickupInteractor.actionObserver)
			.addTo(disposables)
	}

	private fun exitConfirmLayout() {
		homeCoordinator.setMapPinOverlayVisible(false, 300L, 0L)
		homeCoordinator.setLocationButtonVisible(true)
	}

	private fun enterConfirmLayout() {
		homeCoordinator.setMapPinOverlayVisible(
			true, 300L, 1000L)
		homeCoordinator.setLocationButtonVisible(false)
	}

	override fun confirmClicks(): Subject<Unit> = confirmPickupClicked

	override fun onAttached(): Subject<Unit> = viewAttached
	override fun dialogs(): Subject<CustomDialog> = dialogRequests

	override fun onSheetReady(): Subject<Unit> = viewCollapsed
	override fun titleColor(): Observable<Int> = pickupTextColor

	override fun buttonStates(): Observable<LoadingActionButton.State> = confirmPickupButtonState
	override fun pickupAddressText(): Observable<String> = pickupText
	override fun quotationText(): Observable<Localized> = quotationText

	/**
	 * Restores the pin overlay and location button once the presenter's subscriptions are
	 * released.
	 */
	override fun onDispose() {
		super.onDispose()
		exitConfirmLayout()
	}
}
