package fr.melvania.presentation.common.tools

import android.app.Activity
import com.facebook.login.LoginManager

/**
 * Implementation of [FacebookLoginManager]
 *
 * @property loginManager the Facebook login manager used to handle all operations
 */
class FacebookLoginManagerImpl constructor(
    private val loginManager: LoginManager
) : FacebookLoginManager {

    override fun logOut() = loginManager.logOut()

    /**
     * Forwards the activity and the permissions exactly as given.
     */
    override fun logIn(activity: Activity, permissions: Collection<String>) =
        loginManager.logInWithReadPermissions(activity, permissions)
}
