package fr.melvania.domain.order

import io.reactivex.Observer

/**
 * Interface class to abstract the data management in order process.
 */
interface OrderAggregator {

    /**
     * Signal-only inputs: each Unit pushed carries no data, only the event itself.
     */
    val refreshObserver: Observer<Unit>
    val completeObserver: Observer<Unit>
}
