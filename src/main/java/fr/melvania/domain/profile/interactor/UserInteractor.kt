/*
 * Contract for observing, setting and updating the current rider, plus logout, release and a
 * forced-migration flag.
 */
package fr.melvania.domain.profile.interactor

import fr.melvania.domain.identity.model.Rider
import io.reactivex.Observable

interface UserInteractor {
    fun observeUser(): Observable<Rider>

    fun setUser(user: Rider)

    fun updateUser(): Observable<Rider>

    fun logout()

    fun release()

    fun setForceMigration(forceMigration: Boolean)
}
