/*
 * Contract for the list adapter: row titles go in, and tapped positions come out.
 */
package torvelix.features.customer_service_contact.presentation

import io.reactivex.Observable

internal interface ScreenFlowAdapter {
  data class Item(val title: String)
  val selectedItem: Observable<Int>
}
