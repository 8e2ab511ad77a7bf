/*
 * Contract for a stack of views: depth counts pushed views, and pop removes the top one.
 */
package torvelix.features.customer_service_contact.presentation

import android.view.View

interface Navigator {
  val depth: Int
  fun push(screen: View, anim: ((View) -> Unit)? = null)
  fun pop()
}
