/*
 * Builds one address marker from a module that holds everything to do with the map, the place and
 * the look. createMarker passes those values on unchanged to a GoogleAddressMarker, adding only
 * the context and main scheduler that it receives. Callers read the result through the component's
 * marker property.
 */
package fr.melvania.presentation.home.order.order

import android.content.Context
import android.graphics.drawable.Drawable
import com.torvelix.pratik.compat.Optional
import com.torvelix.translations.Localized
import fr.melvania.domain.core.address.model.Location
import fr.melvania.presentation.map.MapWrapper
import io.reactivex.Observable
import io.reactivex.Scheduler
import kotlin.Pair

interface AddressMarkerComponent {
    interface Builder {
        fun module(module: Module): Builder
        fun build(): AddressMarkerComponent
    }

    val marker: AddressMarker

    /**
     * Because this is a data class, two modules are equal only when all seven values match,
     * including the drawable and observable references.
     */
    data class Module(
        private val wrapper: MapWrapper,
        private val location: Location,
        private val title: Localized,
        private val drawable: Drawable,
        private val tooltipPosition: AddressMarker.TooltipPosition,
        private val hasEtaPinMarker: Boolean,
        private val markerEtaInfo: Observable<Pair<Optional<Int>, Boolean>>
    ) {

        fun createMarker(
            context: Context,
            mainScheduler: Scheduler
        ): AddressMarker = GoogleAddressMarker(
            context,
            wrapper,
            location,
            title,
            drawable,
            tooltipPosition,
            hasEtaPinMarker,
            markerEtaInfo,
            mainScheduler
        )
    }
}
