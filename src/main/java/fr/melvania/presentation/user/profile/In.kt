/*
 * Declares what the profile screen feeds into its presenter: tab indexes, edit clicks, disconnect
 * confirmations and activity results.
 */
package fr.melvania.presentation.user.profile

import android.content.Intent

import io.reactivex.Observer

interface In {
    val tabSelections: Observer<Int>
    val editClicks: Observer<Unit>
    val disconnectConfirms: Observer<Unit>

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
