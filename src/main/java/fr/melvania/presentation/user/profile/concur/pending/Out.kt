/*
 * What the view reads: a fixed title to resolve and a stream of button states.
 */
package fr.melvania.presentation.user.profile.concur.pending

import com.torvelix.translations.Localized
import fr.melvania.presentation.common.view.custom.MorphingButton
import io.reactivex.Observable

interface Out {
    val title: Localized
    val buttonState: Observable<MorphingButton.State>
}
