/*
 * Exposes a car avatar image and a mini driver avatar image, which it finds by id through
 * bindView, so the children of this RelativeLayout must include both ids.
 */
package fr.melvania.presentation.common.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import com.torvelix.pratik.view.bindView
import fr.melvania.R

class DriverAvatar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                             defStyle: Int = 0)
    : RelativeLayout(context, attrs, defStyle) {


    val carAvatar: ImageView by bindView(R.id.driver_car_avatar)

    val driverAvatar: ImageView by bindView(R.id.driver_mini_avatar)
}
