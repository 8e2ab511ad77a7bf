/*
 * Creates a DetailsReferralPresenter from three providers: the user interactor, the referral info
 * interactor and the logged rider data bus. get and the static provideInstance build a new
 * presenter on every call, reading each provider once per presenter. create is a static
 * alternative to the constructor.
 */
package fr.melvania.presentation.referral.details;

import dagger.internal.Factory;

import fr.melvania.domain.identity.databus.LoggedRiderDataBus;
import fr.melvania.domain.profile.interactor.UserInteractor;
import fr.melvania.domain.referral.interactor.GetReferralInfoInteractor;

import javax.inject.Provider;

public final class DetailsReferralPresenter_Factory
	implements Factory<DetailsReferralPresenter>
{
	private final Provider<UserInteractor> userInteractorProvider;
	private final Provider<GetReferralInfoInteractor> interactorProvider;

	private final Provider<LoggedRiderDataBus> loggedRiderDataBusProvider;

	public DetailsReferralPresenter_Factory(
		Provider<UserInteractor> userInteractorProvider, Provider<GetReferralInfoInteractor> interactorProvider, Provider<LoggedRiderDataBus> loggedRiderDataBusProvider)
	{
		this.userInteractorProvider = userInteractorProvider;
		this.interactorProvider = interactorProvider;
		this.loggedRiderDataBusProvider = loggedRiderDataBusProvider;
	}

	@Override
	public DetailsReferralPresenter get()
	{
		return provideInstance(userInteractorProvider, interactorProvider, loggedRiderDataBusProvider);
	}

	public static DetailsReferralPresenter_Factory create(Provider<UserInteractor> userInteractorProvider, Provider<GetReferralInfoInteractor> interactorProvider, Provider<LoggedRiderDataBus> loggedRiderDataBusProvider)
	{
		return new DetailsReferralPresenter_Factory(userInteractorProvider, interactorProvider, loggedRiderDataBusProvider);
	}

	public static DetailsReferralPresenter provideInstance(Provider<UserInteractor> userInteractorProvider, Provider<GetReferralInfoInteractor> interactorProvider, Provider<LoggedRiderDataBus> loggedRiderDataBusProvider)
	{
		// Arguments go to the constructor in the order user interactor, referral info interactor,
		// data bus.
		return new DetailsReferralPresenter(userInteractorProvider.get(), interactorProvider.get(), loggedRiderDataBusProvider.get());
	}
}
