/*
 * Declares access to an Observer that accepts Int profile values.
 */
package fr.melvania.domain.order.interactor

import io.reactivex.Observer

interface RideProfileSelector {

    fun observeProfile(): Observer<Int>
}
