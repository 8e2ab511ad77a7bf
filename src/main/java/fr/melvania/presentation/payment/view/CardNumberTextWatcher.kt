/*
 * Reformats a card number field as the user types: each edit is reduced to digits, then spaces are
 * added for Visa and Mastercard (4-4-4-4, capped at 19 characters) or Amex (4-6-5, capped at 17).
 * Other brands stay unspaced. beforeTextChanged records a cursor target when one space is deleted,
 * and afterTextChanged applies it after reformatting.
 */
package fr.melvania.presentation.payment.view

import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextWatcher

import fr.melvania.domain.payment.model.CardBrands

class CardNumberTextWatcher : TextWatcher {

  /**
   * Set while afterTextChanged edits the text, so the watcher callbacks triggered by those edits
   * return at once.
   */
  private var formatting = false

  private var pendingSelection = NO_SELECTION

  override fun beforeTextChanged(s: CharSequence,
                                 start: Int,
                                 count: Int,
                                 after: Int) {

    if (formatting) return

    // If a single space is deleted, remember where to put the cursor after reformatting
    if (count == 1 && after == 0 && s[start] == ' ') {
      // A backspace leaves the cursor right after the space (start + 1), so it goes back to start;
      // a forward delete puts it at start + 1.
      pendingSelection = if (Selection.getSelectionStart(s) == start + 1) {
        start
      } else {
        start + 1
      }
    }

  }

  override fun onTextChanged(s: CharSequence,
                             start: Int,
                             before: Int,
                             count: Int) {}

  private fun Editable.stripNonDigits() {
    var i = 0
    while (i < length) {
      if (!this[i].isDigit()) {
        // Stepping i back after a delete makes the loop re-check the character that shifted into
        // index i.
        delete(i, i+1)
        i--
      }
      i++
    }
  }

  override fun afterTextChanged(s: Editable) {

    if (formatting) return
    formatting = true

    with(s) {

      stripNonDigits()

      // process only if not empty
      if (isNotEmpty()) {

        val filters = s.filters
        // Filters are cleared so the field's filters cannot reject the inserted spaces; they are
        // restored right after formatting.
        setFilters((arrayOfNulls<InputFilter>(0) as Array<InputFilter>))

        val number = toString()
        val brand = CardBrands.detectBrand(number)

        if (brand == CardBrands.VISA || brand == CardBrands.MASTERCARD) {
          // Each insert adds one character, so 16 Visa digits grow 16→17→18→19 and read as four
          // groups of four.
          if(length > 4) { insert(4, " ") }
          if(length > 9) { insert(9, " ") }
          if(length > 14) { insert(14, " ") }
          if(length > 19) { delete(19, length) }
        } else if (brand == CardBrands.AMEX) {
          if(length > 4) { insert(4, " ") }
          if(length > 11) { insert(11, " ") }
          if(length > 17) { delete(17, length) }
        }

        setFilters(filters)

        // Restore the cursor position saved when a space was deleted
        if (pendingSelection > NO_SELECTION) {
          Selection.setSelection(s, pendingSelection)
          pendingSelection = NO_SELECTION
        }

      }

      formatting = false
    }

  }

  companion object {
    private const val NO_SELECTION = -1
  }

}
