/*
 * Sinks that receive the view's refuse and claim clicks.
 */
package fr.melvania.presentation.home.canceloffer

import io.reactivex.Observer

interface In {
    fun refuseClicks(): Observer<Unit>
    fun claimClicks(): Observer<Unit>
}
