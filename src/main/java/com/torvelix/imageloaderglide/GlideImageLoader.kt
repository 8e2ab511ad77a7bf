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
        // A null policy falls back to the same disk cache strategy as Offline.
        policy?.let {
            when (policy) {
                ImageLoader.NetworkPreloadPolicy.NoStore ->
                    builder.diskCacheStrategy(DiskCacheStrategy.b)
                ImageLoader.NetworkPreloadPolicy.Offline ->
                    builder.diskCacheStrategy(DiskCacheStrategy.a)
            }
        } ?: builder.diskCacheStrategy(DiskCacheStrategy.a)
        // Only the URL is handed to Glide here; no ImageView target is involved.
        builder.x0()
    }

    override fun load(url: String, imageView: ImageView, policy: ImageLoader.NetworkPolicy?, placeholderResId: Int?, errorResId: Int?, onFailed: (() -> Unit)?): Disposable {
        val builder = glide.load(url)
        policy?.let {
            when (policy) {
                ImageLoader.NetworkPolicy.NoCache -> {
                    builder.Z(true)
                    builder.diskCacheStrategy(DiskCacheStrategy.b)
                }
                ImageLoader.NetworkPolicy.NoStore ->
                    builder.diskCacheStrategy(DiskCacheStrategy.b)
                ImageLoader.NetworkPolicy.Offline ->
                    builder.diskCacheStrategy(DiskCacheStrategy.a)
            }
        } ?: builder.diskCacheStrategy(DiskCacheStrategy.a)


        placeholderResId?.let {
            builder.h(it)
        }

        errorResId?.let {
            builder.R(it)
        }

        // With no callback, Glide's default failure path applies, including errorResId.
        if (onFailed != null) {
            builder.s0(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    onFailed.invoke()

                    // Returning true consumes the failure, so Glide skips the target's own failure
                    // handling.
                    return true
                }

                override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Returning false lets Glide deliver the image to the ImageView as usual.
                    return false
                }
            })
        }

        return mainScheduler.a().b {
            builder.into(imageView)
        }
    }
}
