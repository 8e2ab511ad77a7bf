package com.torvelix.pratik.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import com.torvelix.pratik.utils.image.Image

/**
 * Throws Resources.NotFoundException when the id names no drawable.
 */
fun ImageView.setDrawable(@DrawableRes drawableRes: Int) = setImageDrawable(ContextCompat.getDrawable(context, drawableRes))

fun ImageView.setDrawableRes(@DrawableRes drawableRes: Int) = setDrawable(drawableRes)

fun ImageView.setDrawableResource(@DrawableRes drawableRes: Int) = setDrawable(drawableRes)

fun ImageView.setImageDrawable(@DrawableRes drawableRes: Int) = setDrawable(drawableRes)

/**
 * Tints the image itself, not the view background.
 */
fun ImageView.setTintColor(@ColorInt color: Int) = ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))

fun Drawable.tintWith(@ColorInt color: Int) = DrawableCompat.setTint(this, color)

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

fun Context.getCompatDrawable(@DrawableRes drawableRes: Int): Drawable? = getDrawableCompat(drawableRes)

fun Context.drawable(@DrawableRes drawableRes: Int): Drawable? = getDrawableCompat(drawableRes)

/**
 * Draws the drawable at its intrinsic size; a drawable without one (a plain color) gives a 1x1 bitmap.
 */
fun Drawable.toBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(intrinsicWidth.coerceAtLeast(1), intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

/**
 * Corner radii in GradientDrawable order (top-left, top-right, bottom-right, bottom-left, two values each):
 * the corners listed stay square, the others get [radius].
 */
private fun cornerRadii(squareCorners: List<RectPosition>, radius: Float) =
    listOf(RectPosition.TopLeft, RectPosition.TopRight, RectPosition.BottomRight, RectPosition.BottomLeft)
        .flatMap { corner -> if (corner in squareCorners) listOf(0f, 0f) else listOf(radius, radius) }
        .toFloatArray()

private fun roundedShape(@ColorInt color: Int, squareCorners: List<RectPosition>, radius: Float) =
    GradientDrawable().apply {
        setColor(color)
        cornerRadii = cornerRadii(squareCorners, radius)
    }

/**
 * A rounded rectangle whose [anchor] corner stays square (the corner pointing at what it labels),
 * drawn in [pressedColor] while pressed.
 */
fun createRoundedDrawable(@ColorInt normalColor: Int, @ColorInt pressedColor: Int, anchor: RectPosition, radius: Float): Drawable =
    StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_pressed), roundedShape(pressedColor, listOf(anchor), radius))
        addState(intArrayOf(), roundedShape(normalColor, listOf(anchor), radius))
    }

/**
 * The same shape with a ripple of [pressedColor] kept inside it; the [anchors] corners stay square.
 */
fun createRoundedRippleDrawable(@ColorInt normalColor: Int, @ColorInt pressedColor: Int, anchors: List<RectPosition>, radius: Float): Drawable =
    roundedShape(normalColor, anchors, radius).let { shape ->
        RippleDrawable(ColorStateList.valueOf(pressedColor), shape, shape)
    }

/**
 * A Url goes through its own image loader; the other kinds are set directly.
 */
fun ImageView.load(image: Image) {
    when (image) {
        is Image.Resource -> setImageResource(image.drawableResource)
        is Image.Drawable -> setImageDrawable(image.drawable)
        is Image.Bitmap -> setImageBitmap(image.bitmap)
        is Image.Url -> image.imageLoader.load(
            image.url, this, image.networkPolicy, image.errorDrawable, image.placeHolder, null
        )
    }
}

fun ImageView.loadImage(image: Image) = load(image)

/**
 * The helpers above under the names Java callers and static-style calls use.
 */
object Drawables {
    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable? = context.getDrawableCompat(drawableRes)

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes drawableRes: Int, theme: Resources.Theme?): Drawable? =
        ResourcesCompat.getDrawable(context.resources, drawableRes, theme)

    @JvmStatic
    fun setDrawable(imageView: ImageView, @DrawableRes drawableRes: Int) = imageView.setDrawable(drawableRes)

    @JvmStatic
    fun setImage(imageView: ImageView, @DrawableRes drawableRes: Int) = imageView.setDrawable(drawableRes)

    /**
     * Shows [defaultDrawableRes] when [drawableRes] names no drawable.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, @DrawableRes drawableRes: Int, @DrawableRes defaultDrawableRes: Int) =
        try {
            imageView.setDrawable(drawableRes)
        } catch (e: Resources.NotFoundException) {
            imageView.setDrawable(defaultDrawableRes)
        }

    @JvmStatic
    fun setTint(drawable: Drawable, @ColorInt color: Int) = drawable.tintWith(color)

    @JvmStatic
    fun toBitmap(drawable: Drawable) = drawable.toBitmap()
}

object ImageViews {
    @JvmStatic
    fun loadImage(imageView: ImageView, image: Image) = imageView.load(image)
}
