/*
 * Charity screen scope: the builder takes a CharityModule before build(), and the built component
 * exposes the view holder and interactor.
 */
package fr.melvania.feature.charity.home

import fr.melvania.feature.charity.home.domain.CharityInteractor

interface CharityComponent {

    fun viewHolder(): CharityViewHolder

    fun interactor(): CharityInteractor

    interface Builder {
        fun charityModule(module: CharityModule): Builder
        fun build(): CharityComponent
    }
}
