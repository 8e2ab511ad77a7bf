/*
 * Turns the interactor's state stream into the separate streams the migration screen observes
 * through the Out methods. Each private property maps the current state to one UI concern, such as
 * which panel is visible, the call-to-action title, its progress flag, errors and a button label,
 * and each observe method returns one of them. The visibility and progress flags each test the
 * type of migrationStatus and drop repeated values, so the view only hears about real changes.
 * These streams are built once, at construction.
 */
package fr.melvania.feature.migration_freenow

import com.torvelix.pratik.rx.filterIfPresent
import com.torvelix.swipr.SwiprPresenter
import com.torvelix.translations.Localized
import fr.melvania.domain.identity.model.Migration
import fr.melvania.feature.migration_freenow.MigrationFreeNowInteractor.MigrationStatus
import fr.melvania.feature.migration_freenow.MigrationFreeNowInteractor.MigrationStatus.MigrationIncentiveStatus
import io.reactivex.Observable

class MigrationFreeNowPresenter(
    migrationFreeNowInteractor: MigrationFreeNowInteractor
) : SwiprPresenter(), Out {

    /**
     * True while the status is any incentive status. With AlmostDone and DualAccount below, it
     * picks which panel the view shows.
     */
    private val incentiveVisibility: Observable<Boolean> = migrationFreeNowInteractor.state
        .map { it.migrationStatus is MigrationStatus.MigrationIncentiveStatus }
        .distinctUntilChanged()

    private val almostDoneVisibility: Observable<Boolean> = migrationFreeNowInteractor.state
        .map { it.migrationStatus is MigrationStatus.AlmostDone }
        .distinctUntilChanged()

    private val dualAccountVisibility: Observable<Boolean> = migrationFreeNowInteractor.state
        .map { it.migrationStatus is MigrationStatus.DualAccount }
        .distinctUntilChanged()

    /**
     * Only incentives that pass filterIfPresent reach the title stream below, so migrationCtaText
     * emits only when this stream does.
     */
    private val incentiveContent: Observable<Migration.Incentive> =
        migrationFreeNowInteractor.state
            .map { it.incentive }
            .filterIfPresent()

    private val migrationCtaText: Observable<Localized> = incentiveContent
        .map<Localized> { Localized.Literal(value = it.ctaTitle) }
        .distinctUntilChanged()

    private val migrationCtaProgress: Observable<Boolean> = migrationFreeNowInteractor.state
        .map { it.migrationStatus is MigrationIncentiveStatus.Migrating }
        .distinctUntilChanged()

    /**
     * This stream has no distinctUntilChanged, so every state emission that still holds an Error
     * re-emits it, even if it is the same error.
     */
    private val migrationError: Observable<MigrationIncentiveStatus.Error> =
        migrationFreeNowInteractor.state
            .map { it.migrationStatus }
            .filter { it is MigrationIncentiveStatus.Error }
            .cast(MigrationIncentiveStatus.Error::class.java)

    /**
     * Picks the label from whether the other app is installed. Installed gives the almost-done
     * action text and not installed gives the download text. Repeated equal labels are not
     * suppressed here.
     */
    private val freeNowAppButtonText: Observable<Localized> = migrationFreeNowInteractor.state
        .map {
            if (it.isFreeNowAppInstalled) {
                Localized.String(R.string.migration_almostdone_action)
            } else {
                Localized.String(R.string.migration_dualaccount_action_download_freenow)
            }
        }

    override fun observeDualAccountVisible(): Observable<Boolean> {
        return dualAccountVisibility
    }

    override fun observeMigrateTitle(): Observable<Localized> {
        return migrationCtaText
    }

    override fun observeAlmostDoneVisible(): Observable<Boolean> {
        return almostDoneVisibility
    }

    override fun observeMigrateProgress(): Observable<Boolean> {
        return migrationCtaProgress
    }

    override fun observeBodyText(): Observable<Localized> {
        return freeNowAppButtonText
    }

    override fun observeIncentiveVisible(): Observable<Boolean> {
        return incentiveVisibility
    }

    override fun observeErrors(): Observable<MigrationIncentiveStatus.Error> {
        return migrationError
    }
}
