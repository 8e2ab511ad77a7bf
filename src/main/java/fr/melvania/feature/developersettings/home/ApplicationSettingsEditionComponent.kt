/*
 * Dagger wiring for the settings edition screen. The module supplies a new FormAdapter, builds the
 * presenter from an ApplicationSettingsEditor, and returns the presenter as both the Input and the
 * Output that the activity uses.
 */
package fr.melvania.feature.developersettings.home

import dagger.Provides
import fr.melvania.domain.common.utils.applicationsettings.ApplicationSettingsEditor
import fr.melvania.feature.developersettings.home.presentation.ApplicationSettingsEditionPresenter
import fr.melvania.feature.developersettings.home.presentation.Input
import fr.melvania.feature.developersettings.home.presentation.Output
import fr.melvania.presentation.common.view.recyclerview.FormAdapter

interface ApplicationSettingsEditionComponent {
    fun inject(activity: ApplicationSettingsEditionActivity)

    @dagger.Module
    class Module {

        @Provides
        fun provideFormAdapter(): FormAdapter = FormAdapter()

        @Provides
        fun providePresenter(
            applicationSettingsEditor: ApplicationSettingsEditor
        ): ApplicationSettingsEditionPresenter {
            return ApplicationSettingsEditionPresenter(applicationSettingsEditor)
        }

        // The presenter fills both roles, so Input and Output need no classes of their own.
        @Provides
        fun provideInput(
            presenter: ApplicationSettingsEditionPresenter
        ): Input {
            return presenter
        }

        @Provides
        fun provideOutput(
            presenter: ApplicationSettingsEditionPresenter
        ): Output {
            return presenter
        }
    }
}
