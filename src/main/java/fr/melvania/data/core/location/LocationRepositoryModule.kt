/*
 * Dagger module that wires the location data layer. It builds the Play-services data store and the
 * permission store from a Context, then builds the repository from both plus a Retrofit service
 * created for LocationApi.
 */
package fr.melvania.data.core.location

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.Reusable

import fr.melvania.data.common.connector.RetrofitConnector
import fr.melvania.data.core.location.datastore.LocationApi
import fr.melvania.data.core.location.datastore.LocationDataStore
import fr.melvania.data.core.location.datastore.LocationPermissionDataStore
import fr.melvania.data.core.location.datastore.LocationPermissionDataStoreImpl
import fr.melvania.data.core.location.datastore.PlayServicesDataStore
import fr.melvania.domain.core.location.LocationRepository

@Module
class LocationRepositoryModule {

  /**
   * Bound to the interface, so the repository depends only on LocationDataStore.
   */
  @Provides
  @Reusable
  fun provideLocationDataStore(context: Context)
      : LocationDataStore = PlayServicesDataStore(context)

  @Provides
  @Reusable
  fun provideLocationPermissionDataStore(context: Context)
      : LocationPermissionDataStore = LocationPermissionDataStoreImpl(context)

  @Provides
  @Reusable
  fun provideLocationRepository(
    retrofitConnector: RetrofitConnector,
    locationDataStore: LocationDataStore,
    locationPermissionDataStore: LocationPermissionDataStore
  ): LocationRepository =
    LocationRepositoryImpl(
        retrofitConnector.createService(LocationApi::class.java),
      locationDataStore,
      locationPermissionDataStore
    )
}
