/*
 * Gives callers an observer to push chosen product type ids into.
 */
package fr.melvania.domain.home

import io.reactivex.Observer

interface ProductTypeSelector {
    val selectionObserver: Observer<String>
}
