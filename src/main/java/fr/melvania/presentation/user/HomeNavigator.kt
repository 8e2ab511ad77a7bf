/*
 * Single navigation call to home; both task flags default to false.
 */
package fr.melvania.presentation.user

import android.app.Activity

interface HomeNavigator {

    fun showHome(activity: Activity, clearTask: Boolean = false, newTask: Boolean = false)
}
