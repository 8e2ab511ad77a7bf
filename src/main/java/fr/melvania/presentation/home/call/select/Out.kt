/*
 * Streams the phone selection view renders: loader visibility and the localized phone number text.
 */
package fr.melvania.presentation.home.call.select

import com.torvelix.translations.Localized
import io.reactivex.Observable

interface Out {
    fun showLoader(): Observable<Boolean>

    fun phoneNumber(): Observable<Localized.String>
}
