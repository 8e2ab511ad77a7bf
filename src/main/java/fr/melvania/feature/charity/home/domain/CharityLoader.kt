/*
 * Command that fetches the charities and maps the repository Result to an internal action for the
 * reducer: UpdateAvailableCharities with the list on success, FailLoadingCharities otherwise.
 */
package fr.melvania.feature.charity.home.domain

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.feature.charity.home.data.CharityRepository

import io.reactivex.Single

data class CharityLoader(
    private val charityRepository: CharityRepository
) : Command {

    override fun execute(): Single<InternalAction> {
        return charityRepository.getCharities().map { result ->
            if (result.isSuccess) {
                UpdateAvailableCharities(result.getOrThrow())
            } else {
                FailLoadingCharities
            }
        }
    }
}
