/*
 * Dagger subcomponent that creates a GoogleMapsInitializer for one MapView. The view comes in
 * through the Module constructor, so a Module must be set on the builder before build().
 */
package fr.melvania.presentation.map

import android.content.Context
import dagger.Provides
import dagger.Subcomponent

@Subcomponent(modules = [MapInitializerComponent.Module::class])
interface MapInitializerComponent {

	@Subcomponent.Builder
	interface Builder {
		fun setModule(module: Module): Builder
		fun build(): MapInitializerComponent
	}

	val mapInitializer: MapInitializer

	@dagger.Module
	class Module(private val mapView: MapView) {

		@Provides
		@InitializerScope
		fun createMapInitializer(context: Context, mapWrapperBuilder: GoogleMapWrapperComponent.Builder): MapInitializer {
			return GoogleMapsInitializer(context, mapView, mapWrapperBuilder)
		}
	}
}
