/*
 * Shows fare details in a RecyclerView, one row per entry with its title and formatted price. The
 * list starts empty and is swapped as a whole through setFareDetails, which redraws every row.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder copies the entry at the row's
 * position into the holder's two TextViews.
 */
package fr.melvania.presentation.home.order.product_detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torvelix.pratik.view.bindView

import fr.melvania.domain.quotation.Quotation.PricingInformation.FareDetail

class ProductDetailAdapter : RecyclerView.Adapter<ProductDetailAdapter.ProductDetailItemViewHolder>() {

    private var fareDetails: List<FareDetail> = emptyList()

    override fun onBindViewHolder(holder: ProductDetailItemViewHolder, position: Int) {
        holder.bind(fareDetails[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDetailItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that its layout params apply to the inflated view.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_details_fare_details, parent, false)
        return ProductDetailItemViewHolder(view)

    }

    /**
     * Keeps the given list reference and then calls notifyDataSetChanged, so RecyclerView rebinds
     * all rows with no per-item diff. An empty list shows no rows.
     */
    fun setFareDetails(products: List<FareDetail>) {
        fareDetails = products
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int =
        fareDetails.size

    inner class ProductDetailItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val fareTitle: TextView by bindView(R.id.title)
        private val farePrice: TextView by bindView(R.id.price)

        fun bind(item: FareDetail) {
            fareTitle.text = item.title
            farePrice.text = item.formattedValue
        }

    }

}
