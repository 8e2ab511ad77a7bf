/*
 * Sealed set of image sources: a drawable resource id, a held Drawable or Bitmap, or a URL paired
 * with the ImageLoader and options that fetch it.
 */
package com.torvelix.pratik.utils.image

import androidx.annotation.DrawableRes

sealed class Image {

    data class Resource(@DrawableRes val drawableResource: Int) : Image()

    /**
     * The no-arg constructor yields a null drawable; since it is a var, it can be set afterwards.
     */
    data class Drawable protected constructor(var drawable: android.graphics.drawable.Drawable?) : Image() {
        protected constructor() : this(null)
    }

    data class Bitmap protected constructor(var bitmap: android.graphics.Bitmap?) : Image() {
        protected constructor() : this(null)
    }

    data class Url(
        val url: String,
        val imageLoader: ImageLoader,
        val networkPolicy: ImageLoader.NetworkPolicy? = null,
        @DrawableRes val errorDrawable: Int? = null,
        @DrawableRes val placeHolder: Int? = null
    ) : Image()
}
