/*
 * Builds a compact error dialog with a dark indigo header, an error picture, a fixed title and
 * description, an OK button that closes it, and a contact button.
 */
package fr.melvania.feature.migration_freenow

import android.content.Context

import androidx.core.content.ContextCompat

import com.torvelix.designsystem.FancyDialog

class MigrationFreeNowErrorDialog(
    context: Context,
    onContactSupport: () -> Unit
) : FancyDialog(context, R.style.Widget_Dialog_Compact) {

    init {
        setHeaderColor(ContextCompat.getColor(context, R.color.colorBlueDarkIndigo))
        setPictureResource(R.drawable.ic_migration_error)
        setTitle(R.string.title_dialog_migration_freenow_error)
        setDescription(R.string.description_dialog_migration_freenow_error)
        setPrimaryButtonText(android.R.string.ok)
        setPrimaryAction { dismiss() }
        setSecondaryButtonText(R.string.action_contact_us)
        // Calls the support callback first, then closes the dialog.
        setSecondaryAction {
            onContactSupport()
            dismiss()
        }
    }
}
