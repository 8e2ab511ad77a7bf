/*
 * Declares the streams a pager screen reads: title, subtitle, artwork and visibility, each an
 * RxJava Observable; artwork is either a drawable image or a raw animation resource.
 */
package fr.melvania.feature.migration_freenow.pager

import android.graphics.drawable.Drawable

import com.torvelix.translations.Localized

import io.reactivex.Observable

interface Out {

    val localizedTitle: Observable<Localized>
    val localizedSubtitle: Observable<Localized>
    val artwork: Observable<Artwork>
    val visible: Observable<Boolean>

    sealed class Artwork {
        data class Image(val drawable: Drawable) : Artwork()
        data class LottieAnimation(val rawResId: Int) : Artwork()
    }

}
