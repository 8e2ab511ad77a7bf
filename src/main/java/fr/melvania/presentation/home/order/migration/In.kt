/*
 * Events the view sends to the interactor: window attachment and action button taps.
 */
package fr.melvania.presentation.home.order.migration

import io.reactivex.Observer

interface In {
    val viewAttached: Observer<Unit>
    val migrationActionClicked: Observer<Unit>
}
