/*
 * Defines a RecyclerView adapter base whose view holders each inflate one service row and fill its
 * icon, title and description from a ServiceInterface.Item. Any view whose value is null is
 * hidden. A click on a row passes its adapter position to the shared listener lambda, which
 * subclasses assign. The data list and item count are left to subclasses.
 */
package fr.melvania.presentation.user.profile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.torvelix.pratik.view.bindView
import com.torvelix.pratik.view.setVisible
import fr.melvania.presentation.common.utils.TextString

abstract class ServiceAdapter :
    RecyclerView.Adapter<ServiceAdapter.CellViewHolder>() {

    /**
     * Read at click time rather than captured, so a listener assigned after holders exist still
     * receives their clicks.
     */
    var listener: ((position: Int) -> Unit)? = null

    inner class CellViewHolder(
        view: ViewGroup
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(view.context).inflate(
            R.layout.item_service_item,
            view,
            false
        )
    ) {

        private val separator: View by bindView(R.id.separator)
        private val iconView: ImageView by bindView(R.id.icon)
        private val titleView: TextView by bindView(R.id.title)
        private val descriptionView: TextView by bindView(R.id.description)

        init {
            // adapterPosition is RecyclerView.NO_POSITION (-1) while a row is being removed, and
            // that value is passed on unchanged.
            itemView.setOnClickListener { listener?.invoke(adapterPosition) }
        }

        private fun bindText(text: TextString?, textView: TextView) {
            // Shows the view only for non-null text; when hidden, the previous text is not
            // cleared.
            textView.setVisible(text != null)

            text?.let {
                // Literal text is set as given, while resource text is resolved through the view's
                // context at bind time.
                textView.text = when (it) {
                    is TextString.Litteral -> it.value
                    is TextString.Ressource -> textView.context.getString(it.res)
                }
            }
        }

        private fun bindTitle(text: TextString?) = bindText(text, titleView)

        private fun bindDescription(text: TextString?) = bindText(text, descriptionView)

        /**
         * A null icon hides the image view and leaves its previous drawable in place.
         */
        fun bindIcon(@DrawableRes icon: Int?) = with(iconView) {
            setVisible(icon != null)
            icon?.let { setImageResource(it) }
        }

        fun bindItem(item: ServiceInterface.Item) = with(item) {
            bindIcon(icon)
            bindTitle(title)
            bindDescription(description)

            // The first item has no separator above it
            separator.setVisible(adapterPosition != 0)
        }
    }
}
