/*
 * Draws and keeps up to date the map markers of an order screen: a big address marker for a place,
 * an optional smaller marker for a second place, green and red step pins, a meet-up pin and an ETA
 * pin. Callers push values into the Observer-typed inputs. Pipelines built in the constructor pair
 * each input with the latest map from the resolver and, on the given scheduler, remove or hide the
 * old marker before drawing its replacement. Each marker kind is held in one nullable field. Click
 * relays of the address markers live in markerSubscriptions, which clear() resets; the input
 * pipelines sit in a separate composite that clear() does not touch.
 */
package fr.melvania.presentation.home.order.order

import android.content.Context
import android.graphics.drawable.Drawable

import com.google.android.gms.maps.model.Marker
import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.rx.relay
import com.torvelix.pratik.view.getDrawableCompat
import com.torvelix.translations.Localized

import fr.melvania.domain.core.address.model.Location
import fr.melvania.domain.core.address.model.PlaceDetail
import fr.melvania.domain.core.address.model.isHome
import fr.melvania.domain.core.address.model.isWork
import fr.melvania.presentation.home.map.view.map.EtaPinMarker
import fr.melvania.presentation.home.map.view.map.MeetUpMarker
import fr.melvania.presentation.home.map.view.map.StepPinMarker
import fr.melvania.presentation.map.MapActionResolver
import fr.melvania.presentation.map.MapWrapper

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Provider

/**
 * The Provider yields a fresh component builder on each get(), so every address marker is built by
 * its own component.
 */
class AddressMarkerManagerImpl(
        private val context: Context,
        mapActionResolver: MapActionResolver,
        scheduler: Scheduler,
        private val addressMarkerProvider: Provider<AddressMarkerComponent.Builder>
) : AddressMarkerManager {

    /**
     * Set only when a big address marker is built; clear() and the step pipelines hide it but
     * never null it.
     */
    private var firstAddressMarker: AddressMarker? = null

    private var secondAddressMarker: AddressMarker? = null

    /**
     * Removed and replaced on each origin emission, so at most one origin pin is tracked at a
     * time.
     */
    private var originStepMarker: Marker? = null

    private var destinationStepMarker: Marker? = null

    private var meetUpMarker: Marker? = null

    private var etaMarker: Marker? = null

    /**
     * BehaviorSubject so that combineLatest and the ETA pipelines always see the latest value,
     * even one pushed before they subscribed.
     */
    private val placeDetail: Subject<PlaceDetail> = BehaviorSubject.create()

    /**
     * Fed only by clicks on the secondary address marker.
     */
    private val infoWindowClicks: Subject<Unit> = PublishSubject.create()

    private val pickupLocation: Subject<Location> = BehaviorSubject.create()

    private val locationEta: Subject<Pair<Location, Optional<Int>>> = BehaviorSubject.create()

    private val routeLocation: Subject<Location> = BehaviorSubject.create()

    private val dropoffLocation: Subject<Location> = BehaviorSubject.create()

    /**
     * Handed to every address marker module, so each marker built reads the same ETA pin info
     * pushed through etaPinInfo().
     */
    private val etaVisibility: Subject<Pair<Optional<Int>, Boolean>> = BehaviorSubject.create()

    /**
     * Must emit at least once, even an empty Optional, before any address marker is drawn, because
     * combineLatest waits for all three sources.
     */
    private val optionalPlaceDetail: Subject<Optional<PlaceDetail>> = BehaviorSubject.create()

    private val markerClicks: Subject<Unit> = PublishSubject.create()

    /**
     * PublishSubject: an ETA pushed while no locationEta has arrived yet is dropped by
     * withLatestFrom and is not replayed later.
     */
    private val eta: Subject<Optional<Int>> = PublishSubject.create()

    private val subscriptions = CompositeDisposable()

    /**
     * Kept apart from subscriptions so clear() can drop marker click relays without ending the
     * input pipelines.
     */
    private val markerSubscriptions = CompositeDisposable()

    override fun markerClicks(): Observable<Unit> = markerClicks

    override fun infoWindowClicks(): Observable<Unit> = infoWindowClicks

    override fun optionalPlaceDetail(): Observer<Optional<PlaceDetail>> = optionalPlaceDetail

    override fun eta(): Observer<Optional<Int>> = eta

    override fun locationEta(): Observer<Pair<Location, Optional<Int>>> = locationEta

    override fun etaPinInfo(): Observer<Pair<Optional<Int>, Boolean>> = etaVisibility

    override fun placeDetail(): Observer<PlaceDetail> = placeDetail

    override fun origin(): Observer<Location> = pickupLocation

    override fun destination(): Observer<Location> = dropoffLocation

    /**
     * pickup() feeds routeLocation, which draws the meet-up pin, while origin() feeds
     * pickupLocation, which draws the origin step pin.
     */
    override fun pickup(): Observer<Location> = routeLocation

    init {
        // Any new emission from the place, the optional second place or the map redraws
        // everything: clear() also removes the step, meet-up and ETA pins, not just the address
        // markers.
        Observables.combineLatest(placeDetail, optionalPlaceDetail, mapActionResolver.map)
                .observeOn(scheduler)
                .subscribe {
                    clear()
                    // With a second place, both tooltips are placed relative to each other;
                    // without one, the single big marker falls back to TopRight.
                    it.second
                            .ifPresent { placeDetail ->
                                val (firstTooltipPosition, secondTooltipPosition) =
                                        computeTooltipPositions(it.first, placeDetail)
                                // show() is skipped when the drawable could not be loaded and the
                                // add method returned null.
                                addFirstAddressMarker(it.third, it.first, firstTooltipPosition)
                                        ?.show()
                                addSecondaryAddressMarker(it.third, placeDetail, secondTooltipPosition)
                                        ?.show()
                            }
                            .orElseRun {
                                addFirstAddressMarker(it.third, it.first,
                                        AddressMarker.TooltipPosition.TopRight)?.show()
                            }
                }
                .addTo(subscriptions)

        // withLatestFrom drops an origin pushed before the resolver has emitted a map; it is not
        // redrawn once the map arrives.
        pickupLocation.withLatestFrom(mapActionResolver.map)
                .observeOn(scheduler)
                .subscribe { (location, map) ->
                    firstAddressMarker?.hide()
                    secondAddressMarker?.hide()
                    originStepMarker?.remove()
                    addOriginStepMarker(location, map)
                }
                .addTo(subscriptions)
        dropoffLocation.withLatestFrom(mapActionResolver.map)
                .observeOn(scheduler)
                .subscribe { (location, map) ->
                    firstAddressMarker?.hide()
                    secondAddressMarker?.hide()
                    destinationStepMarker?.remove()
                    addDestinationStepMarker(location, map)
                }
                .addTo(subscriptions)
        // Removes the ETA pin along with the old meet-up pin; a new ETA pin appears only when eta
        // or locationEta emits again.
        routeLocation.withLatestFrom(mapActionResolver.map)
                .observeOn(scheduler)
                .subscribe { (location, map) ->
                    firstAddressMarker?.hide()
                    secondAddressMarker?.hide()
                    etaMarker?.remove()
                    meetUpMarker?.remove()
                    addMeetUpMarker(location, map)
                }
                .addTo(subscriptions)
        // Skips redraws when the same ETA is pushed twice in a row, relying on Optional equality.
        val etaCombined = eta.distinctUntilChanged()

        // Redraw the ETA pin whenever either the ETA or the located ETA changes
        Observable.merge(etaCombined.withLatestFrom(locationEta, mapActionResolver.map,
                Function3 { eta: Optional<Int>,
                            locationEta: Pair<Location, Optional<Int>>,
                            map: MapWrapper ->
                    Triple(locationEta.first, eta, map)
                }),
                locationEta.withLatestFrom(mapActionResolver.map,
                        BiFunction { locationEta: Pair<Location, Optional<Int>>, map: MapWrapper ->
                            val (location, eta) = locationEta
                            // The standalone-ETA branch uses its own ETA with the location from
                            // the latest pair; this branch uses the pair's own ETA. For example,
                            // locationEta (L, 5) then eta 7 draws 5 minutes at L, then 7 minutes
                            // at L.
                            Triple(location, eta, map)
                        }))
                .observeOn(scheduler)
                .subscribe {
                    // The old pin is removed first so repeated emissions never stack ETA pins.
                    etaMarker?.remove()
                    addEtaMarker(it.first, it.second.orNull(), it.third)
                }
                .addTo(subscriptions)
    }

    /**
     * Click relays are cleared first so markers about to be hidden no longer feed markerClicks or
     * infoWindowClicks. Address markers are only hidden, while the other markers are removed from
     * the map.
     */
    override fun clear() {
        markerSubscriptions.clear()
        firstAddressMarker?.hide()
        secondAddressMarker?.hide()
        originStepMarker?.remove()
        destinationStepMarker?.remove()
        meetUpMarker?.remove()
        etaMarker?.remove()
    }

    private fun addEtaMarker(location: Location,
                             eta: Int?, map: MapWrapper): EtaPinMarker =
            EtaPinMarker(context.resources,
                    location,
                    eta).apply {
                // The Marker returned by the map is stored so the next redraw or clear() can
                // remove it; a null eta is passed straight to the pin.
                etaMarker = map.addMarker(options)
            }

    private fun addMeetUpMarker(location: Location, map: MapWrapper) =
            MeetUpMarker(context.resources, location).apply {
                meetUpMarker = map.addMarker(options)
            }

    private fun addOriginStepMarker(location: Location, map: MapWrapper) =
            StepPinMarker(context, location, R.drawable.bg_circle_green).apply {
                originStepMarker = map.addMarker(options)
            }

    private fun addDestinationStepMarker(location: Location, map: MapWrapper) =
            StepPinMarker(context, location, R.drawable.bg_circle_red).apply {
                destinationStepMarker = map.addMarker(options)
            }

    /**
     * Gives the first tooltip the side facing away from the second place. For example, first at
     * (48.85, 2.29) and second at (48.86, 2.35) makes isBelow and isLeft true, giving BottomRight
     * and TopLeft. Equal coordinates make both flags false and give TopLeft and BottomRight.
     */
    private fun computeTooltipPositions(first: PlaceDetail, second: PlaceDetail):
            Pair<AddressMarker.TooltipPosition, AddressMarker.TooltipPosition> {
        val isBelow = first.location.latitude < second.location.latitude
        val isLeft = first.location.longitude < second.location.longitude
        return when {
            isLeft && isBelow -> Pair(AddressMarker.TooltipPosition.BottomRight,
                    AddressMarker.TooltipPosition.TopLeft)
            isLeft && !isBelow -> Pair(AddressMarker.TooltipPosition.TopRight,
                    AddressMarker.TooltipPosition.BottomLeft)
            !isLeft && !isBelow -> Pair(AddressMarker.TooltipPosition.TopLeft,
                    AddressMarker.TooltipPosition.BottomRight)
            else -> Pair(AddressMarker.TooltipPosition.BottomLeft,
                    AddressMarker.TooltipPosition.TopRight)
        }
    }

    /**
     * Returns null and leaves firstAddressMarker unchanged when the drawable cannot be loaded.
     */
    private fun addFirstAddressMarker(map: MapWrapper,
                                      placeDetail: PlaceDetail,
                                      tooltipPosition: AddressMarker.TooltipPosition)
            : AddressMarker? =
            context.getDrawableCompat(R.drawable.address_marker_big)?.let {
                createAddressMarker(map, placeDetail, it,
                        tooltipPosition, true).apply {
                    // Clicks on the first marker feed markerClicks, while the secondary marker's
                    // clicks feed infoWindowClicks. The relay subscription is disposed by
                    // clear().
                    clicks().relay(markerClicks).addTo(markerSubscriptions)
                    firstAddressMarker = this
                }
            }

    private fun addSecondaryAddressMarker(map: MapWrapper,
                                          placeDetail: PlaceDetail,
                                          tooltipPosition: AddressMarker.TooltipPosition)
            : AddressMarker? =
            context.getDrawableCompat(R.drawable.address_marker_small)?.let {
                createAddressMarker(map, placeDetail, it,
                        tooltipPosition, false).apply {
                    clicks().relay(infoWindowClicks).addTo(markerSubscriptions)
                    secondAddressMarker = this
                }
            }

    /**
     * hasEtaPinMarker is true only for the big first marker.
     */
    private fun createAddressMarker(map: MapWrapper,
                                    placeDetail: PlaceDetail,
                                    drawable: Drawable,
                                    tooltipPosition: AddressMarker.TooltipPosition,
                                    hasEtaPinMarker: Boolean) =
            addressMarkerProvider.get().module(AddressMarkerComponent.Module(map,
                    placeDetail.location,
                    localizeAddress(placeDetail),
                    drawable,
                    tooltipPosition,
                    hasEtaPinMarker,
                    etaVisibility)).build().marker

    /**
     * Home and work places show a translated label; any other place shows its mainText as is.
     */
    private fun localizeAddress(placeDetail: PlaceDetail): Localized =
            when {
                placeDetail.isHome() -> Localized.String(R.string.home)
                placeDetail.isWork() -> Localized.String(R.string.work)
                else -> Localized.Literal(placeDetail.mainText)
            }
}
