/*
 * Shows one titled row per item and reports taps as positions. selectedItem is shared, so all
 * subscribers use one emitter. Subscribing installs onItemSelected, which every row's click
 * listener calls with that row's adapter position.
 */
package torvelix.features.customer_service_contact.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import torvelix.features.customer_service_contact.R

internal class ScreenFlowAdapterImpl(
  private val items: List<ScreenFlowAdapter.Item>
) : RecyclerView.Adapter<ScreenFlowAdapterImpl.ViewHolder>(),
    ScreenFlowAdapter {

  /**
   * The callback is set only once something subscribes, so taps before that are dropped.
   */
  override val selectedItem: Observable<Int> = Observable.create<Int> { emitter ->
    onItemSelected = { if (!emitter.isDisposed) emitter.onNext(it) }
  }.share()

  private var onItemSelected: ((Int) -> Unit)? = null

  private val cardOutlineManager = SimpleCardOutlineManager()

  override fun getItemCount() = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // The background is picked by the row's place in the list; see bindBackground.
    bindBackground(holder.itemView, position, itemCount)
    cardOutlineManager.setOutline(holder.itemView, position, itemCount)

    holder.bind(items[position])
  }

  internal inner class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.list_item_screen_flow, parent, false)
  ) {

    private val title: TextView by lazy { itemView.findViewById<View>(R.id.screen_flow_title) as TextView }

    init {
      // adapterPosition is read at click time, so the index matches the row's current place.
      itemView.setOnClickListener { onItemSelected?.invoke(adapterPosition) }
    }

    fun bind(item: ScreenFlowAdapter.Item) {
      title.text = item.title
    }
  }
}
