@file:JvmName("PermissionsHelperKt")

package fr.melvania.presentation.common.helper

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task

/** Verify the status of [neededPermission] for this activity and the need to display permission requester */
fun Activity.checkPermission(neededPermission: String, listener: (Boolean, Boolean) -> Unit) {
    val isGranted: Boolean = ContextCompat.checkSelfPermission(this, neededPermission) == PackageManager.PERMISSION_GRANTED
    // The rationale is only asked for when the permission is missing, so a granted permission
    // always reports false here.
    val shouldShowInfoDialog: Boolean = !isGranted && ActivityCompat.shouldShowRequestPermissionRationale(this, neededPermission)

    // The listener gets (granted, shouldShowRationale) in that order.
    listener(isGranted, shouldShowInfoDialog)
}

/** Check if [neededPermission] authorization is granted for this context */
fun Context.isPermissionGranted(neededPermission: String): Boolean =
    ContextCompat.checkSelfPermission(this, neededPermission) == PackageManager.PERMISSION_GRANTED

/** Enable the location setting if needed for this activity */
fun Activity.enableLocationSettingsIfNeeded() {
    // The settings check is made against a high-accuracy location request.
    val locationRequest = LocationRequest.create().also {
        it.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    val builder = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)

    val client: SettingsClient = LocationServices.getSettingsClient(this)
    // The check runs asynchronously; this function returns before either listener fires.
    val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

    // Nothing is done when the settings already satisfy the request.
    task.addOnSuccessListener {
        // All location settings are satisfied. The client can initialize
        // location requests here.
    }

    // Only resolvable failures open the system dialog, and its result comes back in
    // onActivityResult with request code 101. Other failures, and a failure to send the dialog
    // intent, are dropped silently.
    task.addOnFailureListener { exception ->
        if (exception is ResolvableApiException) {
            // Location settings are not satisfied, but this can be fixed
            // by showing the user a dialog.
            try {
                // Show the dialog by calling startResolutionForResult(),
                // and check the result in onActivityResult().
                exception.startResolutionForResult(this, 101)
            } catch (sendEx: IntentSender.SendIntentException) {
                // Ignore the error.
            }

        }
    }
}

/** Request access to [neededPermission] for [requestCode] and this activity */
fun Activity.requestPermission(
    requestCode: Int,
    neededPermission: String
) {
    // An already granted permission skips the request, so no permission result callback follows in
    // that case.
    if (ContextCompat.checkSelfPermission(this, neededPermission) != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(neededPermission),
            requestCode
        )
    }
}
