/*
 * Two boolean checks for whether fine or coarse location permission is granted.
 */
package fr.melvania.data.core.location.datastore

interface LocationPermissionDataStore {

  fun hasFineLocationPermission(): Boolean

  fun hasCoarseLocationPermission(): Boolean
}
