/*
 * Input side of the price detail screen: a reload request.
 */
package fr.melvania.feature.history.home.past.detail.price

interface In {

    fun reload()
}
