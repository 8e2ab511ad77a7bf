/*
 * Contract for a drawer menu that exposes taps as an Observable of Int and accepts whole item
 * lists through an Observer. Items are either resource-based, with drawable and string ids, or
 * carry an image URL and a plain title. Both kinds share a tag and a bold flag that defaults to
 * false.
 */
package fr.melvania.presentation.home.drawer

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.reactivex.Observable
import io.reactivex.Observer

interface LeftMenuInterface {
    fun clicks(): Observable<Int>
    fun itemsObserver(): Observer<List<LeftMenuInterface.Item>>

    sealed class Item(open val tag: Int, open val bold: Boolean) {
        data class Resource(
                @DrawableRes val icon: Int,
                @StringRes val title: Int,
                override val tag: Int,
                override val bold: Boolean = false
        ) : Item(tag, bold)

        data class Image(
                val icon: com.torvelix.pratik.utils.image.Image.Url,
                val title: String,
                override val tag: Int,
                override val bold: Boolean = false
        ) : Item(tag, bold)
    }
}
