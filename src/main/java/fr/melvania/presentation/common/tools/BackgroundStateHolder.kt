package fr.melvania.presentation.common.tools

import io.reactivex.Observable

/**
 * Entity used to get the background state
 *
 * @property state background state as [Observable]
 */
interface BackgroundStateHolder {
    /**
     * Exposed as Observable so callers can only subscribe, not push states.
     */
    val state: Observable<BackgroundState>
}
