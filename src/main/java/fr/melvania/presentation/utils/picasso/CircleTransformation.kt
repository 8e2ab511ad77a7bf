/*
 * Crops a Picasso-loaded bitmap to an ellipse by painting it through a BitmapShader into a new
 * ARGB_8888 bitmap of the same size, then recycles the source; a square input comes out as a
 * circle.
 */
package fr.melvania.presentation.utils.picasso

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.squareup.picasso.Transformation

class CircleTransformation : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        // Corner radii are half the width and half the height, so a 100x60 source gets radii 50
        // and 30, and the rounded rectangle becomes an ellipse filling the bounds.
        canvas.drawRoundRect(
            RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()),
            source.width.toFloat() / 2f, source.height.toFloat() / 2f,
            paint
        )
        // Picasso requires the input to be recycled when a different bitmap is returned.
        if (source != output) {
            source.recycle()
        }
        return output
    }

    override fun key(): String {
        // Picasso adds this key to its cache key, so every instance counts as the same
        // transformation.
        return "circled"
    }
}
