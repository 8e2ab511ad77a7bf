/*
 * Declares the streams the view holder reads from its presenter: panel visibility flags, texts,
 * migrate progress and errors.
 */
package fr.melvania.feature.migration_freenow

import com.torvelix.translations.Localized

import io.reactivex.Observable

/**
 * Contract for a stream output.
 */
interface Out {

    fun observeDualAccountVisible(): Observable<Boolean>

    fun observeMigrateTitle(): Observable<Localized>

    fun observeAlmostDoneVisible(): Observable<Boolean>

    fun observeMigrateProgress(): Observable<Boolean>

    fun observeBodyText(): Observable<Localized>

    fun observeIncentiveVisible(): Observable<Boolean>

    /**
     * The view holder chooses which dialog to show from the error value.
     */
    fun observeErrors(): Observable<MigrationFreeNowInteractor.MigrationStatus.MigrationIncentiveStatus.Error>
}
