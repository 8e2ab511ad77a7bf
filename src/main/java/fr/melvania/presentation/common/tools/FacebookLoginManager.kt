package fr.melvania.presentation.common.tools

import android.app.Activity

/**
 * Manager to handle Facebook login operations
 */
interface FacebookLoginManager {

    /**
     * Log out on Facebook
     */
    fun logOut()

    /**
     * Log in to Facebook
     *
     * @param activity current activity
     * @param permissions the list of permission needed to have access to Facebook data
     */
    fun logIn(activity: Activity, permissions: Collection<String>)
}
