/*
 * Switches the user's charity flag on or off. It reads the current rider once, writes the new flag
 * to the charity profile, refreshes the user, then tracks the switch. The result is reported as an
 * internal action.
 */
package fr.melvania.feature.charity.home.domain

import com.torvelix.nucleus.Command
import com.torvelix.nucleus.InternalAction

import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.profile.ProfileRepository
import fr.melvania.domain.profile.interactor.UserInteractor
import fr.melvania.domain.profile.model.Profile
import fr.melvania.feature.charity.CharityTracker

import io.reactivex.Single

data class UpdateCharityStatus(
  private val profileRepository: ProfileRepository,
  private val userInteractor: UserInteractor,
  private val charityTracker: CharityTracker,
  private val newCharityStatus: Boolean
) : Command {
  /**
   * Only the first emitted user is used, and any error, including a missing setup, becomes
   * FailToUpdateCharityStatus, so this Single never ends in error.
   */
  override fun execute(): Single<InternalAction> =
    userInteractor.observeUser()
      .firstOrError()
      .flatMap { rider ->
        val charitySetup = rider.charitySetup

        if (charitySetup != null) {
          Profile(id = charitySetup.profileId, isCharityEnabled = newCharityStatus)
            .let(profileRepository::updateProfile)
            .andThen(userInteractor.updateUser())
            .singleOrError()
        } else {
          // Without a setup there is no profile id to update, so the chain fails here and the
          // switch is never tracked.
          Single.error<Rider>(IllegalStateException("Charity setup not available"))
        }
      }
      .doOnSuccess { charityTracker.trackRide4GoodSwitch(newCharityStatus) }
      .map { ChangeCharityStatus(newCharityStatus) }
      .cast(InternalAction::class.java)
      .onErrorReturn { FailToUpdateCharityStatus }
}
