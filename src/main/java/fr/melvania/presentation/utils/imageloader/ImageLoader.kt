/*
 * Contract for loading a bitmap from a URL into a callback Target, with an optional cache policy,
 * placeholder and error drawable.
 */
package fr.melvania.presentation.utils.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

interface ImageLoader {
    /**
     * A null policy and OFFLINE both mean full disk caching in ImageLoaderImpl.
     */
    enum class NetworkPolicy {
        NO_CACHE, NO_STORE, OFFLINE
    }

    abstract class Target {
        abstract fun onResourceReady(bitmap: Bitmap)
        abstract fun onError(throwable: Throwable, errorDrawable: Drawable?)
        abstract fun showPlaceholder(placeholderDrawable: Drawable?)
    }

    fun load(
        url: String,
        target: Target,
        policy: NetworkPolicy?,
        @DrawableRes placeholderRes: Int?,
        @DrawableRes errorRes: Int?
    )
}
