/*
 * Declares the streams the presenter emits to drive the professional-profile view: switch state,
 * loading, visibility of the business section, navigation requests and network error dialogs.
 */
package fr.melvania.presentation.user.profile.view.professional

import io.reactivex.Observable

import kotlin.Unit

interface Out {
    fun loading(): Observable<Boolean>
    fun switchCheckedChanges(): Observable<Boolean>
    fun businessContainerVisible(): Observable<Boolean>
    fun openRides(): Observable<Unit>
    fun openConcurHome(): Observable<Unit>
    fun openProfessionalForm(): Observable<Unit>
    fun switchChecked(): Observable<Boolean>
    fun showNetworkErrorFullDialog(): Observable<Unit>
    fun showNetworkErrorDialog(): Observable<Unit>
}
