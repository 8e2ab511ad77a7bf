package fr.melvania.presentation.home.order.search

import io.reactivex.Observer

interface In {

    /**
     * Observers the view side pushes values into: drawer state and offset come from the bottom
     * sheet, bottomPadding is its peek height.
     */
    val stateChanged: Observer<Int>
    val drawerOffset: Observer<Float>
    val bottomPadding: Observer<Int>

    val searchTextChanged: Observer<String>
    val setEnabled: Observer<Boolean>
    val loadingVisibility: Observer<Boolean>

    /**
     * Unit observers carry only the fact that the event happened.
     */
    val searchPlaceholderClicked: Observer<Unit>
    val validateDropOff: Observer<Unit>
    val onRetry: Observer<Unit>
}
