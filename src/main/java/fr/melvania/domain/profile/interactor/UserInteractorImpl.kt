/*
 * Keeps the current rider in a BehaviorSubject that starts with the constructor's rider, and
 * copies every rider it emits to the logged-rider data bus, to the fetched-rider bus when the ids
 * match, and to the auth repository's saved token. updateUser takes the latest rider once, fetches
 * it again by apiNodeId, and sends the result back through the same subject. setUser sends a rider
 * into the subject directly. The copying subscription lasts until release is called.
 */
package fr.melvania.domain.profile.interactor

import fr.melvania.domain.core.rx.toV2Observable
import fr.melvania.domain.core.userstate.UserStateManager
import fr.melvania.domain.identity.IdentityRepository
import fr.melvania.domain.identity.databus.LoggedRiderDataBus
import fr.melvania.domain.identity.databus.RiderFetchedDataBus
import fr.melvania.domain.identity.model.Rider
import fr.melvania.domain.login.AuthRepository
import fr.melvania.presentation.common.tools.FacebookLoginManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class UserInteractorImpl(
    user: Rider,
    private val loggedRiderDataBus: LoggedRiderDataBus,
    private val riderFetchedDataBus: RiderFetchedDataBus,
    private val authRepository: AuthRepository,
    private val identityRepository: IdentityRepository,
    private val userStateManager: UserStateManager,
    private val facebookLoginManager: FacebookLoginManager,
    private var forceMigration: Boolean
) : UserInteractor {

    private val userSubject = BehaviorSubject.createDefault(user)
    /**
     * Subscribed at construction, so the BehaviorSubject replays the initial rider and the buses
     * and saved token are set before any other call.
     */
    private val subscription: Disposable = userSubject
        .subscribe {
            loggedRiderDataBus.value = it
            // Replaces the fetched rider only when it has the same id as the emitted rider, so a
            // different fetched rider is left untouched.
            if (riderFetchedDataBus.value?.id == it.id) {
                riderFetchedDataBus.value = it
            }
            authRepository.saveAuthToken(it.email)
        }

    /**
     * observe user
     *
     */
    override fun observeUser(): Observable<Rider> {
        return userSubject
    }

    /**
     * update user
     * Call the identity repository method to update user
     *
     */
    override fun updateUser(): Observable<Rider> {
        // take(1) makes the chain fetch once and complete; without it, the onNext below would emit
        // back into this chain and trigger another fetch every time.
        return userSubject.take(1)
            .map { it.apiNodeId }
            .flatMap { identityRepository.getRider(it, forceMigration).toV2Observable() }
            .doOnNext {
                userSubject.onNext(it)
            }
    }

    /**
     * update user
     * Set user in subject
     *
     */
    override fun setUser(user: Rider) {
        userSubject.onNext(user)
    }

    /**
     * Read inside the updateUser chain when it runs, so it only affects fetches started after this
     * call.
     */
    override fun setForceMigration(forceMigration: Boolean) {
        this.forceMigration = forceMigration
    }

    override fun logout() {
        authRepository.clearSession()
        userStateManager.stopPolling()
        facebookLoginManager.logOut()
    }

    override fun release() {
        subscription.dispose()
    }

}
