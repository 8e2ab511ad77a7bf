/*
 * Renders a finished promo code stage into a cell inflated from its own layout. bind chooses the
 * icon drawable from the stage type, and the helper methods fill the status text and show or hide
 * the date line. A Used stage gets the used icon, plus the formatted date with the "used on" text
 * when it has a date. Every other stage is shown as expired with the date hidden. Each branch sets
 * the date visibility itself, so a recycled cell never keeps the state of a previous stage.
 */
package fr.melvania.presentation.promocode.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.torvelix.pratik.format.formatInUserDate
import com.torvelix.pratik.view.bindView
import com.torvelix.pratik.view.setDrawableRes

import fr.melvania.domain.promocode.model.PromoCode
import fr.melvania.presentation.common.view.recyclerview.getItemString

import java.util.Date

class PromoCodeStageOverViewHolder(itemView: ViewGroup) : PromoCodeStageViewHolder(
    LayoutInflater.from(itemView.context).inflate(R.layout.promo_code_stage_over_cell, itemView, false)
) {
    val icon: AppCompatImageView by bindView(R.id.stage_status_image_view)
    val status: TextView by bindView(R.id.stage_status_text_view)
    val date: TextView by bindView(R.id.stage_date_text_view)

    override fun bind(stage: PromoCode.Stage) {
        // Each helper updates the texts and returns its drawable, so the icon is set in one place
        // whichever branch runs.
        val iconResId = when (stage) {
            is PromoCode.Stage.Used -> showUsedStage(stage)
            else -> showExpiredStage()
        }
        icon.setDrawableRes(iconResId)
    }

    private fun showExpiredStage(): Int {
        date.visibility = View.GONE
        status.text = getItemString(R.string.proupro_promocodes_expired_text)
        return R.drawable.stage_expired
    }

    private fun showUsedStage(used: PromoCode.Stage.Used): Int {
        // Copying into a local val allows the smart cast to non-null Date in the branch below.
        val date = used.date
        when {
            date != null -> showUsedDate(date)
            else -> showUsedWithoutDate()
        }
        return R.drawable.stage_used
    }

    private fun showUsedDate(date: Date) {
        // Set back to VISIBLE explicitly because a recycled cell may have hidden the date for an
        // expired stage or a stage with no date.
        this.date.visibility = View.VISIBLE
        this.date.text = date.formatInUserDate(itemView.context)
        status.text = getItemString(R.string.proupro_promocodes_used_on_text)
    }

    private fun showUsedWithoutDate() {
        date.visibility = View.GONE
        status.text = getItemString(R.string.proupro_promocodes_used_text)
    }
}
