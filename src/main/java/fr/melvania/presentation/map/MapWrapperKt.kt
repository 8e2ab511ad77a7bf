@file:JvmName("MapWrapperKt")

package fr.melvania.presentation.map

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.torvelix.pratik.context.isLocationPermissionEnabled

/**
 * Enable the My Location feature if the permission to use it is granted by the user.
 */
@SuppressLint("MissingPermission")
fun GoogleMap.enableUserLocation(context: Context, enabled: Boolean) {
	// Without the permission nothing changes, even when disabling is requested.
	if(context.isLocationPermissionEnabled()) {
		isMyLocationEnabled = enabled
	}
}
