/*
 * Entry points the view feeds user events and requests into, each an RxJava Observer: Unit for
 * taps and requests, a String for a purchase request, Int for the selected page and the tapped
 * shop reward, and the interactor's UpdateLoyaltyInformation for status updates.
 */
package torvelix.features.loyalty.home

import io.reactivex.Observer
import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor

interface HomeLoyaltyInputs {
    fun loyaltyRequested(): Observer<Unit>
    fun perksClicked(): Observer<Unit>
    fun legalInformationClicked(): Observer<Unit>
    fun bookRideClicked(): Observer<Unit>
    fun purchaseRequested(): Observer<String>
    fun pageSelected(): Observer<Int>
    fun purchaseCancelled(): Observer<Unit>
    fun statusUpdated(): Observer<HomeLoyaltyInteractor.UpdateLoyaltyInformation>
    fun coinsClicked(): Observer<Unit>
    fun wheelClicked(): Observer<Unit>
    fun loyaltyOpened(): Observer<Unit>
    fun backToShopClicked(): Observer<Unit>
    /**
     * Carries the position of the tapped shop reward.
     */
    fun shopRewardSelected(): Observer<Int>
}
