/*
 * Exposes two Unit observers through which signals can be pushed in.
 */
package fr.melvania.domain.order.interactor

import io.reactivex.Observer

interface In {

    val firstObserver: Observer<Unit>
    val secondObserver: Observer<Unit>
}
