/*
 * The Activity lifecycle callbacks that ActivityLifecycle forwards; both Bundle parameters may be
 * null.
 */
package fr.melvania.presentation.home.map.home

import android.os.Bundle

interface ActivityLifecycleObserver {

    fun onCreate(savedInstanceState: Bundle?)
    fun onLowMemory()
    fun onPause()
    fun onResume()
    fun onSaveInstanceState(outState: Bundle?)
    fun onStart()
}
