/*
 * Counts started activities so that location updates and user-state polling run only while at
 * least one activity of the app is started. The first start switches them on and the last stop
 * switches them off. It also forwards resume and pause to Adjust, start, stop and destroy to
 * Batch, and each resumed activity to the screen tracker.
 */
package fr.melvania

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.adjust.sdk.AdjustInstance
import com.batch.android.Batch

import fr.melvania.domain.core.location.LocationManager
import fr.melvania.domain.core.location.interactor.LocationInteractor
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.presentation.common.tracking.ActivityScreenTracker

internal class CPActivityLifecycleCallbacks(private val locationManager: LocationManager,
                                            private val locationInteractor: LocationInteractor,
                                            private val activityScreenTracker: ActivityScreenTracker,
                                            private val adjustInstance: AdjustInstance,
                                            private val userStateManager: UserStateManager) : Application.ActivityLifecycleCallbacks {

    /**
     * This is the number of activities started and not yet stopped. Lifecycle callbacks arrive on
     * the main thread, so it is changed without synchronisation.
     */
    private var activityCount: Int = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {
        Batch.onDestroy(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        adjustInstance.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        adjustInstance.onResume()
        activityScreenTracker.trackActivity(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {

        // The check comes before the increment, so it catches the change from zero to one. For
        // example, A starts (0 to 1, updates begin), B starts (1 to 2, nothing), and A stops (2 to
        // 1, nothing).
        if (activityCount == 0) {
            locationManager.startLocationUpdates()
            userStateManager.resumePolling()
            locationInteractor.startLocationUpdates()
            locationInteractor.refreshPermission()
        }

        activityCount += 1
        Batch.onStart(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // The decrement comes before the check, so only the stop that brings the count back to
        // zero halts updates and polling.
        activityCount -= 1
        if (activityCount == 0) {
            locationManager.stopLocationUpdates()
            userStateManager.onRiderChanged()
            locationInteractor.stopLocationUpdates()
        }
        Batch.onStop(activity)
    }

    /**
     * Returns true when zero or one activities are started, for example when called from the only
     * started activity.
     */
    fun hasSingleActivity(): Boolean {
        return activityCount <= 1
    }

}
