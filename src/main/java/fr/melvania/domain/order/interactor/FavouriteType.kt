/*
 * Add and edit variants for the home and work favourites.
 */
package fr.melvania.domain.order.interactor

enum class FavouriteType {
    ADD_HOME,
    EDIT_HOME,
    ADD_WORK,
    EDIT_WORK,
}
