/*
 * Declares tracking of screen views and named events, each with optional properties, plus rider
 * identification.
 */
package com.torvelix.pratik.analytics

interface Analytics {
    fun trackScreen(screen: Screen, properties: Map<String, Any?>? = null)
    fun track(event : String, properties: Map<String, Any?>? = null)
    fun identify(riderId: String)

    open class Screen(val key: String)
}
