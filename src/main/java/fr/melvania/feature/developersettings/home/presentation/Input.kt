/*
 * Declares what the view feeds the settings presenter: observers for direct setting changes and
 * resets, and relays for clicks and switch checks that return Disposables.
 */
package fr.melvania.feature.developersettings.home.presentation

import fr.melvania.domain.common.utils.applicationsettings.Setting
import fr.melvania.presentation.common.view.recyclerview.FormAdapter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

interface Input {
    fun settingObserver(): Observer<Pair<Setting<*>, Any?>>
    fun setClickAtPath(observable: Observable<FormAdapter.Path>): Disposable
    fun setCheckedAtPath(observable: Observable<Pair<Boolean, FormAdapter.Path>>): Disposable
    fun resetObserver(): Observer<Unit>
}
