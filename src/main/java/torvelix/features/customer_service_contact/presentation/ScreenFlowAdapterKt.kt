/*
 * Picks a row background by position: with 3 rows, positions 0, 1 and 2 get first, middle and
 * last. A single row gets middle, because that case is checked before position 0.
 */
package torvelix.features.customer_service_contact.presentation

import android.view.View
import com.torvelix.pratik.view.drawable
import torvelix.features.customer_service_contact.R

internal fun bindBackground(target: View, position: Int, size: Int) {
  target.background = target.context.drawable(when {
    size == 1         -> R.drawable.list_item_middle
    position == 0     -> R.drawable.list_item_first
    (position == size - 1) -> R.drawable.list_item_last
    else              -> R.drawable.list_item_middle
  })
}
