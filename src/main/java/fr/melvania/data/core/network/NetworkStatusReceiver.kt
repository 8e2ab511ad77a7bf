/*
 * Broadcast receiver that republishes connectivity changes as a stream of Booleans. Each onReceive
 * reads the active network and pushes true or false into a BehaviorSubject, which is exposed as
 * connectionState.
 */
package fr.melvania.data.core.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class NetworkStatusReceiver : BroadcastReceiver() {

    /**
     * A BehaviorSubject replays the latest state to new subscribers, and nothing is emitted until
     * the first broadcast arrives.
     */
    private val connectionSubject = BehaviorSubject.create<Boolean>()

    val connectionState: Observable<Boolean> get() = connectionSubject

    override fun onReceive(context: Context?, intent: Intent?) {
        // The cast needs a non-null context; a null context makes it throw.
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo

        // With no active network the state is null, which counts as disconnected.
        if (activeNetwork?.state == NetworkInfo.State.CONNECTED) {
            connectionSubject.onNext(true)
        } else {
            connectionSubject.onNext(false)
        }
    }
}
