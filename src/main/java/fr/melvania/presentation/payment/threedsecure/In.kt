/*
 * Input side of the screen: a sink for the navigation events reported by its web view.
 */
package fr.melvania.presentation.payment.threedsecure

import io.reactivex.Observer

interface In {
    val navigationEvents: Observer<String>
}
