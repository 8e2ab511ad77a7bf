package fr.melvania.presentation.referral.home

import io.reactivex.Observer

/**
 * Referral inputs
 */
interface In {

    /**
     * Email share clicks
     */
    fun emailShareClicks(): Observer<Unit>

    /**
     * Message share clicks
     */
    fun messageShareClicks(): Observer<Unit>

    /**
     * Facebook share clicks
     */
    fun facebookShareClicks(): Observer<Unit>

    /**
     * Twitter share clicks
     */
    fun twitterShareClicks(): Observer<Unit>

    /**
     * Clicks on the view that opens the referral details
     */
    fun refreshRequests(): Observer<Unit>
}
