/*
 * Shows one past ride's details and turns user actions into presenter inputs, using the
 * SwiprActivity inputs/outputs pair. setUpViews injects dependencies from the app's ride detail
 * component, and setUpListeners inflates the layout, wires click listeners and builds the
 * MapWrapper. bindDisposables fills the static fields from outputs.ride and subscribes the view to
 * every other output stream. A customer service flow built through Dagger can take over part of
 * the screen; its coordinator is kept in a field so back presses, email handoff and destruction
 * can reach it.
 */
package fr.melvania.feature.history.home.past.detail.ride

import android.graphics.drawable.ColorDrawable
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.Drawables
import com.torvelix.pratik.view.Views
import com.torvelix.pratik.view.bindView
import com.torvelix.swipr.SwiprActivity
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import fr.melvania.App
import fr.melvania.R
import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.userstate.model.getIcon
import fr.melvania.domain.ride.model.Ride
import fr.melvania.domain.ride.model.Use
import fr.melvania.feature.history.home.past.detail.lostitem.LostItemActivity
import fr.melvania.feature.history.home.past.detail.price.PriceDetailActivity
import fr.melvania.presentation.common.helper.ActionBarHelper
import fr.melvania.presentation.common.helper.DialogsHelper
import fr.melvania.presentation.common.navigator.Navigator
import fr.melvania.presentation.common.utils.sendCustomerServiceEmail
import fr.melvania.presentation.common.utils.CustomerServiceEmail
import fr.melvania.presentation.common.utils.formatDayAndTime
import fr.melvania.presentation.common.view.custom.LoadingButton
import fr.melvania.presentation.home.map.view.map.MapFragment
import fr.melvania.presentation.home.map.view.map.MapWrapper
import fr.melvania.presentation.home.map.view.map.RideMapMarker
import fr.melvania.presentation.utils.picasso.CircleTransformation
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import torvelix.features.customer_service_contact.CustomerServiceCoordinator
import torvelix.features.customer_service_contact.CustomerServiceCoordinatorImpl
import torvelix.features.customer_service_contact.CustomerServiceModule
import torvelix.features.customer_service_contact.DaggerCustomerServiceComponent
import torvelix.features.customer_service_contact.RideType
import com.torvelix.pratik.context.Contexts as PratikContexts
import com.torvelix.translations.Contexts as TranslationContexts

/**
 * Implements MapListener because setUpListeners passes this activity to MapWrapper, which then
 * calls onMapLoaded here.
 */
class PastDetailActivity : SwiprActivity<PastDetailPresenter, In,
    Out>(), MapWrapper.MapListener
{

    // Non-null while a customer service flow is open, from openCustomerServiceForm until
    // disposeCustomerServiceCoordinator; onBackPressed asks it first.
    private var customerServiceCoordinator: CustomerServiceCoordinatorImpl? = null

    private val date: TextView by bindView(R.id.date)

    private val proTag: View by bindView(R.id.pro_tag)

    private val carIcon: ImageView by bindView(R.id.car_icon)

    private val carName: TextView by bindView(R.id.car_name)

    private val price: TextView by bindView(R.id.price)

    private val pickUp: TextView by bindView(R.id.pick_up)

    private val pickUpSeparator: View by bindView(R.id.pick_up_separator)

    private val dropOffLayout: View by bindView(R.id.drop_off_layout)

    private val dropOff: TextView by bindView(R.id.drop_off)

    private val driverPicture: ImageView by bindView(R.id.driver_picture)

    private val driverName: TextView by bindView(R.id.driver_name)

    private val csButton: View by bindView(R.id.cs_conctact)

    // Its PROGRESS or IDLE state follows outputs.loading in bindDisposables.
    private val invoiceButton: LoadingButton by bindView(R.id.invoice)

    private val priceDetailButton: View by bindView(R.id.price_detail)

    private val lostItemButton: View by bindView(R.id.lost_item)

    private val hotLineButton: View by bindView(R.id.hot_line)

    private val hotLineTextView: TextView by bindView(R.id.hot_line_text)

    // Assigned in setUpListeners, so showRideLocations and onMapLoaded throw
    // UninitializedPropertyAccessException if they run before it.
    private lateinit var mapWrapper: MapWrapper

    private lateinit var actionBarHelper: ActionBarHelper

    // Filled by the inject call in setUpViews and passed into CustomerServiceModule.
    @Inject
    lateinit var mainScheduler: Scheduler

    override fun onDestroy() {
        super.onDestroy()
        // The customer service flow lives on this instance's views, so it goes with them. The
        // ride detail component is released only when finishing, so a recreation keeps it.
        disposeCustomerServiceCoordinator()
        if (isFinishing) {
            (application as App).injector.releaseRideDetailComponent()
        }
    }

    // Nulling after release makes repeat calls no-ops. This runs from the coordinator's Finish
    // callback, after an email is handed off, and on destroy.
    private fun disposeCustomerServiceCoordinator() {
        customerServiceCoordinator?.destroy()
        customerServiceCoordinator = null
    }

    // Reads the ride once per bindDisposables call rather than subscribing, so each field shows
    // the value it had at binding.
    private fun bindRide(ride: Ride) {
        val context = this
        date.text = ride.date.formatDayAndTime(context)

        // Identity comparison: the tag shows only for the PROFESSIONAL instance and hides for
        // every other use.
        Views.setVisible(proTag, ride.use === Use.PROFESSIONAL)

        Drawables.setImage(carIcon, ride.product.carType.getIcon())
        carName.text = ride.product.description

        // totalBilled is shown as given, with no formatting here.
        price.text = ride.totalBilled

        pickUp.text = ride.pickUp.description

        // Copied to a local so the null check below smart-casts it.
        val dropOffLocation = ride.dropOff

        val hasDropOff = dropOffLocation != null
        if (dropOffLocation != null) {
            dropOff.text = dropOffLocation.description
        }
        // With no drop-off, the separator and drop-off row are hidden and dropOff keeps whatever
        // text it had.
        Views.setVisible(pickUpSeparator, hasDropOff)
        Views.setVisible(dropOffLayout, hasDropOff)

        val driverPictureUrl = ride.driver.thumbnail
        // With no thumbnail no request is made, and driverPicture keeps the image from the layout.
        if (driverPictureUrl != null) {
            val requestCreator = Picasso.with(this).load(driverPictureUrl)
            // NO_STORE keeps the downloaded picture out of Picasso's disk cache. The car drawable
            // is used both while loading and on failure, and the request starts at into().
            requestCreator.networkPolicy(NetworkPolicy.NO_STORE)
            requestCreator.placeholder(R.drawable.car)
            requestCreator.error(R.drawable.car)
            requestCreator.transform(CircleTransformation())
            requestCreator.into(driverPicture)
        }
        driverName.text = ride.driver.description
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Navigation stuff
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun openLostItemScreen() {
        // Opens LostItemActivity through a Navigator holding just that screen; nothing from the
        // ride is put into the builder here.
        val activity = this
        val builder = Navigator.NavigatorBuilder(activity)
        builder.addScreen(LostItemActivity::class.java)
        val navigator = builder.build()
        navigator.navigate()
    }

    // Reached from outputs.openPriceDetail, not straight from the click, which goes to
    // inputs.onPriceDetailClicked first.
    private fun openPriceDetailScreen() {
        val activity = this
        val builder = Navigator.NavigatorBuilder(activity)
        builder.addScreen(PriceDetailActivity::class.java)
        val navigator = builder.build()
        navigator.navigate()
    }

    private fun openCustomerServiceForm(state: Ride.State) {
        // Canceled maps to RideType.Canceled; every other state maps to Completed.
        val genre: RideType =when(state) {
            Ride.State.Canceled -> RideType.Canceled
            else -> RideType.Completed
        }

        val builder = DaggerCustomerServiceComponent.builder()
        // The flow draws into the content root. OpenMail pushes the chosen mail into
        // inputs.customerServiceSubject, and the resulting email comes back through
        // outputs.customerServiceEmail to sendCustomerServiceEmail. Finish releases the
        // coordinator.
        builder.module(CustomerServiceModule(
            findViewById<ViewGroup>(android.R.id.content),
            genre,
            CustomerServiceCoordinator.OpenMail { inputs.customerServiceSubject.onNext(it) },
            CustomerServiceCoordinator.Finish { disposeCustomerServiceCoordinator() },
            mainScheduler
        ))
        val component = builder.build()

        val coordinator = component.getCoordinator()
        coordinator.openNextScreen()

        // Stored so onBackPressed and the dispose calls can reach the flow that was just opened.
        this.customerServiceCoordinator = coordinator
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Utils stuff
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun sendCustomerServiceEmail(email: CustomerServiceEmail) {
        // Hands the email off with fixed extra arguments, then closes the customer service flow
        // because it has finished its job.
        sendCustomerServiceEmail(this, email, "3.85.1", 360.toString(), "fr.melvania")
        disposeCustomerServiceCoordinator()
    }

    private fun showNetworkErrorDialog() {
        // Confirming retries via inputs.loadInvoice(). This dialog and the server error dialog
        // share the tag "expenseServerError".
        val dialog = DialogsHelper.createOptionalConfirmDialog(Runnable { inputs.loadInvoice() })
        dialog.setMetrics("ride_detail._.err.popup.network")
        dialog.show(fragmentManager, "expenseServerError")
    }

    private fun showSnackbar() {
        // Shown when outputs.invoiceReady emits and anchored to the content root.
        Snackbar.make(findViewById<View>(android.R.id.content), R.string.ride_detail__err__snackbar, Snackbar.LENGTH_LONG).show()
    }

    private fun showServerErrorDialog() {
        // The empty Runnable means dismissing the dialog triggers nothing else.
        val dialog = DialogsHelper.createInfoDialog(Runnable { })
        dialog.setMetrics("ride_detail._.err.popup.server")
        dialog.show(fragmentManager, "expenseServerError")
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Map stuff
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun showRideLocations(ride: List<Location>) {
        // An empty list adds no markers. With one location only a start marker is added. With
        // three, the start marker goes on [0] and the end marker on [2], and [1] gets no marker,
        // though all three are passed to showLocations.
        if (ride.isNotEmpty()) {
            mapWrapper.addMarker(RideMapMarker(this, ride[0], R.drawable.wayfinding_captation_start))
            if (ride.size > 1) {
                mapWrapper.addMarker(RideMapMarker(this, ride.last(), R.drawable.wayfinding_captation_end))
            }
            mapWrapper.showLocations(0, ride, false)
        }
    }

    override fun onMapLoaded() {
        // Once the map is ready, the user's location is turned off and equal padding is set on all
        // four sides. inputs.onMapReady tells the presenter it can now send locations to the map.
        mapWrapper.setMyLocationEnabled(false)

        val contentPadding = resources.getDimensionPixelSize(R.dimen.mapContentPadding)
        mapWrapper.setPadding(contentPadding, contentPadding, contentPadding, contentPadding)
        inputs.onMapReady()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Screen stuff
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public override fun onBackPressed() {
        // The coordinator gets the press first; the default back handling runs when there is no
        // coordinator (null) or it returns false.
        if (customerServiceCoordinator?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    // ActionBarHelper was given this::finish, and it gets first say on each menu item.
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        actionBarHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item)

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Rx stuff
    //////////////////////////////////////////////////////////////////////////////////////////////

    override fun bindDisposables(disposables: CompositeDisposable) {
        bindRide(outputs.ride)
        disposables.addAll(
            outputs.rideState.subscribe { this.openCustomerServiceForm(it) },
            outputs.customerServiceEmail.subscribe { this.sendCustomerServiceEmail(it) },

            outputs.locations.subscribe { this.showRideLocations(it) },

            outputs.loading.subscribe {
                // true gives PROGRESS and false gives IDLE.
                invoiceButton.setState(if (it) LoadingButton.State.PROGRESS else LoadingButton.State.IDLE)
            },

            outputs.invoiceReady.subscribe { showSnackbar() },

            outputs.networkError.subscribe { showNetworkErrorDialog() },
            outputs.genericError.subscribe { showServerErrorDialog() },

            outputs.priceDetailEnabled.subscribe { Views.setVisible(priceDetailButton, it) },
            outputs.lostItemEnabled.subscribe{ Views.setVisible(lostItemButton, it) },

            outputs.openPriceDetail.subscribe { openPriceDetailScreen() },
            outputs.lostItemClicks.subscribe { openLostItemScreen() },
            outputs.hotLineConfiguration.subscribe {
                // The button hides for any configuration other than Visible; the title is resolved
                // only for Visible, so a hidden button keeps its last text.
                Views.setVisible(hotLineButton, it is Out.HotLineConfiguration.Visible)
                if (it is Out.HotLineConfiguration.Visible) {
                    hotLineTextView.text = TranslationContexts.resolveString(this, it.title)
                }
            },

            outputs.phoneNumber.subscribe { PratikContexts.dial(this, it.value) },
            relay(csButton.clicks(), inputs.csButtonClicks)
        )
    }

    // Does the injection, not view setup. The ride detail component obtained here is released in
    // onDestroy when the activity is finishing.
    override fun setUpViews() {
        (application as App).injector.getRideDetailComponent()
            .createPastDetailComponent(PastDetailComponent.Module())
            .inject(this)
    }

    override fun setUpListeners() {
        // The bindView fields and the map fragment are used only after this line inflates the
        // layout.
        setContentView(R.layout.activity_ride_details)

        actionBarHelper = ActionBarHelper(
            this,
            this::getSupportActionBar,
            this::finish
        )

        actionBarHelper.enableHomeUp()

        val actionBar = supportActionBar
        if (actionBar != null) {
            // Painted only when a support action bar exists.
            val color = ColorDrawable(PratikContexts.getCompatColor(this, R.color.colorPrimary))
            actionBar.setBackgroundDrawable(color)
        }

        setTitle(R.string.ride_detail__hero)

        // These clicks go to the presenter; any navigation or loading they cause comes back
        // through outputs.
        invoiceButton.setOnClickListener { inputs.onInvoiceButtonClicked() }
        priceDetailButton.setOnClickListener { inputs.onPriceDetailClicked() }
        lostItemButton.setOnClickListener { inputs.onLostItemClicked() }
        // The map fragment comes from the inflated layout, and this activity receives onMapLoaded.
        mapWrapper = MapWrapper(fragmentManager.findFragmentById(R.id.expense_detail_map) as MapFragment, this)

        // The hot line button calls inputs.refresh(); dialing happens separately, when
        // outputs.phoneNumber emits.
        hotLineButton.setOnClickListener{ inputs.refresh() }
    }
}
