/*
 * Shared base type, so the stages adapter can create different cell kinds and bind any stage
 * through one call.
 */
package fr.melvania.presentation.promocode.home.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import fr.melvania.domain.promocode.model.PromoCode

abstract class PromoCodeStageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(stage: PromoCode.Stage)
}
