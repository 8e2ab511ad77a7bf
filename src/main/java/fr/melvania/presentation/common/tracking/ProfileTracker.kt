/*
 * Declares the professional profile's validate tap and activation toggle to report.
 */
package fr.melvania.presentation.common.tracking

interface ProfileTracker {
    fun tapValidateProfile()
    fun toggleActivateProfile(isEnabled: Boolean)
}
