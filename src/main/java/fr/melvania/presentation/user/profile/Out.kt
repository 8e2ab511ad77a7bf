/*
 * Declares the streams the profile screen subscribes to in order to update its pages, dialogs and
 * navigation.
 */
package fr.melvania.presentation.user.profile

import io.reactivex.Observable

interface Out {
    val pageSelections: Observable<Int>
    val migrationRequired: Observable<Boolean>
    val disconnectRequests: Observable<Unit>
    val showOnlyPersonalProfile: Observable<Boolean>
}
