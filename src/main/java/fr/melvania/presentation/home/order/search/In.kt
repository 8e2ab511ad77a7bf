package fr.melvania.presentation.home.order.search

import io.reactivex.Observer

internal interface In {

    /**
     * Observers the view side pushes values into; padding values are in whatever unit their
     * emitter uses.
     */
    fun bottomPadding(): Observer<Int>
    fun topPadding(): Observer<Int>

    fun setTitle(): Observer<String>
    fun setAlpha(): Observer<Float>
    fun setEnabled(): Observer<Boolean>
    fun loadingVisibility(): Observer<Boolean>

    /**
     * Unit observers carry only the fact that the event happened.
     */
    fun onBack(): Observer<Unit>
    fun onClose(): Observer<Unit>
    fun onRetry(): Observer<Unit>
}
