/*
 * Input side of the sunset screen: the view pushes button clicks here.
 */
package fr.melvania.presentation.user.sunset

import io.reactivex.Observer

interface In {
    val freeNowClicked: Observer<Unit>
}
