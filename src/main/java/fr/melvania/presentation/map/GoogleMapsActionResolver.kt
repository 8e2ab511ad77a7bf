/*
 * Applies MapAction values to a MapWrapper once a map exists. attachView builds an initializer for
 * a view and pushes the ready wrapper into the map subject. The pipelines set up in init combine
 * that subject with the action stream and with the padding streams, so whichever side emits last
 * triggers the work. The resolver keeps the current route polyline, area shapes and area hash
 * between actions so later actions can replace or remove what earlier ones drew. clear disposes
 * every subscription.
 */
package fr.melvania.presentation.map

import android.content.Context

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import com.torvelix.pratik.context.getCompatColor

import fr.melvania.domain.core.address.model.Location

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.concurrent.TimeUnit

import javax.inject.Provider

class GoogleMapsActionResolver(
    private val mapInitializerProvider: Provider<MapInitializerComponent.Builder>,
    private val context: Context,
    scheduler: Scheduler
) : MapActionResolver {

    private var polylineWrapper: PolylineWrapper? = null
    private var shapeCollectionWrapper: ShapeCollectionWrapper? = null
    private var lastAreaHash: Int? = null // hash of the last drawn geofix area, to skip redrawing the same one

    /**
     * The default of 0 lets the padding pipeline emit as soon as a map arrives, without waiting
     * for a first value here.
     */
    override val zoomObserver: Subject<Int> = BehaviorSubject.createDefault(0)
    override val paddingObserver: Subject<Int> =
        BehaviorSubject.createDefault(context.resources.getDimensionPixelSize(R.dimen.map_padding_bottom))

    private val strokeWidth = context.resources.getDimension(R.dimen.map_shape_stroke_width)
    private val strokeColor = context.getCompatColor(R.color.sand)
    private val fillColor = context.getCompatColor(R.color.sand_20)
    private val circleFillColor = context.getCompatColor(R.color.sand_10)
    private val circleDiameter = context.resources.getDimension(R.dimen.map_shape_circle_diameter)

    /**
     * Holds only the latest action, so an action sent before any map is attached is applied once
     * the map emits, and earlier pending ones are dropped.
     */
    override val actionObserver: Subject<MapAction> = BehaviorSubject.create()
    /**
     * A BehaviorSubject, so each new subscriber receives the current wrapper immediately.
     */
    override val map: Subject<MapWrapper> = BehaviorSubject.create()

    private val disposables = CompositeDisposable()

    private val debugMarkers: Subject<Pair<Location, Int>> = PublishSubject.create()

    init {
        // Turns on the user location layer for every wrapper pushed into map, whatever actions
        // arrive.
        map
            .subscribe { it.setUserLocationEnabled(context,true) }
            .addTo(disposables)

        // combineLatest also re-runs the latest action against each newly attached map, e.g. a
        // Center sent earlier is applied again after a second attachView.
        Observables.combineLatest(map, actionObserver)
            .observeOn(scheduler)
            .subscribe { (map, action) ->
                when (action) {
                    is MapAction.EnableUserLocation -> map.setUserLocationEnabled(context,true)
                    is MapAction.Center -> map.centerCamera(
                        action.location,
                        17f,
                        action.animated
                    )
                    is MapAction.CenterWide -> map.centerCamera(
                        action.location,
                        15.5f,
                        action.animated
                    )
                    is MapAction.Zoom -> map.zoom(action.locations, action.animated)
                    is MapAction.ZoomToFit -> map.zoomToFit(action.locations, action.animated)
                    is MapAction.ShowRoute -> {
                        // The previous route is removed first so that at most one polyline from
                        // this resolver stays on the map.
                        polylineWrapper?.remove()
                        polylineWrapper = map.drawPolyline(
                            action.points,
                            action.strokeColor,
                            action.strokeWidth
                        )
                    }
                    is MapAction.HideRoute -> polylineWrapper?.remove()
                    is MapAction.ShowGeofixArea -> drawGeofixArea(map, action)
                    is MapAction.HideGeofixArea -> {
                        shapeCollectionWrapper?.remove()
                        // Resetting the hash makes the next ShowGeofixArea redraw even if it
                        // carries the same area as before.
                        lastAreaHash = null
                    }
                }
            }.addTo(disposables)

        // The latest zoomObserver value is applied as top padding and the latest paddingObserver
        // value as bottom padding; distinctUntilChanged compares the triples by equality, so an
        // unchanged combination does not call setPadding again.
        Observable.combineLatest(map, zoomObserver, paddingObserver, Function3 { map: MapWrapper, top: Int, bottom: Int -> Triple(map,top,bottom) })
            .distinctUntilChanged()
            .observeOn(scheduler)
            .subscribe { triple -> triple.first.setPadding(0, triple.second, 0, triple.third) }
            .addTo(disposables)

        debugMarkers
            .observeOn(scheduler)
            .withLatestFrom(map, BiFunction { (location, markerResourceId): Pair<Location,Int>, map: MapWrapper ->
                map.addMarker(
                    MarkerOptions().apply {
                        icon(BitmapDescriptorFactory.fromResource(markerResourceId))
                        anchor(0.5f, 0.5f)
                        position(location.toLatLng())
                        alpha(0.5f)
                    }
                )
            })
            .delay(3,TimeUnit.SECONDS)
            .observeOn(scheduler)
            .subscribe { marker: Marker -> marker.remove() }
            .addTo(disposables)

    }

    /**
     * Combines the two hash codes by addition; the result is only compared with lastAreaHash to
     * decide whether to redraw.
     */
    private fun areaHash(list: List<Location>, location: Location): Int =
        list.hashCode() + location.hashCode()

    private fun drawGeofixArea(map: MapWrapper, area: MapAction.ShowGeofixArea) {
        val newHash: Int = areaHash(area.areaPoints, area.pickUpLocation)
        // The same points and pickup location sent twice give the same hash, so the second
        // ShowGeofixArea leaves the existing shapes as they are.
        if (lastAreaHash == null || newHash != lastAreaHash) {
            lastAreaHash = newHash
            shapeCollectionWrapper?.remove()
            // The area is drawn as a filled polygon and the pickup location as a circle with a
            // lighter fill, both using the same stroke.
            shapeCollectionWrapper = map.drawShape(
                ShapeParams.PolygonParams(
                    area.areaPoints,
                    ShapeParams.ShapeStyle(fillColor, strokeColor, strokeWidth)
                ),
                ShapeParams.CircleParams(
                    area.pickUpLocation,
                    circleDiameter,
                    ShapeParams.ShapeStyle(circleFillColor, strokeColor, strokeWidth)
                )
            )
        }
    }

    /**
     * Each call builds a new initializer for the given view; its Single emits once when the map is
     * ready, and that wrapper drives the pipelines created in init.
     */
    override fun attachView(mapView: MapView) {

        mapInitializerProvider.get()
            .setModule(MapInitializerComponent.Module(mapView))
            .build()
            .mapInitializer
            .map
            .subscribe { wrapper -> map.onNext(wrapper) }
            .addTo(disposables)
    }

    override fun clear() {
        // This also disposes the pipelines created in init, which are not created again, so later
        // map emissions and actions are no longer applied.
        disposables.clear()
    }
}
