/*
 * Visibility channel of the banner: a setter and a stream of the flags.
 */
package fr.melvania.presentation.home.network

import com.melvania.core.swipr2.ViewState
import io.reactivex.Observable

interface StatusBannerViewState : ViewState {

    fun show(): Observable<Boolean>

    fun show(show: Boolean)

}
