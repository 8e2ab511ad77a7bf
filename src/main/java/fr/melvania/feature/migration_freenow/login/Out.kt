/*
 * Output side of the login home screen, which the view holder reads for the Free Now button label.
 */
package fr.melvania.feature.migration_freenow.login

import com.torvelix.translations.Localized

import io.reactivex.Observable

interface Out {
    fun observeFreeNowButtonLabel(): Observable<Localized>
}
