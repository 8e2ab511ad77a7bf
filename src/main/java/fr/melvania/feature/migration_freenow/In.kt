package fr.melvania.feature.migration_freenow

import io.reactivex.Observer

/**
 * These are the event inputs the view holder feeds. The interactor implements them through
 * setInputs.
 */
interface In {

    fun onStartClick(): Observer<Unit>

    fun onDismissClick(): Observer<Unit>

    fun onSupportRequest(): Observer<Int>

    fun onRetryClick(): Observer<Unit>

    fun onIncentiveClick(): Observer<Unit>

    fun onPhoneErrorDismissed(): Observer<Unit>

    fun onLoginSuccess(): Observer<Unit>

    fun onGoToFreeNowClick(): Observer<Unit>

    fun onFreeNowAppInstalled(): Observer<Unit>

    /**
     * Receives the pager position each time the adapter reports a selected page.
     */
    fun onPageSelected(): Observer<Int>
}
