/*
 * Declares what the settings view reads from the presenter: restart signals, the form rows to
 * show, and prompts paired with their pending setting change.
 */
package fr.melvania.feature.developersettings.home.presentation

import com.torvelix.translations.Localized
import fr.melvania.domain.common.utils.applicationsettings.Setting
import fr.melvania.presentation.common.view.recyclerview.FormAdapter
import io.reactivex.Observable

interface Output {
    fun getRestartSource(): Observable<Unit>
    fun getFieldValues(): Observable<List<FormAdapter.FieldValue>>
    fun getConfirmations(): Observable<Pair<Localized.String, Pair<Setting<*>, Any?>>>
}
