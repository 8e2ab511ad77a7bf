/*
 * Dagger subcomponent that injects ProfessionalFormActivity and provides its tracker and its In
 * and Out, both from ProfessionalFormPresenter.
 */
package fr.melvania.presentation.user.profile.view.professional.form

import com.torvelix.pratik.analytics.Analytics
import dagger.Provides
import dagger.Subcomponent
import fr.melvania.presentation.common.tracking.ProfileTracker
import fr.melvania.presentation.common.tracking.ProfileTrackerImpl

@Subcomponent(modules = [ProfessionalFormComponent.Module::class])
interface ProfessionalFormComponent {

  fun inject(activity: ProfessionalFormActivity)

  @dagger.Module
  class Module {

    // Wraps the Analytics instance from the parent graph in ProfileTrackerImpl.
    @Provides
    fun provideProfileTracker(analytics: Analytics): ProfileTracker = ProfileTrackerImpl(analytics)

    // The presenter is exposed under both interfaces, so the activity writes to and reads from
    // presenter code.
    @Provides
    fun provideInputs(presenter: ProfessionalFormPresenter): In = presenter

    @Provides
    fun provideOutputs(presenter: ProfessionalFormPresenter): Out = presenter

  }
}
