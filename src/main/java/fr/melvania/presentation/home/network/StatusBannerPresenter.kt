/*
 * Turns the receiver's connection state into the banner's visibility: each value is negated and
 * pushed to the view state, so false shows the banner and true hides it.
 */
package fr.melvania.presentation.home.network

import android.os.Parcelable
import com.melvania.core.swipr2.SwiprPresenter
import fr.melvania.data.core.network.NetworkStatusReceiver

class StatusBannerPresenter(networkStatusReceiver: NetworkStatusReceiver, viewState: StatusBannerViewState) : SwiprPresenter<StatusBannerViewState, Parcelable>(viewState) {

    init {
        addDisposable(networkStatusReceiver
                .connectionState
                .map { !it }
                .subscribe { viewState.show(it) })
    }

}
