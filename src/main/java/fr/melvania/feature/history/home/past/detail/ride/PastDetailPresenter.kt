/*
 * Drives the past-ride detail screen by implementing both In and Out. View events come in through
 * In methods and subjects, and results go out on Out streams that the view subscribes to. Invoice
 * loading runs the receipt interactor, toggles `loading`, and then signals `invoiceReady` or a
 * network or generic error. Ride data, phone number, hot-line status and customer-service mail
 * come from RideDetailStateInteractor, while feature flags are read once from ConfigManager.
 * Property initialisers run top to bottom, so every stream built from a subject is declared after
 * that subject.
 */
package fr.melvania.feature.history.home.past.detail.ride

import com.torvelix.pratik.rx.disposeSafely
import com.torvelix.swipr.SwiprActivityPresenter
import com.torvelix.translations.Localized

import fr.melvania.data.common.exception.api.NetworkExceptionLegacy
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.config.ConfigManager
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.ride.RideDetailStateInteractor
import fr.melvania.domain.ride.model.Ride
import fr.melvania.feature.history.home.common.domain.GatherRideReceiptInteractor
import fr.melvania.presentation.common.tracking.PastRideDetailTracker
import fr.melvania.presentation.common.utils.CustomerServiceEmail

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class PastDetailPresenter(
        private val gatherRideReceiptInteractor: GatherRideReceiptInteractor,
        private val rideDetailStateInteractor: RideDetailStateInteractor,
        val tracker: PastRideDetailTracker,
        configManager: ConfigManager
) : SwiprActivityPresenter(), In, Out {

    companion object {

        /**
         * Config keys whose boolean values are pushed once into `priceDetailEnabled` and
         * `lostItemEnabled` during init.
         */
        const val ENABLE_PRICE_DETAIL_CONFIG_KEY = "ENABLE_PRICE_DETAIL"
        const val ENABLE_LOST_ITEM_CONFIG_KEY = "ENABLE_LOST_ITEM"
    }

    /*** In ***/

    override val csButtonClicks: Subject<Unit> = PublishSubject.create()

    /**
     * Each subject string emitted here becomes a CustomerServiceEmail through
     * `customerServiceEmail`.
     */
    override val customerServiceSubject: Subject<String> = PublishSubject.create()

    override fun onPriceDetailClicked() {
        openPriceDetail.onNext(Unit)
    }

    override fun onInvoiceButtonClicked() {
        loadInvoice()
    }

    override fun onLostItemClicked() {
        tracker.tapLostItem()
        lostItemClicks.onNext(Unit)
    }

    override fun refresh() {
        rideDetailStateInteractor.requestRefresh()
    }

    /**
     * Holds the current receipt request so that a new request or disposal of the screen can cancel
     * it.
     */
    private var disposable: Disposable? = null

    /**
     * `loading` goes true first. Any earlier request is disposed before the new one starts, so
     * only the latest request can end loading or emit a result.
     */
    override fun loadInvoice() {
        loading.onNext(true)
        disposeSafely(disposable)
        // Emitted items are ignored. Only completion or an error ends the request and clears
        // `loading`.
        disposable = gatherRideReceiptInteractor.execute().subscribe({
            // Do nothing
        }, { error ->
            handleGatherRideReceiptError(error)
        }, {
            handleGatherRideReceiptComplete()
        })
    }

    private fun handleGatherRideReceiptComplete() {
        loading.onNext(false)
        invoiceReady.onNext(Unit)
    }

    private fun handleGatherRideReceiptError(error: Throwable) {
        loading.onNext(false)
        // NetworkExceptionLegacy maps to `networkError`, and every other throwable maps to
        // `genericError`.
        when (error) {
            is NetworkExceptionLegacy -> networkError.onNext(Unit)
            else -> genericError.onNext(Unit)
        }
    }

    /**
     * Each customer-service tap is tracked and then mapped to the ride's state read at that
     * moment. Because doOnNext runs per subscription, each subscriber triggers its own tracking
     * call.
     */
    override val rideState: Observable<Ride.State> =
            csButtonClicks.doOnNext {
                tracker.tapContactCustomerService()
            }.map {
                rideDetailStateInteractor.ride.state
            }

    override val phoneNumber: Observable<Rider.PhoneNumber> = rideDetailStateInteractor.phoneNumber

    /**
     * Read once when the presenter is constructed, so it does not follow later changes on the
     * interactor.
     */
    override val ride: Ride = rideDetailStateInteractor.ride

    override val hotLineConfiguration: Observable<Out.HotLineConfiguration>
        get() {
            // The getter builds a new mapped stream on every access.
            return rideDetailStateInteractor.loyaltyStatusForHotLine.map { statusName ->
                if (statusName.isPresent) {
                    // When a status name is present, for example one whose value is "Gold", the
                    // string argument map is {"statusName" to "Gold"}, which fills the placeholder
                    // in the button title.
                    val statusNameValue = mapOf("statusName" to statusName.getOrThrow().value)
                    Out.HotLineConfiguration.Visible(Localized.String(R.string.history_rideReceipt_valuerider_button, statusNameValue))
                } else {
                    Out.HotLineConfiguration.Hidden
                }
            }
        }

    /**
     * withLatestFrom drops any subject emitted before `customerServiceMail` has produced a value.
     * Afterwards, each subject is paired with the most recent mail address and the current ride
     * id.
     */
    override val customerServiceEmail = customerServiceSubject.withLatestFrom(rideDetailStateInteractor.customerServiceMail,
            BiFunction<String, String, CustomerServiceEmail> { subject, customerServiceMail ->
                CustomerServiceEmail.create(subject, rideDetailStateInteractor.ride.id, customerServiceMail)
            })

    override fun onMapReady() {
        val ride = rideDetailStateInteractor.ride
        // The pickup location always comes first, and the drop-off location is appended only when
        // it exists. The list therefore holds one or two locations.
        val locationsValue = arrayListOf(ride.pickUp.location)
        ride.dropOff?.location?.let {
            locationsValue.add(it)
        }
        locations.onNext(locationsValue)
    }

    /*** Out ***/

    override val locations: BehaviorSubject<List<Location>> = BehaviorSubject.create()

    override val openPriceDetail: PublishSubject<Unit> = PublishSubject.create()

    override val lostItemClicks: PublishSubject<Unit> = PublishSubject.create()

    /**
     * This stream has no initial value, so subscribers see nothing until the first `loadInvoice`
     * call.
     */
    override val loading: BehaviorSubject<Boolean> = BehaviorSubject.create()

    override val invoiceReady: PublishSubject<Unit> = PublishSubject.create()

    override val networkError: PublishSubject<Unit> = PublishSubject.create()

    override val genericError: PublishSubject<Unit> = PublishSubject.create()

    override val priceDetailEnabled: BehaviorSubject<Boolean> = BehaviorSubject.create()

    override val lostItemEnabled: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * This init block must stay below the subject declarations, because it pushes into them and
     * they would be uninitialised if it ran first.
     */
    init {
        priceDetailEnabled.onNext(configManager.getBoolean(ENABLE_PRICE_DETAIL_CONFIG_KEY))
        lostItemEnabled.onNext(configManager.getBoolean(ENABLE_LOST_ITEM_CONFIG_KEY))
    }

    override fun onDispose() {
        // Disposing the pending request stops its callbacks from emitting into the subjects after
        // the screen is gone.
        super.onDispose()
        disposeSafely(disposable)
    }

}
