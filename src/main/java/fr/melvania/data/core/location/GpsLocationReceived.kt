/*
 * Reacts to the system broadcast sent when location providers change. On that broadcast it injects
 * its dependencies, then asks the location manager to observe settings and the interactor to
 * refresh them.
 */
package fr.melvania.data.core.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import fr.melvania.App
import fr.melvania.domain.core.location.LocationManager
import fr.melvania.domain.core.location.interactor.LocationInteractor

import javax.inject.Inject

class GpsLocationReceived : BroadcastReceiver() {

  @Inject lateinit var locationManager: LocationManager
  @Inject lateinit var locationInteractor: LocationInteractor

  override fun onReceive(context: Context, intent: Intent) {
    if (intent.action?.matches(Regex("android.location.PROVIDERS_CHANGED")) == true) {
      (context.applicationContext as App).getAppComponent().inject(this)
      locationManager.observeSettings()
      locationInteractor.refreshSettings()
    }
  }
}
