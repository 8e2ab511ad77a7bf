/*
 * View inputs: the selected page index, and refresh, which triggers expensing navigation.
 */
package fr.melvania.feature.history.home.common.presentation

import io.reactivex.Observer

interface In {

    val pageIndex: Observer<Int>

    fun refresh()
}
