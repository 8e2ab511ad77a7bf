/*
 * Describes a component that exposes a MapWrapper, and a module that builds a GoogleMapWrapper
 * from a context, map and MapView.
 */
package fr.melvania.presentation.map

import android.content.Context
import com.google.android.gms.maps.GoogleMap

interface GoogleMapWrapperComponent {
    val mapWrapper: MapWrapper

    interface Builder {
        fun setModule(module: Module): Builder
        fun build(): GoogleMapWrapperComponent
    }

    class Module(
            private val context: Context,
            private val googleMap: GoogleMap,
            private val mapView: MapView) {

        /**
         * The MapView is passed as the wrapper's Overlaying, whose overlay hosts the added views.
         */
        fun createWrapper(): MapWrapper = GoogleMapWrapper(context, googleMap, mapView)
    }
}
