/*
 * Fans out Activity lifecycle callbacks to registered observers, calling each one in registration
 * order. It implements ActivityLifecycleObserver itself, so an instance can be registered inside
 * another one. The list starts empty, and on empty every callback does nothing.
 */
package fr.melvania.presentation.home.map.home

import android.os.Bundle

class ActivityLifecycle : ActivityLifecycleObserver {

    private val observers = mutableListOf<ActivityLifecycleObserver>()

    /**
     * Deduplicates by equality: if an equal observer is already registered, that existing instance
     * is returned and the list is unchanged. Otherwise the argument is appended and returned.
     */
    fun addObserver(observer: ActivityLifecycleObserver): ActivityLifecycleObserver {
        observers.firstOrNull { it == observer }?.also { return it }
        observers.add(observer)
        return observer
    }

    /**
     * Returns true only when an equal observer was present; only the first match is removed.
     */
    fun removeObserver(observer: ActivityLifecycleObserver): Boolean {
        return observers.remove(observer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        observers.forEach { it.onCreate(savedInstanceState) }
    }

    override fun onLowMemory() {
        observers.forEach { it.onLowMemory() }
    }

    override fun onPause() {
        observers.forEach { it.onPause() }
    }

    override fun onResume() {
        observers.forEach { it.onResume() }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        observers.forEach { it.onSaveInstanceState(outState) }
    }

    override fun onStart() {
        observers.forEach { it.onStart() }
    }
}
