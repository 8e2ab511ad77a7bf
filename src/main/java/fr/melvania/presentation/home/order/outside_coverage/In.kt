/*
 * Events the outside coverage view pushes to its presenter.
 */
package fr.melvania.presentation.home.order.outside_coverage

import io.reactivex.Observer

import kotlin.Unit

interface In {
    val viewAttached: Observer<Unit>
    val onPickupClicked: Observer<Unit>
}
