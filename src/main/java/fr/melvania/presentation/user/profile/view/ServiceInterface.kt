/*
 * Declares a service list as an Observer that accepts whole item lists plus a stream of clicked
 * positions. Each Item has an optional icon and texts and a required tag.
 */
package fr.melvania.presentation.user.profile.view

import androidx.annotation.DrawableRes
import fr.melvania.presentation.common.utils.TextString
import io.reactivex.Observable
import io.reactivex.Observer

interface ServiceInterface {

    fun getItems(): Observer<List<Item>>

    val selectedItem: Observable<Int>

    data class Item(
        @DrawableRes val icon: Int? = null,
        val title: TextString? = null,
        val description: TextString? = null,
        val tag: Int
    )
}
