/*
 * Turns clicks and checks on keyed setting rows into new setting values, then routes each one by
 * its needsRestart flag. Each event is matched by key against the latest emitted setting list and
 * converted to a value, and the result is shared. Values that need a restart go out through
 * settingsToConfirm and are written only if they come back through settingUpdates. All other
 * values, plus settingUpdates, are written when restarts is subscribed, and each write pushes a
 * freshly read list to settingList.
 */
package fr.melvania.domain.common.utils.applicationsettings

import com.torvelix.pratik.rx.replaceWithLatestFrom
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ApplicationSettingsEditorImpl(
    private val holder: ApplicationSettingsHolder,
    private val writer: ApplicationSettingsWriter
) : ApplicationSettingsEditor {

    /*
        Inputs
     */

    override val clicks: Subject<Pair<String, Int>> = PublishSubject.create()
    override val checks: Subject<Pair<Boolean, Pair<String, Int>>> = PublishSubject.create()
    override val settingUpdates: Subject<Pair<Setting<out Any?>, Any?>> = PublishSubject.create()

    override val settingListRefreshes: Subject<Unit> = PublishSubject.create()

    /*
        Outputs
     */

    private val internalSettings = BehaviorSubject.createDefault(holder.settingList)

    /**
     * internalSettings is a BehaviorSubject, so subscribers get the holder's list at once. Each
     * refresh is combined with internalSettings through replaceWithLatestFrom.
     */
    override val settingList: Observable<List<Setting<out Any?>>> =
        Observable.merge(
            internalSettings,
            settingListRefreshes.replaceWithLatestFrom(internalSettings)
        )

    /**
     * share() lets settingsToConfirm and restarts split one upstream pipeline instead of each
     * building its own.
     */
    private val newSettingToApply: Observable<Pair<Setting<out Any?>, Any?>> =
        Observable.merge(
            settingFromClick(clicks).map { Pair(it.first, valueForClick(it.first, it.second)) },
            settingFromCheck(checks).map { Pair(it.second, valueForCheck(it.first, it.second, it.third)) }
        ).share()

    /**
     * Nothing here is written to storage; this stream only reports the pending change.
     */
    override val settingsToConfirm: Observable<Pair<Setting<out Any?>, Any?>> =
        newSettingToApply.filter { it.first.configuration.needsRestart }

    /**
     * Writes happen only inside doOnNext, so nothing is applied while restarts has no subscriber.
     * Example: a click on a needsRestart=false toggle is written and refreshed, then filtered out.
     * A confirmed needsRestart=true update is written and emits one Unit.
     */
    override val restarts: Observable<Unit> =
        Observable.merge(
            newSettingToApply.filter { !it.first.configuration.needsRestart },
            settingUpdates
        ).doOnNext {
            applySetting(it.first, it.second)
            // Refreshing after the write makes settingList carry the list read back from the
            // holder.
            refreshSettings()
        }
            .filter { it.first.configuration.needsRestart }
            .map { Unit }

    /*
        Logic
     */

    private fun refreshSettings() {
        internalSettings.onNext(holder.settingList)
    }

    /**
     * The Boolean test uses the configuration's default, not the stored value. Otherwise the index
     * picks from availableValues: a null list gives null, and an out-of-range index throws.
     */
    private fun valueForCheck(result: Boolean, setting: Setting<out Any?>, index: Int): Any? =
        if (setting.configuration.defaultValue is Boolean) {
            result
        } else {
            setting.configuration.availableValues?.get(index)
        }

    private fun valueForClick(setting: Setting<out Any?>, index: Int): Any? {
        val currentValue = setting.read()

        // Boolean settings toggle their stored value and ignore the index; stored true becomes
        // false.
        return if (currentValue is Boolean) {
            !currentValue
        } else {
            setting.configuration.availableValues?.get(index)
        }
    }

    private fun <T> write(setting: Setting<T>, value: T) =
        writer.write(setting, value)

    /**
     * A null value is skipped by ?.let, so it is never passed to the writer.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> applySetting(setting: Setting<T>, value: Any?) {
        (value as? T)?.let { write(setting, it) }
    }

    /*
        Intermediate Observables
     */

    private fun settingFromCheck(source: Observable<Pair<Boolean, Pair<String, Int>>>) =
        source.withLatestFrom(settingList)
            .filter { it.second.any { setting -> setting.key == it.first.second.first } }
            .map { Triple(it.first.first, it.second.first { setting -> setting.key == it.first.second.first }, it.first.second.second) }

    /**
     * Events whose key is not in the latest list are dropped, and duplicate keys resolve to the
     * first match. The check variant above applies the same rules.
     */
    private fun settingFromClick(source: Observable<Pair<String, Int>>) =
        source.withLatestFrom(settingList)
            .filter { it.second.any { setting -> setting.key == it.first.first } }
            .map { Pair(it.second.first { setting -> setting.key == it.first.first }, it.first.second) }
}
