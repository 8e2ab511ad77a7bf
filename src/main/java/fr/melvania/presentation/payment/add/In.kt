package fr.melvania.presentation.payment.add

import com.torvelix.pratik.compat.Optional
import io.card.payment.CreditCard
import io.reactivex.Observer

/**
 * Inputs the view pushes into; each Observer takes raw field values or click events.
 */
interface In {
  fun backClick(): Observer<Unit>
  fun cancelClick(): Observer<Unit>
  fun cardNumberInput(): Observer<String>
  fun expiryDateInput(): Observer<String>
  fun cardHolderInput(): Observer<String>
  fun ownerNameInput(): Observer<String>
  fun cvvInput(): Observer<String>
  /**
   * Optional so the view can send "no card" as a value.
   */
  fun creditCardInput(): Observer<Optional<CreditCard>>
  fun submitClick(): Observer<Unit>
  /**
   * Nullable, so the toggle can send null as well as true or false.
   */
  fun saveCardToggle(): Observer<Boolean?>
  fun deleteClick(): Observer<Unit>
}
