package fr.melvania.feature.history.home.upcoming.detail

import io.reactivex.Observer

/**
 * It acts as the input of the presenter
 */
interface In {
    /**
     * Each observer takes a Unit per user action, so only the event matters, never the value.
     */
    val onBackPressed: Observer<Unit>
    val onEditClicked: Observer<Unit>
    val onCancelClicked: Observer<Unit>
    val onRetryClicked: Observer<Unit>
    val onCallDriverClicked: Observer<Unit>
    val onChangeClicked: Observer<Unit>
    val onRefreshClicked: Observer<Unit>
    val onContactClicked : Observer<Unit>
    val onCloseClicked : Observer<Unit>
}
