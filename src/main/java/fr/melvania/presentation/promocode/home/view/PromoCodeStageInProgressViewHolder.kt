/*
 * Binds a stage into the stage-header layout. The cast makes any stage that is not Active throw
 * ClassCastException.
 */
package fr.melvania.presentation.promocode.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import fr.melvania.domain.promocode.model.PromoCode

internal class PromoCodeStageInProgressViewHolder(itemView: ViewGroup) : PromoCodeStageViewHolder(LayoutInflater.from(itemView.context).inflate(R.layout.av_view_promocode_history_stage_header, itemView, false)) {

    override fun bind(stage: PromoCode.Stage) {
        with(stage as PromoCode.Stage.Active) {
            // All whitespace is removed, so "10 %" becomes "10%".
            getValue().text = value.replace("\\s+".toRegex(), "")
            // toUpperCase uses the default locale.
            getType().text = type.toUpperCase()
        }
    }

    /**
     * Each call repeats the lookup.
     */
    fun getType(): TextView = itemView.findViewById(R.id.av_promocode_history_stage_type)

    fun getValue(): TextView = itemView.findViewById(R.id.av_promocode_history_stage_value)
}
