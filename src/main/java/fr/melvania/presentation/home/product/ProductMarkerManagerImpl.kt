/*
 * Keeps one map marker per product id in step with the latest product list and map wrapper. Lists
 * pushed into products are combined with the resolver's map stream, and each pair is handled on
 * the given scheduler. Known ids extend their marker's paths, new ids get a marker built through a
 * fresh component, and ids absent from the list lose their marker. clear only ends the
 * subscription and leaves existing markers in place.
 */
package fr.melvania.presentation.home.product

import com.melvania.fluxdelux.Flux
import fr.melvania.domain.core.userstate.model.CarType
import fr.melvania.domain.product.ProductPath
import fr.melvania.presentation.map.MapActionResolver
import fr.melvania.presentation.map.MapWrapper
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Provider

internal class ProductMarkerManagerImpl(
    productMarkerProvider: Provider<ProductMarkerComponent.Builder>,
    mapActionResolver: MapActionResolver,
    scheduler: Scheduler
) : ProductMarkerManager {
    /**
     * Replays the last list, so a map wrapper that arrives later still gets the current products.
     */
    private val productsSubject = BehaviorSubject.create<List<ProductMarkerManager.MapProduct>>()
    private val markers = mutableMapOf<String, ProductMarker>()
    private val disposables = CompositeDisposable()

    init {
        Observables.combineLatest(products, mapActionResolver.map)
            .observeOn(scheduler)
            .subscribe({ (products, wrapper) ->
                val toRemove = markers.keys.toMutableSet()
                products.forEach {
                    // An empty path builds nothing and leaves the id in toRemove, so any existing
                    // marker for it is removed. This check also keeps path[0] below in range.
                    if (it.path.isNotEmpty()) {
                        val marker = markers[it.id]
                        if (marker != null) {
                            marker.addPaths(it.path)
                            toRemove.remove(it.id)
                        } else {
                            markers[it.id] =
                                    buildMarker(productMarkerProvider, wrapper, it.carType, it.path[0], it.path)
                        }
                    }
                }
                toRemove.forEach {
                    markers[it]?.remove()
                    markers.remove(it)
                }
            }, {
                Flux.errorLazy { it }
            })
            .addTo(disposables)
    }

    private fun buildMarker(
        provider: Provider<ProductMarkerComponent.Builder>,
        wrapper: MapWrapper,
        type: CarType,
        path: ProductPath,
        list: List<ProductPath>
    ): ProductMarker {
        return provider.get()
            .setModule(ProductMarkerComponent.Module(wrapper, type, path, list))
            .build().getMarker()
    }

    override fun clear() {
        disposables.clear()
    }

    override val products: Subject<List<ProductMarkerManager.MapProduct>>
        get() = productsSubject
}
