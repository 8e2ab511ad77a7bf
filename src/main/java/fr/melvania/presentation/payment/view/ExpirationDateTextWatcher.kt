package fr.melvania.presentation.payment.view

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher

class ExpirationDateTextWatcher : TextWatcher {

  private var updating = false

  /**
   * Recorded in beforeTextChanged and read in afterTextChanged, since only the first still sees
   * the slash.
   */
  private var slashDeleted = false
  private var slashPosition = 0
  private var cursorAfterSlash = false

  override fun beforeTextChanged(s: CharSequence,
                                 start: Int,
                                 count: Int,
                                 after: Int) {

    if (updating) return

    val selectionStart = Selection.getSelectionStart(s)
    val selectionEnd = Selection.getSelectionEnd(s)
    val length = s.length

    // If a single character slash is deleted, save position
    if (length > 1 && count == 1 && after == 0 && s[start] == '/' && selectionStart == selectionEnd) {
      // Mark as slash deletion
      slashDeleted = true
      slashPosition = start
      cursorAfterSlash = selectionStart == start + 1
    } else {
      slashDeleted = false
    }

  }

  override fun onTextChanged(s: CharSequence,
                             start: Int,
                             before: Int,
                             count: Int) {}

  override fun afterTextChanged(s: Editable) {

    if (updating) return
    updating = true

    // If slash was deleted, we need to remove the character before or after it
    // depending of cursor position
    if (slashDeleted && slashPosition > 0) {
      // Cursor was directly after the slash
      if (cursorAfterSlash) {
        // If cursor was after the deletion, remove the character at cursor position (ie before slash deletion)
        if (slashPosition - 1 < s.length) {
          // Backspace over the slash also removes the month digit before it, so deleting the slash
          // alone does not look like nothing happened.
          s.delete(slashPosition - 1, slashPosition)
        }
      } else { // Cursor was directly before the slash
        // If cursor was before the deletion, remove the character after cursor position (ie before slash deletion)
        if (slashPosition < s.length) s.delete(slashPosition, slashPosition + 1)
      }
    }

    // Padding "1/" to "01/" must happen before stripping, because stripping removes the slash and
    // would lose the single-digit month.
    if (s.isNotEmpty()) {
      // Add leading zero to a single-digit month
      // If month digit is a '/' and 2 digits only, we'll need to add a 0 before
      if (s.length == 2 && s[1] == '/') s.replace(0, 0, "0")

      // Remove any non digit character and slash
      var i = 0
      while (i < s.length) {
        if (!s[i].isDigit()) {
          s.delete(i, i+1)
          i--
        }
        i++
      }

      // Check month validity
      if (s.length == 1 && s[0].toString().toInt() > 1) {
        s.replace(0, 0, "0")
      }
      // add slash separator after month digits
      if (s.length >= 2) {
        // Inserted at index 2 even when only two digits are present, so "12" becomes "12/" and
        // "0525" becomes "05/25".
        s.replace(2, 2, "/")
      }
      // Keep only 5 characters (MM/YY)
      if(s.length > 5) { s.delete(5, s.length) }
    }

    // Reset on every path, including empty text, so later edits are still formatted.
    updating = false
  }

}
