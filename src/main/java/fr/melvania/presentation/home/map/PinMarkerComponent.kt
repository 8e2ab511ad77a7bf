/*
 * Builds one PinMarker for a given map and location as a Dagger subcomponent. The caller passes a
 * Module holding the MapWrapper and Location through the Builder and then calls build().
 * createMarker combines them with the injected Context into a GooglePinMarker, which adds the
 * marker to the map as soon as it is constructed.
 */
package fr.melvania.presentation.home.map

import android.content.Context

import dagger.Provides
import dagger.Subcomponent

import fr.melvania.domain.core.address.model.Location
import fr.melvania.presentation.home.map.home.HomeScope
import fr.melvania.presentation.map.MapWrapper

@HomeScope
@Subcomponent(modules = [
    PinMarkerComponent.Module::class
])
interface PinMarkerComponent {

    val pinMarker: PinMarker

    @Subcomponent.Builder
    interface Builder {
        fun setModule(pinMarkerModule: Module): Builder
        fun build(): PinMarkerComponent
    }

    @dagger.Module
    data class Module(
            private val wrapper: MapWrapper,
            private val location: Location
    ) {

        /**
         * Scoping caches one marker per built component, so each build() with a new Module yields
         * its own marker.
         */
        @HomeScope
        @Provides
        fun createMarker(context: Context): PinMarker = GooglePinMarker(context, wrapper, location)
    }
}
