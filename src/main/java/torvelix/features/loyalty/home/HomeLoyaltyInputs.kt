package torvelix.features.loyalty.home

import io.reactivex.Observer
import torvelix.features.loyalty.home.domain.HomeLoyaltyInteractor

/**
 * UI events the view holder pushes in; the module sets the interactor as these inputs.
 */
interface HomeLoyaltyInputs {
    fun perksClicked(): Observer<Unit>
    fun coinsClicked(): Observer<Unit>
    fun wheelClicked(): Observer<Unit>
    fun shopClicked(): Observer<Unit>
    fun purchaseRequested(): Observer<String>
    fun pageSelected(): Observer<Int>
    fun loyaltyOpened(): Observer<Unit>
    fun statusUpdated(): Observer<HomeLoyaltyInteractor.UpdateLoyaltyInformation>
    fun retryClicked(): Observer<Unit>
    fun legalInformationClicked(): Observer<Unit>
    fun refreshRequested(): Observer<Unit>
    fun loadRequested(): Observer<Unit>
    /**
     * Carries an Int per spin.
     */
    fun wheelSpun(): Observer<Int>
}
