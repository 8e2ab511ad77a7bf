/*
 * Output the presenter gives the view: the localized label for the action button.
 */
package fr.melvania.presentation.home.order.migration

import com.torvelix.translations.Localized
import io.reactivex.Observable

interface Out {
    val buttonText: Observable<Localized.String>
}
