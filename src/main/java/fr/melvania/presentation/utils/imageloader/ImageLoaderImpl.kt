/*
 * Glide-backed ImageLoader that builds a bitmap request for the URL and sets cache, placeholder
 * and error options on it. It then starts the request on mainScheduler and forwards Glide's
 * callbacks to the caller's Target.
 */
package fr.melvania.presentation.utils.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Scheduler

class ImageLoaderImpl(
    private val glide: RequestManager,
    private val mainScheduler: Scheduler
) : ImageLoader {

    override fun load(
        url: String,
        target: ImageLoader.Target,
        policy: ImageLoader.NetworkPolicy?,
        @DrawableRes placeholderRes: Int?,
        @DrawableRes errorRes: Int?
    ) {
        val requestBuilder = glide.asBitmap().load(url)

        // The elvis branch runs only when policy is null, because every when branch returns a
        // builder. For example, a null policy gives DiskCacheStrategy.ALL, the same as OFFLINE.
        policy?.let { diskPolicy ->
            when (diskPolicy) {
                // NO_CACHE skips both memory and disk caching, while NO_STORE only drops the disk
                // cache.
                ImageLoader.NetworkPolicy.NO_CACHE -> {
                    requestBuilder.skipMemoryCache(true)
                    requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)
                }
                ImageLoader.NetworkPolicy.NO_STORE -> requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)
                ImageLoader.NetworkPolicy.OFFLINE -> requestBuilder.diskCacheStrategy(
                    DiskCacheStrategy.ALL
                )
            }
        }
            ?: requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL)


        // Null resource ids leave Glide's defaults untouched.
        placeholderRes?.let { requestBuilder.placeholder(placeholderRes) }
        errorRes?.let { requestBuilder.error(errorRes) }

        // Glide needs into to be called on the main thread, so the start is posted to a new
        // mainScheduler worker on each call.
        mainScheduler.createWorker().schedule {
            // The request is started on a worker of the main scheduler
            requestBuilder.into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    target.onResourceReady(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // onLoadFailed carries no throwable, so a new RuntimeException is reported
                    // together with the error drawable.
                    target.onError(RuntimeException("Image loader threw a null exception"), errorDrawable)
                }

                override fun onLoadCleared(placeholderDrawable: Drawable?) {
                    super.onLoadCleared(placeholderDrawable)
                    target.showPlaceholder(placeholderDrawable)
                }

            })
        }

    }
}
