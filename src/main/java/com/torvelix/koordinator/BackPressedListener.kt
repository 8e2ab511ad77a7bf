/*
 * Callback interface for back presses that returns a Boolean result.
 */
package com.torvelix.koordinator

interface BackPressedListener {
    fun onBackPressed(): Boolean
}
