/*
 * Dagger module that provides, inside the map scope, a GoogleMapsActionResolver and an
 * AddressMarkerManagerImpl built on that resolver.
 */
package fr.melvania.presentation.map

import android.content.Context
import dagger.Provides
import fr.melvania.presentation.home.order.order.AddressMarkerComponent
import fr.melvania.presentation.home.order.order.AddressMarkerManager
import fr.melvania.presentation.home.order.order.AddressMarkerManagerImpl
import io.reactivex.Scheduler
import javax.inject.Provider

class MapActionResolverComponent {
	
	@dagger.Module
	class Module {
		
		@Provides
		@MapScope
		fun createMapActionResolver(provider: Provider<MapInitializerComponent.Builder>, context: Context, scheduler: Scheduler): MapActionResolver {
			// A Provider is passed instead of a builder, so a builder can be fetched on each use.
			return GoogleMapsActionResolver(provider, context, scheduler)
		}
		
		@Provides
		@MapScope
		fun createAddressMarkerManager(
			context: Context,
			scheduler: Scheduler,
			mapActionResolver: MapActionResolver,
			addressMarkerProvider: Provider<AddressMarkerComponent.Builder>
		): AddressMarkerManager {
			return AddressMarkerManagerImpl(context, mapActionResolver, scheduler, addressMarkerProvider)
		}
	}
}
