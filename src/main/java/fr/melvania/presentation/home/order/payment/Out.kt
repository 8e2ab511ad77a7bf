/*
 * Exposes a stream of Activity classes for subscribers to receive.
 */
package fr.melvania.presentation.home.order.payment

import android.app.Activity
import io.reactivex.Observable

interface Out {

    val activityClasses: Observable<Class<out Activity>>

}
