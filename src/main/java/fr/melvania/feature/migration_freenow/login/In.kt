/*
 * Input side of the login home screen: observers that the view pushes button clicks and attach
 * events into.
 */
package fr.melvania.feature.migration_freenow.login

import io.reactivex.Observer

interface In {
    fun goToFreeNowAppClicked(): Observer<Unit>
    fun loginTorvelixClicked(): Observer<Unit>
    fun viewAttached(): Observer<Unit>
}
