/*
 * Streams a deep-link presenter exposes to its view: target activities, login redirects, location
 * denial, raw URIs and simple signals.
 */
package fr.melvania.presentation.deeplink

import android.app.Activity
import android.net.Uri

import io.reactivex.Observable

import kotlin.Unit

interface Out {

    fun loginRedirects(): Observable<Class<out Activity>>
    fun emptyParams(): Observable<Unit>
    fun proceedSubject(): Observable<Unit>

    fun locationDenied(): Observable<Unit>
    fun deepLinkUris(): Observable<Uri>
    fun activityClasses(): Observable<Class<out Activity>>
}
