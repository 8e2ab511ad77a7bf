/*
 * Lists promo codes under a header row. Position 0 has type 0 and uses PromoCodeHeaderViewHolder.
 * Every later position has type 2 and maps to discountItems[position − 1]. A row click passes back
 * its index. The adapter looks the code up again at that moment and skips indexes past the current
 * list or items with no code.
 */
package fr.melvania.presentation.promocode.home.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.domain.promocode.model.PromoCode
import fr.melvania.presentation.common.view.recyclerview.PromoCodeHeaderViewHolder

internal class PromoCodeHistoryAdapter(private val promoCodeDetail : (promoCode : PromoCode.Code) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // The first item and the first inactive item show a status header.
    var discountItems: List<DiscountListItem> = arrayListOf()
        set(value) {
            // An empty list is stored unchanged. Otherwise the setter mutates the items passed in.
            if (!value.isEmpty()) {
                value[0].shouldDisplayStatusHeader = true
                val nItems = value.size
                // The loop stops at the first inactive item, so later items keep their old flag.
                // For example, [Active, Active, Expired, Expired] gives true, false, true, and the
                // fourth item is unchanged.
                for (i in 1 until nItems) {
                    if (!value[i].isActive()) {
                        value[i].shouldDisplayStatusHeader = true
                        break
                    } else {
                        value[i].shouldDisplayStatusHeader = false
                    }
                }

            }
            field = value
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PromoCodeViewHolder) {
            // The index is shifted by one because of the header at position 0.
            val index = position - 1
            holder.bind(discountItems[index],index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 2) {
            return PromoCodeViewHolder(parent, { index ->
                if (discountItems.size > index) {
                    discountItems[index].code?.let { promoCodeDetail(it) }
                }
            })
        } else {
            return PromoCodeHeaderViewHolder(parent)
        }
    }

    override fun getItemCount(): Int = discountItems.size + 1

    override fun getItemViewType(position: Int): Int {
        if (position != 0) return 2
        return 0
    }

}
