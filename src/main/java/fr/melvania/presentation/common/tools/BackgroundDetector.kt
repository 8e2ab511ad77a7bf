/*
 * Publishes whether the app process is in the foreground or background. At construction, an
 * observer is registered with the process lifecycle; each stop or start pushes the new state into
 * a subject and then calls a hook.
 */
package fr.melvania.presentation.common.tools

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import io.reactivex.subjects.BehaviorSubject

/**
 * Class to handle app background detection
 */
class BackgroundDetector : BackgroundStateHolder {

    /**
     * Seeded with FOREGROUND so subscribers get a value before any lifecycle event; late
     * subscribers receive the latest state.
     */
    override val state: BehaviorSubject<BackgroundState> = BehaviorSubject.createDefault(BackgroundState.FOREGROUND)

    open fun onBackgroundChanged(background: Boolean) {}

    /**
     * Observer to listen to main lifecycle
     */
    inner class BackgroundObserver : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onEnterBackground() {
            state.onNext(BackgroundState.BACKGROUND)
            onBackgroundChanged(true)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onEnterForeground() {
            state.onNext(BackgroundState.FOREGROUND)
            onBackgroundChanged(false)
        }
    }

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(BackgroundObserver())
    }
}
