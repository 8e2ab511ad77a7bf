/*
 * Places a location marker on the map with a tooltip view overlaid beside it, showing a title and
 * either an ETA, a schedule icon or a minute label. The constructor inflates the tooltip, adds the
 * marker fully transparent, gives both backgrounds a corner shaped toward the marker and
 * subscribes to ETA updates. show() puts the tooltip in the map overlay, keeps it beside the
 * marker while the user moves the camera, and fades both in. hide() fades both out, removes them
 * when their animations end and disposes every subscription, including the ETA one from
 * construction.
 */
package fr.melvania.presentation.home.order.order

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.jakewharton.rxbinding3.view.clicks
import com.torvelix.pratik.animation.AnimatorCompletionListener
import com.torvelix.pratik.compat.Optional
import com.torvelix.pratik.context.getCompatColor
import com.torvelix.pratik.view.RectPosition
import com.torvelix.pratik.view.createRoundedDrawable
import com.torvelix.pratik.view.createRoundedRippleDrawable
import com.torvelix.pratik.view.removeFromParent
import com.torvelix.pratik.view.toBitmap
import com.torvelix.pratik.view.toVisibleOrGone
import com.torvelix.translations.Localized
import com.torvelix.translations.resolveString
import fr.melvania.domain.core.address.model.Location
import fr.melvania.presentation.home.order.order.AddressMarker.TooltipPosition
import fr.melvania.presentation.map.MapWrapper
import fr.melvania.presentation.map.toLatLng
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Google address marker
 */
class GoogleAddressMarker(
    context: Context,
    private val mapWrapper: MapWrapper,
    private val location: Location,
    title: Localized,
    drawable: Drawable,
    private val tooltipPosition: TooltipPosition,
    showEta: Boolean,
    markerEtaInfo: Observable<Pair<Optional<Int>, Boolean>>,
    mainScheduler: Scheduler
) : AddressMarker {
    /**
     * Inflated through the map wrapper; it only appears once show() wraps it in the overlay.
     */
    private val tooltipView = mapWrapper.inflateLayout(R.layout.item_eta_tooltip)
    /**
     * Gap in pixels between the marker point and the tooltip, applied on both axes.
     */
    private val tooltipOffset = context.resources.getDimension(R.dimen.oneAndHalfStandardPadding).toInt()
    private val clicks = tooltipView.clicks()
    /**
     * Added with alpha 0 so show() can fade it in; the 0.5/0.5 anchor centres the icon on the
     * location.
     */
    private val marker = mapWrapper.addMarker(MarkerOptions().apply {
        icon(BitmapDescriptorFactory.fromBitmap(drawable.toBitmap()))
        anchor(0.5f, 0.5f)
        position(location.toLatLng())
        alpha(0f)
    })
    /**
     * Holds the ETA subscription made in init and the camera subscription made in show(); hide()
     * disposes both together.
     */
    private val disposables = CompositeDisposable()


    /**
     * @return The anchors to use with a ripple drawable.
     */
    private fun getRippleAnchors(position: TooltipPosition): List<RectPosition> {
        // The two right corners are always included, and right-side positions add the left corner
        // nearest the marker, e.g. TopRight gives [BottomRight, TopRight, BottomLeft] while
        // TopLeft or BottomLeft give only the two right corners.
        val list = mutableListOf(RectPosition.BottomRight, RectPosition.TopRight)

        when (position) {
            TooltipPosition.BottomRight -> list.add(RectPosition.TopLeft)
            TooltipPosition.TopRight -> list.add(RectPosition.BottomLeft)
            else -> Unit
        }

        return list
    }

    /**
     * @return The anchor to use with a background drawable.
     */
    private fun getBackgroundAnchor(position: TooltipPosition) = when (position) {
        // Each position maps to the diagonally opposite corner, which is the tooltip corner
        // closest to the marker.
        TooltipPosition.TopLeft -> RectPosition.BottomRight
        TooltipPosition.TopRight -> RectPosition.BottomLeft
        TooltipPosition.BottomLeft -> RectPosition.TopRight
        TooltipPosition.BottomRight -> RectPosition.TopLeft
    }

    /**
     * Positions the tooltip according to the marker position.
     */
    private fun positionTooltip() {
        // Converts the marker's lat/lng to screen pixels for the current camera.
        val point = mapWrapper.getProjection().toScreenLocation(marker.position)

        // Example: point.x 300, offset 24, width 200 gives x = 76 for left positions and x = 324
        // for right ones. The result depends on the measured width.
        tooltipView.x = when (tooltipPosition) {
            TooltipPosition.TopLeft, TooltipPosition.BottomLeft -> {
                point.x - tooltipOffset - tooltipView.width
            }

            TooltipPosition.TopRight, TooltipPosition.BottomRight -> {
                point.x + tooltipOffset
            }
        }.toFloat()

        // The same rule applies vertically: top positions subtract the offset and the measured
        // height, and bottom positions add only the offset.
        tooltipView.y = when (tooltipPosition) {
            TooltipPosition.TopLeft, TooltipPosition.TopRight -> {
                point.y - tooltipOffset - tooltipView.height
            }

            TooltipPosition.BottomLeft, TooltipPosition.BottomRight -> {
                point.y + tooltipOffset
            }
        }.toFloat()
    }

    //region interface methods

    override fun hide() {
        // Fades out over 500 ms; the marker is removed from the map only when the fade completes.
        val markerAnimation = ObjectAnimator
            .ofFloat(marker, "alpha", 1f, 0f)
            .apply {
                duration = 500L
                addListener(AnimatorCompletionListener { marker.remove() })
            }
        markerAnimation.start()

        val tooltipAnimation = ObjectAnimator
            .ofFloat(tooltipView, "alpha", 1f, 0f)
            .apply {
                duration = 500L
                // The tooltip is detached from its parent at the end of its own fade.
                addListener(AnimatorCompletionListener { tooltipView.removeFromParent() })
            }
        tooltipAnimation.start()

        // Runs right away without waiting for the fades, so ETA updates and repositioning stop
        // while the views are still fading out.
        disposables.dispose()
    }

    /**
     * Returns the one Observable built from the tooltip clicks at construction, the same instance
     * on every call.
     */
    override fun clicks() = clicks

    override fun show() {
        // Gives the tooltip a parent before it is animated and positioned.
        mapWrapper.wrapInOverlay(tooltipView)

        // The tooltip is repositioned on every frame of a camera move.
        mapWrapper
            .getCameraMovingByUser()
            .subscribe { positionTooltip() }
            .addTo(disposables)

        val markerAnimation = ObjectAnimator
            .ofFloat(marker, "alpha", 0f, 1f)
            .apply { duration = 500L }

        markerAnimation.start()
        val tooltipAnimation = ObjectAnimator
            .ofFloat(tooltipView, "alpha", 0f, 1f)
            .apply { duration = 500L }

        tooltipAnimation.start()
        // Posted so it runs after layout; before that, width and height are 0 and the left or top
        // offsets would be wrong.
        tooltipView.post { positionTooltip() }
    }

    //endregion

    init {
        // The title is resolved once, at construction.
        tooltipView.findViewById<TextView>(R.id.place_description).text = context.resolveString(title)
        // Only visibility depends on showEta; the ETA subscription still updates the children
        // either way.
        tooltipView.findViewById<ConstraintLayout>(R.id.container_eta).visibility = showEta.toVisibleOrGone()

        val normalColor = context.getCompatColor(R.color.gray_800)
        val pressedColor = context.getCompatColor(R.color.gray_900)
        // The rounded background has its marker-facing corner set by getBackgroundAnchor.
        tooltipView.background =
            createRoundedDrawable(
                normalColor,
                pressedColor,
                getBackgroundAnchor(tooltipPosition),
                context.resources.getDimension(R.dimen.radius_standard)
            )

        val rippleNormalColor = context.getCompatColor(R.color.orange_700)
        val ripplePressedColor = context.getCompatColor(R.color.orange_800)
        val rippleDrawable = createRoundedRippleDrawable(
            rippleNormalColor,
            ripplePressedColor,
            getRippleAnchors(tooltipPosition),
            context.resources.getDimension(R.dimen.radius_standard)
        )
        // The ripple drawable goes on the ETA container only, not on the whole tooltip.
        tooltipView.findViewById<ConstraintLayout>(R.id.container_eta).background = rippleDrawable

        // distinctUntilChanged drops repeated identical (eta, isScheduled) pairs, and observeOn
        // moves view updates to the main scheduler. The subscription starts at construction,
        // before show().
        markerEtaInfo
            .distinctUntilChanged()
            .observeOn(mainScheduler)
            .subscribe { (eta, isScheduled) ->
                with(tooltipView) {
                    val placeEta = findViewById<TextView>(R.id.place_eta_value)
                    val placeEtaUnit = findViewById<TextView>(R.id.place_eta_unit)
                    val placeEtaSchedule = findViewById<ImageView>(R.id.place_eta_schedule)

                    // isScheduled wins over eta. (5, false) shows "5" with its unit, (empty or 0,
                    // false) shows the minute string, and (any, true) shows the schedule icon with
                    // empty text.
                    when {
                        isScheduled -> {
                            placeEta.text = ""
                            placeEtaSchedule.visibility = View.VISIBLE
                            placeEta.gravity = Gravity.CENTER
                            placeEtaUnit.visibility = View.GONE
                        }

                        eta.isPresent && eta.getOrThrow() != 0 -> {
                            placeEtaSchedule.visibility = View.GONE
                            placeEta.text = eta.getOrThrow().toString()
                            placeEta.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                            placeEtaUnit.visibility = View.VISIBLE
                        }

                        else -> {
                            placeEtaSchedule.visibility = View.GONE
                            // Fallback for an absent or zero ETA: the minute string is centred in
                            // place of a number, and the unit is hidden.
                            placeEta.text = context.getString(R.string.minute)
                            placeEta.gravity = Gravity.CENTER
                            placeEtaUnit.visibility = View.GONE
                        }
                    }
                }
            }.addTo(disposables)
    }
}
