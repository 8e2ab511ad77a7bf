/*
 * Declares the login-screen taps to report, including Facebook login and linking.
 */
package fr.melvania.presentation.common.tracking

interface LoginTracker {
    fun tapGoToLogin()
    fun tapLogin()
    fun tapFacebookLogin()
    fun tapLinkWithFacebook()
}
