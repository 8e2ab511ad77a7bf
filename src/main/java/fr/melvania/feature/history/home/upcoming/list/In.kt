/*
 * Calls the upcoming list sends to its presenter: open edit or cancel for a booking id, and
 * confirm a pending cancel.
 */
package fr.melvania.feature.history.home.upcoming.list

import fr.melvania.feature.history.home.common.adapter.item.ItemIn

interface In : ItemIn {

    /* ***********************************************************************************************
     *
     * Showables
     *
     */
    fun navigateToEdit(bookingId: String)

    fun navigateToCancel(bookingId: String)

    fun onCancelConfirmationClicked()

}
