/*
 * Implements the ImageLoader interface on top of a Glide RequestManager. Each call builds a
 * request for the URL and maps the optional network policy onto Glide's memory and disk caching.
 * When the policy is null, the request caches everything on disk. preload starts loading at once,
 * while load hands the request into the ImageView on mainScheduler and returns the Disposable of
 * that scheduled task.
 */
package com.torvelix.imageloaderglide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torvelix.pratik.utils.image.ImageLoader
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

class GlideImageLoader(private val glide: RequestManager, private val mainScheduler: Scheduler) :
    ImageLoader {
    override fun preload(url: String, policy: ImageLoader.NetworkPreloadPolicy?) {
        val builder = glide.load(url)
        policy?.let {
            // For example, Offline and a null policy both end up with DiskCacheStrategy.ALL; only
            // NoStore turns disk caching off.
            when (policy) {
                ImageLoader.NetworkPreloadPolicy.NoStore ->
                    builder.diskCacheStrategy(DiskCacheStrategy.NONE)
                ImageLoader.NetworkPreloadPolicy.Offline ->
                    builder.diskCacheStrategy(DiskCacheStrategy.ALL)
            }
        } ?: builder.diskCacheStrategy(DiskCacheStrategy.ALL)
        builder.preload()
    }

    override fun load(url: String, imageView: ImageView, policy: ImageLoader.NetworkPolicy?, errorResId: Int?, placeholderResId: Int?, onFailed: (() -> Unit)?): Disposable {
        val builder = glide.load(url)
        policy?.let {
            when (policy) {
                // NoCache is the only policy that also skips the memory cache.
                ImageLoader.NetworkPolicy.NoCache -> {
                    builder.skipMemoryCache(true)
                    builder.diskCacheStrategy(DiskCacheStrategy.NONE)
                }
                ImageLoader.NetworkPolicy.NoStore ->
                    builder.diskCacheStrategy(DiskCacheStrategy.NONE)
                ImageLoader.NetworkPolicy.Offline ->
                    builder.diskCacheStrategy(DiskCacheStrategy.ALL)
            }
        } ?: builder.diskCacheStrategy(DiskCacheStrategy.ALL)


        placeholderResId?.let {
            builder.placeholder(it)
        }

        errorResId?.let {
            builder.error(it)
        }

        if (onFailed != null) {
            builder.listener(object : RequestListener<Drawable> {
                // Returning true tells Glide the failure is handled, so the target's own failure
                // handling, including showing the error drawable, is skipped whenever onFailed is
                // given.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    onFailed.invoke()

                    return true
                }

                override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Returning false lets Glide deliver the drawable to the ImageView as usual.
                    return false
                }
            })
        }

        // Glide's into must run on the main thread. Disposing the returned Disposable before the
        // task runs keeps the request from starting.
        return mainScheduler.createWorker().schedule {
            builder.into(imageView)
        }
    }
}
