/*
 * Animates a single map marker along a stream of timestamped positions, replaying each hop over
 * the real time between samples. addPaths queues positions newer than what is already queued, then
 * startAnimatingIfNeeded either snaps a hidden marker to the first one and fades it in, or starts
 * animateToNext. animateToNext moves towards the head of pendingPaths and, when that move
 * completes, promotes it to currentPath and calls itself again. Hops that are too slow, too fast
 * or go back in time are not animated: the marker fades out and reappears at the next position.
 * The five animator fields are shared state, so new moves cancel old ones and remove can stop
 * everything.
 */
package fr.melvania.presentation.home.product

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Property
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.LinearInterpolator
import com.melvania.fluxdelux.Flux
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.torvelix.pratik.animation.AnimatorCompletionListener
import fr.melvania.domain.core.product.model.Position
import fr.melvania.domain.core.userstate.model.CarType
import fr.melvania.domain.core.userstate.model.getSelectedIcon
import fr.melvania.domain.product.ProductPath
import fr.melvania.presentation.home.map.view.map.SphericalInterpolator
import fr.melvania.presentation.map.MapWrapper
import fr.melvania.presentation.map.bearingTo
import fr.melvania.presentation.map.distanceTo
import fr.melvania.presentation.map.toLatLng
import kotlin.math.abs
import kotlin.math.max

class GoogleProductMarker(context: Context, mapWrapper: MapWrapper, carType: CarType, initialPosition: ProductPath, initialPath: List<ProductPath>) : ProductMarker {

    /**
     * Null once remove has finished; animateToNext, fadeIn and updateToNextPosition then only log.
     */
    private var marker: Marker? = null

    /**
     * The paths still to be displayed, oldest first
     */
    private var pendingPaths: MutableList<ProductPath> = mutableListOf()

    /**
     * The current display position
     */
    private var currentPath: ProductPath

    /**
     * Kept so a new move, turn or fade can cancel the previous one, and so remove can cancel all
     * of them.
     */
    private var moveAnimator: Animator? = null
    private var rotationAnimator: Animator? = null
    private var fadeOutAnimator: Animator? = null
    private var fadeInAnimator: Animator? = null
    private var scaleAnimator: Animator? = null

    /**
     * The property initializers above run first, so pendingPaths already exists when addPaths is
     * called at the end of this block.
     */
    init {
        currentPath = initialPosition
        val bitmap = BitmapFactory.decodeResource(context.resources, carType.getSelectedIcon())
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        val options = MarkerOptions()
        options.icon(bitmapDescriptor)
        options.anchor(0.5f, 0.5f)
        // The marker starts fully transparent, which makes isHidden true and lets the first
        // addPaths snap it to the first path and fade it in.
        options.alpha(0f)
        options.position(initialPosition.position.toLatLng())

        marker = mapWrapper.addMarker(options)
        // The unscaled bitmap is kept in the tag so fadeIn can rescale from the original on each
        // frame instead of compounding the scaling.
        marker?.tag = bitmap

        addPaths(initialPath)
    }

    private fun animateToNext() {
        marker?.let {
            if (pendingPaths.isNotEmpty()) {
                // The head of the queue is the target, and currentPath stays the source until the
                // move completes.
                val nextPath = pendingPaths[0]
                val distance = currentPath.position.distanceTo(nextPath.position)
                val time = nextPath.timestamp - currentPath.timestamp
                // Reject moves that are too far apart in time (over 20 s) or implausibly fast
                if (distance < 0 || time <= 0 || time > 20000L || distance / time * 1000 > 42) {
                    // Hide, then show again at the next position
                    fadeOut { showAtNextPosition() }
                    return@let
                }

                /*
                Rotate by the shortest angle towards the bearing of the next path, in the matching direction.
                */
                val currentRotation = it.rotation
                val nextAngle = currentPath.position.bearingTo(nextPath.position).toFloat()
                // Example: from 350 to 10, shortestAngle gives 20 and rotationDirection gives 1,
                // so the target is 370; rotation is never wrapped back into 0–360.
                val rotationDiff = shortestAngle(currentRotation, nextAngle) * rotationDirection(currentRotation, nextAngle)
                val rotation = currentRotation + rotationDiff

                moveTo(
                    position = nextPath.position,
                    rotation = rotation,
                    duration = time,
                    listener = AnimatorCompletionListener {
                        if (pendingPaths.isNotEmpty()) {
                            // Guarded because addPaths may have replaced the queue during the
                            // move; the head is still the path just reached, since addPaths keeps
                            // the old head first.
                            currentPath = pendingPaths.removeAt(0)
                        }
                        // The chain goes on until the queue is empty, then the marker rests at
                        // currentPath.
                        animateToNext()
                    }
                )
            }
        } ?: run {
            Flux.errorLazy { "Marker was removed" }
        }
    }

    private fun shortestAngle(angle1: Float, angle2: Float): Float {
        // Smallest unsigned difference between two bearings in degrees, e.g. 350 and 10 give 180 -
        // |340 - 180| = 20.
        return 180 - abs(abs(angle1 - angle2) - 180)
    }

    /**
     * Returns -1 to turn towards smaller angles and 1 otherwise: from 10 to 350 the difference 340
     * exceeds 180, so -1, giving 10 - 20 = -10.
     */
    private fun rotationDirection(angle1: Float, angle2: Float): Int {
        val rotationChanged = abs(angle2 - angle1)
        return when {
            rotationChanged == 0f -> 0
            angle2 - angle1 > 180 -> -1
            // A smaller bearing within half a turn is reached by turning back.
            angle2 - angle1 in -180f..0f -> -1
            else -> 1
        }
    }

    /**
     * Fades from fully opaque whatever the current alpha, then runs onEnd when the completion
     * listener fires; the second listener only logs cancellation.
     */
    private fun fadeOut(onEnd: () -> Unit) {
        val fadeInAnimator = ObjectAnimator.ofFloat(marker, "alpha", 1f, 0f)
        fadeInAnimator.duration = 500L
        fadeInAnimator.addListener(AnimatorCompletionListener { onEnd.invoke() })
        fadeInAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {
                Flux.infoLazy { "Hide Animation was cancelled" }
            }
        })
        fadeInAnimator.start()
        this.fadeOutAnimator = fadeInAnimator
    }

    private fun isMoving() = moveAnimator?.isRunning ?: false

    /**
     * True only at exactly 0, so a marker midway through a fade counts as visible.
     */
    private fun isHidden() = marker?.alpha == 0f

    /**
     * Move the marker [moveAnimator] to be at the given [position] over [duration],
     * rotating it to [rotation] over half of that time
     */
    private fun moveTo(position: Position, rotation: Float, duration: Long, listener: Animator.AnimatorListener) {
        // Cancelling first keeps a single move running; with one end value, ObjectAnimator starts
        // from the marker's current position.
        moveAnimator?.cancel()

        val evaluator = TypeEvaluator<LatLng> { t, startValue, endValue ->
            SphericalInterpolator.interpolate(t, startValue, endValue)
        }
        val latLngProperty = Property.of(Marker::class.java, LatLng::class.java, "position")
        val animator = ObjectAnimator.ofObject(marker, latLngProperty, evaluator, position.toLatLng())
        animator.duration = duration
        animator.addListener(listener)
        // Linear timing keeps the speed constant, so the marker covers the hop at the pace the
        // timestamps imply.
        animator.interpolator = LinearInterpolator()
        animator.start()
        moveAnimator = animator

        // Turning in half the move time lets the heading settle before the marker arrives.
        rotateTo(rotation, duration / 2)
    }

    private fun rotateTo(rotation: Float, duration: Long) {
        rotationAnimator?.cancel()

        // As with the move, only the end value is given, so the turn starts from the current
        // rotation.
        val rotationAnimator = ObjectAnimator.ofFloat(marker, Property.of(Marker::class.java, Float::class.java, "rotation"), rotation)
        rotationAnimator.duration = duration
        rotationAnimator.start()
        this.rotationAnimator = rotationAnimator
    }

    private fun fadeIn(onShown: () -> Unit) {
        marker?.let {
            // Fades from 0 to 1 and calls onShown on completion, while a separate animator pops
            // the icon in by scaling it.
            val fadeInAnimator = ObjectAnimator.ofFloat(it, "alpha", 0f, 1f)
            fadeInAnimator.duration = 500L
            fadeInAnimator.addListener(AnimatorCompletionListener { onShown.invoke() })
            fadeInAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {
                    Flux.infoLazy { "Reveal alpha animation was cancelled" }
                }
            })
            fadeInAnimator.start()
            this.fadeInAnimator = fadeInAnimator

            val animationScale: Animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 500L
                // This interpolator dips below 0 at the start and overshoots 1 at the end, so the
                // factor leaves the 0–1 range.
                interpolator = AnticipateOvershootInterpolator()

                val bitmap = it.tag as Bitmap?
                bitmap?.let { bmp ->
                    val bitmapHeight = bmp.height
                    val bitmapWidth = bmp.width
                    addUpdateListener { animationState ->
                        val factor = animationState.animatedValue as Float
                        // Each frame rescales the original bitmap; the max of 1 is needed because
                        // createScaledBitmap rejects a zero or negative size, e.g. factor -0.1 on
                        // a 64-pixel icon would give -6.
                        val newbitmap = Bitmap.createScaledBitmap(
                            bmp,
                            max((bitmapWidth * factor).toInt(), 1),
                            max((bitmapHeight * factor).toInt(), 1),
                            false
                        )
                        it.setIcon(BitmapDescriptorFactory.fromBitmap(newbitmap))
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {}

                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {
                            Flux.infoLazy { "Show Animation was cancelled" }
                        }
                    })
                    // Without a bitmap in the tag, the scale animator is created but never
                    // started.
                    start()
                }
            }
            scaleAnimator = animationScale
        } ?: run {
            Flux.errorLazy { "Marker was removed" }
        }
    }

    /**
     * Used after a rejected hop: snaps to the next queued path while hidden and resumes animating
     * once visible; with an empty queue the marker stays hidden.
     */
    private fun showAtNextPosition() {
        if (pendingPaths.isNotEmpty()) {
            updateToNextPosition()
            fadeIn { animateToNext() }
        }
    }

    private fun startAnimatingIfNeeded() {
        if (pendingPaths.isNotEmpty()) {
            when {
                // A hidden marker is placed at the head of the queue before any fade; a visible
                // idle marker starts the next hop; a visible moving one is left alone, because its
                // completion listener continues the chain.
                isHidden() -> {
                    updateToNextPosition()
                    if (!isMoving()) {
                        fadeIn { animateToNext() }
                    }
                }
                !isMoving() -> animateToNext()
            }
        }
    }

    /**
     * Keeps only paths strictly newer than previousPath, in the order given; paths with an equal
     * timestamp are dropped and the list is not sorted.
     */
    private fun collectNewerPaths(pendingPaths: MutableList<ProductPath>, previousPath: ProductPath, newPaths: List<ProductPath>) {
        for (path in newPaths) {
            if (path.timestamp > previousPath.timestamp) {
                pendingPaths.add(path)
            }
        }
    }

    private fun updateToNextPosition() {
        marker?.let { marker ->
            if (pendingPaths.isNotEmpty()) {
                currentPath = pendingPaths.removeAt(0)
                marker.position = currentPath.position.toLatLng()

                if (pendingPaths.isNotEmpty()) {
                    // With a following path, the stored orientation is used, or else the bearing
                    // towards that path; for the last path the previous rotation is kept unless an
                    // orientation is known.
                    marker.rotation = currentPath.position.orientation ?: currentPath.position.bearingTo(pendingPaths[0].position).toFloat()
                } else {
                    currentPath.position.orientation?.let {
                        marker.rotation = it.toFloat()
                    }
                }
            }
        } ?: run {
            Flux.warningLazy { "Marker was removed" }
        }
    }

    override fun addPaths(productPath: List<ProductPath>): ProductMarker {
        if (pendingPaths.isNotEmpty()) {
            // Drops queued paths beyond the head, which is the current move target, and rebuilds
            // the tail from the new batch, e.g. queue [t5, t6, t7] plus [t6, t8] becomes [t5, t6,
            // t8].
            pendingPaths = mutableListOf(pendingPaths[0])
            collectNewerPaths(pendingPaths, pendingPaths[0], productPath)
        } else {
            // With nothing queued, only paths newer than the displayed position are kept.
            collectNewerPaths(pendingPaths, currentPath, productPath)
        }

        startAnimatingIfNeeded()

        return this
    }

    override fun remove() {
        // The marker fades out first; only after that fade completes are all animators cancelled
        // and the map marker removed, so calls made meanwhile still see a marker.
        fadeOut {
            fadeOutAnimator?.cancel()
            rotationAnimator?.cancel()
            moveAnimator?.cancel()
            fadeInAnimator?.cancel()
            scaleAnimator?.cancel()

            marker?.remove()
            marker = null
        }
    }
}
