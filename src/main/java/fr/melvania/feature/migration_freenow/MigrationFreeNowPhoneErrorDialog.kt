/*
 * Builds a compact dialog for the phone number error, with a title, a description and a single OK
 * button that closes it.
 */
package fr.melvania.feature.migration_freenow

import android.content.Context

import com.torvelix.designsystem.FancyDialog

class MigrationFreeNowPhoneErrorDialog(context: Context) :
    FancyDialog(context, R.style.Widget_Dialog_Compact) {

    init {
        setTitle(R.string.title_dialog_migration_freenow_phone_error)
        setDescription(R.string.description_dialog_migration_freenow_phone_error)
        setPrimaryButtonText(android.R.string.ok)
        setPrimaryAction { dismiss() }
    }
}
