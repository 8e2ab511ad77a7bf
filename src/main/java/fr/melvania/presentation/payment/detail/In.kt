/*
 * Carries delete-button taps from the payment detail view into its presenter.
 */
package fr.melvania.presentation.payment.detail

import io.reactivex.Observer

interface In {
  val deleteCardClick: Observer<Unit>
}
