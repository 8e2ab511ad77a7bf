/*
 * Answers both permission checks by asking the given Context through the isPermissionGranted
 * helper, and it asks anew on every call.
 */
package fr.melvania.data.core.location.datastore

import android.Manifest.permission
import android.content.Context

import fr.melvania.presentation.common.helper.isPermissionGranted

class LocationPermissionDataStoreImpl(private val context: Context) : LocationPermissionDataStore {

  override fun hasFineLocationPermission(): Boolean =
    context.isPermissionGranted(permission.ACCESS_FINE_LOCATION)

  override fun hasCoarseLocationPermission(): Boolean =
    context.isPermissionGranted(permission.ACCESS_COARSE_LOCATION)
}
