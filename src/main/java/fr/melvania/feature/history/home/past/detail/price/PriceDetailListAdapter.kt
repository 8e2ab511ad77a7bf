/*
 * Renders a flat list of labelled price rows in a RecyclerView. Each Price subtype maps to a view
 * type, and the view type picks one of three row layouts. Binding writes the label and value text
 * into each row. Entry rows also tint their background for positive and negative amounts.
 */
package fr.melvania.feature.history.home.past.detail.price

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.view.bindView
import fr.melvania.R
import com.torvelix.pratik.context.getCompatColor

class PriceDetailListAdapter : RecyclerView.Adapter<PriceDetailListAdapter.PriceViewHolder>() {

  /**
   * Assigning a new list does not refresh the view, so the caller must call notifyDataSetChanged
   * afterwards.
   */
  var prices: List<Price> = ArrayList()

  override fun getItemCount() = prices.size

  override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
    holder.bind(prices[position])
  }

  /**
   * The codes come from getItemViewType: 0 is an entry, 1 is a description, and anything else (2)
   * is a total.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder = when (viewType) {
    0 -> PriceEntryViewHolder(parent)
    1 -> PriceDescriptionViewHolder(parent)
    else -> TotalPriceViewHolder(parent)
  }

  /**
   * Neutral, Positive and Negative share one entry layout and differ only by the background colour
   * set when binding.
   */
  override fun getItemViewType(position: Int): Int = when (prices[position]) {
    is Price.Description -> 1
    is Price.Total -> 2
    is Price.Neutral,
    is Price.Positive,
    is Price.Negative -> 0
  }

  sealed class Price(val field: String, val value: String) {
    class Neutral(field: String, value: String) : Price(field, value)
    class Positive(field: String, value: String) : Price(field, value)
    class Negative(field: String, value: String) : Price(field, value)
    class Total(field: String, value: String) : Price(field, value)
    class Description(field: String, value: String) : Price(field, value)
  }

  open class PriceViewHolder(parent: ViewGroup, @LayoutRes layoutRes: Int) :
      RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)) {

    val field by bindView<TextView>(R.id.history_detail_fare_list_item_description)
    val value by bindView<TextView>(R.id.history_detail_fare_list_item_value)

    open fun bind(price: Price) {
      field.text = price.field
      value.text = price.value
    }
  }

  class PriceEntryViewHolder(parent: ViewGroup) : PriceViewHolder(parent, R.layout.item_fare_entry) {

    override fun bind(price: Price) {
      super.bind(price)
      // Rows are recycled, so Neutral rows set 0 (transparent) to clear any colour left from an
      // earlier Positive or Negative row.
      itemView.setBackgroundColor(when (price) {
        is Price.Positive -> itemView.context.getCompatColor(R.color.fare_positive)
        is Price.Negative -> itemView.context.getCompatColor(R.color.fare_negative)
        else -> 0
      })
    }
  }

  class PriceDescriptionViewHolder(parent: ViewGroup) : PriceViewHolder(parent, R.layout.item_fare_description)

  class TotalPriceViewHolder(parent: ViewGroup) : PriceViewHolder(parent, R.layout.item_fare_total)
}
