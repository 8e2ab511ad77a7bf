/*
 * Output side of the sunset screen: the localized text for its button.
 */
package fr.melvania.presentation.user.sunset

import com.torvelix.translations.Localized
import io.reactivex.Observable

interface Out {
    val buttonText : Observable<Localized>
}
