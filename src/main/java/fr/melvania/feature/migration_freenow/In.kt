package fr.melvania.feature.migration_freenow

import io.reactivex.Observer

/**
 * These are the event inputs the view holder feeds. The interactor implements them through
 * setInputs.
 */
interface In {

    fun onStartClick(): Observer<Unit>

    fun onDualAccountGoToFreeNowClick(): Observer<Unit>

    fun onPageSelected(): Observer<Int>

    fun onTermsAndConditionsClick(): Observer<Unit>

    fun onContactSupportClick(): Observer<Unit>

    fun onAlmostDoneGoToFreeNowClick(): Observer<Unit>

    fun onPrivacyPolicyClick(): Observer<Unit>

    fun onIncentiveDismissClick(): Observer<Unit>

    fun onDualAccountDismissClick(): Observer<Unit>

    /**
     * Receives the page index each time the adapter reports a tap on a page's information.
     */
    fun onInfoClick(): Observer<Int>
}
