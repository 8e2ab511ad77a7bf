/*
 * Defines the interactor contract: the UI event observers inherited from In, a clear method, and a
 * stream of State. Each State holds the migration status, the optional incentive and whether
 * FreeNow is installed.
 */
package fr.melvania.feature.migration_freenow

import com.torvelix.pratik.compat.Optional

import fr.melvania.domain.identity.model.Migration
import fr.melvania.domain.identity.model.MigrationTokens

import io.reactivex.Observable

interface MigrationFreeNowInteractor : In {

    fun clear()

    val state: Observable<State>

    data class State(
        val migrationStatus: MigrationStatus,
        val incentive: Optional<Migration.Incentive>,
        val isFreeNowAppInstalled: Boolean
    )

    sealed class MigrationStatus {

        object Init : MigrationStatus()

        object DualAccount : MigrationStatus()

        object AlmostDone : MigrationStatus()

        // Statuses of the incentive flow: idle, migrating, one of two errors, or success carrying
        // the migration tokens.
        sealed class MigrationIncentiveStatus : MigrationStatus() {

            object Idle : MigrationIncentiveStatus()

            object Migrating : MigrationIncentiveStatus()

            sealed class Error : MigrationIncentiveStatus() {

                object InvalidPhoneNumberError : Error()

                object GenericError : Error()
            }

            data class Success(val tokens: MigrationTokens) : MigrationIncentiveStatus()
        }
    }
}
