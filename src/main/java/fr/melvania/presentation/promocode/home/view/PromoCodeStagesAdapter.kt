/*
 * Feeds a list of promo code stages to a RecyclerView and picks a cell kind for each position.
 * getItemViewType maps Active stages to ACTIVE and all others to OVER. onCreateViewHolder turns
 * those codes into the in-progress or the over holder, so the two methods must use the same codes.
 */
package fr.melvania.presentation.promocode.home.view

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import fr.melvania.domain.promocode.model.PromoCode

class PromoCodeStagesAdapter : RecyclerView.Adapter<PromoCodeStageViewHolder>() {
    var stages: List<PromoCode.Stage> = mutableListOf()

    override fun onBindViewHolder(holder: PromoCodeStageViewHolder, position: Int) {
        holder.bind(stages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoCodeStageViewHolder {
        return when (viewType) {
            // Any view type other than ACTIVE, including OVER, produces the over holder.
            ACTIVE -> PromoCodeStageInProgressViewHolder(parent)
            else -> PromoCodeStageOverViewHolder(parent)
        }
    }

    override fun getItemCount(): Int {
        return stages.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (stages[position]) {
            is PromoCode.Stage.Active -> ACTIVE
            else -> OVER
        }
    }

    companion object {
        private const val ACTIVE = 0
        private const val OVER = 1
    }
}
