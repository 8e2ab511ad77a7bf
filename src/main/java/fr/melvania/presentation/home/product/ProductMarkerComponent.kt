/*
 * Builds one product marker per component: the builder takes a Module with the map wrapper, car
 * type, start position and path, and the module turns them into a GoogleProductMarker that
 * getMarker returns.
 */
package fr.melvania.presentation.home.product

import android.content.Context
import fr.melvania.domain.core.userstate.model.CarType
import fr.melvania.domain.product.ProductPath
import fr.melvania.presentation.map.MapWrapper

interface ProductMarkerComponent {
    interface Builder {
        fun build(): ProductMarkerComponent

        fun setModule(module: Module): Builder
    }

    @dagger.Module
    data class Module internal constructor(
        val wrapper: MapWrapper,
        val carType: CarType,
        val initialPosition: ProductPath,
        val initialPath: List<ProductPath>
    ) {
        internal fun provideMarker(context: Context): ProductMarker {
            return GoogleProductMarker(context, wrapper, carType, initialPosition, initialPath)
        }
    }

    fun getMarker(): ProductMarker
}
