/*
 * Exposes one action, dismiss, which the interactor uses to close the flow.
 */
package fr.melvania.feature.migration_freenow

interface MigrationFreeNowCoordinator {

    fun dismiss()
}
