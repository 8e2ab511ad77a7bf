/*
 * Contract for the migration interactor: it takes the view's events and exposes a state whose
 * status decides what the action button does.
 */
package fr.melvania.presentation.home.order.migration

import fr.melvania.domain.identity.model.Migration
import io.reactivex.Observable

interface OrderMigrationInteractor : In {

    val state: Observable<State>

    data class State(
        val status: Status
    )

    sealed class Status {
        data class DownloadApp(
            val riderState: Migration.RiderState
        ) : Status()

        data class OpenApp(
            val riderState: Migration.RiderState
        ) : Status()

        data class NeedMigration(
            val migration: Migration
        ) : Status()
    }
}
