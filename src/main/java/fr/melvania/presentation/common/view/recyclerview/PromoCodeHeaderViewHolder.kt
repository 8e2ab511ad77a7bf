/*
 * Holds the promo code header row. Its view is inflated from item_promo_code_header with the
 * parent's layout params but not attached, leaving attachment to RecyclerView.
 */
package fr.melvania.presentation.common.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.R

class PromoCodeHeaderViewHolder(parent: ViewGroup?) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent?.context).inflate(R.layout.item_promo_code_header, parent, false)
)
