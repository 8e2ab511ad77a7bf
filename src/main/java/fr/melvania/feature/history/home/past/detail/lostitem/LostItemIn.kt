/*
 * Lost item screen inputs: phone prompt inputs plus a customer-service click stream.
 */
package fr.melvania.feature.history.home.past.detail.lostitem

import fr.melvania.presentation.phonecall.In

import io.reactivex.Observer

interface LostItemIn : In {

    val customerServiceClick: Observer<Unit>
}
