/*
 * Declares a reactive settings editor. Observers take clicks, checks, direct setting updates and
 * list refresh requests. Observables emit restart signals, changes awaiting confirmation and the
 * current setting list.
 */
package fr.melvania.domain.common.utils.applicationsettings

import io.reactivex.Observable
import io.reactivex.Observer

interface ApplicationSettingsEditor {

    /*
        Inputs
     */

    val clicks: Observer<Pair<String, Int>>
    val checks: Observer<Pair<Boolean, Pair<String, Int>>>
    val settingUpdates: Observer<Pair<Setting<out Any?>, Any?>>

    val settingListRefreshes: Observer<Unit>

    /*
        Outputs
     */

    val restarts: Observable<Unit>

    val settingsToConfirm: Observable<Pair<Setting<out Any?>, Any?>>

    val settingList: Observable<List<Setting<out Any?>>>
}
