/*
 * Supplies advertising identifiers to the domain layer. The id property and observeAdvertisingId
 * both load the Google Play services advertising ID info, which is a blocking call that must not
 * run on the main thread. Failures in both are logged to Flux and Crashlytics. getAdvertisingId
 * and observeAdvertisingIdChanges return the device model from Build.MODEL instead of the loaded
 * ID.
 */
package fr.melvania.data.core.tracking

import android.content.Context
import android.os.Build
import com.melvania.fluxdelux.Flux
import com.crashlytics.android.Crashlytics
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import fr.melvania.domain.core.advertising.AdvertisingRepository
import io.reactivex.Observable

/**
 * Implementation of advertising id
 */
class AdvertisingRepositoryImpl(private val context: Context) : AdvertisingRepository {


    class AdvertisingIdNotFoundException : Exception()

    private val model: String = Build.MODEL

    override fun getAdvertisingId() = model

    override val id
        get() = try {
            loadAdvertisingId(context)?.id
        } catch (e: Throwable) {
            Flux.errorLazyWithThrowable(e) {
                "Can't get Ad identifier"
            }
            Crashlytics.log("Can't get Ad identifier")
            Crashlytics.logException(e)
            null
        }

    private fun loadAdvertisingId(context: Context): AdvertisingIdClient.Info? {
        return AdvertisingIdClient.getAdvertisingIdInfo(context)
    }

    /**
     * Emits the model once and completes; no later values follow.
     */
    override fun observeAdvertisingIdChanges(): Observable<String> {
        return Observable.just(Build.MODEL)
    }

    override fun observeAdvertisingId(): Observable<String> {
        // The load runs at subscription time, on whatever scheduler the subscriber uses.
        return Observable.create {
            try {
                val adInfo: AdvertisingIdClient.Info? = loadAdvertisingId(context)
                val id = adInfo?.id
                if (id != null) {
                    it.onNext(id)
                    it.onComplete()
                }
                else {
                    // A null id becomes AdvertisingIdNotFoundException, so subscribers get either
                    // one value followed by completion, or a single error.
                    it.onError(AdvertisingIdNotFoundException())
                }
            } catch (e: Throwable) {
                Flux.errorLazyWithThrowable(e) {
                    "Can't get Ad identifier"
                }
                Crashlytics.log("Can't get Ad identifier")
                Crashlytics.logException(e)
                // The caught throwable is passed on after logging, whereas the id property turns
                // it into null.
                it.onError(e)
            }
        }
    }
}
