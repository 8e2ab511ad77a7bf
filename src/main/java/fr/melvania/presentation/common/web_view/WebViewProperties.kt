/*
 * Holds display options for a web view: a theme style resource, an anchor and a background color,
 * each with a default.
 */
package fr.melvania.presentation.common.web_view

import androidx.annotation.ColorInt
import androidx.annotation.StyleRes

data class WebViewProperties(
    @StyleRes val themeId: Int = 0,
    val anchor: String = "",
    @ColorInt val backgroundColor: Int = 0
)
