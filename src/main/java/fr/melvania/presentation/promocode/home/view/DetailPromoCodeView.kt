/*
 * A custom RelativeLayout that exposes the child views of the promo code detail dialog as typed
 * properties. Each getter runs findViewById again on every read, so nothing is cached. The
 * properties therefore only resolve once the layout's children exist under this view.
 * PromoCodeDetailController reads them to fill the dialog, and resizeScrollView reads them to size
 * the scroll view.
 */
package fr.melvania.presentation.promocode.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

internal class DetailPromoCodeView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    val scrollView: NestedScrollView get() = findViewById(R.id.av_promocode_detail_content)
    val stagesGrid: RecyclerView get() = findViewById(R.id.av_promocode_detail_stages_grid)
    val statusIcon: AppCompatImageView get() = findViewById(R.id.av_promocode_detail_status_icon)
    val code: TextView get() = findViewById(R.id.av_promocode_detail_code)
    val date: TextView get() = findViewById(R.id.av_promocode_detail_date)
    val button: View get() = findViewById(R.id.av_promocode_detail_button_ok)
    val description: TextView get() = findViewById(R.id.av_promocode_detail_description)
    val restriction: TextView get() = findViewById(R.id.av_promocode_detail_restriction)
    val separator: View get() = findViewById(R.id.av_promocode_detail_stages_separator)
}
