/*
 * Adds the install-state stream and teardown to the In events.
 */
package fr.melvania.feature.migration_freenow.login

import io.reactivex.Observable

interface MigrationLoginHomeInteractor: In {
    fun observeFreeNowInstalled(): Observable<Boolean>

    fun clear()
}
