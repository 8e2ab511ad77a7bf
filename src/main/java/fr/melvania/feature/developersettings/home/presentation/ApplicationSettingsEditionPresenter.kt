/*
 * Turns the editor's stream of setting lists into form rows and passes the view's clicks, checks,
 * setting updates and resets back to the editor. Each emitted list is flattened setting by
 * setting: hidden settings give no rows, a boolean value gives one switch, and any other value
 * gives a title followed by one radio per formatted available value. Confirmations pair each
 * setting awaiting confirmation with a localized message. Most members hand out the editor's own
 * streams, so the state lives in the editor, not here.
 */
package fr.melvania.feature.developersettings.home.presentation

import com.torvelix.pratik.rx.relay
import com.torvelix.swipr.SwiprActivityPresenter
import com.torvelix.translations.Localized
import fr.melvania.domain.common.utils.Environment
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsEditor
import fr.melvania.domain.common.utils.applicationsettings.Setting
import fr.melvania.feature.developersettings.R
import fr.melvania.presentation.common.view.recyclerview.FormAdapter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ApplicationSettingsEditionPresenter(
    private val editor: ApplicationSettingsEditor
) : SwiprActivityPresenter(), Input, Output {

    // Outputs
    private val fieldValues: Observable<List<FormAdapter.FieldValue>> = editor.settingList.map {
        // flatMap keeps the editor's setting order, with each setting's rows placed together.
        it.flatMap { it.toFieldValues() }
    }
    /**
     * Declared without a value and assigned in init, before any getter can return it.
     */
    private val confirmations: Observable<Pair<Localized.String, Pair<Setting<*>, Any?>>>

    // Passed through from the editor
    private val settingSink: Observer<Pair<Setting<*>, Any?>> = editor.settingUpdates
    private val resetSink: Observer<Unit> = editor.settingListRefreshes
    private val restartSource: Observable<Unit> = editor.restarts

    init {
        confirmations = editor.settingsToConfirm.map {
            // The second element is the proposed value; for an Environment named PROD the message
            // gets env = PROD, and any other value gets the generic message.
            val any = it.second
            Pair(
                if (any is Environment) Localized.String(
                    R.string.change_an_environment_confirmation,
                    mapOf("env" to any.name)
                ) else Localized.String(R.string.a_setting_will_also_be_changed),
                it
            )
        }
    }

    /**
     * The read value's type picks the widget, so a null value falls to the radio branch;
     * non-hidden settings that are not Editable are still shown, but marked not editable.
     */
    private fun <T> Setting<T>.toFieldValues(): List<FormAdapter.FieldValue> {
        return when (configuration.access) {
            Setting.Configuration.Access.Hidden -> listOf()
            else -> {
                val value = read()
                when (value) {
                    is Boolean -> listOf(
                        FormAdapter.SwitchFieldValue(
                            Localized.Literal(label),
                            value,
                            null,
                            key,
                            true,
                            configuration.access == Setting.Configuration.Access.Editable
                        )
                    )
                    else -> {
                        val radioValues = buildRadioValues(this)
                        // The title is added only when at least one radio row exists, so a setting
                        // with no displayable values leaves no lone title.
                        if (radioValues.isNotEmpty())
                            listOf(
                                FormAdapter.TitleFieldValue(
                                    Localized.Literal(label)
                                )
                            ) + radioValues
                        else listOf()
                    }
                }
            }
        }
    }

    /**
     * Values whose formatValue returns null are dropped, and a null availableValues gives an empty
     * list; with values a, b, c, current b and c unformattable, this yields two radios with the
     * second one selected.
     */
    private fun <T> buildRadioValues(setting: Setting<T>): Collection<FormAdapter.FieldValue> {
        val editable = setting.configuration.access == Setting.Configuration.Access.Editable
        val currentValue = setting.read()
        return setting.configuration.availableValues?.mapNotNull {
            val label = setting.formatValue(it)
            if (label != null)
                FormAdapter.RadioFieldValue(
                    Localized.Literal(label),
                    it == currentValue,
                    null,
                    setting.key,
                    true,
                    editable
                )
            else null
        } ?: listOf()
    }

    override fun settingObserver(): Observer<Pair<Setting<*>, Any?>> = settingSink

    override fun getRestartSource(): Observable<Unit> = restartSource

    override fun getFieldValues(): Observable<List<FormAdapter.FieldValue>> = fieldValues

    /**
     * Each click becomes a (tag, position) pair pushed into the editor's clicks; disposing the
     * result stops the relay.
     */
    override fun setClickAtPath(observable: Observable<FormAdapter.Path>): Disposable =
        relay(observable.map { Pair(it.tag!!, it.position) }, editor.clicks)

    /**
     * The checked state goes first, followed by the (tag, position) pair, before reaching the
     * editor's checks.
     */
    override fun setCheckedAtPath(observable: Observable<Pair<Boolean, FormAdapter.Path>>): Disposable =
        relay(
            observable.map { Pair(it.first, Pair(it.second.tag!!, it.second.position)) },
            editor.checks
        )

    override fun resetObserver(): Observer<Unit> = resetSink

    override fun getConfirmations(): Observable<Pair<Localized.String, Pair<Setting<*>, Any?>>> =
        confirmations
}
