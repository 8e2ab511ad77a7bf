/*
 * Input observers for a favourite. Save and remove are Unit signals, and name takes text.
 */
package fr.melvania.domain.order.interactor

import io.reactivex.Observer

interface FavouriteInputs {

    val saveObserver: Observer<Unit>

    val removeObserver: Observer<Unit>

    val nameObserver: Observer<String>
}
