/*
 * Two ways to observe TabLayout selections: a callback that reports the selected tab's position,
 * and an Observable built on that callback.
 */
package fr.melvania.presentation.common.view

import com.google.android.material.tabs.TabLayout
import com.torvelix.pratik.view.Views
import io.reactivex.Observable

fun TabLayout.setOnTabSelectedListener(listener: ((position: Int) -> Unit)) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) = Unit
        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        override fun onTabSelected(tab: TabLayout.Tab) = listener.invoke(tab.position)
    })
}


/**
 * Emits the position of each selected tab.
 */
fun TabLayout.selectionChanged(): Observable<Int> =
        Observable.create<Int> { emitter ->
            Views.ensureMainThread(emitter)
            // Each subscription adds its own listener. Positions are emitted only while the
            // emitter is not disposed, and reselecting a tab emits nothing.
            setOnTabSelectedListener {
                if (!emitter.isDisposed) {
                    emitter.onNext(it)
                }
            }
        }
