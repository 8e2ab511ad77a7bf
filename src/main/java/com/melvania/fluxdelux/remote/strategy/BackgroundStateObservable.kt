package com.melvania.fluxdelux.remote.strategy

/**
 * Holds the background state and notifies the listener when it changes.
 */
class BackgroundStateObservable(inBackground: Boolean = false) {

    var inBackground = inBackground
        set(background) {
            // Repeated values are ignored, so the listener hears only real changes.
            if (background == field) {
                return
            }
            field = background
            listener?.let {
                it(background)
            }
        }

    /**
     * Holds a single listener; setting a new one replaces the old, and null removes it.
     */
    private var listener: ((Boolean) -> Unit)? = null

    fun setListener(newListener: ((Boolean) -> Unit)?) {
        listener = newListener
    }
}
