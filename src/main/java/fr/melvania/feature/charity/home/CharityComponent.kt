package fr.melvania.feature.charity.home

import fr.melvania.feature.charity.home.domain.CharityInteractor

/**
 * Exposes the view holder and interactor so the activity can tear both down when it finishes.
 */
interface CharityComponent {

    val viewHolder: CharityViewHolder

    val interactor: CharityInteractor

    interface Builder {
        fun withModule(module: CharityModule): Builder
        fun build(): CharityComponent
    }
}
