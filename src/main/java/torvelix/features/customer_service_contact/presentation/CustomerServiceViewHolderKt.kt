/*
 * Helpers for the view holder: px reads a dimension as whole pixels, toListItems turns each reason
 * into a row with its resolved description, and toolbarTitle resolves the last screen's title, so
 * the state needs at least one screen.
 */
package torvelix.features.customer_service_contact.presentation

import android.content.Context
import androidx.annotation.DimenRes
import com.torvelix.translations.resolveString
import torvelix.features.customer_service_contact.domain.Screen
import torvelix.features.customer_service_contact.domain.ScreenFlowOutputs

internal fun Context.px(@DimenRes dimen: Int) = resources.getDimensionPixelSize(dimen)

internal fun Screen.toListItems(context: Context) =
    reasons.map { reason -> ScreenFlowAdapter.Item(context.resolveString(reason.description.value)) }

internal fun ScreenFlowOutputs.State.toolbarTitle(context: Context) =
    context.resolveString(screens.last().title.value)
