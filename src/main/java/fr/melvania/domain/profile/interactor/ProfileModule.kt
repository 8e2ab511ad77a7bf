/*
 * Builds a PhoneCallInteractorImpl, passing the PhoneNumberUtil singleton as its formatter along
 * with the given user interactor, ride repository and IO scheduler.
 */
package fr.melvania.domain.profile.interactor

import com.google.i18n.phonenumbers.PhoneNumberUtil
import fr.melvania.domain.ride.RideRepository
import io.reactivex.Scheduler

class ProfileModule {
    fun createPhoneCallInteractor(
        userInteractor: UserInteractor,
        rideRepository: RideRepository,
        ioScheduler: Scheduler
    ): PhoneCallInteractor {
        val formatter = PhoneNumberUtil.getInstance()
        return PhoneCallInteractorImpl(userInteractor, formatter, rideRepository, ioScheduler)
    }
}
