/*
 * Defines what the drawer presenter emits to LeftDrawerViewHolder: navigation targets, header
 * content, a version string and close requests. The view holder subscribes to each stream on its
 * scheduler but reads the version once on attach. Header text comes as Localized values that are
 * resolved against the view's context.
 */
package fr.melvania.presentation.home.drawer

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.torvelix.pratik.color.HexColor
import com.torvelix.translations.Localized
import io.reactivex.Observable

interface Out {
    fun navigations(): Observable<Navigation>

    fun headers(): Observable<Header>

    fun getVersion(): String

    fun closeRequests(): Observable<Unit>

    /**
     * Only Int, Boolean and String values in extras are passed on by the view holder.
     */
    data class Navigation(
            val activity: Class<out Activity>,
            val extras: Map<String, Any>? = null
    )

    data class Header(
            @DrawableRes val loyaltyIcon: Int,
            val loyaltyStatusColor: StatusColor,
            @ColorRes val loyaltyPointsColor: Int,
            val loyaltyStatus: Localized,
            val loyaltyPoints: Localized,
            val userName: Localized
    ) {
        // Lets the status color be either a color resource id or a hex value.
        sealed class StatusColor {
            data class Resource(val value: Int) : StatusColor()
            data class Hex(val value: HexColor) : StatusColor()
        }
    }
}
