/*
 * Shows product items in a RecyclerView, each row with an icon, title, ETA, final price and
 * struck-through full price, plus explanation lines when the item is selected. setProducts
 * replaces the whole list and redraws it. Row taps and information taps call listener function
 * properties, which subscribing to the two Observables from ProductPickerInterface swaps for
 * emitters. Before any subscription those listeners are no-ops, so clicks are dropped.
 */
package fr.melvania.presentation.home.order.product

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.view.bindView
import com.torvelix.pratik.view.toVisibleOrGone
import com.torvelix.translations.Contexts
import fr.melvania.presentation.home.order.product.ProductPickerInterface.ProductItem
import io.reactivex.Observable

class ProductPickerAdapter : RecyclerView.Adapter<ProductPickerAdapter.ProductItemViewHolder>(), ProductPickerInterface {

    private var products = emptyList<ProductItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductItemViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.vu_product_item,
            parent,
            false
        ))

    override fun onBindViewHolder(holder: ProductItemViewHolder, position: Int) {
        holder.bind(products[position])
    }

    fun setProducts(products: List<ProductItem>) {
        this.products = products
        // There is no diffing, so every visible row is rebound on each call, including when only
        // the selection changed.
        notifyDataSetChanged()
    }

    var onItemSelectedListener: (String) -> Unit = {}

    /**
     * Subscribing replaces onItemSelectedListener with one bound to that subscriber's emitter, so
     * a later subscription takes over and only the latest subscriber receives ids.
     */
    private val itemSelected = Observable.create<String> {
        // The isDisposed check stops values from being pushed after the subscriber has disposed,
        // although the listener stays installed.
        onItemSelectedListener = { value -> if (!it.isDisposed) it.onNext(value) }
    }

    var onPriceDetailsClickedListener: (Unit) -> Unit = {}

    /**
     * Follows the same pattern as itemSelected: subscribing installs the emitting listener, and
     * the last subscriber wins.
     */
    private val priceDetailsClicked = Observable.create<Unit> {
        onPriceDetailsClickedListener = { value -> if (!it.isDisposed) it.onNext(value) }
    }

    override fun currentProductChanges(): Observable<String> = itemSelected

    override fun productInformationClicks(): Observable<Unit> = priceDetailsClicked

    override fun getItemCount(): Int = products.size

    inner class ProductItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon by bindView<ImageView>(R.id.vu_product_item_icon)
        private val title by bindView<TextView>(R.id.vu_product_item_title)
        private val information by bindView<TextView>(R.id.vu_product_item_information)
        private val finalPrice by bindView<TextView>(R.id.vu_product_item_price)
        private val fullPrice by bindView<TextView>(R.id.vu_product_item_old_price)
        private val eta by bindView<TextView>(R.id.vu_product_item_eta)
        private val explanations by bindView<ViewGroup>(R.id.vu_product_item_explanations)
        private val explanationGroup by bindView<Group>(R.id.vu_product_item_explanations_group)

        fun bind(item: ProductItem) {
            icon.setImageResource(item.icon)
            title.text = item.title
            eta.text = Contexts.resolveString(itemView.context, item.eta)
            finalPrice.text = item.finalPrice
            fullPrice.apply {
                // OR-ing keeps the existing paint flags and adds strike-through, and setting it
                // again on a recycled row changes nothing.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }.text = item.fullPrice

            // The group and the explanation rows below are shown only for the selected item and
            // are GONE for every other row.
            explanationGroup.visibility = item.isSelected.toVisibleOrGone()

            explanations.apply {
                // Holders are recycled, so without this, explanation rows from an earlier bind
                // would pile up under the new item.
                removeAllViews()
                if (item.isSelected) {
                    item.explanations.forEach { explanation ->
                        val explanationView = LayoutInflater
                            .from(explanations.context)
                            .inflate(R.layout.vu_quotation_explanation, this, false)

                        explanationView.findViewById<TextView>(R.id.price_explanation_title).text = explanation.title
                        explanationView.findViewById<TextView>(R.id.price_explanation_value).text = explanation.formattedValue

                        addView(explanationView)
                    }
                }
            }

            // Listeners are set again on every bind so that a recycled row reports the id of the
            // item it now shows.
            itemView.setOnClickListener { onItemSelectedListener(item.id) }
            information.setOnClickListener { onPriceDetailsClickedListener(Unit) }
        }
    }
}
