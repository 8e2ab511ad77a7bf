/*
 * Contract for preloading an image URL or loading it into an ImageView with optional placeholder,
 * error drawable and callback, returning a Disposable.
 */
package com.torvelix.pratik.utils.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import io.reactivex.disposables.Disposable

interface ImageLoader {

    enum class NetworkPolicy {
        NoCache, NoStore, Offline
    }

    /**
     * Preload policies are NetworkPolicy without NoCache.
     */
    enum class NetworkPreloadPolicy {
        NoStore, Offline
    }

    fun preload(url: String, policy: NetworkPreloadPolicy?)

    fun load(
        url: String,
        imageView: ImageView,
        networkPolicy: NetworkPolicy?,
        @DrawableRes errorDrawable: Int?,
        @DrawableRes placeHolder: Int?,
        callback: (() -> Unit)?
    ): Disposable
}
