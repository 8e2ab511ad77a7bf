/*
 * Stores the banner flag in a BehaviorSubject, so a new subscriber gets the latest flag
 * immediately, or nothing before any flag is set.
 */
package fr.melvania.presentation.home.network

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class StatusBannerViewStateImpl : StatusBannerViewState {

    private val showSubject = BehaviorSubject.create<Boolean>()

    override fun show(show: Boolean) {
        showSubject.onNext(show)
    }

    override fun show(): Observable<Boolean> = showSubject

}
